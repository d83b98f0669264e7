package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Nested tracking event classes.
// Each class fills in its fixed event name, version, class, namespace and action,
// and keeps the caller-supplied properties that go into the event payload.
class TrackingEvents {
    /**
     * screen and timechunk default to null so callers can leave them out. With Gson's default
     * settings a null field is dropped from the payload rather than written as null. source has no
     * default and must always be given.
     */
    class MarkTaskComplete( @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("source") val source: SourceEnum,
        @SerializedName("timechunk") val timechunk: TimechunkEnum? = null) : TrackingEvent {

        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        /**
         * The JSON key is "class", which is a Kotlin keyword, so the property is named eventClass
         * and renamed on output. The same pattern repeats in every event below.
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "mark-task-complete"

        enum class ScreenEnum {
            @SerializedName("contact")
            CONTACT,

            @SerializedName("company")
            COMPANY,

            @SerializedName("deal")
            DEAL,

            @SerializedName("ticket")
            TICKET,

            @SerializedName("custom")
            CUSTOM,

            @SerializedName("task")
            TASK,

            @SerializedName("today-view")
            TODAY_VIEW

        }

        enum class SourceEnum {
            @SerializedName("tasks-index")
            TASKS_INDEX,

            @SerializedName("tasks-record")
            TASKS_RECORD,

            @SerializedName("timeline")
            TIMELINE,

            @SerializedName("bottom-sheet")
            BOTTOM_SHEET,

            @SerializedName("today-view-widget")
            TODAY_VIEW_WIDGET

        }

        /**
         * Wire values are lowercase with hyphens, e.g. DUE_THIS_WEEK is sent as "due-this-week".
         */
        enum class TimechunkEnum {
            @SerializedName("high-priority")
            HIGH_PRIORITY,

            @SerializedName("due-today")
            DUE_TODAY,

            @SerializedName("due-yesterday")
            DUE_YESTERDAY,

            @SerializedName("due-tomorrow")
            DUE_TOMORROW,

            @SerializedName("due-this-week")
            DUE_THIS_WEEK,

            @SerializedName("due-last-week")
            DUE_LAST_WEEK,

            @SerializedName("due-next-week")
            DUE_NEXT_WEEK,

            @SerializedName("due-this-month")
            DUE_THIS_MONTH,

            @SerializedName("due-last-month")
            DUE_LAST_MONTH,

            @SerializedName("due-next-month")
            DUE_NEXT_MONTH,

            @SerializedName("all-other-overdue-tasks")
            ALL_OTHER_OVERDUE_TASKS,

            @SerializedName("all-other-future-tasks")
            ALL_OTHER_FUTURE_TASKS,

            @SerializedName("completed-today")
            COMPLETED_TODAY,

            @SerializedName("completed-yesterday")
            COMPLETED_YESTERDAY,

            @SerializedName("completed-this-week")
            COMPLETED_THIS_WEEK,

            @SerializedName("completed-last-week")
            COMPLETED_LAST_WEEK,

            @SerializedName("completed-this-month")
            COMPLETED_THIS_MONTH,

            @SerializedName("completed-last-month")
            COMPLETED_LAST_MONTH,

            @SerializedName("all-other-completed-tasks")
            ALL_OTHER_COMPLETED_TASKS

        }

    }

    class ClickedTimelineAddButton : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "clicked timeline add button"

        @SerializedName("screen")
        val screen: String = "Timeline"

    }

    /**
     * itemIndex is a Double, so Gson writes a whole index with a fractional part: index 2 is sent
     * as 2.0.
     */
    class AttachmentLineItemSelected(@SerializedName("itemIndex") val itemIndex: Double) :
        TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        /**
         * The namespace string is sent as written, case included; here it is lowercase "mobile".
         */
        @SerializedName("namespace")
        val namespace: String = "mobile"

        @SerializedName("action")
        val action: String = "Tapped on an attachment line item"

    }

    class CallPlaybackClicked(
        @SerializedName("fromCustomUI") val fromCustomUI: Boolean,
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "call playback clicked"

        /**
         * These wire values use camelCase, e.g. JUMPBACKWARDS is sent as "jumpBackwards", unlike
         * the hyphenated values elsewhere. Each string must match exactly.
         */
        enum class TypeEnum {
            @SerializedName("play")
            PLAY,

            @SerializedName("pause")
            PAUSE,

            @SerializedName("jumpBackwards")
            JUMPBACKWARDS,

            @SerializedName("jumpForwards")
            JUMPFORWARDS

        }

    }

    class ViewedCallerIdOnboarding : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "viewed caller id onboarding"

    }

    class ViewedDigestWidget(
        @SerializedName("duration") val duration: Double,
        @SerializedName("percentVisible") val percentVisible: Double,
        @SerializedName("widget") val widget: WidgetEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "view digest widget"

        @SerializedName("screen")
        val screen: String = "digest"

        /**
         * Wire values here contain spaces, e.g. DEAL_UPDATES is sent as "deal updates".
         */
        enum class WidgetEnum {
            @SerializedName("deal updates")
            DEAL_UPDATES,

            @SerializedName("marketing performance")
            MARKETING_PERFORMANCE,

            @SerializedName("leaderboard")
            LEADERBOARD,

            @SerializedName("tasks")
            TASKS,

            @SerializedName("email")
            EMAIL,

            @SerializedName("landing pages")
            LANDING_PAGES,

            @SerializedName("blog posts")
            BLOG_POSTS,

            @SerializedName("activity feed")
            ACTIVITY_FEED,

            @SerializedName("growth bot")
            GROWTH_BOT

        }

    }

    class PullToRefreshTodayView : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "pull-to-refresh-today-view"

        @SerializedName("screen")
        val screen: String = "today-view"

    }

    class CallOutcomeEnabled : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "call outcome enabled"

    }

    /**
     * This event sends its own name "record-interaction" and namespace "crm" instead of the mobile
     * ones used by the other events.
     */
    class RecordInteractionCreateEngagement( @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("type") val type: TypeEnum) : TrackingEvent {
        override val name: String = "record-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "crm"

        @SerializedName("action")
        val action: String = "Create engagement"

        /**
         * This set is separate from MarkTaskComplete.ScreenEnum. Here the task screen is sent as
         * "tasks", not "task", and "call-outcome" is added. The two enums are not interchangeable.
         */
        enum class ScreenEnum {
            @SerializedName("contact")
            CONTACT,

            @SerializedName("company")
            COMPANY,

            @SerializedName("deal")
            DEAL,

            @SerializedName("ticket")
            TICKET,

            @SerializedName("custom")
            CUSTOM,

            @SerializedName("tasks")
            TASKS,

            @SerializedName("call-outcome")
            CALL_OUTCOME

        }

        enum class TypeEnum {
            @SerializedName("note")
            NOTE,

            @SerializedName("task")
            TASK,

            @SerializedName("call")
            CALL,

            @SerializedName("email")
            EMAIL,

            @SerializedName("meeting")
            MEETING

        }

    }

    /**
     * Unlike the other events, action is not fixed here. The caller picks it from ActionEnum, and
     * source is free text sent exactly as given.
     */
    class NotificationEvent( @SerializedName("action") val action: ActionEnum, @SerializedName("source") val source: String) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        enum class ActionEnum {
            @SerializedName("user received notification")
            USER_RECEIVED_NOTIFICATION,

            @SerializedName("user opened notification")
            USER_OPENED_NOTIFICATION

        }

    }

    class SortSelected(
        @SerializedName("selectedSort") val selectedSort: SelectedSortEnum,
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "sort selected"

        /**
         * Wire values are camelCase field names even though the constants are not split, e.g.
         * LASTACTIVITY is sent as "lastActivity".
         */
        enum class SelectedSortEnum {
            @SerializedName("firstName")
            FIRSTNAME,

            @SerializedName("lastName")
            LASTNAME,

            @SerializedName("companyName")
            COMPANYNAME,

            @SerializedName("createDate")
            CREATEDATE,

            @SerializedName("lastActivity")
            LASTACTIVITY,

            @SerializedName("owner")
            OWNER,

            @SerializedName("leadStatus")
            LEADSTATUS,

            @SerializedName("phoneNumber")
            PHONENUMBER,

            @SerializedName("email")
            EMAIL,

            @SerializedName("lifecycleStage")
            LIFECYCLESTAGE,

            @SerializedName("lastContacted")
            LASTCONTACTED

        }

        enum class TypeEnum {
            @SerializedName("contacts")
            CONTACTS,

            @SerializedName("companies")
            COMPANIES,

            @SerializedName("deals")
            DEALS,

            @SerializedName("tickets")
            TICKETS,

            @SerializedName("custom")
            CUSTOM

        }

    }

    class DeletedFailedMessage : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "deleted failed message"

        @SerializedName("screen")
        val screen: String = "conversations-thread"

    }

    class UsedShortcut : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "used shortcut"

        @SerializedName("type")
        val type: String = "card scanner"

    }

    /**
     * The assignee property is sent under the hyphenated key "current-assignee", not under its
     * Kotlin name.
     */
    class ClickToAssign(
        @SerializedName("channel") val channel: String,
        @SerializedName("current-assignee") val currentAssignee: CurrentAssigneeEnum
    ) : TrackingEvent {
        override val name: String = "thread-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Conversations"

        @SerializedName("action")
        val action: String = "click to assign"

        @SerializedName("screen")
        val screen: String = "Inbox"

        enum class CurrentAssigneeEnum {
            @SerializedName("assigned")
            ASSIGNED,

            @SerializedName("unassigned")
            UNASSIGNED,

            @SerializedName("self-assigned")
            SELF_ASSIGNED

        }

    }

}
