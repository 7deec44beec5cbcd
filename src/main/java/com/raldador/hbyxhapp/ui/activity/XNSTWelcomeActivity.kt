/*
 * Serves as the entry screen and holds the user here until the privacy agreement is accepted. On
 * creation it reads the "userfirstPrivate" flag from GTConfig. If the flag is set, it goes
 * straight to the main screen. Otherwise it shows the privacy dialog and checks the flag again
 * when that dialog is dismissed. If the flag is still unset, a second dialog with highlighted,
 * clickable agreement links offers to reopen the privacy dialog or leave. Entering main registers
 * a one-shot account observer for the start log, starts the main screen and finishes this one.
 */
package com.raldador.hbyxhapp.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.majialibs.utils.CommonTools
import com.example.majialibs.utils.GTConfig
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTAppMain
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.databinding.XnstActivityWelcomeBinding
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.utils.XNSTLogger
import com.raldador.hbyxhapp.view.dialog.XNSTShowCheckDialog
import com.raldador.hbyxhapp.view.dialog.XNSTShowPrivateDialog
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseActivity::class)
class XNSTWelcomeActivity : Hilt_XNSTWelcomeActivity<XnstActivityWelcomeBinding>() {
    /**
     * Scoped to this activity through ViewModelProvider, so every call here shares one instance
     * for the activity's life.
     */
    private val accountViewModel by lazy {
        ViewModelProvider(this).get(XNSTAccountViewModel::class.java)
    }
    /**
     * Both dialogs are built on first use and the same instance is shown again each time.
     */
    private val privateDialog by lazy { XNSTShowPrivateDialog(this) }
    private val hintDialog by lazy { XNSTShowCheckDialog(this) }

    override fun getViewBinding(): XnstActivityWelcomeBinding =
        XnstActivityWelcomeBinding.inflate(layoutInflater)

    override fun initLayoutView() {

    }

    override fun initViewData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        checkPrivacyAgreement()
    }

    private fun forward() {
        // This screen finishes right away, often inside onCreate, so the stored account is
        // observed without a lifecycle, once, for the start log.
        val accountListener = accountViewModel.accountListener
        accountListener.observeForever(object : Observer<XNSTAccount?> {
            override fun onChanged(account: XNSTAccount?) {
                // The observer removes itself first, so only the first value delivered is handled.
                // A null account sends a null phone.
                accountListener.removeObserver(this)
                sendStartLog(account?.account)
            }
        })

        XNSTLogger.d("開啟 MainActivity")
        // The main screen is started before finish, so this screen leaves the back stack as main
        // opens.
        XNSTIntentUtil.intentMainActivity(this)
        finish()
    }

    /**
     * 检查是否已同意隐私协议
     */
    private fun checkPrivacyAgreement() {
        // Any value other than true, including an unset flag, leads to the privacy dialog.
        if (GTConfig.instance(this).getBooleanValue("userfirstPrivate")) { // 已经同意协议
            initAndEnterMain()
        } else {
            showPrivateDialog(this)
        }
    }

    /**
     * 初始化并进入主页
     */
    private fun initAndEnterMain() {
        initLayoutView()
        initViewData()
        forward()
    }

    /**
     * 开启隐私协议弹窗
     */
    private fun showPrivateDialog(activity: Activity) {
        privateDialog.setOnDismissListener {
            // The flag is checked at dismissal rather than when showing, so the result reflects
            // whatever happened while the dialog was open.
            if (GTConfig.instance(this).getBooleanValue("userfirstPrivate")) {
                // 已经同意隐私协议
                initAndEnterMain()
            } else {
                val text = getString(R.string.xnst_no_private_content)
                val spannableString = SpannableString(text)

                val serveProvide = getString(R.string.xnst_approve_service)
                // Colours every occurrence of each agreement name inside the explanation text,
                // apart from each occurrence's first and last character.
                changeSpannableString(text, spannableString, serveProvide)

                val privacyProvide = getString(R.string.xnst_approve_privacy)
                changeSpannableString(text, spannableString, privacyProvide)

                // These clickable ranges use fixed character offsets, [19,25) here and [12,18)
                // below, independent of the text search above. They only cover the intended words
                // while the xnst_no_private_content string keeps that exact layout.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        XNSTIntentUtil.intentWebActivity(activity,
                            "603044",
                            getString(R.string.xnst_my_private_title))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.typeface = Typeface.DEFAULT
                        ds.color = ContextCompat.getColor(baseContext,
                            R.color.xnst_color_basic_enable)
                    }
                }, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        XNSTIntentUtil.intentWebActivity(activity,
                            "603043",
                            getString(R.string.xnst_my_service_title))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.typeface = Typeface.DEFAULT
                        ds.color = ContextCompat.getColor(baseContext,
                            R.color.xnst_color_basic_enable)
                    }
                }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // OK reopens the privacy dialog, whose dismiss listener is still set, so the agree
                // or decline cycle repeats until the flag is set. Cancel finishes this activity.
                showOkDialog(
                    getString(R.string.xnst_no_private_title), spannableString,
                    getString(R.string.xnst_no_private_no_agree),
                    getString(R.string.xnst_no_private_agree), {
                        privateDialog.show()
                    }) {
                    finish()
                }
            }
        }
        privateDialog.show()
    }

    private fun showOkDialog(
        title: String,
        ss: SpannableString?,
        noAgree: String,
        agree: String,
        onOkClickListener: View.OnClickListener,
        onCancelClickListener: View.OnClickListener,
    ) {
        // Without spanned text, the dialog falls back to generic cancel and confirm labels and
        // ignores the two button texts passed in.
        if (ss != null) {
            hintDialog.setDialogText(
                title, ss,
                noAgree,
                agree
            )
        } else {
            hintDialog.setDialogText(
                title, getString(R.string.xnst_cancel),
                getString(R.string.xnst_confirm)
            )
        }
        hintDialog.setOnOkClickListener(onOkClickListener)
        hintDialog.setOnCancelClickListener(onCancelClickListener)
        hintDialog.show()
    }

    //转场动画
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // Always passes 0 and 0, so any transition requested through this call is replaced by
        // none.
        super.overridePendingTransition(0, 0)
    }

    private fun sendStartLog(phone: String?) {
        // setOAID runs with the application object before the view model sends the start log.
        CommonTools.setOAID(XNSTAppMain.getAppMain())
        accountViewModel.sendStartLog(phone)
    }

    /**
     * 设置指定文字的颜色（不含首尾字符）
     *
     * @param fullText        完整文字
     * @param spannableString 要处理的字符串
     * @param finalColorStr   需要着色的文字
     */
    private fun changeSpannableString(
        fullText: String,
        spannableString: SpannableString,
        finalColorStr: String,
    ) {
        // An empty target leaves the spans unchanged.
        if (!TextUtils.isEmpty(finalColorStr)) {
            val len = finalColorStr.length
            var start = 0
            while (true) {
                // indexOf returns -1 when there is no further match, so after adding 1 a value of
                // 0 ends the loop.
                val index = fullText.indexOf(finalColorStr, start) + 1
                if (index == 0) {
                    return
                }
                // For a match of length 6 at position 10, index is 11 and start is 15. So [11,15)
                // is coloured, and the next search begins at 15.
                start = index + len - 2
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(baseContext,
                    R.color.xnst_color_basic_enable)),
                    index, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
