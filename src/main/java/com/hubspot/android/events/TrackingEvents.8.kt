package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

class TrackingEvents {

    // region Tracking events
    class TodayViewLoaded : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        /**
         * The value is written under "class" because that word cannot be a Kotlin property name.
         * Receivers see the "class" key, not eventClass.
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "today view loaded"
        @SerializedName("screen")
        val screen: String = "today view"
    }
    class ActivitiesWillLoadNextPage(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "load next page"

        enum class ScreenEnum {
            @SerializedName("activity feed")
            ACTIVITY_FEED,
            @SerializedName("activities for bundle")
            ACTIVITIES_FOR_BUNDLE,
        }
    }
    
    /**
     * All four values come from the caller. Only globalSearch and identifier are free-form, and
     * identifier is sent unchanged.
     */
    class SearchIndex(
        @SerializedName("globalSearch")
        val globalSearch: Boolean,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("sorting")
        val sorting: SortingEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        /**
         * Values are sent exactly as written, case included. This event uses "mobile", while other
         * events in this file use "Mobile".
         */
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "search index"

        enum class SortingEnum {
            @SerializedName("constant")
            CONSTANT,
            @SerializedName("relevance")
            RELEVANCE,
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
            CUSTOM,
            @SerializedName("tasks")
            TASKS,
            @SerializedName("today-view")
            TODAY_VIEW,
        }
    }
    class OpenViewAllPropertiesScreen(
        @SerializedName("screen")
        val screen: ScreenEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "open-view-all-properties-screen"

        /**
         * These constants are nested inside this event, so this ScreenEnum is a different type
         * from the ScreenEnum in other events. Values cannot be passed between events without
         * mapping.
         */
        enum class ScreenEnum {
            @SerializedName("view")
            VIEW,
            @SerializedName("edit")
            EDIT,
        }

        enum class TypeEnum {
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
        }
    }
    class CommentsSmartReplySelected(
        @SerializedName("engagementType")
        val engagementType: EngagementTypeEnum,
        @SerializedName("fromScreen")
        val fromScreen: FromScreenEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "comments smart reply suggestion chosen"

        enum class EngagementTypeEnum {
            @SerializedName("note")
            NOTE,
            @SerializedName("call")
            CALL,
            @SerializedName("email")
            EMAIL,
            @SerializedName("meeting")
            MEETING,
        }

        /**
         * Most wire values here repeat OpenViewAllPropertiesScreen.TypeEnum, but the types are
         * distinct, and this one adds "conversation-intelligence".
         */
        enum class FromScreenEnum {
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
            @SerializedName("conversation-intelligence")
            CONVERSATION_INTELLIGENCE,
        }
    }
    class ClickedShareCall : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "share call clicked"
    }
    class ActivitiesFiltersClicked : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "open filters"
        @SerializedName("screen")
        val screen: String = "activity feed"
    }
    /**
     * Unlike the other events, this name is not "mobile-interaction" and there is no action field.
     * Instead the payload carries screen and signup-mode, both fixed.
     */
    class SignUpInitiated(
        @SerializedName("signup-type")
        val signupType: SignupTypeEnum
    ) : TrackingEvent {
        override val name: String = "signup initiated"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Signup"
        @SerializedName("screen")
        val screen: String = "verified-user-info"
        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        /**
         * The wire values keep their mixed case, "iOSSignup" and "AndroidSignup", even though the
         * constants are all upper case.
         */
        enum class SignupTypeEnum {
            @SerializedName("iOSSignup")
            IOSSIGNUP,
            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }
    /**
     * threadType is a plain String rather than an enum, so any value the caller passes goes out
     * unchanged under the "thread-type" key.
     */
    class OpenedThread(
        @SerializedName("from")
        val from: FromEnum,
        @SerializedName("thread-type")
        val threadType: String
    ) : TrackingEvent {
        /**
         * This event uses the "inbox-interaction" name and the "Conversations" namespace, so it is
         * grouped apart from the "mobile-interaction" events.
         */
        override val name: String = "inbox-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Conversations"
        @SerializedName("action")
        val action: String = "opened thread"
        @SerializedName("screen")
        val screen: String = "Inbox"

        enum class FromEnum {
            @SerializedName("list")
            LIST,
            @SerializedName("notification")
            NOTIFICATION,
            @SerializedName("deeplink")
            DEEPLINK,
        }
    }
    class ClickedLogMeeting : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "clicked-log-meeting"
        @SerializedName("screen")
        val screen: String = "meetings-list"
    }
    /**
     * Every field is optional and defaults to null. With Gson's default settings, a null property
     * is left out of the payload rather than sent as null. associations and dueDateDelta are
     * Doubles, so a count of 2 is written as 2.0.
     */
    class CreateTaskCompleted(
        @SerializedName("associations")
        val associations: Double? = null,
        @SerializedName("currentScreen")
        val currentScreen: CurrentScreenEnum? = null,
        @SerializedName("dueDateDelta")
        val dueDateDelta: Double? = null,
        @SerializedName("dueDateType")
        val dueDateType: DueDateTypeEnum? = null,
        @SerializedName("highPriority")
        val highPriority: Boolean? = null,
        @SerializedName("queueSelected")
        val queueSelected: Boolean? = null,
        @SerializedName("reminderType")
        val reminderType: ReminderTypeEnum? = null,
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("taskType")
        val taskType: TaskTypeEnum? = null
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "create-task-completed"

        enum class CurrentScreenEnum {
            @SerializedName("task-bottom-sheet")
            TASK_BOTTOM_SHEET,
            @SerializedName("create-edit-screen")
            CREATE_EDIT_SCREEN,
            @SerializedName("create-note")
            CREATE_NOTE,
            @SerializedName("log-call")
            LOG_CALL,
            @SerializedName("log-email")
            LOG_EMAIL,
            @SerializedName("log-meeting")
            LOG_MEETING,
            @SerializedName("send-email")
            SEND_EMAIL,
            @SerializedName("scan-card")
            SCAN_CARD,
            @SerializedName("change-deal-stage")
            CHANGE_DEAL_STAGE,
        }

        enum class DueDateTypeEnum {
            @SerializedName("today")
            TODAY,
            @SerializedName("tomorrow")
            TOMORROW,
            @SerializedName("two-business-days")
            TWO_BUSINESS_DAYS,
            @SerializedName("three-business-days")
            THREE_BUSINESS_DAYS,
            @SerializedName("one-week")
            ONE_WEEK,
            @SerializedName("two-weeks")
            TWO_WEEKS,
            @SerializedName("one-month")
            ONE_MONTH,
            @SerializedName("three-months")
            THREE_MONTHS,
            @SerializedName("six-months")
            SIX_MONTHS,
            @SerializedName("custom")
            CUSTOM,
        }

        enum class ReminderTypeEnum {
            @SerializedName("none")
            NONE,
            @SerializedName("at-due-time")
            AT_DUE_TIME,
            @SerializedName("thirty-minutes-before")
            THIRTY_MINUTES_BEFORE,
            @SerializedName("one-hour-before")
            ONE_HOUR_BEFORE,
            @SerializedName("one-day-before")
            ONE_DAY_BEFORE,
            @SerializedName("one-week-before")
            ONE_WEEK_BEFORE,
            @SerializedName("custom")
            CUSTOM,
        }

        /**
         * This enum is serialized under "screen", while CurrentScreenEnum goes under
         * "currentScreen". The two are independent fields and either may be null.
         */
        enum class ScreenEnum {
            @SerializedName("contact")
            CONTACT,
            @SerializedName("company")
            COMPANY,
            @SerializedName("deal")
            DEAL,
            @SerializedName("deeplink")
            DEEPLINK,
            @SerializedName("global-search")
            GLOBAL_SEARCH,
            @SerializedName("ticket")
            TICKET,
            @SerializedName("custom")
            CUSTOM,
            @SerializedName("task")
            TASK,
            @SerializedName("caller-id")
            CALLER_ID,
            @SerializedName("today-view")
            TODAY_VIEW,
        }

        enum class TaskTypeEnum {
            @SerializedName("call")
            CALL,
            @SerializedName("email")
            EMAIL,
            @SerializedName("todo")
            TODO,
            @SerializedName("linked-in-connect")
            LINKED_IN_CONNECT,
            @SerializedName("linked-in-message")
            LINKED_IN_MESSAGE,
        }
    }
    // endregion Tracking events
}
