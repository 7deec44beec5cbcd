/*
 * Shows messages with a title colour that follows isRead, and lets callers mark rows as read. Both
 * read methods set isRead on the beans held in currentList and then notify. bindItem recolours
 * each title from the flag when the row is rebound.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTMessageBean
import com.raldador.hbyxhapp.databinding.XnstItemMessageBinding

/**
 * 消息列表：已读消息的标题显示为灰色，未读为正文色。
 */
class XNSTMessageAdapter(listener: OnItemClickListener) :
    XNSTBaseListAdapter<XNSTMessageBean, XnstItemMessageBinding>(listener) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): XnstItemMessageBinding =
        XnstItemMessageBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: XnstItemMessageBinding, item: XNSTMessageBean, position: Int) {
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isRead) R.color.xnst_color_A5A5A5 else R.color.xnst_color_text
            )
        )
    }

    /** 全部标为已读并刷新 */
    fun read() {
        // 直接修改列表里的对象，DiffUtil 看不出变化，所以手动刷新
        currentList.forEach { it.isRead = true }
        // itemCount is the size of currentList, so an empty list notifies a zero-length range and
        // nothing is rebound.
        notifyItemRangeChanged(0, itemCount)
    }

    /** 把第 index 条标为已读并刷新这一行 */
    fun read(index: Int) {
        // An index outside the list, e.g. -1 or itemCount, returns without changing anything.
        if (index < 0 || index >= itemCount) {
            return
        }
        currentList[index].isRead = true
        // Only this one row is rebound.
        notifyItemChanged(index)
    }
}
