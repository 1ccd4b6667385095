package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentBmiCalculatorBinding
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectHeightDialog
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectWeightDialog
import com.ralladex.walk.jkshz.tool.viewmodel.ToolBMICalculatorViewModel
import unnamed.SpHelper
import java.util.Locale

/**
 * BMI calculator. The height and weight rows open their pickers, which save SELECT_HEIGHT and
 * SELECT_WEIGHT; once both are chosen on this screen, BMI = kg / m² shows with one decimal and the
 * level of that shown value by the Chinese adult bands.
 */
class ToolBMICalculatorFragment : BaseDbFragment<ToolBMICalculatorViewModel, ToolFragmentBmiCalculatorBinding>() {
    private var heightChosen = false
    private var weightChosen = false

    override fun layoutId(): Int = R.layout.tool_fragment_bmi_calculator

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setFragment(this)
    }

    fun onBackClick() {
        mActivity.finish()
    }

    fun onHeightClick() {
        XPopup.Builder(mActivity).asCustom(SelectHeightDialog(mActivity) {
            mViewModel.height.value = SpHelper.getString("SELECT_HEIGHT")
            heightChosen = true
            updateBmi()
        }).show()
    }

    fun onWeightClick() {
        XPopup.Builder(mActivity).asCustom(SelectWeightDialog(mActivity) {
            mViewModel.weight.value = SpHelper.getString("SELECT_WEIGHT")
            weightChosen = true
            updateBmi()
        }).show()
    }

    private fun updateBmi() {
        if (!heightChosen || !weightChosen) return
        val metres = mViewModel.height.value!!.toDouble() / 100
        val bmi = Math.round(mViewModel.weight.value!!.toDouble() / (metres * metres) * 10) / 10.0
        mViewModel.bmiValue.value = String.format(Locale.ROOT, "%.1f", bmi)
        mViewModel.bmiLevel.value = when {
            bmi < 18.5 -> "偏瘦"
            bmi < 24 -> "正常"
            bmi < 28 -> "偏胖"
            else -> "肥胖"
        }
    }
}
