/*
 * Gives each list adapter its diffing, view-holder creation and click routing, so a subclass only
 * creates a row binding and fills it. submitList diffs against the old list by equals. Each holder
 * gets a single click listener that reports the row's position at the moment of the click.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 列表适配器基类：T 是数据类型，X 是每一行的 ViewBinding。
 * 新旧数据用 equals 比较；点击一行时回调 listener，index 是该行在 currentList 中的位置。
 */
abstract class XNSTBaseListAdapter<T : Any, X : ViewBinding>(private val listener: OnItemClickListener) :
    ListAdapter<T, XNSTBaseListAdapter.ViewHolder<X>>(object : DiffUtil.ItemCallback<T>() {
        /**
         * Both checks use equals, so an item whose fields changed counts as a different item.
         * DiffUtil then removes and re-inserts that row rather than updating it in place.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }) {

    class ViewHolder<X : ViewBinding>(val binding: X) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int)
    }

    /** 创建一行的 binding（不要挂到 parent 上） */
    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): X

    /** 把 item 的数据填到这一行 */
    protected abstract fun bindItem(binding: X, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<X> {
        val holder = ViewHolder(createBinding(LayoutInflater.from(parent.context), parent))
        holder.binding.root.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            // NO_POSITION, for example while a row is being removed, drops the click.
            if (index != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, view, index)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder<X>, position: Int) {
        // getItem reads currentList, the list last applied by submitList.
        bindItem(holder.binding, getItem(position), position)
    }
}
