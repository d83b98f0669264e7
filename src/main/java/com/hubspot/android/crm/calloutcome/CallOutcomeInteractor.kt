/*
 * Loads what the call outcome flow needs (a contact, a company and the list of call outcomes) and
 * records a contact's last-contacted time. The lookups and getCallOutcomes switch to the io
 * dispatcher from CoroutineSchedulers. canAddCallType and updateLastContacted run on the caller's
 * context and suspend on Rx results through the rx2 await helpers.
 */
package com.hubspot.android.crm.calloutcome

import com.hubspot.android.common.settings.HubSettingsRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.engagement.calls.CallOutcomeRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class CallOutcomeInteractor @Inject constructor(
    private val coroutineSchedulers: CoroutineSchedulers,
    private val callOutcomeRepository: CallOutcomeRepository,
    private val settingsRepository: HubSettingsRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository
) {

    suspend fun getContact(crmObjectId: Long) = withContext(coroutineSchedulers.io) {
        contactsRepository.getAllCachedWithCompany(listOf(crmObjectId)).first()
    }

    suspend fun getCompany(crmObjectId: Long) = withContext(coroutineSchedulers.io) {
        companiesRepository.get(crmObjectId)
    }

    suspend fun getCallOutcomes(): List<Disposition> = withContext(coroutineSchedulers.io) {
        // The result keeps the fetched order and length: a fallback whose uid was not fetched is
        // never added, and a fetched uid with no fallback stays as fetched.
        val fallbackDispositions = Disposition.fallbackDispositions

        // A fallback disposition with the same uid takes the place of the fetched one
        return@withContext callOutcomeRepository.getCallOutcomes().map { disposition ->
            fallbackDispositions.find { it.uid == disposition.uid } ?: disposition
        }
    }

    suspend fun canAddCallType(): Boolean {
        // Suspends until the setting stream emits once. The permission check still runs when the
        // setting is false, and both must be true.
        val isActivityTypeEnabled = settingsRepository.isActivityTypeEnabled().awaitFirst()
        val canSetActivityType = crmPermissionsRepository.canSetActivityType()
        return isActivityTypeEnabled && canSetActivityType
    }

    suspend fun updateLastContacted(crmObjectId: Long, crmObjectTypeId: String) {
        // Only contacts are updated; any other object type returns without doing anything.
        if (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId) {
            val properties = mapOf(
                "notes_last_contacted" to Date().time.toString()
            )

            // Stores the current time as epoch milliseconds in decimal text and waits for the
            // cache write, so a failure surfaces here as an exception.
            contactsRepository.updateCache(crmObjectId, properties).await()
        }
    }
}
