/*
 * Shows a centered popup with a standard weight and a ±10% range, computed from the gender and
 * height stored in SpHelper. It uses one formula when the gender is "女" and another for every
 * other value. The close icon dismisses the popup and reports onCancel, while the listener's
 * onConfirm is fired from onDestroy after the superclass teardown.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivalio.jiangkang.R;

import unnamed.DialogListener;
import unnamed.SpHelper;

public class CalcWeightDialog extends CenterPopupView {
    DialogListener listener;
    private void onCloseClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_calc_weight;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            onCloseClick(view);
        });

        TextView tvStandardWeight = findViewById(R.id.tvStandardWeight);
        TextView tvRange = findViewById(R.id.tvRange);
        SpHelper helper = SpHelper.INSTANCE;
        String gender = helper.getString("性别nav","未设置");
        // The height is stored as text, parsed as a float and then truncated, so "165.5" gives
        // 165; a non-numeric stored value makes Float.valueOf throw NumberFormatException.
        int height = Float.valueOf(helper.getString("身高nav","165")).intValue();

        // 判断男女
        if (gender.equals("女")){
            // Example: height 165 gives (165 - 70) * 0.6 = 57 with margin 5.7, and truncating 51.3
            // and 62.7 shows the range "51-62".
            int weight = (int)((height - 70) * 0.6);
            tvStandardWeight.setText(weight + "");

            double margin = weight * 0.1;
            tvRange.setText((int)(weight - margin) + "-" + (int)(weight + margin));
        }else {
            // Any gender other than "女", including the default "未设置", takes this branch in integer
            // math, so 165 gives 85 * 7 / 10 = 59 and the range "53-64".
            int weight = (height - 80) * 7 / 10;
            tvStandardWeight.setText(weight + "");

            double margin = weight * 0.1;
            tvRange.setText((int)(weight - margin) + "-" + (int)(weight + margin));
        }
    }

    public CalcWeightDialog(@NonNull Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }
}
