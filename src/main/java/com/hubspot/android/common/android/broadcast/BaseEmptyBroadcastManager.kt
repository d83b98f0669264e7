/*
 * Wraps BaseBroadcastManager for signals without data. It sends a fixed EmptyExtra so the
 * receiver's non-null check passes, and it adapts the callback to take no argument.
 */
package com.hubspot.android.common.android.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import kotlinx.parcelize.Parcelize

open class BaseEmptyBroadcastManager(key: String) {

    private val baseBroadcastManager = BaseBroadcastManager<EmptyExtra>(key)

    fun sendBroadcast(context: Context) {
        baseBroadcastManager.sendBroadcast(context, EmptyExtra)
    }

    fun observeBroadcast(
        context: Context,
        lifecycle: Lifecycle,
        onReceived: () -> Unit,
    ): BroadcastReceiver {
        return baseBroadcastManager.observeBroadcast(context, lifecycle) {
            onReceived()
        }
    }


    /**
     * Parcelize lets this data-less singleton satisfy the Parcelable bound on the extra.
     */
    @Parcelize
    object EmptyExtra : Parcelable
}
