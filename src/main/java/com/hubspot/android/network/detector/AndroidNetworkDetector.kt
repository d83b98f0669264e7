/*
 * Reports device connectivity as a stream of booleans, set from a broadcast receiver that checks
 * the active network on each connectivity broadcast. The receiver stays registered only while
 * subscribers are attached, and each subscriber sees only changes in the value.
 */
package com.hubspot.android.network.detector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class AndroidNetworkDetector @Inject constructor(private val context: Context) : NetworkDetector {
    private val connectivityManager: ConnectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    private val receiver = ConnectivityReceiver()

    /**
     * Registers the receiver on the first subscribe and unregisters it on the last dispose; atomic
     * so concurrent subscribe and dispose calls keep the count correct.
     */
    private val subscriberCount = AtomicInteger(0)

    /**
     * Replays the latest status to new subscribers, but holds nothing until the first broadcast
     * arrives.
     */
    private val connectivityState = BehaviorSubject.create<Boolean>()

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            connectivityState.onNext(getConnectivityStatus())
        }
    }

    private fun getConnectivityStatus(): Boolean {
        // A missing active network counts as disconnected.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    override fun observe(): Observable<Boolean> {
        return connectivityState
            .distinctUntilChanged()
            .doOnSubscribe {
                if (subscriberCount.incrementAndGet() == 1) {
                    runCatching { context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
                }
            }
            .doOnDispose {
                // runCatching absorbs the exception thrown when the shared receiver is not
                // registered, such as when registration failed.
                if (subscriberCount.decrementAndGet() == 0) {
                    runCatching { context.unregisterReceiver(receiver) }
                }
            }
    }

    override fun waitForConnection(): Single<Boolean> {
        // Completes on the first true value, which is immediate if the subject already holds true.
        return observe().filter { it }.firstOrError()
    }
}
