/*
 * Builds the display rows for a comment list from two sources: full Comment objects and lighter
 * comment previews from an engagement response. Full comments have no author details of their own,
 * so each call loads the owners and their avatars, and each comment is matched to an owner by user
 * id. Previews already carry owner name and avatar URL, so they are mapped directly. Both paths
 * reverse the input order.
 */
package com.hubspot.android.crm.comments

import com.hubspot.android.crm.comments.adapter.CommentListItem
import com.hubspot.android.crm.core.engagements.resolveDisplayName
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse
import com.hubspot.android.crm.persistence.avatars.OwnerAvatar
import com.hubspot.android.crm.repositories.avatar.AvatarRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import io.reactivex.Flowable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirstOrElse

class CommentsItemMapper @Inject constructor(
    private val avatarRepository: AvatarRepository,
    private val ownersRepository: OwnersRepository
) {

    /**
     * Owners and avatars are loaded once per call and shared by every comment. A comment with no
     * matching owner gets an empty author and a null avatar. Input [a, b, c] comes out as [c, b,
     * a].
     */
    suspend fun convertToViewItems(comments: List<@JvmSuppressWildcards Comment>): List<CommentListItem.CommentItem> {
        val ownersWithAvatars = getOwnersAndAvatars()
        return comments
            .map { comment: Comment ->
                val owner = findOwner(comment.userId, ownersWithAvatars)
                CommentListItem.CommentItem(
                    id = comment.id,
                    author = owner?.owner?.longName ?: "",
                    avatar = owner?.avatar?.uri,
                    message = comment.message,
                    date = comment.createdAt
                )
            }
            .reversed()
    }

    fun convertPreviewsToViewItems(
        previews: List<EngagementProxyResponse.Preview.CommentsSummary.CommentPreview>
    ): List<CommentListItem.CommentItem> {
        return previews.map { preview ->
            CommentListItem.CommentItem(
                id = preview.commentId,
                author = preview.owner.resolveDisplayName(),
                avatar = preview.owner.avatarUrl,
                message = preview.text,
                date = Date(preview.createdAt)
            )
        }.reversed()
    }

    private suspend fun getOwnersAndAvatars(): List<OwnerWithAvatar> {
        val owners: List<Owner> = ownersRepository.getOwners(true)
        val avatarLists: MutableList<List<OwnerAvatar>> = ArrayList()
        // Avatars are requested for at most 500 owner emails at a time.
        for (chunk in owners.chunked(500)) {
            val avatars: Flowable<List<@JvmSuppressWildcards OwnerAvatar>> =
                getAvatars(chunk.map { owner: Owner -> owner.email })
            // Only the first emission of each stream is used. A stream that completes without
            // emitting gives an empty list, so that chunk adds no avatars.
            avatarLists.add(avatars.awaitFirstOrElse { listOf() })
        }
        val flattenedAvatars: List<@JvmSuppressWildcards OwnerAvatar> = avatarLists.flatten()
        // An avatar matches when its id equals the owner's email. The first match wins, and an
        // owner with no match keeps a null avatar.
        return owners.map { owner: Owner ->
            OwnerWithAvatar(
                owner,
                flattenedAvatars.firstOrNull { avatar: OwnerAvatar -> avatar.id == owner.email }
            )
        }
    }

    private fun findOwner(userId: Long, ownersWithAvatars: List<OwnerWithAvatar>): OwnerWithAvatar? {
        // The Long user id is converted to Int before it is compared with activeUserId. Returns
        // null when no owner matches.
        return ownersWithAvatars.firstOrNull { ownersWithAvatar: OwnerWithAvatar -> ownersWithAvatar.owner.activeUserId == userId.toInt() }
    }

    private fun getAvatars(emails: List<String>): Flowable<List<@JvmSuppressWildcards OwnerAvatar>> {
        return avatarRepository.observeOwnerAvatars(emails)
    }

    private data class OwnerWithAvatar(val owner: Owner, val avatar: OwnerAvatar?)
}
