package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.DrinkWaterRecord

/** Starts [fragment] the way the app does, in BaseReplaceFragmentActivity, and returns the fragment shown. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> startScreen(fragment: F): Pair<ActivityController<BaseReplaceFragmentActivity>, F> {
    val controller = ScreenHelper.start(fragment)
    return controller to ScreenHelper.shown(controller.get()) as F
}

/** Runs the main looper until [done] holds (work on background threads posts back to it). */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** Database work off the main thread, as Room requires. */
fun <T> onDb(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

fun storedDrinks(): List<DrinkWaterRecord> = onDb { DatabaseManager.getDatabase().drinkDao().querySince(0) }

fun clearDrinks() = onDb { DatabaseManager.getDatabase().clearAllTables() }
