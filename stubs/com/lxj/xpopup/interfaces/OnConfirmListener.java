// Stand-in for XPopup (com.lxj.xpopup) OnConfirmListener; it has only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
