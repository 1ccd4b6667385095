/*
 * Shows a centered popup with a scrolling list of heights from 60 to 200 centimetres and stores
 * the chosen number under SELECT_HEIGHT. onCreate fills the picker, and the picker's selection
 * listener keeps selectedHeight up to date. Confirm writes that value, calls confirmCallback with
 * no arguments, then dismisses, while Cancel only dismisses.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.jiangkang.R
import me.simple.picker.widget.TextPickerView
import unnamed.SpHelper

class SelectHeightDialog(context: Context, private val confirmCallback: () -> Unit) : CenterPopupView(context) {
    /**
     * The picker opens on this row, and it is saved unchanged if Confirm is pressed before any
     * scroll.
     */
    private var selectedHeight = "165"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_height
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        val tvCancel = findViewById<ShapeTextView>(R.id.tvCancel)
        val tvConfirm = findViewById<ShapeTextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            SpHelper.putString("SELECT_HEIGHT", selectedHeight)
            confirmCallback()
            dismiss()
        }

        val labelList = mutableListOf<String>()
        // Kept parallel to labelList so a picker index maps back to the bare number without the
        // unit suffix; for example index 105 gives 60 + 105 = 165.
        val valueList = mutableListOf<String>()
        for (i in 60..200) {
            valueList.add("$i")
            labelList.add("${i}厘米")
        }

        textPickerView.setData(labelList)
        textPickerView.setOnItemSelectedListener {
            selectedHeight = valueList[it].trim()
        }
        // The unit suffix is appended so the string matches a label row rather than a bare value.
        textPickerView.setSelectedItem("${selectedHeight}厘米")
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

}
