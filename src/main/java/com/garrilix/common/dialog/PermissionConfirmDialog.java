package com.garrilix.common.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.pelletia.health.R;

import unnamed.PermissionDialogListener;

/**
 * Asks before a permission is requested: a title, a text, and confirm and cancel buttons, each
 * of which closes the dialog and then tells the listener.
 */
public class PermissionConfirmDialog extends AppCompatDialog {
    private final TextView titleView;
    private final TextView contentView;
    private PermissionDialogListener listener;

    public PermissionConfirmDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_permission_confirm);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
    }

    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }
}
