/*
 * Binds an engagement entry of the timeline list to its card: a header with title and localized
 * date, colored meta labels, footer counts with icons, either an HTML body or a task checkbox, and
 * an overflow button. bind casts the item, then runs the setup steps, each of which writes only
 * its own views. It then sends taps on the row and on the body to the listener with the engagement
 * id. RecyclerView reuses holders, so each step resets every view it touches, including visibility
 * and the meta container's children, and nothing from the previous item stays on screen.
 */
package com.hubspot.android.crm.timeline.list.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.hubspot.android.crm.models.timeline.TimelineEvent.MetaData.Status
import com.hubspot.android.crm.models.timeline.TimelineEvent.MetaData.TaskType
import com.hubspot.android.crm.timeline.LocalizedStrings
import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineEngagementBinding
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapterListener
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem.EngagementItem
import com.hubspot.android.crm.timeline.list.adapter.meta.EmailStatusMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.MeetingDurationMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.TaskQueueMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.TaskTypeMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.TimelineMetaItem
import com.hubspot.util.extensions.context
import com.hubspot.util.extensions.getBackgroundTintFromStyle
import com.hubspot.util.extensions.formatHtml
import com.hubspot.util.extensions.getString
import com.hubspot.util.extensions.inflate
import com.hubspot.util.extensions.setBackgroundTint
import com.hubspot.util.extensions.setCompoundDrawable
import com.hubspot.util.extensions.stripUnderlines
import com.hubspot.util.extensions.toLocalizedDateTime

class TimelineEngagementItemViewHolder(binding: ListItemTimelineEngagementBinding) :
    TimelineViewHolder(binding.root) {

    private val bodyTextView: TextView = binding.timelineItemBody
    private val taskCheckbox: CheckBox = binding.timelineTaskCheckbox
    private val headerTitleTextView: TextView = binding.timelineEngagementHeader.headerTitle
    private val headerDateTextView: TextView = binding.timelineEngagementHeader.headerDate
    private val headerMetaContainer: LinearLayout = binding.timelineEngagementHeader.metaContainer
    private val attachmentCountTextView: TextView =
        binding.timelineEngagementFooter.timelineItemFooterAttachmentsCount
    private val commentCountTextView: TextView =
        binding.timelineEngagementFooter.timelineItemFooterCommentsCount
    private val associationCountTextView: TextView =
        binding.timelineEngagementFooter.timelineItemFooterAssociationCount
    private val overflowMenu: ImageButton = binding.timelineEngagementHeader.headerOverflowMenu

    override fun bind(timelineItem: TimelineItem, listener: TimelineAdapterListener) {
        // The adapter must pass only an EngagementItem here. Any other TimelineItem subtype fails
        // this cast with a ClassCastException.
        val timelineItem = timelineItem as EngagementItem

        setupHeader(timelineItem)
        setupFooter(timelineItem)
        setupBody(timelineItem, listener)
        setupMeta(timelineItem)
        setupOverflow(timelineItem, listener)

        itemView.setOnClickListener { listener.onEngagementClicked((timelineItem).engagementId) }
        // Setting a link movement method lets the body handle its own touches, so the body needs
        // the same click listener as the row or taps on the text would not open the engagement.
        bodyTextView.setOnClickListener {
            listener.onEngagementClicked(
                (timelineItem).engagementId
            )
        }
    }

    private fun setupBody(engagementItem: EngagementItem, listener: TimelineAdapterListener) {
        // Any non-null taskComplete, true or false, marks the item as a task. Null means a plain
        // engagement, which shows the body text view instead of the checkbox.
        val isTask = engagementItem.taskComplete != null

        bodyTextView.apply {
            text = engagementItem.body.formatHtml()
            // Tasks show their body as the checkbox label, so the text view is hidden for them,
            // and an empty body hides it too. For example, a note with body "Hi" is shown, while a
            // task with the same body shows only the checkbox.
            isVisible = engagementItem.body.isNotEmpty() && !isTask
            movementMethod = LinkMovementMethod.getInstance()
            stripUnderlines()
        }

        taskCheckbox.apply {
            isVisible = isTask
            // The label is the body with the same HTML formatting used above.
            text = engagementItem.body.formatHtml()
            // A taskComplete of null or false leaves the box unchecked.
            isChecked = engagementItem.taskComplete == true
            setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    listener.onTaskCompleteClicked(engagementItem.engagementId, isChecked)
                }
            }
        }
    }

    private fun setupMeta(engagementItem: EngagementItem) {
        // Clearing first is required because the holder is reused. Without it, labels from earlier
        // items would pile up in the header.
        headerMetaContainer.removeAllViews()
        // A null meta list leaves the container empty. Otherwise each item adds one view, in list
        // order.
        engagementItem.meta?.forEach { headerMetaContainer.addView(it.toView()) }
    }

    private fun setupHeader(engagementItem: EngagementItem) = with(engagementItem) {
        headerTitleTextView.text = title
        headerDateTextView.text = date.toLocalizedDateTime()
    }

    private fun setupFooter(engagementItem: EngagementItem) {
        attachmentCountTextView?.apply {
            text = engagementItem.attachmentCount.toString()
            // Counts are Long values, and zero hides the view. For example, attachmentCount 3
            // shows "3" with the icon, while 0 hides it entirely.
            isVisible = engagementItem.attachmentCount != 0L

            setCompoundDrawable(
                R.drawable.ic_attachment,
                tint = R.color.timeline_card_icon_color
            )
        }

        commentCountTextView?.apply {
            text = engagementItem.commentCount.toString()
            // The comment count follows the same rule: zero hides it, and any other value is shown
            // as its decimal text.
            isVisible = engagementItem.commentCount != 0L

            setCompoundDrawable(
                R.drawable.ic_comment,
                tint = R.color.timeline_card_icon_color
            )
        }

        associationCountTextView?.apply {
            text = engagementItem.associationCount.toString()
            // The association count follows the same rule as the other two counts.
            isVisible = engagementItem.associationCount != 0L

            setCompoundDrawable(
                R.drawable.ic_associations,
                tint = R.color.timeline_card_icon_color
            )
        }
    }

    /**
     * Each meta type maps to its own label builder. A type not listed here becomes a blank View,
     * so it takes a slot in the container without showing text.
     */
    private fun TimelineMetaItem.toView(): View {
        return when (this) {
            is TaskTypeMetaItem -> getTaskTypeView(this)
            is TaskQueueMetaItem -> getMetaView(taskQueue)
            is MeetingDurationMetaItem -> getMetaView(duration)
            is EmailStatusMetaItem -> getEmailStatusView(this)
            else -> View(context)
        }
    }

    private fun getEmailStatusView(emailStatusMetaItem: EmailStatusMetaItem): TextView {
        // Every call inflates a new label, so no label view is ever shared between items or binds.
        val metaItemView =
            headerMetaContainer.inflate(R.layout.view_timeline_meta_item) as TextView
        // Scheduled and sent share one tint, while open and click each get their own. For example,
        // Status.OPEN yields the open text on a Sorbet-tinted label.
        when (emailStatusMetaItem.emailStatus) {
            Status.SCHEDULED -> {
                metaItemView.text = LocalizedStrings.Crm.Timeline.Email.Status.scheduled
                metaItemView.setBackgroundTint(
                    context.getBackgroundTintFromStyle(R.style.Label_Koala)
                )
            }
            Status.SENT -> {
                metaItemView.text = LocalizedStrings.Crm.Timeline.Email.Status.sent
                metaItemView.setBackgroundTint(
                    context.getBackgroundTintFromStyle(R.style.Label_Koala)
                )
            }
            Status.OPEN -> {
                metaItemView.text = LocalizedStrings.Crm.Timeline.Email.Status.open
                metaItemView.setBackgroundTint(
                    context.getBackgroundTintFromStyle(R.style.Label_Sorbet)
                )
            }
            Status.CLICK -> {
                metaItemView.text = LocalizedStrings.Crm.Timeline.Email.Status.click
                metaItemView.setBackgroundTint(
                    context.getBackgroundTintFromStyle(R.style.Label_CandyApple)
                )
            }
            else -> {
                // Any other status still returns a view and is added to the container, but it is
                // hidden and takes no space.
                metaItemView.visibility = View.GONE
            }
        }

        return metaItemView
    }

    private fun getTaskTypeView(taskTypeMetaItem: TaskTypeMetaItem): TextView {
        val metaItemView =
            headerMetaContainer.inflate(R.layout.view_timeline_meta_item) as TextView
        // This when is used as a value and has no else branch, so it must cover every TaskType
        // constant.
        metaItemView.text = when (taskTypeMetaItem.taskType) {
            TaskType.TODO -> getString(R.string.crm_timeline_task_typeTodo)
            TaskType.CALL -> getString(R.string.common_ui_common_call)
            TaskType.EMAIL -> getString(R.string.common_ui_common_email)
        }
        metaItemView.setBackgroundTint(
            metaItemView.context.getBackgroundTintFromStyle(R.style.Label_Calypso)
        )
        return metaItemView
    }

    /**
     * Serves both the task queue name and the meeting duration, giving them the same Marigold tint
     * and the raw string as the label.
     */
    private fun getMetaView(label: String): TextView {
        val metaItemView =
            headerMetaContainer.inflate(R.layout.view_timeline_meta_item) as TextView
        metaItemView.text = label
        metaItemView.setBackgroundTint(
            metaItemView.context.getBackgroundTintFromStyle(R.style.Label_Marigold)
        )
        return metaItemView
    }

    private fun setupOverflow(timelineItem: EngagementItem, listener: TimelineAdapterListener) {
        overflowMenu.apply {
            // The button is made visible on every bind, so a layout or earlier state that hid it
            // never carries over.
            isVisible = true
            setOnClickListener {
                listener.onEngagementOverflowClicked(timelineItem)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): TimelineEngagementItemViewHolder {
            val binding = ListItemTimelineEngagementBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return TimelineEngagementItemViewHolder(binding)
        }
    }
}
