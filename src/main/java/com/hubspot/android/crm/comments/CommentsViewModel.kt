/*
 * Drives the comments screen for one engagement: it loads the engagement's comments through the
 * interactor, maps them to list items, and exposes loading, content and error state as LiveData.
 * It also sends new comments and reports timings and outcomes to the monitor. Init registers the
 * engagement on the bus, starts the first load, and reloads whenever the bus emits the same
 * engagement id. A send appends a placeholder item. On success the list is reloaded; on failure
 * the placeholder is removed and a one-shot error event fires. Every coroutine runs on the main
 * dispatcher with a handler that logs uncaught failures.
 */
package com.hubspot.android.crm.comments

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.comments.adapter.CommentListItem
import com.hubspot.android.crm.models.engagement.comments.Comment
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.util.test.TestSupport
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommentsViewModel @Inject constructor(
    private val bundle: CommentsFragment.CommentsBundle,
    private val interactor: CommentsInteractor,
    private val mapper: CommentsItemMapper,
    private val monitor: CommentsMonitor,
    private val commentsBus: CommentsBus
) : ViewModel() {
    /**
     * Holds the comments from the most recent successful load, assigned just before they are
     * mapped for display.
     */
    private var comments: List<Comment> = emptyList()

    val isLoading = MutableLiveData<Boolean>()
    val content = MutableLiveData<List<CommentListItem>>()
    val commentSend = LiveEvent<Unit>()
    val showLoadError = MutableLiveData<Boolean>()
    val showSendError = LiveEvent<Unit>()

    init {
        // Publishes which engagement is on screen; onCleared resets it to null when the view model
        // goes away.
        commentsBus.displayedEngagementId = bundle.engagementId
        monitor.trackCrmCommentsScreenLoadStart()
        loadComments()
        viewModelScope.launch(Dispatchers.Main + LoggingExceptionHandler(CommentsViewModel::class.java.simpleName)) {
            // Emissions for other engagement ids are ignored; a match appends a placeholder and
            // triggers a delayed reload that later replaces it.
            commentsBus.flow().collect { engagementId ->
                if (engagementId == bundle.engagementId) {
                    val newItems = content.value.orEmpty() + CommentListItem.LoadingNewComment
                    content.value = newItems
                    loadComments(true)
                }
            }
        }
    }

    override fun onCleared() {
        commentsBus.displayedEngagementId = null
        monitor.trackCommentPublishAbandon()
        monitor.trackCrmCommentsScreenLoadAbandon()
        super.onCleared()
    }

    fun onSendClicked(text: String, owners: List<Int>) {
        // Only a truly empty string is rejected, so whitespace-only text is still tracked and
        // sent.
        if (text.isEmpty()) return
        monitor.trackCommentPublishStart()

        // Show a placeholder for the comment being sent
        val newItems = content.value.orEmpty() + CommentListItem.LoadingNewComment
        content.value = newItems

        monitor.trackCommentSent(
            text.length,
            bundle.fromScreen,
            bundle.engagementType,
            owners.isNotEmpty()
        )

        sendComment(text, owners)
    }

    private fun sendComment(
        text: String,
        owners: List<Int>
    ) {
        viewModelScope.launch(Dispatchers.Main + LoggingExceptionHandler(CommentsViewModel::class.java.simpleName)) {
            try {
                interactor.sendComment(
                    bundle.fromScreen,
                    text,
                    owners,
                    bundle.engagementId
                )
                onCommentSendSuccess()
            } catch (t: Exception) {
                onCommentSendError(t)
            }
        }
    }

    fun onRefresh() {
        loadComments()
    }

    /**
     * withDelay is true only for bus-triggered reloads; it adds a 500 ms pause outside tests, and
     * on failure removes the placeholder the bus path appended.
     */
    private fun loadComments(withDelay: Boolean = false) {
        viewModelScope.launch(Dispatchers.Main + LoggingExceptionHandler(CommentsViewModel::class.java.simpleName)) {
            onCommentLoadSubscribe()
            try {
                if (withDelay && !TestSupport.isRunningTests()) {
                    delay(500L)
                }
                val pair = interactor.getComments(bundle.engagementId)
                val comments = pair.first
                val duration = pair.second
                monitor.trackViewComments(
                    duration,
                    bundle.fromScreen,
                    bundle.engagementType
                )
                this@CommentsViewModel.comments = comments
                onCommentLoadSuccess(mapper.convertToViewItems(comments))
            } catch (t: Exception) {
                if (withDelay) {
                    // List minus removes only the first matching placeholder, so a second pending
                    // placeholder stays visible.
                    content.value?.let { content.value = it - CommentListItem.LoadingNewComment }
                }
                onCommentLoadError(t)
            }
        }
    }

    @VisibleForTesting
    @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
    fun onCommentLoadSuccess(comments: List<CommentListItem>) {
        monitor.trackCrmCommentsScreenLoadComplete()
        isLoading.value = false
        // Replaces the whole list, so any placeholder appended before the load disappears once
        // fresh items arrive.
        content.value = comments
    }

    @VisibleForTesting
    fun onCommentLoadError(throwable: Throwable) {
        monitor.trackCrmCommentsScreenLoadFail(throwable)
        isLoading.value = false
        showLoadError.value = true
        monitor.logException(throwable, From.CRM, "Error loading comments in ${CommentsViewModel::class.java.simpleName}")
    }

    @VisibleForTesting
    fun onCommentLoadSubscribe() {
        showLoadError.value = false
        // The spinner shows only while nothing is displayed; a refresh over existing items keeps
        // them on screen without a spinner.
        isLoading.value = content.value.orEmpty().isEmpty()
    }

    @VisibleForTesting
    fun onCommentSendSuccess() {
        commentSend.value = Unit
        monitor.trackCommentPublishComplete()

        // Reloading is what swaps the placeholder for the server's list containing the new
        // comment.
        loadComments()
    }

    @VisibleForTesting
    fun onCommentSendError(throwable: Throwable) {
        // Drop the trailing placeholder of the comment that failed to send
        val currentContent = content.value
        // Drops the last element whenever any placeholder is present, relying on the failed send's
        // placeholder being at the end; for example [A, B, Loading] becomes [A, B].
        if (currentContent != null && currentContent.contains(CommentListItem.LoadingNewComment)) {
            content.value = currentContent.subList(0, currentContent.size - 1)
        }

        showSendError.value = Unit

        monitor.trackCommentPublishFail(throwable)
        monitor.logException(throwable, From.CRM, "Error sending comment in ${CommentsViewModel::class.java.simpleName}")
    }
}

// Logs any uncaught coroutine failure of the view model
private class LoggingExceptionHandler(private val tag: String) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Logs under the INFRASTRUCTURE source, prefixing the message with the tag given at
     * construction, here the view model's simple class name.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in $tag")
    }
}
