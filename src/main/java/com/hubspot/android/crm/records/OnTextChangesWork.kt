/*
 * Validates the typed text as an email and publishes the result to newEmailStatus.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

suspend fun CrmRecordViewModel.onTextChangesWork(text: String) {
    try {
        val status = validateEmailUseCase(text)
        // Assigned only after validation succeeds, so a failure leaves the previous status in
        // place.
        newEmailStatus.value = status
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error getting email status CrmRecordViewModel")
    }
}
