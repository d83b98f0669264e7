package com.hubspot.android.crm.repositories.search

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.extensions.exponentialHttpRetry
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

/**
 * Retry count for the update-required lookup only; the retry sits before the flatMap, so a failing
 * fetchFilters is not retried.
 */
private const val DEFAULT_EXPONENTIAL_BACKOFF_RETRIES = 5

/**
 * Provides caching of search views / filters based on the crm item type
 *
 */
abstract class BaseSearchViewRepository(
    private val searchViewDao: CachedSearchViewDao,
    private val sessionRepository: SessionRepository,
    private val cacheInfoRepository: CacheInfoRepository
) {

    private val disposables = CompositeDisposable()

    /**
     * The object type id used to look up cached search views and cache info in the CacheInfoRepository
     */
    abstract val crmObjectTypeId: String

    /**
     * [ExpiryDuration] describing how often we should refresh the list of filters
     */
    private val refreshFrequency = ExpiryDuration(5, TimeUnit.MINUTES)

    /**
     * Forces a refresh of the cached search views, regardless of whether the cache has expired
     *
     */
    fun initializeCache() {
        // Passing true fetches even when the cache info says the views have not expired.
        checkCache(true)
    }

    /**
     * Performs a network request to fetch all of the search filter views for the configured object type.
     *
     * This should not perform any caching, it should exclusively make a network request with a clean return type
     */
    abstract fun fetchFilters(): Single<List<SearchView>>

    /**
     * Get a [SearchView] by its id and return it wrapped in an [OptionalRecord].
     *
     */
    fun getSearchView(filterId: Int): Single<OptionalRecord<CachedSearchView>> =
        searchViewDao.getSearchViewRx(sessionRepository.currentPortalId!!, filterId, crmObjectTypeId)
            .flatMapSingleElement<OptionalRecord<CachedSearchView>> { Single.just(OptionalRecord.Found(it)) }
            .defaultIfEmpty(OptionalRecord.NotFound)
            .toSingle()
            .doOnSubscribe { checkCache(false) }

    /**
     * Get a [CachedSearchView] by its id as a [Flow].
     *
     */
    fun getSearchViewFlow(filterId: Int): Flow<CachedSearchView?> =
        searchViewDao.getSearchViewFlow(sessionRepository.currentPortalId!!, filterId, crmObjectTypeId)

    /**
     * Get all of the cached search views, checking on subscribe whether the cache needs to be refreshed.
     *
     */
    fun getSearchViews(): Flowable<List<SearchView>> {
        // Throws if there is no current portal, whereas checkCache just returns without
        // refreshing.
        return searchViewDao
            .getSearchViewsRx(sessionRepository.currentPortalId!!, crmObjectTypeId)
            .map { views ->
                views.map {
                    // Only these four fields are copied; the object type id and portal id on the
                    // cached row are dropped.
                    SearchView(
                        viewId = it.viewId,
                        ownerId = it.ownerId,
                        name = it.name,
                        filters = it.filters
                    )
                }
            }
            .doOnSubscribe { checkCache(false) }
    }

    /**
     * Checks the CacheInfoRepository to see if a cache refresh is required, then performs it if so
     *
     */
    private fun checkCache(force: Boolean) {
        // With no portal, no refresh runs and nothing is logged. The portal id is read once, so
        // every row from this refresh gets the same portal.
        val portalId = sessionRepository.currentPortalId ?: return
        // The lookup runs on the io scheduler. Each call adds a new subscription here, so
        // overlapping calls can fetch and insert concurrently.
        var subscription: Disposable? = null
        cacheInfoRepository.getUpdateRequiredRx(crmObjectTypeId, UpdateType.SEARCH_VIEWS, refreshFrequency)
            .exponentialHttpRetry(DEFAULT_EXPONENTIAL_BACKOFF_RETRIES)
            .flatMap {
                // An empty list stands for "no refresh needed" and skips every write below.
                if (it || force) fetchFilters().map { views -> views.map { CachedSearchView(it, crmObjectTypeId, portalId) } }
                else Single.just(emptyList())
            }
            .flatMapCompletable {
                // An empty server response is treated like "no refresh", so no update history is
                // recorded for it.
                if (it.isNotEmpty()) {
                    cacheInfoRepository.insertUpdateHistory(
                        System.currentTimeMillis(),
                        crmObjectTypeId,
                        UpdateType.SEARCH_VIEWS
                    )
                    // Writing the rows completes the chain; any failure here or upstream reaches
                    // onError and is only logged.
                    searchViewDao.insertSearchViewsRx(it)
                } else Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscription = it; disposables += it }
            .doFinally { subscription?.let { disposables.delete(it) } }
            .subscribeBy(
                onError = { Logger.logException(it, From.CRM, "Error fetching search view filters for object $crmObjectTypeId") }
            )
    }
}
