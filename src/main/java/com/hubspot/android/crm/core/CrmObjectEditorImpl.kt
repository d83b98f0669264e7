/*
 * Creates, deletes and updates CRM objects on the server and mirrors each change in the local
 * repository for that object type; it also checks name and email properties. Contact creation runs
 * the network call on the IO dispatcher. It then records a tracking event, ends a timing
 * interaction and stores the new contact locally. Any exception inside that block becomes a
 * Failure result instead of being thrown. Deletion and update both go through the shared CRM
 * objects repository first. Local cache work follows only for contact, company, deal and ticket
 * types.
 */
package com.hubspot.android.crm.core

import android.content.Context
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.LocalizedStrings
import com.hubspot.android.crm.R
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.contact.ContactCreationMethod
import com.hubspot.android.crm.network.ObjectEditorClient
import com.hubspot.android.crm.network.contact.ContactPropertyUpdate
import com.hubspot.android.crm.network.search.CreateSearchable
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.isEmail
import com.newrelic.agent.android.NewRelic
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject

class CrmObjectEditorImpl @Inject constructor(
    private val context: Context,
    val sessionRepository: SessionRepository,
    private val ownersRepository: OwnersRepository,
    val contactsRepository: ContactsRepository,
    val companiesRepository: CompaniesRepository,
    val dealsRepository: DealsRepository,
    val ticketsRepository: TicketsRepository,
    private val objectEditorClient: ObjectEditorClient,
    private val crmObjectsRepository: CrmObjectsRepository,
    private val schedulers: CoroutineSchedulers
) : CrmObjectEditor {

    override suspend fun createContact(
        properties: Map<String, String>,
        method: ContactCreationMethod
    ): CrmObjectEditor.ContactCreationResult {
        // Timing starts before the property mapping, so the interaction covers the whole creation
        // path up to the local store.
        val action = NewRelic.startInteraction(
            "Contacts.NewContact"
        )
        // Each map entry becomes one update whose source is the signed-in user's email, or an
        // empty string when there is no user. This mapping runs outside the try, so anything it
        // throws reaches the caller.
        val propertyUpdates = properties
            .map { (key, value) ->
                ContactPropertyUpdate(
                    property = key,
                    value = value,
                    sourceId = sessionRepository.getUser()?.email ?: ""
                )
            }
            .toList()
        return try {
            // The Rx request runs on the IO dispatcher, and await suspends until it finishes. Its
            // error is rethrown here and lands in the catch below.
            val contact = withContext(schedulers.io) {
                objectEditorClient.createContact(
                    CreateSearchable(propertyUpdates),
                    method
                )
                    .await()
            }
            TrackingEvents.CreateRecord(
                type = TrackingEvents.CreateRecord.TypeEnum.CONTACT
            ).enqueue()

            NewRelic.endInteraction(action)
            // The local add runs after the remote create succeeded. An exception from it also
            // lands in the catch and produces the generic failure result.
            contactsRepository.add(contact)
            CrmObjectEditor.ContactCreationResult.Successful(contact)
        } catch (e: Throwable) {
            if (e is HttpException && e.code() == 409) {
                val duplicateEmail = properties["email"]
                CrmObjectEditor.ContactCreationResult.Failure(
                    LocalizedStrings.Crm.Core.Contacts.duplicateError(
                        duplicateEmail ?: ""
                    )
                )
            } else {
                CrmObjectEditor.ContactCreationResult.Failure(
                    context.getString(R.string.crm_core_contacts_createError)
                )
            }
        }
    }

    override suspend fun createContactWithDefaultOwner(
        properties: Map<String, String>,
        method: ContactCreationMethod
    ): CrmObjectEditor.ContactCreationResult {
        // With no owner for the user, this throws IllegalStateException before any request is
        // made, and the caller receives it rather than a Failure result.
        val currentOwner = ownersRepository.getUserOwner() ?: error("No owner found")
        // plus returns a new map, so a caller-supplied hubspot_owner_id is replaced by the current
        // owner's id.
        val propertiesWithOwner = properties.plus("hubspot_owner_id" to currentOwner.ownerId.toString())

        return createContact(propertiesWithOwner, method)
    }

    override suspend fun deleteObject(crmObjectId: Long, crmObjectTypeId: String) {
        // await suspends until the Completable finishes and throws if it errors.
        this.deleteObjectRx(crmObjectId, crmObjectTypeId).await()
    }

    override fun deleteObjectRx(crmObjectId: Long, crmObjectTypeId: String): Completable {
        val crmObjectHandler = crmObjectsRepository.deleteCrmObject(crmObjectTypeId, crmObjectId)
        // Type ids outside the four cached types have no local store, so their local step
        // completes immediately.
        val localHandler = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> contactsRepository.delete(crmObjectId)
            CrmItemType.COMPANY.crmObjectTypeId -> companiesRepository.delete(crmObjectId)
            CrmItemType.DEAL.crmObjectTypeId -> dealsRepository.delete(crmObjectId)
            CrmItemType.TICKET.crmObjectTypeId -> ticketsRepository.delete(crmObjectId)
            else -> Completable.complete()
        }
        // andThen subscribes to the local Completable only after the remote deletion completes, so
        // a remote error skips local removal.
        return crmObjectHandler.andThen(localHandler)
    }

    override fun validateNameProperties(allPropertyValues: Map<String, String?>): Boolean {
        // Either name is enough. {"firstname" -> "Ana", "lastname" -> null} passes, while both
        // missing or empty fails.
        val hasFirstName = !allPropertyValues["firstname"].isNullOrEmpty()
        val hasLastName = !allPropertyValues["lastname"].isNullOrEmpty()
        return hasFirstName || hasLastName
    }

    override fun validateEmailProperty(allPropertyValues: Map<String, String?>): CrmObjectEditor.EmailValidationStatus {
        val email = allPropertyValues["email"]
        return when {
            // An absent or empty email is not an error, so email is optional, but a present value
            // must pass isEmail.
            email.isNullOrEmpty() -> CrmObjectEditor.EmailValidationStatus.NO_EMAIL_TO_VALIDATE
            !email.isEmail() -> CrmObjectEditor.EmailValidationStatus.INVALID_EMAIL
            else -> CrmObjectEditor.EmailValidationStatus.EMAIL_VALIDATED
        }
    }

    override suspend fun updateProperties(
        crmObjectTypeId: String,
        crmObjectId: Long,
        editedProperties: Map<String, String>
    ): CrmObject {
        // The remote update runs first, and its exception propagates to the caller. Local saving
        // happens only after it returns.
        val remoteResult =
            crmObjectsRepository.updateCrmObject(crmObjectTypeId, crmObjectId, editedProperties)
        try {
            savePropertiesLocallyByType(
                crmObjectTypeId,
                crmObjectId,
                editedProperties
            )
        } catch (e: Throwable) {
            // Local save errors are logged and swallowed, so a successful remote update still
            // returns its result.
            Logger.logException(e, From.CRM, "Error saving properties locally")
        }
        return remoteResult
    }

    private suspend fun savePropertiesLocallyByType(
        crmObjectTypeId: String,
        crmObjectId: Long,
        editedProperties: Map<String, String>
    ) {
        // Types that find does not map to one of the four cached types are left untouched locally.
        when (CrmItemType.find(crmObjectTypeId)) {
            CrmItemType.CONTACT ->
                contactsRepository.saveProperties(crmObjectId, editedProperties).await()
            CrmItemType.COMPANY ->
                companiesRepository.saveProperties(crmObjectId, editedProperties).await()
            CrmItemType.DEAL -> dealsRepository.saveProperties(crmObjectId, editedProperties).await()
            CrmItemType.TICKET ->
                ticketsRepository.saveProperties(crmObjectId, editedProperties).await()
            else -> Unit
        }
    }
}
