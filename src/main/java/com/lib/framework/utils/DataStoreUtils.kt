/*
 * init must run before any read, write or flow, because every call goes through the same lateinit
 * preferences. putData and the Sync savers write with commit, so they block the caller's thread.
 * getStateData flows use read() to turn the stored entry into the type of their default.
 */
package com.lib.framework.utils

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Key-value store of the app, kept in SharedPreferences. "Sync" writes are committed before they
 * return; flows emit the current value, then every change of their key.
 */
object DataStoreUtils {

    private const val STORE_NAME = "app_data_store"

    /**
     * Set by init. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    fun readStringData(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    fun saveSyncStringData(key: String, value: String) {
        // commit writes to disk before returning, on the calling thread.
        preferences.edit().putString(key, value).commit()
    }

    fun readBooleanData(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    fun saveSyncBooleanData(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).commit()
    }

    fun readBooleanFlow(key: String, default: Boolean = false): Flow<Boolean> = getStateData(key, default)

    /** Stores a String, Boolean, Int, Long, Float or Double under [key]. */
    suspend fun <T> putData(key: String, value: T) {
        val editor = preferences.edit()
        // The type is chosen from the value. A Double has no SharedPreferences type, so it is
        // stored as its string, e.g. 1.5 as "1.5", and read() parses it back. A null value removes
        // the key.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putString(key, value.toString())
            null -> editor.remove(key)
            else -> throw IllegalArgumentException("Unsupported type: ${value!!::class.java.name}")
        }
        // This does not switch dispatchers, so the commit runs on whatever thread resumes the
        // caller.
        editor.commit()
    }

    /** The value of [key] (of the type of [default]) now and after each change. */
    fun <T> getStateData(key: String, default: T): Flow<T> = callbackFlow {
        // A null key is what the listener gets when the preferences are cleared, so the value is
        // read again then as well.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key || changed == null) trySend(read(key, default))
        }
        // The listener is registered before the first send, so a change between the two is not
        // lost. If the same value arrives twice, distinctUntilChanged drops the repeat.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read(key, default))
        // Keeps the flow open until the collector cancels, then unregisters the listener.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, default: T): T {
        // A missing key returns the default without calling any typed getter.
        if (!preferences.contains(key)) return default
        // The getter follows the type of the default. A key stored under another type makes
        // getString, getInt and the like throw ClassCastException.
        return when (default) {
            is String -> preferences.getString(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            is Double -> preferences.getString(key, null)?.toDoubleOrNull() ?: default
            else -> preferences.all[key]
        } as T
    }
}
