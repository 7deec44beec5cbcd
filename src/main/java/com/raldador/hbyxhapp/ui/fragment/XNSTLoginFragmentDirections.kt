/*
 * Builds the navigation action from the login screen to the register screen. It carries no
 * arguments, so the action id is all that is sent.
 */
package com.raldador.hbyxhapp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldador.hbyxhapp.R

/**
 * Actions that start at XNSTLoginFragment (xnst_guide_nav).
 */
class XNSTLoginFragmentDirections private constructor() {
    companion object {
        fun actionXNSTLoginFragmentToXNSTRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_XNSTLoginFragment_to_XNSTRegisterFragment)
    }
}
