/*
 * Saves the given email on the bundle's record through the interactor; a failure is only logged.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

suspend fun CrmRecordViewModel.onEmailAddedWork(email: String) {
    try {
        // Takes the record id before the type id, the reverse of the delete use case's argument
        // order.
        interactor.updateEmail(email, bundle.crmObjectId, bundle.crmObjectTypeId)
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error adding email in CrmRecordViewModel")
    }
}
