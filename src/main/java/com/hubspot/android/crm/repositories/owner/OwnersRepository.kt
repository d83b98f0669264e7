/*
 * Serves CRM owners from a local database cache and refreshes that cache from the network first
 * when it is stale. Each read calls fetchOwners, which asks the cache-info store whether owner
 * data of the active or inactive update type is older than two hours. If it is, fetchOwners
 * downloads the owners, converts them to cached rows, records the update time and writes the rows
 * for the current portal. Errors in that refresh are logged and swallowed, so the following
 * database read returns whatever is already cached. The suspend methods and the deprecated Rx
 * methods follow the same refresh-then-read order.
 */
package com.hubspot.android.crm.repositories.owner

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmObjectType
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.network.owner.OwnersClient
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.owners.CachedOwner
import com.hubspot.android.crm.persistence.owners.CachedOwnerDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

@Singleton
class OwnersRepository @Inject constructor(
    private val ownersClient: OwnersClient,
    private val ownersDao: CachedOwnerDao,
    private val sessionRepository: SessionRepository,
    private val cacheInfoRepository: CacheInfoRepository,
    private val schedulers: CoroutineSchedulers
) {
    /**
     * Refresh interval passed to getUpdateRequiredRx; owner data younger than two hours is read
     * from the database without a network call.
     */
    private val refreshFrequency = ExpiryDuration(2, TimeUnit.HOURS)

    suspend fun getOwners(includeInactive: Boolean = false): List<Owner> {
        return withContext(schedulers.io) {
            // A missing portal ID becomes -1 here rather than an error, so both the read and the
            // later write are keyed on -1.
            val portalId = sessionRepository.currentPortalId ?: -1
            // The refresh is awaited before the read is built, so the read sees any rows just
            // written; because fetchOwners swallows errors, this await does not throw on a network
            // failure.
            fetchOwners(includeInactive).await()
            // keep only owners with at least one active remote unless inactive ones are requested
            val dbRead = if (includeInactive) {
                ownersDao.readAllOwners(portalId)
            } else {
                ownersDao.readAllOwners(portalId).map {
                    filterActiveOwners(it)
                }
            }
            return@withContext dbRead.await().map { toOwner(it) }
        }
    }

    suspend fun getOwner(activeUserId: Int): Owner? {
        return withContext(schedulers.io) {
            // Unlike getOwners, a missing portal ID throws here instead of falling back to -1.
            val portalId = sessionRepository.currentPortalId
                ?: throw IllegalStateException("Missing portal ID in ${this@OwnersRepository::class.java.simpleName}")
            // Refreshes only the active-owner update type, and the lookup by ID is not filtered
            // for active remotes.
            fetchOwners(false).await()
            return@withContext ownersDao.readOwnerById(portalId, activeUserId)?.let { toOwner(it) }
        }
    }

    suspend fun getUserOwner(): Owner? {
        return withContext(schedulers.io) {
            // The session user's ID is converted to Int and used as the active user ID for the
            // owner lookup.
            val userId = sessionRepository.user?.id ?: throw IllegalStateException("Missing session user ID in ${this@OwnersRepository::class.java.simpleName}")
            return@withContext getOwner(userId.toInt())
        }
    }

    @Deprecated("Please use getOwners")
    fun getOwnersSingle(includeInactive: Boolean = false): Single<List<Owner>> {
        val portalId = sessionRepository.currentPortalId ?: -1
        // dbRead is only subscribed after fetchOwners completes through andThen below, so the read
        // still follows the refresh.
        val dbRead = if (includeInactive) {
            ownersDao.readAllOwners(portalId)
        } else {
            ownersDao.readAllOwners(portalId).map {
                filterActiveOwners(it)
            }
        }

        return fetchOwners(includeInactive)
            .andThen(dbRead)
            .map { it.map { toOwner(it) } }
    }

    @Deprecated("Please use getOwner")
    private fun getOwnerSingle(activeUserId: Int): Single<Owner> {
        val portalId = sessionRepository.currentPortalId
            ?: return Single.error(IllegalStateException("Missing portal ID in ${this@OwnersRepository::class.java.simpleName}"))
        // readOwnerByIdRx yields a list of rows; only the first row is converted.
        return fetchOwners(false)
            .andThen(
                ownersDao.readOwnerByIdRx(portalId, activeUserId)
            )
            .map { it.firstOrNull()?.let { toOwner(it) } }
    }

    @Deprecated("Please use getUserOwner")
    fun getUserOwnerSingle(): Single<Owner> {
        val userId = sessionRepository.user?.id
            ?: return Single.error(IllegalStateException("Missing session user ID in ${this@OwnersRepository::class.java.simpleName}"))
        return getOwnerSingle(userId.toInt())
    }

    /**
     * An owner survives only if one of its remotes is active; for example, an owner with remotes
     * [inactive, active] is kept, while one with an empty remote list is dropped.
     */
    private fun filterActiveOwners(owners: List<CachedOwner>): List<CachedOwner> = owners.filter {
        it.remoteList.any { it.active }
    }

    /**
     * @return Completable representing the completion of the request, errors are swallowed
     */
    internal fun fetchOwners(includeInactive: Boolean): Completable {
        // Active and inactive fetches use separate update types, so each keeps its own timestamp
        // and a fetch of one does not reset the two-hour interval of the other.
        val type = if (includeInactive) {
            UpdateType.OWNERS_INACTIVE
        } else {
            UpdateType.OWNERS_ACTIVE
        }
        return cacheInfoRepository
            .getUpdateRequiredRx(CrmObjectType.OWNER.id, type, refreshFrequency)
            .flatMap { updateRequired ->
                if (updateRequired) ownersClient.owners(includeInactive).map { toDBObjects(it) }
                else Single.just(emptyList())
            }
            .flatMapCompletable { newData ->
                if (newData.isNotEmpty()) {
                    // The return value of this call is not chained, so the timestamp is recorded
                    // as soon as non-empty data arrives and before the database write runs; an
                    // empty download records nothing, so the next call fetches again.
                    cacheInfoRepository.insertUpdateHistory(
                        System.currentTimeMillis(),
                        CrmObjectType.OWNER.id,
                        type
                    )
                    rxCompletable(schedulers.io) {
                        // The portal ID is read again at write time, when the download has already
                        // finished.
                        ownersDao.updateAllOwners((sessionRepository.currentPortalId ?: -1), newData)
                    }
                } else Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                Logger.logException(
                    throwable,
                    From.CRM,
                    "Error fetching owners in ${this@OwnersRepository::class.java.simpleName}"
                )
            }
            .onErrorComplete()
    }

    private fun toDBObjects(owners: List<Owner>): List<CachedOwner> {
        return owners.map {
            // Only remotes whose portalId matches the owner's portalId are kept; for example, an
            // owner in portal 5 with remotes in portals 5 and 7 is cached with just the portal-5
            // remote.
            val cachedRemotes = it.remoteList
                .filter { remote ->
                    remote.portalId == it.portalId
                }
                .map { remote ->
                    CachedOwner.CachedRemoteOwner(
                        active = remote.active,
                        remoteId = remote.remoteId,
                        remoteType = remote.remoteType
                    )
                }

            CachedOwner(
                ownerId = it.ownerId,
                portalId = it.portalId,
                activeUserId = it.activeUserId,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                remoteList = cachedRemotes
            )
        }
    }

    /**
     * Each cached remote is expanded back into an OwnerRemote, with ownerId and portalId copied
     * from the owning row, because the cached remotes store only active, remoteId and remoteType.
     */
    private fun toOwner(cachedOwner: CachedOwner): Owner {
        val cachedRemotes = cachedOwner.remoteList
            .map { remote ->
                Owner.OwnerRemote(
                    ownerId = cachedOwner.ownerId,
                    portalId = cachedOwner.portalId,
                    active = remote.active,
                    remoteId = remote.remoteId,
                    remoteType = remote.remoteType
                )
            }
        // No portalId argument is passed to Owner here; the cached portal ID reaches the result
        // only through each remote.
        return Owner(
            ownerId = cachedOwner.ownerId,
            activeUserId = cachedOwner.activeUserId,
            firstName = cachedOwner.firstName,
            lastName = cachedOwner.lastName,
            email = cachedOwner.email,
            remoteList = cachedRemotes
        )
    }

}
