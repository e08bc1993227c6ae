/*
 * Turns a positive Int into Chinese numerals, and metres given as text into kilometres.
 */
package com.lib.framework.utils

/**
 * 说明：数字转中文
 */
object MyNumberUtils {
    fun arabicToChinese(number: Int): String {
        val numbers = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        var chineseNum = ""
        var index = 0
        var num = number
        val units = arrayOf("", "十", "百", "千")
        val bigUnits = arrayOf("", "万", "亿")
        // Digits are read from the right; index gives the place, and each group of four places
        // takes 万 or 亿. Example 1005: 五, then 零五, the second zero is skipped, then 一千零五. Zero or a
        // negative number gives "".
        while (num > 0) {
            val temp = num % 10
            if (temp!=0) {
                var chinese = numbers[temp] + units[index % 4]

                if (index % 4 == 0 && index > 0) {
                    // The 万/亿 suffix is attached here, or in the zero branch below when this digit is zero.
                    chinese += bigUnits[index / 4]
                }

                chineseNum = chinese + chineseNum
            } else if (index % 4 == 0 && index > 0 && num % 10000 != 0) {
                chineseNum = bigUnits[index / 4] + chineseNum
            } else if (chineseNum.isNotEmpty() && chineseNum[0] !in "零万亿") { // 第一个字符不能是零
                chineseNum = "零$chineseNum"
            }

            num /= 10
            index++
        }
        return chineseNum
    }
    //计算距离
    fun distance(distance: String?): String {
        try {
            val distance1 = distance?.toDouble()
            distance1?.let {
                // Example "1500" gives "1.50"; null or text that is not a number gives "". The
                // decimal sign follows the default locale.
                val round: Double = distance1 / 1000
                return String.format("%.2f", round)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }
}
