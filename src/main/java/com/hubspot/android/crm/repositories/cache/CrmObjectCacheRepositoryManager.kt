/*
 * Routes cache work for a CRM object type to the matching repository and records per-type update
 * history through CacheInfoRepository. Its diff compares the ids a remote source returned against
 * the ids the type's repository has cached.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.cache.refreshing.CacheDiff
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import javax.inject.Inject

class CrmObjectCacheRepositoryManager @Inject constructor(
    private val cacheInfoRepository: CacheInfoRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val dealsRepository: DealsRepository,
    private val ticketsRepository: TicketsRepository
) {

    /**
     * The when expression has no else branch, so every item type must map to exactly one of these
     * four repositories.
     */
    fun getRepository(itemType: CrmItemType): CrmObjectCacheRepository {
        return when (itemType) {
            CrmItemType.CONTACT -> contactsRepository
            CrmItemType.COMPANY -> companiesRepository
            CrmItemType.DEAL -> dealsRepository
            CrmItemType.TICKET -> ticketsRepository
        }
    }

    fun updateHistory(crmItemType: CrmItemType, timestamp: Long) {
        cacheInfoRepository.insertObjectUpdateHistory(timestamp, crmItemType.crmObjectTypeId)
    }

    suspend fun getMostRecentUpdate(crmItemType: CrmItemType): Long? {
        // Yields the first value the history query returns, or null when the type has no recorded
        // update.
        return cacheInfoRepository.getMostRecentObjectUpdate(crmItemType.crmObjectTypeId).firstOrNull()
    }

    suspend fun diffCacheAndRemote(
        itemType: CrmItemType,
        remoteIds: List<Long>
    ): CacheDiff {
        // Cached ids go into a set so each membership test below is a hash lookup. The first set
        // holds remote ids not yet cached and the second holds those already cached. Cached ids
        // missing from remoteIds appear in neither set. Example: remote [1, 2, 3, 3] and cached
        // [2, 4] give ({1, 3}, {2}), with the duplicate collapsing.
        val cachedObjectIds = getRepository(itemType).getCachedObjectIds().toSet()
        return CacheDiff(
            remoteIds.filterNot { cachedObjectIds.contains(it) }.toSet(),
            remoteIds.filter { cachedObjectIds.contains(it) }.toSet()
        )
    }

    suspend fun getCurrentSearchView(portalId: Int, crmItemType: CrmItemType): Int {
        // Falls back to -2 when no preference is stored for this portal and type.
        return userPreferenceRepository.getUserPreference(portalId, crmItemType.crmObjectTypeId)?.filterId ?: -2
    }
}
