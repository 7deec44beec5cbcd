/*
 * Settings row view that inflates its layout into itself. It fills the icon, title, content and
 * arrow from XML attributes once, at construction. After that, only the right-hand content text
 * can change, through setContent.
 */
package com.raldador.hbyxhapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstItemAppItemBinding

/**
 * 设置页的一行：前置图标、标题、右侧内容和箭头。开关 suffix_switch 不使用，始终隐藏。
 */
class XNSTAppItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated row views become children of this
     * ConstraintLayout.
     */
    private val binding =
        XnstItemAppItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XNSTAppItem)
        val title = typedArray.getString(R.styleable.XNSTAppItem_xnstTitle)
        val content = typedArray.getString(R.styleable.XNSTAppItem_xnstContent)
        // getResourceId returns the default 0 when no icon attribute is given. The icon view is
        // then set to GONE, so it takes no space.
        val icon = typedArray.getResourceId(R.styleable.XNSTAppItem_xnstIcon, 0)
        // The arrow shows unless xnstShowArrow is set to false.
        val showArrow = typedArray.getBoolean(R.styleable.XNSTAppItem_xnstShowArrow, true)
        typedArray.recycle()

        binding.tvTitle.text = title ?: ""
        binding.tvContent.text = content ?: ""
        if (icon != 0) {
            binding.ivPrefixIcon.setImageResource(icon)
            binding.ivPrefixIcon.visibility = View.VISIBLE
        } else {
            binding.ivPrefixIcon.visibility = View.GONE
        }
        binding.ivSuffixIcon.visibility = if (showArrow) View.VISIBLE else View.GONE
        binding.suffixSwitch.visibility = View.GONE
    }

    /** 设置右侧内容文字 */
    fun setContent(text: String) {
        // Replaces whatever app:xnstContent set. An empty string leaves the right side blank.
        binding.tvContent.text = text
    }
}
