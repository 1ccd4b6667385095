// Stand-in for SimplePickerView (me.simple.picker) TextPickerView; it has only the members this
// app calls. A five-row vertical picker (see standin.StringPicker); tapping a row selects it.
package me.simple.picker.widget

import android.content.Context
import android.util.AttributeSet
import standin.StringPicker

class TextPickerView(context: Context, attrs: AttributeSet?) : StringPicker(context, attrs) {
    private var listener: ((Int) -> Unit)? = null

    /** Shows these texts with the first one selected; the listener is not called. */
    fun setData(data: List<String>) = setItems(data)

    /** Selects the first row with this text, if any, and notifies the listener. */
    fun setSelectedItem(item: String) = select(items.indexOf(item), true)

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onSelected(index: Int) {
        listener?.invoke(index)
    }
}
