/*
 * Caches owner avatars keyed by String ids through AvatarDao's owner methods. getIdsToFetch drops
 * ids whose cached row is fresh. buildRequests sends the remaining ids as hubspotEmails, and
 * mapResponseToModel turns the hubSpotUserEmails map into OwnerAvatar rows for insertModelsToDB.
 */
package com.hubspot.android.crm.repositories.avatar

import com.hubspot.android.crm.network.avatars.AvatarClient
import com.hubspot.android.crm.network.avatars.AvatarResponse
import com.hubspot.android.crm.persistence.avatars.Avatar
import com.hubspot.android.crm.persistence.avatars.AvatarDao
import com.hubspot.android.crm.persistence.avatars.OwnerAvatar
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class OwnerAvatarRepository @Inject constructor(avatarClient: AvatarClient, private val avatarDao: AvatarDao, private val requestBuilder: AvatarRequestBuilder) : BaseAvatarRepository<String, OwnerAvatar>(avatarClient) {

    override fun getCachedAvatars(ids: List<String>, portalId: Int): Flowable<List<OwnerAvatar>> {
        return avatarDao.getOwnerAvatars(portalId, ids)
    }

    /**
     * Same filtering as the Long-keyed repositories. An empty cache emission means all ids are
     * returned, and only avatars passing isFresh are excluded.
     */
    override fun getIdsToFetch(ids: List<String>, portalId: Int): Single<List<String>> {
        return getCachedAvatars(ids, portalId)
                .defaultIfEmpty(emptyList())
                .firstOrError()
                .map { it.filter(Avatar::isFresh).map { avatar -> avatar.id } }
                .map { ids.minus(it) }
    }

    override fun buildRequests(ids: List<String>) = requestBuilder.buildRequests(hubspotEmails = ids)

    /**
     * Unlike the company and contact mappings, the uri is stored as given even when the entry came
     * from a default image. A null map gives an empty list.
     */
    override fun mapResponseToModel(response: AvatarResponse, portalId: Int) =
            response.hubSpotUserEmails?.map {
                OwnerAvatar(portalId, it.key, it.value.uri, getExpiration())
            } ?: emptyList()

    override fun insertModelsToDB(models: List<OwnerAvatar>): Completable {
        return avatarDao.insertOwnerAvatars(models)
    }

    override fun clearCache() {
        avatarDao.clearOwnerAvatars()
    }
}
