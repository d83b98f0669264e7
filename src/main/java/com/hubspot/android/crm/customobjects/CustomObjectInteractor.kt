/*
 * Loads and shapes the data behind a list of CRM objects of one type: searched pages of objects,
 * the properties they can be sorted by, saved and predefined search views, and the user's saved
 * sort and view preference. A page fetch reads the type definition first, then uses it to choose
 * the properties to request, the pipeline filter and the display labels. Preference reads and
 * writes store only ids. On the way out, those ids are resolved back to a property definition and
 * a search view, with fallbacks at each step. Repository work runs inside withContext or flowOn on
 * the io or default dispatcher, and the class holds no state of its own between calls.
 */
package com.hubspot.android.crm.customobjects

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.core.integrations.bus.PipelineSelectionBus
import com.hubspot.android.crm.customobjects.list.CustomObjectListViewModel
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.customobjects.PropertyGroup
import com.hubspot.android.crm.models.customobjects.getId
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.network.CrmSearchSortOrder
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.search.CustomObjectsSearchViewRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * This class will handle the data for custom object list view.
 */
class CustomObjectInteractor @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val crmObjectsRepository: CrmObjectsRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val customObjectsSearchViewRepository: CustomObjectsSearchViewRepository,
    private val ownersRepository: OwnersRepository,
    private val pipelinesRepository: PipelinesRepository,
    private val schedulers: CoroutineSchedulers,
    private val pipelineSelectionBus: PipelineSelectionBus,
) {
    /**
     * Asks the pipelines repository whether pipelines of this object type may be viewed.
     */
    suspend fun canViewPipeline(crmObjectTypeId: String) =
        pipelinesRepository.getPipelineViewPermission(crmObjectTypeId)

    /**
     * Fetch the search result with different filter
     *
     * @param crmObjectTypeId the custom object type ID
     * @param pageNumber the page number
     * @param sortBy the sort property
     * @param filters filters for given search
     */
    suspend fun fetchCustomObjects(
        crmObjectTypeId: String,
        pageNumber: Int,
        sortBy: PropertyDefinition?,
        filters: List<SearchFilter>?,
        pipelineId: String? = null
    ) = withContext(schedulers.io) {
        // The order depends only on the property name, so a null sortBy gives ASC.
        val sortOrder = getSortOrder(sortBy?.name)
        val objectTypeDefinition =
            crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId)

        // Enumeration properties are sorted by their option order. For example, an enumeration
        // named "dealstage" becomes "dealstage.displayOrder". Any other type sorts by its plain
        // name, and no sortBy leaves this null.
        val sortByValue =
            if (sortBy != null && sortBy.type == ValueType.ENUMERATION) "${sortBy.name}.displayOrder" else sortBy?.name

        // The pipeline filter is added only when a filter list was given; a null list stays null.
        val filtersToUse = getFilters(filters, objectTypeDefinition, pipelineId)
        // Requests the sort property, the primary label and the pipeline and stage properties,
        // dropping any that are null, followed by all secondary label properties.
        val propertiesToFetch = listOfNotNull(
            sortBy?.name,
            objectTypeDefinition.primaryDisplayLabelPropertyName,
            objectTypeDefinition.pipelinePropertyName,
            objectTypeDefinition.pipelineStagePropertyName
        ) + objectTypeDefinition.secondaryDisplayLabelPropertyNames

        // pageNumber is passed through unchanged as the search offset.
        val searchResult = crmObjectsRepository.searchCrmObjects(
            crmObjectTypeId = crmObjectTypeId,
            query = QUERY_MATCH_ALL,
            offset = pageNumber,
            sortBy = sortByValue,
            order = sortOrder,
            filters = filtersToUse,
            properties = propertiesToFetch
        )

        // Every result carries the type's label property names, so the list can render its name
        // and secondary lines from the fetched properties.
        val results = searchResult.results.map { object_ ->
            DisplayableCrmObject(
                id = object_.id,
                properties = object_.properties,
                displayNameProperty = objectTypeDefinition.primaryDisplayLabelPropertyName ?: "",
                secondaryDisplayPropertyNames = objectTypeDefinition.secondaryDisplayLabelPropertyNames
            )
        }
        // hasMore and total come straight from the search response, so paging decisions rest on
        // the server's counts.
        CustomObjectListViewModel.CustomObjectListItemPage(
            pageItems = results,
            hasMore = searchResult.hasMore,
            total = searchResult.total
        )
    }

    /**
     * Returns whatever search views the repository holds for this type, read on the io dispatcher.
     */
    suspend fun fetchFilters(crmObjectTypeId: String) = withContext(schedulers.io) {
        customObjectsSearchViewRepository.getFilters(crmObjectTypeId)
    }

    /**
     * Properties listed in ORDER_DESC_PROPERTIES sort descending, everything else ascending.
     */
    private fun getSortOrder(sortBy: String?): CrmSearchSortOrder {
        // For example, "hs_createdate" gives DESC and "dealname" gives ASC.
        val sortInDescByDefault = ORDER_DESC_PROPERTIES.contains(sortBy)
        return if (sortInDescByDefault) CrmSearchSortOrder.DESC else CrmSearchSortOrder.ASC
    }

    suspend fun getSortPropertiesGroups(
        crmObjectTypeId: String
    ): List<PropertyGroup> = withContext(schedulers.io) {
        // Any failure while loading definitions or properties falls back to a single group that
        // holds only DEFAULT_SORT.
        try {
            // Tickets and deals use their own allowlists; every other type uses
            // SORTABLE_CO_PROPERTIES.
            val crmItemType = CrmItemType.find(crmObjectTypeId)
            val sortablePropertyIdentifiers = when(crmItemType) {
                CrmItemType.TICKET -> SORTABLE_TICKETS_PROPERTIES
                CrmItemType.DEAL -> SORTABLE_DEAL_PROPERTIES
                else -> SORTABLE_CO_PROPERTIES
            }

            val objectTypeDefinition =
                crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId)
            val groups = crmObjectsRepository.getAllPropertiesDefinition(crmObjectTypeId)
            // Each group keeps only allowlisted properties plus the type's primary display label.
            // For a deal group holding dealname, amount and dealstage, only dealname and dealstage
            // remain.
            return@withContext groups.map { group ->
                group.copy(
                    properties = group.properties.filter { property ->
                        sortablePropertyIdentifiers.contains(property.name) ||
                        property.name == objectTypeDefinition.primaryDisplayLabelPropertyName
                    }
                )
            }.filter {
                // Groups left with no properties are dropped, so a successful call can return an
                // empty list rather than the fallback.
                it.properties.isNotEmpty()
            }
        } catch (e: Throwable) {
            // The fallback group has no name and offers only the create-date sort.
            return@withContext listOf(
                PropertyGroup(
                    "",
                    listOf(DEFAULT_SORT))
            )
        }
    }

    /**
     * Emits a new config each time the stored preference changes, using -1 as the portal id when
     * there is no current portal. Each emission reloads the sortable groups and the search view.
     */
    fun fetchUserPreference(crmObjectTypeId: String): Flow<UserPreferenceConfig> {
        return userPreferenceRepository
            .getUserPreferenceFlow(sessionRepository.currentPortalId ?: -1, crmObjectTypeId)
            .map { userPreferenceResource ->
                val groups = getSortPropertiesGroups(crmObjectTypeId)
                // Matches the stored sort id against every sortable property. No match, including
                // a missing preference, yields DEFAULT_SORT.
                val sortOption =
                    groups.flatMap { group -> group.properties }.find { property ->
                        userPreferenceResource?.sort == getId(property)
                    } ?: DEFAULT_SORT
                // A missing filterId makes getSearchViewOrDefault return the first predefined
                // custom-object view.
                val searchView = getSearchViewOrDefault(
                    viewId = userPreferenceResource?.filterId,
                    crmObjectTypeId = crmObjectTypeId
                )
                UserPreferenceConfig(crmObjectTypeId, sortOption, searchView)
            }.flowOn(schedulers.default)
    }

    /**
     * Nothing is saved when there is no current portal.
     */
    suspend fun saveUserPreference(userPreferenceConfig: UserPreferenceConfig): Unit = withContext(schedulers.default) {
        val portalId = sessionRepository.currentPortalId ?: return@withContext
        val userPreference = userPreferenceRepository.getUserPreference(
            portalId,
            userPreferenceConfig.crmObjectTypeId
        )
        // Precedence runs from the view in the config, to the stored filter id, to the default
        // view's id.
        val searchViewId = userPreferenceConfig.searchView?.viewId
            ?: userPreference?.filterId
            ?: getSearchViewOrDefault(crmObjectTypeId = userPreferenceConfig.crmObjectTypeId).viewId
        // The sort follows the same precedence as the view: config, then stored value, then
        // DEFAULT_SORT's id.
        val sort = userPreferenceConfig.sortOption?.let(::getId)
            ?: userPreference?.sort
            ?: getId(DEFAULT_SORT)

        userPreferenceRepository.saveUserPreference(
            portalId = portalId,
            objectTypeId = userPreferenceConfig.crmObjectTypeId,
            filterId = searchViewId,
            sort = sort
        )
    }

    suspend fun getSearchViewOrDefault(
        viewId: Int? = null,
        crmObjectTypeId: String
    ) : SearchView = withContext(schedulers.io) {
        // Lookup order is the saved view with this id, then a predefined view for the type with
        // the same id, then the first predefined custom-object view. A null viewId throws at the
        // !! and lands in the catch, which gives the same fallback.
        try {
            val currentFilter = customObjectsSearchViewRepository.getFilterById(viewId!!, crmObjectTypeId)
            if (currentFilter != null) return@withContext currentFilter
            val predefinedView = getPredefinedSearchViews(crmObjectTypeId).find { filter ->
                filter.viewId == viewId
            }
            predefinedView ?: PredefinedSearchViews.predefinedCustomObjectSearchViews.first()
        } catch (e: Exception) {
            PredefinedSearchViews.predefinedCustomObjectSearchViews.first()
        }
    }

    /**
     * Passes on the pipeline ids published on the selection bus, collected upstream on the default
     * dispatcher.
     */
    fun observePipelineFlow(): Flow<String> {
        return pipelineSelectionBus.flow().flowOn(schedulers.default)
    }

    private fun getFilters(
        filters: List<SearchFilter>?,
        objectTypeDefinition: CrmObjectTypeDefinition,
        pipelineId: String?
    ) = if (filters == null) null else {
        // Works on a copy, so the caller's list is never changed. Given pipelineId "p1" and
        // pipeline property "hs_pipeline", it appends hs_pipeline EQ "p1".
        filters.toMutableList().apply {
            if (objectTypeDefinition.hasPipelines && pipelineId != null && objectTypeDefinition.pipelinePropertyName != null) {
                add(
                    SearchFilter(
                        propertyName = objectTypeDefinition.pipelinePropertyName!!,
                        op = SearchFilter.Operator.EQ,
                        value = pipelineId
                    )
                )
            }
        }
    }

    suspend fun getPredefinedSearchViews(crmObjectTypeId: String): List<SearchView> = withContext(schedulers.default) {
        // Tickets get the shared predefined views plus a per-user view. Deals and all other types
        // get only their static predefined lists.
        val type = CrmItemType.find(crmObjectTypeId)
        when(type) {
            CrmItemType.TICKET -> {
                // Gathers the closed stage ids from every ticket pipeline, so the extra view can
                // exclude them all.
                val closedStages = mutableListOf<String>()
                pipelinesRepository.getPipelines(crmObjectTypeId).forEach { ticketPipeline ->
                    closedStages.addAll(ticketPipeline.stages.filter { it.metadata.isClosed }.map { it.id })
                }
                // The "my opened tickets" view matches tickets owned by the current user's owner
                // id whose stage is not a closed one. It uses viewId -1, so getSearchViewOrDefault
                // can find it by that id.
                val myOpenedTicketsView = SearchView(
                    viewId = -1,
                    ownerId = -1,
                    name = LocalizedStrings.Crm.CustomObjects.Filter.myOpenedTickets,
                    filters = listOf(
                        SearchFilter(
                            propertyName = "hubspot_owner_id",
                            op = SearchFilter.Operator.IN,
                            values = listOf(ownersRepository.getUserOwner()!!.ownerId.toString())
                        ),
                        SearchFilter(
                            propertyName = "hs_pipeline_stage",
                            op = SearchFilter.Operator.NOT_IN,
                            values = closedStages
                        )
                    )
                )
                PredefinedSearchViews.predefinedTicketSearchViews + myOpenedTicketsView
            }
            CrmItemType.DEAL -> PredefinedSearchViews.predefinedDealSearchViews
            else -> PredefinedSearchViews.predefinedCustomObjectSearchViews
        }
    }

    companion object {
        private const val QUERY_MATCH_ALL = ""
        /**
         * Sort properties in this list default to descending order in getSortOrder.
         */
        val ORDER_DESC_PROPERTIES = listOf(
            "hs_lastmodifieddate",
            "hs_lastactivitydate",
            "hs_ticket_priority",
            "hs_createdate",
            "createdate"
        )

        /**
         * These allowlists decide which properties getSortPropertiesGroups offers for custom
         * objects, deals and tickets.
         */
        val SORTABLE_CO_PROPERTIES = listOf(
            "hs_createdate",
            "hs_lastmodifieddate"
        )

        val SORTABLE_DEAL_PROPERTIES = listOf(
            "dealname",
            "dealstage"
        )

        val SORTABLE_TICKETS_PROPERTIES = listOf(
            "createdate",
            "hs_lastactivitydate",
            "hubspot_owner_id",
            "hs_ticket_priority",
            "hs_pipeline_stage"
        )

        /**
         * The shared fallback sort: it is returned when property loading fails, when a stored sort
         * id has no match, and when nothing else is available to save.
         */
        val DEFAULT_SORT = PropertyDefinition(
            name = "hs_createdate",
            label = ViewString.ResourceString(R.string.common_ui_sort_createDate),
            type = ValueType.DATE_TIME
        )
    }
}
