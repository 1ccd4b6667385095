// Stand-in for TitleBar (com.hjq.bar) TitleBar; it has only the members this app calls: a back
// arrow on the left, a centred title and an empty right slot, each reporting its clicks.
package com.hjq.bar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * attrs only reaches FrameLayout here, so a title or bar style set in XML is ignored; the
 * library's TitleBar reads them from its attributes.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var listener: OnTitleBarListener? = null
    private val leftView = addLabel("‹", 28f, Gravity.START or Gravity.CENTER_VERTICAL)
    private val titleView = addLabel("", 17f, Gravity.CENTER)
    private val rightView = addLabel("", 15f, Gravity.END or Gravity.CENTER_VERTICAL)

    init {
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        leftView.setOnClickListener { listener?.onLeftClick(it) }
        titleView.setOnClickListener { listener?.onTitleClick(it) }
        rightView.setOnClickListener { listener?.onRightClick(it) }
    }

    fun setTitle(title: CharSequence): TitleBar {
        titleView.text = title
        return this
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener): TitleBar {
        this.listener = listener
        return this
    }

    private fun addLabel(text: String, sizeSp: Float, gravity: Int): TextView {
        val dp = resources.displayMetrics.density
        val label = TextView(context)
        label.text = text
        label.textSize = sizeSp
        label.setTextColor(Color.parseColor("#222222"))
        label.gravity = Gravity.CENTER
        label.minHeight = (48 * dp).toInt()
        label.setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity))
        return label
    }
}
