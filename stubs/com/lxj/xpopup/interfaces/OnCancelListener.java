// Stand-in for XPopup (com.lxj.xpopup) OnCancelListener; it has only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
