/*
 * Loads orders with goods info and order statistics from the repository and exposes each through
 * LiveData. Statistics are asked for by a named time range, which is turned into a start and end
 * timestamp and queried on the IO dispatcher. Statistics requests replace one another through a
 * stored job, while order list requests run independently, so overlapping order calls may post in
 * any order.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldador.hbyxhapp.bean.entity.XNSTOrderStatisticBean
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean
import com.raldador.hbyxhapp.utils.XNSTDateUtil
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class XNSTStatisticViewModel @Inject constructor(private val repository: XNSTMainRepository): ViewModel() {

    /**
     * The only range names getStatisticsDataByRangeTime acts on.
     */
    companion object {
        const val TIME_RANGE_THIS_YEAR = "this_year"
        const val TIME_RANGE_THIS_QUARTER = "this_quarter"
        const val TIME_RANGE_THIS_MONTH = "this_month"
        const val TIME_RANGE_TODAY = "today"
    }

    /**
     * 全部订单（包含持仓信息）
     */
    private val _allOrdersWithGoodsInfo: MutableLiveData<List<XNSTOrderWithGoodsInfoBean>> =
        MutableLiveData()
    /**
     * Exposed as MutableLiveData, so callers can also set values on it directly.
     */
    val allOrdersWithGoodsInfo: MutableLiveData<List<XNSTOrderWithGoodsInfoBean>>
        get() = _allOrdersWithGoodsInfo


    /**
     * 订单统计数据
     */
    private val _ordersStatisticsData: MutableLiveData<XNSTOrderStatisticBean> = MutableLiveData()
    val ordersStatisticsData: MutableLiveData<XNSTOrderStatisticBean>
        get() = _ordersStatisticsData

    /**
     * 拉取全部订单
     */
    fun getAllOrdersWithGoodsInfo(orderType: Int) {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher; the result is posted once that call
            // returns, and each call to this method starts its own coroutine.
            _allOrdersWithGoodsInfo.postValue(withContext(Dispatchers.IO) {
                repository.getAllOrdersWithGoodsInfo(orderType)
            })
        }
    }

    /**
     * 根据时间范围类型获取统计数据
     */
    fun getStatisticsDataByRangeTime(timeRangeType: String) {
        // A string matching none of the constants starts no query, and the previous statistics
        // stay posted.
        when (timeRangeType) {
            TIME_RANGE_THIS_YEAR -> {
                // The pair's first value is used as the start and its second as the end timestamp.
                val yearRange = XNSTDateUtil.getCurrentYearRange()
                getOrdersStatisticsData(yearRange.first, yearRange.second)
            }
            TIME_RANGE_THIS_MONTH -> {
                val monthRange = XNSTDateUtil.getCurrentMonthRange()
                getOrdersStatisticsData(monthRange.first, monthRange.second)
            }
            TIME_RANGE_THIS_QUARTER -> {
                val quarterRange = XNSTDateUtil.getCurrentQuarterRange()
                getOrdersStatisticsData(quarterRange.first, quarterRange.second)
            }
            TIME_RANGE_TODAY -> {
                val todayRange = XNSTDateUtil.getTodayRange()
                getOrdersStatisticsData(todayRange.first, todayRange.second)
            }
        }
    }

    /**
     * Holds the running statistics query so the next request can cancel it.
     */
    private var statisticsJob: Job? = null

    /**
     * 统计订单数据
     */
    private fun getOrdersStatisticsData(startTimestamp: Long, endTimestamp: Long) {
        // The query runs on the IO dispatcher. A new call cancels the one still running, so only
        // the last chosen range posts its statistics.
        statisticsJob?.cancel()
        statisticsJob = viewModelScope.launch {
            _ordersStatisticsData.postValue(withContext(Dispatchers.IO) {
                repository.getOrdersStatisticsData(
                    startTimestamp,
                    endTimestamp
                )
            })
        }
    }
}
