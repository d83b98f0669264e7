/*
 * Builds the entry points other features use to show comments: an Intent that hosts
 * CommentsFragment inside SimpleFragmentActivity, an embeddable fragment and a compact view. The
 * Intent and the fragment both carry a CommentsBundle as params. It also decides whether an
 * incoming comment notification can be handled in place, using the engagement id that CommentsBus
 * reports as displayed.
 */
package com.hubspot.android.crm.comments.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.comments.CommentsBus
import com.hubspot.android.crm.comments.CommentsCompactView
import com.hubspot.android.crm.comments.CommentsFragment
import com.hubspot.android.crm.comments.CommentsItemMapper
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.util.putParams
import com.hubspot.util.withParams
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class CommentsIntegrationImpl @Inject constructor(
    private val context: Context,
    private val commentsItemMapper: CommentsItemMapper,
    private val commentsBus: CommentsBus
) : CommentsIntegration {

    /**
     * The activity learns which fragment to attach from the fragment_class_name_to_attach extra.
     * The arguments are passed in CommentsBundle constructor order.
     */
    override fun getCommentsIntent(
        fromScreen: EngagementsFromScreen,
        count : Int,
        engagementId: Long,
        engagementType: EngagementType,
        openAddComment : Boolean,
        isEmbedded: Boolean
    ) = Intent(
            context,
            SimpleFragmentActivity::class.java
        )
            .putExtra("fragment_class_name_to_attach", CommentsFragment::class.java.name)
            .withParams(CommentsFragment.CommentsBundle(fromScreen, count, engagementId, engagementType, openAddComment, isEmbedded))

    /**
     * Embedded use fixes count at 0, openAddComment to false and isEmbedded to true.
     */
    override fun getCommentsFragment(
        engagementId: Long,
        engagementType: EngagementType,
        fromScreen: EngagementsFromScreen
    ) = CommentsFragment()
        .putParams(
            CommentsFragment.CommentsBundle(
                fromScreen,
                0,
                engagementId,
                engagementType,
                false,
                true
            )

        )

    override fun getCommentsCompactView(
        context: Context): CommentsIntegration.CommentsCompactViewInterface {
        val compactView = CommentsCompactView(context)
        // The mapper is set right after construction, before the view reaches callers.
        compactView.setMapper(commentsItemMapper)
        return compactView
    }

    override fun handleCommentNotification(id : Long): Boolean {
        val displayedEngagementId = commentsBus.displayedEngagementId
        // Publishes only when this exact engagement is on screen. For example, displayed id 42 and
        // id 42 returns true, while no displayed id, or displayed id 7, returns false.
        return if (displayedEngagementId == null) {
            false
        } else if (displayedEngagementId == id) {
            commentsBus.publish(id)
            true
        } else {
            false
        }
    }
}
