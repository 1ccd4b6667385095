package com.ralladex.walk.jkshz.tool.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * DoubleLineChatView for values with two decimals, such as kilometres: it draws them in
 * hundredths and labels the grid in whole units.
 */
public class DoubleLineChatfloatView extends DoubleLineChatView {

    public DoubleLineChatfloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float[] first, float[] second, String[] labels) {
        setData(hundredths(first), hundredths(second), labels);
    }

    @Override
    protected String gridLabel(float value) {
        return String.valueOf(value / 100);
    }

    private static int[] hundredths(float[] values) {
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Math.round(values[i] * 100);
        }
        return result;
    }
}
