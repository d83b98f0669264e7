/*
 * Fetches the record type's display text once and posts it with postValue, which works from any
 * thread; failures are logged.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

suspend fun CrmRecordViewModel.observeRecordType() {
    try {
        recordType.postValue(interactor.getRecordTypeDisplayText(bundle.crmObjectTypeId))
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error getting record type display name in CrmRecordViewModel")
    }
}
