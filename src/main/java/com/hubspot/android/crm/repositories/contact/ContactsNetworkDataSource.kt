/*
 * Fetches, updates and searches contacts over the network. Single and batch reads go through the
 * shared CRM object repository under the contact type id, and each record is wrapped as a Contact.
 * Edits, searches, email lookups and existing-contact checks call the contacts client directly.
 * Free-text searches start from one shared base search; import searches build their own.
 */
package com.hubspot.android.crm.repositories.contact

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.search.Search
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchRequest
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.models.search.SearchTracker
import com.hubspot.android.crm.models.search.SearchableCollectionType
import com.hubspot.android.crm.network.contact.ContactPropertyUpdate
import com.hubspot.android.crm.network.contact.ContactUpdate
import com.hubspot.android.crm.network.contact.ContactsClient
import com.hubspot.android.crm.network.contact.ExistingContactResponse
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ContactsNetworkDataSource @Inject constructor(
    private val contactsClient: ContactsClient,
    private val crmObjectsRepository: CrmObjectsRepository,
) {
    /**
     * Template for search(): newest modification first, no filter groups, pages of MAX_PAGE_SIZE
     * (250).
     */
    private val baseSearch = Search(
        SearchableCollectionType.CONTACT,
        sorts = listOf(SearchSort("lastmodifieddate", SearchSort.Order.DESC)),
        filterGroups = listOf(),
        searchPageSize = MAX_PAGE_SIZE
    )

    /**
     * Converts the fetched record to a Contact, then wraps it as an OptionalRecord through
     * mapOptionalValue.
     */
    fun getRx(crmObjectId: Long): Single<OptionalRecord<Contact>> {
        return crmObjectsRepository.getCrmObjectRx(CrmItemType.CONTACT.crmObjectTypeId, crmObjectId).map { Contact(it).mapOptionalValue() }
    }

    /**
     * Forwards associatedObjectFetch unchanged and turns each returned record into a Contact.
     */
    fun getRx(crmObjectIds: List<Long>, associatedObjectFetch: Boolean): Single<List<Contact>> {
        return crmObjectsRepository.getCrmObjectsRx(CrmItemType.CONTACT.crmObjectTypeId, crmObjectIds, associatedObjectFetch = associatedObjectFetch).map { it.map(::Contact) }
    }

    /**
     * Coroutine form of the batch read; unlike getContactsByVid, it passes no property list.
     */
    suspend fun get(crmObjectIds: List<Long>): List<Contact> {
        return crmObjectsRepository.getCrmObjects(CrmItemType.CONTACT.crmObjectTypeId, crmObjectIds).map { Contact(it) }
    }

    /**
     * Each map entry becomes one property update tagged with ownerEmail, so {firstname, city}
     * gives two updates and an empty map sends none.
     */
    fun update(crmObjectId: Long, editedProperties: Map<String, String>, ownerEmail: String): Completable {
        val contactUpdate = ContactUpdate(vid = crmObjectId, properties = editedProperties.map {
            ContactPropertyUpdate(
                property = it.key,
                value = it.value,
                sourceId = ownerEmail
            )
        })
        return contactsClient.update(contactUpdate, crmObjectId)
    }

    /**
     * Matches contacts whose import id equals importId (sent as a string) and sorts them by first
     * name, in pages of 500 rather than 250; offset picks the page.
     */
    fun searchFromImport(offset: Int, importId: Long): Single<SearchResult<Contact>> {
        val search = Search(
            collectionType = SearchableCollectionType.CONTACT,
            filterGroups = listOf(
                SearchFilterGroup(
                    listOf(SearchFilter("_inbounddbio.importid_",
                        SearchFilter.Operator.IN,
                        values= listOf(importId.toString())
                    )
                )
            )),
            sorts = listOf(SearchSort("firstname", SearchSort.Order.ASC)),
            searchPageSize = 500
        )
        return contactsClient.search(search = search.getSearchRequest(
            SearchTracker(offset = offset),
        ) { })
    }

    /**
     * Offset is fixed at 0, so only the first page is returned; the caller's filters replace the
     * base search's empty list, and only the cached properties are requested.
     */
    fun search(query: String, filters: List<SearchFilterGroup>): Single<SearchResult<Contact>> {
        return contactsClient.search(
            search = SearchRequest(
                baseSearch,
                { },
                baseSearch.searchPageSize,
                0,
                baseSearch.sorts,
                filters,
                query
            ),
            properties = CachedContact.CACHED_PROPERTIES
        )
    }

    fun searchByEmail(emails: List<String>): Single<Map<Long, Contact>> {
        return contactsClient.searchByEmail(emails)
    }


    /**
     * Same as get, but asks the repository for only the cached contact properties.
     */
    suspend fun getContactsByVid(crmObjectIds: List<Long>): List<Contact> {
        return crmObjectsRepository.getCrmObjects(CrmItemType.CONTACT.crmObjectTypeId, crmObjectIds, CachedContact.CACHED_PROPERTIES).map { Contact(it) }
    }

    suspend fun getExisting(email: String): ExistingContactResponse {
        return contactsClient.getExisting(email)
    }

    companion object {
        private const val MAX_PAGE_SIZE = 250
    }
}
