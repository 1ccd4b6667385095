/*
 * One page of the welcome guide, chosen by a "TYPE" argument. newInstance stores the type in the
 * arguments bundle. initView reads it back, marks the view model when the page is type 3 and loads
 * that page's image. The ReturnHandler bound as clickProxy routes to the main screen and finishes
 * the host activity.
 */
package com.pelletia.health.fragment

import android.os.Bundle
import com.garrilix.mvvm.base.BaseDbFragment
import com.pelletia.health.R
import com.pelletia.health.databinding.ToolFragmentGuideBinding
import com.pelletia.health.viewmodel.ToolGuideViewModel
import unnamed.ImageLoader
import unnamed.Router

/**
 * 欢迎引导页Fragment类
 */
class ToolGuideFragment : BaseDbFragment<ToolGuideViewModel, ToolFragmentGuideBinding>() {
    /**
     * Stays 1 when there are no arguments or the "TYPE" key is absent.
     */
    private var pageType = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolGuideViewModel = mViewModel
        mDatabind.clickProxy = ReturnHandler()
        arguments?.let {
            pageType = it.getInt("TYPE", 1)
        }
        // 标记当前是否为最后一个引导页面
        mViewModel.lastPageFlag.value = pageType == 3
        // A type outside 1 to 3 loads no image and leaves lastPageFlag false.
        when (pageType) {
            1 -> {
                ImageLoader.load(activity, R.drawable.pic_tool_guide_1, mDatabind.ivToolGuide)
            }
            2 -> {
                ImageLoader.load(activity, R.drawable.pic_tool_guide_2, mDatabind.ivToolGuide)
            }
            3 -> {
                ImageLoader.load(activity, R.drawable.pic_tool_guide_3, mDatabind.ivToolGuide)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_guide
    }

    /**
     * 引导页点击处理类
     */
    inner class ReturnHandler {
        fun onReturnClick() {
            Router.navigate("/library_mvvm/ToolMainActivity")
            // If the fragment has no activity, only the navigation happens.
            activity?.finish()
        }
    }


    companion object {
        fun newInstance(type: Int): ToolGuideFragment {
            val bundle = Bundle()
            val fragment = ToolGuideFragment()
            // The key must match the "TYPE" read in initView. Arguments are kept when the fragment
            // is recreated, unlike constructor values.
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
