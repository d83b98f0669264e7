/*
 * Adapts AvatarRepository to the AvatarLoader interface, turning each repository result list for a
 * contact or company ID into a stream of single avatars. Both methods take the first element of
 * each emitted list and fail the stream with a NotFoundException when a list is empty.
 */
package com.hubspot.android.crm.core.external

import android.content.res.Resources
import com.hubspot.android.crm.integration.AvatarLoader
import com.hubspot.android.crm.persistence.avatars.CompanyAvatar
import com.hubspot.android.crm.persistence.avatars.ContactAvatar
import com.hubspot.android.crm.repositories.avatar.AvatarRepository
import io.reactivex.Observable
import javax.inject.Inject

class CrmAvatarLoader @Inject constructor(private val avatarRepository: AvatarRepository)
    : AvatarLoader {

    override fun observeContactAvatar(crmObjectId: Long): Observable<ContactAvatar> {
        return avatarRepository.observeContactAvatar(crmObjectId)
                .map {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else {
                        // Throwing inside map ends the observable with this error, so subscribers
                        // receive no later repository emissions.
                        throw Resources.NotFoundException("Contact avatar with $crmObjectId not found")
                    }
                }.toObservable()
    }

    override fun observeCompanyAvatar(crmObjectId: Long): Observable<CompanyAvatar> {
        return avatarRepository.observeCompanyAvatar(crmObjectId)
                .map {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else {
                        throw Resources.NotFoundException("Company avatar with $crmObjectId not found")
                    }
                }.toObservable()
    }

}
