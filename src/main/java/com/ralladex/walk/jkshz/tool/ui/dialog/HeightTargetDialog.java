/*
 * Centered popup with a wheel of heights from 80 to 199 cm that writes each selected height
 * straight into the "身高nav" preference. Only the okbtn button notifies the listener through
 * onConfirm. The close icon and okbtn2 just dismiss, but any wheel selection made before them has
 * already been saved.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import chen.you.wheel.WheelView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivalio.jiangkang.R;

import unnamed.DialogListener;
import unnamed.HeightWheelHelper;
import unnamed.SpHelper;

public class HeightTargetDialog extends CenterPopupView {
    DialogListener listener;
    public HeightTargetDialog(@NonNull Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onSecondOkClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_mov_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            onCloseClick(view);
        });

        findViewById(R.id.okbtn2).setOnClickListener(view -> {
            onSecondOkClick(view);
        });

        findViewById(R.id.okbtn).setOnClickListener(view -> {
            onOkClick(view);
        });

        WheelView wheelView = findViewById(R.id.wv_number);
        wheelView.setAdapter(new WheelView.Adapter() {

            @Override
            protected int getItemCount() {
                // There are 120 entries with an offset of 80, so index 0 shows "80厘米" and index
                // 119 shows "199厘米".
                return 120;
            }

            @Override
            protected String getItem(int index) {
                return index + 80 + "厘米";
            }
        });

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int index) {
                // The height is saved on every selection, not on confirm, and the stored value
                // reverses the offset used in getItem, so index 85 stores "165".
                SpHelper.INSTANCE.putString("身高nav","" + (index + 80));
            }
        });

        // "160" is the fallback when no height has been saved, and the result of
        // HeightWheelHelper.applyHeight on this text becomes the wheel's starting item.
        String height = SpHelper.INSTANCE.getString("身高nav","160");
        wheelView.setCurrentItem(HeightWheelHelper.applyHeight(height));
    }
}
