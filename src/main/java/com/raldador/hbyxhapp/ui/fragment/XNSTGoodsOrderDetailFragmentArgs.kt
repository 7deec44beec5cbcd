package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean

/**
 * Arguments of XNSTGoodsOrderDetailFragment: the order with its goods.
 */
data class XNSTGoodsOrderDetailFragmentArgs(val orderInfo: XNSTOrderWithGoodsInfoBean) : NavArgs {
    companion object {
        /** Static, because navArgs() calls it by reflection without an instance. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): XNSTGoodsOrderDetailFragmentArgs {
            bundle.classLoader = XNSTGoodsOrderDetailFragmentArgs::class.java.classLoader
            val orderInfo = bundle.getSerializable("orderInfo") as XNSTOrderWithGoodsInfoBean?
                ?: throw IllegalArgumentException("Argument \"orderInfo\" is missing and does not have an android:defaultValue")
            return XNSTGoodsOrderDetailFragmentArgs(orderInfo)
        }
    }
}
