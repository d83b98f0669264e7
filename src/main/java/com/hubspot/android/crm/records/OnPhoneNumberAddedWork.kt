/*
 * Saves the given phone number on the bundle's record through the interactor; a failure is only
 * logged.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

suspend fun CrmRecordViewModel.onPhoneNumberAddedWork(phone: String) {
    try {
        interactor.updatePhoneNumber(phone, bundle.crmObjectId, bundle.crmObjectTypeId)
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error adding phone number in CrmRecordViewModel")
    }
}
