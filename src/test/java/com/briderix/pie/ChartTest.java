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
import com.briderix.pie.ui.game.chart.trend.TrendReports;
import com.briderix.pie.ui.game.chart.trend.builder.TrendChartBuilder;
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid;
import com.briderix.pie.ui.game.core.GResult;
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.ui.game.core.TrendPictureActivity;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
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
    public void aDrawBesideOneWithoutNumbersIsCharted() {
        List<GResult> results = new ArrayList<>();
        for (String numbers : new String[] {"1,2,3,4,5", "", "6,7,8,9,10"}) {
            GResult result = GResult.obtain();
            result.setGameId(numbers);
            result.setNumbers("2026121800" + results.size());
            results.add(result);
        }
        List<TrendGrid> grids = TrendChartBuilder.INSTANCE.buildForMode(results, 1040);
        assertEquals(3, grids.get(0).getCells().size());
    }
}
