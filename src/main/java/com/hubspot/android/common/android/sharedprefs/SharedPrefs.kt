package com.hubspot.android.common.android.sharedprefs

import android.content.Context
import android.content.SharedPreferences

/**
 * A named private SharedPreferences file.
 */
class SharedPrefs(context: Context, name: String) {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Returns a copy, so the caller may keep or change it.
     */
    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        preferences.getStringSet(key, null)?.toSet() ?: defaultValue

    fun putStringSet(key: String, value: Set<String>) {
        preferences.edit().putStringSet(key, value).apply()
    }
}
