/*
 * Looks up a contact in the local contact cache by id and converts it to a ContactResult, failing
 * with NoSuchElementException when none is cached.
 */
package com.hubspot.android.sales.meetings.data.repository

import com.hubspot.android.crm.repositories.contact.ContactsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MeetingContactsRepository @Inject constructor(private val contactsRepository: ContactsRepository) {

    /**
     * Only the first cached emission is used, and the lookup runs on the io scheduler.
     */
    fun getContactFromId(id: Long): Single<ContactResult> =
        contactsRepository.getCachedRx(id)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .map {
                it.orNull()?.run {
                    ContactResult(
                        id = this.id,
                        email = this.email,
                        name = this.displayName
                    )
                } ?: throw NoSuchElementException("No Contact found by id in the cache")
            }
}
