/*
 * Reads and saves the company list's sort and filter choice per portal, and starts and observes
 * the company object cache. getSortAndFilterFlow joins the stored user preference with the
 * matching cached search view, falling back to a predefined company view. saveSort and saveFilter
 * each rewrite the whole preference while keeping its other half. Repository work runs on the io
 * scheduler.
 */
package com.hubspot.android.crm.companies

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.persistence.UserPreferenceResource
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CompaniesInteractor @Inject constructor (
    private val schedulers: CoroutineSchedulers,
    private val sessionRepository: SessionRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val cachedSearchViewRepository: CachedSearchViewRepository,
    private val crmObjectCacheManager: CrmObjectCacheManager
){

    fun initializeCompanyCache(){
        crmObjectCacheManager.runGlobal(CrmItemType.COMPANY)
    }

    fun getSortAndFilterFlow(): Flow<Pair<Int, CachedSearchView>> {
        // When the portal id is missing, preferences are read for -1, whereas the save methods do
        // nothing.
        val portalId = sessionRepository.currentPortalId ?: -1
        // Index 1 of the predefined company views is the default whenever no filter is stored.
        val defaultSearchView = PredefinedSearchViews.predefinedCompanySearchViews[1]
        // transformLatest cancels the inner filter flow whenever the preference changes, so only
        // the latest filter id is followed.
        return userPreferenceRepository.getUserPreferenceFlow(portalId, CrmItemType.COMPANY.crmObjectTypeId)
                .transformLatest<UserPreferenceResource?, Pair<Int, CachedSearchView>> { userPref ->
                    val filterId = userPref?.filterId
                        ?: defaultSearchView.viewId
                    val sort = userPref?.sort ?: 0
                    // A null saved filter is replaced by the predefined view with the same id, or
                    // else the default. For example, stored sort 2 with an uncached filter id
                    // yields 2 paired with that rebuilt view.
                    emitAll(cachedSearchViewRepository.getFilterFlow(CrmItemType.COMPANY, filterId)
                        .map{ savedFilter -> sort to (savedFilter ?: CachedSearchView(
                            PredefinedSearchViews.predefinedCompanySearchViews.firstOrNull { filter -> filter.viewId == filterId }
                                    ?: defaultSearchView,
                            CrmItemType.COMPANY.crmObjectTypeId,
                            portalId
                        ))})
                }
                .flowOn(schedulers.io)
    }

    /**
     * Keeps the stored filter id, or the default view id, and replaces only the sort.
     */
    suspend fun saveSort(sort: Int) = withContext(schedulers.io) {
        val portalId = sessionRepository.currentPortalId ?: return@withContext
        val userPref = userPreferenceRepository.getUserPreference(portalId, CrmItemType.COMPANY.crmObjectTypeId)
        userPreferenceRepository.saveUserPreference(
            portalId,
            CrmItemType.COMPANY.crmObjectTypeId,
            userPref?.filterId
                ?: PredefinedSearchViews.predefinedCompanySearchViews[1].viewId,
            sort
        )
        // Ending with Unit makes both exits of withContext yield Unit, so the function returns
        // Unit.
        Unit
    }

    /**
     * Keeps the stored sort, or 0, and replaces only the filter id.
     */
    suspend fun saveFilter(searchViewId: Int) = withContext(schedulers.io) {
        val portalId = sessionRepository.currentPortalId ?: return@withContext
        val userPref = userPreferenceRepository.getUserPreference(portalId, CrmItemType.COMPANY.crmObjectTypeId)
        userPreferenceRepository.saveUserPreference(
            portalId,
            CrmItemType.COMPANY.crmObjectTypeId,
            searchViewId,
            userPref?.sort ?: 0
        )
        Unit
    }

    /**
     * Because the channel is conflated, a subscriber sees only the latest cache status.
     */
    fun observeCacheStatus(): ConflatedBroadcastChannel<CacheStatus> = crmObjectCacheManager.observeCacheStatus(CrmItemType.COMPANY)
}
