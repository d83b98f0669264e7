/*
 * Data access contract for the owner, contact and company avatar records. Each query filters by
 * portal and an id list, and returns a stream of lists. Each insert returns a Completable that
 * must be subscribed to, while the clear methods return nothing.
 */
package com.hubspot.android.crm.persistence.avatars

import io.reactivex.Completable
import io.reactivex.Flowable

interface AvatarDao {
    /**
     * Owners are selected by a list of user email strings, not by the numeric ids the other
     * queries take.
     */
    fun getOwnerAvatars(portalId: Int, hubSpotUserEmails: List<String>): Flowable<List<OwnerAvatar>>

    fun getContactAvatars(portalId: Int, vids: List<Long>): Flowable<List<ContactAvatar>>

    fun getCompanyAvatars(portalId: Int, companyIds: List<Long>): Flowable<List<CompanyAvatar>>

    fun clearOwnerAvatars()

    fun clearContactsAvatars()

    fun clearCompanyAvatars()

    fun insertOwnerAvatars(avatars: List<OwnerAvatar>): Completable

    fun insertContactAvatars(avatars: List<ContactAvatar>): Completable

    fun insertCompanyAvatars(avatars: List<CompanyAvatar>): Completable
}
