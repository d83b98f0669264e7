/*
 * Keeps one install referrer string in SharedPreferences under a fixed key, as a singleton.
 */
package com.hubspot.android.app.install

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallReferrerRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun setReferrerUrl(referrerUrl: String) {
        // Each call overwrites the previous value; apply writes to disk in the background but
        // updates memory at once, so a following get sees it.
        sharedPreferences.edit().putString(INSTALL_REFERRER_KEY, referrerUrl).apply()
    }

    /**
     * Null until setReferrerUrl has been called.
     */
    fun getReferrerUrl(): String? = sharedPreferences.getString(INSTALL_REFERRER_KEY, null)

    companion object {
        const val INSTALL_REFERRER_KEY = "com.hubspot.android.app.install.INSTALL_REFERRER_KEY"
    }
}
