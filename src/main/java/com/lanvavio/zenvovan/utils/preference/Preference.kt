/*
 * Property delegate that reads and writes one key in a named SharedPreferences file. The type of
 * defaultValue picks the getter on reads, and the runtime type of the assigned value picks the
 * putter on writes, so T must be Long, String, Int, Boolean or Float.
 */
package com.lanvavio.zenvovan.utils.preference

import android.content.Context
import androidx.core.content.edit
import com.lanvavio.zenvovan.ServiceTalentApplication
import kotlin.reflect.KProperty

class Preference<T>(
    private val name: String, private val key: String, private val defaultValue: T
) {

    companion object {
        const val DEFAULT = 0
    }

    /**
     * Opened on the first read or write, so ServiceTalentApplication.app must be set by then or
     * the !! throws.
     */
    private val preferences by lazy {
        @Suppress("DEPRECATION")
        ServiceTalentApplication.app!!.getSharedPreferences(
            name, Context.MODE_MULTI_PROCESS
        )
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defaultValue) {
        is Long -> preferences.getLong(key, defaultValue)
        is String -> preferences.getString(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        else -> throw IllegalArgumentException("This type of data cannot be saved!")
    } as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The core-ktx edit with default arguments applies the change asynchronously rather than
        // committing it.
        preferences.edit {
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("this type of data cannot be saved!")
            }
        }
    }
}
