/*
 * Contract for handling one call-state transition for a phone number, stopping a state's UI, and
 * picking the feature that gates a transition.
 */
package com.hubspot.android.sales.callerid.domain.interactor

import com.hubspot.android.sales.callerid.domain.CallState
import io.reactivex.Completable

interface CallHandler {
    fun handleStateTransition(
        lastState: CallState,
        currentState: CallState,
        phoneNumber: String
    ): Completable

    fun stopState(state: CallState)
    fun getFeatureForTransition(lastState: CallState, currentState: CallState): FeatureManager.Feature
}
