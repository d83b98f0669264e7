/*
 * Lazily produces two persistent identifiers stored in SharedPreferences. Each one reads the
 * stored value first; if it is absent, it generates a value, writes it, and returns it. Later
 * reads come from the lazy delegate without touching preferences again.
 */
package com.hubspot.android.auth.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository to store the "tracker" properties. The values are generated on demand and
 * then cached in shared preferences.
 */
@Singleton
class TrackerPropertiesRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * On first use, a stored value is reused; otherwise a new 32-character value is generated.
     */
    val utk: String by lazy {
        val inMemoryCopy = sharedPreferences.getString(UTK, null)
        inMemoryCopy ?: run {
            val newUtk = generateUtk()
            // The core-ktx edit block applies asynchronously by default, so the returned value is
            // available before the write lands.
            sharedPreferences.edit {
                putString(UTK, newUtk)
            }
            newUtk
        }
    }

    val deviceId: String by lazy {
        val inMemoryCopy = sharedPreferences.getString(TRACKER_DEVICE_ID, null)
        inMemoryCopy ?: run {
            val newId = generateDeviceId()
            sharedPreferences.edit {
                putString(TRACKER_DEVICE_ID, newId)
            }
            newId
        }
    }

    /**
     * A random type-4 UUID in its standard 36-character string form.
     */
    private fun generateDeviceId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Each of the 32 characters is picked independently from the given set.
     */
    private fun generateUtk(): String = List(32) { "1234567890abcdef".random() }.joinToString("")

    companion object {
        private const val UTK = "UTK"
        private const val TRACKER_DEVICE_ID = "TRACKER_DEVICE_ID"
    }
}
