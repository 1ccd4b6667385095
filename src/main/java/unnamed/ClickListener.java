package unnamed;

import android.view.View;

/**
 * A click listener that reports the source id of the clicked view to the binding.
 */
public class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
