/*
 * Converts between "yyyy-M-d" date strings and epoch-millisecond timestamps, measures whole-day
 * gaps between two timestamps, and reads calendar fields from the current time or from a given
 * timestamp. Every method builds its own SimpleDateFormat or Calendar in the default locale and
 * time zone, so no state is shared between calls, but results follow the device's settings.
 */
package com.zaltabex.libbasecoreui.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 与时间相关操作
 */
object DateTimeUtils {
    /**
     * 将日期转换为时间戳
     */
    fun toTimestamp(text: String): Long {
        // The pattern accepts one- or two-digit month and day, so "2024-3-7" and "2024-03-07" both
        // parse; text that does not match makes parse throw ParseException, and the 0L fallback
        // only covers a null result.
        return SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(text)?.time ?: 0L
    }

    /**
     * 将时间戳转换为日期
     */
    fun toDate(time: Long): String {
        return SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(Date(time))
    }

    /**
     * 从一个过去时间戳到现在时间戳的时间差
     * @param currentTimestamp Long
     * @param pastTimestamp Long
     * @return String
     */
    fun calculateTimeDifferenceToDate(currentTimestamp: Long, pastTimestamp: Long): String {
        // toDays truncates toward zero, so 47 hours gives 1 day, and a pastTimestamp later than
        // currentTimestamp gives a negative count.
        val days = TimeUnit.MILLISECONDS.toDays(currentTimestamp - pastTimestamp)
        // Buckets use 365-day years and 30-day months on the absolute count: 400 days gives "1年",
        // 45 gives "1月", 0 gives "今天", and -5 gives "5天".
        return if (abs(days) >= 365) {
            "${abs(days)/365}年"
        } else if (abs(days) >= 30) {
            "${abs(days)/30}月"
        } else if (days == 0L) {
            "今天"
        } else {
            "${abs(days)}天"
        }
    }

    fun calculateTimeDifference(currentTimestamp: Long, pastTimestamp: Long): Long {
        // Same truncation as above, but the sign is dropped, so the order of the two arguments
        // does not change the result.
        val days = TimeUnit.MILLISECONDS.toDays(currentTimestamp - pastTimestamp)
        return abs(days)
    }

    /**
     * 当前年
     * @return Int
     */
    fun currentYear() : Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 当前月
     * @return Int
     */
    fun currentMonth() : Int {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 yields 1 to 12.
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * 当前月的第 i 天
     * @return Int
     */
    fun currentDay() : Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 时间戳对应的日期的天数
     * @receiver Long
     * @return Int
     */
    fun Long.toDay() : Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 时间戳对应的日期的月
     * @receiver Long
     * @return Int
     */
    fun Long.toMonth() : Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * 时间戳对应的日期的年
     * @receiver Long
     * @return Int
     */
    fun Long.toYear() : Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 时间戳加上 days 天
     * @param time Long
     * @param days Int
     * @return Long
     */
    fun addDays(time: Long, days: Int) : Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Adding to DAY_OF_YEAR rolls over into later months and years, and a negative days value
        // moves backwards.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }
}
