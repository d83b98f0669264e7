/*
 * Keeps companies in the local database and scopes most reads and writes to the session's current
 * portal, which each call reads at the time it runs. Reads come back as Flowable, Single or
 * suspend results. Some writes run at once, and others are wrapped in a Completable that does
 * nothing until it is subscribed. Clearing the cache also removes the object-change history stored
 * under the company object type id.
 */
package com.hubspot.android.crm.repositories.companies

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CompaniesCacheDataSource @Inject constructor(
  private val sessionRepository: SessionRepository,
  private val companyDao: CachedCompanyDao,
  private val cacheInfoDao: CacheInfoDao
) {

  fun clearCache(portalId: Int? = null) {
    // An explicit portal wins over the session portal, and if neither is set the method returns
    // without touching the database.
    val portal = portalId ?: sessionRepository.currentPortalId ?: return

    companyDao.clearCompanies(portal)

    // Stored rows and their recorded object-change history are cleared together for the same
    // portal.
    cacheInfoDao.clearUpdateHistory(portal, OBJECT_ID, UpdateType.OBJECT_CHANGES)
  }

  /**
   * Expects a current portal to be set, because a null portal id throws at the !! call.
   */
  fun getCompany(id: Long): Flowable<OptionalRecord<CachedCompany>> =
    companyDao.getCompany(sessionRepository.currentPortalId!!, id).mapOptionalValue()

  suspend fun getCompanies(companyIds: List<Long>): List<CachedCompany> {
    return companyDao.getCompanies(sessionRepository.currentPortalId!!, companyIds)
  }

  fun getCompaniesRx(companyIds: List<Long>): Single<List<CachedCompany>> {
    return companyDao.getCompaniesRx(sessionRepository.currentPortalId!!, companyIds)
  }

  fun insertCompany(company: CachedCompany) {
    companyDao.insertCompany(company)
  }

  fun insertCompanies(companies: List<CachedCompany>) {
    companyDao.insertCompanies(companies)
  }

  fun update(companyId: Long, editedProperties: Map<String, String>): Completable {
    // Only the first emission of the DAO stream is used, and firstOrError turns a stream that
    // completes with nothing into an error.
    return companyDao.getCompany(sessionRepository.currentPortalId!!, companyId).firstOrError()
      .flatMapCompletable {
        Completable.fromCallable {
          // Picks the company whose id matches. If none matches, first throws inside fromCallable,
          // so the Completable fails instead of writing anything.
          it.first { company -> company.id == companyId }.let { company ->
            companyDao.updateCompany(company.cloneWithProperties(editedProperties))
          }
        }
      }
  }

  /**
   * The portal id is read and the delete runs only when the Completable is subscribed, not when
   * delete is called.
   */
  fun delete(id: Long): Completable = Completable.fromCallable {
    val portalId = sessionRepository.currentPortalId!!
    companyDao.delete(id, portalId)
  }

  /**
   * Deferred like delete, and it goes through the DAO's no-replace insert rather than
   * insertCompanies.
   */
  fun addCompaniesWithoutReplace(companies: List<CachedCompany>): Completable
    = Completable.fromCallable { companyDao.insertCompaniesNoReplace(companies) }

  fun searchCompaniesByNameAndDomain(query: String): Flowable<List<CachedCompany>> {
    // Wraps the query in % wildcards for a contains-style match, so "acme" becomes "%acme%".
    val queryString = "%$query%"
    return companyDao.searchCompaniesByNameAndDomain(sessionRepository.currentPortalId!!, queryString)
  }

  /**
   * Takes the portal as an argument instead of reading it from the session.
   */
  suspend fun getCompanyIds(portalId: Int): List<Long> =
    companyDao.getCompanyIdsV2(portalId)

  fun updateCompanies(companies: List<CachedCompany>) {
    companyDao.updateCompanies(companies)
  }

  fun deleteCompanies(ids: List<Long>, portalId: Int) {
    companyDao.deleteCompaniesWithIds(ids, portalId)
  }

  companion object {
    /**
     * The paging factory compares its filterId with this value to choose the unfiltered company
     * query.
     */
    const val NO_FILTER_ID = -2

    /**
     * The company CRM object type id, used as the key for the cache update history.
     */
    private val OBJECT_ID = CrmItemType.COMPANY.crmObjectTypeId
  }
}
