/*
 * Shows a centered popup with a list of water amounts and saves the chosen one as a string under
 * SELECT_DRINK_WATER. The picker's listener tracks the current row in selectedWater. Confirm
 * stores it, calls confirmCallback and dismisses, and Cancel only dismisses.
 */
package com.ralladex.walk.jkshz.tool.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.jiangkang.R
import me.simple.picker.widget.TextPickerView
import unnamed.SpHelper

class SelectWaterDialog(context: Context, private val confirmCallback: () -> Unit) : CenterPopupView(context) {
    /**
     * Equal to the first list entry, and saved as is if Confirm is pressed before any selection,
     * since onCreate sets no starting row.
     */
    private var selectedWater = "50"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_water
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        val tvCancel = findViewById<ShapeTextView>(R.id.tvCancel)
        val tvConfirm = findViewById<ShapeTextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            SpHelper.putString("SELECT_DRINK_WATER", selectedWater)
            confirmCallback()
            dismiss()
        }

        val dataList = mutableListOf<String>()
        for (i in 50..200 step 10) {
            dataList.add("$i")
        }

        textPickerView.setData(dataList)
        textPickerView.setOnItemSelectedListener { selectedWater = dataList[it].trim() }
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

}
