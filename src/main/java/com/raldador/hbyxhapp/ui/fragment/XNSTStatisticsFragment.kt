/*
 * Shows purchase and sales statistics for a chosen time range, plus a pie chart splitting the
 * sales total into a cost share and a profit share. Four range buttons restyle themselves through
 * toggleSelection and ask the fragment-scoped view model for data. Results come back through its
 * ordersStatisticsData LiveData, whose observer fills six summary items and calls
 * updateChartViewData. initChartView builds the chart once with a 50/50 placeholder, and later
 * updates swap values into that same data set, so the chart must be set up before the first
 * update. Two more buttons open the order list for purchases or sales.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentStatisticsBinding
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.viewmodel.XNSTStatisticViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 首页统计fragment
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTStatisticsFragment : Hilt_XNSTStatisticsFragment<XnstFragmentStatisticsBinding>() {
    /**
     * Lazy because requireContext only works once the fragment is attached; both labels are first
     * read in initChartView and reused by every chart update.
     */
    private val costString by lazy { requireContext().getString(R.string.xnst_cost) }
    private val profitString by lazy { requireContext().getString(R.string.xnst_profit) }

    //统计数据
    private val statisticsViewModel by lazy {
        // Scoped to this fragment, so its data lives as long as this fragment and is not shared
        // with the host activity.
        ViewModelProvider(this)[XNSTStatisticViewModel::class.java]
    }

    override fun getViewBinding(): XnstFragmentStatisticsBinding {
        return XnstFragmentStatisticsBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
        initChartView()
    }

    override fun initOnClick() {
        // Both order-list buttons open the same destination and differ only in the integer
        // argument: 1 here, 2 for sales.
        binding.tvShowOrderListPurchase.setOnClickListener {
            findNavController().navigate(
                XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTGoodsOrderListFragment(
                    1
                )
            )
        }

        binding.tvShowOrderListSales.setOnClickListener {
            findNavController().navigate(
                XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTGoodsOrderListFragment(
                    2
                )
            )
        }

        // Each range button restyles itself first and then requests data; the items and the chart
        // change only when the LiveData emits.
        binding.tvTimeToday.setOnClickListener {
            toggleSelection(binding.tvTimeToday)
            getStatisticsDataByRangeTime(XNSTStatisticViewModel.TIME_RANGE_TODAY)
        }
        binding.tvTimeThisMonth.setOnClickListener {
            toggleSelection(binding.tvTimeThisMonth)
            getStatisticsDataByRangeTime(XNSTStatisticViewModel.TIME_RANGE_THIS_MONTH)
        }

        binding.tvTimeThisQuarter.setOnClickListener {
            toggleSelection(binding.tvTimeThisQuarter)
            getStatisticsDataByRangeTime(XNSTStatisticViewModel.TIME_RANGE_THIS_QUARTER)
        }

        binding.tvTimeThisYear.setOnClickListener {
            toggleSelection(binding.tvTimeThisYear)
            getStatisticsDataByRangeTime(XNSTStatisticViewModel.TIME_RANGE_THIS_YEAR)
        }
    }

    override fun initViewData() {
        // A null bean still passes through: every field becomes null for
        // doubleToShowSimplifyString, while updateChartViewData ignores nulls and keeps the
        // previous slices.
        statisticsViewModel.ordersStatisticsData.observe(viewLifecycleOwner) { bean ->
            binding.apply {
                itemPurchaseOrderNumber.setContent(
                    XNSTStringUtils.doubleToShowSimplifyString(bean?.purchaseOrderNumber)
                )

                itemPurchaseTotalCost.setContent(
                    XNSTStringUtils.doubleToShowSimplifyString(bean?.purchaseTotalCost)
                )

                itemPurchaseTotalNumber.setContent(
                    XNSTStringUtils.doubleToShowSimplifyString(bean?.purchaseTotalNumber)
                )

                itemSalesOrderNumber.setContent(
                    XNSTStringUtils.doubleToShowSimplifyString(bean?.salesOrderNumber)
                )

                itemSalesTotalCost.setContent(
                    XNSTStringUtils.doubleToShowSimplifyString(bean?.salesTotalCost)
                )

                itemSalesTotalNumber.setContent(
                    XNSTStringUtils.doubleToShowSimplifyString(bean?.salesTotalNumber)
                )

                updateChartViewData(bean?.salesTotalCost, bean?.purchaseTotalCost)
            }
        }
        //默认选择今年
        selectedButton = binding.tvTimeThisYear
        // The default range is recorded as selected without calling toggleSelection, so its
        // background is not changed here; the next tap on another range gives it the disabled
        // drawable.
        getStatisticsDataByRangeTime(XNSTStatisticViewModel.TIME_RANGE_THIS_YEAR)
    }

    /**
     * Button currently styled as selected; while it is null, toggleSelection only styles the new
     * button.
     */
    private var selectedButton: TextView? = null

    /**
     * Tapping the already selected button sets it disabled and then enabled again, so it stays
     * selected.
     */
    private fun toggleSelection(button: TextView) {

        // 取消当前选中按钮的样式
        selectedButton?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.xnst_button_disable)
        // 设置新的选中按钮的样式
        button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.xnst_button_enable)

        // 更新选中按钮的引用
        selectedButton = button
    }


    /**
     * The range key is one of the view model's TIME_RANGE constants, and the answer arrives
     * through ordersStatisticsData rather than as a return value.
     */
    private fun getStatisticsDataByRangeTime(timeRangeType: String) {
        statisticsViewModel.getStatisticsDataByRangeTime(timeRangeType)
    }

    /**
     * 初始化统计UI
     */
    private fun initChartView() {
        val chartColorList =
            listOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.xnst_color_6D87A8
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.xnst_color_FFC64E
                )
            )
        // 创建饼图数据点
        val entries = listOf(
            PieEntry(50f, costString),
            PieEntry(50f, profitString)
        )
        // A 50/50 placeholder is drawn until the first data arrives; updateChartViewData replaces
        // these entries in place.
        val dataSet = PieDataSet(entries, "Categories")
        // Colors pair with entries by index: the first color goes to the cost slice, the second to
        // the profit slice.
        dataSet.colors = chartColorList
        dataSet.valueTextColor = Color.WHITE
        dataSet.valueTextSize = 16f
        dataSet.valueTypeface = Typeface.DEFAULT_BOLD
        // Receives the chart's percent values, 0 to 100 because of setUsePercentValues below, not
        // the raw entry values.
        dataSet.valueFormatter = PercentFormatter()

        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)

        binding.pieChart.apply {
            data = pieData
            description.isEnabled = false
            legend.isEnabled = false//不需要左下角标识
            setTouchEnabled(false)
            // Each entry is shown as its share of the total times 100, so entries 0.75 and 0.25
            // reach the formatter as 75 and 25.
            setUsePercentValues(true)
            //圆孔透明
            setHoleColor(Color.TRANSPARENT)
            //圆孔的半径
            holeRadius = 40f
            //圆孔旁透明圈的半径
            transparentCircleRadius = 0f
            animateY(1000, Easing.EaseInOutQuad)
            animateX(1000)
            invalidate()
        }
    }

    /**
     * Profit is taken as a share of sales, and cost is drawn as 1 minus that share; values under
     * 0.0001 count as zero. Example: sales 200 and purchase 150 give (200 - 150) / 200 = 0.25, so
     * the slices are 0.75 cost and 0.25 profit. Sales 100 and purchase 120 give a negative
     * difference and 0 profit, and sales 0 with purchase 50 also gives 0.
     */
    private fun updateChartViewData(salesTotalCost: Double?, purchaseTotalCost: Double?) {
        if (salesTotalCost == null || purchaseTotalCost == null) {
            return
        }
        //采购和销售都为零，不更新饼图
        if (salesTotalCost < 0.0001 && purchaseTotalCost < 0.0001) {
            return
        }
        //利润占比
        val profitPercent: Float =
            if (salesTotalCost < 0.0001 && purchaseTotalCost > 0.0001) {
                // 销售为零，采购非零，利润占比为0%
                0f
            } else if (salesTotalCost > 0.0001 && purchaseTotalCost < 0.0001) {
                // 销售非零，采购为零，利润占比为100%
                1f
            } else if (salesTotalCost - purchaseTotalCost < 0.0001) {
                // 销售不大于采购，利润占比为0%
                0f
            } else {
                // 销售大于采购，按公式计算利润占比
                ((salesTotalCost - purchaseTotalCost) / salesTotalCost).toFloat()
            }

        // Reads the data set that initChartView installed; if it is not a PieDataSet, the update
        // is dropped.
        val dataSet = binding.pieChart.data.dataSet
        if (dataSet is PieDataSet) {
            val newEntries = listOf(
                PieEntry(1 - profitPercent, costString),
                PieEntry(profitPercent, profitString)
            )
            // Copies go in as a fresh mutable list, replacing the placeholder or the previous
            // entries in the same data set.
            dataSet.values = newEntries.map { it.copy() }.toMutableList()
            // The order matters: PieData recomputes its sums, then the chart recalculates from
            // them, then invalidate redraws.
            binding.pieChart.data?.notifyDataChanged()
            binding.pieChart.notifyDataSetChanged()
            binding.pieChart.invalidate()
        }
    }

    class PercentFormatter : ValueFormatter() {
        /**
         * The pattern multiplies by 100 and keeps at most one decimal, using the default locale's
         * symbols.
         */
        private val decimalFormat = DecimalFormat("0.#%", DecimalFormatSymbols(Locale.getDefault()))
        override fun getFormattedValue(value: Float): String {
            // Dividing by 100 undoes the chart's percent scaling before DecimalFormat scales it
            // back: 33.33 becomes 0.3333 and prints as 33.3%.
            val percent = value / 100
            return decimalFormat.format(percent)
        }
    }

    companion object {
        /**
         * How the app creates the fragment; the system restores it through the public constructor.
         */
        fun newInstance(): XNSTStatisticsFragment {
            return XNSTStatisticsFragment()
        }
    }
}
