/*
 * Menu screen for the health calculators. It binds itself and its view model to the layout. It
 * opens the weight calculator or the BMI calculator in BaseReplaceFragmentActivity, and each click
 * creates a new fragment instance.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel;
import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.ToolHealthCalcLayoutBinding;

public class ToolHealthCalcFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolHealthCalcLayoutBinding> {
    @Override
    public int layoutId() {
        return R.layout.tool_health_calc_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);
    }

    public void onBackClick(){
        // Finishing the host activity closes this screen along with it.
        mActivity.finish();
    }

    public void onCalcWeightClick(){
        BaseReplaceFragmentActivity.Companion.start(new ToolHealthCalcWeightFragment(), mActivity);
    }

    public void onBmiClick(){
        BaseReplaceFragmentActivity.Companion.start(new ToolBMICalculatorFragment(), mActivity);
    }
}
