/*
 * Reads, creates and removes associations between CRM records, and loads the associated records
 * for display. Association lists come from the GraphQL client and get labels and mapped
 * definitions added. Batch lookups and default associations come from the associations client, and
 * batch lookups are driven by the definitions fetched for the source type. Writes go to either
 * client. After associateMultipleObjects or a spec-based delete, the contact's cached associated
 * company id is rewritten for contact–company pairs. Loading associated records sends each object
 * type to its own repository and zips the results into one map keyed by type.
 */
package com.hubspot.android.crm.associations.repository

import com.hubspot.android.crm.associations.network.AssociationCreateResult
import com.hubspot.android.crm.associations.network.AssociationObjectRequest
import com.hubspot.android.crm.associations.network.AssociationsClient
import com.hubspot.android.crm.associations.network.defaults.AssociationsDefaultItem
import com.hubspot.android.crm.associations.network.defaults.AssociationsDefaultRequest
import com.hubspot.android.crm.associations.repository.mapper.AssociationDefinitionMapper
import com.hubspot.android.crm.associations.repository.mapper.AssociationsByObjectTypeIdMapper
import com.hubspot.android.crm.associations.repository.mapper.AssociationsByTypeMapper
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmItemType.COMPANY
import com.hubspot.android.crm.models.CrmItemType.CONTACT
import com.hubspot.android.crm.models.CrmItemType.DEAL
import com.hubspot.android.crm.models.CrmItemType.TICKET
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.network.dto.AssociationsBatchRequest
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContactDao.CachedContactWithCompany
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.crm.repositories.util.AssociationLabelConstants
import com.hubspot.common.graphql.CrmObjectGraphQlClient
import com.hubspot.common.graphql.type.AssociationCategory
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationLabel
import com.hubspot.crm.associations.models.AssociationsResultWrapper
import com.hubspot.crm.associations.models.Cardinality
import com.hubspot.crm.associations.models.Category
import com.hubspot.crm.associations.models.CrmObjectAssociatedTypeObjects
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

/**
 * Injected dependencies: four typed repositories for contacts, companies, deals and tickets, one
 * generic object repository for any other type id, and three mappers that reshape the batch and
 * definition responses.
 */
class AssociationsRepository @Inject constructor(private val associationsClient: AssociationsClient,
                                                 private val contactsRepository: ContactsRepository,
                                                 private val companiesRepository: CompaniesRepository,
                                                 private val ticketsRepository: TicketsRepository,
                                                 private val dealsRepository: DealsRepository,
                                                 private val associationDefinitionsRepository: AssociationDefinitionsRepository,
                                                 private val crmGatesRepository: CrmGatesRepository,
                                                 private val crmObjectsRepository: CrmObjectsRepository,
                                                 private val graphQlClient: CrmObjectGraphQlClient,
                                                 private val associationsByTypeMapper: AssociationsByTypeMapper,
                                                 private val associationsByObjectTypeIdMapper: AssociationsByObjectTypeIdMapper,
                                                 private val associationDefinitionMapper: AssociationDefinitionMapper) {

    /**
     * Fetches a single page for the given cursor, which is passed through unchanged. There is no
     * loop over further pages.
     */
    suspend fun getAssociations(
        type: String,
        id: Long,
        pageCursor: String? = null
    ): List<CrmObjectAssociatedTypeObjects> {
        return fetchAssociationPages(type, id, pageCursor)
    }

    fun batchGetAssociationsForType(fromCrmObjectTypeId: String, objectFromTypeName: String, objectIds: List<Long>): Single<AssociationsResultWrapper> {
        // Loads the source type's definitions first, because the batch request needs the
        // definition ids split by category.
        return associationDefinitionsRepository.getAssociationDefinitionsRx(fromCrmObjectTypeId)
            .flatMap {typesResult ->
                val hsDefinedTypes = typesResult.filter {
                    // HubSpot-defined types are picked by their category and by target object type
                    // (contact, company or ticket).
                    it.category == Category.HUBSPOT_DEFINED
                }.filter {
                    // A definition passes only if its target is one of these three types. Deal
                    // targets are excluded here.
                    it.toObjectTypeId == CONTACT.crmObjectTypeId ||
                    it.toObjectTypeId == COMPANY.crmObjectTypeId ||
                    it.toObjectTypeId == TICKET.crmObjectTypeId
                }.filter {
                    // Both lists keep only one-to-many definitions, so one-to-one and other
                    // cardinalities are never requested.
                    it.cardinality == Cardinality.ONE_TO_MANY
                }.map {
                    // Definition ids become Longs to match the request's id lists.
                    it.id.toLong()
                }

                val userDefinedTypes = typesResult.filter {
                    // User-defined definitions are not filtered by target type, unlike the
                    // HubSpot-defined ones above.
                    it.category == Category.USER_DEFINED
                }.filter {
                    it.cardinality == Cardinality.ONE_TO_MANY
                }.map {
                    it.id.toLong()
                }

                // Integer division sets the per-type share. With 3 HubSpot-defined and 2
                // user-defined types, 100/5 gives 20 object ids. With 3 types in total, 100/3
                // gives 33.
                var divider = (hsDefinedTypes.size) + (userDefinedTypes.size)
                // With no matching types, the divider is forced to 1 so the division cannot throw,
                // and up to 100 ids are sent.
                if(divider==0){divider+=1}

                // Spread the batch limit of 100 across the requested association types
                val objectIdsLimited = objectIds.take(100/divider)

                // Any ids past the computed limit are silently dropped from the request rather
                // than sent in a later batch.
                associationsClient.batchGetAssociations(
                    AssociationsBatchRequest(
                        associationTypeIdsByCategory = mapOf(
                            AssociationCategory.HUBSPOT_DEFINED.rawValue to hsDefinedTypes,
                            AssociationCategory.USER_DEFINED.rawValue to userDefinedTypes
                        ),
                        objectIdsByType = mapOf(objectFromTypeName to objectIdsLimited)
                    )
                ).map { batchAssociationsResponse ->
                    val associationTypeMapper = typesResult.map { it.id to it.toObjectTypeId }.toMap()
                    // Both mappers read the same response and id map. One groups results by target
                    // object type id and the other by association type.
                    AssociationsResultWrapper(
                        associationsByObjectTypeIdMapper.transform(batchAssociationsResponse, associationTypeMapper),
                        associationsByTypeMapper.transform(batchAssociationsResponse, associationTypeMapper).toMutableMap()
                    )
                }
            }
    }

    /**
     * Sends one request per target id, and all of them share the spec's category and type id.
     * Category.valueOf throws IllegalArgumentException if the spec's first value is not a Category
     * constant name.
     */
    suspend fun associateMultipleObjects(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectIds: List<Long>,
        toObjectTypeId: String,
        associationSpec: Pair<String, Int>
    ): AssociationCreateResult {
        val requests = toObjectIds.map {
            AssociationObjectRequest(
                fromObjectId,
                it,
                Category.valueOf(associationSpec.first),
                associationSpec.second
            )
        }
        // All requests go out in one call. If it throws, the cache loop below never runs.
        val result = associationsClient.associateObjects(requests)

        // The cache is touched only after the call returns, once per target. Only contact–company
        // pairs change anything.
        toObjectIds.forEach {
            updateCacheForContactWithCompany(
                fromObjectTypeId,
                toObjectTypeId,
                fromObjectId,
                it
            )
        }

        return result
    }

    /**
     * Wraps the single spec in a list and goes through the GraphQL create path. Unlike
     * associateMultipleObjects, it does no cache update.
     */
    suspend fun associatePrimary(fromObjectId: Long,
                      fromObjectTypeId: String,
                      toObjectId: Long,
                      toObjectTypeId: String,
                      associationSpec: Pair<String, Int>) {
        createCrmObjectAssociationBySpec(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            listOf(associationSpec)
        )
    }

    /**
     * Each spec pair is a category name and an association type id, the same shape
     * associateMultipleObjects and dissociateObject use.
     */
    suspend fun createCrmObjectAssociationBySpec(fromObjectId: Long,
                                               fromObjectTypeId: String,
                                               toObjectId: Long,
                                               toObjectTypeId: String,
                                               associationSpecs: List<Pair<String, Int>>) {
        graphQlClient.createCrmObjectAssociationBySpec(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            associationSpecs
        )
    }

    /**
     * Turns each definition into a category-name and id pair, then deletes through the spec path,
     * so the contact–company cache update also applies here.
     */
    suspend fun dissociateObject(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectId: Long,
        toObjectTypeId: String,
        definitions: List<AssociationDefinition>
    ) {
        deleteCrmObjectAssociationBySpec(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            definitions.map {
                // The category's toString() supplies the category name.
                it.category.toString() to it.id
            }
        )
    }

    suspend fun deleteCrmObjectAssociationBySpec(fromObjectId: Long,
                                               fromObjectTypeId: String,
                                               toObjectId: Long,
                                               toObjectTypeId: String,
                                               associationSpecs: List<Pair<String, Int>>) {
        // The cache update below runs only if this delete returns without throwing.
        graphQlClient.deleteCrmObjectAssociationBySpec(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            associationSpecs
        )

        // This is the same update associateMultipleObjects makes, so the cached
        // associatedcompanyid is set to the company id here too.
        updateCacheForContactWithCompany(fromObjectTypeId, toObjectTypeId, fromObjectId, toObjectId)
    }

    /**
     * Builds one Single per entry in the input map. Each Single emits a pair of the type id and
     * its loaded objects.
     */
    fun loadAssociatedObjectsByObjectTypeId(
        items: Map<String, List<Long>>
    ): Single<Map<String, List<DisplayableObject>>> {
        val associationsMap = items.map { it ->
            getAssociationMapEntry(it.key, it.value)
        }
        return when {
            // An empty input returns an empty map directly, so the zip below is only built with at
            // least one source.
            associationsMap.isEmpty() -> {
                Single.just(emptyMap())
            }
            else -> {
                // The zip waits for every source and fails if any one fails. Keys come from a map,
                // so toMap sees no duplicate type ids.
                Single.zip(associationsMap) { array ->
                    array.map { it as Pair<String, List<DisplayableObject>> }.toMap()
                }
            }
        }
    }

    /**
     * Always queries the four standard types. A missing key yields null, which the getters treat
     * as an empty list.
     */
    fun loadAssociatedCrmObjects(
        type: CrmItemType?,
        items: Map<CrmItemType, List<Long>>
    ): Single<Map<CrmItemType, List<DisplayableObject>>> {
        // The contact source is a Flowable. defaultIfEmpty plus firstOrError turns it into a
        // Single of its first emission, or an empty list if it completes without emitting.
        val single: Single<List<CachedContactWithCompany>> =
            getContacts(items[CONTACT]).defaultIfEmpty(emptyList()).firstOrError()
        return Singles.zip(
            single,
            getCompanies(items[COMPANY]),
            getDeals(items[DEAL]),
            getTickets(items[TICKET])
        ) { contacts, companies, deals, tickets ->
            val map: Map<CrmItemType, List<DisplayableObject>> = mapOf(
                CONTACT to contacts as List<DisplayableObject>,
                COMPANY to companies as List<DisplayableObject>,
                DEAL to deals as List<DisplayableObject>,
                TICKET to tickets as List<DisplayableObject>
            )
            // Drops the entry for the caller's own type, so the source record's type is not listed
            // among its associations. A null type keeps all four entries.
            map.filter { it.key != type }
        }
    }

    /**
     * A straight pass-through to the definitions repository.
     */
    suspend fun getAssociationDefinitions(crmObjectTypeId: String): List<AssociationDefinition> {
        return associationDefinitionsRepository.getAssociationDefinitions(crmObjectTypeId)
    }

    /**
     * Keeps the response's type keys and swaps each list of default items for just their object
     * ids.
     */
    suspend fun getDefaultAssociations(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Map<CrmItemType, List<Long>> {
        return associationsClient.getDefaultAssociations(
            AssociationsDefaultRequest(
                fromObjectType = crmObjectTypeId,
                fromObjectId = crmObjectId
            )
        ).mapValues { v: Map.Entry<CrmItemType, List<AssociationsDefaultItem>> ->
            v.value.map { it.objectId }
        }
    }

    /**
     * Makes a single GraphQL page request. Each associated object becomes a model object with
     * labels and mapped definitions.
     */
    private suspend fun fetchAssociationPages(
        type: String,
        id: Long,
        pageCursor: String? = null
    ): List<CrmObjectAssociatedTypeObjects> {
        val associations = graphQlClient.getAssociatedObjectIdsPage(
            type,
            id,
            pageCursor
        )

        return associations.map {
            CrmObjectAssociatedTypeObjects(
                it.associationObjectId,
                it.associationsList.map {
                    // The name is fully qualified because the GraphQL type used by getLabels is
                    // also called AssociatedObject.
                    com.hubspot.crm.associations.models.AssociatedObject(
                        it.id,
                        getLabels(it),
                        getAssociationDefinitions(type).let { associationDefinitions ->
                            it.associationDefinitions.mapNotNull { definition ->
                                associationDefinitionMapper.transform(definition, associationDefinitions)
                            }
                        }
                    )
                },
                it.primaryAssociationId,
                it.primaryAssociationDisplayName
            )
        }
    }

    /**
     * Returns no labels while the flexible-associations gate is off. Otherwise it filters the
     * object's definitions down to displayable labels.
     */
    private fun getLabels(associatedObject: com.hubspot.common.graphql.AssociatedObject): List<AssociationLabel> {
        return if (!crmGatesRepository.isUngatedForFlexibleAssociations()) {
            emptyList()
        } else {
            associatedObject.associationDefinitions
                .filter { showsLabelByType(it.fromObjectTypeId, it.toObjectTypeId) }
                .filterNot {
                    // Only HubSpot-defined definitions are checked against the blocklist. A
                    // user-defined definition with a blocklisted id is kept.
                    AssociationLabelConstants.ASSOCIATION_LABEL_SELECT_BLOCKLIST.contains(it.associationTypeId) &&
                        it.associationCategory == AssociationCategory.HUBSPOT_DEFINED
                }
                .filterNot { it.label.isNullOrBlank() }
                .map {
                    // The GraphQL category converts to the model Category by its name, and valueOf
                    // throws if the names differ. The blank-label filter above already removed
                    // null labels.
                    AssociationLabel(
                        id = it.associationTypeId,
                        category = Category.valueOf(it.associationCategory.toString()),
                        label = it.label ?: ""
                    )
                }
        }
    }

    /**
     * True only when both ends are contact, company, deal or ticket. A null id on either end gives
     * false.
     */
    private fun showsLabelByType(fromObjectTypeId: String?, toObjectTypeId: String?) =
        setOf(
            CrmItemType.CONTACT.crmObjectTypeId,
            CrmItemType.COMPANY.crmObjectTypeId,
            CrmItemType.DEAL.crmObjectTypeId,
            CrmItemType.TICKET.crmObjectTypeId
        ).let {
            fromObjectTypeId in it && toObjectTypeId in it
        }

    /**
     * Sends each type id to its repository. Unknown ids fall through to the generic CRM object
     * repository, and every result is paired with the id that was asked for.
     */
    private fun getAssociationMapEntry(
        crmObjectTypeId: String,
        objectIds: List<Long>
    ): Single<Pair<String, List<DisplayableObject>>> =
        when (crmObjectTypeId) {
            // Contacts need the same Flowable-to-Single step used in loadAssociatedCrmObjects.
            CONTACT.crmObjectTypeId ->
                getContacts(objectIds)
                    .defaultIfEmpty(emptyList()).firstOrError()
            COMPANY.crmObjectTypeId ->
                getCompanies(objectIds)
            DEAL.crmObjectTypeId ->
                getDeals(objectIds)
            TICKET.crmObjectTypeId ->
                getTickets(objectIds)
            else ->
                getDisplayableCrmObjects(crmObjectTypeId, objectIds)
        }.map { crmObjectTypeId to it }

    /**
     * Acts only on a contact–company pair in either direction. For example, from company 7 to
     * contact 42 gives contactId 42 and companyId 7.
     */
    private fun updateCacheForContactWithCompany(
        fromObjectTypeId: String,
        toObjectTypeId: String,
        fromObjectId: Long,
        toObjectId: Long
    ) {
        if ((fromObjectTypeId == CONTACT.crmObjectTypeId && toObjectTypeId == COMPANY.crmObjectTypeId) ||
            (toObjectTypeId == CONTACT.crmObjectTypeId && fromObjectTypeId == COMPANY.crmObjectTypeId)
        ) {
            // Orders the two ids so the contact id always comes first, whichever side started the
            // association.
            val (contactId, companyId) =
                if (fromObjectTypeId == CONTACT.crmObjectTypeId) fromObjectId to toObjectId
                else toObjectId to fromObjectId
            // Writes the company id as a decimal string, so the example above stores "7" under
            // associatedcompanyid.
            contactsRepository.updateCache(
                contactId,
                mapOf("associatedcompanyid" to companyId.toString())
            )
        }
    }

    /**
     * The generic path for custom object types, also flagged as an associated-object fetch.
     */
    private fun getDisplayableCrmObjects(
        crmObjectTypeId: String,
        objectIds: List<Long>
    ): Single<List<DisplayableCrmObject>> {
        return crmObjectsRepository.getDisplayableCrmObjectsRx(crmObjectTypeId, objectIds, associatedObjectFetch = true)
    }

    private fun getContacts(
        contactIds: List<Long>?
    ): Flowable<List<CachedContactWithCompany>> {
        // A null or empty id list returns an empty list without calling the repository. The other
        // three getters follow the same rule.
        if (contactIds.isNullOrEmpty()) {
            return Flowable.just(emptyList())
        }
        // Results are sorted by ascending id, so the order does not depend on how the repository
        // returns them.
        return contactsRepository.getAllCachedWithCompanyRx(contactIds, associatedObjectFetch = true)
            .map { it.sortedBy { contact -> contact.id } }
    }

    private fun getCompanies(
        companyIds: List<Long>?
    ): Single<List<CachedCompany>> {
        if (companyIds.isNullOrEmpty()) {
            return Single.just(emptyList())
        }
        // Companies come back as a Single, so unlike contacts they need no conversion before
        // zipping.
        return companiesRepository.getAllCachedRx(companyIds, associatedObjectFetch = true)
            .map { it.sortedBy { company -> company.id } }
    }

    private fun getDeals(
        dealIds: List<Long>?
    ): Single<List<CachedDeal>> {
        if (dealIds.isNullOrEmpty()) {
            return Single.just(emptyList())
        }
        // Deals follow the same pattern: empty input short-circuits and results are sorted by id.
        return dealsRepository.getAllCached(dealIds, associatedObjectFetch = true)
            .map { it.sortedBy { deal -> deal.id } }
    }

    private fun getTickets(
        ticketIds: List<Long>?
    ): Single<List<CachedTicket>> {
        if (ticketIds.isNullOrEmpty()) {
            return Single.just(emptyList())
        }
        // Tickets are loaded and sorted the same way as deals.
        return ticketsRepository.getAllCached(ticketIds, associatedObjectFetch = true)
            .map { it.sortedBy { ticket -> ticket.id } }
    }
}
