/*
 * Opens the water screen in its host activity and checks that the indicator's two tabs and the
 * ViewPager2 follow each other both ways. It also checks that each page holds the expected
 * fragment, found through pageAt, and that the bell starts a new screen showing the reminder
 * fragment.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brivalio.jiangkang.R
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolMainWaterFragmentTest {

    @Test
    fun tabsSwitchThePagesAndTheBellOpensTheReminders() {
        val (controller, shown) = startScreen(ToolMainWaterFragment())
        val root = shown.requireView()
        val indicator = root.findViewById<MagicIndicator>(R.id.magicIndicator)
        val pager = root.findViewById<ViewPager2>(R.id.vpWater)

        // The indicator's children are the tab labels, read here as TextViews in order.
        assertEquals(listOf("喝水", "记录"), (0 until indicator.childCount).map { (indicator.getChildAt(it) as android.widget.TextView).text.toString() })
        assertEquals(ToolWaterDetailFragment::class.java, pageAt(controller.get(), 0)?.javaClass)
        indicator.getChildAt(1).performClick()
        // The click's page change is posted, so the main looper runs before currentItem is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(ToolDWRecordFragment::class.java, pageAt(controller.get(), 1)?.javaClass)
        pager.currentItem = 0
        // Moving the pager in code must also move the indicator, the other direction of the link.
        assertEquals(0, indicator.getSelectedIndex())

        ScreenHelper.seen(root, "提醒", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick()
        val reminders = ScreenHelper.open(ScreenHelper.nextStarted())
        assertEquals("ToolDWNotifyFragment", ScreenHelper.shown(reminders).javaClass.simpleName)
    }

    // FragmentStateAdapter tags its pages "f" + item id (the position here).
    private fun pageAt(activity: BaseReplaceFragmentActivity, position: Int) =
        activity.supportFragmentManager.findFragmentByTag("f$position")
}
