package com.garrilix.mvvm.ext

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The bar's items with these menu ids take no long press (no title tooltip pops up over them). */
fun BottomNavigationView.configureItems(vararg ids: Int) {
    ids.forEach { findViewById<View>(it)?.setOnLongClickListener { true } }
}
