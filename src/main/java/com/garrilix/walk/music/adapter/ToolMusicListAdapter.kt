/*
 * Fills each music list cell with the item's title and content text, and loads the item's cover
 * into the ImageView through ImageLoader, passing an extra argument of 16.
 */
package com.garrilix.walk.music.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.walk.R
import unnamed.ImageLoader
import unnamed.MusicListBean

class ToolMusicListAdapter : BaseQuickAdapter<MusicListBean.MusicItem, BaseViewHolder>(R.layout.tool_item_music_list) {
    override fun convert(holder: BaseViewHolder, item: MusicListBean.MusicItem) {
        holder.setText(R.id.tvTopTitle, item.title)
        holder.setText(R.id.tvTopContent, item.content)
        ImageLoader.load(context, item.cover, holder.getView<ImageView>(R.id.ivTopMusic), 16)
    }
}
