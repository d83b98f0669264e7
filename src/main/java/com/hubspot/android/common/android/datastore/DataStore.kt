/*
 * Stores and reads long, string and string-set values in an AndroidX Preferences DataStore
 * selected by name. Each suspend writer runs one edit transaction on the store, and each reader
 * maps the store's data flow to one key's current value.
 */
package com.hubspot.android.common.android.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DataStore(private val context: Context, name: String) {
    /**
     * The delegate creates the store lazily on first access, backed by a preferences file named by
     * name.
     */
    private val Context.dataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(name = name)

    suspend fun putLong(key: String, value: Long) {
        val preferenceKey = longPreferencesKey(key)
        // The edit call suspends until the change has been written.
        context.dataStore.edit {
            it[preferenceKey] = value
        }
    }

    /**
     * Emits null while the key is absent.
     */
    fun getLong(key: String): Flow<Long?> {
        val preferenceKey = longPreferencesKey(key)
        return context.dataStore.data.map {
            it[preferenceKey]
        }
    }

    suspend fun putString(key: String, value: String) {
        val preferenceKey = stringPreferencesKey(key)
        context.dataStore.edit {
            it[preferenceKey] = value
        }
    }

    fun getString(key: String): Flow<String> {
        val preferenceKey = stringPreferencesKey(key)
        return context.dataStore.data.map {
            // An absent key reads as an empty string, so a missing key and a stored empty string
            // look the same.
            it[preferenceKey] ?: ""
        }
    }

    fun getStringSet(key: String): Flow<Set<String>> {
        val preferenceKey = stringSetPreferencesKey(key)
        // distinctUntilChanged drops repeats caused by edits to other keys; the long and string
        // readers emit again on every edit.
        return context.dataStore.data.map {
            it[preferenceKey] ?: emptySet()
        }.distinctUntilChanged()
    }

    suspend fun putStringSet(key: String, value: Set<String>) {
        val stringSetKey = stringSetPreferencesKey(key)
        context.dataStore.edit {
            it[stringSetKey] = value
        }
    }
}
