package com.raldador.hbyxhapp.ui.fragment

import androidx.viewbinding.ViewBinding

/**
 * Base for the bottom-sheet screens. It adds nothing to XNSTBaseFragment, which already provides
 * showOkDialog and the binding life cycle.
 */
abstract class XNSTBaseBottomSheetFragment<T : ViewBinding> : XNSTBaseFragment<T>()
