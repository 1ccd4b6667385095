package com.pelletia.health.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.ext.bindFragments
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainHealthFragment
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainWaterFragment

/**
 * The main screen's pages in the bottom bar's order: Health, Water, Me. Only the bar turns them:
 * a swipe would leave the bar behind.
 */
fun ViewPager2.setupMainPages(activity: FragmentActivity) {
    isUserInputEnabled = false
    bindFragments(activity, arrayListOf<Fragment>(ToolMainHealthFragment(), ToolMainWaterFragment(), ToolMainUserFragment()))
}
