/*
 * Wraps the contact DAO and the cache-info DAO so callers can read, write, search and clear cached
 * contacts for a portal. Most reads and the single-id writes take the session's current portal id
 * and force it non-null, so they throw when no portal is set. The bulk delete and getIds take the
 * portal id as an argument instead. Writes come in Rx Completable, suspend and plain blocking
 * forms, and several reads come in both Flowable and Flow forms. Clearing removes both the cached
 * contacts and the recorded contact update history for that portal.
 */
package com.hubspot.android.crm.repositories.contact

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class ContactsCacheDataSource @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val crmGatesRepository: CrmGatesRepository,
    private val contactDao: CachedContactDao,
    private val cacheInfoDao: CacheInfoDao
) {

    /**
     * Wrapping the insert in fromCallable means the DAO call runs only when the Completable is
     * subscribed, on whatever scheduler the caller chooses.
     */
    fun addRx(contact: CachedContact) = Completable.fromCallable { contactDao.insert(listOf(contact)) }


    /**
     * This is the deferred form of addWithoutReplace: the no-replace insert runs only on
     * subscription.
     */
    fun addWithoutReplaceRx(contacts: List<CachedContact>) = Completable.fromCallable {
        contactDao.insertNoReplace(contacts)
    }

    fun addWithoutReplace(contacts: List<CachedContact>) {
        contactDao.insertNoReplace(contacts)
    }

    fun delete(crmObjectId: Long) = Completable.fromCallable { contactDao.delete(listOf(crmObjectId), sessionRepository.currentPortalId!!) }

    fun update(crmObjectId: Long, editedProperties: Map<String, String>): Completable {
        // Only the first emission of the observed contact query is used, so the edit is applied
        // once rather than on every later change to the row. If no cached contact has the matching
        // id, nothing is written.
        return contactDao.getRx(sessionRepository.currentPortalId!!, crmObjectId)
                .firstOrError()
                .flatMapCompletable { result ->
                    return@flatMapCompletable Completable.fromCallable {
                        result.firstOrNull { it.id == crmObjectId }?.let {
                            contactDao.update(it.cloneWithProperties(editedProperties))
                        } ?: Completable.complete()
                    }
                }
    }

    fun update(contacts: List<CachedContact>) {
        contactDao.update(contacts)
    }

    fun delete(crmObjectIds: List<Long>, portalId: Int) {
        contactDao.delete(crmObjectIds, portalId)
    }

    suspend fun get(crmObjectId: Long): CachedContact? = contactDao.get(sessionRepository.currentPortalId!!, crmObjectId)

    fun getRx(crmObjectId: Long): Flowable<OptionalRecord<CachedContact>> = contactDao.getRx(sessionRepository.currentPortalId!!, crmObjectId).mapOptionalValue()

    suspend fun get(crmObjectIds: List<Long>): List<CachedContact> {
        return contactDao.get(sessionRepository.currentPortalId!!, crmObjectIds)
    }
    /**
     * Emits the first row of the joined contact-with-company result, or null when the list is
     * empty, and emits again whenever the underlying Flowable does.
     */
    fun getWithCompany(crmObjectId: Long): Flow<CachedContactDao.CachedContactWithCompany?> = contactDao.getWithCompany(sessionRepository.currentPortalId!!, crmObjectId).asFlow().map { contactWithCompanies ->
        contactWithCompanies.firstOrNull()
    }

    /**
     * This is the Rx form: the first row is wrapped in an OptionalRecord, so an empty result emits
     * an empty record instead of null, which Rx streams cannot carry.
     */
    fun getWithCompanyRx(crmObjectId: Long): Flowable<OptionalRecord<CachedContactDao.CachedContactWithCompany>> = contactDao.getWithCompany(sessionRepository.currentPortalId!!, crmObjectId).map { it.firstOrNull().mapOptionalValue() }

    fun getWithCompanyRx(crmObjectIds: List<Long>): Flowable<List<CachedContactDao.CachedContactWithCompany>> = contactDao.getWithCompanyRx(sessionRepository.currentPortalId!!, crmObjectIds)

    suspend fun getWithCompany(crmObjectIds: List<Long>): List<CachedContactDao.CachedContactWithCompany> = contactDao.getWithCompany(sessionRepository.currentPortalId!!, crmObjectIds)

    /**
     * Falls back to the session's portal when none is passed. If neither is available, it returns
     * an error Completable instead of throwing, and nothing is cleared.
     */
    fun clearCache(portalId: Int? = null): Completable {
        val nonNullPortalId = portalId ?: sessionRepository.currentPortalId
            ?: return Completable.error(Exception("User not logged in"))

        return Completable.fromCallable {
            // The cached contacts and the OBJECT_CHANGES update history for the contact object
            // type are removed together for the same portal.
            contactDao.clear(nonNullPortalId)
            cacheInfoDao.clearUpdateHistory(nonNullPortalId, OBJECT_ID, UpdateType.OBJECT_CHANGES)
        }
    }

    /**
     * This blocking form does nothing at all when the session has no current portal.
     */
    fun clearCache() {
        val portalId = sessionRepository.currentPortalId ?: return

        contactDao.clear(portalId)
        cacheInfoDao.clearUpdateHistory(portalId, OBJECT_ID, UpdateType.OBJECT_CHANGES)
    }

    fun searchByNameAndEmail(searchQuery: String): Flowable<List<CachedContact>> {
        // The multi-email gate chooses the DAO query. The ungated path matches names and all of a
        // contact's emails, while the other path matches names and a single email.
        return if (crmGatesRepository.isUngatedForMultiEmail()) {
            contactDao.searchByNameAndAllEmails(sessionRepository.currentPortalId!!, searchQuery)
        } else {
            contactDao.searchByNameAndEmail(sessionRepository.currentPortalId!!, searchQuery)
        }
    }

    fun searchByNameEmailAndPhone(searchQuery: String): Flowable<List<CachedContactDao.CachedContactWithCompany>> {
        return if (crmGatesRepository.isUngatedForMultiEmail()) {
            // Builds SQL LIKE patterns, one matching anywhere and one matching a prefix. For the
            // query "ann" they are "%ann%" and "ann%".
            contactDao.searchByNameAllEmailsAndPhone(sessionRepository.currentPortalId!!, queryContains = "%$searchQuery%", queryStartsWith = "$searchQuery%")
        } else {
            contactDao.searchByNameEmailAndPhone(sessionRepository.currentPortalId!!, queryContains = "%$searchQuery%", queryStartsWith = "$searchQuery%")
        }
    }

    suspend fun insert(contacts: List<CachedContact>) {
        contactDao.insertV2(contacts)
    }

    suspend fun getIds(portalId: Int): List<Long> = contactDao.getIds(portalId)

    companion object {
        private val OBJECT_ID = CrmItemType.CONTACT.crmObjectTypeId
        // Used by getPageSize together with MAX_PAGE_SIZE. An offset of 0 gives min(250, 10000) =
        // 250, and an offset of 9900 gives min(250, 100) = 100.
        private const val MAX_CONTACTS_PER_PORTAL = 10000
        private const val MAX_PAGE_SIZE = 250
        const val NO_FILTER_ID = -2

        // Page size capped so the total fetched never exceeds the per-portal contact limit
        internal fun getPageSize(offset: Int) = min(MAX_PAGE_SIZE, MAX_CONTACTS_PER_PORTAL - offset)
    }
}
