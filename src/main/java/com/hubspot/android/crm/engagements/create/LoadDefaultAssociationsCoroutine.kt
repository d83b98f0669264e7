/*
 * Fetches default associations for the bundle's record and merges them into the caller's map and
 * the view model's associated items. It then loads associations from that map, whether or not the
 * fetch succeeded.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.logger.From

internal suspend fun EngagementCreateViewModel.loadDefaultAssociationsCoroutine(associations: MutableMap<CrmItemType, List<Long>>) {
    try {
        val returnedAssociations = engagementsInteractor.getDefaultAssociations(
            bundle.crmObjectId,
            bundle.crmObjectTypeId
        )
        // For a type already present, the returned list replaces the old one instead of being
        // merged with it.
        associations.putAll(returnedAssociations)

        associatedItems.putAll(associations.mapValues { it.value.toMutableList() })
    } catch (crmServiceException: Throwable) {
        monitor.logException(
            crmServiceException,
            From.CRM,
            "Load default associations error in EngagementCreateViewModel"
        )
    }

    // Associations are loaded even when fetching the defaults failed
    loadAssociations(associations)
}
