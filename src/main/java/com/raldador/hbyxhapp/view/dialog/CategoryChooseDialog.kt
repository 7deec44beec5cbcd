/*
 * Builds a scrollable list of category rows inside a focusable PopupWindow, once, in the
 * constructor. show then displays it as a drop-down under targetView. The rows are fixed at
 * construction, so a changed category list needs a new instance.
 */
package com.raldador.hbyxhapp.view.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstItemMarketCategoryBinding

/**
 * 类别选择下拉框：在 targetView 下方弹出，列出 categoryList，点击一项回调 itemClick(序号, 名称)。
 * 是否在选择后关闭由调用方决定（调用 hide）。
 */
class CategoryChooseDialog(
    private val targetView: View,
    categoryList: List<String>,
    private val itemClickListener: OnItemClickListener
) {

    interface OnItemClickListener {
        fun itemClick(index: Int, name: String)
    }

    private val popupWindow: PopupWindow

    init {
        val context = targetView.context
        val inflater = LayoutInflater.from(context)
        val listLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // The index is the position in categoryList, so the callback's index can look the entry
        // back up in that same list.
        categoryList.forEachIndexed { index, name ->
            val itemBinding = XnstItemMarketCategoryBinding.inflate(inflater, listLayout, true)
            itemBinding.tvMarketName.text = name
            itemBinding.root.setOnClickListener {
                itemClickListener.itemClick(index, name)
            }
        }
        // 类别较多时可以滚动
        val content = ScrollView(context).apply {
            addView(listLayout)
        }
        // The final true makes the popup focusable, so it takes key events such as Back and closes
        // on them.
        popupWindow = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // 需要背景，点击外部才会关闭
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.xnst_background_card))
            isOutsideTouchable = true
            // 4dp converted to pixels for the shadow, for example 8px at density 2.0.
            elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
            )
        }
    }

    /** 在 targetView 正下方显示，宽度与 targetView 相同 */
    fun show() {
        // A second show while the popup is open is ignored.
        if (popupWindow.isShowing) {
            return
        }
        // targetView's width is 0 before it has been laid out. The popup then keeps WRAP_CONTENT
        // instead of collapsing to zero width.
        if (targetView.width > 0) {
            popupWindow.width = targetView.width
        }
        popupWindow.showAsDropDown(targetView)
    }

    fun hide() {
        // dismiss has no effect on a popup that is not showing, so hide can be called at any time.
        popupWindow.dismiss()
    }
}
