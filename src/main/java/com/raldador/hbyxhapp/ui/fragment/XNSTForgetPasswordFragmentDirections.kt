/*
 * Builds the NavDirections from the forgot-password screen to reset-password: the action id, plus
 * a Bundle holding the "phone" and "data" strings.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldador.hbyxhapp.R

/**
 * Actions that start at XNSTForgetPasswordFragment (destination id XNSTForgetPassFragment,
 * xnst_guide_nav).
 */
class XNSTForgetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionXNSTForgetPassFragmentToXNSTResetPasswordFragment(
            phone: String,
            data: String
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int =
                R.id.action_XNSTForgetPassFragment_to_XNSTResetPasswordFragment

            // Each call builds a new Bundle from the values captured when the directions were
            // created.
            override fun getArguments(): Bundle = Bundle().apply {
                putString("phone", phone)
                putString("data", data)
            }
        }
    }
}
