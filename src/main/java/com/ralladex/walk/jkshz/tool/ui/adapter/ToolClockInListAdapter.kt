/*
 * Shows each clock-in entry with its title, its running day count and an action button. The button
 * is styled as done or not done according to isClockIn, and taps on it reach the host through the
 * registered child click id.
 */
package com.ralladex.walk.jkshz.tool.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.brivalio.jiangkang.R
import unnamed.ClockInEntity

class ToolClockInListAdapter : BaseQuickAdapter<ClockInEntity, BaseViewHolder>(R.layout.tool_item_clock_in_list){
    init {
        // Registers the button so the host's child-click listener receives taps on it.
        addChildClickViewIds(R.id.tvClockIn)
    }
    override fun convert(holder: BaseViewHolder, item: ClockInEntity) {
        holder.setText(R.id.tvTitle,item.type)
        // A daySum of 3 is inserted into the template as the number 3.
        holder.setText(R.id.tvContent,"累计打卡${item.daySum}天")

        val tvClockIn = holder.getView<ShapeTextView>(R.id.tvClockIn)
        // Both branches set the background, text colour and label, because recycled holders keep
        // the previous item's styling.
        if(item.isClockIn){
            tvClockIn.shapeDrawableBuilder.apply {
                solidColor = Color.parseColor("#E7ECEF")
            }.intoBackground()
            tvClockIn.setTextColor(Color.parseColor("#AAB4BA"))
            tvClockIn.text = "已完成"
        }else{
            tvClockIn.shapeDrawableBuilder.apply {
                solidColor = Color.parseColor("#41AC8F")
            }.intoBackground()
            tvClockIn.setTextColor(Color.parseColor("#FFFFFF"))
            tvClockIn.text = "去打卡"
        }
    }
}
