/*
 * Sends and observes local in-process broadcasts keyed by a single action string, each carrying
 * one Parcelable extra. sendBroadcast wraps the extra in an Intent whose action is the key.
 * observeBroadcast registers a receiver filtered on that key and unregisters it when the given
 * Lifecycle is destroyed. The private receiver unwraps the extra and passes it to the callback, or
 * logs when the extra is missing.
 */
package com.hubspot.android.common.android.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.util.NoSuchElementException

/**
 * Base class for broadcast management and utility methods
 * Use when you need to pass an extra to the observer
 * Only supports [LocalBroadcastManager]
 */
open class BaseBroadcastManager<Extra: Parcelable>(
    private val key: String
) {

    fun sendBroadcast(context: Context, extra: Extra) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(
                Intent(key).apply { putExtra(BaseBroadcastReceiver.EXTRA_KEY, extra) }
            )
    }

    fun observeBroadcast(
        context: Context,
        lifecycle: Lifecycle,
        onReceived: (Extra) -> Unit
    ): BroadcastReceiver {

        // The receiver stays registered until the lifecycle reaches ON_DESTROY. Without the
        // observer below, it would outlive its owner and keep invoking the callback.
        val broadcast = BaseBroadcastReceiver(key, onReceived)
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(broadcast, IntentFilter(key))

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                safeUnregister(context, broadcast)
            }
        })

        return broadcast
    }

    private fun safeUnregister(context: Context?, broadcast: BroadcastReceiver?) {
        if (context == null) return
        if (broadcast == null) return
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(broadcast)
    }

    private class BaseBroadcastReceiver<T>(
        val key: String,
        val onNextTaskRequested: (T) -> Unit,
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Skips intents with any other action, even though the filter already matches only the
            // key.
            if (!intent.action.equals(key)) return
            // When the extra is missing, the callback is skipped and a NoSuchElementException is
            // logged rather than thrown.
            intent.getParcelableExtra<Parcelable>(EXTRA_KEY)
                ?.let { extra -> onNextTaskRequested(extra as T) }
                ?: run {
                    Logger.logException(
                        NoSuchElementException("Broadcast extra is null"),
                        From.INFRASTRUCTURE,
                        "Broadcast parcelable extra should never be null in " +
                        "the BaseBroadcastManager. Broadcast key = $key")
                }
        }

        companion object {
            /**
             * Both sendBroadcast and onReceive use this name, so the extra that is written is the
             * one read back.
             */
            const val EXTRA_KEY = "extra-object"
        }
    }
}
