package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 商品模块：the goods list with its sorting, one goods with its orders, and the goods and order
 * writes. Database work runs on the IO dispatcher; callbacks arrive on the main thread.
 */
@HiltViewModel
class XNSTGoodsViewModel @Inject constructor(private val repository: XNSTMainRepository) :
    ViewModel() {

    /**
     * Result of a database write.
     */
    interface DealDbCallBack {
        fun success()
        fun error(message: String)
    }

    companion object {
        private const val DEFAULT_SORTING = "DEFAULT_SORTING"
        private const val PRICE_ASC = "PRICE_ASC"
        private const val PRICE_DESC = "PRICE_DESC"
        private const val INVENTORY_ASC = "INVENTORY_ASC"
        private const val INVENTORY_DESC = "INVENTORY_DESC"

        private const val ORDER_TYPE_PURCHASE = 1
        private const val ORDER_TYPE_SALES = 2
    }

    /**
     * One of DEFAULT_SORTING (by id), PRICE_ASC / PRICE_DESC (by sales price) and INVENTORY_ASC /
     * INVENTORY_DESC; applied by goodsSort() and by every reload.
     */
    var currentSortType: String = DEFAULT_SORTING

    /**
     * Set by goodsSort(); the list screen clears it once it has scrolled back to the top.
     */
    var isUpdateBySort: Boolean = false

    /**
     * Category names of xnst_goods_info.json; empty until loaded.
     */
    var categoryNameList: List<String> = emptyList()
        private set

    private val allGoods = MutableLiveData<List<XNSTGoodsBean>?>()

    private val goodsInfo = MutableLiveData<XNSTGoodsBean?>()

    /**
     * Id of the goods that goodsInfo follows; null until getGoodsInfoById is called.
     */
    private var goodsInfoId: Long? = null

    init {
        viewModelScope.launch {
            categoryNameList = withContext(Dispatchers.IO) {
                repository.getGoodsPriceInfo().map { it.categoryName }
            }
        }
    }

    fun getAllGoods(): LiveData<List<XNSTGoodsBean>?> = allGoods

    /**
     * Reloads the goods list (and the goods followed by getGoodsInfoById) from the database.
     */
    fun getAllGoodsInfo() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { repository.getAllGoodsBean() }
            allGoods.value = sortGoods(list)
        }
        goodsInfoId?.let { loadGoodsInfo(it) }
    }

    /**
     * Re-sorts the loaded list by currentSortType.
     */
    fun goodsSort() {
        isUpdateBySort = true
        allGoods.value?.let { allGoods.value = sortGoods(it) }
    }

    /**
     * The goods with this id, carrying its orders in orderList; null when it does not exist.
     */
    fun getGoodsInfoById(id: Long): LiveData<XNSTGoodsBean?> {
        goodsInfoId = id
        loadGoodsInfo(id)
        return goodsInfo
    }

    fun insertGoods(info: XNSTGoodsBean, cb: DealDbCallBack) {
        viewModelScope.launch {
            val id = withContext(Dispatchers.IO) { repository.insertGoods(info) }
            if (id == -1L) {
                cb.error(nameExistsMessage(info.name))
            } else {
                cb.success()
            }
        }
    }

    fun updateGoods(info: XNSTGoodsBean, cb: DealDbCallBack) {
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) { repository.updateGoods(info) }
            when {
                rows == -1 -> cb.error(nameExistsMessage(info.name))
                rows == 0 -> cb.error("商品不存在，保存失败!")
                else -> cb.success()
            }
        }
    }

    fun deleteByName(name: String?, cb: DealDbCallBack) {
        if (name.isNullOrEmpty()) {
            cb.error("商品名称为空，无法删除!")
            return
        }
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) { repository.deleteGoodsByName(name) }
            if (rows > 0) {
                cb.success()
            } else {
                cb.error("商品不存在，删除失败!")
            }
        }
    }

    /**
     * Saves the order and changes the goods' inventory: a purchase adds purchaseNumber, a sale
     * takes off salesNumber (refused when it is more than the inventory).
     */
    fun insertGoodsOrder(order: XNSTGoodsOrderBean, goods: XNSTGoodsBean?, cb: DealDbCallBack) {
        viewModelScope.launch {
            val errorMessage = withContext(Dispatchers.IO) {
                val current = repository.getGoodsInfoById(goods?.id ?: order.goodsId)
                    ?: return@withContext "商品不存在!"
                val inventory = when (order.orderType) {
                    ORDER_TYPE_PURCHASE -> current.inventory + order.purchaseNumber
                    ORDER_TYPE_SALES -> {
                        if (order.salesNumber > current.inventory) {
                            return@withContext "销售数量不能多于库存数量!"
                        }
                        current.inventory - order.salesNumber
                    }
                    else -> return@withContext "订单类型错误!"
                }
                if (repository.updateGoods(current.copy(inventory = inventory)) <= 0) {
                    return@withContext "库存更新失败!"
                }
                if (repository.insertGoodsOrder(order.copy(goodsId = current.id)) <= 0L) {
                    return@withContext "订单保存失败!"
                }
                null
            }
            if (errorMessage == null) {
                cb.success()
            } else {
                cb.error(errorMessage)
            }
        }
    }

    private fun loadGoodsInfo(id: Long) {
        viewModelScope.launch {
            val goods = withContext(Dispatchers.IO) {
                repository.getGoodsInfoById(id)?.also {
                    it.orderList = repository.getGoodsOrders(id)
                }
            }
            // A newer getGoodsInfoById call for another id wins.
            if (goodsInfoId == id) {
                goodsInfo.value = goods
            }
        }
    }

    private fun sortGoods(list: List<XNSTGoodsBean>): List<XNSTGoodsBean> {
        return when (currentSortType) {
            PRICE_ASC -> list.sortedWith(compareBy<XNSTGoodsBean>({ it.salesPrice }, { it.id }))
            PRICE_DESC -> list.sortedWith(compareByDescending<XNSTGoodsBean> { it.salesPrice }.thenBy { it.id })
            INVENTORY_ASC -> list.sortedWith(compareBy<XNSTGoodsBean>({ it.inventory }, { it.id }))
            INVENTORY_DESC -> list.sortedWith(compareByDescending<XNSTGoodsBean> { it.inventory }.thenBy { it.id })
            else -> list.sortedBy { it.id }
        }
    }

    private fun nameExistsMessage(name: String): String {
        return "商品名称“$name”已存在，请更换名称!"
    }
}
