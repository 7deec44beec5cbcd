/*
 * Shows one modal progress spinner at a time over an activity and dismisses it on request. The
 * single dialog is held in loadingDialog.
 */
package com.raldador.hbyxhapp.view.dialog

import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity

/**
 * 全局加载框：一个不可取消的转圈。同一时间只有一个，hideLoading 关闭它。
 */
object XNSTLoadingDialog {

    private var loadingDialog: Dialog? = null

    fun showLoading(activity: FragmentActivity) {
        // Any spinner already up is dismissed first, so repeated calls never stack dialogs.
        hideLoading()
        loadingDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
