// Stand-in for LabelsView (com.donkingliang.labels) LabelsView; it has only the members this app
// calls. Labels flow left to right and wrap; several can be selected at once, and a tap toggles
// one and reports it to the listener.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends FlowLayout {
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<String> labels = new ArrayList<>();
    private OnLabelSelectChangeListener listener;

    /**
     * Spacing, text size, padding and colours are fixed here, and attrs only reaches FlowLayout,
     * so label attributes set in XML have no effect. The library's LabelsView reads its label
     * size, colour and background from those attributes.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemSpacing(dp(10));
        setLineSpacing(dp(10));
    }

    public void setLabels(List<String> newLabels) {
        labels.clear();
        labels.addAll(newLabels);
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(14);
            label.setPadding(dp(14), dp(6), dp(14), dp(6));
            label.setOnClickListener(v -> {
                markSelected(label, !label.isSelected());
                if (listener != null) {
                    listener.onLabelSelectChange(label, labels.get(position), label.isSelected(), position);
                }
            });
            markSelected(label, false);
            addView(label);
        }
    }

    public List<String> getLabels() {
        return labels;
    }

    /** Selects exactly these positions, without calling the listener. */
    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            markSelected((TextView) getChildAt(i), positions.contains(i));
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    private void markSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? Color.WHITE : Color.parseColor("#44464C"));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        background.setColor(selected ? Color.parseColor("#41AC8F") : Color.parseColor("#F5F7F9"));
        label.setBackground(background);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
