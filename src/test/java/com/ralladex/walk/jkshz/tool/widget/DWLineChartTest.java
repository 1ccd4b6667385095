/*
 * Checks DWLineChart.computeMaxValue on two weeks of values. On a week peaking at 1000 it returns
 * 1000 and leaves the list alone. With values above 3000 it returns 3000 and rewrites each such
 * entry to 3000 in the list itself, keeping 1001 and the rest.
 */
package com.ralladex.walk.jkshz.tool.widget;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DWLineChartTest {
    @Test
    public void scaleIsDecidedBeforeValuesAreClamped() {
        DWLineChart chart = new DWLineChart(RuntimeEnvironment.getApplication(), null);
        List<Integer> low = new ArrayList<>(Arrays.asList(0, 100, 1000, 500, 0, 0, 20));
        assertEquals(1000f, chart.computeMaxValue(low), 0f);
        assertEquals(Arrays.asList(0, 100, 1000, 500, 0, 0, 20), low);

        List<Integer> high = new ArrayList<>(Arrays.asList(0, 5000, 1001, 3000, 0, 3001, 20));
        assertEquals(3000f, chart.computeMaxValue(high), 0f);
        assertEquals(Arrays.asList(0, 3000, 1001, 3000, 0, 3000, 20), high);
    }
}
