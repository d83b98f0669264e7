/*
 * Produces a stream of list settings for one CRM object type by combining the user's saved
 * preference flow with a flow of the chosen pipeline id plus all pipelines. On each combined
 * emission it resolves the sort property, the saved or predefined filter view, the selected
 * pipeline's label and stages, and the view permission. Helpers switch to the io scheduler and
 * fall back to fixed defaults when a lookup fails, so a failed lookup yields a default value
 * instead of a thrown error.
 */
package com.hubspot.crm.lists.usecase

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.lists.R
import com.hubspot.android.crm.lists.LocalizedStrings
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.customobjects.PropertyGroup
import com.hubspot.android.crm.models.customobjects.id
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.search.CustomObjectsSearchViewRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.crm.lists.CrmListInfo
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class GetCrmListInfoUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val customObjectsSearchViewRepository: CustomObjectsSearchViewRepository,
    private val crmObjectsRepository: CrmObjectsRepository,
    private val sessionRepository: SessionRepository,
    private val pipelinesRepository: PipelinesRepository,
    private val ownersRepository: OwnersRepository,
) {
    suspend fun execute(
        crmObjectTypeId: String,
    ): Flow<CrmListInfo> {

            // When no portal is current the preference is looked up under portal id -1.
            val userPreferenceFlow = userPreferenceRepository.getUserPreferenceFlow(
                portalId = sessionRepository.currentPortalId ?: -1,
                objectTypeId = crmObjectTypeId,
            )

            // combine emits only after both sources have emitted once, then again whenever either
            // emits; flowOn moves this transform and the upstream collection onto the io
            // scheduler.
            return userPreferenceFlow.combine(
                getPipelineNameAndCount(crmObjectTypeId)
            ) { preference, (selectedPipelineId, pipelines) ->

                val selectedPipeline = pipelines.firstOrNull { it.id == selectedPipelineId }

                // Sort groups are reloaded on every emission; if the preference is null, has no
                // sort, or names a property outside the sortable set, DEFAULT_SORT is used.
                val sortOption = getSortPropertiesGroups(crmObjectTypeId).flatMap { it.properties }
                    .firstOrNull {
                        preference?.sort != null && it.id == preference.sort
                    } ?: getDefaultSortOption(crmObjectTypeId)

                // A null filterId is passed through and ends in the fallback view inside
                // getSearchViewOrDefault.
                val selectedFilterView = getSearchViewOrDefault(
                    viewId = preference?.filterId,
                    crmObjectTypeId = crmObjectTypeId
                )

                val viewPermission =
                    pipelinesRepository.getPipelineViewPermission(crmObjectTypeId = crmObjectTypeId)

                CrmListInfo(
                    sortOption = sortOption,
                    searchView = selectedFilterView,
                    pipelineName = selectedPipeline?.label,
                    pipelineCount = pipelines.size,
                    stages = selectedPipeline?.stages,
                    canView = viewPermission
                )
            }.flowOn(schedulers.io)
    }

    /**
     * The type id is ignored; every object type gets the same created-date option.
     */
    private fun getDefaultSortOption(crmObjectTypeId: String): PropertyDefinition = DEFAULT_SORT

    // Any failure falls back to a single group holding the default sort option.
    private suspend fun getSortPropertiesGroups(crmObjectTypeId: String): List<PropertyGroup> =
        withContext(schedulers.io) {
            runCatching {
                // Only tickets and deals have their own allow-lists; every other type uses the
                // custom object list.
                val sortableProperties = when (CrmItemType.find(crmObjectTypeId)) {
                    CrmItemType.TICKET -> SORTABLE_TICKETS_PROPERTIES
                    CrmItemType.DEAL -> SORTABLE_DEAL_PROPERTIES
                    else -> SORTABLE_CO_PROPERTIES
                }

                val objectTypeDefinition =
                    crmObjectTypeDefinitionsRepository.getObjectDefinition(objectTypeId = crmObjectTypeId)

                crmObjectsRepository
                    .getAllPropertiesDefinition(objectTypeId = crmObjectTypeId)
                    .mapNotNull { propertyGroup ->
                        propertyGroup.copy(
                            properties = propertyGroup.properties
                                .filter {
                                    // The type's primary display label property is kept even when
                                    // it is not allow-listed; for example a deal group holding
                                    // dealname, amount and dealstage keeps dealname and dealstage,
                                    // and a group left empty becomes null and is dropped by
                                    // mapNotNull.
                                    sortableProperties.contains(it.name)
                                            ||
                                            it.name == objectTypeDefinition.primaryDisplayLabelPropertyName
                                }
                        ).takeIf { it.properties.isNotEmpty() }
                    }
            }.getOrDefault(listOf(PropertyGroup(label = "", properties = listOf(DEFAULT_SORT))))
        }

    // Any failure falls back to the first predefined custom object view.
    private suspend fun getSearchViewOrDefault(
        viewId: Int? = null,
        crmObjectTypeId: String,
    ): SearchView = withContext(schedulers.io) {
        // Lookup order is the stored filter first, then a predefined view with the same id; a null
        // viewId (the !!) or no matching predefined view (first) throws and lands in the catch.
        try {
            customObjectsSearchViewRepository.getFilterById(viewId!!, crmObjectTypeId)
                ?: getPredefinedSearchViews(
                    crmObjectTypeId = crmObjectTypeId
                ).first { it.viewId == viewId }
        } catch (e: Exception) {
            // This fallback is the first custom object view regardless of the object type.
            PredefinedSearchViews.predefinedCustomObjectSearchViews.first()
        }
    }

    private suspend fun getPredefinedSearchViews(crmObjectTypeId: String): List<SearchView> =
        withContext(schedulers.io) {
            when (CrmItemType.find(crmObjectTypeId)) {
                CrmItemType.TICKET -> {
                    // Collects ids of every stage marked closed across all of the type's
                    // pipelines.
                    val closedStageIds =
                        pipelinesRepository.getPipelines(crmObjectTypeId = crmObjectTypeId)
                            .flatMap { it.stages.filter { it.metadata.isClosed }.map { it.id } }
                    // Builds an extra view owned by the current user's owner id and excluding
                    // closed stages; a missing user owner throws, which the caller's catch turns
                    // into the default view.
                    val myOpenTicketsView = SearchView(
                        -1,
                        -1,
                        name = LocalizedStrings.Crm.Lists.Filter.myOpenedTickets,
                        filters = listOf(
                            SearchFilter(
                                propertyName = "hubspot_owner_id",
                                op = SearchFilter.Operator.IN,
                                values = listOf(ownersRepository.getUserOwner()!!.ownerId.toString())
                            ),
                            SearchFilter(
                                propertyName = "hs_pipeline_stage",
                                op = SearchFilter.Operator.NOT_IN,
                                values = closedStageIds
                            )
                        ),
                    )
                    // The personal view is appended after the fixed ticket views.
                    PredefinedSearchViews.predefinedTicketSearchViews + myOpenTicketsView
                }
                CrmItemType.DEAL -> PredefinedSearchViews.predefinedDealSearchViews
                else -> PredefinedSearchViews.predefinedCustomObjectSearchViews
            }
        }

    /**
     * Each user pipeline id emitted by the Rx source is paired with a fresh pipelines list; the
     * map runs when the flow is collected, in the collector's context rather than this
     * withContext.
     */
    private suspend fun getPipelineNameAndCount(crmObjectTypeId: String): Flow<Pair<String?, List<Pipeline>>> =
        withContext(schedulers.io) {
            pipelinesRepository.getUserPipelineRx(crmObjectTypeId)
                .asFlow().map { pipelineId ->
                    pipelineId to pipelinesRepository.getPipelines(crmObjectTypeId = crmObjectTypeId)
                }
        }


    companion object {
        /**
         * Internal property names that custom object lists may sort by.
         */
        val SORTABLE_CO_PROPERTIES = listOf(
            "hs_createdate",
            "hs_lastmodifieddate"
        )
        /**
         * Internal property names that ticket lists may sort by.
         */
        val SORTABLE_TICKETS_PROPERTIES = listOf(
            "createdate",
            "hs_lastactivitydate",
            "hubspot_owner_id",
            "hs_ticket_priority",
            "hs_pipeline_stage"
        )
        /**
         * Internal property names that deal lists may sort by.
         */
        val SORTABLE_DEAL_PROPERTIES = listOf(
            "dealname", "dealstage"
        )
        /**
         * Serves both as the default sort option and as the only property in the fallback group
         * when loading sort groups fails.
         */
        val DEFAULT_SORT = PropertyDefinition(
            name = "hs_createdate",
            label = ViewString.ResourceString(R.string.common_ui_sort_createDate),
            type = ValueType.DATE_TIME
        )
    }
}
