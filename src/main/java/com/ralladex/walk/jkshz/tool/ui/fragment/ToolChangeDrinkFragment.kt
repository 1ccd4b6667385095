/*
 * Builds one entry per name in DRINKS, in that order, and lays them out three to a row. All
 * entries carry the same cup amount. The selected flag is set on the entry whose name equals the
 * stored choice. A tap overwrites that stored choice with the tapped name before the activity
 * finishes.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentChangeDrinkBinding
import com.garrilix.common.bean.walk.ToolDwRecordBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.ralladex.walk.jkshz.tool.ui.adapter.ToolChangeDrinkAdapter
import com.ralladex.walk.jkshz.tool.viewmodel.ToolChangeDrinkViewModel
import unnamed.SpHelper

/**
 * 选择饮品: the drinks with the current cup amount; a tap chooses one and closes the screen.
 */
class ToolChangeDrinkFragment : BaseDbFragment<ToolChangeDrinkViewModel, ToolFragmentChangeDrinkBinding>() {

    private val adapter = ToolChangeDrinkAdapter()

    override fun layoutId(): Int = R.layout.tool_fragment_change_drink

    override fun initView(savedInstanceState: Bundle?) {
        // With nothing stored the default 水 is the first name in DRINKS, so the water entry starts
        // marked.
        val chosen = SpHelper.getString("SELECT_DRINK_DRINKS_NAME", "水")
        // Falls back to 50 when no cup amount is stored.
        val cup = SpHelper.getString("SELECT_DRINK_WATER", "50")
        // At most one entry is marked; none is when the stored name is not one of the DRINKS
        // names.
        adapter.setList(DRINKS.map { (name, icon) -> ToolDwRecordBean(icon, name, cup, name == chosen) })
        // The position indexes adapter.data, which here holds the list built just above.
        adapter.setOnItemClickListener { _, _, position ->
            SpHelper.putString("SELECT_DRINK_DRINKS_NAME", adapter.data[position].dwName)
            mActivity.finish()
        }
        mDatabind.rvDrink.layoutManager = GridLayoutManager(mActivity, 3)
        mDatabind.rvDrink.adapter = adapter
    }

    companion object {
        /**
         * Pairs each name with its icon in display order. A stored choice is matched against these
         * names, so renaming one leaves an earlier stored choice unmarked.
         */
        private val DRINKS = listOf(
            "水" to R.mipmap.tool_dw_icon_water_c,
            "茶" to R.mipmap.tool_dw_icon_tea_c,
            "咖啡" to R.mipmap.tool_dw_icon_coffee_c,
            "牛奶" to R.mipmap.tool_dw_icon_milk_c,
            "果汁" to R.mipmap.tool_dw_icon_gz_c,
            "豆浆" to R.mipmap.tool_dw_icon_dj_c,
            "啤酒" to R.mipmap.tool_dw_icon_pj_c,
            "白酒" to R.mipmap.tool_dw_icon_bj_c,
            "其他" to R.mipmap.tool_dw_icon_other_c,
        )
    }
}
