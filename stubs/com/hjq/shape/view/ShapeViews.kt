// Stand-in for ShapeView (com.hjq.shape) views; it has only the members this app calls: the text
// view hands out a ShapeDrawableBuilder that colours its background, the others are plain views.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}

class ShapeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)

class ShapeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
