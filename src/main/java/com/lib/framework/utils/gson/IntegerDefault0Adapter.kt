/*
 * Converts Int values to and from JSON for Gson: writing emits the number, and reading turns text
 * that does not parse as an integer into 0.
 */
package com.lib.framework.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IntegerDefault0Adapter :
    JsonSerializer<Int?>,
    JsonDeserializer<Int> {

    //处理整形为空字符串的情况
    override fun serialize(
        src: Int?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int {
        return try {
            // asInt parses string content with integer rules, so "12" gives 12 but "" or "1.5"
            // throws NumberFormatException and gives 0; other exceptions propagate.
            json!!.asInt
        } catch (e: NumberFormatException) {
            0
        }
    }
}
