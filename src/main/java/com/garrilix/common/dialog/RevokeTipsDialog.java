/*
 * Centred XPopup view inflated from dialog_revoke_tips; the listener given at construction is
 * required, since each button click dismisses the popup and then calls it directly, so it must not
 * be null.
 */
package com.garrilix.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelletia.health.R;

import unnamed.DialogListener;

/**
 * Asks before consent is revoked. Either button closes the popup first, then tells the listener.
 */
public class RevokeTipsDialog extends CenterPopupView {
    private final DialogListener listener;

    public RevokeTipsDialog(@NonNull Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_revoke_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The buttons exist only once the popup has inflated its layout, so they are wired here,
        // not in the constructor.
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }
}
