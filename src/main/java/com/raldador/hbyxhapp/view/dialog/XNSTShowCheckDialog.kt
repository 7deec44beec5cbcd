/*
 * Confirmation dialog with a fixed layout whose views are looked up once, in the constructor. Each
 * setDialogText variant goes through setTexts, which resets the texts, the content visibility and
 * the cancel button, and then through setImage. The one-button variant hides cancel afterwards.
 * The two button handlers are installed once and read the current listeners at click time, so a
 * listener can be set or replaced at any point before a tap.
 */
package com.raldador.hbyxhapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.raldador.hbyxhapp.R

/**
 * 通用确认弹窗：标题、可选内容、可选图片，以及取消/确定两个按钮。
 * 点击任一按钮时先执行对应的监听，然后关闭弹窗。
 */
class XNSTShowCheckDialog(context: Context) : Dialog(context) {

    private val tvTitle: TextView
    private val tvContent: TextView
    private val ivImage: ImageView
    private val btnCancel: Button
    private val btnOk: Button

    private var onOkClickListener: View.OnClickListener? = null
    private var onCancelClickListener: View.OnClickListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.xnst_dialog_check)
        // The !! makes a layout that lacks any of these ids fail here, at construction, with a
        // NullPointerException.
        tvTitle = findViewById<TextView>(R.id.tv_dialog_title)!!
        tvContent = findViewById<TextView>(R.id.tv_dialog_content)!!
        ivImage = findViewById<ImageView>(R.id.iv_dialog_image)!!
        btnCancel = findViewById<Button>(R.id.btn_dialog_cancel)!!
        btnOk = findViewById<Button>(R.id.btn_dialog_ok)!!

        // The listener runs before dismiss, and the dialog is dismissed even when no listener was
        // set.
        btnOk.setOnClickListener {
            onOkClickListener?.onClick(it)
            dismiss()
        }
        btnCancel.setOnClickListener {
            onCancelClickListener?.onClick(it)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is sized in onCreate, which runs when the dialog is first shown. The
        // transparent drawable removes the default window background.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 85% of the screen width in pixels, for example 1080 * 0.85 = 918. The
            // height follows the content.
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.85f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /** 标题 + 内容 + 取消/确定；内容可带可点击的链接 */
    fun setDialogText(title: String, content: CharSequence, cancelText: String, okText: String) {
        setTexts(title, content, cancelText, okText)
        // setImage(0) hides any image left over from an earlier call on the same dialog.
        setImage(0)
    }

    /** 只有标题 + 取消/确定 */
    fun setDialogText(title: String, cancelText: String, okText: String) {
        setTexts(title, null, cancelText, okText)
        setImage(0)
    }

    /** 图片 + 标题 + 内容，只有一个按钮（agree 为 null 时用“确定”） */
    fun setDialogText(title: String, content: String, agree: String?, imageRes: Int) {
        // The cancel text is still set, but hideCancel below removes that button, so only the
        // agree button shows.
        setTexts(title, content, context.getString(R.string.xnst_cancel),
            agree ?: context.getString(R.string.xnst_confirm))
        setImage(imageRes)
        hideCancel()
    }

    /** 图片 + 标题 + 可选内容 + 取消/确定 */
    fun setDialogTextAndImg(title: String, content: String?, imageRes: Int) {
        // Unlike the one-button image variant, this one keeps the cancel button, because setTexts
        // has made it visible.
        setTexts(title, content, context.getString(R.string.xnst_cancel),
            context.getString(R.string.xnst_confirm))
        setImage(imageRes)
    }

    /** 隐藏取消按钮，只留确定 */
    fun hideCancel() {
        btnCancel.visibility = View.GONE
    }

    fun setOnOkClickListener(l: View.OnClickListener?) {
        onOkClickListener = l
    }

    fun setOnCancelClickListener(l: View.OnClickListener?) {
        onCancelClickListener = l
    }

    private fun setTexts(title: String, content: CharSequence?, cancelText: String, okText: String) {
        tvTitle.text = title
        // Null or empty content sets the content view to GONE. Text from an earlier call stays in
        // the view but is hidden.
        if (content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = content
            // 带 ClickableSpan 的内容需要 LinkMovementMethod 才能响应点击
            if (content is Spanned) {
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.highlightColor = Color.TRANSPARENT
            }
        }
        // 每次设置文字都恢复取消按钮；只要确定按钮时在之后调用 hideCancel
        btnCancel.visibility = View.VISIBLE
        btnCancel.text = cancelText
        btnOk.text = okText
    }

    private fun setImage(imageRes: Int) {
        // 0 counts as no image, as it does in the other image setters.
        if (imageRes != 0) {
            ivImage.setImageResource(imageRes)
            ivImage.visibility = View.VISIBLE
        } else {
            ivImage.visibility = View.GONE
        }
    }
}
