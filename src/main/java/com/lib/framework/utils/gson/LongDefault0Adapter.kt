/*
 * Converts Long values to and from JSON for Gson: writing emits the number, and reading turns text
 * that does not parse as a long into 0L.
 */
package com.lib.framework.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class LongDefault0Adapter :
    JsonSerializer<Long?>,
    JsonDeserializer<Long?> {
    //处理long型空字符串的解析
    override fun serialize(
        src: Long?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Long {
        return try {
            // "123" reads as 123L, while "" or "12a" throws NumberFormatException and gives 0L;
            // only that exception is turned into zero.
            json!!.asLong
        } catch (e: NumberFormatException) {
            0L
        }
    }
}
