/*
 * Looks up the contact for a phone number within the session's current portal. It reads the portal
 * id once and hands it to the contact repository.
 */
package com.hubspot.android.sales.callerid.domain.usecase

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.callerid.domain.model.Contact
import com.hubspot.android.sales.callerid.domain.repository.ContactRepository
import io.reactivex.Maybe
import javax.inject.Inject

class SearchContactUseCase @Inject constructor(
        private val contactRepository: ContactRepository,
        private val session: SessionRepository
) {

    fun execute(phoneNumber: String): Maybe<Contact> {
        // Held in a local so the null check smart-casts it, and the lookup uses the same value
        // that was checked.
        val portalId = session.currentPortalId
        return if(portalId == null) Maybe.empty()
               else contactRepository.findByPhoneNumber(phoneNumber, portalId)
    }
}
