/*
 * Seeds the Health tab's step history as Gson JSON in SpHelper and opens the data-statistics
 * screen. It reads back the six summary texts, and reads the chart labels by drawing each chart
 * onto a bitmap canvas and listing Robolectric's record of drawn text. Totals use the newest seven
 * days, and days without data draw as 00.00. One test also picks a height in a dialog, and the
 * last drives DoubleLineChatView directly to check how its scale fits the data.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.FragmentDataStatisticsToolBinding;
import com.google.gson.Gson;
import com.ralladex.walk.jkshz.tool.widget.DoubleLineChatView;
import com.today.step.lib.TodayStepData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class TooldDataStatisticsFragmentTest {
    /**
     * Milliseconds in one day, used to step dates back from now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** Stores the Health tab's step history, newest day first, one entry a day back from today. */
    private static void storeHistory(long... steps) {
        List<TodayStepData> days = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            // Entry i is dated i days before the current time, so the first value is today's.
            days.add(new TodayStepData(date(System.currentTimeMillis() - i * DAY, "yyyy-MM-dd"), steps[i]));
        }
        SpHelper.INSTANCE.putString("KEY_DAY_INFO_STEP_LIST", new Gson().toJson(days));
    }

    private static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

    private static FragmentActivity open() {
        return ScreenHelper.open(new TooldDataStatisticsFragment());
    }

    private static FragmentDataStatisticsToolBinding binding(FragmentActivity activity) {
        return ((TooldDataStatisticsFragment) ScreenHelper.shown(activity)).getMDatabind();
    }

    private static List<String> texts(FragmentDataStatisticsToolBinding b) {
        // Order: total steps, average steps, total km, average km, total kcal, average kcal.
        return Arrays.asList(b.stepAllText.getText().toString(), b.stepAverageText.getText().toString(),
                b.kilometersText.getText().toString(), b.kilometersAverageText.getText().toString(),
                b.totalConsumptionText.getText().toString(), b.totalConsumptionAverageText.getText().toString());
    }

    /** The texts the chart draws, in drawing order. */
    private static List<String> drawnTexts(View chart) {
        // The chart must be laid out with a non-zero size, because Bitmap.createBitmap refuses a
        // zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // ShadowCanvas records each drawText call, so the list comes out in the order the chart
        // drew.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    @Test
    public void threeStoredDaysGiveTotalsSevenDayAveragesAndDateLabels() {
        storeHistory(7000, 3500, 3500);
        FragmentDataStatisticsToolBinding b = binding(open());

        // 14000 steps: 8.4 km and 522.1 kcal; the averages divide by 7 whatever the days stored.
        assertEquals(Arrays.asList("14000", "2000", "8.40", "1.20", "522.1", "74.6"), texts(b));
        List<String> drawn = drawnTexts(b.chartView);
        long now = System.currentTimeMillis();
        List<String> labels = Arrays.asList("00.00", "00.00", "00.00", "00.00",
                date(now - 2 * DAY, "MM.dd"), date(now - DAY, "MM.dd"), "今天");
        // The last seven texts drawn are the day labels, oldest first. The four days without data
        // draw 00.00, and the newest day draws 今天 instead of its date.
        assertEquals(labels, drawn.subList(drawn.size() - 7, drawn.size()));
        // The kilometre chart's top grid line fits the 4.2 km day.
        assertEquals("5.0", drawnTexts(b.floatChartView).get(5));
    }

    @Test
    public void onlyTheNewestSevenDaysCount() {
        // Eight days are stored; the oldest, 9000, is left out, so the total is seven times 1000.
        storeHistory(1000, 1000, 1000, 1000, 1000, 1000, 1000, 9000);

        assertEquals("7000", binding(open()).stepAllText.getText().toString());
    }

    @Test
    public void noStoredHistoryShowsZeros() {
        FragmentDataStatisticsToolBinding b = binding(open());

        // Empty history keeps each text's format: whole steps, two decimals for km and one for
        // kcal.
        assertEquals(Arrays.asList("0", "0", "0.00", "0.00", "0.0", "0.0"), texts(b));
        List<String> drawn = drawnTexts(b.thirdChartView);
        assertEquals(Arrays.asList("00.00", "00.00", "00.00", "00.00", "00.00", "00.00", "今天"),
                drawn.subList(drawn.size() - 7, drawn.size()));
    }

    @Test
    public void heightChosenInTheDialogShowsOnReturn() {
        FragmentActivity activity = open();
        // shapeView opens the height picker dialog in the activity's window.
        binding(activity).shapeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> rows = new ArrayList<>();
        // The row is found by its visible text, 175厘米, anywhere in the decor view.
        activity.getWindow().getDecorView().findViewsWithText(rows, "175厘米", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        activity.findViewById(R.id.okbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chosen height shows without the 厘米 unit, and okbtn is gone once the dialog closes.
        assertEquals("175", binding(activity).targetRunText.getText().toString());
        assertNull(activity.findViewById(R.id.okbtn));
    }

    @Test
    public void chartScaleFitsTheLargestValueOfEitherSeries() {
        DoubleLineChatView chart = new DoubleLineChatView(RuntimeEnvironment.getApplication(), null);
        // An exact 600 by 300 measure and layout give the chart a size to draw into.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 300);
        String[] labels = {"a", "b", "c", "d", "e", "f", "g"};

        // Drawn first: "0", then the grid lines bottom to top.
        chart.setData(new int[]{0, 0, 0, 0, 0, 1200, 4500}, new int[]{0, 0, 0, 0, 0, 0, 6001}, labels);
        // The larger series peaks at 6001, just over 6000, so the scale rises to 10000 in steps of
        // 2000.
        assertEquals(Arrays.asList("2000", "4000", "6000", "8000", "10000"), drawnTexts(chart).subList(1, 6));
        // An empty week still gets a scale.
        chart.setData(new int[7], new int[7], labels);
        // With all values zero the top grid line reads 5.
        assertEquals("5", drawnTexts(chart).get(5));
    }
}
