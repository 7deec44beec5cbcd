package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean

/**
 * Arguments of XNSTGoodsCreateOrEditFragment: goodsInfo is null when a new goods is created.
 */
data class XNSTGoodsCreateOrEditFragmentArgs(val goodsInfo: XNSTGoodsBean?) : NavArgs {
    companion object {
        /** Static, because navArgs() calls it by reflection without an instance. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): XNSTGoodsCreateOrEditFragmentArgs {
            bundle.classLoader = XNSTGoodsCreateOrEditFragmentArgs::class.java.classLoader
            return XNSTGoodsCreateOrEditFragmentArgs(bundle.getSerializable("goodsInfo") as XNSTGoodsBean?)
        }
    }
}
