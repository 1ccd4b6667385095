/*
 * Centered popup for editing the nickname kept under "昵称nav". It prefills the field and makes the
 * okbtn button unclickable while the trimmed text is empty. On save it stores the text and calls
 * the listener's onConfirm. The close icon only dismisses, without notifying the listener.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeEditText;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivalio.jiangkang.R;

import unnamed.DialogListener;
import unnamed.SpHelper;

public class RenameDialog extends CenterPopupView {
    DialogListener listener;

    public RenameDialog(@NonNull Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onSaveNameClick(ShapeEditText shapeEditText, View v) {
        dismiss();
        // The nickname is stored before onConfirm runs, so a listener that reads "昵称nav" sees the
        // new value.
        SpHelper.INSTANCE.putString("昵称nav", shapeEditText.getText() + "");

        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_rename;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            onCloseClick(view);
        });
        ShapeEditText shapeEditText = findViewById(R.id.changeDateDetail);
        SpHelper helper = SpHelper.INSTANCE;
        String name = helper.getString("昵称nav","昵称");
        // The text is set before the watcher is attached, so the prefill does not run the
        // clickable check.
        shapeEditText.setText(name);

        shapeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty, and the button becomes clickable again as
                // soon as a non-blank character is typed.
                if (shapeEditText.getText().toString().trim().length() <= 0) {
                    findViewById(R.id.okbtn).setClickable(false);
                } else {
                    findViewById(R.id.okbtn).setClickable(true);
                }
            }
        });

        // View.setOnClickListener also marks the button clickable, so it starts clickable whatever
        // text was prefilled.
        findViewById(R.id.okbtn).setOnClickListener(view -> {
            onSaveNameClick(shapeEditText,view);
        });


        // Writes "体重nav" back with its current value, or "45" when nothing is stored, so the key
        // exists once this dialog has opened.
        helper.putString("体重nav",helper.getString("体重nav","45"));
    }
}
