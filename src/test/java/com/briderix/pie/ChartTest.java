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
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots;
import com.briderix.pie.ui.game.core.TrendPictureActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the trend charts, figure tables and road maps of a lottery's draws. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    private static final int RACING = 5;

    @Test
    public void trendFigureAndRoadChartsShowTheDrawsAndTheSettingsTurnTheirOrder() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        Activity chart = AppDriver.open(main, "startTrendPictureActivity:" + RACING);
        assertTrue(chart instanceof TrendPictureActivity);
        String[] last = BackendProbe.lastDraw(backend, RACING);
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

    /** A draw without numbers adds no statistics: the last averages and streaks are those of the drawn rows. */
    @Test
    public void anEmptyDrawLeavesTheStatisticsOfTheDrawnRows() {
        String[] columns = {"1", "2", "3"};
        TrendSnapshots drawn = TrendReports.INSTANCE.buildReport(Arrays.asList("1,2", "3"), columns, null);
        TrendSnapshots withEmpty = TrendReports.INSTANCE.buildReport(Arrays.asList("1,2", "", "3"), columns, null);
        assertEquals(drawn.getLastAverageMiss(), withEmpty.getLastAverageMiss());
        assertEquals(drawn.getLastMaxMiss(), withEmpty.getLastMaxMiss());
        assertEquals(drawn.getLastMaxHot(), withEmpty.getLastMaxHot());
    }
}
