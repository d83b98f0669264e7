// Stand-in for @react-native-async-storage/async-storage's React package (npm only, no Maven
// artifact): registers the JS key-value store's native module, kept in the app's "AsyncStorage"
// database file (the one the "next" StorageModule clears).
package com.reactnativecommunity.asyncstorage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ViewManager

class AsyncStoragePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(AsyncStorageModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

/** The JS side's AsyncStorage: string values by key, each call answered through its callback. */
class AsyncStorageModule(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    /**
     * Unlike the library's module, this one has no multiMerge, runs each method on the calling
     * thread, and never passes an error to the callback.
     */
    override fun getName(): String = "RNCAsyncStorage"

    /**
     * The library keeps this table in a database named RKStorage and holds it open across calls;
     * this stub opens a file named AsyncStorage on each call and closes it afterwards.
     */
    private fun database(): SQLiteDatabase =
        context.openOrCreateDatabase("AsyncStorage", 0, null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)")
        }

    @ReactMethod
    fun multiGet(keys: ReadableArray, callback: Callback) {
        val result = Arguments.createArray()
        database().use { db ->
            for (i in 0 until keys.size()) {
                val key = keys.getString(i)
                val value = db.rawQuery("SELECT value FROM catalystLocalStorage WHERE key = ?", arrayOf(key)).use {
                    if (it.moveToFirst()) it.getString(0) else null
                }
                result.pushArray(Arguments.createArray().apply { pushString(key); pushString(value) })
            }
        }
        callback.invoke(null, result)
    }

    @ReactMethod
    fun multiSet(keyValues: ReadableArray, callback: Callback) {
        database().use { db ->
            for (i in 0 until keyValues.size()) {
                val pair = keyValues.getArray(i)
                val values = ContentValues().apply { put("key", pair.getString(0)); put("value", pair.getString(1)) }
                db.insertWithOnConflict("catalystLocalStorage", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
        callback.invoke()
    }

    @ReactMethod
    fun multiRemove(keys: ReadableArray, callback: Callback) {
        database().use { db ->
            for (i in 0 until keys.size()) db.delete("catalystLocalStorage", "key = ?", arrayOf(keys.getString(i)))
        }
        callback.invoke()
    }

    @ReactMethod
    fun getAllKeys(callback: Callback) {
        val result = Arguments.createArray()
        database().use { db ->
            db.rawQuery("SELECT key FROM catalystLocalStorage", null).use { while (it.moveToNext()) result.pushString(it.getString(0)) }
        }
        callback.invoke(null, result)
    }

    @ReactMethod
    fun clear(callback: Callback) {
        database().use { it.delete("catalystLocalStorage", null, null) }
        callback.invoke()
    }
}
