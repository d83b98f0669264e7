/*
 * Deletes the bundle's record, then signals finishOnDelete; any failure is logged and raises
 * showDeleteErrorLD instead.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

suspend fun CrmRecordViewModel.onDeleteConfirmedWork() {
    try {
        deleteCrmObjectUseCase(bundle.crmObjectTypeId, bundle.crmObjectId)
        // Reached only after the delete returns without throwing, so a failed delete never signals
        // finish.
        finishOnDelete.value = Unit
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error deleting object in CrmRecordViewModel")
        showDeleteErrorLD.value = Unit
    }
}
