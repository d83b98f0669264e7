/*
 * Turns connectivity changes from a NetworkDetector into one-shot UI actions. A subscription made
 * at construction logs each change and pushes SHOW_OFFLINE on loss, SHOW_ONLINE on regain, or NONE
 * into a shared subject. After a non-NONE action reaches an observer it is reset to NONE, so it is
 * not replayed to later subscribers.
 */
package com.hubspot.android.network.detector

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * NOTE: NetworkDetector.observe() method should never complete or throw, otherwise this session observer will stop
 * working.
 *
 * If you need to have complete/complex logic, you need to have your own NetworkDetector, or wrap it into try{}catch(){}
 */
@Singleton
class OfflineMessageSession @Inject constructor(
    private val offlineMessageEventTracker: OfflineMessageEventTracker,
    networkDetector: NetworkDetector,
) {
    /**
     * Starts as connected, so a first false yields SHOW_OFFLINE and a first true yields NONE.
     */
    private var currentlyConnected = true
    private val offlineMessageAction = BehaviorSubject.create<OfflineMessageAction>()

    /**
     * Observe offline message session
     *
     * @param filterDisconnectEvents - if true, only online events will come through session (and NONE)
     */
    fun observeOfflineMessageAction(filterDisconnectEvents: Boolean = false): Observable<OfflineMessageAction> {
        return offlineMessageAction
            .filter {
                !filterDisconnectEvents || it != OfflineMessageAction.SHOW_OFFLINE
            }
            .doOnSubscribe {
                // When other observers are already attached, a pending non-NONE action becomes
                // NONE, so the new subscriber starts from NONE instead of replaying it.
                if (offlineMessageAction.hasObservers()
                    && offlineMessageAction.value != OfflineMessageAction.NONE) {
                    offlineMessageAction.onNext(OfflineMessageAction.NONE)
                }
            }
            .doAfterNext {
                // Replacing a delivered action with NONE makes each action one-shot.
                if (offlineMessageAction.hasObservers()
                    && it != OfflineMessageAction.NONE) {
                    offlineMessageAction.onNext(OfflineMessageAction.NONE)
                }
            }
            .hide()
    }

    private fun trackConnectionStateChange(isConnected: Boolean) {
        if (isConnected) {
            offlineMessageEventTracker.trackConnectionRegainedStateDetected()
        } else {
            offlineMessageEventTracker.trackNoConnectionStateDetected()
        }
    }

    private val networkStateDisposable: Disposable = networkDetector.observe()
        .subscribeOn(Schedulers.io())
        .subscribe(
            { connected ->
                trackConnectionStateChange(connected)
                // False while SHOW_OFFLINE is still the current value, meaning no observer has
                // received and reset it.
                val hasConsumedOfflineMessage = offlineMessageAction.value != OfflineMessageAction.SHOW_OFFLINE
                offlineMessageAction.onNext(
                    when {
                        currentlyConnected && !connected -> OfflineMessageAction.SHOW_OFFLINE
                        !currentlyConnected && connected -> {
                            // If the connection drops and returns while SHOW_OFFLINE is still
                            // pending, NONE replaces it so no offline/online pair is shown; if it
                            // was consumed, SHOW_ONLINE follows.
                            if (hasConsumedOfflineMessage) {
                                OfflineMessageAction.SHOW_ONLINE
                            } else {
                                OfflineMessageAction.NONE
                            }
                        }
                        else -> OfflineMessageAction.NONE
                    },
                )
                currentlyConnected = connected
            },
            {
                Logger.logException(it, From.NETWORK, "Error observing network state for offline message session")
            }
        )

    enum class OfflineMessageAction {
        SHOW_OFFLINE,
        SHOW_ONLINE,
        NONE
    }
}
