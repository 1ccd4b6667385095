/*
 * Shows a centered popup with separate hour and minute pickers and hands the combined time to the
 * caller as text, without storing it. Each picker's selection listener updates its own field.
 * Confirm joins the two into an HH:mm string for confirmCallback before dismissing, while Cancel
 * dismisses without calling back.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.jiangkang.R
import me.simple.picker.widget.TextPickerView

@SuppressLint("ViewConstructor")
class SelectNotifyTimeDialog(
    context: Context,
    private val confirmCallback: (String) -> Unit
) : CenterPopupView(context) {
    /**
     * Both defaults are zero-padded so they equal entries in the lists built in onCreate; together
     * they give "08:00" if Confirm is pressed before any scroll.
     */
    private var selectedHour = "08"
    private var selectedMinute = "00"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_notify_time
    }

    override fun onCreate() {
        super.onCreate()
        val hourPickerView = findViewById<TextPickerView>(R.id.hTimeTpv)
        val minutePickerView = findViewById<TextPickerView>(R.id.sTimeTpv)
        val tvCancel = findViewById<ShapeTextView>(R.id.tvCancel)
        val tvConfirm = findViewById<ShapeTextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            confirmCallback("$selectedHour:$selectedMinute")
            dismiss()
        }

        val hourList = mutableListOf<String>()
        // Values below 10 get a leading zero so every entry is two digits, giving 24 hours from 00
        // to 23; picking hour 7 and minute 5 yields "07:05".
        for (i in 0..23) {
            if (i < 10) hourList.add("0$i")
            else hourList.add("$i")
        }
        val minuteList = mutableListOf<String>()
        for (i in 0..59) {
            if (i < 10) minuteList.add("0$i")
            else minuteList.add("$i")
        }

        hourPickerView.setData(hourList)
        minutePickerView.setData(minuteList)
        hourPickerView.setSelectedItem(selectedHour)
        minutePickerView.setSelectedItem(selectedMinute)
        hourPickerView.setOnItemSelectedListener { selectedHour = hourList[it].trim() }
        minutePickerView.setOnItemSelectedListener { selectedMinute = minuteList[it].trim() }
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

}
