/*
 * Reads edit and view permissions for the cached record into LiveData, then derives call and email
 * logging permissions and configures the header actions from them. Any Exception is logged instead
 * of propagating.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

suspend fun CrmRecordViewModel.checkPermissions(cachedRecordData: CrmRecordInteractor.CachedRecordData) {
    try {
        cachedRecordData.let {
            val canEdit = interactor.getCanEditPermission(it.crmObject)
            canEditLD.value = canEdit
            canViewLD.value = interactor.getCanViewPermission(it.crmObject)

            // Both logging checks take canEdit, so the edit permission must be fetched first.
            val canLogCall = interactor.getFLPhonePermission(it.crmObjectTypeId, canEdit)
            val canLogEmail = interactor.getFLPEmailPermission(it.crmObjectTypeId, canEdit)
            setupHeaderActions(it.crmObject, hasAssociation, canLogCall, canLogEmail)
        }
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error checking permissions in CrmRecordViewModel")
    }
}
