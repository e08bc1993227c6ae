package com.lib.framework.ext

import com.lib.framework.utils.MyNumberUtils
import java.util.regex.Pattern

/**
 * Keeps the first start and last end characters and puts char in place of each one between them,
 * so "13812345678" becomes "138****5678".
 */
fun String?.fill(
    char: String = "*",
    start: Int = 3,
    end: Int = 4
): String {
    if (!isNullOrBlank()) {
        if (length <= start + end) {
            return this
        }
        val builder = StringBuilder()
        builder.append(substring(0, start))
        for (i in start..<length - end) {
            builder.append(char)
        }
        builder.append(substring(length - end))
        return builder.toString()
    } else {
        return ""
    }

}

/**
 * unicode 解码
 */
fun String?.Zh(): String {
    return if (!isNullOrBlank()) convertUnicodeToCh(this) else ""
}

private fun convertUnicodeToCh(str: String): String {
    val pattern = Pattern.compile("(\\\\u([0-9a-fA-F]{4}))")
    val matcher = pattern.matcher(str)

    var result = str
    // Matching runs over the original str, and each found escape is replaced everywhere in result.
    while (matcher.find()) {
        val unicode = matcher.group(1)
        val group = matcher.group(2)
        val char = group?.toInt(16)?.toChar()
        result = unicode?.let {
            result.replace(it, char.toString())
        }.toString()
    }

    return result
}

fun String?.distance(): String {
    return MyNumberUtils.distance(this)
}


fun String?.toNull0() = this?.run {
    if (this == "0") {
        ""
    } else {
        this
    }
} ?: ""


/**
 * Null or unparsable text gives def.
 */
fun String?.toIntNull(def: Int = 0) = try {
    this?.toInt() ?: def
} catch (t: Throwable) {

    def

}

fun String?.toNull() = this ?: ""
