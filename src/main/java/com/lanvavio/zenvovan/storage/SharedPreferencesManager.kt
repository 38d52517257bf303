/*
 * Wraps the private "ds-preferences" file. A null context throws on construction, and putString2
 * applies one key per edit.
 */
package com.lanvavio.zenvovan.storage

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context?) {
    val preferences: SharedPreferences =
        context!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)

    fun putString2(key: String?, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
