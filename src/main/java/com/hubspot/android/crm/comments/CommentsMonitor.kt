/*
 * CommentsMonitor reports telemetry for the comments feature in two ways: timed system tasks sent
 * through MonitoringLogger, and one-shot tracking events that are enqueued. The comments screen
 * load and the publishing of a comment are each held as a nullable SystemTask field. A start call
 * creates and starts the task, and a later complete, abandon or fail call reports the outcome and
 * clears the field. The event methods first map the engagement type to the event's own enum,
 * returning with nothing sent for types other than email, call, meeting and note, then map the
 * source screen and enqueue the event.
 */
package com.hubspot.android.crm.comments

import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.CrmItemType.COMPANY
import com.hubspot.android.crm.models.CrmItemType.CONTACT
import com.hubspot.android.crm.models.CrmItemType.DEAL
import com.hubspot.android.crm.models.CrmItemType.TICKET
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.events.TrackingEvents.CommentSent
import com.hubspot.android.events.TrackingEvents.CommentsSmartRepliesDisplayed
import com.hubspot.android.events.TrackingEvents.CommentsSmartReplySelected
import com.hubspot.android.events.TrackingEvents.CommentsViewed
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class CommentsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) :
    ExceptionLogger {
    /**
     * Screen-load task in progress, or null when none has been started or the last one has already
     * been ended.
     */
    private var commentsScreenLoadTask: SystemTask? = null
    /**
     * Publish task in progress, or null when none is running.
     */
    private var createPublishTask: SystemTask? = null

    fun trackCrmCommentsScreenLoadStart() {
        commentsScreenLoadTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "comments",
            module = SystemTaskModule.COMMENTS,
            monitoringLogger = monitoringLogger,
        )
            .also { it.start() }
    }

    fun trackCrmCommentsScreenLoadComplete() {
        // The safe call makes this a no-op when no load is being tracked, and clearing the field
        // afterwards means a repeated end call reports nothing a second time.
        commentsScreenLoadTask?.complete()
        commentsScreenLoadTask = null
    }

    fun trackCrmCommentsScreenLoadAbandon() {
        commentsScreenLoadTask?.abandon()
        commentsScreenLoadTask = null
    }

    fun trackCrmCommentsScreenLoadFail(throwable: Throwable) {
        commentsScreenLoadTask?.fail(throwable)
        commentsScreenLoadTask = null
    }

    /** Begin tracking a 'publish a comment' task, abandoning any unfinished one.  */
    fun trackCommentPublishStart() {
        // Ending the earlier publish task as abandoned before replacing it keeps that attempt from
        // being left started with no outcome, for example when the user sends again before the
        // first send finishes.
        createPublishTask?.abandon()
        createPublishTask = SystemTask(
            type = SystemTaskType.PUBLISH,
            name = "create-comment",
            module = SystemTaskModule.COMMENTS,
            monitoringLogger = monitoringLogger,
        )
            .also { it.start() }
    }

    fun trackCommentPublishComplete() {
        createPublishTask?.complete()
        createPublishTask = null
    }

    fun trackCommentPublishAbandon() {
        createPublishTask?.abandon()
        createPublishTask = null
    }

    fun trackCommentPublishFail(throwable: Throwable) {
        createPublishTask?.fail(throwable)
        createPublishTask = null
    }

    fun trackViewComments(
        total: Int,
        fromScreen: EngagementsFromScreen,
        engagementType: EngagementType
    ) {
        // Only a CrmRecord screen carries an object type id, so any other screen, or a record
        // whose crmObjectInfo or type id is null, returns here without an event.
        val crmFromScreen = fromScreen as? EngagementsFromScreen.CrmRecord
        val crmObjectTypeId = crmFromScreen?.crmObjectInfo?.crmObjectTypeId ?: return

        // The three email variants, EMAIL, FORWARDED_EMAIL and INCOMING_EMAIL, all collapse into
        // the single EMAIL value of the event.
        val engagementTypeEnum = when (engagementType) {
            EngagementType.EMAIL, EngagementType.FORWARDED_EMAIL, EngagementType.INCOMING_EMAIL ->
                CommentsViewed.EngagementTypeEnum.EMAIL

            EngagementType.CALL -> CommentsViewed.EngagementTypeEnum.CALL

            EngagementType.MEETING -> CommentsViewed.EngagementTypeEnum.MEETING

            EngagementType.NOTE -> CommentsViewed.EngagementTypeEnum.NOTE
            // Other engagement types aren't tracked
            else -> return
        }

        // The id is compared with the ids of the four standard CRM item types, and any other id,
        // such as one for a custom object, is reported as CUSTOM.
        val fromScreenEnum = when (crmObjectTypeId) {
            CONTACT.crmObjectTypeId -> CommentsViewed.FromScreenEnum.CONTACT
            COMPANY.crmObjectTypeId -> CommentsViewed.FromScreenEnum.COMPANY
            DEAL.crmObjectTypeId -> CommentsViewed.FromScreenEnum.DEAL
            TICKET.crmObjectTypeId -> CommentsViewed.FromScreenEnum.TICKET
            else -> CommentsViewed.FromScreenEnum.CUSTOM
        }
        // The event's total field is a Double, so the count is converted. For example, 3 comments
        // are sent as 3.0.
        CommentsViewed(
            engagementType = engagementTypeEnum,
            fromScreen = fromScreenEnum,
            total = total.toDouble()
        ).enqueue()
    }

    fun trackCommentSent(
        length: Int,
        fromScreen: EngagementsFromScreen,
        engagementType: EngagementType,
        includesAtMention: Boolean
    ) {
        // This uses the same engagement mapping as trackViewComments, but it runs before any
        // screen check, because the screen here never causes an early return.
        val engagementTypeEnum = when (engagementType) {
            EngagementType.EMAIL, EngagementType.FORWARDED_EMAIL, EngagementType.INCOMING_EMAIL ->
                CommentSent.EngagementTypeEnum.EMAIL

            EngagementType.CALL -> CommentSent.EngagementTypeEnum.CALL

            EngagementType.MEETING -> CommentSent.EngagementTypeEnum.MEETING

            EngagementType.NOTE -> CommentSent.EngagementTypeEnum.NOTE
            else -> return
        }

        // This when has no else branch, so it compiles only while it covers every case of
        // EngagementsFromScreen, and any new case will need a branch added here.
        val fromScreenEnum = when (fromScreen) {
            is EngagementsFromScreen.CrmRecord -> CommentSent.FromScreenEnum.CONTACT
            is EngagementsFromScreen.ConversationIntelligence -> CommentSent.FromScreenEnum.CONVERSATION_INTELLIGENCE
        }
        // The comment length is sent as a Double, as the event requires, alongside the at-mention
        // flag passed in by the caller.
        CommentSent(
            engagementType = engagementTypeEnum,
            fromScreen = fromScreenEnum,
            includesAtMention = includesAtMention,
            length = length.toDouble()
        ).enqueue()
    }

    fun trackSmartCommentSent(text: String) {
        // Unlike the other methods, this passes the full comment text through Logger.report under
        // the key commentText instead of enqueueing a tracking event.
        Logger.report("CrmSmartComment", mapOf("commentText" to text))
    }

    fun trackSmartSuggestionsDisplayed(
        crmObjectTypeId: String,
        engagementType: EngagementType
    ) {
        // Engagement types outside the four tracked ones return before any smart-reply event is
        // built.
        val engagementTypeEnum = when (engagementType) {
            EngagementType.EMAIL, EngagementType.FORWARDED_EMAIL, EngagementType.INCOMING_EMAIL ->
                CommentsSmartRepliesDisplayed.EngagementTypeEnum.EMAIL

            EngagementType.CALL -> CommentsSmartRepliesDisplayed.EngagementTypeEnum.CALL

            EngagementType.MEETING -> CommentsSmartRepliesDisplayed.EngagementTypeEnum.MEETING

            EngagementType.NOTE -> CommentsSmartRepliesDisplayed.EngagementTypeEnum.NOTE
            else -> return
        }

        // The caller supplies the type id directly, so there is no screen check here, and
        // unrecognised ids fall through to CUSTOM.
        val fromScreenEnum = when (crmObjectTypeId) {
            CONTACT.crmObjectTypeId -> CommentsSmartRepliesDisplayed.FromScreenEnum.CONTACT
            COMPANY.crmObjectTypeId -> CommentsSmartRepliesDisplayed.FromScreenEnum.COMPANY
            DEAL.crmObjectTypeId -> CommentsSmartRepliesDisplayed.FromScreenEnum.DEAL
            TICKET.crmObjectTypeId -> CommentsSmartRepliesDisplayed.FromScreenEnum.TICKET
            else -> CommentsSmartRepliesDisplayed.FromScreenEnum.CUSTOM
        }
        CommentsSmartRepliesDisplayed(
            engagementType = engagementTypeEnum,
            fromScreen = fromScreenEnum
        ).enqueue()
    }

    fun trackSmartSuggestionSelected(crmObjectTypeId: String, engagementType: EngagementType) {
        // The mapping mirrors trackSmartSuggestionsDisplayed, so a selection is only reported for
        // email, call, meeting or note engagements.
        val engagementTypeEnum = when (engagementType) {
            EngagementType.EMAIL, EngagementType.FORWARDED_EMAIL, EngagementType.INCOMING_EMAIL ->
                CommentsSmartReplySelected.EngagementTypeEnum.EMAIL

            EngagementType.CALL -> CommentsSmartReplySelected.EngagementTypeEnum.CALL

            EngagementType.MEETING -> CommentsSmartReplySelected.EngagementTypeEnum.MEETING

            EngagementType.NOTE -> CommentsSmartReplySelected.EngagementTypeEnum.NOTE
            else -> return
        }

        val fromScreenEnum = when (crmObjectTypeId) {
            CONTACT.crmObjectTypeId -> CommentsSmartReplySelected.FromScreenEnum.CONTACT
            COMPANY.crmObjectTypeId -> CommentsSmartReplySelected.FromScreenEnum.COMPANY
            DEAL.crmObjectTypeId -> CommentsSmartReplySelected.FromScreenEnum.DEAL
            TICKET.crmObjectTypeId -> CommentsSmartReplySelected.FromScreenEnum.TICKET
            else -> CommentsSmartReplySelected.FromScreenEnum.CUSTOM
        }
        // Only the engagement type and source screen are sent, with no count or text for the
        // chosen reply.
        CommentsSmartReplySelected(
            engagementType = engagementTypeEnum,
            fromScreen = fromScreenEnum
        ).enqueue()
    }
}
