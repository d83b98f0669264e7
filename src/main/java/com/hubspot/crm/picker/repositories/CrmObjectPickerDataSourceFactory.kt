/*
 * Builds paged data sources for a CRM object picker and chooses one by object type. create() reads
 * the mutable query, type and ignoreIds fields and normalizes the query. Contacts, companies,
 * deals and tickets go to their cached DAOs with wildcard search patterns, and any other type goes
 * to a repository-backed source. Every result is mapped into CrmObjectPickerData, and deal and
 * ticket pages are also sorted by display name.
 */
package com.hubspot.crm.picker.repositories

import androidx.paging.DataSource
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.persistence.deals.CachedDealDao
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.util.extensions.normalizeTextForSearch
import javax.inject.Inject

class CrmObjectPickerDataSourceFactory @Inject constructor(
        private val sessionRepository: SessionRepository,
        private val contactDao: CachedContactDao,
        private val companyDao: CachedCompanyDao,
        private val dealDao: CachedDealDao,
        private val ticketDao: CachedTicketDao,
        private val crmObjectsRepository: CrmObjectsRepository
) : DataSource.Factory<Int, CrmObjectPickerDataSourceFactory.CrmObjectPickerData>() {

    data class CrmObjectPickerData(
            val crmObject: DisplayableObject,
            // Only set for contacts, holding their first associated company
            val associatedObject: DisplayableObject? = null
    )

    /**
     * These three fields are read only inside create(), so they must be set before a data source
     * is created; a later change reaches only data sources created after it.
     */
    var query: String = ""
    var type: String = CrmItemType.CONTACT.crmObjectTypeId
    var ignoreIds: List<Long> = emptyList()

    override fun create(): DataSource<Int, CrmObjectPickerData> {
        // When there is no current portal, 0 is passed to the DAO queries.
        val portalId = sessionRepository.currentPortalId ?: 0
        val normalizedQuery = query.normalizeTextForSearch()

        // Each branch matches one CrmItemType's type id. Any other id falls to
        // CrmObjectDataSource, which is given query as entered rather than normalizedQuery.
        return when(type) {
            CrmItemType.CONTACT.crmObjectTypeId -> getContactDataSource(portalId, normalizedQuery)
            CrmItemType.COMPANY.crmObjectTypeId -> getCompanyDataSource(portalId, normalizedQuery)
            CrmItemType.DEAL.crmObjectTypeId -> getDealDataSource(portalId, normalizedQuery).sortByDisplayName()
            CrmItemType.TICKET.crmObjectTypeId -> getTicketDataSource(portalId, normalizedQuery).sortByDisplayName()
            else -> CrmObjectDataSource(
                    crmObjectTypeId = type,
                    query = query,
                    crmObjectsRepository = crmObjectsRepository
            ).map { CrmObjectPickerData(it) }
        }
    }

    /**
     * Passes both a prefix pattern and a contains pattern, so the query "ann" yields "ann%" and
     * "%ann%". Each row keeps only its first company, or null when the list is empty.
     */
    private fun getContactDataSource(portalId: Int, query: String): DataSource<Int, CrmObjectPickerData>
            = contactDao.getPositionalDataSource(
            portalId = portalId,
            queryStartsWith = "$query%",
            queryContains = "%$query%",
            ignoreCrmObjectIds = ignoreIds
    ).map { CrmObjectPickerData(it.contact, it.companies.firstOrNull()) }

    /**
     * Only the contains pattern is used here, with ignoreIds passed to the DAO alongside it; deals
     * and tickets below are searched the same way.
     */
    private fun getCompanyDataSource(portalId: Int, query: String): DataSource<Int, CrmObjectPickerData>
            = companyDao.searchCompaniesByNameAndDomainFactoryWithoutIds(
            portalId = portalId,
            queryContains = "%$query%",
            ignoreIds = ignoreIds
    ).map { CrmObjectPickerData(it) }

    private fun getDealDataSource(portalId: Int, query: String): DataSource<Int, CrmObjectPickerData>
            = dealDao.searchByNameFactoryWithoutIds(
                portalId = portalId,
                queryContains = "%$query%",
            ignoreIds = ignoreIds
    ).map { CrmObjectPickerData(it) }

    private fun getTicketDataSource(portalId: Int, query: String): DataSource<Int, CrmObjectPickerData>
            = ticketDao.getDataSource(
            portalId = portalId,
            queryContains = "%$query%",
            ignoreIds = ignoreIds
    ).map { CrmObjectPickerData(it) }

    /**
     * Sorts each loaded page on its own, not the whole result set. Names are compared
     * case-insensitively after leading whitespace is trimmed, so a page of "beta", " Alpha",
     * "Gamma" becomes " Alpha", "beta", "Gamma".
     */
    private fun DataSource<Int, CrmObjectPickerData>.sortByDisplayName(): DataSource<Int, CrmObjectPickerData> =
        mapByPage { input -> input.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.crmObject.displayName.trimStart() }) }
}
