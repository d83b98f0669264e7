/*
 * Serves saved search views (filters) for one CRM object type. It reads them from a per-portal
 * database cache, and it refetches them from the network when the cache is empty, stale or a
 * refresh is forced. getFilters chooses between the cache and the network; after a fetch it
 * records the update time and then stores the views. getFilterById first looks up a single cached
 * view and falls back to getFilters. fromDb and toDb convert between cached rows and SearchView.
 */
package com.hubspot.android.crm.repositories.search

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.network.CrmObjectsClient
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.util.time.ExpiryDuration
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CustomObjectsSearchViewRepository @Inject constructor(
        private val crmObjectsClient: CrmObjectsClient,
        private val searchViewDao: CachedSearchViewDao,
        private val sessionRepository: SessionRepository,
        private val cacheInfoRepository: CacheInfoRepository) {

    /**
     * Age after which cached views count as stale; getFilters passes it to getUpdateRequired on
     * each call.
     */
    private val refreshFrequency: ExpiryDuration = ExpiryDuration(5, TimeUnit.MINUTES)

    suspend fun getFilters(crmObjectTypeId: String, forceUpdate: Boolean = false): List<SearchView> {
        val portalId = this.sessionRepository.getCurrentPortalId() ?: return emptyList()
        val cached = this.searchViewDao.getSearchViews(this.sessionRepository.getCurrentPortalId()!!, crmObjectTypeId)
        val updateRequired = this.cacheInfoRepository.getUpdateRequired(
                crmObjectTypeId,
                UpdateType.SEARCH_VIEWS,
                refreshFrequency
        )
        // The cache is used only when all three hold, so a forced refresh, an empty cache or an
        // expired timestamp each leads to a network fetch.
        if (!forceUpdate && !cached.isEmpty() && !updateRequired) {
            return fromDb(cached)
        }
        return this.crmObjectsClient.getCrmObjectFilters(crmObjectTypeId).results.also {
            cacheInfoRepository.insertUpdateHistory(System.currentTimeMillis(), crmObjectTypeId, UpdateType.SEARCH_VIEWS)
            this.searchViewDao.insertSearchViews(this.toDb(it, crmObjectTypeId, portalId))
        }
    }

    suspend fun getFilterById(viewId: Int, crmObjectTypeId: String): SearchView? {
        // With no current portal the lookup uses -1. If nothing is cached under it, the fallback
        // getFilters returns an empty list, so the result is null.
        val portalId = this.sessionRepository.getCurrentPortalId() ?: -1
        searchViewDao.getSearchView(portalId, viewId, crmObjectTypeId)?.let {
            return SearchView(it.viewId, it.ownerId, it.name, it.filters)
        }

        return getFilters(crmObjectTypeId).find { v -> v.viewId == viewId }
    }

    private fun fromDb(views: List<CachedSearchView>): List<SearchView> {
        return views.map { SearchView(it.viewId, it.ownerId, it.name, it.filters) }
    }

    private fun toDb(views: List<SearchView>, crmObjectTypeId: String, portalId: Int): List<CachedSearchView> {
        return views.map { CachedSearchView(it, crmObjectTypeId, portalId) }
    }
}
