package com.raldador.hbyxhapp.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstActivityGuideBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账号页面：登录/注册、忘记密码/重置密码、账号设置。
 * The intent extra EXTRA_DIRECTION picks the start screen of xnst_guide_nav.
 */
@AndroidEntryPoint(XNSTBaseActivity::class)
class XNSTGuideActivity : Hilt_XNSTGuideActivity<XnstActivityGuideBinding>() {

    enum class DIRECTION { LOGIN, FORGET_PASSWORD, SETTING_ACCOUNT }

    companion object {
        /** Extra holding a DIRECTION name; a missing or unknown value means LOGIN. */
        const val EXTRA_DIRECTION = "direction"
    }

    override fun getViewBinding(): XnstActivityGuideBinding =
        XnstActivityGuideBinding.inflate(layoutInflater)

    override fun initLayoutView() {
        val direction = DIRECTION.values().firstOrNull {
            it.name == intent.getStringExtra(EXTRA_DIRECTION)
        } ?: DIRECTION.LOGIN
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The start destination must be set before the graph is handed to the controller.
        val graph = navController.navInflater.inflate(R.xml.xnst_guide_nav)
        graph.startDestination = when (direction) {
            DIRECTION.LOGIN -> R.id.XNSTLoginFragment
            DIRECTION.FORGET_PASSWORD -> R.id.XNSTForgetPassFragment
            DIRECTION.SETTING_ACCOUNT -> R.id.XNSTSettingAccountFragment
        }
        navController.graph = graph
    }

    override fun initViewData() {
    }

    /**
     * 显示或隐藏密码：isShow 为 true 时显示明文，否则掩码。
     */
    fun onShowPassword(et: EditText, isShow: Boolean) {
        et.transformationMethod = if (isShow) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // Changing the transformation moves the cursor to the start, so it is put back at the end.
        et.setSelection(et.text.length)
    }
}
