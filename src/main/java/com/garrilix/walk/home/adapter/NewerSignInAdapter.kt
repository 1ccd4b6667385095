/*
 * Binds each day of a sign-in reward list into a data-bound grid cell and gives each item one of
 * three looks. Today's item, when it is not yet signed, gets a red claimable card. An item whose
 * status is "已失效" or "已领取" gets a gray card with a stamp image, and every other item gets a blue
 * card. When the adapter is attached to a grid, it also widens the cell at position 6 to two
 * spans. Every branch of convert sets the visibility of the stamp, amount and script views, so a
 * recycled cell never keeps another branch's state.
 */
package com.garrilix.walk.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ItemNewerSignInBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class NewerSignInAdapter : BaseQuickAdapter<SignInDataHomeBean.DailyGold, BaseDataBindingHolder<ItemNewerSignInBinding>>(R.layout.item_newer_sign_in){

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The span lookup is installed only if the RecyclerView already has a GridLayoutManager
        // when the adapter attaches; with any other manager, or none, all items keep default
        // sizing.
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Adapter position 6, the seventh item, takes two spans and every other item
                    // takes one; for example, in a four-column grid the seventh cell would be
                    // twice as wide as the others.
                    return if (position == 6) 2 else 1
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemNewerSignInBinding>, item: SignInDataHomeBean.DailyGold) {
        holder.binding?.apply {
            // Branch order matters: today's unsigned item is matched first, so it shows as
            // claimable even if its status equals one of the gray-case strings.
            when {
                item.is_today && item.is_signed == 0 -> {
                    container.setBackgroundResource(R.drawable.bg_signin_red)
                    tvDayLabel.text = "可领取"
                    tvDayLabel.setTextColor(Color.WHITE)
                    val tvMoneySpan = SpannableString(item.max_money.toString())
                    val absoluteSizeSpan = AbsoluteSizeSpan(34, true)
                    // The size span covers the whole amount string, from index 0 to its length, at
                    // 34 dp because the second argument marks the size as density-independent.
                    tvMoneySpan.setSpan(absoluteSizeSpan, 0, tvMoneySpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvMoney.textSize = 21f
                    tvMoney.text = tvMoneySpan
                    tvMoney.setTextColor(Color.parseColor("#FC4D1E"))
                    tvMoney.visible()
                    tvSubscript.setTextColor(Color.parseColor("#FC4D1E"))
                    tvSuperscript.setTextColor(Color.parseColor("#99FC4D1E"))
                    tvSubscript.visible()
                    tvSuperscript.visible()
                    ivOutDate.gone()
                }

                // TextUtils.equals treats a null status as unequal to either string, so an item
                // with a null status falls through to the blue branch.
                TextUtils.equals(item.status, "已失效") || TextUtils.equals(item.status, "已领取") -> {
                    container.setBackgroundResource(R.drawable.bg_signin_gray)
                    tvDayLabel.text = "第" + item.day + "天"
                    tvDayLabel.setTextColor(Color.parseColor("#999999"))
                    // One stamp view serves both gray cases, and only its background image differs
                    // between expired and claimed.
                    ivOutDate.setBackgroundResource(if (TextUtils.equals(item.status, "已失效")) R.mipmap.pic_out_of_date else R.mipmap.pic_signin_took)
                    ivOutDate.visible()
                    tvMoney.gone()
                    tvSubscript.gone()
                    tvSuperscript.gone()
                }
                else -> {
                    container.setBackgroundResource(R.drawable.bg_signin_blue)
                    tvDayLabel.text = "第" + item.day + "天"
                    tvDayLabel.setTextColor(Color.WHITE)
                    val str = SpannableString(item.max_money.toString())
                    val absoluteSizeSpan = AbsoluteSizeSpan(34, true)
                    str.setSpan(absoluteSizeSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvMoney.text = str
                    tvMoney.textSize = 20f
                    tvMoney.setTextColor(Color.parseColor("#5AAEF6"))
                    tvMoney.visible()
                    tvSubscript.setTextColor(Color.parseColor("#5AAEF6"))
                    tvSuperscript.setTextColor(Color.parseColor("#96CFFF"))
                    tvSubscript.visible()
                    tvSuperscript.visible()
                    ivOutDate.gone()
                }
            }

            // Forces the binding to apply now rather than on the next frame, so the cell is
            // already up to date when RecyclerView measures it.
            executePendingBindings()
        }
    }
}
