/*
 * Gives the comments screen a suspend API over the comments, engagement and snippets repositories.
 * getComments and sendComment both switch to the io dispatcher before calling the repositories,
 * and getComments awaits the Rx result there.
 */
package com.hubspot.android.crm.comments

import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.crm.repositories.engagement.comments.CommentsRepository
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class CommentsInteractor @Inject constructor(
    private val commentsRepository: CommentsRepository,
    private val engagementRepository: EngagementRepository,
    private val schedulers: CoroutineSchedulers,
    private val snippetsRepository: SnippetsRepository
) {

    suspend fun getComments(engagementId: Long): Pair<List<Comment>, Int> {
        return withContext(schedulers.io) {
            // The repository's pair is returned unchanged once the Rx source emits; an error from
            // it is rethrown to the caller.
            commentsRepository.getComments(engagementId).await()
        }
    }

    fun hasSnippetsAccess() = snippetsRepository.canReadSnippets()

    suspend fun sendComment(
        fromScreen: EngagementsFromScreen,
        message: String,
        ownerIds: List<Int>,
        engagementId: Long
    ) {
        withContext(schedulers.io) {
            // The deep link is built for this engagement first, because it is sent along with the
            // message and owner ids.
            val deepLink =
                engagementRepository.createEngagementDeepLink(fromScreen, engagementId)
            commentsRepository.sendComment(message, engagementId, deepLink, ownerIds)
        }
    }
}
