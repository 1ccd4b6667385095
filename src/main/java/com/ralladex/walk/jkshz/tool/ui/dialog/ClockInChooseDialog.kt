/*
 * Shows a bottom sheet of three fixed groups of check-in titles and lets the user change which
 * titles are chosen. allSelectList supplies the titles chosen on entry. restoreSelections turns
 * them into per-group indexes and seeds nowSelectList. The label listeners then keep nowSelectList
 * in step with taps, and updateConfirmButton enables confirm only while something is selected. On
 * confirm, saveChoiceChanges compares nowSelectList with allSelectList and writes the differences
 * to the clock-in table in background coroutines.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.donkingliang.labels.LabelsView
import com.hjq.shape.view.ShapeTextView
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.brivalio.jiangkang.R

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ClockInEntity

/**
 * The popup height is 70% of the screen height. allSelectList is only read, and confirmCallback is
 * called once per confirm tap.
 */
class ClockInChooseDialog(
    context: Context,
    private val allSelectList: List<String>,
    private val confirmCallback: () -> Unit
) : BottomPopupView(context) {

    private lateinit var labelsTop: LabelsView
    private lateinit var labelsHot: LabelsView
    private lateinit var labelsOthers: LabelsView
    private lateinit var tvConfirm: ShapeTextView

    /**
     * This is the working selection, as title strings in the order they were restored or tapped.
     * It is the only input to the confirm button state and to the diff in saveChoiceChanges.
     */
    private val nowSelectList = ArrayList<String>()
    /**
     * These lists hold the positions of restored titles within each group. They are filled only by
     * restoreSelections and are used only to preselect labels.
     */
    private val topSelectedIndexes = ArrayList<Int>()
    private val hotSelectedIndexes = ArrayList<Int>()
    private val othersSelectedIndexes = ArrayList<Int>()

    override fun getImplLayoutId(): Int = R.layout.dialog_clock_in_choose

    /**
     * The height is 0.7 of the value from XPopupUtils.getScreenHeight(context). For example, 2000 gives 1400.
     */
    override fun getPopupHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()

    override fun getPopupWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        
        // 初始化视图
        labelsTop = findViewById(R.id.labelsTop)
        labelsHot = findViewById(R.id.labelsHot)
        labelsOthers = findViewById(R.id.labelsOthers)
        tvConfirm = findViewById(R.id.tvConfirm)

        // 设置关闭按钮
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClick(it) }

        // 设置确定按钮
        tvConfirm.setOnClickListener { onConfirmClick(it) }

        // 初始化标签数据
        setupLabels()
        
        // 初始化按钮状态
        updateConfirmButton()
    }

    /**
     * The labels must be set before restoreSelections, because that method reads them back through
     * labels. The listeners are attached afterwards, so preselection does not pass through the
     * handle functions.
     */
    private fun setupLabels() {
        val topLabels = listOf("早起", "早睡", "减肥", "吃早餐", "写日记", "日行一善", "练字", "游泳")
        val hotLabels = listOf("背单词", "跑步", "读书1小时", "坚持理财", "复盘", "看一部电影", "拍一段视频", "反省自己")
        val otherLabels = listOf("健身", "喝水", "吃水果", "做今日计划", "赞美他人", "阅读新闻", "吃素", "不评价他人")

        // 设置标签
        labelsTop.setLabels(topLabels)
        labelsHot.setLabels(hotLabels)
        labelsOthers.setLabels(otherLabels)

        // 恢复之前的选择
        restoreSelections()

        // 设置标签选择监听
        labelsTop.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
            handleTopLabelSelect(data, isSelect)
        }

        labelsHot.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
            handleHotLabelSelect(data, isSelect)
        }

        labelsOthers.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
            handleOthersLabelSelect(data, isSelect)
        }
    }

    /**
     * Each entry of allSelectList is checked against all three groups. Every match records its
     * index and adds the title to nowSelectList. A title found in no group is left out of
     * nowSelectList, so confirm will mark it unchosen. For example, ["跑步", an unlisted title]
     * gives hotSelectedIndexes [1] and nowSelectList ["跑步"].
     */
    private fun restoreSelections() {
        // 遍历所有已选择的项目，找到它们在各个标签组中的索引
        allSelectList.forEach { selectedItem ->
            // 检查在 topLabels 中的位置
            for(i in 0 until labelsTop.labels.size) {
                if(selectedItem == labelsTop.labels[i]) {
                    topSelectedIndexes.add(i)
                    nowSelectList.add(selectedItem)
                }
            }
            
            // 检查在 hotLabels 中的位置
            for(i in 0 until labelsHot.labels.size) {
                if(selectedItem == labelsHot.labels[i]) {
                    hotSelectedIndexes.add(i)
                    nowSelectList .add(selectedItem)
                }
            }
            
            // 检查在 otherLabels 中的位置
            for(i in 0 until labelsOthers.labels.size) {
                if(selectedItem == labelsOthers.labels[i]) {
                    othersSelectedIndexes.add(i)
                    nowSelectList .add(selectedItem) 
                }
            }
        }
        Log.d("ClockInChooseDialog", "nowSelectList: $nowSelectList")
        // 设置每个标签组的选中状态
        if(topSelectedIndexes.isNotEmpty()) {
            // setSelects runs only for a group that has at least one match.
            labelsTop.setSelects(topSelectedIndexes)
        }
        if(hotSelectedIndexes.isNotEmpty()) {
            labelsHot.setSelects(hotSelectedIndexes)
        }
        if(othersSelectedIndexes.isNotEmpty()) {
            labelsOthers.setSelects(othersSelectedIndexes)
        }
        
        // 初始化显示按钮状态
        updateConfirmButton()
    }

    /**
     * The green style with enabled state is used for a non-empty selection. The grey style with
     * disabled state is used when nothing is selected, so confirm cannot be pressed with an empty
     * choice.
     */
    private fun updateConfirmButton() {
        if (nowSelectList.isNotEmpty()) {
            tvConfirm.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#41AC8F"))
            }.intoBackground()
            tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            tvConfirm.isEnabled = true
        } else {
            tvConfirm.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#F5F7F9"))
            }.intoBackground()
            tvConfirm.setTextColor(Color.parseColor("#44464C"))
            tvConfirm.isEnabled = false
        }
    }

    /**
     * Selecting appends the title, and deselecting removes its first occurrence. The button is
     * refreshed after each change. The hot and others handlers behave the same way.
     */
    private fun handleTopLabelSelect(data: Any, isSelect: Boolean) {
        if (isSelect) {
            nowSelectList.add(data.toString())
        } else {
            nowSelectList.remove(data.toString())
        }
        updateConfirmButton()
    }

    private fun handleHotLabelSelect(data: Any, isSelect: Boolean) {
        if (isSelect) {
            nowSelectList.add(data.toString())
        } else {
            nowSelectList.remove(data.toString())
        }
        updateConfirmButton()
    }

    private fun handleOthersLabelSelect(data: Any, isSelect: Boolean) {
        if (isSelect) {
            nowSelectList.add(data.toString())
        } else {
            nowSelectList.remove(data.toString())
        }
        updateConfirmButton()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Saving only launches coroutines, so confirmCallback and dismiss can run before the database
     * writes have finished.
     */
    private fun onConfirmClick(view: View) {
        // 保存修改
        saveChoiceChanges()
        // 执行回调
        confirmCallback()
        dismiss()
    }

    /**
     * The method works out two set differences by string equality. For example, allSelectList [A,
     * B] and nowSelectList [B, C] give newAddList [C] and newDelList [A]. B is untouched.
     */
    private fun saveChoiceChanges() {
        //找出需要新增到数据表的
        val newAddList = ArrayList<String>()
        nowSelectList.forEach { nowSelect ->
            var ifExist = false
            allSelectList.forEach { allSelect ->
                if (nowSelect == allSelect){
                    ifExist = true
                }
            }
            if (!ifExist){
                newAddList.add(nowSelect)
            }
        }
        if (!newAddList.isEmpty()){
            // Each title is handled in its own try block, so one failed query or write is printed
            // and skipped without stopping the rest.
            GlobalScope.launch {
                newAddList.forEach { newAdd ->
                    try {
                        // 直接查询数据库
                        val clocks = DatabaseManager.getDatabase().clockInDao().queryByTitle(newAdd)
                        // An existing row is reused and marked chosen; only the first match is
                        // updated. With no row, a new ClockInEntity is inserted for the title.
                        if (clocks.isNotEmpty()){
                            val userClockItem = clocks[0]
                            userClockItem.setChosen(true)
                            DatabaseManager.getDatabase().clockInDao().update(userClockItem)
                        }else{
                            // The new row is built from the title plus the fixed arguments 0,
                            // false and true. Its last argument matches the chosen flag set on the
                            // update path.
                            val userClockItem = ClockInEntity(newAdd, 0, false, true)
                            DatabaseManager.getDatabase().clockInDao().insert(userClockItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        //找出需要在数据表中取消选中的
        val newDelList = ArrayList<String>()
        // Every previously chosen title that is no longer in nowSelectList goes into newDelList.
        // This includes titles that restoreSelections could not place in any group.
        allSelectList.forEach { allSelect ->
            var isRemoved = true
            nowSelectList.forEach { nowSelect ->
                if (nowSelect == allSelect){
                    isRemoved = false
                }
            }
            if (isRemoved){
                newDelList.add(allSelect)
            }
        }
        if (!newDelList.isEmpty()){
            GlobalScope.launch {
                newDelList.forEach { newDel ->
                    try {
                        // 直接查询数据库
                        val clocks = DatabaseManager.getDatabase().clockInDao().queryByTitle(newDel)
                        // When no row has the title, nothing is written. Only the first matching
                        // row is set to unchosen.
                        if (clocks.isNotEmpty()){
                            val userClockItem = clocks[0]
                            userClockItem.setChosen(false)
                            DatabaseManager.getDatabase().clockInDao().update(userClockItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        Log.d("ClockInChooseDialog", "newAddList: $newAddList")
        Log.d("ClockInChooseDialog", "newDelList: $newDelList")
    }
}
