/*
 * A centered popup for picking a wake-up hour and minute from two text pickers; confirm writes
 * both to SpHelper, runs confirmCallback, then closes, while cancel closes without saving.
 */
package com.garrilix.walk.sleep.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.SpHelper

/**
 * 选择闹钟叫醒的弹窗
 */
class SelectAlarmDialog(context: Context, private val confirmCallback: () -> Unit) : CenterPopupView(context) {

    // 默认显示的时间
    private var selectedHour = 8
    /**
     * Confirm saves these defaults if the pickers are never moved; the hour default matches the
     * "08" preselected below.
     */
    private var selectedMinute = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_alarm
    }

    override fun onCreate() {
        super.onCreate()
        val hourPicker = findViewById<TextPickerView>(R.id.pickerViewHour)
        val minutePicker = findViewById<TextPickerView>(R.id.pickerViewMinute)
        val cancel = findViewById<ShapeTextView>(R.id.tvCancel)
        val confirm = findViewById<ShapeTextView>(R.id.tvConfirm)

        cancel.setOnClickListener {
            dismiss()
        }

        confirm.setOnClickListener {
            // Saved before confirmCallback runs, so the callback can read the new values back.
            SpHelper.putInt("WAKEUP_TIME_KEY",selectedHour)
            SpHelper.putInt("WAKEUP_TIME_MINUTE_KEY",selectedMinute)
            confirmCallback()
            dismiss()
        }
        

        // 小时数据
        val hours = ArrayList<String>()
        (0..23).forEach {
            hours.add(String.format("%02d",it))
        }
        // Entries run from 00 to 23 in order, so a selected index equals the hour itself: index 7
        // shows "07" and stores 7. Minutes work the same way.
        hourPicker.setData(hours)
        hourPicker.setSelectedItem("08")
        // 小时选择
        hourPicker.setOnItemSelectedListener { index ->
            selectedHour = index
        }

        // 分钟数据
        val minutes = ArrayList<String>()
        (0..59).forEach {
            minutes.add(String.format("%02d",it))
        }
        minutePicker.setData(minutes)
        // 分钟选择
        minutePicker.setOnItemSelectedListener { index ->
           selectedMinute = index
        }
    }
}
