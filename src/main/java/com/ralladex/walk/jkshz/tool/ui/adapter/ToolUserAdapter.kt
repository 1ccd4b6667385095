/*
 * Binds each "about" entry to a row with a circular image and a text. A vUser view is hidden when
 * the entry is marked as the end.
 */
package com.ralladex.walk.jkshz.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.brivalio.jiangkang.R
import unnamed.ImageLoader

class ToolUserAdapter : BaseQuickAdapter<ToolWalkUserModel.Result.About,BaseViewHolder>(R.layout.tool_item_user) {
    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.About) {
        ImageLoader.loadCircleImage(context,item.img,holder.getView<ImageView>(R.id.ivPic))
        holder.setText(R.id.tvTitle,item.text)
        // setGone removes the view without leaving its space. The else branch restores it, because
        // recycled holders may still carry a hidden view.
        if(item.isEnd){
            holder.setGone(R.id.vUser,true)
        }else{
            holder.setVisible(R.id.vUser,true)
        }
    }
}
