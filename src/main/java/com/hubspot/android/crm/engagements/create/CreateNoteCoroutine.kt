/*
 * Saves a note from the create view model. Custom object records take their own path. Other
 * records are created from the mention text rendered as HTML, the owner ids read from the same
 * editable, the associations and the attachments, then completed or reported as an error.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType

internal suspend fun EngagementCreateViewModel.createNoteCoroutine() {
    onEngagementCreateSubscribed()

    // Custom objects are created outside the error handling below
    if (bundle.crmObjectTypeId?.let { CrmItemType.isCustomObject(it) } == true) {
        createCustomObjectEngagement(
            EngagementType.NOTE,
            bundle.crmObjectTypeId,
            null
        )
        return
    }

    try {
        val engagement = engagementsInteractor.createNote(
            mentionEditable.toHTML(),
            mentionEditable.getOwnerIds(),
            associatedItems,
            getAttachmentData()
        )
        completeEngagementCreation(engagement.id, engagement.engagementType, bundle.crmObjectTypeId)
    } catch (crmServiceException: Throwable) {
        onEngagementCreateError(crmServiceException)
    }
}
