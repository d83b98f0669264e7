/*
 * Shared string constants for a call-finished intent action and its phone-number extra.
 */
package com.hubspot.android.sales.callerid.presentation.ui

object IntentUtils {
    const val CALL_FINISHED_ACTION = "callFinished"
    const val PHONE_NUMBER_EXTRA = "phoneNumber"
}
