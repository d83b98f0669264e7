/*
 * Defines the contract for reading and changing companies, on top of the shared CRM object cache
 * contract. Reads come both as RxJava Single or Flowable streams and as suspend functions, and
 * results typed as CachedCompany are kept apart from Company results.
 */
package com.hubspot.android.crm.repositories.companies

import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.network.search.DomainSearchResponse
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepository
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface CompaniesRepository : CrmObjectCacheRepository {

    /**
     * Callers are steered to CrmObjectEditor for deletes instead.
     */
    @Deprecated("Please don't use this directly", ReplaceWith("use CrmObjectEditor delete method instead"))
    fun delete(id: Long): Completable

    fun create(properties: Map<String, String>): Single<CompanyCreationResult>

    fun searchByIdsRx(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Company>>

    suspend fun get(id: Long): Company

    fun getAllCachedRx(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<CachedCompany>>

    suspend fun getAllCached(ids: List<Long>): List<CachedCompany>

    fun searchCachedByNameAndDomain(query: String): Flowable<List<CachedCompany>>

    /**
     * As a Flowable, this can emit more than once, and OptionalRecord lets an absent company
     * arrive as a value instead of an error.
     */
    fun getCachedRx(id: Long): Flowable<OptionalRecord<CachedCompany>>

    fun getRx(id: Long): Single<OptionalRecord<Company>>

    fun searchByDomain(domain: String): Single<DomainSearchResponse>

    fun editProperties(
        id: Long,
        editedProperties: Map<String, String>,
        ownerEmail: String
    ): Completable

    /**
     * Returns nothing, so callers get no completion or failure signal.
     */
    fun addMatchingSearch(searchQuery: String, filters: List<SearchFilterGroup>)
}
