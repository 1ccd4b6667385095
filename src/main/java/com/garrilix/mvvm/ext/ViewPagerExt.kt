package com.garrilix.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Shows [fragments] as the pages of this pager, hosted by [activity]. */
fun ViewPager2.bindFragments(activity: FragmentActivity, fragments: ArrayList<Fragment>) =
    bindFragments(activity.supportFragmentManager, activity.lifecycle, fragments)

/** Shows [fragments] as the pages of this pager, hosted by [fragment] as child fragments. */
fun ViewPager2.bindFragments(fragment: Fragment, fragments: ArrayList<Fragment>) =
    bindFragments(fragment.childFragmentManager, fragment.lifecycle, fragments)

private fun ViewPager2.bindFragments(manager: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>) {
    adapter = object : FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

/**
 * Shows [titles] (one per page of [viewPager]) in this indicator: a tap on a title turns to its
 * page, and turning the page selects its title. [adjustMode] and [mode] choose the library
 * indicator's look; the stand-in indicator has one look only.
 */
fun MagicIndicator.initIndicator(viewPager: ViewPager2, titles: ArrayList<String>, adjustMode: Boolean, mode: Int) {
    setTitles(titles) { viewPager.currentItem = it }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = this@initIndicator.onPageSelected(position)
    })
}
