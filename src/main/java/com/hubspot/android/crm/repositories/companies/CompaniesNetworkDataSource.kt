/*
 * Talks to the server about companies. Creation, updates, searches and domain lookups go through
 * CompaniesClient. Fetches by id go through CrmObjectsRepository using the company object type id,
 * and each generic CRM object is wrapped in Company. Every text search starts from one lazily
 * built Search template that sets the collection, sort order and page size.
 */
package com.hubspot.android.crm.repositories.companies

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.search.Search
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchRequest
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.models.search.SearchableCollectionType
import com.hubspot.android.crm.network.company.CompaniesClient
import com.hubspot.android.crm.network.company.CompanyPropertyUpdate
import com.hubspot.android.crm.network.company.CompanyUpdate
import com.hubspot.android.crm.network.search.CreateSearchable
import com.hubspot.android.crm.network.search.DomainSearchResponse
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CompaniesNetworkDataSource @Inject constructor(
    private val companiesClient: CompaniesClient,
    private val crmObjectsRepository: CrmObjectsRepository) {

    /**
     * Built on first use and shared by every searchCompanies call. It sorts by companyId
     * descending, has no filter groups and uses a page size of PAGE_SIZE (20).
     */
    private val baseSearch: Search by lazy {
        Search(
            SearchableCollectionType.COMPANY,
            listOf(
                SearchSort("companyId", SearchSort.Order.DESC)
            ),
            emptyList(),
            searchPageSize = PAGE_SIZE)
    }

    fun createCompany(properties: List<CompanyPropertyUpdate>): Single<Company> {
        return companiesClient.createCompany(CreateSearchable(properties))
    }

    fun update(companyId: Long, editedProperties: Map<String, String>, ownerEmail: String): Completable {
        // Each edited entry becomes one property update that carries the owner email as its
        // sourceId, so {"name" to "Acme"} gives a single update with name "name", value "Acme" and
        // sourceId ownerEmail.
        val updatedProperties = editedProperties.map {
            CompanyPropertyUpdate(
                name = it.key,
                value = it.value,
                sourceId = ownerEmail
            )
        }.toList()

        val update = CompanyUpdate(companyId, updatedProperties)
        // The company id goes both into the update body and as a separate argument to the client.
        return companiesClient.updateCompany(update, companyId)
    }

    fun searchCompaniesByDomain(domain: String): Single<DomainSearchResponse> {
        return companiesClient.searchCompaniesByDomain(domain = domain)
    }

    fun getCompanyRx(crmObjectId: Long): Single<OptionalRecord<Company>> {
        // Each fetched object is wrapped in Company and then in an OptionalRecord.
        return crmObjectsRepository.getCrmObjectRx(objectTypeId = CrmItemType.COMPANY.crmObjectTypeId, objectId = crmObjectId)
            .map { Company(it).mapOptionalValue() }
    }

    suspend fun getCompany(crmObjectId: Long): Company {
        // Suspending version of getCompanyRx that returns the Company directly, with no
        // OptionalRecord wrapper.
        return Company(crmObjectsRepository.getCrmObject(objectTypeId = CrmItemType.COMPANY.crmObjectTypeId, objectId = crmObjectId))
    }

    fun getCompanies(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Company>> {
        // associatedObjectFetch is passed through unchanged, and each returned object is mapped to
        // one Company in the order the repository returns them.
        return crmObjectsRepository.getCrmObjectsRx(objectTypeId = CrmItemType.COMPANY.crmObjectTypeId, objectIds = ids, associatedObjectFetch = associatedObjectFetch)
            .map { result -> result.map { Company(it) } }
    }

    fun searchCompanies(query: String, filters: List<SearchFilterGroup>): Single<SearchResult<Company>> {
        // The request reuses the template's page size and sorts, adds the caller's filter groups
        // and query, and gets a fixed 0 as its fourth argument.
        val request = SearchRequest(
            baseSearch,
            {},
            baseSearch.searchPageSize,
            0,
            baseSearch.sorts,
            filters,
            query)

        return companiesClient
            .searchCompanies(request)
    }

    suspend fun batchFetchCompaniesByIdV2(ids: List<Long>): List<Company> {
        // Asks only for CachedCompany.CACHED_PROPERTIES, so the returned companies carry the
        // properties the local cache keeps.
        return crmObjectsRepository.getCrmObjects(objectTypeId = CrmItemType.COMPANY.crmObjectTypeId, objectIds = ids, properties = CachedCompany.CACHED_PROPERTIES).map { Company(it) }
    }

    companion object {
        /**
         * Page size for the shared search template.
         */
        private const val PAGE_SIZE = 20
    }
}
