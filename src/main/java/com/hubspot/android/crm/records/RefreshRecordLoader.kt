/*
 * Fetches the full record for the bundle's object, stores it on the view model, and derives
 * permissions, the title, header actions and the stage from it before marking the screen load
 * complete. An authorization failure hides the record through canViewLD, while any other failure
 * is reported as a failed load and logged.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From
import com.hubspot.util.exceptions.AuthorizationException

/**
 * Loads the record data, then sets up permissions, title, header actions and stage.
 */
internal suspend fun CrmRecordViewModel.loadRecordData() {
    try {
        val data = interactor.getRecordData(bundle.crmObjectId, bundle.crmObjectTypeId)
            .apply {
                // hasAssociation must be set here because setupHeaderActions reads it further
                // down.
                recordData = this
                setupPermissions(this)
                setupTitle(this)
                hasAssociation = hasAssociatedPhoneableIds
            }

        val crmObject = data.displayableObject
        // Call and email share the user's edit permission, but each checks its own field-level
        // flag.
        val callEnabled = interactor.isEditEnabled(data.crmObjectTypeId, data.userPermissionCanEdit, data.phoneCanEdit)
        val emailEnabled = interactor.isEditEnabled(data.crmObjectTypeId, data.userPermissionCanEdit, data.emailCanEdit)

        setupHeaderActions(crmObject, hasAssociation, callEnabled, emailEnabled)

        setStage(data)

        monitor.completeRecordScreenLoad()
        monitor.trackUserActivation(data.displayableObject)
    } catch (e: AuthorizationException) {
        monitor.logException(e, From.CRM, "Auth error in  CrmRecordViewModel")
        canViewLD.value = false
    } catch (e: Exception) {
        monitor.failRecordScreenLoad("Error loading record data in CrmRecordViewModel", e)
        monitor.logException(e, From.CRM, "Error loading record data in CrmRecordViewModel")
    }
}
