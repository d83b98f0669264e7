/*
 * Gives an engagement screen one injected entry point for reading and creating CRM engagements.
 * Reads are passed straight to repositories: suspend functions switch to the io dispatcher from
 * the injected schedulers, and the rest return RxJava Singles unchanged. Every create path first
 * resolves the current user's owner record and throws IllegalStateException when there is none.
 * Custom-object creates then hand the data to createEngagementV2, while notes and activities build
 * an EngagementBody locally and await createEngagementRx. No mutable state is kept, and no create
 * method publishes to the bus, so broadcastEngagementCreated must be called on its own.
 */
package com.hubspot.android.crm.engagements

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.settings.HubSettingsRepository
import com.hubspot.android.crm.core.engagements.CreateEngagementHelpers
import com.hubspot.android.crm.core.external.EngagementCreatedBus
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObjectType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.OwnedEngagementData
import com.hubspot.android.crm.models.engagement.SimpleEngagementMetadata
import com.hubspot.android.crm.models.engagement.call.CallWithOutComeMetadata
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.crm.models.engagement.email.EmailEngagementRecipient
import com.hubspot.android.crm.models.engagement.email.EmailMetadata
import com.hubspot.android.crm.models.engagement.email.EmailStatus
import com.hubspot.android.crm.models.engagement.meeting.MeetingMetadata
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.crm.network.engagement.AttachmentData
import com.hubspot.android.crm.network.engagement.EngagementBody
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse
import com.hubspot.android.crm.network.engagement.type.ActivityType
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.crm.repositories.engagement.calls.CallOutcomeRepository
import com.hubspot.android.crm.repositories.engagement.comments.CommentsRepository
import com.hubspot.android.crm.repositories.files.FileRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import retrofit2.Response

/**
 * associationsIntegration and environment are internal rather than private, so other code in the
 * same module can read them; all other dependencies stay private.
 */
class EngagementsInteractor @Inject constructor(
    internal val associationsIntegration: AssociationsIntegration,
    private val callOutcomeRepository: CallOutcomeRepository,
    private val commentsRepository: CommentsRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val fileRepository: FileRepository,
    private val engagementCreatedBus: EngagementCreatedBus,
    private val engagementRepository: EngagementRepository,
    private val ownersRepository: OwnersRepository,
    private val schedulers: CoroutineSchedulers,
    private val sessionRepository: SessionRepository,
    private val settingsRepository: HubSettingsRepository,
    private val snippetsRepository: SnippetsRepository,
    internal val environment: Environment
) {

    /**
     * Returns the raw retrofit Response, so a non-2xx result does not throw here and the caller
     * must check isSuccessful itself.
     */
    suspend fun deleteEngagement(id: Long): Response<Unit> = withContext(schedulers.io) {
        engagementRepository.deleteEngagement(id)
    }

    /**
     * zip waits for the first value of both sources; firstOrError makes the result fail if the
     * settings stream completes without emitting. The result is true only when the setting is on,
     * the permission is granted, and the type is MEETING or CALL, so an enabled, permitted NOTE
     * still yields false.
     */
    fun canAddActivityType(engagementType: EngagementType): Single<Boolean> = Singles.zip(
        (settingsRepository.isActivityTypeEnabled().firstOrError()),
        (crmPermissionsRepository.canSetActivityTypeRx())
    )
        .map { (activityTypeEnabled, canSetActivityType) ->
            activityTypeEnabled && canSetActivityType &&
                (engagementType == EngagementType.MEETING || engagementType == EngagementType.CALL)
        }

    suspend fun getActivityTypes(): List<ActivityType> = withContext(schedulers.io) {
        engagementRepository.getActivityTypes()
    }

    suspend fun getMeetingOutcomes(): List<MeetingOutcome> = withContext(schedulers.io) {
        // awaitFirst takes only the first emission of the properties stream, so later updates are
        // ignored.
        val props = crmObjectPropertiesRepository.getCrmObjectProperties(CrmObjectType.ENGAGEMENT.id).awaitFirst()
        // Finds the engagement property named hs_meeting_outcome and turns each option's label and
        // name into a MeetingOutcome; a missing property or null options gives an empty list.
        props.find { it.name == "hs_meeting_outcome" }?.options?.map { option ->
            MeetingOutcome(option.label, option.name)
        } ?: emptyList()
    }

    suspend fun getCallOutcomes(): List<Disposition> = withContext(schedulers.io) {
        callOutcomeRepository.getCallOutcomes()
    }

    fun getPortalId(): Int {
        // -1 stands in for "no portal" when the session has no current portal id.
        return sessionRepository.currentPortalId ?: -1
    }

    /**
     * Not suspend and no scheduler is applied here, so the subscriber decides which thread the
     * repository call runs on.
     */
    fun getEngagement(id: Long): Single<Engagement> = engagementRepository.getEngagement(id)

    suspend fun getEngagementProxy(id: Long): EngagementProxyResponse = withContext(schedulers.io) {
        engagementRepository.getEngagementProxy(id)
    }

    suspend fun getAuthorName(ownerId: Int): String = withContext(schedulers.io) {
        val owner = ownersRepository.getOwner(ownerId)
        // An unknown owner and an owner without a long name both give an empty string rather than
        // null.
        owner?.longName ?: ""
    }

    /**
     * Both the id and the type id are needed to look up an object; if either is null, NotFound is
     * emitted without calling the repository.
     */
    fun getDisplayableObject(crmObjectId: Long?, crmObjectTypeId: String?): Single<OptionalRecord<DisplayableObject>> =
        if (crmObjectId != null && crmObjectTypeId != null) {
            engagementRepository.getCrmObject(crmObjectId, crmObjectTypeId)
        } else {
            Single.just(OptionalRecord.NotFound)
        }

    fun broadcastEngagementCreated() {
        engagementCreatedBus.publish(Unit)
    }

    /**
     * Flattens the per-type result map into one list, wrapping each loaded object's id and display
     * name in the AssociationData subtype that matches its key. Because the when is the lambda's
     * value it must be exhaustive, so adding a CrmItemType value will not compile until a branch
     * is added here.
     */
    fun getAssociations(associations: Map<CrmItemType, List<Long>>): Single<List<AssociationData>> =
        associationsIntegration.loadAssociatedCrmObjects(null, associations).map {
            it.flatMap { mapEntry ->
                when (mapEntry.key) {
                    CrmItemType.CONTACT -> mapEntry.value.map { crmObject -> AssociationData.ContactAssociation(crmObject.id, crmObject.displayName) }
                    CrmItemType.COMPANY -> mapEntry.value.map { crmObject -> AssociationData.CompanyAssociation(crmObject.id, crmObject.displayName) }
                    CrmItemType.DEAL -> mapEntry.value.map { crmObject -> AssociationData.DealAssociation(crmObject.id, crmObject.displayName) }
                    CrmItemType.TICKET -> mapEntry.value.map { crmObject -> AssociationData.TicketAssociation(crmObject.id, crmObject.displayName) }
                }
            }
        }

    suspend fun getDefaultAssociations(
        crmObjectId: Long?,
        crmObjectTypeId: String?
    ): Map<CrmItemType, List<Long>> = withContext(schedulers.io) {
        // Default associations are always empty in the PROD environment and whenever either id is
        // null; only other environments ask the integration.
        if (crmObjectId == null || crmObjectTypeId == null || environment == Environment.PROD) {
            mapOf()
        } else {
            associationsIntegration.getDefaultAssociations(crmObjectId, crmObjectTypeId)
        }
    }

    fun getComments(id: Long): Single<Pair<List<Comment>, Int>> = commentsRepository.getComments(id)

    fun hasSnippetsAccess(): Boolean = snippetsRepository.canReadSnippets()

    fun hasFileWriteAccess(): Boolean = fileRepository.hasFileWriteAccess()

    suspend fun createEngagementOnCustomObject(
        crmObjectTypeId: String,
        crmObjectId: Long,
        engagementType: EngagementType,
        noteText: String,
        attachments: List<AttachmentData> = listOf(),
        engagementData: EngagementRepository.EngagementCreateData? = null
    ) = withContext(schedulers.io) {
        // Shared rule of all create methods: without an owner for the current user nothing is
        // created and NO_OWNER_FOUND is thrown.
        val user = ownersRepository.getUserOwner() ?: throw IllegalStateException(NO_OWNER_FOUND)
        // Uses the first association definition of the custom object type whose target object type
        // matches the engagement type; if none matches, creation stops with an exception.
        val associationDefinition = associationsIntegration.getAssociationDefinitions(crmObjectTypeId)
            .find { it.toObjectType == AssociationDefinition.toObjectType(engagementType) }
            ?: throw IllegalStateException("No association definition found")
        engagementRepository.createEngagementV2(
            owner = user,
            attachments = attachments,
            associationDefinition = associationDefinition,
            crmObjectId = crmObjectId,
            engagementCreateData = engagementData ?: EngagementRepository.EngagementCreateData(
                type = engagementType,
                text = noteText,
                time = DateTime.now().millis,
                ownerIds = listOf(),
                disposition = null,
                activityType = null,
                meetingOutcome = null
            )
        )
    }

    suspend fun createNote(
        noteText: String,
        ownerIds: List<Int>,
        associations: Map<CrmItemType, List<Long>>,
        attachments: List<AttachmentData> = listOf()
    ) = withContext(schedulers.io) {
        val user = ownersRepository.getUserOwner() ?: throw IllegalStateException(NO_OWNER_FOUND)
        // await suspends until the Single completes; an error from the request is rethrown to the
        // caller.
        engagementRepository.createEngagementRx(
            createNoteEngagementBody(user.ownerId, noteText, ownerIds, associations, attachments)
        ).await()
    }

    /**
     * Note bodies always have type NOTE and no explicit timestamp, so OwnedEngagementData's own
     * default applies; ownerIds go into the associations through the helper, not into the
     * engagement.
     */
    private fun createNoteEngagementBody(
        ownerId: Int,
        noteText: String,
        ownerIds: List<Int>,
        associations: Map<CrmItemType, List<Long>>,
        attachments: List<AttachmentData>
    ) = EngagementBody(
        associations = CreateEngagementHelpers.createEngagementAssociation(associations, ownerIds),
        engagement = OwnedEngagementData(ownerId = ownerId, type = EngagementType.NOTE),
        metadata = SimpleEngagementMetadata(body = noteText),
        attachments = attachments
    )

    suspend fun createActivity(
        crmObjectTypeId: String?,
        associations: Map<CrmItemType, List<Long>>,
        displayableObject: DisplayableObject? = null,
        engagementData: EngagementRepository.EngagementCreateData,
        attachments: List<AttachmentData> = listOf()
    ) = withContext(schedulers.io) {
        val user = ownersRepository.getUserOwner() ?: throw IllegalStateException(NO_OWNER_FOUND)
        engagementRepository.createEngagementRx(
            createActivityEngagementBody(
                crmObjectTypeId = crmObjectTypeId,
                engagementData = engagementData,
                ownerId = user.ownerId,
                associations = associations,
                displayableObject = displayableObject,
                attachments = attachments
            )
        ).await()
    }

    private fun createActivityEngagementBody(
        crmObjectTypeId: String?,
        ownerId: Int,
        displayableObject: DisplayableObject? = null,
        associations: Map<CrmItemType, List<Long>>,
        engagementData: EngagementRepository.EngagementCreateData,
        attachments: List<AttachmentData> = listOf()
    ): EngagementBody {
        // Extra owners from engagementData are merged into the association payload by the helper
        // alongside the object associations.
        val association = CreateEngagementHelpers.createEngagementAssociation(associations, engagementData.ownerIds)
        val engagement = OwnedEngagementData(
            ownerId = ownerId,
            type = engagementData.type,
            timestamp = engagementData.time,
            activityType = engagementData.activityType
        )
        // The metadata class depends on the type: CALL carries the disposition, MEETING carries
        // time and outcome, EMAIL builds recipients, and any other type sends only the text.
        val metadata = when (engagementData.type) {
            EngagementType.CALL -> CallWithOutComeMetadata(engagementData.text, engagementData.disposition)
            EngagementType.MEETING -> MeetingMetadata(
                body = engagementData.text,
                time = engagementData.time,
                meetingOutcome = engagementData.meetingOutcome
            )
            EngagementType.EMAIL -> {
                // A recipient is added only when the record is a contact. For example, a contact
                // type id with a Contact object gives one recipient, while a contact type id with
                // a non-Contact object fails the safe cast and gives an empty list, and so does
                // any other type id.
                val recipients = when (crmObjectTypeId) {
                    CrmItemType.CONTACT.crmObjectTypeId -> listOfNotNull(displayableObject as? Contact).map {
                        // A missing first name or email becomes an empty string, while the last
                        // name is passed through as it is.
                        EmailEngagementRecipient(
                            it.firstName ?: "",
                            it.id,
                            it.email ?: "",
                            it.lastName
                        )
                    }
                    else -> listOf()
                }
                // The body text goes in as html, and the status is always set to SENT.
                EmailMetadata(html = engagementData.text, to = recipients, status = EmailStatus.SENT)
            }
            else -> SimpleEngagementMetadata(engagementData.text)
        }
        // The arguments are positional, so they must follow EngagementBody's parameter order of
        // associations, engagement, metadata, attachments.
        return EngagementBody(association, engagement, metadata, attachments)
    }

    companion object {
        /**
         * One message shared by all three create methods when the current user has no owner
         * record.
         */
        private const val NO_OWNER_FOUND = "No owner found"
    }
}
