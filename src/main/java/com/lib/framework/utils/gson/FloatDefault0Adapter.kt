/*
 * Converts Float values to and from JSON for Gson: writing emits the number unchanged, and reading
 * turns text that does not parse as a number into 0f.
 */
package com.lib.framework.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FloatDefault0Adapter :
    JsonSerializer<Float?>,
    JsonDeserializer<Float?> {
    //处理float类型空字符串的解析
    override fun serialize(
        src: Float?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Float {
        return try {
            // A JSON string "" or "x1" makes asFloat throw NumberFormatException and gives 0f,
            // while "3.5" reads as 3.5f; other exception types still propagate.
            json!!.asFloat
        } catch (e: NumberFormatException) {
            0f
        }
    }
}
