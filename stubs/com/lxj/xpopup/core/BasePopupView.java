// Stand-in for XPopup (com.lxj.xpopup) BasePopupView; it has only the members this app calls, plus
// two setters for the stand-in XPopup.Builder. show() lays the popup over the activity's content
// view on a dim backdrop; dismiss() removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Width of the popup content in px; 0 keeps the width the layout gives its root. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the popup content in px; 0 keeps the height the layout gives its root. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Set by XPopup.Builder: whether a tap on the dim backdrop dismisses the popup. */
    public void dismissOnTouchOutside(boolean dismiss) {
        dismissOnTouchOutside = dismiss;
    }

    /** Set by XPopup.Builder: whether the back key dismisses the popup. */
    public void dismissOnBackPressed(boolean dismiss) {
        dismissOnBackPressed = dismiss;
    }

    int contentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (showing || !(context instanceof Activity)) return this;
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        if (!created) {
            created = true;
            setBackgroundColor(0x80000000);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) dismiss();
            });
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                LayoutParams lp = (LayoutParams) content.getLayoutParams();
                if (getPopupWidth() != 0) lp.width = getPopupWidth();
                if (getPopupHeight() != 0) lp.height = getPopupHeight();
                lp.gravity = contentGravity();
                content.setClickable(true); // taps on the content must not reach the backdrop
                addView(content, lp);
            }
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && dismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
