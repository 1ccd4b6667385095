/*
 * Main screen with a bottom navigation bar that drives a three-page pager. initView binds the view
 * model, sets up the pages and registers this activity as the item listener.
 * onNavigationItemSelected maps each of the three menu ids to pager index 0, 1 or 2.
 * createObserver reacts to a shared return-home event by moving both the pager and the bar back to
 * the first page.
 */
package com.pelletia.health.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.configureItems
import com.pelletia.health.R
import com.pelletia.health.databinding.ActivityToolMainBinding
import com.pelletia.health.ext.setupMainPages
import com.pelletia.health.viewmodel.MainViewModel

/**
 * 首页界面
 */
@Route(path = "/library_mvvm/ToolMainActivity")
class ToolMainActivity : BaseDbActivity<MainViewModel, ActivityToolMainBinding>(),
    NavigationBarView.OnItemSelectedListener {
    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity. It resets the pager and the selected bar item
        // together, so the two keep showing the same page.
        appViewModel().returnHomeEvent().observeInActivity(this) {
            mDatabind.viewPager.currentItem = 0
            // Setting selectedItemId also goes through the item listener, which selects page 0
            // again without animation.
            mDatabind.bottomNavigation.selectedItemId = R.id.navigation_main
        }


    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.mainViewModel = mViewModel
        //去除底部图标着色
        mDatabind.bottomNavigation.itemIconTintList = null
        mDatabind.viewPager.setupMainPages(this)
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        mDatabind.bottomNavigation.configureItems(R.id.navigation_main, R.id.navigation_second, R.id.navigation_third)

        // 监听底部导航项选择事件
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        afterInitView()
    }

    private fun afterInitView() {
    }

    /**
     * 底部按钮点击事件
     */
    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Indices 0 to 2 must match the page order the pager was set up with. Returning true marks
        // the tapped item as selected. Any other id returns false, so the selection stays
        // unchanged.
        return when (item.itemId) {
            R.id.navigation_main -> {
                // Passing false jumps straight to the page with no swipe animation.
                mDatabind.viewPager.setCurrentItem(0, false)
                true
            }

            R.id.navigation_second -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                true
            }
            R.id.navigation_third -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                true
            }

            else -> false
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_tool_main
    }
}
