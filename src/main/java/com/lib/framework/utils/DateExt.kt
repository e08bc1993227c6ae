package com.lib.framework.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateExt {

    private val serverFormats = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /**
     * Order creation time as "MM-dd HH:mm". Accepts epoch seconds or milliseconds, or a
     * "yyyy-MM-dd[ HH:mm:ss]" date; anything else gives null.
     */
    fun getOrderTime(createdTs: String?): String? {
        val date = parseServerTime(createdTs) ?: return null
        return format("MM-dd HH:mm", date)
    }

    /** Loading day given as yyyyMMdd, shown as "MM/dd " ready for the time range; null if not a date. */
    fun getLoadingTime(date: String): String? {
        if (date.length != 8 || !date.all { it.isDigit() }) return null
        val parsed = parse("yyyyMMdd", date) ?: return null
        return format("MM/dd ", parsed)
    }

    fun toDateString(date: Date): String = format("yyyy-MM-dd", date)

    private fun parseServerTime(value: String?): Date? {
        val text = value?.trim()
        if (text.isNullOrEmpty()) return null
        if (text.all { it.isDigit() }) {
            val number = text.toLongOrNull() ?: return null
            return Date(if (text.length <= 10) number * 1000 else number)
        }
        return serverFormats.firstNotNullOfOrNull { parse(it, text) }
    }

    private fun parse(pattern: String, text: String): Date? = try {
        SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }.parse(text)
    } catch (e: ParseException) {
        null
    }

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
