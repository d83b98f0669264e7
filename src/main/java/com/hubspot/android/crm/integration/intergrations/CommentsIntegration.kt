/*
 * Declares the ways callers reach the comments feature: an Intent that launches a comments screen,
 * an embeddable Fragment, or a compact view that the host fills with data. Intent and Fragment
 * both take the engagement's id and type plus the screen it was opened from.
 */
package com.hubspot.android.crm.integration.intergrations

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse

interface CommentsIntegration {
  /**
   * Returns an intent for the comments screen.
   */
  fun getCommentsIntent(
    fromScreen: EngagementsFromScreen,
    count: Int,
    engagementId: Long,
    engagementType: EngagementType,
    openAddComment: Boolean = false,
    isEmbedded: Boolean = false
  ): Intent

  fun getCommentsFragment(
    engagementId: Long,
    engagementType: EngagementType,
    fromScreen: EngagementsFromScreen,
  ): Fragment

  /**
   * A compact view that its host feeds with comments, previews, a count and an error flag.
   * setComments is a suspend function, so it must be called from a coroutine.
   */
  interface CommentsCompactViewInterface {
    suspend fun setComments(comments: List<Comment>)
    fun setCommentPreviews(comments: List<EngagementProxyResponse.Preview.CommentsSummary.CommentPreview>)
    fun setCommentCount(count: Int)
    fun setShowError(show: Boolean)
  }

  fun getCommentsCompactView(context: Context): CommentsCompactViewInterface

  fun handleCommentNotification(id: Long): Boolean
}
