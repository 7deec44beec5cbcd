/*
 * Loads category price data and market specs from the repository, lets the UI pick a good by id,
 * and publishes a copy of each market spec carrying a price and a trend for that good.
 * setCurrentGoodId can only find a good after initLocalData has loaded the category list, because
 * lookups read that list. updateMarketInfo takes show prices from the local map, then from the
 * repository cache, and otherwise fills them randomly from the good's allPriceList. It stores
 * generated values in both caches so the same good keeps its values. Observers get results only
 * through the two LiveData fields, which are posted with postValue.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldador.hbyxhapp.bean.entity.XNSTGoodPriceBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodPriceListBean
import com.raldador.hbyxhapp.bean.entity.XNSTMarketSpecsBean
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class XNSTGoodPriceInfoViewModel @Inject constructor(
    private val repository: XNSTMainRepository
) : ViewModel() {
    /**
     * Both lists stay null until initLocalData loads them, and lookups and updates return early
     * while they are null.
     */
    private var goodsPriceInfoList: MutableList<XNSTGoodPriceListBean>? = null
    private var currentGoodsPriceInfo: XNSTGoodPriceBean? = null

    /**
     * Its size sets how many prices and trends each good needs.
     */
    private var marketList: MutableList<XNSTMarketSpecsBean>? = null

    /**
     * Each posted list holds fresh copies of the specs, so the loaded marketList itself never gets
     * prices.
     */
    private val _onMarketList = MutableLiveData<MutableList<XNSTMarketSpecsBean>>()
    fun getOnMarketList(): MutableLiveData<MutableList<XNSTMarketSpecsBean>> = _onMarketList

    /**
     * Posted once per initLocalData run; the market list is posted only after a good is selected.
     */
    private val _onGoodsPriceInfoList = MutableLiveData<MutableList<XNSTGoodPriceListBean>>()
    fun getOnGoodsPriceInfoList(): MutableLiveData<MutableList<XNSTGoodPriceListBean>> = _onGoodsPriceInfoList

    /**
     * Stays empty until setCurrentGoodId gets a non-empty id, and it keys both price caches.
     */
    private var currentGoodId: String = ""
    /*短暂持有当前市场信息需要展示的数据*/
    private val showPriceBeanCache = hashMapOf<String, XNSTGoodPriceBean>()

    fun initLocalData() {
        viewModelScope.launch {
            delay(500)
            withContext(Dispatchers.IO) {
                // Each loader reuses its field when it is already set, so repeated calls keep the
                // lists from the first load.
                goodsPriceInfoList = getGoodsPriceInfoFromAssets()
                marketList = getMarketSpecsListFromAssets()
                _onGoodsPriceInfoList.postValue(goodsPriceInfoList)
            }
        }
    }

    fun setCurrentGoodId(goodId: String?) {
        viewModelScope.launch {
            // A null or empty id, or an id that is not found, leaves the previous selection
            // unchanged; an id given before loading finishes is never found.
            if (goodId.isNullOrEmpty()) return@launch
            currentGoodId = goodId
            val goodsBean = getGoodPriceBeanByGoodId(goodId) ?: return@launch
            currentGoodsPriceInfo = goodsBean
            updateMarketInfo()
        }
    }

    /**
     * Once the caches hold lists of the right size, this reposts the same prices unless the market
     * count has changed.
     */
    fun refreshMarketList() {
        updateMarketInfo()
    }

    /**
     * Returns an empty list until the goods list has loaded.
     */
    fun getCategoryNameList(): List<String> {
        return goodsPriceInfoList?.map {
            it.categoryName
        } ?: arrayListOf()
    }


    /**
     * Locks on the view model because it runs from viewModelScope and from refreshMarketList on
     * the caller's thread.
     */
    @Synchronized
    private fun updateMarketInfo() {
        if (currentGoodsPriceInfo == null) return
        val marketCount = marketList?.size ?: return
        // The local map wins over the repository cache; an entry found there is the current bean
        // itself, stored below.
        val showPriceBean = if (showPriceBeanCache.containsKey(currentGoodId)) {
            /*使用缓存中的数据*/
            showPriceBeanCache[currentGoodId]
        } else {
            /*使用仓库缓存*/
            repository.getGoodShowPricesFromCache(currentGoodId)
        }
        run {
            val pricesList = showPriceBean?.showPriceList
            val pricesTrendList = showPriceBean?.showPriceTrendList

            // New values are drawn when either list is missing, empty or a different length from
            // the market list, keeping one price and one trend per market; for example, 4 markets
            // with 3 cached prices get new values for all 4.
            if (pricesList.isNullOrEmpty() || pricesTrendList.isNullOrEmpty()) {
                currentGoodsPriceInfo?.showPriceList = randomGenerationPrices(marketCount)
                currentGoodsPriceInfo?.showPriceTrendList = randomGenerationPricesTrend(marketCount)
                showPriceBeanCache[currentGoodId] = currentGoodsPriceInfo!!
                repository.saveGoodShowPricesToCache(currentGoodId, currentGoodsPriceInfo!!)
                return@run
            }
            if (pricesList.size != marketCount || pricesTrendList.size != marketCount) {
                currentGoodsPriceInfo?.showPriceList = randomGenerationPrices(marketCount)
                currentGoodsPriceInfo?.showPriceTrendList = randomGenerationPricesTrend(marketCount)
                showPriceBeanCache[currentGoodId] = currentGoodsPriceInfo!!
                repository.saveGoodShowPricesToCache(currentGoodId, currentGoodsPriceInfo!!)
                return@run
            }
            currentGoodsPriceInfo?.showPriceList = pricesList
            currentGoodsPriceInfo?.showPriceTrendList = pricesTrendList
        }
        val finalPriceList = currentGoodsPriceInfo?.showPriceList
        val finalPriceTrendList = currentGoodsPriceInfo?.showPriceTrendList
        setPricesToMarketInfo(finalPriceList, finalPriceTrendList)
    }

    private fun setPricesToMarketInfo(pricesList: List<String>?, pricesTrend: List<String>?) {
        val tempMarketList = marketList ?: return
        // If allPriceList was empty the generated price list is empty, so nothing is posted.
        if (pricesList == null || pricesList.size != tempMarketList.size) return
        if (pricesTrend == null || pricesTrend.size != tempMarketList.size) return
        val tempList = arrayListOf<XNSTMarketSpecsBean>()
        tempMarketList.forEachIndexed { index, xnstMarketSpecsBean ->
            val temp = XNSTMarketSpecsBean(xnstMarketSpecsBean)
            temp.price = pricesList[index]
            temp.priceTrend = pricesTrend[index]
            tempList.add(temp)
        }
        _onMarketList.postValue(tempList)
    }

    /**
     * Draws with replacement: with allPriceList ["5","6"] and 3 markets, the result could be
     * ["6","5","6"].
     */
    private fun randomGenerationPrices(listSize: Int): MutableList<String> {
        val allPriceList = currentGoodsPriceInfo?.allPriceList ?: return mutableListOf()
        val pricesList = arrayListOf<String>()
        if (allPriceList.isEmpty()) return pricesList
        for (i in 0 until listSize) {
            pricesList.add(allPriceList.random())
        }
        return pricesList
    }

    private fun randomGenerationPricesTrend(listSize: Int): MutableList<String> {
        val pricesList = arrayListOf<String>()
        for (i in 0 until listSize) {
            // nextInt(-9, 10) yields -9 to 9, so the trend runs from -0.9 to 0.9 in steps of 0.1;
            // a draw of 0 gives 0.0, shown as "0.1", while -3 gives "-0.3".
            val trendValue = Random.nextInt(-9, 10).toDouble() / 10
            /*趋势为0时显示为0.1*/
            pricesList.add(if (trendValue > -0.1 && trendValue < 0.1) "0.1" else trendValue.toString())
        }
        return pricesList
    }

    /**
     * Returns the first sub-item with a matching id, scanning categories in order; a null
     * subcategory counts as empty.
     */
    private fun getGoodPriceBeanByGoodId(goodId: String) = let {
        val list = goodsPriceInfoList ?: return@let null
        for (listBean in list) {
            for (listBeanSubBean in listBean.subcategory ?: arrayListOf()) {
                if (listBeanSubBean.id == goodId) return@let listBeanSubBean
            }
        }
        null
    }

    /**
     * Loads only while marketList is null and copies the repository result into a new mutable
     * list.
     */
    private suspend fun getMarketSpecsListFromAssets(): MutableList<XNSTMarketSpecsBean> {
        if (marketList == null) {
            val resultList = repository.getMarketSpecsList()
            marketList = arrayListOf<XNSTMarketSpecsBean>().also {
                it.addAll(resultList)
            }
        }
        return marketList ?: arrayListOf()
    }

    /**
     * Same lazy load-and-copy pattern as the market list, for the category price data.
     */
    private suspend fun getGoodsPriceInfoFromAssets(): MutableList<XNSTGoodPriceListBean> {
        if (goodsPriceInfoList == null) {
            val resultList = repository.getGoodsPriceInfo()
            goodsPriceInfoList = arrayListOf<XNSTGoodPriceListBean>().also {
                it.addAll(resultList)
            }
        }
        return goodsPriceInfoList ?: arrayListOf()
    }
}
