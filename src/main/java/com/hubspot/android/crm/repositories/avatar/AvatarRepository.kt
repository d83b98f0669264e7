/*
 * Reads the current portal ID from the session, then hands each ID list to the contact, company or
 * owner avatar repository, which fetches missing avatars before streaming cached ones. Every
 * stream fails with IllegalStateException when no portal is set. The three injected repositories
 * must be set before any method runs.
 */
package com.hubspot.android.crm.repositories.avatar

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.persistence.avatars.AllAvatars
import com.hubspot.android.crm.persistence.avatars.CompanyAvatar
import com.hubspot.android.crm.persistence.avatars.ContactAvatar
import com.hubspot.android.crm.persistence.avatars.OwnerAvatar
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject

class AvatarRepository @Inject constructor(
    private val sessionRepository: SessionRepository
) {
    @Inject lateinit internal var contactRepository: ContactAvatarRepository
    @Inject lateinit internal var companyRepository: CompanyAvatarRepository
    @Inject lateinit internal var ownerRepository: OwnerAvatarRepository

    /**
     * Emits only after both the contact and company streams have emitted once, then again whenever
     * either emits, pairing the latest list of each.
     */
    fun observeAllAvatars(
        vids: List<Long> = listOf(),
        companyIds: List<Long> = listOf()
    ): Flowable<AllAvatars> =
        Flowables.combineLatest(
            observeContactAvatars(vids),
            observeCompanyAvatars(companyIds))
            .map { (contactAvatars, companyAvatars) ->
                AllAvatars(contactAvatars, companyAvatars)
            }

    fun observeContactAvatar(vid: Long): Flowable<List<ContactAvatar>> =
        observeContactAvatars(listOf(vid))

    /**
     * The portal ID is read when this method is called, not when the returned Flowable is
     * subscribed.
     */
    fun observeContactAvatars(vids: List<Long>): Flowable<List<ContactAvatar>> =
        getPortalId().flatMapPublisher { portalId ->
            contactRepository.observeAvatars(vids, portalId)
        }

    fun observeCompanyAvatar(companyId: Long): Flowable<List<CompanyAvatar>> =
        observeCompanyAvatars(listOf(companyId))

    fun observeCompanyAvatars(companyIds: List<Long>): Flowable<List<CompanyAvatar>> =
        getPortalId().flatMapPublisher { portalId ->
            companyRepository.observeAvatars(companyIds, portalId)
        }

    fun observeOwnerAvatars(hubSpotUserEmails: List<String>): Flowable<List<OwnerAvatar>> =
        getPortalId().flatMapPublisher { portalId ->
            ownerRepository.observeAvatars(hubSpotUserEmails, portalId)
        }

    /**
     * Delegates to all three repositories, and what each one clears is defined by that repository.
     */
    fun clearCache() {
        contactRepository.clearCache()
        companyRepository.clearCache()
        ownerRepository.clearCache()
    }

    private fun getPortalId(): Single<Int> =
        when (val portalId = sessionRepository.getCurrentPortalId()) {
            // A null portal ID becomes an error Single, so flatMapPublisher never calls the
            // repository.
            null -> Single.error(IllegalStateException("Missing portal ID"))
            else -> Single.just(portalId)
        }
}
