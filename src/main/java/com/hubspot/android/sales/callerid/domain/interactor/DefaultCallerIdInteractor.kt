/*
 * Coordinates feature toggles and call-state handling. Toggling goes through CallerIdManager's
 * permission check and, for CALLER_ID only, also schedules or cancels a background sync. Each
 * call-state transition first stops the previous state's UI. The CallHandler then does its work
 * only if the feature gating that transition is enabled, and otherwise completes at once.
 */
package com.hubspot.android.sales.callerid.domain.interactor

import com.hubspot.android.sales.callerid.domain.CallState
import com.hubspot.android.sales.callerid.domain.sync.SyncScheduler
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import dagger.Lazy
import io.reactivex.Completable
import javax.inject.Inject

class DefaultCallerIdInteractor @Inject constructor(
    private val callHandler: CallHandler,
    private val callerIdManager: CallerIdManager,
    private val syncScheduler: Lazy<SyncScheduler>
) :
    CallerIdInteractor {

    /**
    * When CallerId is enabled, a sync is scheduled; when it is disabled,
    * the scheduled sync is cancelled.
    */
    override fun setEnable(feature: FeatureManager.Feature, enable: Boolean) {
        // The comparison uses the combined flag-and-permission state, so a request that matches it
        // writes nothing and leaves the sync schedule alone.
        if(isEnable(feature) == enable) return
        // When enabling without permissions this throws MissingPermissionException before any sync
        // is scheduled.
        callerIdManager.setEnable(feature, enable)

        if (feature == FeatureManager.Feature.CALLER_ID) {
            if (enable) {
                // The scheduler is injected lazily, so it is only created the first time CALLER_ID
                // is actually toggled.
                syncScheduler.get().scheduleSync()
            } else {
                syncScheduler.get().cancelScheduledSync()
            }
        }
    }

    override fun isEnable(feature: FeatureManager.Feature): Boolean = callerIdManager.isEnable(feature)

    override fun handleState(
        lastState: CallState,
        currentState: CallState,
        phoneNumber: String
    ): Completable {
        CallerIdLogger.logMessage("CallerIdInteractor", "Transition: $lastState -> $currentState")

        // The previous state's UI is stopped even when the feature turns out to be disabled.
        callHandler.stopState(lastState)
        val feature = callHandler.getFeatureForTransition(lastState, currentState)

        return if (callerIdManager.isEnable(feature)) {
            CallerIdLogger.logMessage("CallerIdInteractor", "$feature is enable, parsing")
            callHandler.handleStateTransition(lastState, currentState, phoneNumber)
        } else {
            CallerIdLogger.logMessage("CallerIdInteractor", "$feature is disabled, completing")
            Completable.complete()
        }
    }
}
