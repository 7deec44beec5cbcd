/*
 * Drives the login, register, forgot-password and reset screens of XNSTGuideActivity under
 * Robolectric and checks when each submit button turns on. enabled() types only the fields it is
 * given and leaves every other field as it was, so each case in a list starts from the text the
 * case before it left, and the expected lists hold only in the order written. The forgot-password
 * screen runs in a second XNSTGuideActivity, and the reset screen is reached by navigating there
 * directly.
 */
package com.raldador.hbyxhapp.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.openLogin
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.type
import com.raldador.hbyxhapp.ui.fragment.XNSTForgetPasswordFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the account screens: when login, register, next (forget) and done (reset) are enabled. */
@RunWith(RobolectricTestRunner::class)
class XNSTGuideActivityTest {

    /** Types each field and tells whether [button] is enabled then. */
    private fun View.enabled(button: Int, vararg fields: Pair<Int, String>): Boolean {
        // Fields are typed in the order given, and any field not named keeps its earlier text.
        fields.forEach { (id, text) -> type(id, text) }
        return findViewById<View>(button)!!.isEnabled
    }

    private fun View.approve(checked: Boolean) {
        findViewById<CheckBox>(R.id.check_approve)!!.isChecked = checked
    }

    @Test
    fun buttonsAreEnabledOnlyByCompleteFields() {
        val login = openLogin()
        val root = login.window.decorView
        val phone = R.id.edit_login_phone
        val password = R.id.edit_login_password
        // Consent is checked first, so the only case that fails for want of consent is the last
        // one, which unchecks it.
        root.approve(true)
        // Trace: an 11-digit phone with an 8-character password gives true. A 10-digit phone with
        // that password gives false. The 11-digit phone back with a 7-character password gives
        // false. The password back to 8 characters gives true. Unchecking consent then gives
        // false.
        assertEquals(listOf(true, false, false, true, false),
            listOf(root.enabled(R.id.btn_login, phone to "13800001111", password to "password"),
                root.enabled(R.id.btn_login, phone to "1380000111"),
                root.enabled(R.id.btn_login, phone to "13800001111", password to "passwor"),
                root.enabled(R.id.btn_login, password to "password"),
                root.run { approve(false); enabled(R.id.btn_login) }))
        root.tap("显示")
        assertTrue(root.findViewById<EditText>(password)!!.transformationMethod is HideReturnsTransformationMethod)

        root.tap("去注册")
        val code = R.id.edit_register_verification
        root.approve(true)
        // The register cases carry state the same way. A 3-digit code, then a 7-character
        // password, then a 12-digit phone each turn the button off. The last case restores an
        // 11-digit phone, so only the unchecked box keeps it off.
        assertEquals(listOf(true, false, false, false, false),
            listOf(root.enabled(R.id.btn_register, R.id.edit_register_phone to "13800001111", code to "1234",
                R.id.edit_register_password to "password"),
                root.enabled(R.id.btn_register, code to "123"),
                root.enabled(R.id.btn_register, code to "1234", R.id.edit_register_password to "passwor"),
                root.enabled(R.id.btn_register, R.id.edit_register_password to "password",
                    R.id.edit_register_phone to "138000011112"),
                root.run { type(R.id.edit_register_phone, "13800001111"); approve(false); enabled(R.id.btn_register) }))

        root.tap("去登录")
        root.tap("忘记密码？")
        // The link opens a new activity rather than another fragment, so its decor view is looked
        // up afresh.
        val forget = nextActivity() as XNSTGuideActivity
        val forgetRoot = forget.window.decorView
        assertEquals(listOf(true, false, false),
            listOf(forgetRoot.enabled(R.id.btn_next, R.id.edit_phone to "13800001111", R.id.edit_verification to "1234"),
                forgetRoot.enabled(R.id.btn_next, R.id.edit_verification to "12345"),
                forgetRoot.enabled(R.id.btn_next, R.id.edit_verification to "1234", R.id.edit_phone to "1380000111")))

        // Navigates with a phone and token directly rather than passing a code check. settle()
        // lets the reset screen attach before its fields are looked up.
        forget.currentFragment().findNavController().navigate(
            XNSTForgetPasswordFragmentDirections.actionXNSTForgetPassFragmentToXNSTResetPasswordFragment("13800001111", "token"))
        settle()
        assertEquals(listOf(true, false),
            listOf(forgetRoot.enabled(R.id.btn_done, R.id.edit_new_password to "password", R.id.edit_new_password_again to "password"),
                forgetRoot.enabled(R.id.btn_done, R.id.edit_new_password_again to "passwor")))
    }
}
