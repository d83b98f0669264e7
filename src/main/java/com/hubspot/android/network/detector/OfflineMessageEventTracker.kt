/*
 * Enqueues analytics events about connectivity. Two methods record that offline or reconnected
 * feedback was shown on a given screen, and two record that a connection change was detected; each
 * builds one event with the matching action.
 */
package com.hubspot.android.network.detector

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class OfflineMessageEventTracker @Inject constructor() {
    fun trackNoConnectionFeedbackDisplayed(screen: String) {
        TrackingEvents.OfflineFeedbackShown(
            action = TrackingEvents.OfflineFeedbackShown.ActionEnum.NO_CONNECTION,
            screen = screen
        ).enqueue()
    }

    fun trackConnectionRegainedFeedbackDisplayed(screen: String) {
        TrackingEvents.OfflineFeedbackShown(
            action = TrackingEvents.OfflineFeedbackShown.ActionEnum.REGAINED_CONNECTION,
            screen = screen
        ).enqueue()
    }

    /**
     * State-change events carry no screen, only the action.
     */
    fun trackNoConnectionStateDetected() {
        TrackingEvents.ConnectionStateChangeEvent(
            action = TrackingEvents.ConnectionStateChangeEvent.ActionEnum.NO_CONNECTION,
        ).enqueue()
    }

    fun trackConnectionRegainedStateDetected() {
        TrackingEvents.ConnectionStateChangeEvent(
            action = TrackingEvents.ConnectionStateChangeEvent.ActionEnum.REGAINED_CONNECTION,
        ).enqueue()
    }
}
