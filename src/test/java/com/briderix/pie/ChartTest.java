package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.arch.holder.BindableItem;
import com.briderix.pie.data.db.TrendConfig;
import com.briderix.pie.ui.game.chart.figure.FigureBuildersKtKt;
import com.briderix.pie.ui.game.chart.figure.FigureGroup;
import com.briderix.pie.ui.game.chart.figure.item.FigureLabel;
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel;
import com.briderix.pie.ui.game.chart.trend.TrendReports;
import com.briderix.pie.ui.game.chart.trend.cell.ColumnsRow;
import com.briderix.pie.ui.game.chart.trend.builder.TrendChartBuilder;
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid;
import com.briderix.pie.ui.game.core.GResult;
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.ui.game.core.TrendPictureActivity;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the trend charts, figure tables and road maps of a lottery's draws. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    private static final int RACING = 916;

    @Test
    public void trendFigureAndRoadChartsShowTheDrawsAndTheSettingsTurnTheirOrder() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // a draw each minute: the one the chart loaded is the newest before or after it opened
        String[] before = BackendProbe.lastDraw(backend, RACING);
        Activity chart = AppDriver.open(main, "startTrendPictureActivity:" + RACING);
        assertTrue(chart instanceof TrendPictureActivity);
        String[] after = BackendProbe.lastDraw(backend, RACING);
        List<String> oldestFirst = AppDriver.texts(chart);
        assertTrue(oldestFirst.toString(), oldestFirst.contains("开奖号"));

        // The settings dialog: newest draw first.
        chart.findViewById(R.id.btn_setting).performClick();
        AppDriver.idle(300);
        DialogFragment setting = (DialogFragment) ((FragmentActivity) chart).getSupportFragmentManager()
                .findFragmentByTag("trend_setting");
        ((CheckBox) setting.getView().findViewById(R.id.cb_revert)).performClick();
        setting.getView().findViewById(R.id.btn_confirm).performClick();
        AppDriver.idle(2000);
        List<String> newestFirst = AppDriver.texts(chart);
        int row = newestFirst.indexOf("开奖号") + 1;
        String[] last = newestFirst.get(row).equals(after[0]) ? after : before;
        assertEquals(newestFirst.toString(), Arrays.asList(last), newestFirst.subList(row, row + 2));
        assertTrue(oldestFirst.toString(), oldestFirst.indexOf(last[0]) < 0 || oldestFirst.indexOf(last[0]) > row);

        chart.findViewById(R.id.rb_figure).performClick();
        AppDriver.idle(2000);
        List<String> figures = AppDriver.texts(chart);
        assertTrue(figures.toString(), figures.stream().anyMatch(t -> t.matches("[大小] \\d+")));
        chart.findViewById(R.id.rb_road).performClick();
        AppDriver.idle(2000);
        assertTrue(((ViewGroup) chart.findViewById(R.id.layout_roads)).getChildCount() > 0);
    }

    /**
     * Opened without an id, by the trend button of the recent draws (the Results tab's row), the charts are those of the lottery being
     * played; so is the play description (UniversalActivity id 11), whose play types open to their rules.
     */
    @Test
    public void theTrendButtonAndThePlayDescriptionFollowTheLotteryBeingPlayed() throws Exception {
        AppDriver.backend();
        Activity main = AppDriver.start(MainActivity.class);
        // The Results tab's row of the lottery opens its recent draws.
        Activity draws = AppDriver.recentDraws(main, RACING);
        AppDriver.idle(1000);
        draws.findViewById(R.id.txt_trend).performClick();
        Activity chart = AppDriver.follow(draws, TrendPictureActivity.class, 5000);
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(chart).toString(), AppDriver.texts(chart).containsAll(Arrays.asList("Racing 10 (1 min)", "冠军", "开奖号")));

        NavigationKt.startPlayDescView(chart);
        Activity desc = AppDriver.follow(chart, UniversalActivity.class, 5000);
        AppDriver.idle(1000);
        AppDriver.clickText(desc, "冠军");
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(desc).toString(), AppDriver.texts(desc).stream().anyMatch(t -> t.startsWith("冠军\n")));
    }

    /** A draw without numbers adds no statistics: the last averages and streaks are those of the drawn rows. */
    @Test
    public void anEmptyDrawLeavesTheStatisticsOfTheDrawnRows() {
        String[] columns = {"1", "2", "3"};
        TrendSnapshots drawn = TrendReports.INSTANCE.buildReport(Arrays.asList("1,2", "3"), columns, null);
        TrendSnapshots withEmpty = TrendReports.INSTANCE.buildReport(Arrays.asList("1,2", "", "3"), columns, null);
        assertEquals(drawn.getLastAverageMiss(), withEmpty.getLastAverageMiss());
        assertEquals(drawn.getLastMaxMiss(), withEmpty.getLastMaxMiss());
        assertEquals(drawn.getLastMaxHot(), withEmpty.getLastMaxHot());
        // one value a column: each of the three was missed once at most
        assertEquals(Arrays.asList("1", "1", "1"), drawn.getLastMaxMiss());
    }

    /** A draw beside one without numbers is compared with no draw: the chart is still built, a row for each. */
    @Test
    public void aDrawBesideOneWithoutNumbersIsCharted() throws Exception {
        List<TrendGrid> grids = TrendChartBuilder.INSTANCE.buildForMode(draws(0, "1,2,3,4,5", "", "6,7,8,9,10"), 1040);
        assertEquals(3, grids.get(0).getCells().size());
    }

    /** Newest draw first (the settings' reverse order): each draw counts the numbers it shares with the draw before it, the next row. */
    @Test
    public void newestFirstEachDrawCountsTheNumbersItSharesWithTheDrawBeforeIt() throws Exception {
        List<String> common = new ArrayList<>();
        for (BindableItem row : TrendChartBuilder.INSTANCE.buildForMode(draws(1, "1,2,3,4,5", "1,2,3,9,10", "6,7,8,9,10"), 1040).get(0).getCells()) {
            common.add(((ColumnsRow) row).getTexts()[4]);
        }
        // this chart compares the first two numbers: 1,2 twice, then 6,7
        assertEquals(Arrays.asList("2", "0", "0"), common);
    }

    /** A road whose every draw so far is the same: its streak runs back to the first draw and is listed. */
    @Test
    public void aRoadOfOneRepeatedResultListsItsWholeStreak() throws Exception {
        FigureGroup group = (FigureGroup) FigureBuildersKtKt.buildFiguresForGame1(draws(0, "1,1,1", "1,1,1", "1,1,1")).get(1);
        List<String> streaks = new ArrayList<>();
        for (FigureLabel label : group.getLabels()) streaks.add(label.getValue());
        assertTrue(streaks.toString(), streaks.contains("3"));
    }

    /** Draws with these numbers, oldest first unless revert is 1, as the chart's settings order them. */
    private static List<GResult> draws(int revert, String... numbers) throws Exception {
        Field config = TrendChartViewModel.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(null, new TrendConfig(0, numbers.length, revert, 0, 0, 0));
        List<GResult> results = new ArrayList<>();
        for (String drawn : numbers) {
            GResult result = GResult.obtain();
            result.setGameId(drawn);
            result.setNumbers("2026121800" + results.size());
            results.add(result);
        }
        return results;
    }
}
