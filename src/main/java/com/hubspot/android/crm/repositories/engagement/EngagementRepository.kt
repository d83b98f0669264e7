/*
 * Groups engagement operations behind one injectable class, and keeps no state beyond its injected
 * collaborators. Most methods forward straight to EngagementClient, in both RxJava
 * (Single/Completable) and suspend forms. getCrmObject sends a record lookup to the repository
 * that owns its object type. createEngagementV2 turns EngagementCreateData, an owner, attachments
 * and an association definition into a property-based create request. createEngagementDeepLink
 * builds a link from the current portal, the app host and the screen the user came from.
 */
package com.hubspot.android.crm.repositories.engagement

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.network.engagement.AttachmentData
import com.hubspot.android.crm.network.engagement.EngagementBody
import com.hubspot.android.crm.network.engagement.EngagementClient
import com.hubspot.android.crm.network.engagement.EngagementCreateRequest
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse
import com.hubspot.android.crm.network.engagement.type.ActivityType
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.network.integration.host.AppHostProvider
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.string.DeepLinkUtils

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

/**
 * The four typed repositories and crmObjectsRepository serve only getCrmObject; sessionRepository
 * and appHostProvider serve only createEngagementDeepLink.
 */
class EngagementRepository @Inject constructor(
    private val engagementClient: EngagementClient,
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val dealsRepository: DealsRepository,
    private val ticketsRepository: TicketsRepository,
    private val sessionRepository: SessionRepository,
    private val appHostProvider: AppHostProvider,
    private val crmObjectsRepository: CrmObjectsRepository
) {

    fun getEngagement(engagementId: Long): Single<Engagement> {
        return engagementClient.getEngagement(engagementId)
    }

    /**
     * Dispatches on the type id string: contacts, companies, deals and tickets go to their
     * dedicated repositories. Any other type id goes to CrmObjectsRepository with associated
     * objects fetched, and the result is wrapped in OptionalRecord.Found, so that branch always
     * emits Found.
     */
    fun getCrmObject(id: Long, crmObjectTypeId: String): Single<OptionalRecord<DisplayableObject>> {
        return when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> contactsRepository.get(id)
            // Companies are read through getRx, while the other three typed repositories are read
            // through get.
            CrmItemType.COMPANY.crmObjectTypeId -> companiesRepository.getRx(id)
            CrmItemType.DEAL.crmObjectTypeId -> dealsRepository.get(id)
            CrmItemType.TICKET.crmObjectTypeId -> ticketsRepository.get(id)
            else -> crmObjectsRepository.getDisplayableCrmObject(
                crmObjectTypeId,
                id,
                associatedObjectFetch = true
            ).map { OptionalRecord.Found<DisplayableObject>(it) }
        }.map {
            // Identity map: each value passes through unchanged.
            it
        }
    }

    suspend fun getEngagementProxy(engagementId: Long): EngagementProxyResponse {
        return engagementClient.getEngagementProxy(engagementId)
    }

    /**
     * Each create, update and delete operation here has an Rx form and a suspend form, and each
     * forwards to a matching EngagementClient method with no extra logic.
     */
    fun createEngagementRx(engagementBody: EngagementBody): Single<Engagement> {
        return engagementClient.createEngagementRx(engagementBody)
    }

    suspend fun createEngagement(engagementBody: EngagementBody): Engagement {
        return engagementClient.createEngagement(engagementBody)
    }

    suspend fun createEngagementV2(
        owner: Owner,
        attachments: List<AttachmentData>,
        associationDefinition: AssociationDefinition,
        crmObjectId: Long,
        engagementCreateData: EngagementCreateData
    ): Long {
        // The spec uses the definition's category and its inverseId, not its id, as
        // associationTypeId; only the single crmObjectId is linked.
        val associations = EngagementCreateRequest.ObjectsToAssociate(
            associationSpec = EngagementCreateRequest.ObjectsToAssociate.AssociationSpec(
                associationCategory = associationDefinition.category,
                associationTypeId = associationDefinition.inverseId
            ),
            objectIds = listOf(crmObjectId)
        )
        // Four properties are always sent: type, owner, timestamp and body. Activity type,
        // disposition, outcome and attachments become null when absent and filterNotNull drops
        // them, so the list holds four to eight entries. Attachment ids are joined with commas;
        // for example, ids 11 and 42 give "11,42".
        val engagementObject = EngagementCreateRequest.EngagementObject(
            properties = listOf(
                EngagementCreateRequest.EngagementObject.Property(
                    name = "hs_engagement_type",
                    value = engagementCreateData.type
                ),
                EngagementCreateRequest.EngagementObject.Property(
                    name = "hubspot_owner_id",
                    value = owner.ownerId.toString()
                ),
                EngagementCreateRequest.EngagementObject.Property(
                    name = "hs_timestamp",
                    value = engagementCreateData.time
                ),
                engagementCreateData.activityType?.let {
                    EngagementCreateRequest.EngagementObject.Property(
                        name = "hs_activity_type",
                        value = it
                    )
                },
                engagementCreateData.disposition?.let {
                    EngagementCreateRequest.EngagementObject.Property(
                        name = "hs_call_disposition",
                        value = it
                    )
                },
                engagementCreateData.meetingOutcome?.let {
                    EngagementCreateRequest.EngagementObject.Property(
                        name = "hs_meeting_outcome",
                        value = it
                    )
                },
                EngagementCreateRequest.EngagementObject.Property(
                    name = getBodyPropertyKey(engagementCreateData.type),
                    value = engagementCreateData.text
                ),
                if (attachments.isNotEmpty())
                    EngagementCreateRequest.EngagementObject.Property(
                        name = "hs_attachment_ids",
                        value = attachments.map { it.id }.joinToString(",")
                    )
                else null
            ).filterNotNull()
        )
        // Both parts are lists in the request, but exactly one association is sent.
        val engagementCreateRequest = EngagementCreateRequest(
            objectsToAssociate = listOf(associations),
            engagementObject = engagementObject
        )
        // Only the new engagement's objectId is returned; the rest of the response is not used.
        return engagementClient.createEngagementV2(engagementCreateRequest).objectId
    }

    /**
     * Picks the property that carries the engagement text: all three email kinds share
     * hs_email_html, and each other type has its own key. The when has no else branch, so a new
     * EngagementType won't compile until it gets a key here.
     */
    private fun getBodyPropertyKey(type: EngagementType): String {
        return when (type) {
            EngagementType.NOTE -> "hs_note_body"
            EngagementType.EMAIL,
            EngagementType.FORWARDED_EMAIL,
            EngagementType.INCOMING_EMAIL,
            -> "hs_email_html"
            EngagementType.CALL -> "hs_call_body"
            EngagementType.MEETING -> "hs_meeting_body"
            EngagementType.TASK -> "hs_task_body"
        }
    }

    /**
     * The engagement's own id selects the target, so the object passed in must carry the id of an
     * existing engagement.
     */
    fun updateEngagementRx(engagement: Engagement): Single<Engagement> {
        return engagementClient.updateEngagementRx(engagement, engagement.id)
    }

    fun updateEngagementRx(engagementBody: EngagementBody, engagementId: Long): Single<Engagement> {
        return engagementClient.updateEngagementRx(engagementBody, engagementId)
    }

    suspend fun updateEngagement(engagementBody: EngagementBody, engagementId: Long): Engagement {
        return engagementClient.updateEngagement(engagementBody, engagementId)
    }

    fun deleteEngagementRx(id: Long): Completable {
        return engagementClient.deleteEngagementRx(id)
    }

    suspend fun deleteEngagement(engagementId: Long): Response<Unit> {
        return engagementClient.deleteEngagement(engagementId)
    }

    fun createEngagementDeepLink(
        fromScreen: EngagementsFromScreen,
        engagementId: Long,
        isTask: Boolean = false
    ): String {
        // With no current portal, -1 is put into the link rather than failing.
        val portalId = sessionRepository.getCurrentPortalId() ?: -1
        // Any screen other than CrmRecord leaves the type id and recordId null.
        val crmRecord = fromScreen as? EngagementsFromScreen.CrmRecord
        val crmObjectTypeId = crmRecord?.crmObjectInfo?.crmObjectTypeId
        val recordId = crmRecord?.crmObjectInfo?.crmObjectId
        // Known types map to fixed path words; for example, a deal gives "deal". Other types
        // become "record/" followed by the type id.
        val recordType = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> "contact"
            CrmItemType.COMPANY.crmObjectTypeId -> "company"
            CrmItemType.DEAL.crmObjectTypeId -> "deal"
            CrmItemType.TICKET.crmObjectTypeId -> "ticket"
            else -> "record/$crmObjectTypeId"
        }
        val data = DeepLinkUtils.EngagementDeepLinkData(
            appHostProvider.get(),
            portalId,
            recordType,
            recordId,
            engagementId
        )
        // ConversationIntelligence is checked first, so it gets a call link even when isTask is
        // true. Otherwise isTask chooses a task link over the generic engagement link.
        return when {
            fromScreen is EngagementsFromScreen.ConversationIntelligence ->
                DeepLinkUtils.createCallDeepLink(data)
            isTask -> DeepLinkUtils.createTaskDeepLink(data)
            else -> DeepLinkUtils.createEngagementDeepLink(data)
        }
    }

    suspend fun getActivityTypes(): List<ActivityType> {
        return engagementClient.getActivityTypes()
    }

    /**
     * Input to createEngagementV2: type picks the body key and hs_engagement_type, text becomes
     * the body, and time becomes hs_timestamp. The three nullable fields are sent only when they
     * are set.
     */
    class EngagementCreateData(
        val type: EngagementType,
        val text: String,
        val time: Long,
        val ownerIds: List<Int>,
        val activityType: String?,
        val disposition: String?,
        val meetingOutcome: String?
    )
}
