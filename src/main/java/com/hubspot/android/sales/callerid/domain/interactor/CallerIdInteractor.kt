/*
 * Entry point for switching features on and off and for processing a call-state transition, whose
 * Completable ends when handling of that transition ends.
 */
package com.hubspot.android.sales.callerid.domain.interactor

import com.hubspot.android.sales.callerid.domain.CallState
import io.reactivex.Completable

interface CallerIdInteractor {
    fun setEnable(feature: FeatureManager.Feature, enable: Boolean)
    fun isEnable(feature: FeatureManager.Feature): Boolean
    fun handleState(
        lastState: CallState,
        currentState: CallState,
        phoneNumber: String
    ): Completable
}
