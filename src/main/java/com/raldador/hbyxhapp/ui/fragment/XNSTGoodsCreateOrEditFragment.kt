/*
 * Shows a form for adding a new goods record or editing an existing one, depending on whether a
 * goods object came in through the navigation arguments. In edit mode, initLayoutView fills the
 * fields from that object. On submit, the form checks the required fields, builds a new bean from
 * the inputs and sends it to the ViewModel to insert or update. dealDbCallBack either goes back a
 * screen or shows the error. The category row opens a lazily created chooser dialog, which is then
 * reused.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodsCreateEditBinding
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.view.XNSTEditItem
import com.raldador.hbyxhapp.view.dialog.CategoryChooseDialog
import com.raldador.hbyxhapp.viewmodel.XNSTGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsCreateOrEditFragment : Hilt_XNSTGoodsCreateOrEditFragment<XnstFragmentGoodsCreateEditBinding>() {


    /**
     * Stays null until the first tap that finds a non-empty category list, then is reused for
     * every later tap.
     */
    private var goodsCategoryChooseDialog: CategoryChooseDialog? = null

    // fragment 参数
    private val args: XNSTGoodsCreateOrEditFragmentArgs by navArgs()

    // 是否为编辑模式
    private var isEditMode = false

    // 传入的 商品详情
    private val goodsInfo: XNSTGoodsBean? by lazy {
        // A null value means create mode, and a non-null value means edit mode.
        args.goodsInfo
    }

    // 商品模块ViewModel
    private val goodsViewModel: XNSTGoodsViewModel by lazy {
        // Scoped to this fragment, so each new fragment instance gets its own ViewModel.
        ViewModelProvider(this).get(XNSTGoodsViewModel::class.java)
    }


    override fun getViewBinding(): XnstFragmentGoodsCreateEditBinding {
        return XnstFragmentGoodsCreateEditBinding.inflate(layoutInflater)
    }


    // The category list loads when the ViewModel is created, so create it before the category row is tapped
    override fun initViewData() {
        goodsViewModel
    }

    override fun initLayoutView() {
        // isEditMode is set only here, so the title below and submitData depend on this block
        // running first.
        goodsInfo?.let {
            isEditMode = true

            binding.apply {
                itemMame.setEditContent(it.name)
                itemPurchasePrice.setEditContent(XNSTStringUtils.doubleToShowString(it.purchasePrice))
                itemSalesPrice.setEditContent(XNSTStringUtils.doubleToShowString(it.salesPrice))
                itemInventory.setEditContent(XNSTStringUtils.doubleToShowString(it.inventory))
                itemUnit.setEditContent(it.unit ?: "")
                itemSpecification.setEditContent(it.specification ?: "")
                itemCategory.setContent(it.category)
                etDetailsContent.setText(it.details)
                // 设置提交按钮文字
                bntSubmit.setText(R.string.xnst_goods_edit_submit)
            }

        }
        binding.actionBar.setActionTitle(
            requireContext().getString(
                if (isEditMode) {
                    R.string.xnst_edit_goods
                } else {
                    R.string.xnst_add_goods
                }
            )
        )
    }

    override fun initOnClick() {

        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
        binding.bntSubmit.setOnClickListener {
            submitData()
        }
        binding.itemCategory.setOnClickListener {
            showCategoryChooseDialog(binding.itemCategory)
        }
    }

    // 提交数据
    private fun submitData() {
        // 数据不为空
        if (!isDataNotEmpty()) {
            return
        }
        // 处理数据
        val info = XNSTGoodsBean(
            id = goodsInfo?.id ?: 0,
            name = binding.itemMame.getEditContent() ?: "",
            purchasePrice = binding.itemPurchasePrice.getEditContent()?.toDoubleOrNull() ?: 0.0,
            salesPrice = binding.itemSalesPrice.getEditContent()?.toDoubleOrNull() ?: 0.0,
            inventory = binding.itemInventory.getEditContent()?.toDoubleOrNull() ?: 0.0,
            category = binding.itemCategory.getContent() ?: "",
            details = binding.etDetailsContent.getText()?.toString() ?: "",
            unit = binding.itemUnit.getEditContent() ?: "",
            specification = binding.itemSpecification.getEditContent() ?: "",
        )

        // 提交数据
        if (isEditMode) {
            // 修改数据
            goodsViewModel.updateGoods(info, dealDbCallBack)
        } else {
            // 新增数据
            goodsViewModel.insertGoods(info, dealDbCallBack)
        }
    }

    // 处理数据库 回调
    private val dealDbCallBack = object : XNSTGoodsViewModel.DealDbCallBack {
        // Leaving the screen after the database call succeeds closes the form.
        override fun success() {
            findNavController().navigateUp()
        }

        override fun error(message: String) {
            // The label qualifier is needed because `this` here is the anonymous callback object,
            // not the fragment.
            this@XNSTGoodsCreateOrEditFragment.showToastPopWindow(message)
        }

    }

    // 判断数据不为空
    private fun isDataNotEmpty(): Boolean {
        // && stops at the first field that fails, so only one toast appears at a time. Unit,
        // specification and details are never required.
        return checkEditItemData(binding.itemMame) &&
                checkEditItemData(binding.itemPurchasePrice) &&
                checkEditItemData(binding.itemSalesPrice) &&
                checkEditItemData(binding.itemInventory) &&
                checkCategory()
    }

    // 判断分类信息有没有选择
    private fun checkCategory(): Boolean {
        // The category row holds its hint text until the user picks a category, so matching the
        // hint means nothing was chosen.
        return if (binding.itemCategory.getContent() == getString(R.string.xnst_goods_info_category_hint)) {
            showToastPopWindow("商品類別不能為空!")
            false
        } else {
            true
        }
    }

    // 判断数据不为空
    private fun checkEditItemData(item: XNSTEditItem): Boolean {
        // 判断输入内容不为空
        val content = item.getEditContent()

        // Only null or "" is rejected, so input made only of spaces passes.
        if (content.isNullOrEmpty()) {
            // 提示不能为空
            showToastPopWindow(item.getTitle() + "不能為空!")
            return false
        }
        return true
    }

    // 展示选择分类的弹窗
    private fun showCategoryChooseDialog(targetView: View) {
        // After the first time, the dialog is shown again with the list captured when it was
        // created.
        if (goodsCategoryChooseDialog != null) {
            // 显示弹窗
            goodsCategoryChooseDialog?.show()
            return
        }
        // An empty list makes the tap do nothing and leaves the dialog uncreated, so a later tap
        // can try again.
        if (goodsViewModel.categoryNameList.isEmpty()) {
            return
        }

        goodsCategoryChooseDialog = CategoryChooseDialog(
            targetView = targetView,
            categoryList = goodsViewModel.categoryNameList,
            itemClickListener = object : CategoryChooseDialog.OnItemClickListener {
                override fun itemClick(index: Int, name: String) {
                    // The index is ignored; the row text set here is what checkCategory and
                    // submitData read.
                    binding.itemCategory.setContent(name)
                    goodsCategoryChooseDialog?.hide()
                }
            }
        )

        goodsCategoryChooseDialog?.show()
    }
}
