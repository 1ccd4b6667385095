/*
 * Lists each water reminder with its time and an on/off switch icon. Taps on the switch reach the
 * host through a registered child click id.
 */
package com.ralladex.walk.jkshz.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.walk.ToolDwNotifyBean
import com.brivalio.jiangkang.R

class ToolDwNotifyAdapter : BaseQuickAdapter<ToolDwNotifyBean, BaseViewHolder>(R.layout.tool_item_dw_notify) {
    init {
        addChildClickViewIds(R.id.switchIv)
    }
    override fun convert(holder: BaseViewHolder, item: ToolDwNotifyBean) {
        holder.setText(R.id.timeTv,item.dwNotifyTime)
        // Only a value of 1 marks the switch as on; any other value shows it as off.
        holder.getView<ImageView>(R.id.switchIv).isSelected = item.dwNotifySwitch == 1
    }
}
