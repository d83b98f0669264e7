/*
 * Holds the fragment's single navigation argument and converts it to and from a Bundle under the
 * key "startFragmentForResult". A bundle without that key yields false, which matches the
 * constructor default.
 */
package com.hubspot.android.email.ui.connectinbox

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConnectInboxWebViewFragmentArgs(
    val startFragmentForResult: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startFragmentForResult", this.startFragmentForResult)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectInboxWebViewFragmentArgs {
            bundle.classLoader = ConnectInboxWebViewFragmentArgs::class.java.classLoader
            val __startFragmentForResult : Boolean
            // A missing key, rather than a stored false, also falls back to false.
            if (bundle.containsKey("startFragmentForResult")) {
                __startFragmentForResult = bundle.getBoolean("startFragmentForResult")
            } else {
                __startFragmentForResult = false
            }
            return ConnectInboxWebViewFragmentArgs(__startFragmentForResult)
        }
    }
}
