package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of XNSTGoodsOrderListFragment: the order type (1 进货, 2 销售).
 */
data class XNSTGoodsOrderListFragmentArgs(val type: Int) : NavArgs {
    companion object {
        /** Static, because navArgs() calls it by reflection without an instance. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): XNSTGoodsOrderListFragmentArgs {
            bundle.classLoader = XNSTGoodsOrderListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return XNSTGoodsOrderListFragmentArgs(bundle.getInt("type"))
        }
    }
}
