// Shared base of the picker stand-ins (chen.you.wheel.WheelView and
// me.simple.picker.widget.TextPickerView); it is no library's class. A vertical list of texts,
// five rows high, that keeps the selected row centred and highlighted; tapping a row selects it.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class StringPicker extends ScrollView {
    private static final int VISIBLE_ROWS = 5;
    private final LinearLayout column;
    private final int rowHeight;
    private final List<String> items = new ArrayList<>();
    private int selected = -1;

    protected StringPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Two empty rows above and below let the first and last items reach the centre.
        column.setPadding(0, rowHeight * 2, 0, rowHeight * 2);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the items and selects the first one, without notifying. */
    protected void setItems(List<String> texts) {
        items.clear();
        items.addAll(texts);
        column.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(v -> select(index, true));
            column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        selected = -1;
        select(0, false);
    }

    protected List<String> getItems() {
        return items;
    }

    /** Selects the row at index (ignored when out of range) and, if notify, calls onSelected. */
    protected void select(int index, boolean notify) {
        if (index < 0 || index >= items.size()) return;
        if (selected >= 0) style((TextView) column.getChildAt(selected), false);
        selected = index;
        style((TextView) column.getChildAt(index), true);
        if (isLaidOut()) smoothScrollTo(0, centredScrollY());
        if (notify) onSelected(index);
    }

    protected abstract void onSelected(int index);

    private int centredScrollY() {
        return selected < 0 ? 0 : column.getChildAt(selected).getTop() + rowHeight / 2 - getHeight() / 2;
    }

    private void style(TextView row, boolean isSelected) {
        row.setSelected(isSelected);
        row.setTextSize(isSelected ? 20 : 16);
        row.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        row.setTextColor(Color.parseColor(isSelected ? "#222222" : "#999999"));
        row.setBackgroundColor(isSelected ? Color.parseColor("#EEF2F5") : Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = rowHeight * VISIBLE_ROWS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, centredScrollY());
    }
}
