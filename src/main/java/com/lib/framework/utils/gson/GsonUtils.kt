/*
 * Keeps one shared Gson, built lazily from a shared GsonBuilder that registers the zero-default
 * adapters for int, double, long and float in both boxed and primitive form. The fromJson and
 * toJson wrappers catch every exception, log it and return null or an empty string instead, so
 * callers must check for those. The Expose and force variants call newBuilder on the shared Gson,
 * so they inherit the adapters while adding their own options, and they build a fresh Gson on
 * every call.
 */
package com.lib.framework.utils.gson

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * Gson解析工具类
 */
object GsonUtils {
    /**
     * Created on the first getGson call and reused by every conversion in this object.
     */
    private var mGson: Gson? = null
    /**
     * Only read when mGson is built, so changes made to it after the first getGson call never
     * reach the cached Gson.
     */
    private var mGsonBuilder: GsonBuilder? = null
    private const val TAG = "GsonUtils"

    fun getGson(): Gson {
        if (mGson == null) {
            mGson = getGsonBuilder().create()
        }
        if (null == mGson) {
            mGson = Gson()
        }
        return mGson!!
    }

    /**
     * Returns the shared builder; anything registered on it before the first getGson call ends up
     * in the cached Gson.
     */
    fun getGsonBuilder(): GsonBuilder {
        if (mGsonBuilder == null) {
            // Gson matches adapters by exact type, so each adapter is registered for the boxed
            // class (Int? fields) and the primitive class (Int fields); registering only one would
            // leave the other on Gson's default number handling.
            mGsonBuilder = GsonBuilder()
                .registerTypeAdapter(Int::class.javaObjectType, IntegerDefault0Adapter())
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter())
                .registerTypeAdapter(Double::class.javaObjectType, DoubleDefault0Adapter())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDefault0Adapter())
                .registerTypeAdapter(Long::class.javaObjectType, LongDefault0Adapter())
                .registerTypeAdapter(Long::class.javaPrimitiveType, LongDefault0Adapter())
                .registerTypeAdapter(Float::class.javaObjectType, FloatDefault0Adapter())
                .registerTypeAdapter(Float::class.javaPrimitiveType, FloatDefault0Adapter())
        }
        if (null == mGsonBuilder) {
            mGsonBuilder = GsonBuilder()
        }
        return mGsonBuilder!!
    }


    /**
     * Null or empty input returns null without parsing, and malformed JSON is logged and also
     * returns null, so a null result cannot tell the two cases apart.
     */
    fun <T> fromJson(data: String?, tClass: Class<T>): T? {
        if (TextUtils.isEmpty(data)) {
            return null
        }
        var entity: T? = null
        try {
            entity = getGson().fromJson(data, tClass)
        } catch (e: Exception) {
            val sb = String.format("%s转%s失败", data,tClass.simpleName)
            Log.e(TAG, "fromJson:  $sb")
            e.printStackTrace()
        }
        return entity
    }

    /**
     * Use this overload for generic targets such as a TypeToken's type, because a Class cannot
     * carry type arguments like List<Item>.
     */
    fun <T> fromJson(data: String?, typeOfT: Type): T? {
        if (TextUtils.isEmpty(data)) {
            return null
        }
        var entity: T? = null
        try {
            entity = getGson().fromJson(data, typeOfT)
        } catch (e: Exception) {
            val sb = String.format("%s转%s失败", data,typeOfT.toString())
            Log.e(TAG, "fromJson:  $sb")
            e.printStackTrace()
        }
        return entity
    }

    /**
     * A null obj serializes to the text null, while a failure returns an empty string.
     */
    fun toJson(obj: Any?): String {
        var json = ""
        try {
            json = getGson().toJson(obj)
        } catch (e: Exception) {
            Log.e(TAG, "toJson: ", e)
        }
        return json
    }

    /**
     * Only fields marked with Expose are filled in; serializeNulls has no effect on reading.
     */
    fun <T> fromExcludeJson(data: String?, tClass: Class<T>): T? {
        if (TextUtils.isEmpty(data)) {
            return null
        }
        var entity: T? = null
        try {
            val gson = getGson().newBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation().create()
            entity = gson.fromJson(data, tClass)
        } catch (e: Exception) {
            val sb=String.format("%s转%s失败",data,tClass.simpleName)
            Log.e(TAG, "fromExcludeJson: $sb",e )
        }
        return entity
    }

    /**
     * Writes only fields marked with Expose, and writes those fields even when they are null.
     */
    fun toExcludeJson(obj: Any?): String {
        var json = ""
        try {
            val gson = getGson().newBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation().create()
            json = gson.toJson(obj)
        } catch (e: Exception) {
            Log.e(TAG, "toExcludeJson: ", e)
        }
        return json
    }

    /**
     * Writes all fields, nulls included, with Gson's option for NaN and infinite floating-point
     * values turned on.
     */
    fun toForceJson(obj: Any?): String {
        var json = ""
        try {
            json = getGson().newBuilder().serializeNulls().serializeSpecialFloatingPointValues().create().toJson(obj)
        } catch (e: Exception) {
            Log.e(TAG, "toForceJson: ", e)
        }
        return json
    }
}
