/*
 * Runs a one-contact import through ContactImportRepository for acceptance tests and reports the
 * outcome as a message string. It needs a portal id, waits for the first emitted user info,
 * imports a fixed contact as CSV, and maps the result to a success or failure text.
 */
package com.hubspot.android.crm.contactimport.acceptance

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.repositories.UserValue
import com.hubspot.android.crm.contactimport.importer.ContactImportRepository
import com.hubspot.android.crm.contactimport.importer.DeviceContact

import io.reactivex.Single

import javax.inject.Inject

/**
 * If an acceptance test needs to import a Contact, the code will go here.
 */
class ContactsAcceptanceTestRunner @Inject constructor(
    private val contactImportRepository: ContactImportRepository,
    private val sessionRepository: SessionRepository
) {

    /**
     * Built once at construction, so every call on the same runner imports the same values.
     */
    private val deviceContact = DeviceContact(
        System.currentTimeMillis(),
        mapOf("firstname" to "ImportTest", "lastname" to "Time: ${System.currentTimeMillis()}")
    )

    fun testImportContacts(): Single<String> {
        // With no portal id, the method returns an error message as a normal value, not as an Rx
        // error.
        val portalId = sessionRepository.currentPortalId ?: return Single.just("Import contacts error: No portal id")
        return sessionRepository.currentUserInfoV2
            .firstOrError()
            .flatMap {
                // The cast assumes a logged-in user; any other UserValue throws, and the Single
                // ends in error instead of a message.
                contactImportRepository.importContactsCsv(
                    contacts = listOf(deviceContact),
                    userId = (it as UserValue.LoggedInUser).user.userId,
                    portalId = portalId,
                    legalBasisToProcess = null
                )
            }
            .flatMap {
                // Every result other than Success gives the same failure text, with no detail from
                // the repository.
                when (it) {
                    is ContactImportRepository.ImportCsvResult.Success -> Single.just("Import Contacts succeeded")
                    else -> Single.just("Import Contacts failed")
                }
            }
    }
}
