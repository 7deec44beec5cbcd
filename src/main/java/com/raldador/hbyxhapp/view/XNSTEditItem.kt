/*
 * Form row view that reads its title, text, hint and flags from XML attributes once, at
 * construction. It shows either an EditText or a read-only TextView, never both. The getters let a
 * form read back typed input, the selected text and the title for validation messages. The setters
 * replace the input or the read-only text.
 */
package com.raldador.hbyxhapp.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstItemEditItemBinding

/**
 * 表单中的一行：左边标题，右边是输入框（app:xnstEditable=true）或只读文字。
 * 只读文字的初始值来自 app:xnstContent，例如类别行显示的提示文字，选择后用 setContent 替换。
 */
class XNSTEditItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        XnstItemEditItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XNSTEditItem)
        val title = typedArray.getString(R.styleable.XNSTEditItem_xnstTitle)
        val content = typedArray.getString(R.styleable.XNSTEditItem_xnstContent)
        val hint = typedArray.getString(R.styleable.XNSTEditItem_xnstHint)
        // All boolean attributes default to false. A row with no flags is read-only text with no
        // required mark, no arrow and no numeric keyboard.
        val editable = typedArray.getBoolean(R.styleable.XNSTEditItem_xnstEditable, false)
        val required = typedArray.getBoolean(R.styleable.XNSTEditItem_xnstRequired, false)
        val showArrow = typedArray.getBoolean(R.styleable.XNSTEditItem_xnstShowArrow, false)
        val number = typedArray.getBoolean(R.styleable.XNSTEditItem_xnstNumber, false)
        typedArray.recycle()

        binding.tvTitle.text = title ?: ""
        // Both views are filled even though only one is visible, so getContent returns the
        // xnstContent text on an editable row too.
        binding.tvContent.text = content ?: ""
        binding.etContent.hint = hint ?: ""
        binding.etContent.visibility = if (editable) View.VISIBLE else View.GONE
        binding.tvContent.visibility = if (editable) View.GONE else View.VISIBLE
        // The required indicator is only visual; this class does not check for empty input.
        binding.tvRequiredIndicator.visibility = if (required) View.VISIBLE else View.GONE
        binding.ivArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
        // 同一页面有多个本控件，内部输入框 id 相同；不让它自动保存状态，免得恢复时互相覆盖
        binding.etContent.isSaveEnabled = false
        if (number) {
            // 只允许输入非负的小数
            binding.etContent.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    /** 设置输入框内容 */
    fun setEditContent(text: String) {
        // Because state saving is off, text set here is not restored by the system when the view
        // is recreated.
        binding.etContent.setText(text)
    }

    /** 输入框内容 */
    fun getEditContent(): String? = binding.etContent.text?.toString()

    /** 设置只读文字 */
    fun setContent(text: String) {
        binding.tvContent.text = text
    }

    /** 只读文字；未选择类别时就是 app:xnstContent 给的提示文字 */
    fun getContent(): String? = binding.tvContent.text?.toString()

    /** 标题文字，用于“xx不能為空!”提示 */
    fun getTitle(): String? = binding.tvTitle.text?.toString()
}
