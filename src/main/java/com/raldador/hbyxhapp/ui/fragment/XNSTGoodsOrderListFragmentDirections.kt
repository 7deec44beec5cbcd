/*
 * Builds the NavDirections from the order list to order detail, storing orderInfo under
 * "orderInfo". XNSTGoodsOrderDetailFragmentArgs.fromBundle throws when that value is missing,
 * which is why the parameter is non-null.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean

/**
 * Actions that start at XNSTGoodsOrderListFragment (xnst_main_nav).
 */
class XNSTGoodsOrderListFragmentDirections private constructor() {
    companion object {
        fun actionXNSTGoodsOrderListFragmentToXNSTGoodsOrderDetailFragment(
            orderInfo: XNSTOrderWithGoodsInfoBean
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int =
                R.id.action_XNSTGoodsOrderListFragment_to_XNSTGoodsOrderDetailFragment

            override fun getArguments(): Bundle = Bundle().apply {
                putSerializable("orderInfo", orderInfo)
            }
        }
    }
}
