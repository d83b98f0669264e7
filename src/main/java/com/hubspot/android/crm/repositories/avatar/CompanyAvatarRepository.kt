/*
 * Keeps company avatars in a per-portal cache backed by AvatarDao and works out which company ids
 * still need a network fetch. The cached list from getCachedAvatars feeds getIdsToFetch. Network
 * responses become CompanyAvatar rows in mapResponseToModel, and insertModelsToDB writes them
 * back.
 */
package com.hubspot.android.crm.repositories.avatar

import com.hubspot.android.crm.network.avatars.AvatarClient
import com.hubspot.android.crm.network.avatars.AvatarResponse
import com.hubspot.android.crm.persistence.avatars.Avatar
import com.hubspot.android.crm.persistence.avatars.AvatarDao
import com.hubspot.android.crm.persistence.avatars.CompanyAvatar
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CompanyAvatarRepository @Inject constructor(avatarClient: AvatarClient, private val avatarDao: AvatarDao, private val requestBuilder: AvatarRequestBuilder) : BaseAvatarRepository<Long, CompanyAvatar>(avatarClient) {

    override fun getCachedAvatars(ids: List<Long>, portalId: Int): Flowable<List<CompanyAvatar>> {
        return avatarDao.getCompanyAvatars(portalId, ids)
    }

    /**
     * Only the first emission of the cached list is used. A Flowable that completes without
     * emitting counts as an empty cache, so every requested id is fetched. For example, ids
     * [1,2,3] with 1 fresh and 2 stale gives [2,3].
     */
    override fun getIdsToFetch(ids: List<Long>, portalId: Int): Single<List<Long>> {
        return getCachedAvatars(ids, portalId)
                .defaultIfEmpty(emptyList())
                .firstOrError()
                .map { it.filter(Avatar::isFresh).map { avatar -> avatar.id } }
                .map { ids.minus(it) }
    }

    override fun buildRequests(ids: List<Long>) = requestBuilder.buildRequests(companyIds = ids)

    /**
     * A null companyIds map yields no models. Entries flagged fromDefault store the literal
     * "DEFAULT_PLACEHOLDER" in place of their uri, and each entry's key becomes the avatar id.
     */
    override fun mapResponseToModel(response: AvatarResponse, portalId: Int) =
            response.companyIds?.map {
                CompanyAvatar(portalId, it.key, if (it.value.fromDefault) "DEFAULT_PLACEHOLDER" else it.value.uri, getExpiration())
            } ?: emptyList()

    override fun insertModelsToDB(models: List<CompanyAvatar>): Completable {
        return avatarDao.insertCompanyAvatars(models)
    }

    override fun clearCache() {
        avatarDao.clearCompanyAvatars()
    }
}
