/*
 * Gives view models a single entry point for message, market, goods, order, quote and currency
 * data, passing every call to either the injected local source or the remote source. Reads of
 * messages, market data, quotes and currencies, and every remote fetch, are wrapped in withContext
 * on the inherited ioScope's context. Goods and order calls are plain suspend pass-throughs that
 * run in whatever context the caller is in. The two flags and the selected-currency and
 * price-cache helpers are synchronous. No state is held here beyond the two injected sources,
 * which are also handed to the base class.
 */
package com.raldador.hbyxhapp.viewmodel.respository

import com.raldador.hbyxhapp.bean.entity.XNSTCurrencyBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodPriceBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodPriceListBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.bean.entity.XNSTMarketBean
import com.raldador.hbyxhapp.bean.entity.XNSTMarketSpecsBean
import com.raldador.hbyxhapp.bean.entity.XNSTMessageBean
import com.raldador.hbyxhapp.bean.entity.XNSTOrderStatisticBean
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean
import com.raldador.hbyxhapp.bean.entity.XNSTQuoteBean
import com.raldador.hbyxhapp.net.response.xnst.XNSTNewListResponse
import com.raldador.hbyxhapp.net.response.xnst.XNSTQuoteResponse
import com.raldador.hbyxhapp.net.response.xnst.XNSTRateResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class XNSTMainRepository @Inject constructor(
    private val mainLocalSource: XNSTMainLocalSource,
    private val mainRemoteSource: XNSTMainRemoteSource
) : XNSTBaseRepository(mainLocalSource, mainRemoteSource) {
    
    /**
     * Has no backing field, so each read and write goes straight to the local source and the value
     * is never kept here.
     */
    var isPush: Boolean
        get() {
            return mainLocalSource.isPush
        }
        set(value) {
            mainLocalSource.isPush = value
        }

    /**
     * Like isPush, this is read from and written to the local source on every access, with no copy
     * kept here.
     */
    var isShowRateHint: Boolean
        get() {
            return mainLocalSource.isShowRateHint
        }
        set(value) {
            mainLocalSource.isShowRateHint = value
        }

    suspend fun init() {
        withContext(ioScope.coroutineContext) {

        }
    }


    /**
     * Switches to ioScope's context for the read and suspends until the list is returned to the
     * caller.
     */
    suspend fun getMessage(): List<XNSTMessageBean> {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainLocalSource.getMessage()
        }
    }

    /**
     * Launches the write in ioScope and returns right away, so a getMessage call made straight
     * afterwards may run before the write and see the old data.
     */
    fun readMessage(id: Int) {
        ioScope.launch {
            mainLocalSource.readMessage(id)
        }
    }

    suspend fun getMarketList(): List<XNSTMarketBean> {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainLocalSource.marketList
        }
    }

    suspend fun getMarketSpecsList(): List<XNSTMarketSpecsBean> {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainLocalSource.marketSpecsList
        }
    }

    suspend fun getGoodsPriceInfo(): List<XNSTGoodPriceListBean> {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainLocalSource.goodsPriceInfo
        }
    }

    /**
     * Calls the local source directly with no withContext, unlike the message and market reads
     * above, so the call runs in the caller's coroutine context.
     */
    suspend fun insertGoods(item: XNSTGoodsBean): Long {
        return mainLocalSource.insertGoods(item)
    }

    suspend fun updateGoods(item: XNSTGoodsBean): Int {
        return mainLocalSource.updateGoods(item)
    }

    suspend fun getAllGoodsBean(): List<XNSTGoodsBean> {
        return mainLocalSource.getAllGoodsBean()
    }

    suspend fun getGoodsInfoById(id: Long): XNSTGoodsBean? {
        return mainLocalSource.getGoodsInfoById(id)
    }

    suspend fun getGoodsInfoByName(name: String): XNSTGoodsBean? {
        return mainLocalSource.getGoodsInfoByName(name)
    }

    suspend fun isExistsGoodsByName(name: String): Boolean {
        return mainLocalSource.isExistsGoodsByName(name)
    }

    suspend fun deleteGoodsByName(name: String): Int {
        return mainLocalSource.deleteGoodsByName(name)
    }

    suspend fun getGoodsOrders(goodId: Long): List<XNSTGoodsOrderBean> {
        return mainLocalSource.getGoodsOrders(goodId)
    }

    suspend fun insertGoodsOrder(item: XNSTGoodsOrderBean): Long {
        return mainLocalSource.insertGoodsOrder(item)
    }

    suspend fun getAllOrders(): List<XNSTGoodsOrderBean> {
        return mainLocalSource.getAllOrders()
    }

    /**
     * orderType is passed unchanged to the local source, which decides how it filters the joined
     * order and goods rows.
     */
    suspend fun getAllOrdersWithGoodsInfo(orderType: Int): List<XNSTOrderWithGoodsInfoBean> {
        return mainLocalSource.getAllOrdersWithGoodsInfo(orderType)
    }

    /**
     * The two timestamps are passed unchanged; the local source decides whether the range bounds
     * are inclusive, and the result is null when it finds nothing to return.
     */
    suspend fun getOrdersStatisticsData(startTimestamp: Long, endTimestamp: Long): XNSTOrderStatisticBean? {
        return mainLocalSource.getOrdersStatisticsData(startTimestamp, endTimestamp)
    }

    /**
     * Network responses are returned unchanged, so checking their content or status is left to the
     * caller.
     */
    suspend fun getNewList(): XNSTNewListResponse {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainRemoteSource.getNewList()
        }
    }

    suspend fun getQuotes(): List<XNSTQuoteBean> {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainLocalSource.getQuoteList()
        }
    }

    suspend fun getQuoteInfoFromServer(): XNSTQuoteResponse {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainRemoteSource.getQuoteInfo()
        }
    }

    suspend fun getCurrencyList(): List<XNSTCurrencyBean> {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainLocalSource.currencyList
        }
    }

    /**
     * currencyCode may be null and is forwarded as is; this method adds no default value.
     */
    suspend fun getRateDataFromServer(currencyCode: String?): XNSTRateResponse {
        return withContext(ioScope.coroutineContext) {
            return@withContext mainRemoteSource.getRate(currencyCode)
        }
    }

    /**
     * Not a suspend function, so the local read runs on the calling thread.
     */
    fun getSelectedCurrencyCode(): String {
        return mainLocalSource.getSelectedCurrencyCodeFromLocal()
    }

    fun saveSelectedCurrencyCode(code: String) {
        mainLocalSource.saveSelectedCurrencyCodeToLocal(code)
    }

    /**
     * The goods id is a String key here, while the goods lookups above take a Long id; the caller
     * must make the two match.
     */
    fun getGoodShowPricesFromCache(goodId: String): XNSTGoodPriceBean? {
        return mainLocalSource.getGoodShowPricesFromCache(goodId)
    }

    fun saveGoodShowPricesToCache(goodId: String, bean: XNSTGoodPriceBean) {
        mainLocalSource.saveGoodShowPricesToCache(goodId, bean)
    }

}
