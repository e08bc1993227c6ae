/*
 * Holds one shared, lazily built Json instance that accepts loose input, skips unknown keys and
 * replaces invalid or null values with defaults where a field has one.
 */
package com.lib.framework.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@ExperimentalSerializationApi
object JsonUtils {

    val json: Json by lazy {
        Json {
            isLenient = true
            ignoreUnknownKeys = true
            useArrayPolymorphism = true
            encodeDefaults = true
            explicitNulls = false
            coerceInputValues = true
            allowStructuredMapKeys = true
            allowSpecialFloatingPointValues = true
        }
    }
}
