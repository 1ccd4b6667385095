/*
 * Renders each drink-water record with its beverage name, its time and its volume. The icon is
 * picked by matching the beverage name against a fixed set of names.
 */
package com.ralladex.walk.jkshz.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivalio.jiangkang.R
import unnamed.ImageLoader
import unnamed.DrinkWaterRecord
import unnamed.TimeUtils

class ToolDwRecordAdapter : BaseQuickAdapter<DrinkWaterRecord,BaseViewHolder>(R.layout.tool_item_dw_record) {
    override fun convert(holder: BaseViewHolder, item: DrinkWaterRecord) {
        holder.setText(R.id.dwTextTv,item.drinkBeverageType)
        // The time value is formatted with an hours-and-minutes pattern, such as "08:30".
        holder.setText(R.id.dwTimeTV,TimeUtils.format(item.time,"HH:mm"))
        // A drinkWater of 300 shows as "300ml".
        holder.setText(R.id.dwCountTv,"${item.drinkWater}ml")
        val imageView = holder.getView<ImageView>(R.id.imgIv)
        // Only exact name matches load an icon. A name outside the listed set skips the load
        // entirely.
        when(item.drinkBeverageType){
            "豆浆" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_dj_c,imageView)
            "啤酒" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_pj_c,imageView)
            "白酒" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_bj_c,imageView)
            "牛奶" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_milk_c,imageView)
            "果汁" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_gz_c,imageView)
            "其他" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_other_c,imageView)
            "茶" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_tea_c,imageView)
            "咖啡" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_coffee_c,imageView)
            "水" -> ImageLoader.load(context,R.mipmap.tool_dw_icon_water_c,imageView)
        }
    }
}
