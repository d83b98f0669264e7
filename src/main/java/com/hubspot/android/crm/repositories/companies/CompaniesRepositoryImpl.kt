/*
 * Implements the company repository by routing reads and writes between a network data source and
 * a local cache, with cached rows tagged by the session's current portal id. Network fetches often
 * write their results into the cache as a side effect, so later cache reads can see them. Bulk
 * search results are added without replacing existing rows, while created or synced companies are
 * inserted or updated. Some Rx methods set their own schedulers and others leave threading to the
 * caller. The suspend sync methods read the portal id with `!!`, so they throw when no portal is
 * selected.
 */
package com.hubspot.android.crm.repositories.companies

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.network.company.CompanyPropertyUpdate
import com.hubspot.android.crm.network.search.DomainSearchResponse
import com.hubspot.android.crm.network.search.FilterRequest
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.companies.toCachedCompany
import com.hubspot.android.crm.repositories.RepositoriesEventTracker
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CompaniesRepositoryImpl @Inject constructor(
    private val cacheDataSource: CompaniesCacheDataSource,
    private val networkDataSource: CompaniesNetworkDataSource,
    private val sessionRepository: SessionRepository,
    private val repositoriesEventTracker: RepositoriesEventTracker,
    private val permissionsRepository: CrmPermissionsRepository,
) : CompaniesRepository {

    override fun searchByDomain(domain: String): Single<DomainSearchResponse> {
        return networkDataSource.searchCompaniesByDomain(domain)
    }

    override fun searchCachedByNameAndDomain(query: String): Flowable<List<CachedCompany>> {
        return cacheDataSource.searchCompaniesByNameAndDomain(query)
    }

    override fun searchByIdsRx(
        ids: List<Long>,
        associatedObjectFetch: Boolean,
    ): Single<List<Company>> {
        // Fetches from the network, then caches the companies under the current portal, or -1 when
        // there is none. When associatedObjectFetch is true, each company is cached only if
        // canView allows it, and that check blocks per company. The emitted list is always the
        // full network result: with 3 fetched and one not viewable, 2 are cached and 3 are
        // returned.
        return networkDataSource.getCompanies(ids, associatedObjectFetch)
            .flatMap { companies ->
                cacheDataSource.addCompaniesWithoutReplace(
                    companies.mapNotNull { company ->
                        CachedCompany(company, sessionRepository.currentPortalId ?: -1)
                            .takeIf { !associatedObjectFetch || permissionsRepository.canView(it).blockingGet() }
                    })
                    .andThen(Single.just(companies))
            }
    }

    override fun create(properties: Map<String, String>): Single<CompanyCreationResult> {
        // Without a user email no network call is made, and a Failure is emitted at once.
        val user =
            sessionRepository.user?.email ?: return Single.just(
                CompanyCreationResult.Failure(
                    "User has no email address",
                )
            )

        // Each map entry becomes one update carrying the user's email as sourceId, so a two-entry
        // map yields two updates.
        val updatePayload = properties.map {
            CompanyPropertyUpdate(
                it.key,
                it.value,
                sourceId = user
            )
        }.toList()
        return networkDataSource.createCompany(updatePayload)
            .doOnSuccess {
                // This runs on the io thread before observeOn; if the portal id is null, `!!`
                // throws, and onErrorResumeNext turns that into a Failure.
                cacheDataSource.insertCompany(CachedCompany(it, sessionRepository.currentPortalId!!))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<CompanyCreationResult> {
                // Tracked on the main thread, and only for successful creations.
                repositoriesEventTracker.trackCreateCompany()
                CompanyCreationResult.Success(it)
            }
            .onErrorResumeNext {
                // Network and cache errors alike become a Failure value, so the returned Single
                // never emits an error.
                Logger.logException(it, From.CRM, "Error creating company")
                return@onErrorResumeNext Single.just(CompanyCreationResult.Failure(it.message ?: "Unknown exception"))
            }
    }

    override fun delete(id: Long): Completable {
        // Only the local cache row is removed; errors are logged and swallowed, so callers always
        // see completion.
        return cacheDataSource.delete(id)
            .subscribeOn(Schedulers.io())
            .doOnError {
                Logger.logException(it, From.CRM, "Companies repository delete company error")
            }
            .onErrorComplete()
    }

    override suspend fun get(id: Long): Company {
        return networkDataSource.getCompany(id)
    }

    override fun getRx(id: Long): Single<OptionalRecord<Company>> {
        return networkDataSource.getCompanyRx(id)
    }

    override suspend fun getAllCached(ids: List<Long>): List<CachedCompany> {
        return cacheDataSource.getCompanies(ids)
    }

    override fun getAllCachedRx(companyIds: List<Long>, associatedObjectFetch: Boolean): Single<List<CachedCompany>> {
        return cacheDataSource.getCompaniesRx(companyIds)
            .flatMap {
                // check if we have all the requested companies, if not, fetch the missing ones
                if (it.size < companyIds.size) {
                    // List subtraction drops every occurrence: requested [1,2,3] with cached [1,3]
                    // gives missing [2].
                    val missingIds = companyIds - it.map { it.id }
                    // searchByIdsRx also caches what it fetches; the result lists the cached
                    // companies first, then the fetched ones.
                    searchByIdsRx(missingIds, associatedObjectFetch)
                        .map { additionalCompanies ->
                            it + additionalCompanies.map { company ->
                                CachedCompany(company, sessionRepository.currentPortalId ?: -1)
                            }
                        }
                } else {
                    Single.just(it)
                }
            }
    }

    override fun getCachedRx(id: Long): Flowable<OptionalRecord<CachedCompany>> {
        return cacheDataSource.getCompany(id)
    }

    override fun editProperties(
        companyId: Long,
        editedProperties: Map<String, String>,
        ownerEmail: String,
    ): Completable {
        // The cache is written only after the network update completes. That write is a separate
        // fire-and-forget subscription, so the returned Completable does not wait for it and never
        // reports its errors.
        return networkDataSource.update(companyId, editedProperties, ownerEmail)
            .doOnComplete {
                saveProperties(companyId, editedProperties)
                    .subscribeBy(
                        onError = {
                            Logger.logException(
                                it,
                                From.CRM,
                                "Error updating cached company with new properties"
                            )
                        })
            }
    }

    override fun clearCache() {
        cacheDataSource.clearCache()
    }

    override fun addMatchingSearch(searchQuery: String, filters: List<SearchFilterGroup>) {
        // Without a current portal the method returns and does nothing.
        val portalId = sessionRepository.currentPortalId ?: return
        // Fire-and-forget: the call returns immediately, and the subscription runs on the io
        // scheduler.
        networkDataSource.searchCompanies(searchQuery, filters)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { results ->
                results.searchItems?.let {
                    // Existing cached rows are kept; only companies not yet cached are added.
                    cacheDataSource.addCompaniesWithoutReplace(it.map { CachedCompany(it, portalId) } )
                }
            }
            .onErrorComplete {
                Logger.logException(it, From.CRM, "Add companies matching search error")
                true
            }
            .subscribe()
    }

    override fun getObjectIdsFilterRequest(): FilterRequest {
        // Sorts by createdate descending, so the newest companies come first.
        return FilterRequest(-2, sorts = listOf(SearchSort("createdate", SearchSort.Order.DESC)))
    }

    override suspend fun getObjects(ids: List<Long>): List<DisplayableObject> {
        val portalId = sessionRepository.currentPortalId!!
        // Results are wrapped as CachedCompany, which is what updateCache's cast expects.
        return networkDataSource.batchFetchCompaniesByIdV2(ids)
            .map { CachedCompany(it, portalId) }
    }

    /**
     * Because of type erasure the cast is unchecked, so a non-CachedCompany element fails only
     * when it is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateCache(objects: List<DisplayableObject>) {
        cacheDataSource.insertCompanies(objects as List<CachedCompany>)
    }

    override suspend fun getCachedObjectIds(): List<Long> {
        // Only ids cached for the current portal are returned.
        return cacheDataSource.getCompanyIds(sessionRepository.currentPortalId!!)
    }

    override fun getCachedProperties(): List<String> {
        return CachedCompany.CACHED_PROPERTIES
    }

    override suspend fun handleUpdatedObjects(updatedObjects: List<PermissionedBasicCrmObject>) {
        val portalId = sessionRepository.currentPortalId!!
        // Existing rows are updated, while handleNewObjects inserts them; both tag each row with
        // the current portal.
        cacheDataSource.updateCompanies(updatedObjects.map { it.toCachedCompany(portalId) })
    }

    override suspend fun handleNewObjects(newObjects: List<PermissionedBasicCrmObject>) {
        val portalId = sessionRepository.currentPortalId!!
        cacheDataSource.insertCompanies(newObjects.map { it.toCachedCompany(portalId) })
    }

    override suspend fun deleteObjectsWithIds(ids: List<Long>) {
        // Deletion is scoped to the current portal, so rows with the same ids under other portals
        // stay.
        cacheDataSource.deleteCompanies(ids, sessionRepository.currentPortalId!!)
    }

    override fun saveProperties(id: Long, properties: Map<String, String>): Completable {
        // Writes only to the cache; no network update is made.
        return cacheDataSource.update(id, properties)
    }

    override fun getObjectIdsType(): String {
        return "company"
    }

}
