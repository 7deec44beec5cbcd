/*
 * Builds the dialog's content and button actions in the constructor and sizes its window in
 * onCreate, which runs on the first show. Both buttons end in dismiss(), so a dismiss listener
 * learns the choice only from the stored flag.
 */
package com.raldador.hbyxhapp.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.example.majialibs.utils.GTConfig
import com.raldador.hbyxhapp.R

/**
 * 首次启动的隐私政策弹窗。“同意并继续”把 GTConfig 的 userfirstPrivate 记为 true 后关闭，
 * “不同意”直接关闭；调用方在关闭监听里根据这个标记区分两种结果。返回键和点击外部都不能关闭。
 */
class XNSTShowPrivateDialog(private val activity: Activity) : Dialog(activity) {

    init {
        // Must come before setContentView; Android refuses a window feature requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.xnst_dialog_private)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The flag is written before dismiss(), so a dismiss listener already reads true.
        findViewById<Button>(R.id.btn_private_agree)!!.setOnClickListener {
            GTConfig.instance(activity).setBooleanValue("userfirstPrivate", true)
            dismiss()
        }
        // Leaves the stored flag as it was.
        findViewById<Button>(R.id.btn_private_no_agree)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // A transparent window lets only the layout's own background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 85% of the screen width, e.g. 1080 px gives 918 px; the height follows the content.
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.85f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
