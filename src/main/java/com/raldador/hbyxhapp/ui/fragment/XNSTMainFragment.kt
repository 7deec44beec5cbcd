package com.raldador.hbyxhapp.ui.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentMainBinding

/**
 * 主页面：首页、商品、统计、我的 四个标签页，以及右上角的消息入口。
 * The four tabs are children of this fragment, so their XNSTMainFragmentDirections actions start
 * from this destination.
 */
class XNSTMainFragment : XNSTBaseFragment<XnstFragmentMainBinding>() {

    companion object {
        private const val TAB_TAG = "xnst_main_tab_"
    }

    /**
     * Kept on the fragment, not the view, so the chosen tab survives the view being rebuilt when
     * the user comes back from another screen.
     */
    private var currentIndex = 0

    private val tabFragments = arrayListOf<Fragment>()

    override fun getViewBinding(): XnstFragmentMainBinding =
        XnstFragmentMainBinding.inflate(layoutInflater)

    override fun initLayoutView() {
    }

    override fun initOnClick() {
        tabViews().forEachIndexed { index, textView ->
            textView.setOnClickListener { selectTab(index) }
        }
        binding.tvMessage.setOnClickListener {
            findNavController().navigate(
                XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTMessageFragment()
            )
        }
    }

    override fun initViewData() {
        // The fragment outlives its view, so the tabs are added to the child FragmentManager once.
        // After the activity is recreated, the FragmentManager has restored them under their tags.
        if (tabFragments.isEmpty()) {
            tabFragments.add(tab(0) ?: XNSTHomeFragment.newInstance())
            tabFragments.add(tab(1) ?: XNSTGoodsFragment.newInstance())
            tabFragments.add(tab(2) ?: XNSTStatisticsFragment.newInstance())
            tabFragments.add(tab(3) ?: XNSTUserCenterFragment.newInstance())
            val transaction = childFragmentManager.beginTransaction()
            tabFragments.forEachIndexed { index, fragment ->
                if (!fragment.isAdded) transaction.add(R.id.fl_container, fragment, TAB_TAG + index)
            }
            transaction.commit()
        }
        selectTab(currentIndex)
    }

    /**
     * 切换标签页：显示选中的，隐藏其余的
     */
    private fun selectTab(index: Int) {
        currentIndex = index
        val transaction = childFragmentManager.beginTransaction()
        tabFragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
        tabViews().forEachIndexed { i, textView ->
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (i == index) R.color.xnst_color_basic_enable else R.color.xnst_color_A5A5A5
                )
            )
            textView.isSelected = i == index
        }
    }

    private fun tab(index: Int): Fragment? = childFragmentManager.findFragmentByTag(TAB_TAG + index)

    private fun tabViews(): List<TextView> =
        listOf(binding.tvTabHome, binding.tvTabGoods, binding.tvTabStatistics, binding.tvTabUser)
}
