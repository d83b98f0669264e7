// Stand-in for @react-native-async-storage/async-storage's "next" storage (no Maven artifact): gives
// native code the React Native key-value store kept in the app's "AsyncStorage" database file.
package com.reactnativecommunity.asyncstorage.next

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageModule private constructor() {
    companion object {
        @JvmStatic
        fun getStorageInstance(context: Context): AsyncStorageAccess = AsyncStorageAccess(context.applicationContext)
    }
}

class AsyncStorageAccess internal constructor(private val context: Context) {

    /** Removes every stored entry by deleting the store's database; a missing store is already clear. */
    suspend fun clear() {
        withContext(Dispatchers.IO) {
            context.deleteDatabase(DATABASE_NAME)
        }
    }

    private companion object {
        const val DATABASE_NAME = "AsyncStorage"
    }
}
