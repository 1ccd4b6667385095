// Stand-in for TitleBar (com.hjq.bar) OnTitleBarListener; it has only the members this app calls.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
