package com.ralladex.walk.jkshz.tool.ui.dialog

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.jiangkang.R

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit,
): CenterPopupView(context) {
    /**
     * Builds and shows a separate confirm popup with two builder flags turned off. Its confirm
     * action runs dismissAndConfirm, which calls dismiss first and then confirmCallback.
     */
    override fun show(): BasePopupView {
        val builder = XPopup.Builder(context)
        builder.dismissOnTouchOutside(false)
        builder.dismissOnBackPressed(false)
        return builder.asConfirm(
                "注销成功",
                "",
                "",
                "",
                { dismissAndConfirm(this@LogOutSuccessDialog) },
                null,
                true,
                R.layout.dialog_log_out_success
            ).show()
    }

    private fun dismissAndConfirm(dialog: LogOutSuccessDialog) {
        dialog.dismiss()
        confirmCallback()
    }
}
