/*
 * Loads one page of board data for a CRM object type, filling the request from stored user state.
 * It reads the user's pipeline, the current portal's saved filter and sort preference, and the
 * object's properties. It then turns the saved sort id into a property name and order before it
 * calls CrmListRepository.getCrmBoardData. The whole body runs in the schedulers.io context.
 */
package com.hubspot.crm.lists.usecase

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.network.CrmSearchSortOrder
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.crm.lists.network.board.CrmBoardProxyResponse
import com.hubspot.crm.lists.repository.CrmListRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class GetCrmBoardListDataUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val sessionRepository: SessionRepository,
    private val crmListRepository: CrmListRepository,
    private val pipelinesRepository: PipelinesRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository
) {
    suspend fun execute(
        crmObjectTypeId: String,
        stageId: String? = null,
        offset: Int
    ): CrmBoardProxyResponse = withContext(schedulers.io) {

        val pipeline = pipelinesRepository.getUserPipeline(crmObjectTypeId)

        // -2 is used as the search view id when no preference is stored
        val searchViewId = userPreferenceRepository.getUserPreference(
            sessionRepository.currentPortalId!!,
            crmObjectTypeId
        )?.filterId ?: -2

        // The preference is read a second time to get the sort. A missing preference or null sort
        // leaves sortId null, which selects createdate below. As on the read above,
        // currentPortalId!! throws if there is no portal id.
        val sortId = userPreferenceRepository.getUserPreference(
            sessionRepository.currentPortalId!!,
            crmObjectTypeId
        )?.sort

        // Suspends until the property list is first emitted. If the publisher completes empty,
        // awaitFirst throws NoSuchElementException.
        val properties = crmObjectPropertiesRepository.getCrmObjectProperties(crmObjectTypeId).awaitFirst()

        val sortPropertyName = getSortPropertyName(properties, sortId)

        crmListRepository.getCrmBoardData(
            crmObjectTypeId = crmObjectTypeId,
            pipelineId = pipeline,
            stageId = stageId,
            searchViewId = searchViewId,
            offset = offset,
            sortName = sortPropertyName,
            sortOrder = getSortOrder(sortPropertyName)
        )
    }

    private fun getSortOrder(sortBy: String): CrmSearchSortOrder {
        // Only names in ORDER_DESC_PROPERTIES sort descending. So the createdate fallback sorts
        // ascending unless that set contains it.
        return if (ORDER_DESC_PROPERTIES.contains(sortBy)) {
            CrmSearchSortOrder.DESC
        } else {
            CrmSearchSortOrder.ASC
        }
    }

    private fun getSortPropertyName(properties: List<CrmObjectProperty>, sortId: Int?): String {
        // The stored sort is a name hash, not a name. The first property whose name.hashCode()
        // equals sortId wins; for example, sortId 96354 matches a property named abc. A null
        // sortId or no match falls back to createdate.
        return properties.find { property -> sortId?.let { property.name.hashCode() == it } ?: false }?.name
            ?: "createdate"
    }
}
