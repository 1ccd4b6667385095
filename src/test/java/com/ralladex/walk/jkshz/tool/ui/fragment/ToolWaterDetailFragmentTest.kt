/*
 * Drives the water-detail screen through its controls and checks what it shows and stores. The cup
 * size and daily goal come from SpHelper, and each add inserts a Room drink record and adds to
 * today's total. A total saved on another day counts as zero. The seek bar sets the goal, a picker
 * dialog sets the cup and a second screen sets the drink type. Database writes and posted UI
 * updates finish later, so each test idles or waits before asserting.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.view.View
import com.brivalio.jiangkang.R
import me.simple.picker.widget.TextPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolWaterDetailFragmentTest {

    /**
     * Room tables are cleared before each test, so storedDrinks counts only this test's records.
     */
    @Before
    fun setUp() = clearDrinks()

    @Test
    fun addingWaterTwiceStoresTwoRecordsAndFillsTheRing() {
        SpHelper.putString("SELECT_DRINK_WATER", "50")
        SpHelper.putString("USER_DRINK_WATER", "1500")
        val binding = startScreen(ToolWaterDetailFragment()).second.mDatabind
        val add = binding.root.findViewById<View>(R.id.ivAdd)

        add.performClick()
        add.performClick()
        // The records are written off the main thread, so the test polls until both are stored
        // rather than idling once.
        awaitUntil { storedDrinks().size == 2 }

        assertEquals("100", binding.tvFirst.text.toString())
        // Two 50 ml cups against 1500 ml give 100/1500, about 6.67 %. The ring shows 6, a whole
        // percentage with the fraction dropped.
        assertEquals(6f, binding.circularProgressBar.progress, 0f)
        assertEquals(listOf("水" to "50", "水" to "50"), storedDrinks().map { it.drinkBeverageType to it.drinkWater })
    }

    @Test
    fun yesterdaysTotalIsNotCarriedIntoToday() {
        val yesterday = System.currentTimeMillis() - 24 * 3600_000L
        // The saved day is one full day back, so the saved 800 ml belongs to another day.
        SpHelper.putString("DRINK_WATER_TIME_MILLIS", yesterday.toString())
        SpHelper.putString("TODAY_DRINK_WATER", "800")
        val binding = startScreen(ToolWaterDetailFragment()).second.mDatabind
        assertEquals("0", binding.tvFirst.text.toString())
        assertEquals(0f, binding.circularProgressBar.progress, 0f)

        // The day also turns while the screen is open: the next cup starts the new day's total.
        SpHelper.putString("TODAY_DRINK_WATER", "800")
        SpHelper.putString("DRINK_WATER_TIME_MILLIS", yesterday.toString())
        binding.root.findViewById<View>(R.id.ivAdd).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("50", binding.tvFirst.text.toString())
        // The stored total is replaced by the new day's 50 ml, not raised to 850.
        assertEquals("50", SpHelper.getString("TODAY_DRINK_WATER"))
    }

    @Test
    fun seekBarSetsTheGoalInWholeHundredsAndRedrawsTheRing() {
        SpHelper.putString("DRINK_WATER_TIME_MILLIS", System.currentTimeMillis().toString())
        SpHelper.putString("TODAY_DRINK_WATER", "300")
        val binding = startScreen(ToolWaterDetailFragment()).second.mDatabind

        // 1550 is cut down to the whole hundred below, 1500, before it is saved and shown.
        binding.seekBar.setProgress(1550f)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("1500", SpHelper.getString("USER_DRINK_WATER"))
        assertEquals("/1500ml", binding.tvSecond.text.toString())
        assertEquals("1500ml", binding.root.findViewById<android.widget.TextView>(R.id.tvSeventh).text.toString())
        // 300 ml of 1500 ml is 20 %.
        assertEquals(20f, binding.circularProgressBar.progress, 0f)
    }

    @Test
    fun cupChosenInTheDialogIsSavedShownAndAdded() {
        val (controller, fragment) = startScreen(ToolWaterDetailFragment())
        val binding = fragment.mDatabind
        binding.shapeFrameLayout1.performClick()
        val activity = controller.get()

        // The picker dialog's views are reachable through the activity, so the picker and its
        // confirm button are found there.
        activity.findViewById<TextPickerView>(R.id.textPickerView).setSelectedItem("80")
        activity.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("80", SpHelper.getString("SELECT_DRINK_WATER"))
        assertEquals("80ml", binding.tvThird.text.toString())
        // Confirming closes the dialog, so its picker is no longer found.
        assertEquals(null, activity.findViewById<View>(R.id.textPickerView))
        binding.root.findViewById<View>(R.id.ivAdd).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The next add uses the newly chosen 80 ml cup.
        assertEquals("80", binding.tvFirst.text.toString())
    }

    @Test
    fun tipShowsOnRequest() {
        val binding = startScreen(ToolWaterDetailFragment()).second.mDatabind
        val tip = binding.root.findViewById<View>(R.id.tvNinth)
        assertEquals(View.GONE, tip.visibility)
        // The tip stays GONE until tvEighth is clicked.
        binding.root.findViewById<View>(R.id.tvEighth).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, tip.visibility)
    }

    @Test
    fun choosingTeaSavesItAndShowsItsIcon() {
        val (controller, fragment) = startScreen(ToolWaterDetailFragment())
        fragment.mDatabind.shapeFrameLayout2.performClick()
        val chooser = ScreenHelper.open(ScreenHelper.nextStarted())
        val list = (ScreenHelper.shown(chooser) as ToolChangeDrinkFragment).mDatabind.rvDrink

        // The chooser lists nine drinks. Tea sits at position 1 with 50 ml, and position 0 starts
        // selected.
        assertEquals(9, list.adapter!!.itemCount)
        val tea = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("茶", tea.findViewById<android.widget.TextView>(R.id.dwNameTv).text.toString())
        assertEquals("50ml", tea.findViewById<android.widget.TextView>(R.id.dwCountTv).text.toString())
        assertEquals(R.mipmap.tool_dw_icon_tea_c, shadowOf(tea.findViewById<android.widget.ImageView>(R.id.imgIv).drawable).createdFromResId)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
        tea.performClick()

        assertEquals("茶", SpHelper.getString("SELECT_DRINK_DRINKS_NAME"))
        // Choosing saves the drink name and finishes the chooser at once.
        assertTrue(chooser.isFinishing)
        // The main screen shows the choice only after a pause and resume, as when it comes back to
        // the front once the chooser closes.
        controller.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("茶", fragment.mDatabind.root.findViewById<android.widget.TextView>(R.id.tvFourth).text.toString())
        assertEquals(R.mipmap.tool_dw_icon_tea_c, shadowOf(fragment.mDatabind.ivIcon.drawable).createdFromResId)
    }
}
