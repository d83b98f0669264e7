/*
 * Serves contacts by combining a network data source, a local cache and a permissions check,
 * scoping cached rows by the session's current portal id. Reads either go straight to one source,
 * or read the cache first and fetch only the missing ids from the network, appending them to the
 * cached results. Contacts fetched this way are written back to the cache before they are
 * returned. Several writes are fire-and-forget subscriptions on the IO scheduler that log errors
 * and swallow them. The sync-style methods require a current portal id and throw otherwise.
 */
package com.hubspot.android.crm.repositories.contact

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.network.contact.ExistingContactResponse
import com.hubspot.android.crm.network.search.FilterRequest
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao.CachedContactWithCompany
import com.hubspot.android.crm.persistence.contacts.toCachedContact
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactsRepositoryImpl @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val networkDataSource: ContactsNetworkDataSource,
    private val cacheDataSource: ContactsCacheDataSource,
    private val permissionsRepository: CrmPermissionsRepository
) : ContactsRepository {

    override fun get(crmObjectId: Long) = networkDataSource.getRx(crmObjectId)

    override fun getCachedRx(crmObjectId: Long) = cacheDataSource.getRx(crmObjectId)

    override suspend fun getCached(crmObjectId: Long) = cacheDataSource.get(crmObjectId)

    override suspend fun getAllCached(crmObjectIds: List<Long>) =
        cacheDataSource.get(crmObjectIds)

    override suspend fun getCachedWithCompany(crmObjectId: Long) =
        cacheDataSource.getWithCompany(crmObjectId)

    override fun getCachedWithCompanyRx(crmObjectId: Long): Flowable<OptionalRecord<CachedContactWithCompany>> =
        cacheDataSource.getWithCompanyRx(crmObjectId)

    /**
     * The cache query wraps the input in % wildcards for a substring match, and each subscription
     * also starts a network search whose results go only into the cache and are not emitted by
     * this flowable.
     */
    override fun observeByNameAndEmail(searchQuery: String): Flowable<List<BaseContact>> =
        cacheDataSource.searchByNameAndEmail("%$searchQuery%")
                .doOnSubscribe {
                    // Uses three filter groups, one each for first name, last name and email, all
                    // matched against the same raw query.
                    addBySearch(
                        searchQuery,
                        listOf(
                            SearchFilterGroup(
                                listOf(
                                    SearchFilter(
                                        propertyName = "firstname",
                                        op = SearchFilter.Operator.IN,
                                        values = listOf(searchQuery)
                                    )
                                )
                            ),
                            SearchFilterGroup(
                                listOf(
                                    SearchFilter(
                                        propertyName = "lastname",
                                        op = SearchFilter.Operator.IN,
                                        values = listOf(searchQuery)
                                    )
                                )
                            ),
                            SearchFilterGroup(
                                listOf(
                                    SearchFilter(
                                        propertyName = "email",
                                        op = SearchFilter.Operator.IN,
                                        values = listOf(searchQuery)
                                    )
                                )
                            )
                        )
                    )
                }
            .map { it.toList() }

    override fun searchCachedByNameEmailAndPhone(searchQuery: String) =
        cacheDataSource.searchByNameEmailAndPhone(searchQuery)

    override suspend fun searchByIds(crmObjectIds: List<Long>): List<Contact> {
        val result = networkDataSource.get(crmObjectIds)
        // Stores the fetched contacts before returning so that later cache reads find them; if the
        // session has no portal id, rows are stored under -1.
        cacheDataSource.addWithoutReplace(
            result.map {
                CachedContact(it, sessionRepository.currentPortalId ?: -1)
            }
        )
        return result
    }

    override fun searchByIdsRx(
        crmObjectIds: List<Long>,
        associatedObjectFetch: Boolean
    ): Single<List<Contact>> =
        networkDataSource.getRx(crmObjectIds, associatedObjectFetch)
            .flatMap { result ->
                cacheDataSource.addWithoutReplaceRx(
                    result.mapNotNull {
                        val cachedContact =
                            CachedContact(it, sessionRepository.currentPortalId ?: -1)
                        // When associatedObjectFetch is set, only contacts the user may view are
                        // cached. blockingGet waits on the permission check for each contact on
                        // the thread running this flatMap. The returned list still holds every
                        // fetched contact, cached or not.
                        if (!associatedObjectFetch || permissionsRepository.canView(cachedContact)
                                .blockingGet()
                        ) {
                            cachedContact
                        } else {
                            null
                        }
                    }
                ).andThen(Single.just(result))
            }

    override fun searchByImport(
        offset: Int,
        importId: Long
    ): Single<SearchResult<Contact>> = networkDataSource.searchFromImport(offset, importId)

    override fun add(contact: Contact) {
        // addContactToCache runs before subscribe, so a missing portal id throws in the caller
        // instead of reaching the error handler below.
        addContactToCache(contact)
            .subscribeOn(Schedulers.io())
            .onErrorComplete {
                Logger.logException(it, From.CRM, "Contacts repository add contact error")
                // Returning true turns every error into completion, so the caller never sees a
                // failure.
                true
            }
            .subscribe()
    }

    override fun getAllCachedWithCompanyRx(
        crmObjectIds: List<Long>,
        associatedObjectFetch: Boolean
    ): Flowable<List<CachedContactWithCompany>> =
        getCachedContactsAndCompanyRx(crmObjectIds)
            .flatMap { result ->
                if (result.size < crmObjectIds.size) {
                    val missingContactIds =
                        crmObjectIds.minus(result.map { cachedContact -> cachedContact.id })
                    searchByIdsRx(missingContactIds, associatedObjectFetch)
                        .map { contacts ->
                            result + contacts.map {
                                // Fetched contacts are wrapped from the contact alone, using the
                                // same -1 fallback for the portal id.
                                CachedContactWithCompany(
                                    CachedContact(it, sessionRepository.currentPortalId ?: -1)
                                )
                            }
                        }.toFlowable()
                } else {
                    Flowable.just(result)
                }
            }

    /**
     * Suspend counterpart of getAllCachedWithCompanyRx. It goes through searchByIds, which caches
     * every fetched contact with no permission filter.
     */
    override suspend fun getAllCachedWithCompany(
        crmObjectIds: List<Long>
    ): List<CachedContactWithCompany> {
        val result = getCachedContactsAndCompany(crmObjectIds)
        return if (result.size < crmObjectIds.size) {
            val missingContactIds =
                crmObjectIds.minus(result.map { cachedContact -> cachedContact.id })
            val fetchedContacts = searchByIds(missingContactIds)
            result + fetchedContacts.map {
                CachedContactWithCompany(
                    CachedContact(
                        it,
                        sessionRepository.currentPortalId ?: -1
                    )
                )
            }
        } else {
            result
        }
    }

    override fun addBySearch(searchQuery: String, filters: List<SearchFilterGroup>) {
        // Unlike the methods that use !!, this one silently does nothing when there is no current
        // portal.
        val portalId = sessionRepository.currentPortalId ?: return
        networkDataSource.search(searchQuery, filters)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { result ->
                result.searchItems?.let {
                    cacheDataSource.addWithoutReplaceRx(it.map { contact ->
                        CachedContact(contact, portalId)
                    })
                }
            }
            .onErrorComplete {
                Logger.logException(it, From.CRM, "Add contacts matching search error")
                true
            }
            .subscribe()
    }

    /**
     * Logs the error and then converts it to completion, so the returned Completable completes
     * even when the delete fails.
     */
    override fun delete(crmObjectId: Long): Completable =
        cacheDataSource.delete(crmObjectId)
            .subscribeOn(Schedulers.io())
            .doOnError { Logger.logException(it, From.CRM, "Contacts repository delete contact error") }
            .onErrorComplete()

    /**
     * Sends a single email and unwraps the value of each returned item.
     */
    override fun searchByEmail(email: String): Single<List<Contact>> =
        networkDataSource.searchByEmail(listOf(email)).map { it.map { it.value } }

    override fun clearCache() {
        cacheDataSource.clearCache()
    }

    /**
     * The cache is written only after the network update completes. That write is subscribed
     * separately, so its failure is logged and never reaches the returned Completable.
     */
    fun editProperties(
        contactId: Long,
        editedProperties: Map<String, String>,
        ownerEmail: String
    ): Completable =
        networkDataSource.update(contactId, editedProperties, ownerEmail)
            .doOnComplete {
                saveProperties(contactId, editedProperties).subscribeBy(
                    onError = {
                        Logger.logException(
                            it, from = From.CRM, message = "Error updating" +
                                    " cached contact with new properties"
                        )
                    }
                )
            }

    override fun updateCache(crmObjectId: Long, properties: Map<String, String>): Completable =
        saveProperties(crmObjectId, properties)

    override suspend fun getExisting(email: String): ExistingContactResponse =
        networkDataSource.getExisting(email)

    override suspend fun handleNewObjects(newObjects: List<PermissionedBasicCrmObject>) {
        // !! throws if there is no current portal, and nothing is inserted.
        val portalId = sessionRepository.currentPortalId!!
        cacheDataSource.insert(
            newObjects.map {
                it.toCachedContact(portalId)
            }
        )
    }

    override suspend fun handleUpdatedObjects(updatedObjects: List<PermissionedBasicCrmObject>) {
        // Same requirement as handleNewObjects: without a current portal id this throws before the
        // cache is touched.
        val portalId = sessionRepository.currentPortalId!!
        cacheDataSource.update(
            updatedObjects.map {
                it.toCachedContact(portalId)
            }
        )
    }

    override suspend fun deleteObjectsWithIds(ids: List<Long>) {
        // The delete is limited to rows of the current portal, and it throws if there is none.
        val portalId = sessionRepository.currentPortalId!!
        cacheDataSource.delete(ids, portalId)
    }

    override fun getObjectIdsType(): String = "contact"

    override fun saveProperties(id: Long, properties: Map<String, String>): Completable =
        cacheDataSource.update(id, properties)

    /**
     * Orders results by creation date, newest first.
     */
    override fun getObjectIdsFilterRequest(): FilterRequest =
        FilterRequest(-2, sorts = listOf(SearchSort("createdate", SearchSort.Order.DESC)))

    override suspend fun getObjects(ids: List<Long>): List<DisplayableObject> {
        // Each fetched contact is wrapped as a CachedContact for the current portal; nothing is
        // written to the cache here.
        val portalId = sessionRepository.currentPortalId!!
        return networkDataSource.getContactsByVid(
            ids
        ).map { CachedContact(it, portalId) }
    }

    /**
     * The cast is unchecked because of type erasure. Callers must pass CachedContact elements,
     * such as those returned by getObjects, and a wrong element type fails only when the list is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateCache(objects: List<DisplayableObject>) {
        cacheDataSource.insert(objects as List<CachedContact>)
    }

    override fun getCachedProperties(): List<String> = CachedContact.CACHED_PROPERTIES

    override suspend fun getCachedObjectIds(): List<Long> {
        // Returns only the ids cached for the current portal, and throws if there is none.
        val portalId = sessionRepository.currentPortalId!!
        return cacheDataSource.getIds(portalId)
    }

    private fun getCachedContactsAndCompanyRx(
        ids: List<Long>
    ) = cacheDataSource.getWithCompanyRx(ids)

    private suspend fun getCachedContactsAndCompany(
        ids: List<Long>
    ) = cacheDataSource.getWithCompany(ids)

    /**
     * Throws synchronously when there is no current portal, before any Completable exists.
     */
    private fun addContactToCache(contact: Contact): Completable {
        val portalId = sessionRepository.currentPortalId!!
        return cacheDataSource.addRx(
            CachedContact(contact, portalId)
        )
    }
}
