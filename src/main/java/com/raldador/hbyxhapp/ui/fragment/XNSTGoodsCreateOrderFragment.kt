/*
 * Builds a purchase or sales order for one goods item passed in through navigation arguments.
 * initViewData fills the form from the goods and the order type and chooses which price and
 * quantity fields are visible, while initOnClick wires back navigation, the date picker and the
 * submit button. On submit, the fields for the current type are checked, a sale is also checked
 * against inventory, and the order goes to the view model, whose callback either leaves the screen
 * or shows the error message.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodsCreateOrderBinding
import com.raldador.hbyxhapp.utils.XNSTDateUtil
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.view.XNSTEditItem
import com.raldador.hbyxhapp.viewmodel.XNSTGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsCreateOrderFragment : Hilt_XNSTGoodsCreateOrderFragment<XnstFragmentGoodsCreateOrderBinding>() {
    /**
     * Created on the first tap of the create-time item and reused after that, so the dialog keeps
     * the date last picked instead of resetting.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private val args by navArgs<XNSTGoodsCreateOrderFragmentArgs>()
    private val goodsInfo by lazy { args.goodsInfo }
    private val orderType by lazy { args.type } //1 采购 2 销售
    private val goodsViewModel by lazy {
        ViewModelProvider(this)[XNSTGoodsViewModel::class.java]
    }

    override fun getViewBinding(): XnstFragmentGoodsCreateOrderBinding {
        return XnstFragmentGoodsCreateOrderBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
    }

    override fun initViewData() {
        initDataToView(goodsInfo)
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }

        binding.itemCreateTime.setOnClickListener {
            showDatePickDialog()
        }

        binding.bntSubmit.setOnClickListener {
            submitData()
        }
    }

    private fun initDataToView(goods: XNSTGoodsBean?) {
        binding.actionBar.setActionTitle(
            requireContext().getString(
                if (orderType == 1) R.string.xnst_goods_create_order_purchase
                else R.string.xnst_goods_create_order_sales
            )
        )
        binding.itemCreateTime.setContent(XNSTDateUtil.getTodayStringFormat())
        // The type-specific fields are only shown or hidden when goods data is present; otherwise
        // the layout's default visibility stays.
        goods?.let {
            binding.itemMame.setContent(it.name)
            binding.itemUnit.setContent(it.unit ?: "")
            binding.itemSpecification.setContent(it.specification ?: "")
            binding.itemCategory.setContent(it.category)
            binding.itemInventory.setContent(XNSTStringUtils.doubleToShowString(it.inventory))
            binding.tvDetailsContent.setText(it.details)

            if (orderType == 1) {
                binding.itemPurchasePrice.visibility = View.VISIBLE
                binding.itemPurchaseNumber.visibility = View.VISIBLE
                binding.itemSalesPrice.visibility = View.GONE
                binding.itemSalesNumber.visibility = View.GONE
            }else if (orderType == 2) {
                binding.itemPurchasePrice.visibility = View.GONE
                binding.itemPurchaseNumber.visibility = View.GONE
                binding.itemSalesPrice.visibility = View.VISIBLE
                binding.itemSalesNumber.visibility = View.VISIBLE
            }
        }
    }

    private fun submitData() {
        if (!isDataNotEmpty()) return

        // Returns silently with no toast when there is no goods id.
        val goodsId = goodsInfo?.id ?: return
        // Empty or non-numeric price and quantity text becomes 0.0, so the fields of the other
        // order type are always stored as 0.0.
        val order = XNSTGoodsOrderBean(
            id = 0L,
            goodsId = goodsId,
            orderType = orderType,
            createTime = XNSTDateUtil.getDateLongByString(binding.itemCreateTime.getContent()),
            purchasePrice = binding.itemPurchasePrice.getEditContent()?.toDoubleOrNull() ?: 0.0,
            purchaseNumber = binding.itemPurchaseNumber.getEditContent()?.toDoubleOrNull() ?: 0.0,
            salesPrice = binding.itemSalesPrice.getEditContent()?.toDoubleOrNull() ?: 0.0,
            salesNumber = binding.itemSalesNumber.getEditContent()?.toDoubleOrNull() ?: 0.0
        )
        goodsViewModel.insertGoodsOrder(order, goodsInfo, object : XNSTGoodsViewModel.DealDbCallBack {
            override fun success() {
                findNavController().navigateUp()
            }

            override fun error(message: String) {
                showToastPopWindow(message)
            }
        })
    }

    private fun isDataNotEmpty(): Boolean {
        // Any order type other than 1 or 2 rejects the submit without a message; each check shows
        // its own toast and stops at the first failure.
        when (orderType) {
            1 -> {
                if (!checkEditItemData(binding.itemPurchasePrice)) return false
                if (!checkEditItemData(binding.itemPurchaseNumber)) return false
            }
            2 -> {
                if (!checkEditItemData(binding.itemSalesPrice)) return false
                if (!checkEditItemData(binding.itemSalesNumber)) return false
                if (!checkInventory()) return false
            }
            else -> return false
        }

        return true
    }

    private fun checkInventory(): Boolean {
        // Without goods data the inventory is -1.0, so even a sales number of 0.0 fails the check
        // below.
        val inventory = goodsInfo?.inventory ?: -1.0

        val salesNumber = binding.itemSalesNumber.getEditContent()?.toDoubleOrNull() ?: 0.0
        // Equal amounts pass: with inventory 5.0, a sales number of 5 is accepted and 6 is
        // rejected.
        if (inventory < salesNumber) {
            showToastPopWindow("销售数量不能多于库存数量!")
            return false
        }
        return true
    }

    private fun checkEditItemData(item: XNSTEditItem): Boolean {
        val content = item.getEditContent()
        // Only empty text is rejected here; text that does not parse as a number gets through and
        // becomes 0.0 in submitData.
        if (content.isNullOrEmpty()) {
            showToastPopWindow("${item.getTitle()}不能為空!")
            return false
        }

        return true
    }

    private fun showDatePickDialog() {
        if (datePickerDialog == null) {
            // The listener adds 1 because the picker's month is zero-based, so month 0 is written
            // as 1 in the year.month.day text that submitData later converts with
            // getDateLongByString.
            datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    val dateString = "${year}.${month + 1}.${dayOfMonth}"
                    binding.itemCreateTime.setContent(dateString) },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
        }
        datePickerDialog?.show()
    }

}
