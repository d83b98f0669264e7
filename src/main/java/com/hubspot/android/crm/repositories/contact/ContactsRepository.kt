/*
 * Defines the contact operations the app relies on, on top of the CRM object cache contract.
 * Network-backed reads and searches return Contact values. Cached reads return CachedContact rows,
 * alone or joined with their company. Many reads have both a suspend form and an Rx form: Flowable
 * for observed cache results, Single or Completable for one-shot work.
 */
package com.hubspot.android.crm.repositories.contact

import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.network.contact.ExistingContactResponse
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepository
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface ContactsRepository: CrmObjectCacheRepository {
    fun get(crmObjectId: Long): Single<OptionalRecord<Contact>>
    suspend fun getCached(crmObjectId: Long): CachedContact?
    suspend fun getCachedWithCompany(crmObjectId: Long): Flow<CachedContactDao.CachedContactWithCompany?>

    suspend fun searchByIds(crmObjectIds: List<Long>): List<Contact>
    fun searchByIdsRx(crmObjectIds: List<Long>, associatedObjectFetch: Boolean): Single<List<Contact>>

    suspend fun getAllCachedWithCompany(crmObjectIds: List<Long>): List<CachedContactDao.CachedContactWithCompany>
    /**
     * Rx form of getAllCachedWithCompany; it also takes the associated-object flag, as
     * searchByIdsRx does, and emits over time instead of returning once.
     */
    fun getAllCachedWithCompanyRx(crmObjectIds: List<Long>, associatedObjectFetch: Boolean): Flowable<List<CachedContactDao.CachedContactWithCompany>>


    suspend fun getAllCached(crmObjectIds: List<Long>): List<CachedContact>


    fun getCachedRx(crmObjectId: Long): Flowable<OptionalRecord<CachedContact>>
    fun getCachedWithCompanyRx(crmObjectId: Long): Flowable<OptionalRecord<CachedContactDao.CachedContactWithCompany>>

    /**
     * Takes one email address but returns a list of contacts.
     */
    fun searchByEmail(email: String): Single<List<Contact>>

    /**
     * Yields cached rows joined with their company, whereas observeByNameAndEmail yields
     * BaseContact values and does not match phone numbers.
     */
    fun searchCachedByNameEmailAndPhone(searchQuery: String): Flowable<List<CachedContactDao.CachedContactWithCompany>>

    fun observeByNameAndEmail(searchQuery: String): Flowable<List<BaseContact>>

    fun updateCache(crmObjectId: Long, properties: Map<String, String>): Completable

    /**
     * Returns nothing, so the caller gets no completion or error signal; addBySearch behaves the
     * same way.
     */
    fun add(contact: Contact)

    fun addBySearch(searchQuery: String, filters: List<SearchFilterGroup>)

    fun searchByImport(offset: Int, importId: Long): Single<SearchResult<Contact>>

    suspend fun getExisting(email: String): ExistingContactResponse

    @Deprecated("Please don't use this directly", ReplaceWith("use CrmObjectEditor delete method instead"))
    fun delete(crmObjectId: Long): Completable
}
