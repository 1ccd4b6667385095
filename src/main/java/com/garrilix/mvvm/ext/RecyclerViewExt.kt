package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the list's layout manager and adapter; [isScroll] turns its nested scrolling on or off.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}
