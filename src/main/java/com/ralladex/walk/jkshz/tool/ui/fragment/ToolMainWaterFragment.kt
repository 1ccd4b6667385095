/*
 * Hosts the drink-water screen as two swipeable pages, a drinking page and a record page, under a
 * tab indicator. The header is padded below the status bar, and a click handler opens
 * ToolDWNotifyFragment in BaseReplaceFragmentActivity.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindFragments
import com.garrilix.mvvm.ext.initIndicator
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainWaterViewModel
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentMainWaterBinding
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

/**
 * 喝水Fragment
 */
class ToolMainWaterFragment : BaseDbFragment<ToolMainWaterViewModel, ToolFragmentMainWaterBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<String>()

    override fun initView(bundle: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.proxyClick = NotifyProxyClick()
        activity?.run {
            // This pads the translucent header by the status bar height; it is skipped when no
            // activity is attached.
            StatusBarPadder.applyPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(this))
        }
        // Titles and fragments are appended in matching order, so tab i labels page i of the
        // pager.
        tabTitles.add("喝水")
        tabTitles.add("记录")
        fragments.add(ToolWaterDetailFragment())
        fragments.add(ToolDWRecordFragment())
        activity?.run {
            mDatabind.vpWater.bindFragments(
                this,
                fragments
            )
        }
        mDatabind.magicIndicator.initIndicator(
            mDatabind.vpWater, tabTitles, true, 1
        )
        // With two pages this is 1, so the pager keeps the other page alive instead of recreating
        // it on each swipe.
        mDatabind.vpWater.offscreenPageLimit = fragments.size-1

    }

    override fun layoutId(): Int=R.layout.tool_fragment_main_water

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so the transparent status bar holds each time this
        // screen returns to the foreground.
        StatusBarUtils.setTransparent(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 点击事件
     */
    inner class NotifyProxyClick{

        /**
         * 打开通知
         */
        fun openNotifyFragment(){
            BaseReplaceFragmentActivity.start(ToolDWNotifyFragment(),activity)
        }
    }




}
