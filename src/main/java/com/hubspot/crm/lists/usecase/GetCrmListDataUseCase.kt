/*
 * Loads one page of CRM list data for an object type on the IO scheduler. It gathers the user's
 * pipeline, the stored filter and sort preference for the current portal, and the object's
 * properties. It then turns the stored sort code into a property name and a sort order, and passes
 * all of these, with the caller's offset, to the list repository.
 */
package com.hubspot.crm.lists.usecase

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.network.CrmSearchSortOrder
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.crm.lists.network.list.CrmListProxyResponse
import com.hubspot.crm.lists.repository.CrmListRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class GetCrmListDataUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val sessionRepository: SessionRepository,
    private val crmListRepository: CrmListRepository,
    private val pipelinesRepository: PipelinesRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository
) {

    suspend fun execute(
        crmObjectTypeId: String,
        offset: Int
    ): CrmListProxyResponse = withContext(schedulers.io) {
        val pipelineId = pipelinesRepository.getUserPipeline(crmObjectTypeId)

        // -2 is used when no filter preference is stored
        val filterId =
            userPreferenceRepository.getUserPreference(sessionRepository.currentPortalId!!, crmObjectTypeId)?.filterId
                ?: -2

        // The preference is read a second time here, and currentPortalId must be set or the !!
        // throws. A null sort, or one that matches no property hash below, falls back to
        // createdate.
        val sortCode = userPreferenceRepository.getUserPreference(
            sessionRepository.currentPortalId!!,
            crmObjectTypeId
        )?.sort

        // awaitFirst suspends until the properties publisher emits its first list. If the
        // publisher completes without emitting, it throws instead.
        val crmObjectProperties = crmObjectPropertiesRepository.getCrmObjectProperties(crmObjectTypeId).awaitFirst()
        val propertyToSortBy = crmObjectProperties.firstOrNull { property -> property.name.hashCode() == sortCode }

        val sortBy = propertyToSortBy?.name ?: "createdate"
        // Example: with no stored sort, sortBy is createdate, which is in ORDER_DESC_PROPERTIES,
        // so the order is DESC.
        val sortOrder = getSortOrder(sortBy)


        return@withContext crmListRepository.getCrmListData(
            crmObjectTypeId,
            pipelineId,
            filterId,
            offset,
            sortBy,
            sortOrder
        )
    }

    /**
     * Only names in ORDER_DESC_PROPERTIES sort descending; every other property, custom ones
     * included, sorts ascending.
     */
    private fun getSortOrder(sortBy: String): CrmSearchSortOrder {
        return when (sortBy) {
            in ORDER_DESC_PROPERTIES -> CrmSearchSortOrder.DESC
            else -> CrmSearchSortOrder.ASC
        }
    }
}
