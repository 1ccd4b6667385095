/*
 * Shows a centered popup with weights from 30 to 150 kilograms and stores the chosen number as a
 * string under SELECT_WEIGHT. onCreate fills the picker with suffixed labels and tracks the
 * selected row in selectedWeight. Confirm saves it, calls confirmCallback and dismisses, while
 * Cancel only dismisses.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.jiangkang.R
import me.simple.picker.widget.TextPickerView
import unnamed.SpHelper

class SelectWeightDialog(context: Context, private val confirmCallback: () -> Unit) : CenterPopupView(context) {
    /**
     * The picker opens on this row, and it is saved unchanged if Confirm is pressed before any
     * scroll.
     */
    private var selectedWeight = "45"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_weight
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        val tvCancel = findViewById<ShapeTextView>(R.id.tvCancel)
        val tvConfirm = findViewById<ShapeTextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            SpHelper.putString("SELECT_WEIGHT", selectedWeight)
            confirmCallback()
            dismiss()
        }

        val labelList = mutableListOf<String>()
        // Parallel to labelList, holding bare numbers so the saved value has no unit; index 15
        // maps to 30 + 15 = 45.
        val valueList = mutableListOf<String>()
        for (i in 30..150) {
            valueList.add("$i")
            labelList.add("${i}公斤")
        }

        textPickerView.setData(labelList)
        textPickerView.setOnItemSelectedListener { selectedWeight = valueList[it].trim() }
        // Appends the suffix so the default matches a label entry.
        textPickerView.setSelectedItem("${selectedWeight}公斤")
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

}
