/*
 * One shared bottom sheet that lists text options. Callers configure it through the chained
 * setContent and setOnItemClickListener, then call show. The stored title and items are read in
 * onCreateView, which builds the views in code each time the sheet is created. Set the content
 * before calling show; changes made while the sheet is open appear only the next time it is shown.
 * Tapping a row passes its text to the listener and dismisses the sheet.
 */
package com.raldador.hbyxhapp.view

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstItemBottomSheetContentBinding

/**
 * 底部选项面板（单例）。setContent 设置标题和选项，点击一项时把该项文字交给监听并关闭面板。
 */
class XNSTBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "XNSTBottomSheet"
        /**
         * Kept in the companion, so every getInstance call returns the same sheet. Its title,
         * items and listener carry over between uses until they are replaced.
         */
        private var instance: XNSTBottomSheet? = null

        fun getInstance(): XNSTBottomSheet {
            return instance ?: XNSTBottomSheet().also { instance = it }
        }
    }

    private var title: String? = null
    private val items = arrayListOf<String>()
    private var onItemClickListener: ((String) -> Unit)? = null

    /** 设置标题（null 不显示标题）和选项文字 */
    fun setContent(title: String?, items: ArrayList<String>): XNSTBottomSheet {
        this.title = title
        // The list is copied in, so later changes to the caller's ArrayList do not affect the
        // sheet.
        this.items.clear()
        this.items.addAll(items)
        return this
    }

    /** 选项点击回调，参数是该项的文字 */
    fun setOnItemClickListener(l: (String) -> Unit): XNSTBottomSheet {
        onItemClickListener = l
        return this
    }

    /** 显示面板；已经显示时不重复添加 */
    fun show(fm: FragmentManager) {
        // Guards against a second show while the sheet is on screen, because one fragment instance
        // cannot be added to a FragmentManager twice.
        if (isAdded) {
            return
        }
        show(fm, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.xnst_color_white))
        }

        // An empty title is treated like null, and no title view is added.
        title?.takeIf { it.isNotEmpty() }?.let {
            // 16dp converted to pixels for the screen density, for example 32px at density 2.0.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()
            root.addView(TextView(context).apply {
                text = it
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextColor(ContextCompat.getColor(context, R.color.xnst_color_text_hint))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            })
        }

        // Each row is inflated straight into root. With an empty list, the sheet holds only the
        // title, if there is one.
        items.forEachIndexed { index, item ->
            val itemBinding = XnstItemBottomSheetContentBinding.inflate(inflater, root, true)
            itemBinding.tvTitle.text = item
            // 最后一项下面不画分隔线
            itemBinding.bottomLine.visibility =
                if (index == items.size - 1) View.GONE else View.VISIBLE
            // Each row's listener captures its own item text, and that text is what the callback
            // receives.
            itemBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
                dismiss()
            }
        }
        return root
    }
}
