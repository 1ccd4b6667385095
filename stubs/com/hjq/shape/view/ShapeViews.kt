// Stand-in for ShapeView (com.hjq.shape) views; it has only the members this app calls: each view
// hands out a ShapeDrawableBuilder that colours its background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}

open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}

open class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}

open class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
