/*
 * Lets the user pick a category and a good, then shows that good's price in each market.
 * initViewData observes two LiveData. On the first non-empty goods list, preselectGood picks a
 * good, and selectGood passes its id to setCurrentGoodId. The market list fills the adapter and
 * ends any pull-to-refresh. Both spinner views open a CategoryChooseDialog, and the chosen index
 * goes back into selectGood.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.bean.entity.XNSTGoodPriceListBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodPriceInfoBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTMarketPriceAdapter
import com.raldador.hbyxhapp.view.dialog.CategoryChooseDialog
import com.raldador.hbyxhapp.viewmodel.XNSTGoodPriceInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 行情查询：选择品类和品种，查看各市场的价格与涨跌
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsPriceInfoFragment :
    Hilt_XNSTGoodsPriceInfoFragment<XnstFragmentGoodPriceInfoBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so its LiveData values
     * outlive a rebuilt view.
     */
    private val priceInfoViewModel: XNSTGoodPriceInfoViewModel by lazy {
        ViewModelProvider(this).get(XNSTGoodPriceInfoViewModel::class.java)
    }

    // 首页传入的品种名称和 id，均可为空
    private val goodName: String by lazy { arguments?.getString("goodName") ?: "" }
    private val goodId: String by lazy { arguments?.getString("goodId") ?: "" }

    private var goodsList: List<XNSTGoodPriceListBean> = emptyList()

    /**
     * The chosen category and good (index into the category's subcategory). -1 until the goods
     * list first arrives; kept on the fragment so a rebuilt view shows the same choice.
     */
    private var categoryIndex = -1
    private var breedIndex = -1

    private var chooseDialog: CategoryChooseDialog? = null

    override fun getViewBinding(): XnstFragmentGoodPriceInfoBinding =
        XnstFragmentGoodPriceInfoBinding.inflate(layoutInflater)

    override fun initLayoutView() {
        binding.actionBar.setActionTitle("行情查询")
        // The name passed in is shown at once, before the list loads; selectGood replaces it
        // later.
        if (goodName.isNotEmpty()) {
            binding.spinnerGoodsBreed.text = goodName
        }
        // The refresh indicator stops only when the market-list observer receives a value.
        binding.refreshLayout.setOnRefreshListener { priceInfoViewModel.refreshMarketList() }
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
        binding.spinnerGoodsCategory.setOnClickListener { showCategoryDialog(it) }
        binding.spinnerGoodsBreed.setOnClickListener { showBreedDialog(it) }
    }

    override fun initViewData() {
        val adapter = XNSTMarketPriceAdapter(object : XNSTBaseListAdapter.OnItemClickListener {
            override fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int) {
            }
        })
        binding.rvMarketPrice.adapter = adapter

        priceInfoViewModel.getOnMarketList().observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // toList hands submitList a new list instance. A null value submits null, which
            // empties the list.
            adapter.submitList(it?.toList())
        }
        priceInfoViewModel.getOnGoodsPriceInfoList().observe(viewLifecycleOwner) {
            goodsList = it ?: emptyList()
            // A null or empty list leaves the current choice and the spinner texts as they are.
            if (goodsList.isEmpty()) return@observe
            // categoryIndex stays 0 or above after the first preselection, so that runs once per
            // fragment. Later emissions reapply the current choice.
            if (categoryIndex < 0) {
                preselectGood()
            }
            selectGood(categoryIndex, breedIndex)
        }
        // initLocalData runs only while the goods list has no value, so a rebuilt view does not
        // request it again.
        if (priceInfoViewModel.getOnGoodsPriceInfoList().value == null) {
            priceInfoViewModel.initLocalData()
        }
    }

    /**
     * 预选首页传入 id 的品种；id 为空或找不到时选第一个品类的第一个品种
     */
    private fun preselectGood() {
        categoryIndex = 0
        breedIndex = 0
        // With no goodId, the choice stays at category 0, good 0.
        if (goodId.isEmpty()) return
        // The first match wins: if goodId is the third good of the second category, the indices
        // become 1 and 2 and the method returns. A null subcategory counts as no match.
        goodsList.forEachIndexed { i, category ->
            val index = category.subcategory?.indexOfFirst { it.id == goodId } ?: -1
            if (index >= 0) {
                categoryIndex = i
                breedIndex = index
                return
            }
        }
    }

    /**
     * 选中品种：显示品类与品种名称，并加载该品种的市场行情
     */
    private fun selectGood(category: Int, breed: Int) {
        // A category index outside the list returns without any change.
        val categoryBean = goodsList.getOrNull(category) ?: return
        // If the category has no good at this index, the indices are still stored and the breed
        // text is cleared. setCurrentGoodId is skipped, so the previous good's prices stay.
        val good = categoryBean.subcategory?.getOrNull(breed)
        categoryIndex = category
        breedIndex = breed
        binding.spinnerGoodsCategory.text = categoryBean.categoryName
        binding.spinnerGoodsBreed.text = good?.categoryName ?: ""
        good?.let { priceInfoViewModel.setCurrentGoodId(it.id) }
    }

    private fun showCategoryDialog(targetView: View) {
        val names = priceInfoViewModel.getCategoryNameList()
        if (names.isEmpty()) return
        // Choosing a category always selects its first good, index 0.
        showChooseDialog(targetView, names) { index -> selectGood(index, 0) }
    }

    private fun showBreedDialog(targetView: View) {
        // Names come from the chosen category. Before any list arrives categoryIndex is -1,
        // getOrNull returns null, and no dialog opens.
        val names = goodsList.getOrNull(categoryIndex)?.subcategory?.map { it.categoryName }
        if (names.isNullOrEmpty()) return
        showChooseDialog(targetView, names) { index -> selectGood(categoryIndex, index) }
    }

    private fun showChooseDialog(targetView: View, names: List<String>, onChoose: (Int) -> Unit) {
        // An open dialog is hidden before a new one replaces it.
        chooseDialog?.hide()
        chooseDialog = CategoryChooseDialog(
            targetView = targetView,
            categoryList = names,
            itemClickListener = object : CategoryChooseDialog.OnItemClickListener {
                override fun itemClick(index: Int, name: String) {
                    // The dialog is hidden before onChoose runs, so selectGood updates the screen
                    // after it closes.
                    chooseDialog?.hide()
                    onChoose(index)
                }
            }
        )
        chooseDialog?.show()
    }
}
