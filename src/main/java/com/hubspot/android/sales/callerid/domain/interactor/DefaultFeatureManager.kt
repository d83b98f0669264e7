/*
 * Keeps each feature's enabled flag in CallerIdRepository, mapping CALLER_ID and CALL_OUTCOME to
 * their own getter and setter, with no permission checks here.
 */
package com.hubspot.android.sales.callerid.domain.interactor

import com.hubspot.android.sales.callerid.domain.repository.CallerIdRepository
import javax.inject.Inject

class DefaultFeatureManager @Inject constructor(
    private val callerIdRepository: CallerIdRepository
) : FeatureManager {

    override fun isEnable(feature: FeatureManager.Feature): Boolean {
        // This when is an expression, so it must cover every Feature, and adding one forces a new
        // branch here.
        return when (feature) {
            FeatureManager.Feature.CALLER_ID -> callerIdRepository.isCallerIdEnable()
            FeatureManager.Feature.CALL_OUTCOME -> callerIdRepository.isCallOutcomeEnable()
        }
    }

    override fun setEnable(feature: FeatureManager.Feature, enable: Boolean) {
        when (feature) {
            FeatureManager.Feature.CALLER_ID -> callerIdRepository.setCallerIdEnable(enable)
            FeatureManager.Feature.CALL_OUTCOME -> callerIdRepository.setCallOutcomeEnable(enable)
        }
    }
}
