/*
 * Saves an activity from the create view model. Custom object records take their own path. All
 * other records go through the interactor, whose returned id and type complete the creation, while
 * any thrown error goes to the view model's error callback.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.engagement.EngagementRepository

internal suspend fun EngagementCreateViewModel.createActivityCoroutine(data: EngagementRepository.EngagementCreateData) {
    onEngagementCreateSubscribed()

    // Custom objects are created outside the error handling below
    if (bundle.crmObjectTypeId?.let { CrmItemType.isCustomObject(it) } == true) {
        createCustomObjectEngagement(
            bundle.engagementType,
            bundle.crmObjectTypeId,
            data
        )
        // Without this return, the interactor call below would also run for custom object records.
        return
    }

    try {
        val engagement = engagementsInteractor.createActivity(
            bundle.crmObjectTypeId,
            associatedItems,
            displayableObject,
            data,
            getAttachmentData()
        )
        completeEngagementCreation(engagement.id, engagement.engagementType, bundle.crmObjectTypeId)
    } catch (crmServiceException: Throwable) {
        onEngagementCreateError(crmServiceException)
    }
}
