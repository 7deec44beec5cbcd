/*
 * Serves as the app's local data source. Message, goods and order calls are forwarded to the
 * injected Room DAO, with two additions: messages are seeded on the first read, and constraint
 * failures on goods writes are turned into -1. Fixed reference lists (quotes, currencies, markets,
 * market specs, goods prices) are parsed from bundled JSON assets. Small flags, the chosen
 * currency and per-good price caches live in shared preferences through XNSTSPManager. Every asset
 * list except quotes is parsed once, on first access, and kept for the life of the instance, while
 * cached show prices are only returned on the day they were saved.
 */
package com.raldador.hbyxhapp.viewmodel.respository

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.util.Log

import com.google.gson.Gson
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTAppMain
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
import com.raldador.hbyxhapp.database.XNSTMainRoomDao
import com.raldador.hbyxhapp.manager.XNSTSPManager
import com.raldador.hbyxhapp.utils.XNSTDateUtil
import com.raldador.hbyxhapp.utils.XNSTFileUtil

import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

/**
 *  @Description :  App数据源
 *
 */
@Singleton
class XNSTMainLocalSource(private val mainDao: XNSTMainRoomDao) : XNSTBaseLocalSource(mainDao),
    XNSTMainRoomDao {

    /**
     * Preferences access for the two flag properties, fetched from the singleton on first use; the
     * other preference methods call getInstance() directly instead.
     */
    private val spManager: XNSTSPManager by lazy {
        XNSTSPManager.getInstance()
    }

    private val gson: Gson by lazy {
        XNSTAppMain.getAppMain().getGson()
    }

    /**
     * Context used to read string arrays and asset files, taken from the app singleton on first
     * access, so that singleton must exist before any resource-reading method runs.
     */
    private val application: Application by lazy {
        XNSTAppMain.getAppMain()
    }

    /**
     * Stored under "push" and reads false until something sets it.
     */
    var isPush: Boolean
        get() = spManager.getBoolean("push", false)
        set(value) = spManager.putBoolean("push", value)

    /**
     * Stored under "rate_hint" and defaults to true, so the hint counts as enabled until it is
     * explicitly set to false.
     */
    var isShowRateHint: Boolean
        get() = spManager.getBoolean("rate_hint", true)
        set(value) = spManager.putBoolean("rate_hint", value)

    // -------------------------------消息数据表相关的操作-------------------------------------
    override fun insert(item: XNSTMessageBean): Long {
        return mainDao.insert(item)
    }

    /**
     * When the DAO returns no rows, the built-in messages are created, each one is inserted, and
     * that freshly built list is returned without querying again. Later calls see the stored rows,
     * so seeding only happens while the table is empty.
     */
    override fun getMessage(): List<XNSTMessageBean> {
        return mainDao.getMessage().ifEmpty {
            createMessageList().apply { for (item in this) insert(item) }
        }
    }

    override fun readMessage(id: Int, isRead: Boolean) {
        mainDao.readMessage(id, isRead)
    }

    /**
     * 初始消息：one message per entry of xnst_message_titles / xnst_message_contents, with ids
     * 1, 2, … so the returned list matches the stored rows.
     */
    private fun createMessageList(): List<XNSTMessageBean> {
        val titles = application.resources.getStringArray(R.array.xnst_message_titles)
        val contents = application.resources.getStringArray(R.array.xnst_message_contents)
        // zip pairs titles with contents by position and stops at the shorter array, so 5 titles
        // and 4 contents give only 4 messages, with ids 1 to 4.
        return titles.zip(contents).mapIndexed { index, (title, content) ->
            XNSTMessageBean(id = index + 1, title = title, content = content)
        }
    }


// -------------------------------商品表相关的操作-------------------------------------

    override fun insertGoods(item: XNSTGoodsBean): Long {
        // A SQLiteConstraintException is logged and reported as -1 in place of a row id. Any other
        // exception still reaches the caller.
        return try {
            mainDao.insertGoods(item)
        } catch (e: SQLiteConstraintException) {
            Log.e("XNSTMainLocalSource", "insertGoods 插入商品數據失敗，${e.localizedMessage}")
            -1L
        }
    }

    override fun updateGoods(item: XNSTGoodsBean): Int {
        // Works like insertGoods: a constraint violation gives -1, otherwise the result is the
        // DAO's count of updated rows.
        return try {
            mainDao.updateGoods(item)
        } catch (e: SQLiteConstraintException) {
            Log.e("XNSTMainLocalSource", "updateGoods 更新商品數據失敗，${e.localizedMessage}")
            -1
        }
    }

    override fun getAllGoodsBean(): List<XNSTGoodsBean> {
        return mainDao.getAllGoodsBean()
    }

    override fun getGoodsInfoById(id: Long): XNSTGoodsBean? {
        return mainDao.getGoodsInfoById(id)
    }

    override fun getGoodsInfoByName(name: String): XNSTGoodsBean? {
        return mainDao.getGoodsInfoByName(name)
    }

    override fun insertGoodsOrder(item: XNSTGoodsOrderBean): Long {
        return mainDao.insertGoodsOrder(item)
    }

    override fun getAllOrders(): List<XNSTGoodsOrderBean> {
        return mainDao.getAllOrders()
    }

    override fun isExistsGoodsByName(name: String): Boolean {
        return mainDao.isExistsGoodsByName(name)
    }

    override fun deleteGoodsByName(name: String): Int {
        return mainDao.deleteGoodsByName(name)
    }

    override fun getGoodsOrders(goodId: Long): List<XNSTGoodsOrderBean> {
        return mainDao.getGoodsOrders(goodId)
    }

    override fun getAllOrdersWithGoodsInfo(orderType: Int): List<XNSTOrderWithGoodsInfoBean> {
        return mainDao.getAllOrdersWithGoodsInfo(orderType)
    }

    override fun getOrdersStatisticsData(startTimestamp: Long, endTimestamp: Long): XNSTOrderStatisticBean? {
        return mainDao.getOrdersStatisticsData(startTimestamp, endTimestamp)
    }

    // -------------------------------從assets獲取数据-------------------------------------
    fun getQuoteList(): MutableList<XNSTQuoteBean> {
        return getQuoteBaseInfoFromAssets()
    }

    /**
     * Reads the quote table again on every call, since nothing caches it, unlike the lazy lists
     * below. optString turns missing keys into empty strings. A read or parse failure is
     * swallowed, and the method returns whatever entries were added before it, possibly none.
     */
    private fun getQuoteBaseInfoFromAssets(): MutableList<XNSTQuoteBean> {
        val list = mutableListOf<XNSTQuoteBean>()
        try {
            val strAssets = XNSTFileUtil.getJsonDataFromAssets(application, "xnst_quote_table.json") // 讀取assets中的json文件內容
            val jsonArray = JSONArray(strAssets)
            if (jsonArray.length() == 0) return list
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i) ?: continue
                val name = jsonObject.optString("name", "")
                val symbol = jsonObject.optString("symbol", "")
                val flagImagePath = jsonObject.optString("flagImagePath", "")
                list.add(XNSTQuoteBean(name, symbol, flagImagePath))
            }
        } catch (e: Exception) {
        }
        return list
    }

    // 完整的币种列表
    val currencyList: List<XNSTCurrencyBean> by lazy { getCurrencyListFromAssets() }

    /**
     * Unlike the quote reader, getString throws when a key is absent, so one entry lacking, for
     * example, pinyin ends the loop. The entries before it are kept and the rest are dropped
     * without a log. Because currencyList is lazy, that result stays for this instance.
     */
    private fun getCurrencyListFromAssets() : List<XNSTCurrencyBean> {
        val list = mutableListOf<XNSTCurrencyBean>()
        try {
            val strAssets = XNSTFileUtil.getJsonDataFromAssets(application, "xnst_currency_info.json") // 讀取assets中的json文件內容
            val jsonArray = JSONArray(strAssets)
            if (jsonArray.length() == 0) return list
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i) ?: continue
                list.add(
                    XNSTCurrencyBean(
                        jsonObject.getString("currencyName") ?: "",
                        jsonObject.getString("currencyCode") ?: "",
                        jsonObject.getString("flagImagePath") ?: "",
                        jsonObject.getString("pinyin") ?: ""
                    )
                )
            }
        } catch (e: Exception) {
        }
        return list
    }

    // 市场列表
    val marketList: List<XNSTMarketBean> by lazy { getMarketListFromAssets() }

    /**
     * Uses the same rules for markets: all four keys are required per entry, and the first failure
     * stops reading while keeping the earlier entries.
     */
    private fun getMarketListFromAssets() : List<XNSTMarketBean> {
        val list = mutableListOf<XNSTMarketBean>()
        try {
            val strAssets = XNSTFileUtil.getJsonDataFromAssets(application, "xnst_market_info.json") // 讀取assets中的json文件內容
            val jsonArray = JSONArray(strAssets)
            if (jsonArray.length() == 0) return list
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i) ?: continue
                list.add(
                    XNSTMarketBean(
                        jsonObject.getString("goods") ?: "",
                        jsonObject.getString("seller") ?: "",
                        jsonObject.getString("location") ?: "",
                        jsonObject.getString("ratingScale") ?: ""
                    )
                )
            }
        } catch (e: Exception) {
        }
        return list
    }


    // 市场规格列表
    val marketSpecsList: List<XNSTMarketSpecsBean> by lazy { getMarketSpecsListFromAssets() }

    /**
     * Each spec entry needs both name and specs, and reading stops at the first entry missing
     * either one.
     */
    private fun getMarketSpecsListFromAssets() : List<XNSTMarketSpecsBean> {
        val list = mutableListOf<XNSTMarketSpecsBean>()
        try {
            val strAssets = XNSTFileUtil.getJsonDataFromAssets(application, "xnst_market_specs.json") // 讀取assets中的json文件內容
            val jsonArray = JSONArray(strAssets)
            if (jsonArray.length() == 0) return list
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i) ?: continue
                list.add(
                    XNSTMarketSpecsBean(
                        jsonObject.getString("name") ?: "",
                        jsonObject.getString("specs") ?: ""
                    )
                )
            }
        } catch (e: Exception) {
        }
        return list
    }

    // 完整的商品价格信息列表
    val goodsPriceInfo: List<XNSTGoodPriceListBean> by lazy { goodsPriceInfoFromAssets() }

    /**
     * Builds the two-level price catalogue. Each category must carry a subcategory array, because
     * getJSONArray throws without it and the loop ends at that category. id and categoryName fall
     * back to empty strings. Failures are logged here rather than silently swallowed, and the
     * partial list is returned.
     */
    private fun goodsPriceInfoFromAssets() : List<XNSTGoodPriceListBean> {
        val list = mutableListOf<XNSTGoodPriceListBean>()
        try {
            val assetsData = XNSTFileUtil.getJsonDataFromAssets(application, "xnst_goods_info.json") // 讀取assets中的json文件內容
            val jsonArray = JSONArray(assetsData)
            if (jsonArray.length() == 0) return list
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i) ?: continue
                val categoryId = jsonObject.optString("id") ?: ""
                val categoryName = jsonObject.optString("categoryName") ?: ""
                val jsonArrayByList = jsonObject.getJSONArray("subcategory")
                val subcategoryList = jsonArrayToGoodPriceInfoList(jsonArrayByList)
                list.add(
                    XNSTGoodPriceListBean(categoryId, categoryName, subcategoryList)
                )
            }
        } catch (e: Exception) {
            Log.e("wk-HLCCMainLocalSource", e.localizedMessage ?: "")
        }
        return list
    }

    /**
     * Converts each subcategory object in order. An element that is not a JSON object throws out
     * to the caller's catch, ending the whole category loop.
     */
    private fun jsonArrayToGoodPriceInfoList(jsonArray: JSONArray): MutableList<XNSTGoodPriceBean> {
        val list = mutableListOf<XNSTGoodPriceBean>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i) ?: continue
            list.add(
                jsonObjectToGoodPrice(jsonObject)
            )
        }
        return list
    }

    /**
     * Shared by asset parsing and the preference cache, so both formats must use these keys. Lists
     * are stored as comma-joined strings: "12.5,13,12.8" splits into three strings. A missing or
     * empty field still yields a one-element list holding "", never an empty list. Values stay
     * strings, and no number parsing happens here.
     */
    private fun jsonObjectToGoodPrice(json: JSONObject): XNSTGoodPriceBean {
        val goodPriceBean = XNSTGoodPriceBean(json.optString("id") ?: "")
        goodPriceBean.categoryName = json.optString("categoryName") ?: ""
        // The cache written by saveGoodShowPricesToCache has no priceString, so beans read back
        // from it get an allPriceList of [""].
        goodPriceBean.allPriceList = json.optString("priceString").split(",")
        goodPriceBean.showPriceList = json.optString("showPriceList").split(",")
        goodPriceBean.showPriceTrendList = json.optString("showPriceTrendList").split(",")
        goodPriceBean.showPriceCreateTime = json.optString("showPriceCreateTime") ?: ""
        return goodPriceBean
    }

    // 获取已经选择了的币种信息
    fun getSelectedCurrencyCodeFromLocal() = XNSTSPManager.getInstance()
        .getString("SELECTED_CURRENCY_CODE", "CNY")

    // 保存已经选择了的币种信息
    fun saveSelectedCurrencyCodeToLocal(code:String) = XNSTSPManager.getInstance()
        .putString("SELECTED_CURRENCY_CODE", code)


    // 获取展示的商品价格
    fun getGoodShowPricesFromCache(goodId:String): XNSTGoodPriceBean? {
        // Each good has its own key, "GOOD_SHOW_PRICES_" plus goodId. An empty stored value means
        // nothing was cached or a null save cleared it.
        try {
            val jsonStr = XNSTSPManager.getInstance()
                    .getString("GOOD_SHOW_PRICES_" + goodId, "")
            if (jsonStr.isEmpty()) return null
            // The freshness check compares date strings, so an entry saved yesterday and read
            // today returns null even though it is still stored. A malformed JSON string is logged
            // and also yields null.
            val xnstGoodPriceBean = jsonObjectToGoodPrice(JSONObject(jsonStr))
            // 不是当天更新的数据，就返回null
            return if (xnstGoodPriceBean.showPriceCreateTime != XNSTDateUtil.getTodayStringFormat()) null else xnstGoodPriceBean
        } catch (e: Exception) {
            Log.e("wk-HLCCMainLocalSource", e.localizedMessage ?: "")
        }
        return null
    }

    // 保存展示的商品价格数据
    fun saveGoodShowPricesToCache(goodId:String, goodPrice: XNSTGoodPriceBean?) {
        try {
            val json = JSONObject()
            // Saving null clears the cache by writing an empty string, which the getter treats as
            // absent.
            if (goodPrice == null) {
                XNSTSPManager.getInstance().putString("GOOD_SHOW_PRICES_" + goodId, "")
                return
            }
            json.put("id", goodPrice.id)
            json.put("categoryName", goodPrice.categoryName)
            json.put("showPriceList", goodPrice.showPriceList.joinToString(","))
            json.put("showPriceTrendList", goodPrice.showPriceTrendList.joinToString(","))
            // The stamp is today's date rather than the bean's own showPriceCreateTime, so each
            // save restarts the one-day validity.
            json.put("showPriceCreateTime", XNSTDateUtil.getTodayStringFormat())
            XNSTSPManager.getInstance().putString("GOOD_SHOW_PRICES_" + goodId, json.toString())
        } catch (e: Exception) {
            Log.e("wk-HLCCMainLocalSource", e.localizedMessage ?: "")
        }
    }

}
