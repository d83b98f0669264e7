/*
 * Contract for storing and reading the on/off flags of the call-outcome and caller-id features.
 */
package com.hubspot.android.sales.callerid.domain.repository

interface CallerIdRepository {

    fun setCallOutcomeEnable(enable: Boolean)

    fun isCallOutcomeEnable(): Boolean

    fun setCallerIdEnable(enable: Boolean)

    fun isCallerIdEnable(): Boolean
}
