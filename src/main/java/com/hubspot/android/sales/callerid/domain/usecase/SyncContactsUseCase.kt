/*
 * Starts a contact sync for the session's current portal and logs which path was taken. Without a
 * portal id it logs that and returns an already-completed Completable.
 */
package com.hubspot.android.sales.callerid.domain.usecase

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.callerid.domain.repository.ContactRepository
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import io.reactivex.Completable
import javax.inject.Inject

class SyncContactsUseCase @Inject constructor(
    private val contactRepository: ContactRepository,
    private val session: SessionRepository
) {

    fun execute(): Completable =
        session.currentPortalId
            ?.let { portalId ->

                CallerIdLogger.logMessage("SyncContactsUseCase", "syncing contacts")

                contactRepository.syncContacts(portalId)
            }
            ?: run {
                CallerIdLogger.logMessage("SyncContactsUseCase", "current portal id is null")
                // Completes at once, so a missing portal looks to the caller like a finished sync,
                // not an error.
                Completable.complete()
            }
}
