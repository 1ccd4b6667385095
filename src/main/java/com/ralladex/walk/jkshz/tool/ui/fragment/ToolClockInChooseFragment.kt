/*
 * Lets the user pick clock-in labels from three fixed groups, saves the picks to the database and
 * moves on to the clock-in list screen. Each group's select listener adds or removes the label
 * text in one shared list, then refreshes the confirm button. The button is enabled only while
 * that list holds at least one label. Confirming inserts one row per picked label, sets the
 * IS_SELECT_CLOCK_IN preference and replaces this screen with ToolClockInListFragment.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.jkshz.tool.viewmodel.ToolClockInChooseViewModel
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentClockInChooseBinding

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ClockInEntity
import unnamed.SpHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

class ToolClockInChooseFragment : BaseDbFragment<ToolClockInChooseViewModel, ToolFragmentClockInChooseBinding>() {
    /**
     * Holds the picked labels in click order across all three groups; the confirm button state and
     * the rows written on confirm both come from this list.
     */
    private var selectedLabels = mutableListOf<String>()

    override fun layoutId(): Int = R.layout.tool_fragment_clock_in_choose

    override fun initData() {
        // 习惯养成标签数据
        val habitLabels = listOf(
            "早起", "早睡", "减肥", "吃早餐", "写日记"
            , "日行一善", "练字", "游泳"
        )

        // 提升学习标签数据
        val studyLabels = listOf(
            "背单词", "跑步", "读书1小时", "坚持理财", "复盘"
            , "看一部电影", "拍一段视频", "反省自己"
        )

        // 身心健康标签数据
        val healthLabels = listOf(
            "健身", "喝水", "吃水果", "做今日计划", "赞美他人"
            , "阅读新闻", "吃素", "不评价他人"
        )

        // Each group is filled from its own list, so one label view can only report strings from
        // that list.
        mDatabind.labelsTop.setLabels(habitLabels)
        mDatabind.labelsHot.setLabels(studyLabels)
        mDatabind.labelsOthers.setLabels(healthLabels)

        // 设置标签点击事件
        mDatabind.labelsTop.setOnLabelSelectChangeListener { label, data, selected, position ->
            onHabitLabelSelected(label, data, selected, position)
        }

        mDatabind.labelsHot.setOnLabelSelectChangeListener { label, data, selected, position ->
            onStudyLabelSelected(label, data, selected, position)
        }

        mDatabind.labelsOthers.setOnLabelSelectChangeListener { label, data, selected, position    ->
            onHealthLabelSelected(label, data, selected, position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()

        // 初始化确认按钮状态
        updateConfirmButton()

        activity?.let {
            StatusBarUtils.setTransparent(it)
            StatusBarUtils.setLightMode(it)
            // Once the status bar is transparent, this top padding, equal to the bar height, keeps
            // content from sitting under it.
            StatusBarPadder.applyPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it))
        }

        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }

            // The back arrow closes the hosting activity, so nothing is saved.
            override fun onLeftClick(v: View?) {
                activity?.finish()
            }
        })
    }

    inner class ProxyClick {
        // 確認選擇的 function
        fun toConfirm() {
            Log.d("ToolClockInChoose", "toConfirm: $selectedLabels")

            // 将选中的标签写入数据库
            GlobalScope.launch {
                for (index in 0 until selectedLabels.size) {
                    // Every picked label becomes one row built with the same fixed values after
                    // the name; with three picks, three inserts run one after another.
                    val labelEntity = ClockInEntity(
                        selectedLabels[index]
                        , 0
                        , false
                        , true
                    )

                    try {
                        DatabaseManager.getDatabase().clockInDao().insert(labelEntity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        SpHelper.putBoolean("IS_SELECT_CLOCK_IN", false)
                        ToastUtil.show("数据库错误")
                        activity?.finish()
                    }

                }
            }

            // Set at once, before the inserts have run; the list screen opens and this activity
            // closes right after.
            SpHelper.putBoolean("IS_SELECT_CLOCK_IN", true)
            BaseReplaceFragmentActivity.start(
                ToolClockInListFragment(),
                activity
            )
            activity?.finish()
        }
    }

    private fun updateConfirmButton() {
        // Empty list means greyed button with dark text and no clicks; any pick gives a green
        // button with white text.
        if (selectedLabels.isNotEmpty()) {
            // 有選中項，按鈕高亮
            mDatabind.confirmButton.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#41AC8F"))
                intoBackground()
            }
            mDatabind.confirmButton.setTextColor(Color.parseColor("#FFFFFF"))
            mDatabind.confirmButton.isEnabled = true
        } else {
            // 無選中項，按鈕置灰
            mDatabind.confirmButton.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#F5F7F9"))
                intoBackground()
            }
            mDatabind.confirmButton.setTextColor(Color.parseColor("#44464C"))
            mDatabind.confirmButton.isEnabled = false
        }
    }

    private fun onHabitLabelSelected(label: TextView, data: Any, selected: Boolean, position: Int) {
        if (selected) {
            selectedLabels.add(data.toString())
        } else {
            // remove() drops only the first matching entry; if one label is selected, deselected
            // and selected again, the list holds it once.
            selectedLabels.remove(data.toString())
        }
        updateConfirmButton() // 更新按鈕狀態
    }

    private fun onStudyLabelSelected(label: TextView, data: Any, selected: Boolean, position: Int) {
        if (selected) {
            selectedLabels.add(data.toString())
        } else {
            selectedLabels.remove(data.toString())
        }
        updateConfirmButton() // 更新按鈕狀態
    }

    private fun onHealthLabelSelected(label: TextView, data: Any, selected: Boolean, position: Int) {
        if (selected) {
            selectedLabels.add(data.toString())
        } else {
            selectedLabels.remove(data.toString())
        }
        updateConfirmButton() // 更新按鈕狀態
    }
}
