/*
 * Supplies deal search views by handing the DAO, session and cache-info dependencies to
 * BaseSearchViewRepository and providing the deal object type id and a fetch of views from
 * DealsClient.
 */
package com.hubspot.android.crm.repositories.search

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.network.deals.DealsClient
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles caching for deal filters
 */
@Singleton
class DealsCachedSearchViewRepository @Inject constructor(
        private val dealsClient: DealsClient,
        searchViewDao: CachedSearchViewDao,
        sessionRepository: SessionRepository,
        cacheInfoRepository: CacheInfoRepository)
    : BaseSearchViewRepository(searchViewDao, sessionRepository, cacheInfoRepository) {

    override val crmObjectTypeId: String = CrmItemType.DEAL.crmObjectTypeId

    public override fun fetchFilters(): Single<List<SearchView>> {
        // Null entries in the response's views list are dropped, so the emitted list holds only
        // non-null views.
        return dealsClient.getFilters().map { it.views.filterNotNull() }
    }
}
