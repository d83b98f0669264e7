/*
 * Declares reading and writing an enabled flag for each of two features.
 */
package com.hubspot.android.sales.callerid.domain.interactor

interface FeatureManager {
    enum class Feature {
        CALLER_ID, CALL_OUTCOME
    }

    fun setEnable(feature: Feature, enable: Boolean)
    fun isEnable(feature: Feature): Boolean
}
