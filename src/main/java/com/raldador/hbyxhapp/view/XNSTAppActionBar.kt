/*
 * Title bar view that inflates its own layout and reads its title and back-arrow visibility from
 * XML attributes once, at construction. Taps on the left area go to a Kotlin callback.
 */
package com.raldador.hbyxhapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstItemAppActionBarBinding

/**
 * 页面顶部标题栏。app:xnstTitle 是标题，app:xnstShowBack=false 隐藏返回箭头；
 * 点击左侧区域时回调 setOnActionUpListener 设置的监听。
 */
class XNSTAppActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        XnstItemAppActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setOnActionUpListener is called, so a tap before then does nothing.
     */
    private var onActionUpListener: (() -> Unit)? = null

    init {
        // attrs may be null when the view is built in code. The title then stays empty and the
        // back arrow shows.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XNSTAppActionBar)
        val title = typedArray.getString(R.styleable.XNSTAppActionBar_xnstTitle)
        val showBack = typedArray.getBoolean(R.styleable.XNSTAppActionBar_xnstShowBack, true)
        typedArray.recycle()

        binding.tvTitle.text = title ?: ""
        binding.ivBack.visibility = if (showBack) View.VISIBLE else View.GONE
        // The click listener is attached only once. It reads onActionUpListener on each tap, so a
        // later setOnActionUpListener call takes effect without rebinding.
        binding.llPrefix.setOnClickListener { onActionUpListener?.invoke() }
    }

    /** 左侧返回区域的点击回调 */
    fun setOnActionUpListener(l: () -> Unit) {
        onActionUpListener = l
    }

    /** 设置标题文字 */
    fun setActionTitle(title: String) {
        binding.tvTitle.text = title
    }
}
