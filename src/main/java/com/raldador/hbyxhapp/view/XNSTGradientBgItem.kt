/*
 * Statistics block view that inflates its layout into itself and sets its title and value text
 * from XML attributes once. A missing attribute leaves that text empty.
 */
package com.raldador.hbyxhapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstItemGradientBgBinding

/**
 * 统计页的数据块：数值（content）和它的说明（title）。
 */
class XNSTGradientBgItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        XnstItemGradientBgBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XNSTGradientBgItem)
        val title = typedArray.getString(R.styleable.XNSTGradientBgItem_xnstTitle)
        val content = typedArray.getString(R.styleable.XNSTGradientBgItem_xnstContent)
        typedArray.recycle()

        binding.tvTitle.text = title ?: ""
        binding.tvContent.text = content ?: ""
    }

    /** 设置数值文字 */
    fun setContent(text: String) {
        // Only the value can change later; the title stays as set from XML.
        binding.tvContent.text = text
    }
}
