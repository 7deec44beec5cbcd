/*
 * Builds the NavDirections for each navigation action that leaves the main screen; the result is
 * passed to NavController.navigate. Actions with no arguments use ActionOnlyNavDirections, which
 * carries only the action id. Actions with arguments are anonymous NavDirections objects whose
 * getArguments builds a new Bundle from the captured parameters on every call. Each Bundle key
 * must equal the argument name the target destination reads, so renaming either side breaks the
 * hand-off of that value.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean

/**
 * Actions that start at XNSTMainFragment (xnst_main_nav). Bundle keys are the argument names.
 */
class XNSTMainFragmentDirections private constructor() {
    companion object {
        fun actionXNSTMainFragmentToXNSTMarketResearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_XNSTMainFragment_to_XNSTMarketResearchFragment)

        fun actionXNSTMainFragmentToXNSTNewListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_XNSTMainFragment_to_XNSTNewListFragment)

        fun actionXNSTMainFragmentToXNSTGoodsPriceInfoFragment(
            goodName: String,
            goodId: String
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int =
                R.id.action_XNSTMainFragment_to_XNSTGoodsPriceInfoFragment

            override fun getArguments(): Bundle = Bundle().apply {
                putString("goodName", goodName)
                putString("goodId", goodId)
            }
        }

        fun actionXNSTMainFragmentToXNSTVersionInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_XNSTMainFragment_to_XNSTVersionInfoFragment)

        fun actionXNSTMainFragmentToXNSTFeedbackFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_XNSTMainFragment_to_XNSTFeedbackFragment)

        fun actionXNSTMainFragmentToXNSTGoodsOrderListFragment(type: Int): NavDirections =
            object : NavDirections {
                override fun getActionId(): Int =
                    R.id.action_XNSTMainFragment_to_XNSTGoodsOrderListFragment

                override fun getArguments(): Bundle = Bundle().apply {
                    putInt("type", type)
                }
            }

        /**
         * goodsInfo may be null here, and putSerializable then stores null under goodsInfo. The
         * detail action below, by contrast, requires a bean.
         */
        fun actionXNSTMainFragmentToXNSTGoodsCreateOrEditFragment(
            goodsInfo: XNSTGoodsBean?
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int =
                R.id.action_XNSTMainFragment_to_XNSTGoodsCreateOrEditFragment

            override fun getArguments(): Bundle = Bundle().apply {
                // putSerializable accepts only Serializable values, so XNSTGoodsBean has to remain
                // Serializable for this call to compile.
                putSerializable("goodsInfo", goodsInfo)
            }
        }

        fun actionXNSTMainFragmentToXNSTGoodsDetailFragment(goodsInfo: XNSTGoodsBean): NavDirections =
            object : NavDirections {
                override fun getActionId(): Int =
                    R.id.action_XNSTMainFragment_to_XNSTGoodsDetailFragment

                override fun getArguments(): Bundle = Bundle().apply {
                    putSerializable("goodsInfo", goodsInfo)
                }
            }

        fun actionXNSTMainFragmentToXNSTMessageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_XNSTMainFragment_to_XNSTMessageFragment)
    }
}
