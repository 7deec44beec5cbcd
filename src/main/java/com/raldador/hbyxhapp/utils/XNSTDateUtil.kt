/*
 * Computes calendar boundaries, rolling day lists and formatted strings for dates and epoch
 * milliseconds. Most methods build a fresh Calendar from the current moment. getTodayRange,
 * getCurrentMonthRange, getCurrentQuarterRange and getCurrentYearRange instead share the single
 * calendar field: each first sets it to now, then moves it and calls setToStartOfDay or
 * setToEndOfDay, which only act on whatever date that field holds at that moment. The formatter
 * fields are shared too: simpleDateFormat handles the dotted day text in both directions, and the
 * two DateTimeFormatters serve convertDateFormat.
 */
package com.raldador.hbyxhapp.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object XNSTDateUtil {

    /**
     * Shared by getDateStringByLong, getDateLongByString and getTodayStringFormat, so all three
     * read and write the same dotted year.month.day text in the default locale.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    /**
     * Input pattern for convertDateFormat; any text not matching it makes LocalDateTime.parse
     * throw.
     */
    private val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val outputFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    /**
     * Mutable Calendar reused by the four Pair-returning range methods; each resets it to the
     * current time before use, so no earlier call's leftover date carries over.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Pattern strings suitable for the format argument of getTime and other SimpleDateFormat-style
     * calls.
     */
    class Format {
        companion object {
            const val yyyyMM = "yyyy.MM"
            const val mmddEEEE = "MM月dd日 EEEE"
            const val hhmm = "HH:mm"
            const val ampmHHmm = "aa HH:mm"
            const val yyyyMMddHHmm = "yyyy/MM/dd HH:mm"
        }
    }

    /**
     * Returns the current year's first millisecond (January 1, 00:00:00.000) and last millisecond
     * (December 31, 23:59:59.999). The maximum day of year is read after moving to day 1 of the
     * same year, so it is 365 or 366 as that year requires.
     */
    fun getYearRange(): List<Date> {
        val calendar = Calendar.getInstance()
        // 1st day of year
        var min = calendar.getActualMinimum(Calendar.DAY_OF_YEAR)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_YEAR] = min
        val d1 = calendar.time
        // last day of year
        var max = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        calendar[Calendar.DAY_OF_YEAR] = max
        val d2 = calendar.time
        return listOf(d1, d2)
    }

    /**
     * Same steps as getYearRange at month scale; the maximum day of month is read while on day 1
     * of the current month, so a leap-year February ends on day 29 and April on 30.
     */
    fun getMonthRange(): List<Date> {
        val calendar = Calendar.getInstance()
        // 1st day of month
        var min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] = min
        val d1 = calendar.time
        // last day of month
        var max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        calendar[Calendar.DAY_OF_MONTH] = max
        val d2 = calendar.time
        return listOf(d1, d2)
    }

    /**
     * getActualMinimum and getActualMaximum of DAY_OF_WEEK are the Sunday (1) and Saturday (7)
     * constants. Setting that field moves the date within the current week as the default Calendar
     * defines weeks, keeping the times set just before.
     */
    fun getWeekRange(): List<Date> {
        val calendar = Calendar.getInstance()

        // first day of week
        var min = calendar.getActualMinimum(Calendar.DAY_OF_WEEK)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_WEEK] = min
        val d1 = calendar.time

        // last day of week
        var max = calendar.getActualMaximum(Calendar.DAY_OF_WEEK)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        calendar[Calendar.DAY_OF_WEEK] = max
        val d2 = calendar.time

        return listOf(d1, d2)
    }

    /**
     * Today from 00:00:00.000 to 23:59:59.999 in the default time zone.
     */
    fun getDayRange(): List<Date> {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val d1 = calendar.time
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        val d2 = calendar.time
        return listOf(d1, d2)
    }


    /**
     * Returns 31 labels in MM/dd form, from today (k = 0) back 30 days, newest first. While
     * dayOfMonth - k is positive only the day changes. Otherwise year and month are reset to the
     * starting values and the day is set to zero or a negative number, which the Calendar rolls
     * back into earlier months. On the 2nd of a month: k = 1 gives the 1st, k = 2 gives day 0, the
     * last day of the previous month, and k = 3 gives day -1, the day before that. The reset
     * matters because each earlier step already moved the month back, and without it the offsets
     * would pile up.
     */
    fun getPast30Day(): List<String> {
        val lastList: MutableList<String> = ArrayList()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR] //获取年
        val monthOfYear = calendar[Calendar.MONTH] + 1
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        for (k in 0..30) {
            var sum = dayOfMonth - k
            if (sum > 0) {
                calendar[Calendar.DATE] = sum
            } else {
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = monthOfYear - 1
                calendar[Calendar.DATE] = sum
            }
            val time = calendar.time
            val lastTime = sdf.format(time)
            // The yyyy-MM-dd text splits into year, month and day, and only the last two are kept.
            val split = lastTime.split("-")
            val dateTime = "${split[1]}/${split[2]}"
            lastList.add(dateTime)
        }
        return lastList
    }

    /**
     * Same 31-day walk as getPast30Day, but keeps the full yyyy-MM-dd text for each day.
     */
    fun getPast30DayWithYear(): List<String> {
        val lastList: MutableList<String> = ArrayList()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR] //获取年
        val monthOfYear = calendar[Calendar.MONTH] + 1
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        for (k in 0..30) {
            var sum = dayOfMonth - k
            if (sum > 0) {
                calendar[Calendar.DATE] = sum
            } else {
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = monthOfYear - 1
                calendar[Calendar.DATE] = sum
            }
            val time = calendar.time
            val lastTime = sdf.format(time)
            lastList.add(lastTime)
        }
        return lastList
    }


    /**
     * Formats epoch milliseconds with any SimpleDateFormat pattern, using Locale.CHINA, so names
     * such as EEEE and aa come out as Chinese text.
     */
    fun getTime(time: Long, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        val date = Date()
        date.time = time
        return sdf.format(date)
    }

    /**
     * Returns a random instant in the inclusive range from lastTime, or from four hours before now
     * when lastTime is null, up to two hours before now. A lastTime later than two hours ago makes
     * the range empty, and random() then throws NoSuchElementException.
     */
    fun get3HourAgo(lastTime: Long? = null): Long {
        val current = getCurrent()
        return ((lastTime ?: (current - 4 * 3600 * 1000))..(current - 3600 * 1000 * 2)).random()
    }

    /**
     * True once at least 14,400,000 ms (four hours) have passed since time; a time in the future
     * gives a negative difference and returns false.
     */
    fun is4HourAgo(time: Long): Boolean {
        val now = getCurrent()
        val dif = now - time
        return dif >= 3600 * 1000 * 4
    }

    fun getCurrent(): Long = Date().time

    /**
     * Labels ordered Sunday first, so index DAY_OF_WEEK - 1 maps 1..7 onto 0..6.
     */
    private val weekDays = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    // 获取星期几
    fun getWeekDay(calendar: Calendar): String {
        val dayOfWeekInt = calendar.get(Calendar.DAY_OF_WEEK)
        return weekDays[dayOfWeekInt - 1]
    }

    // 获取连续的五天
    fun get5Day(selected: Calendar): List<Calendar> {
        // The first element is the caller's selected instance itself. Each later element is a new
        // Calendar one day after the previous one, keeping the time of day, so changing the first
        // entry also changes the caller's object.
        val calendars = mutableListOf<Calendar>()
        var dayIndex = selected
        repeat(5) {
            calendars.add(dayIndex)
            dayIndex = Calendar.getInstance().apply {
                this.time = dayIndex.time
                add(Calendar.DATE, 1)
            }
        }
        return calendars
    }

    // 判断两个时间戳是不是星期中的同一天
    fun isSameDayInWeek(lastTime: Long, newTime: Long): Boolean {
        // Compares only DAY_OF_WEEK, so two timestamps on the same weekday but weeks apart also
        // return true.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = lastTime
        val last = calendar.get(Calendar.DAY_OF_WEEK)
        calendar.timeInMillis = newTime
        val new = calendar.get(Calendar.DAY_OF_WEEK)
        return last == new
    }

    fun getTodayRange(): Pair<Long, Long> {
        calendar.time = Date()
        setToStartOfDay()
        val start = calendar.timeInMillis
        calendar.time = Date()
        setToEndOfDay()
        val end = calendar.timeInMillis
        return start to end
    }

    fun getCurrentMonthRange(): Pair<Long, Long> {
        calendar.time = Date()
        // The start is day 1 at midnight. Adding one month lands on day 1 of the next month, and
        // stepping back one day gives this month's last day, 28 to 31 as the month requires.
        calendar[Calendar.DAY_OF_MONTH] = 1
        setToStartOfDay()
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DATE, -1)
        setToEndOfDay()
        val end = calendar.timeInMillis
        return start to end
    }

    fun getCurrentQuarterRange(): Pair<Long, Long> {
        calendar.time = Date()
        // Integer division snaps the 0-based month to the quarter's first month; month index 7
        // becomes 6, so the start is day 1 of index 6, and 6 + 3 = 9, minus one day, gives the
        // last day of index 8.
        calendar[Calendar.MONTH] = calendar.get(Calendar.MONTH) / 3 * 3
        calendar[Calendar.DAY_OF_MONTH] = 1
        setToStartOfDay()
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 3)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DATE, -1)
        setToEndOfDay()
        val end = calendar.timeInMillis
        return start to end
    }

    fun getCurrentYearRange(): Pair<Long, Long> {
        calendar.time = Date()
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        setToStartOfDay()
        val start = calendar.timeInMillis
        // December always has 31 days, so fixed values give the year's last day.
        calendar[Calendar.MONTH] = 11
        calendar[Calendar.DAY_OF_MONTH] = 31
        setToEndOfDay()
        val end = calendar.timeInMillis
        return start to end
    }

    /**
     * Changes only the time of day; the caller must have set the shared calendar to the desired
     * date first.
     */
    private fun setToStartOfDay() {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    private fun setToEndOfDay() {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    }

    /**
     * 把毫秒数 转换成  2020.01.01 格式
     */
    fun getDateStringByLong(timeMillis: Long?): String {
        // Null gives an empty string rather than an exception.
        return if (timeMillis == null) "" else simpleDateFormat.format(Date(timeMillis))
    }

    /**
     * 把  2020.01.01 格式 转换成毫秒数
     */
    fun getDateLongByString(timeStr: String?): Long {
        // Stays 0 when timeStr is null, fails to parse or parse returns null; a parsed value is
        // that day's local midnight in milliseconds.
        var date = 0L
        timeStr?.let {
            try {
                val parse = simpleDateFormat.parse(timeStr)
                parse?.let {
                    date = it.time
                }
            } catch (e: Exception) {
            }
        }
        return date
    }

    /**
     * 把当天日期 转换成  2020.01.01 格式
     */
    fun getTodayStringFormat(): String {
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }

    fun convertDateFormat(input: String?): String {
        // Null or empty input gives an empty string. Otherwise only year, month and day are kept,
        // with dots as separators; a mismatched string throws DateTimeParseException to the
        // caller.
        if (input.isNullOrEmpty()) return ""
        val dateTime = LocalDateTime.parse(input, inputFormatter)
        return dateTime.format(outputFormatter)
    }
}
