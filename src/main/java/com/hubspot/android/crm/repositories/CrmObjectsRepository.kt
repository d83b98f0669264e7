/*
 * Reads, searches, creates, updates and deletes CRM records by combining a CRM objects network
 * client, a type-definitions repository and a GraphQL client. Reads come in both RxJava Single and
 * suspend forms. When the caller passes no property names, the fetch mode is LATEST_VERSION so
 * every property comes back; otherwise it is OFF and only the listed names are requested. The
 * displayable variants pair fetched records with the type's definition to attach primary and
 * secondary display-label property names. Writes tag every property update with the signed-in
 * user's email as its source id, and several suspend calls switch to the IO dispatcher from
 * CoroutineSchedulers.
 */
package com.hubspot.android.crm.repositories

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.customobjects.PropertyGroup
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.android.crm.models.properties.ValueType.Companion.toValueType
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.network.CrmObjectsClient
import com.hubspot.android.crm.network.CrmSearchRequest
import com.hubspot.android.crm.network.CrmSearchRequestOptions
import com.hubspot.android.crm.network.CrmSearchResponse
import com.hubspot.android.crm.network.CrmSearchSort
import com.hubspot.android.crm.network.CrmSearchSortOrder
import com.hubspot.android.crm.network.properties.CrmObjectCreateRequest
import com.hubspot.android.crm.network.properties.CrmObjectPropertyUpdate
import com.hubspot.android.crm.network.search.AllPropertiesFetchMode
import com.hubspot.common.graphql.CrmObjectGraphQlClient
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.string.ViewString

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * All dependencies are injected and held in read-only fields, and the class keeps no mutable state
 * of its own. Each call therefore builds its request only from its arguments and the current
 * session user.
 */
class CrmObjectsRepository @Inject constructor(
    private val crmObjectsClient: CrmObjectsClient,
    private val sessionRepository: SessionRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val graphQlClient: CrmObjectGraphQlClient,
) {
    /**
     * @param properties empty means fetch all properties.
     */
    fun getCrmObjectRx(
        objectTypeId: String,
        objectId: Long,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false
    ) = crmObjectsClient.getCrmObjectRx(
        objectTypeId = objectTypeId,
        objectId = objectId,
        allPropertiesFetchMode = if (properties.isEmpty()) AllPropertiesFetchMode.LATEST_VERSION else AllPropertiesFetchMode.OFF,
        properties = properties,
        associatedObjectFetch = associatedObjectFetch
    )

    /**
     * @param properties empty means fetch all properties.
     */
    suspend fun getCrmObject(
        objectTypeId: String,
        objectId: Long,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false
    ) = crmObjectsClient.getCrmObject(
        objectTypeId = objectTypeId,
        objectId = objectId,
        allPropertiesFetchMode = if (properties.isEmpty()) AllPropertiesFetchMode.LATEST_VERSION else AllPropertiesFetchMode.OFF,
        properties = properties,
        associatedObjectFetch = associatedObjectFetch
    )

    /**
     * @param properties empty means fetch all properties.
     */
    fun getDisplayableCrmObject(
        objectTypeId: String,
        objectId: Long,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false,
    ) = Singles.zip(
        crmObjectsClient.getCrmObjectRx(
            objectTypeId = objectTypeId,
            objectId = objectId,
            allPropertiesFetchMode = if (properties.isEmpty()) AllPropertiesFetchMode.LATEST_VERSION else AllPropertiesFetchMode.OFF,
            properties = properties,
            associatedObjectFetch = associatedObjectFetch,
        ),
        crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(objectTypeId)
    ).map { (crmObject, definition) ->
        DisplayableCrmObject(
            id = crmObject.id,
            properties = crmObject.properties,
            displayNameProperty = definition.primaryDisplayLabelPropertyName.orEmpty(),
            secondaryDisplayPropertyNames = definition.secondaryDisplayLabelPropertyNames
        )
    }

    /**
     * @param properties empty means fetch all properties.
     */
    fun getDisplayableCrmObjectsRx(
        objectTypeId: String,
        objectIds: List<Long>,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false,
    ) = Singles.zip(
        getCrmObjectsRx(
            objectTypeId = objectTypeId,
            objectIds = objectIds,
            properties = properties,
            associatedObjectFetch = associatedObjectFetch,
        ),
        crmObjectTypeDefinitionsRepository.getObjectDefinitionRx(objectTypeId)
    ).map { (crmObjects, definition) ->
        crmObjects.map { crmObject ->
            DisplayableCrmObject(
                id = crmObject.id,
                properties = crmObject.properties,
                displayNameProperty = definition.primaryDisplayLabelPropertyName.orEmpty(),
                secondaryDisplayPropertyNames = definition.secondaryDisplayLabelPropertyNames
            )
        }
    }

    /**
     * @param properties empty means fetch all properties.
     */
    suspend fun getDisplayableCrmObjects(
        objectTypeId: String,
        objectIds: List<Long>,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false,
    ): List<DisplayableCrmObject> = withContext(coroutineSchedulers.io) {
        // The objects are fetched first and the definition second, one after the other in the same
        // coroutine. This differs from the Rx variant, which zips the two sources. A failure in
        // either call propagates out of withContext.
        val crmObjects = getCrmObjects(
            objectTypeId = objectTypeId,
            objectIds = objectIds,
            properties = properties,
            associatedObjectFetch = associatedObjectFetch,
        )
        // The definition belongs to the object type, not to a single record, so it is fetched once
        // and reused for every object.
        val definition = crmObjectTypeDefinitionsRepository.getObjectDefinition(objectTypeId)
        // Every record gets the same display-label names, and a null primary label becomes an
        // empty string. The result keeps the order returned by getCrmObjects.
        crmObjects.map { crmObject ->
            DisplayableCrmObject(
                id = crmObject.id,
                properties = crmObject.properties,
                displayNameProperty = definition.primaryDisplayLabelPropertyName.orEmpty(),
                secondaryDisplayPropertyNames = definition.secondaryDisplayLabelPropertyNames
            )
        }
    }

    /**
     * @param properties empty means fetch all properties.
     */
    suspend fun getCrmObjects(
        objectTypeId: String,
        objectIds: List<Long>,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false,
    ) = withContext(coroutineSchedulers.io) {
        // The batch call returns a map and only its values are kept. The list therefore follows
        // the map's iteration order, which need not match objectIds. For example, properties []
        // selects LATEST_VERSION, while ["name"] selects OFF and asks only for name.
        crmObjectsClient.getCrmObjectsBatch(
            objectTypeId = objectTypeId,
            objectIds = objectIds,
            allPropertiesFetchMode = if (properties.isEmpty()) AllPropertiesFetchMode.LATEST_VERSION else AllPropertiesFetchMode.OFF,
            properties = properties,
            associatedObjectFetch = associatedObjectFetch,
        ).values.toList()
    }

    /**
     * @param properties empty means fetch all properties.
     */
    fun getCrmObjectsRx(
        objectTypeId: String,
        objectIds: List<Long>,
        properties: List<String> = emptyList(),
        associatedObjectFetch: Boolean = false,
    ) = crmObjectsClient.getCrmObjectsBatchRx(
        objectTypeId = objectTypeId,
        objectIds = objectIds,
        allPropertiesFetchMode = if (properties.isEmpty()) AllPropertiesFetchMode.LATEST_VERSION else AllPropertiesFetchMode.OFF,
        properties = properties,
        associatedObjectFetch = associatedObjectFetch,
    ).map { it.values.toList() }

    /**
     * Passes straight through to the client. The Completable carries no value and only signals
     * completion or error.
     */
    fun deleteCrmObject(objectTypeId: String, objectId: Long): Completable = crmObjectsClient.deleteCrmObject(objectTypeId, objectId)

    /**
     * Runs one page of a sorted search. offset is required and the page size is fixed, so callers
     * page by advancing offset themselves.
     */
    suspend fun searchCrmObjects(
        crmObjectTypeId: String,
        query: String = "",
        offset: Int,
        sortBy: String? = null,
        order: CrmSearchSortOrder? = null,
        filters: List<SearchFilter>? = null,
        properties: List<String>? = null,
    ): CrmSearchResponse {
        // The definition lookup and the search request both run on the IO dispatcher.
        return withContext(coroutineSchedulers.io) {
            // The type's primary display label becomes the second sort key, so records with equal
            // first-sort values are ordered by name. A missing label becomes an empty string.
            val displayNameProperty = crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId).primaryDisplayLabelPropertyName.orEmpty()
            // Worked case: with sortBy and order both null, the sorts are hs_createdate DESC, then
            // the display label ASC. A null properties list becomes empty while the fetch mode
            // stays OFF. Null filters become a single filter group with no filters.
            val request = CrmSearchRequest(
                count = 99,
                offset = offset,
                query = query,
                objectTypeId = crmObjectTypeId,
                requestOptions = CrmSearchRequestOptions(
                    allPropertiesFetchMode = AllPropertiesFetchMode.OFF,
                    properties = properties.orEmpty()
                ),
                sorts = listOf(
                    CrmSearchSort(sortBy ?: "hs_createdate", order ?: CrmSearchSortOrder.DESC),
                    CrmSearchSort(displayNameProperty, CrmSearchSortOrder.ASC)
                ),
                filterGroups = listOf(SearchFilterGroup(filters.orEmpty()))
            )
            // The client's response is returned unchanged.
            crmObjectsClient.search(request)
        }
    }

    /**
     * Unlike updateCrmObject, this does not switch dispatchers, so it runs on the caller's context
     * up to the client call.
     */
    suspend fun createCrmObject(objectTypeId: String, properties: Map<String, String>): CrmObject {
        // Each map entry becomes one property update, and the session user is read again for every
        // entry. An empty map produces a create request with no properties.
        val newProperties = properties.map { (propertyName, value) ->
            CrmObjectPropertyUpdate(
                name = propertyName,
                value = value,
                sourceId = sessionRepository.user?.email.orEmpty()
            )
        }
        // The created object comes back as returned by the client.
        return crmObjectsClient.createCrmObject(objectTypeId, CrmObjectCreateRequest(newProperties))
    }

    /**
     * Suspend update on the IO dispatcher. Its result is whatever the client's updateCrmObject
     * returns.
     */
    suspend fun updateCrmObject(objectTypeId: String, objectId: Long, editedProperties: Map<String, String>) = withContext(coroutineSchedulers.io) {
        // Same conversion as in createCrmObject: one update per edited entry, with the user's
        // email or an empty string as sourceId.
        val properties = editedProperties.map { (propertyName, value) ->
            CrmObjectPropertyUpdate(
                name = propertyName,
                value = value,
                sourceId = sessionRepository.user?.email.orEmpty()
            )
        }
        // Only the changed properties are sent, addressed by type and id.
        crmObjectsClient.updateCrmObject(objectTypeId, objectId, properties)
    }

    /**
     * The property list is built eagerly when this method is called, not on subscription. The
     * user's email is therefore captured at call time, even if the Single is subscribed later.
     */
    fun updateCrmObjectRx(objectTypeId: String, objectId: Long, editedProperties: Map<String, String>): Single<CrmObject> {
        // One update per edited entry, tagged with the current user's email or an empty string.
        val properties = editedProperties.map { (propertyName, value) ->
            CrmObjectPropertyUpdate(
                name = propertyName,
                value = value,
                sourceId = sessionRepository.user?.email.orEmpty()
            )
        }
        // The returned Single emits the object from the client's Rx update call.
        return crmObjectsClient.updateCrmObjectRx(objectTypeId, objectId, properties)
    }

    /**
     * Turns GraphQL property groups into PropertyGroup models and drops hidden properties. A group
     * whose property list is null gets an empty list, and any group left empty after filtering is
     * removed. For example, a group whose two properties are both hidden disappears from the
     * result. A null option hidden flag is read as false.
     */
    suspend fun getAllPropertiesDefinition(objectTypeId: String) = graphQlClient.getAllPropertiesFromObjectType(objectTypeId).map { propertyGroup ->
        PropertyGroup(
            label = propertyGroup.label,
            properties = propertyGroup.allPropertyDefinitions?.filterNot { it.hidden }?.map { property ->
                PropertyDefinition(
                    name = property.name,
                    label = ViewString.RawString(property.label),
                    type = property.type.toValueType(),
                    options = property.options.map { option ->
                        PropertyOption(
                            name = option.value,
                            label = option.label,
                            displayOrder = option.displayOrder,
                            hidden = option.hidden ?: false
                        )
                    }
                )
            }.orEmpty()
        )
    }.filter { it.properties.isNotEmpty() }

    /**
     * Delegates to the definitions repository without switching dispatcher.
     */
    suspend fun getObjectDefinition(crmObjectTypeId: String) = crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId)
}
