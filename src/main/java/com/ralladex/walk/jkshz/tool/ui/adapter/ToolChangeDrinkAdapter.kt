/*
 * Binds each drink record to one row: its icon, its name, its volume in millilitres, and a
 * selected state. The selected flag drives the row's isSelected, which the layout can use to style
 * the chosen drink.
 */
package com.ralladex.walk.jkshz.tool.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.walk.ToolDwRecordBean
import com.brivalio.jiangkang.R
import unnamed.ImageLoader

class ToolChangeDrinkAdapter : BaseQuickAdapter<ToolDwRecordBean,BaseViewHolder>(R.layout.tool_item_change_drink) {
    override fun convert(holder: BaseViewHolder, item: ToolDwRecordBean) {
        ImageLoader.load(context,item.dwIcon,holder.getView<ImageView>(R.id.imgIv))
        holder.setText(R.id.dwNameTv,item.dwName)
        // A dwCount of 250 shows as "250ml".
        holder.setText(R.id.dwCountTv,"${item.dwCount}ml")
        holder.getView<View>(R.id.itemView).isSelected = item.select
    }
}
