/*
 * Shows a short preview of an engagement's comments in a RecyclerView, plus a divider, a "view
 * all" label, and a status panel for the empty and error states. Callers must call setMapper
 * before setComments or setCommentPreviews, because the mapper is lateinit. Both setters convert
 * their input to CommentItem rows and pass them to onCommentsLoaded. That method picks between the
 * empty-state panel and the list, then submits the rows to the adapter. setShowError swaps the
 * list for the error panel independently of loading.
 */
package com.hubspot.android.crm.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.comments.adapter.CommentListItem
import com.hubspot.android.crm.comments.adapter.CommentsAdapter
import com.hubspot.android.crm.comments.databinding.LayoutCommentsCompactBinding
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString

/**
 * The default implementation of a *preview* view for comments.
 */
class CommentsCompactView : LinearLayout, CommentsIntegration.CommentsCompactViewInterface {
    private val binding = LayoutCommentsCompactBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var commentsItemMapper: CommentsItemMapper

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        // In layout previews the method returns before any adapter is attached, so the
        // RecyclerView stays without an adapter.
        if (isInEditMode) {
            return
        }
        binding.recyclerViewComments.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CommentsAdapter().apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                })
            }
        }
    }

    override fun setCommentCount(count: Int) {
        // A count of 0 or less leaves the divider's visibility unchanged.
        if (count > 0) {
            binding.commentsDivider.isVisible = true
        }
        // The label appears only above three comments: a count of 5 shows viewAll("5"), while a
        // count of 3 leaves the label as it was.
        if (count > 3) {
            binding.commentsTextView.apply {
                isVisible = true
                fadeIn()
                text = LocalizedStrings.Crm.Comments.viewAll(count.toString())
            }
        }
    }

    override fun setShowError(show: Boolean) {
        if (show) {
            // isInvisible keeps the list's layout space, so the error panel replaces it without
            // the view resizing.
            binding.recyclerViewComments.isInvisible = true
            binding.statusPanel.apply {
                setup(ErrorStatusPanelConfig)
                show()
            }
        } else {
            binding.recyclerViewComments.isVisible = true
            binding.statusPanel.hide()
        }
    }

    /**
     * Converts comments that are passed in to a list of comment items which then populates the
     * recycler view
     */
    override suspend fun setComments(comments: List<Comment>) {
        // A conversion failure, including an unset mapper, is caught and logged, and the displayed
        // list is left unchanged.
        try {
            onCommentsLoaded(commentsItemMapper.convertToViewItems(comments))
        } catch (e: Exception) {
            onCommentsFailed(e)
        }
    }

    /**
     * Converts comment previews that are passed in to a list of comment items which
     * then populates the recycler view
     */
    override fun setCommentPreviews(comments: List<EngagementProxyResponse.Preview.CommentsSummary.CommentPreview>) {
        // Unlike setComments, this has no try/catch, so a mapper error propagates to the caller.
        onCommentsLoaded(commentsItemMapper.convertPreviewsToViewItems(comments))
    }

    private fun onCommentsLoaded(commentItems: List<CommentListItem.CommentItem>) {
        binding.recyclerViewComments.apply {
            // The list fades in only while the adapter holds no items, which is the first load; a
            // null adapter compares unequal to 0 and skips the fade.
            if (adapter?.itemCount == 0) {
                fadeIn()
            }
            // An empty result still reaches submitList below, so the adapter is cleared while the
            // empty-state illustration is shown.
            if (commentItems.isEmpty()) {
                binding.statusPanel.apply {
                    setup(
                        StatusPanelView.StatusPanelConfig(
                            R.drawable.illustration_comments,
                            ViewString.ResourceString(R.string.crm_comments_emptyStateTitle)
                        )
                    )
                    show()
                }
            } else {
                binding.statusPanel.hide()
            }
            (adapter as CommentsAdapter).submitList(commentItems)
        }
    }

    /**
     * Failures are only logged; no error panel is shown from here.
     */
    private fun onCommentsFailed(throwable: Throwable) {
        Logger.logException(throwable, From.CRM, "Error converting comments in CommentsCompactView")
    }

    /**
     * Set the comments item mapper
     */
    fun setMapper(mapper: CommentsItemMapper) {
        this.commentsItemMapper = mapper
    }
}
