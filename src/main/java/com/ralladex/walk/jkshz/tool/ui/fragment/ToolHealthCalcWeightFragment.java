/*
 * Standard-weight calculator screen. Tapping the male or female card highlights it, clears the
 * other card and saves the gender. The height row opens HeightTargetDialog, and updateResult
 * recomputes the standard weight and ±10% range from the saved gender and height. It shares the
 * "性别nav" and "身高nav" preferences with the dialogs, so values chosen here are the ones
 * CalcWeightDialog reads.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.jkshz.tool.ui.dialog.HeightTargetDialog;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthQAModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.FragmentHealthCalcWeightToolBinding;

import unnamed.DialogListener;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import unnamed.SpHelper;
import unnamed.StatusBarPadder;
import unnamed.StatusBarUtils;

public class ToolHealthCalcWeightFragment extends BaseDbFragment<ToolHealthQAModel, FragmentHealthCalcWeightToolBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_health_calc_weight_tool;
    }

    @Override
    public void initData() {
        super.initData();
        // The gender cards get their listeners here in code, while the other handlers are public
        // methods reached through the binding set up in initView.
        mDatabind.maleView.setOnClickListener(view -> {
            onMaleClick(view);
        });
        mDatabind.femaleView.setOnClickListener(view -> {
            onFemaleClick(view);
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setViewModel(mViewModel);
        mDatabind.setFragment(this);

        StatusBarUtils.setTransparent(mActivity);
        // Pads the placeholder view by the status-bar height so the layout's content is not drawn
        // beneath the transparent status bar.
        StatusBarPadder.INSTANCE.applyPadding(mDatabind.statusBarView, StatusBarUtils.getStatusBarHeight(mActivity));
        StatusBarUtils.setLightMode(mActivity);
    }

    public void onBackClick(){
        mActivity.finish();
    }

    private void onMaleClick(View view) {
        ShapeDrawableBuilder maleBuilder = mDatabind.maleView.getShapeDrawableBuilder();
        // In these colour ints the leading byte is alpha: 0x22 gives a faint tint for the chosen
        // card, and 0x00F8F8F8 makes the other card fully transparent.
        maleBuilder.setSolidColor(0x222887E7);
        maleBuilder.intoBackground();

        ShapeDrawableBuilder femaleBuilder = mDatabind.femaleView.getShapeDrawableBuilder();
        femaleBuilder.setSolidColor(0x00F8F8F8);
        femaleBuilder.intoBackground();

        // Only the preference changes here; the weight and range texts stay as they were until
        // updateResult runs.
        SpHelper.INSTANCE.putString("性别nav","男");
    }

    private void onFemaleClick(View view) {
        ShapeDrawableBuilder femaleBuilder = mDatabind.femaleView.getShapeDrawableBuilder();
        femaleBuilder.setSolidColor(0x222887E7);
        femaleBuilder.intoBackground();

        ShapeDrawableBuilder maleBuilder = mDatabind.maleView.getShapeDrawableBuilder();
        maleBuilder.setSolidColor(0x00F8F8F8);
        maleBuilder.intoBackground();

        SpHelper.INSTANCE.putString("性别nav","女");
    }

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onHeightClick(){
        showHeightDialog();
    }

    public void updateResult(){
        SpHelper helper = SpHelper.INSTANCE;
        String gender = helper.getString("性别nav","未设置");
        // Uses the same parsing as CalcWeightDialog, so a stored "170.0" becomes 170.
        int height = Float.valueOf(helper.getString("身高nav","165")).intValue();

        // 判断男女
        if (gender.equals("女")){
            // Female example: height 160 gives (160 - 70) * 0.6 = 54kg with margin 5.4, shown as
            // "48kg-59kg" after truncating 48.6 and 59.4.
            int weight = (int)((height - 70) * 0.6);
            mDatabind.weightText.setText(weight + "kg");

            double margin = weight * 0.1;
            mDatabind.rangeText.setText((int)(weight - margin) + "kg" + "-" + (int)(weight + margin) + "kg");
        }else {
            // Every gender value other than "女", including the unset default, lands here; height
            // 175 gives 95 * 7 / 10 = 66 in integer math and the range "59kg-72kg".
            int weight = (height - 80) * 7 / 10;
            mDatabind.weightText.setText(weight + "kg");

            double margin = weight * 0.1;
            mDatabind.rangeText.setText((int)(weight - margin) + "kg" + "-" + (int)(weight + margin) + "kg");
        }
    }

    private void showHeightDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView popupView = new HeightTargetDialog(mActivity, new DialogListener() {
            @Override
            public void onConfirm() {
                // Only the height label is refreshed, from the value the dialog wrote on each
                // wheel selection; the weight and range texts are not touched here.
                mDatabind.heightText.setText(SpHelper.INSTANCE.getString("身高nav","160"));
            }

            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }
}
