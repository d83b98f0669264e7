/*
 * Serves the property groups of one CRM object type for the current portal from the local
 * database, and refreshes them from the network in the background. A read returns a database
 * stream, and subscribing to it starts a fetch that does not block the stream. The fetch asks the
 * cache info whether the stored groups are stale, downloads them if needed, replaces the stored
 * rows and records an update-history entry. The database then emits the new rows, so callers see
 * the refresh through the same stream. Running fetch subscriptions are kept in a shared
 * CompositeDisposable and removed when they finish.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.network.properties.PropertiesClient
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateHistory
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroupDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable

@Singleton
class CrmObjectPropertyGroupRepository @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val propertiesClient: PropertiesClient,
    internal val crmObjectPropertyGroupDao: CrmObjectPropertyGroupDao,
    private val cacheInfoDao: CacheInfoDao,
    private val cacheInfoRepository: CacheInfoRepository,
    private val schedulers: CoroutineSchedulers,
) {
    /**
     * Holds only the fetches that are still running, because each fetch deletes its own disposable
     * in doFinally.
     */
    private val disposables = CompositeDisposable()
    /**
     * Passed to the cache check, so stored groups count as stale one hour after the last recorded
     * update.
     */
    private val refreshFrequency = ExpiryDuration(1L, TimeUnit.HOURS)

    /**
     * Observe a list of all property groups for an object type
     * @param forceFetch if false will only fetch when the cache info reports an update is required,
     * if true fetch regardless
     */
    fun getCrmObjectPropertyGroups(
        crmObjectTypeId: String,
        forceFetch: Boolean = false
    ): Flowable<List<CrmObjectPropertyGroup>> {
        // With no current portal the query uses -1 and fetchPropertyGroups returns at once, so
        // nothing is fetched for that stream. Empty lists are dropped so subscribers wait for real
        // data rather than seeing an empty result before the first fetch lands. Every subscription
        // starts its own fetch check.
        return crmObjectPropertyGroupDao.observePropertyGroups(
            sessionRepository.currentPortalId ?: -1,
            crmObjectTypeId
        )
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .doOnSubscribe { fetchPropertyGroups(crmObjectTypeId, forceFetch) }
    }

    /**
     * Fetch and persist property groups
     */
    private fun fetchPropertyGroups(crmObjectTypeId: String, forceFetch: Boolean) {
        // Without a portal there is no key to store rows under, so nothing is fetched.
        val portalId = sessionRepository.currentPortalId ?: return
        // Captured so that doFinally removes exactly this fetch's disposable from the shared set.
        var subscription: Disposable? = null
        cacheInfoRepository.getUpdateRequiredRx(
            crmObjectTypeId,
            UpdateType.PROPERTY_GROUPS,
            refreshFrequency
        )
            // If forceFetch we always want to fetch, otherwise only when an update is required
            .map { it || forceFetch }
            .flatMap { save ->
                if (save) {
                    // Each group is stamped with the portal and object type so it matches the keys
                    // that observePropertyGroups queries by.
                    propertiesClient.getCrmObjectPropertyGroups(crmObjectTypeId)
                        .map { propertyGroupResponse ->
                            propertyGroupResponse.map { response ->
                                CrmObjectPropertyGroup(
                                    name = response.name,
                                    displayName = response.displayName,
                                    displayOrder = response.displayOrder,
                                    portalId = portalId,
                                    objectTypeId = crmObjectTypeId
                                )
                            }
                        }
                } else {
                    // An empty list means "skip". An empty server response takes the same path, so
                    // the stored rows are kept and no history is written.
                    Single.just(listOf())
                }
            }
            .flatMapCompletable { groups ->
                if (groups.isNotEmpty()) {
                    // The groups are written before the history entry. If the update throws, no
                    // history is recorded and the next check still reports the groups as stale.
                    rxCompletable(schedulers.io) {
                        crmObjectPropertyGroupDao.updateAllPropertyGroups(
                            portalId,
                            crmObjectTypeId,
                            groups
                        )
                        cacheInfoDao.insertUpdateHistory(
                            UpdateHistory(
                                portalId, crmObjectTypeId, UpdateType.PROPERTY_GROUPS,
                                System.currentTimeMillis()
                            )
                        )
                    }
                } else {
                    // Nothing is written, so the observed stream emits nothing new.
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { subscription = it; disposables += it }
            .doFinally { subscription?.let { disposables.delete(it) } }
            .subscribeBy(onError = {
                Logger.logException(it, From.CRM, "Error fetching property groups")
            })
    }
}
