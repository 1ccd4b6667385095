// Stand-in for XPopup (com.lxj.xpopup) CenterPopupView; it has only the members this app calls:
// a BasePopupView whose content sits in the middle of the screen. CenterPopupView(null) compiles,
// but Android's View constructor reads the context, so it throws at run time.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
