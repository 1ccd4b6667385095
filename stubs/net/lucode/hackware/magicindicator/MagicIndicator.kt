// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) MagicIndicator. Its API is the
// stand-in's own, made for the app's indicator extension: a row of equally wide titles, the
// selected one bold and dark, the others grey.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class MagicIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var selectedIndex = -1

    init {
        orientation = HORIZONTAL
    }

    /** One title per entry; a click on title i calls onClick(i). The first title starts selected. */
    fun setTitles(titles: List<String>, onClick: (Int) -> Unit) {
        removeAllViews()
        val padding = (10 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            val view = TextView(context)
            view.text = title
            view.textSize = 16f
            view.gravity = Gravity.CENTER
            view.setPadding(padding, padding, padding, padding)
            view.setOnClickListener { onClick(index) }
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectedIndex = -1
        onPageSelected(0)
    }

    /** Highlights the title at position (ignored when out of range). */
    fun onPageSelected(position: Int) {
        if (position !in 0 until childCount) return
        selectedIndex = position
        for (i in 0 until childCount) {
            val view = getChildAt(i) as TextView
            view.isSelected = i == position
            view.setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL)
            view.setTextColor(Color.parseColor(if (i == position) "#222222" else "#999999"))
        }
    }

    fun getSelectedIndex(): Int = selectedIndex
}
