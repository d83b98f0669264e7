/*
 * Base for the per-type avatar repositories. It asks the subclass which IDs need fetching, builds
 * requests for them, calls AvatarClient, maps each response to models and stores them, then
 * streams the cached avatars from the subclass. Subclasses supply the ID selection, request
 * building, cache queries, mapping and storage.
 */
package com.hubspot.android.crm.repositories.avatar

import com.hubspot.android.crm.network.avatars.AvatarClient
import com.hubspot.android.crm.network.avatars.AvatarRequest
import com.hubspot.android.crm.network.avatars.AvatarResponse
import com.hubspot.android.crm.persistence.avatars.Avatar
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Duration

abstract class BaseAvatarRepository<IDType, A: Avatar>(
    private val avatarClient: AvatarClient
) {

    companion object {
        /**
         * Three hours, which getExpiration adds to the current time for subclasses.
         */
        val TTL = Duration.standardHours(3)
    }

    internal abstract fun buildRequests(ids: List<IDType>): List<AvatarRequest>
    internal abstract fun getCachedAvatars(ids: List<IDType>, portalId: Int): Flowable<List<A>>
    internal abstract fun mapResponseToModel(response: AvatarResponse, portalId: Int): List<A>
    internal abstract fun insertModelsToDB(models: List<A>): Completable
    internal abstract fun getIdsToFetch(ids: List<IDType>, portalId: Int): Single<List<IDType>>
    abstract fun clearCache()

    /**
     * The cache stream starts only after the fetch completes, so a failed fetch errors the whole
     * stream and no cached avatars are emitted. distinctUntilChanged drops repeated equal lists.
     */
    fun observeAvatars(ids: List<IDType>, portalId: Int): Flowable<List<A>> = fetchAvatars(ids, portalId)
        .andThen(getCachedAvatars(ids, portalId))
        .distinctUntilChanged()

    private fun fetchAvatars(ids: List<IDType>, portalId: Int): Completable =
        getIdsToFetch(ids, portalId)
            .flatMapPublisher {
                val requests = buildRequests(it)
                Flowable.fromIterable(requests)
            }
            .flatMap {
                // flatMap subscribes to all requests at once, so responses may be stored in any
                // order.
                avatarClient.getAvatars(it)
                    .map { avatarResponse ->
                        mapResponseToModel(avatarResponse, portalId)
                    }
            }
            .flatMapCompletable {
                insertModelsToDB(it)
            }
            .doOnError { e -> Logger.logException(e, From.CRM, "Unable to fetch avatars") }

    protected fun getExpiration(): DateTime {
        return DateTime.now().plus(TTL)
    }
}
