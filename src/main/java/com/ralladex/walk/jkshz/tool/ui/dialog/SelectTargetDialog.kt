/*
 * Shows a centered popup for choosing a daily step target and saves it as an integer under
 * KEY_DAY_TARGET_STEP. The starting value is read from that same key, falling back to 6000, so
 * reopening the dialog starts from the last confirmed target. Confirm writes the current choice,
 * calls confirmCallback and dismisses.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.jiangkang.R
import me.simple.picker.widget.TextPickerView
import unnamed.SpHelper

class SelectTargetDialog(context: Context, private val confirmCallback: () -> Unit) : CenterPopupView(context) {
    private var selectedTarget = SpHelper.getInt("KEY_DAY_TARGET_STEP", 6000).toString()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_target
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        val tvCancel = findViewById<ShapeTextView>(R.id.tvCancel)
        val tvConfirm = findViewById<ShapeTextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            SpHelper.putInt("KEY_DAY_TARGET_STEP", selectedTarget.toInt())
            confirmCallback()
            dismiss()
        }

        val dataList = mutableListOf<String>()
        // Produces 50 entries, 1000 to 50000 in steps of 1000; the picker index addresses this
        // list directly, so index 5 gives 6000.
        for (i in 1000..50000 step 1000) {
            dataList.add("$i")
        }

        textPickerView.setData(dataList)
        textPickerView.setOnItemSelectedListener { selectedTarget = dataList[it].trim() }
        textPickerView.setSelectedItem(selectedTarget)
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

}
