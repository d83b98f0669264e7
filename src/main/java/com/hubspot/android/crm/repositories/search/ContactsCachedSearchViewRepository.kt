/*
 * Supplies the contact-specific pieces of the shared caching flow: the object type id that scopes
 * cached rows and update history, and the network call that the base repository runs when a
 * refresh is forced or due.
 */
package com.hubspot.android.crm.repositories.search

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.network.contact.ContactsClient
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Coordinates fetching contact search views / filters from the server and caching them.
 *
 */
@Singleton
class ContactsCachedSearchViewRepository @Inject constructor(
    private val contactsClient: ContactsClient,
    searchViewDao: CachedSearchViewDao,
    sessionRepository: SessionRepository,
    cacheInfoRepository: CacheInfoRepository
) : BaseSearchViewRepository(
    searchViewDao,
    sessionRepository,
    cacheInfoRepository
) {

    override val crmObjectTypeId: String = CrmItemType.CONTACT.crmObjectTypeId

    /**
     * Null entries from the server are dropped. If none remain, the base repository stores nothing
     * and records no update time.
     */
    override fun fetchFilters(): Single<List<SearchView>> =
        contactsClient.getFilters().map { it.views.filterNotNull() }

}
