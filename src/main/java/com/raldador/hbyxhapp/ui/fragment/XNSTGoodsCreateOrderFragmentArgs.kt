package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean

/**
 * Arguments of XNSTGoodsCreateOrderFragment: the goods and the order type (1 进货, 2 销售).
 */
data class XNSTGoodsCreateOrderFragmentArgs(val goodsInfo: XNSTGoodsBean?, val type: Int) : NavArgs {
    companion object {
        /** Static, because navArgs() calls it by reflection without an instance. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): XNSTGoodsCreateOrderFragmentArgs {
            bundle.classLoader = XNSTGoodsCreateOrderFragmentArgs::class.java.classLoader
            val goodsInfo = bundle.getSerializable("goodsInfo") as XNSTGoodsBean?
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return XNSTGoodsCreateOrderFragmentArgs(goodsInfo, bundle.getInt("type"))
        }
    }
}
