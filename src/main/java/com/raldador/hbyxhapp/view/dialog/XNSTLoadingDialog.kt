package com.raldador.hbyxhapp.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.raldador.hbyxhapp.R

/**
 * 全局加载框：一个不可取消的小转圈。同一时间只有一个，hideLoading 关闭它。
 */
object XNSTLoadingDialog {

    private var loadingDialog: Dialog? = null

    fun showLoading(activity: FragmentActivity) {
        if (activity.isFinishing) {
            return
        }
        // 同一个页面已在显示时不重复弹出
        loadingDialog?.let {
            if (it.isShowing && it.ownerActivity === activity) {
                return
            }
        }
        hideLoading()

        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 80f, activity.resources.displayMetrics
        ).toInt()
        val content = FrameLayout(activity).apply {
            background = ContextCompat.getDrawable(activity, R.drawable.xnst_background_card)
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                size / 2, size / 2, Gravity.CENTER
            ))
        }
        loadingDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOwnerActivity(activity)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(size, size)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.let {
            // 页面已销毁时它的窗口也已移除，此时再 dismiss 会抛异常
            if (it.isShowing && it.ownerActivity?.isDestroyed != true) {
                it.dismiss()
            }
        }
        loadingDialog = null
    }
}
