/*
 * Does the same caching for contact avatars, keyed by Long ids, through the contact methods of
 * AvatarDao. getIdsToFetch compares requested ids against cached fresh rows, buildRequests passes
 * the ids to AvatarRequestBuilder, and response entries are turned into ContactAvatar rows for
 * insertModelsToDB.
 */
package com.hubspot.android.crm.repositories.avatar

import com.hubspot.android.crm.network.avatars.AvatarClient
import com.hubspot.android.crm.network.avatars.AvatarResponse
import com.hubspot.android.crm.persistence.avatars.Avatar
import com.hubspot.android.crm.persistence.avatars.AvatarDao
import com.hubspot.android.crm.persistence.avatars.ContactAvatar
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ContactAvatarRepository @Inject constructor(avatarClient: AvatarClient, private val avatarDao: AvatarDao, private val requestBuilder: AvatarRequestBuilder) : BaseAvatarRepository<Long, ContactAvatar>(avatarClient) {

    override fun getCachedAvatars(ids: List<Long>, portalId: Int): Flowable<List<ContactAvatar>> {
        return avatarDao.getContactAvatars(portalId, ids)
    }

    /**
     * Fresh cached ids are removed from the request list with minus. That drops every occurrence,
     * so duplicates of a fresh id vanish, while duplicates of an uncached id remain.
     */
    override fun getIdsToFetch(ids: List<Long>, portalId: Int): Single<List<Long>> {
        return getCachedAvatars(ids, portalId)
                .defaultIfEmpty(emptyList())
                .firstOrError()
                .map { it.filter(Avatar::isFresh).map { avatar -> avatar.id } }
                .map { ids.minus(it) }
    }

    /**
     * The ids go in as the first positional argument rather than a named one like the sibling
     * repositories.
     */
    override fun buildRequests(ids: List<Long>) = requestBuilder.buildRequests(ids)

    /**
     * Reads the vids map, with null treated as empty. A default-image entry is saved with the
     * "DEFAULT_PLACEHOLDER" marker rather than its uri.
     */
    override fun mapResponseToModel(response: AvatarResponse, portalId: Int) =
            response.vids?.map {
                ContactAvatar(portalId, it.key, if (it.value.fromDefault) "DEFAULT_PLACEHOLDER" else it.value.uri, getExpiration())
            } ?: emptyList()

    override fun insertModelsToDB(models: List<ContactAvatar>): Completable {
        return avatarDao.insertContactAvatars(models)
    }

    override fun clearCache() {
        avatarDao.clearContactsAvatars()
    }
}
