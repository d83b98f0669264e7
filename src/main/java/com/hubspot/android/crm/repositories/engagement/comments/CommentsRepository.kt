/*
 * Fetches comments for one or many objects and posts new comments through CommentsClient. The
 * single-object fetch maps each result to a Comment and pairs the list with the response's total.
 * The batch fetch returns the client's map as is.
 */
package com.hubspot.android.crm.repositories.engagement.comments

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.crm.network.engagement.comments.CommentRequest
import com.hubspot.android.crm.network.engagement.comments.CommentsBatchRequest
import com.hubspot.android.crm.network.engagement.comments.CommentsClient
import com.hubspot.android.crm.network.engagement.comments.CommentsResponse
import io.reactivex.Single
import javax.inject.Inject

class CommentsRepository @Inject constructor(
        private val commentsClient: CommentsClient,
        private val sessionRepository: SessionRepository
) {

    /**
     * All ids go into one batch request, and the results are not mapped to Comment.
     */
    fun getComments(objectsIds: List<Long>): Single<Map<Long, CommentsResponse>> {
        return commentsClient.getComments(CommentsBatchRequest(objectsIds))
    }

    fun getComments(objectId: Long): Single<Pair<List<Comment>, Int>> {
        return commentsClient.getComments(objectId).map {
            it.results.map {
                // isLocalUser compares sessionRepository.user's id with the comment's userId, read
                // each time the response is mapped.
                Comment(
                        id = it.commentId,
                        createdAt = it.createdAt,
                        message = it.message,
                        portalId = it.portalId,
                        updatedAt = it.updatedAt,
                        userId = it.userId,
                        isLocalUser = sessionRepository.user?.id == it.userId
                )
            } to it.total
        }
    }

    /**
     * The arguments go into one CommentRequest; a null message or link is sent empty and null
     * owner ids as no mentions.
     */
    suspend fun sendComment(message: String?, engagementId: Long, cta: String?, ownerIds: List<Int>?) {
        // Exceptions from the client are not caught here and reach the caller.
        return commentsClient.sendComment(CommentRequest(message = message.orEmpty(), objectId = engagementId, ctaUrl = cta.orEmpty(), atMentionsOwnerIds = ownerIds.orEmpty()))
    }
}
