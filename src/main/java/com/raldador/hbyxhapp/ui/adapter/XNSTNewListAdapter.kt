/*
 * Binds news rows from XNSTNewBean, whose title, content and number may each be null. A null shows
 * as empty text, so a reused row never keeps the previous item's text.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldador.hbyxhapp.bean.entity.XNSTNewBean
import com.raldador.hbyxhapp.databinding.XnstItemNewsBinding

/**
 * 资讯列表：标题、摘要、编号。
 */
class XNSTNewListAdapter(listener: OnItemClickListener) :
    XNSTBaseListAdapter<XNSTNewBean, XnstItemNewsBinding>(listener) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): XnstItemNewsBinding =
        XnstItemNewsBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: XnstItemNewsBinding, item: XNSTNewBean, position: Int) {
        binding.clMessageTitle.text = item.title ?: ""
        binding.clMessageContent.text = item.content ?: ""
        binding.clMessageNumber.text = item.number ?: ""
    }
}
