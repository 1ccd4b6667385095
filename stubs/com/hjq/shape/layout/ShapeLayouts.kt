// Stand-in for ShapeView (com.hjq.shape) layouts; it has only the members this app calls: none, so
// each is the plain layout it extends.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

class ShapeFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class ShapeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
