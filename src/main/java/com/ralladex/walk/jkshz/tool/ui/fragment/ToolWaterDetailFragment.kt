/*
 * Lets the user log drinks against a daily goal: a seek bar sets the goal, a dialog picks the
 * serving size, and a button adds a serving. Settings and the running daily total live in SpHelper
 * string keys, which every method reads and writes, while the view model only mirrors them for
 * display. Each add inserts a DrinkWaterRecord through the Room DAO on a coroutine and updates the
 * day's total and the circular progress at once. On resume the stored day is checked, and the
 * total resets when a new day has begun.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectWaterDialog
import com.ralladex.walk.jkshz.tool.viewmodel.ToolWaterDetailViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentWaterDetailBinding
import com.xw.repo.BubbleSeekBar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DrinkWaterRecord
import unnamed.ImageLoader
import unnamed.SpHelper
import unnamed.TimeUtils

/**
 * 喝水Fragment
 */
class ToolWaterDetailFragment : BaseDbFragment<ToolWaterDetailViewModel, ToolFragmentWaterDetailBinding>() {


    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()


        // This shows the stored serving size, or 50 ml when none has been picked yet.
        mViewModel.progress.value = SpHelper.getString("SELECT_DRINK_WATER", "50") + "ml"


        mDatabind.seekBar.setProgress(SpHelper.getString("USER_DRINK_WATER", "1500").toFloat())
        val userDrinkWater = SpHelper.getString("USER_DRINK_WATER", "1500")

        // The goal defaults to 1500 ml, and the same string feeds the bar, the goal and both
        // labels; it must parse as a number or toFloat throws.
        mDatabind.seekBar.setProgress(userDrinkWater.toFloat())
        mViewModel.dailyGoal.value = userDrinkWater
        mViewModel.drinkAmount.value = userDrinkWater + "ml"
        mViewModel.remaining.value = "/" + userDrinkWater + "ml"

        mDatabind.seekBar.setOnProgressChangedListener(
            object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // integer division first, so the value is rounded down to whole hundreds
                    var goalMl = 100 * Math.ceil((progress / 100).toDouble()).toInt()
                    // For example, dragging to 1750 gives 1750 / 100 = 17, so goalMl is 1700. That
                    // goal is persisted, and the ring is recomputed from it straight away.
                    mViewModel.dailyGoal.value = goalMl.toString()
                    mViewModel.drinkAmount.value = "${goalMl}ml"
                    mViewModel.remaining.value = "/${goalMl}ml"
                    SpHelper.putString("USER_DRINK_WATER", goalMl.toString())
                    refreshProgress()
                }
            }
        )

    }

    override fun layoutId(): Int = R.layout.tool_fragment_water_detail

    override fun onResume() {
        super.onResume()
        loadDrinkState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 点击事件
     */
    inner class ProxyClick {
        fun showSelectWaterDialog() {
            activity?.let {
                XPopup.Builder(it)
                    .asCustom(
                        SelectWaterDialog(
                            it
                        ) {
                            // This is the callback from SelectWaterDialog. It rereads the serving
                            // size from SpHelper, so it shows whatever the dialog stored under
                            // SELECT_DRINK_WATER.
                            mViewModel.progress.value = SpHelper.getString("SELECT_DRINK_WATER") + "ml"

                        }
                    )
                    .show()
            }
        }

        fun openChangeDrinkFragment() {
            BaseReplaceFragmentActivity.start(ToolChangeDrinkFragment(), activity)
        }


        fun addWater() {
            // addDrinkWater writes TODAY_DRINK_WATER before returning, so the ring shows the new
            // total even while the database insert may still be running.
            addDrinkWater()
            refreshProgress()
        }

        fun showTip(){
            mViewModel.loading.value=true
        }

    }


    /**
     * 添加记录
     */
    private fun addDrinkWater() {
        // GlobalScope is not tied to this fragment, so the insert is not cancelled with the view.
        // A failing insert is only logged, and the daily total below is still increased.
        GlobalScope.launch {
            val drinkWaterRecord = DrinkWaterRecord(
                drinkBeverageType = SpHelper.getString("SELECT_DRINK_DRINKS_NAME", "水"),
                drinkWater = SpHelper.getString("SELECT_DRINK_WATER", "50"),
            )
            try {
                DatabaseManager.getDatabase().drinkDao().insert(drinkWaterRecord)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // For example, with 500 ml logged today and a 250 ml serving, the total becomes 750. On
        // the first add of a new day, the timestamp moves to now and the total restarts at 250.
        if (TimeUtils.isToday(
                SpHelper.getString(
                    "DRINK_WATER_TIME_MILLIS",
                    "0"
                ).toLong()
            )
        ) {
            val todayDW =
                SpHelper.getString("TODAY_DRINK_WATER", "0")
                    .toLong() + SpHelper.getString("SELECT_DRINK_WATER", "50").toLong()
            SpHelper.putString("TODAY_DRINK_WATER", todayDW.toString())
            mViewModel.waterCount.value = todayDW.toString()
        } else {
            SpHelper.putString(
                "DRINK_WATER_TIME_MILLIS",
                System.currentTimeMillis().toString()
            )
            val todayDW = SpHelper.getString("SELECT_DRINK_WATER", "50").toLong()
            SpHelper.putString("TODAY_DRINK_WATER", todayDW.toString())
            mViewModel.waterCount.value = todayDW.toString()
        }

    }

    /**
     * 加载今日喝水状态
     */
    private fun loadDrinkState() {
        mViewModel.recordTime.value = SpHelper.getString("SELECT_DRINK_DRINKS_NAME", "水")
        mViewModel.progress.value = SpHelper.getString("SELECT_DRINK_WATER", "50") + "ml"
        // This picks the icon matching the drink name; a name outside these nine leaves the
        // current icon unchanged.
        when (SpHelper.getString("SELECT_DRINK_DRINKS_NAME", "水")) {
            "咖啡" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_coffee_c, mDatabind.ivIcon)
            }
            "白酒" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_bj_c, mDatabind.ivIcon)
            }
            "果汁" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_gz_c, mDatabind.ivIcon)
            }
            "啤酒" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_pj_c, mDatabind.ivIcon)
            }
            "茶" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_tea_c, mDatabind.ivIcon)
            }
            "水" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_water_c, mDatabind.ivIcon)
            }
            "牛奶" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_milk_c, mDatabind.ivIcon)
            }
            "豆浆" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_dj_c, mDatabind.ivIcon)
            }
            "其他" -> {
                ImageLoader.load(activity, R.mipmap.tool_dw_icon_other_c, mDatabind.ivIcon)
            }
        }
        // If TimeUtils.isToday rejects the stored timestamp, the timestamp is set to now and the
        // total is reset to 0, so an earlier day's intake does not carry over.
        if (TimeUtils.isToday(
                SpHelper.getString(
                    "DRINK_WATER_TIME_MILLIS",
                    "0"
                ).toLong()
            )
        ) {
            mViewModel.waterCount.value =
                SpHelper.getString("TODAY_DRINK_WATER", "0")
        } else {
            SpHelper.putString(
                "DRINK_WATER_TIME_MILLIS",
                System.currentTimeMillis().toString()
            )
            SpHelper.putString("TODAY_DRINK_WATER", "0")
            mViewModel.waterCount.value = "0"

        }
        refreshProgress()
    }

    /**
     * 刷新进度
     */
    private fun refreshProgress() {
        // This is an integer percent of the goal, for example 750 * 100 / 1500 = 50. It is not
        // capped, so 3000 ml against 1500 gives 200, and fractions are dropped, so 1000 of 1500
        // gives 66.
        val percent =
            SpHelper.getString("TODAY_DRINK_WATER", "0").toLong() * 100 / SpHelper.getString(
                "USER_DRINK_WATER",
                "1500"
            ).toLong()
        mDatabind.circularProgressBar.progress =
            percent.toFloat()
    }
}
