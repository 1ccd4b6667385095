// Stand-in for WheelView (chen.you.wheel) WheelView; it has only the members this app calls.
// A five-row vertical picker (see standin.StringPicker); tapping a row selects it.
package chen.you.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import standin.StringPicker;

public class WheelView extends StringPicker {
    public abstract static class Adapter {
        protected abstract int getItemCount();

        protected abstract String getItem(int index);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView view, int index);
    }

    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) texts.add(adapter.getItem(i));
        setItems(texts);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the row at index and notifies the listener. */
    public void setCurrentItem(int index) {
        select(index, true);
    }

    @Override
    protected void onSelected(int index) {
        if (listener != null) listener.onItemSelected(this, index);
    }
}
