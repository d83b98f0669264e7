/*
 * Fetches one page of file attachments for a CRM contact, company, deal or ticket over GraphQL and
 * turns the result into an AttachmentsPage. The public entry point picks one of four
 * near-identical private query methods by object type id. Each one sends its query through Apollo,
 * fails on any GraphQL error, and converts the shared AttachmentConnections fragment through one
 * mapping extension. Callers page forward by passing back the nextPageCursor of the previous page.
 */
package com.hubspot.crm.graphql.attachments

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.crm.graphql.FetchCompanyAttachmentsQuery
import com.hubspot.crm.graphql.FetchContactAttachmentsQuery
import com.hubspot.crm.graphql.FetchDealAttachmentsQuery
import com.hubspot.crm.graphql.FetchTicketAttachmentsQuery
import com.hubspot.crm.graphql.TypeExtensions.toLong
import com.hubspot.crm.graphql.fragment.AttachmentConnections
import io.reactivex.Single
import javax.inject.Inject

class CrmAttachmentsGraphQlClient @Inject constructor(private val apolloClient: ApolloClient) {

    /**
     * A null pageCursor asks for the first page. An unrecognised objectTypeId makes no network
     * call and returns a failed Single with IllegalArgumentException.
     */
    fun getAttachmentsPage(crmObjectId: Long, objectTypeId: String, pageCursor: String? = null): Single<AttachmentsPage> {
        return when {
            objectTypeId == CrmItemType.CONTACT.crmObjectTypeId -> {
                getContactAttachmentsPage(crmObjectId, pageCursor)
            }
            objectTypeId == CrmItemType.COMPANY.crmObjectTypeId -> {
                getCompanyAttachmentsPage(crmObjectId, pageCursor)
            }
            objectTypeId == CrmItemType.DEAL.crmObjectTypeId -> {
                getDealAttachmentsPage(crmObjectId, pageCursor)
            }
            objectTypeId == CrmItemType.TICKET.crmObjectTypeId -> {
                getTicketAttachmentsPage(crmObjectId, pageCursor)
            }
            else -> Single.error(IllegalArgumentException("Invalid object ID $objectTypeId provided"))
        }
    }

    private fun getContactAttachmentsPage(crmObjectId: Long, pageCursor: String?): Single<AttachmentsPage> {
        // A null cursor is sent as Input.absent(), so the variable is left out of the request
        // instead of being sent as an explicit null.
        val query = FetchContactAttachmentsQuery(crmObjectId, if (pageCursor != null) Input.optional(pageCursor) else Input.absent())
        return Rx2Apollo.from(apolloClient.query(query)).map {
            // Any reported error fails the Single, even if partial data came back alongside it.
            if (it.errors.isNullOrEmpty().not()) {
                throw getExceptionFromErrors(it.errors!!)
            }
            // If any link in this chain is null, including asContact when the id belongs to
            // another object type, the mapper gets null and returns an empty page rather than an
            // error.
            it.data?.crmObject?.asContact?.attachments?.fragments?.attachmentConnections.toAttachmentsPage(crmObjectId)
        }.firstOrError()
    }

    private fun getCompanyAttachmentsPage(crmObjectId: Long, pageCursor: String?): Single<AttachmentsPage> {
        val query = FetchCompanyAttachmentsQuery(crmObjectId, if (pageCursor != null) Input.optional(pageCursor) else Input.absent())
        return Rx2Apollo.from(apolloClient.query(query)).map {
            if (it.errors.isNullOrEmpty().not()) {
                throw getExceptionFromErrors(it.errors!!)
            }
            it.data?.crmObject?.asCompany?.attachments?.fragments?.attachmentConnections.toAttachmentsPage(crmObjectId)
        }.firstOrError()
    }

    private fun getDealAttachmentsPage(crmObjectId: Long, pageCursor: String?): Single<AttachmentsPage> {
        val query = FetchDealAttachmentsQuery(crmObjectId, if (pageCursor != null) Input.optional(pageCursor) else Input.absent())
        return Rx2Apollo.from(apolloClient.query(query)).map {
            if (it.errors.isNullOrEmpty().not()) {
                throw getExceptionFromErrors(it.errors!!)
            }
            it.data?.crmObject?.asDeal?.attachments?.fragments?.attachmentConnections.toAttachmentsPage(crmObjectId)
        }.firstOrError()
    }

    private fun getTicketAttachmentsPage(crmObjectId: Long, pageCursor: String?): Single<AttachmentsPage> {
        val query = FetchTicketAttachmentsQuery(crmObjectId, if (pageCursor != null) Input.optional(pageCursor) else Input.absent())
        return Rx2Apollo.from(apolloClient.query(query)).map {
            if (it.errors.isNullOrEmpty().not()) {
                throw getExceptionFromErrors(it.errors!!)
            }
            it.data?.crmObject?.asTicket?.attachments?.fragments?.attachmentConnections.toAttachmentsPage(crmObjectId)
        }.firstOrError()
    }

    /**
     * A null receiver or null edges gives an empty list, hasNext false and an empty cursor. For
     * example, three edges where one lacks fileMetadata produce two attachments.
     */
    private fun AttachmentConnections?.toAttachmentsPage(crmObjectId: Long): AttachmentsPage {
        // Edges without file metadata are skipped
        val attachments = this?.edges?.mapNotNull { edge ->
            val editedEdge = edge.node.fileMetadata ?: return@mapNotNull null

            // The id, engagement id, creation time and size are converted to Long through
            // TypeExtensions.toLong. A missing hs_engagement_type is passed to EngagementType.find
            // as null.
            AttachmentsPage.EngagementAttachment(
                    id = edge.node.fileId.toLong(),
                    engagementId = edge.node.engagement.id.toLong(),
                    engagementType = EngagementType.find(edge.node.engagement.defaultProperties.hs_engagement_type?.value),
                    name = editedEdge.name,
                    extension = editedEdge.extension,
                    createdAt = editedEdge.createdAt.toLong(),
                    createdBy = editedEdge.createdBy?.let { createdBy -> AttachmentsPage.CreatedBy(userId = createdBy.userId, firstName = createdBy.firstName, lastName = createdBy.lastName) },
                    size = editedEdge.size.toLong()
            )
        }.orEmpty()

        return AttachmentsPage(
                crmObjectId = crmObjectId,
                attachments = attachments,
                hasNext = this?.pageInfo?.hasNextPage ?: false,
                nextPageCursor = this?.pageInfo?.endCursor.orEmpty()
        )
    }

    /**
     * Only the first error is reported, as its message followed by its custom attributes, so any
     * later errors are dropped.
     */
    private fun getExceptionFromErrors(errors: List<Error>): Exception {
        val error = errors.first()
        return IllegalStateException("${error.message}: ${error.customAttributes}")
    }

}
