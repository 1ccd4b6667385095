package com.ralladex.walk.jkshz.tool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Two series of seven whole numbers over seven labels, drawn by DWLineChart on a scale that fits
 * the largest value of either series.
 */
public class DoubleLineChatView extends DWLineChart {
    private List<Integer> second;

    public DoubleLineChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int[] first, int[] second, String[] labels) {
        this.second = toList(second);
        setData(toList(first), Arrays.asList(labels));
    }

    public void refresh() {
        invalidate();
    }

    /**
     * The top grid line: five equal steps of 1, 2 or 5 times a power of ten, enough for the
     * largest value (for example 4500 gives 5 × 1000).
     */
    @Override
    public float computeMaxValue(List<Integer> values) {
        long max = Math.max(Collections.max(values), Collections.max(second));
        long step = 1;
        for (int i = 0; step * (gridCount - 1) < max; i++) {
            step = i % 3 == 1 ? step * 5 / 2 : step * 2;
        }
        return step * (gridCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Grid, first series and labels, then the second series on the same scale.
        super.onDraw(canvas);
        if (second != null) {
            computePoints(second);
            drawCurve(canvas);
        }
    }

    private static List<Integer> toList(int[] values) {
        List<Integer> list = new ArrayList<>();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
