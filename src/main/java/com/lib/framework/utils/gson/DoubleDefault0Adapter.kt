/*
 * Converts Double values to and from JSON for Gson: writing emits the number as is, and reading
 * turns a value whose text cannot be parsed as a number into 0.0.
 */
package com.lib.framework.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DoubleDefault0Adapter :
    JsonSerializer<Double?>,
    JsonDeserializer<Double?> {

    override fun serialize(
        src: Double?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double {
        return try {
            // A JSON string such as "" or "abc" makes asDouble throw NumberFormatException and the
            // result is 0.0, while "2.5" reads as 2.5; other exceptions are not caught.
            json!!.asDouble
        } catch (e: NumberFormatException) {
            0.0
        }
    }


}
