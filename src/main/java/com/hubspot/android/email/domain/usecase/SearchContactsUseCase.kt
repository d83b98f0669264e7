package com.hubspot.android.email.domain.usecase

import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.crm.integration.CrmObjectLoader
import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class SearchContactsUseCase @Inject constructor(
    private val userConfigRepository: UserConfigRepository,
    private val crmObjectLoader: CrmObjectLoader,
    private val schedulers: CoroutineSchedulers,
) {

    /**
     * Runs on the default dispatcher and returns at most 50 entries, contacts and owners together.
     */
    suspend fun search(query: String): List<EmailContact> = withContext(schedulers.default) {
        val owners = userConfigRepository.userConfig?.portal?.activeOwners.orEmpty()
        // An empty owner list is only logged. The search still goes on with contacts alone.
        if (owners.isEmpty()) {
            Logger.logException(
                IllegalStateException("Owner list is empty while searching compose email contact"),
                From.SALES,
                "Error loading the owner list",
            )
        }
        // First get owners that have an email address and that match the query :
        val ownerContacts = owners.filter { !it.email.isNullOrBlank() }
            .filter { it.displayName.contains(query, true) }
            .map { EmailContact(
                id = it.id.toLong(),
                email = it.email.orEmpty(), // Owner.email is nullable.
                name = it.displayName,
            ) }

        // Then get contacts that also match the query :
        val dbContacts = crmObjectLoader.observeBaseContactsMatchingNameOrEmail(query).awaitFirst()
        // Sample contacts are dropped. A contact with a blank main email is dropped even if it has
        // additional emails.
        val contactContacts = dbContacts.filter { !it.isSampleContact() }.filter { !it.email.isNullOrBlank() }
            .flatMap { it.mapToEmailContact(query) }

        // Sorting before take(50) keeps the alphabetically first matches. A person found as both
        // owner and contact appears twice.
        return@withContext (contactContacts + ownerContacts)
            .sortedBy { it.name }
            .take(50)
    }

    /**
     * Gives one entry per email, all with the contact's id. Matching ignores case.
     */
    private fun BaseContact.mapToEmailContact(query: String): List<EmailContact> {
        // BaseContact has a main `email` property and a list `additionalEmails`. We merge them into one list `emails`.
        val emails = listOf(email) + additionalEmails
        val results = mutableListOf<EmailContact>()
        if (displayName.contains(query, true)) {
            // If the contact displayName match the query, we add all its emails (main + additional).
            results.addAll(emails.map {
                EmailContact(
                    id = id,
                    email = it.orEmpty(), // additionalEmail are nullable.
                    name = displayName,
                )
            })
        } else {
            // If the displayName doesn't match, we only add the emails that match the query.
            results.addAll(emails.filter { it?.contains(query, true) == true }.map {
                EmailContact(
                    id = id,
                    email = it.orEmpty(), // email are nullable.
                    name = displayName,
                )
            })
        }

        return results
    }
}
