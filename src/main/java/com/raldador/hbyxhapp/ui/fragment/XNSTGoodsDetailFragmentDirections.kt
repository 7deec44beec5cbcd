/*
 * Builds the two ways out of the goods detail screen. One goes to create-or-edit with "goodsInfo".
 * The other goes to create-order with "goodsInfo" and "type", the keys that the matching Args
 * classes read in fromBundle.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean

/**
 * Actions that start at XNSTGoodsDetailFragment (xnst_main_nav).
 */
class XNSTGoodsDetailFragmentDirections private constructor() {
    companion object {
        fun actionXNSTGoodsDetailFragmentToXNSTGoodsCreateOrEditFragment(
            goodsInfo: XNSTGoodsBean?
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int =
                R.id.action_XNSTGoodsDetailFragment_to_XNSTGoodsCreateOrEditFragment

            override fun getArguments(): Bundle = Bundle().apply {
                // goodsInfo may be null here. XNSTGoodsCreateOrEditFragmentArgs then reads null,
                // which is its new-goods case.
                putSerializable("goodsInfo", goodsInfo)
            }
        }

        fun actionXNSTGoodsDetailFragmentToXNSTGoodsCreateOrderFragment(
            goodsInfo: XNSTGoodsBean,
            type: Int
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int =
                R.id.action_XNSTGoodsDetailFragment_to_XNSTGoodsCreateOrderFragment

            override fun getArguments(): Bundle = Bundle().apply {
                putSerializable("goodsInfo", goodsInfo)
                // XNSTGoodsCreateOrderFragmentArgs.fromBundle throws when "type" is absent, so it
                // is always put; 1 means 进货 and 2 means 销售.
                putInt("type", type)
            }
        }
    }
}
