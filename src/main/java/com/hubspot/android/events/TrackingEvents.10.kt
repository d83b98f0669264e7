package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Nested tracking event classes for filter selection, task queue changes, actionable property
// clicks, issue reports, task deletion and opening, caller ID toggles, contact creation,
// association removal, forecasting views, edit property screens and filtered timelines,
// with their enums.
class TrackingEvents {

    class FilterSelectionStarted(
        @SerializedName("type") val type: TypeEnum,
    ) : TrackingEvent {

        /**
         * A constant with an initializer still has a backing field, so Gson writes it into every
         * payload alongside the constructor arguments.
         */
        @SerializedName("namespace")
        val namespace = "Mobile"

        /**
         * `class` is a reserved word in Kotlin, so the property is named eventClass and this
         * annotation restores "class" as the JSON key.
         */
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        /**
         * Action strings mix spaces and hyphens ("filter opened" against "change-task-queue").
         * Each is sent exactly as written, so normalizing one changes the recorded value.
         */
        @SerializedName("action")
        val action = "filter opened"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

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

    /**
     * With no constructor arguments every field is fixed, so each instance yields an identical
     * payload. The same holds for CreateContactFromNewCreateScreen and ViewForecasting.
     */
    class ChangeTaskQueue() :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "change-task-queue"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    class ClickActionableProperty(
        @SerializedName("propertyActionType") val propertyActionType: PropertyActionTypeEnum,
        @SerializedName("propertyDisplayType") val propertyDisplayType: PropertyDisplayTypeEnum,
        @SerializedName("type") val type: TypeEnum,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "click-actionable-property"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class PropertyActionTypeEnum {

            @SerializedName("email")
            EMAIL,

            @SerializedName("phone")
            PHONE,

            @SerializedName("url")
            URL,

            @SerializedName("address")
            ADDRESS
        }

        enum class PropertyDisplayTypeEnum {

            @SerializedName("about")
            ABOUT,

            @SerializedName("all")
            ALL
        }

        /**
         * These values are singular ("contact"), unlike the plural
         * FilterSelectionStarted.TypeEnum. The two enums are separate types, so neither can be
         * passed where the other is expected.
         */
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
            CUSTOM
        }
    }

    /**
     * Levels 0 and 1 are required. Level 2 defaults to null and is then omitted under Gson's
     * default settings.
     */
    class ReportIssue(
        @SerializedName("reportedIssueLevel0") val reportedIssueLevel0: String,
        @SerializedName("reportedIssueLevel1") val reportedIssueLevel1: String,
        @SerializedName("reportedIssueLevel2") val reportedIssueLevel2: String? = null
    ) : TrackingEvent {

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        /**
         * USAGE differs from the INTERACTION class of the other mobile-interaction events here,
         * though name and version stay the same.
         */
        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "user-reported-issue"

        @SerializedName("screen")
        val screen = "settings"

        @SerializedName("type")
        val type = "issue-buckets"
    }

    /**
     * screen defaults to null. With Gson's default settings a null field is left out of the JSON
     * rather than written as null.
     */
    class DeleteTaskCompleted(
        @SerializedName("screen") val screen: ScreenEnum? = null,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "delete-task-completed"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        /**
         * Deeplink, global-search and caller-id appear here as screens. OpenTaskRecord.ScreenEnum
         * has none of them and carries deeplink and global-search as a source instead.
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
            TODAY_VIEW
        }
    }

    /**
     * source is the only required argument. screen and timechunk default to null and, under Gson's
     * default settings, are then left out of the JSON.
     */
    class OpenTaskRecord(
        @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("source") val source: SourceEnum,
        @SerializedName("timechunk") val timechunk: TimechunkEnum? = null
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "open-task"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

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

            @SerializedName("deeplink")
            DEEPLINK,

            @SerializedName("global-search")
            GLOBAL_SEARCH,

            @SerializedName("tasks-index")
            TASKS_INDEX,

            @SerializedName("timeline")
            TIMELINE,

            @SerializedName("today-view-widget")
            TODAY_VIEW_WIDGET
        }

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

    class CallerIdToggleChanged(
        @SerializedName("state") val state: StateEnum
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "caller id toggle state changed"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class StateEnum {

            @SerializedName("enabled")
            ENABLED,

            @SerializedName("disabled")
            DISABLED
        }
    }

    class CreateContactFromNewCreateScreen() :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "create-contact"

        @SerializedName("screen")
        val screen = "new-contact-screen"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    /**
     * The namespace "crm" and the event name "record-interaction" differ from the "Mobile" and
     * "mobile-interaction" pair used by every other event in this file.
     */
    class RecordInteractionRemoveAssociation(
        @SerializedName("screen") val screen: ScreenEnum,
        @SerializedName("subAction") val subAction: SubActionEnum,
    ) : TrackingEvent {

        @SerializedName("namespace")
        val namespace = "crm"

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("action")
        val action = "associations"

        override val name: String = "record-interaction"
        override val version: String = "v1"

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
            CUSTOM
        }

        enum class SubActionEnum {

            /**
             * These values use spaces, not hyphens, and each is sent exactly as written.
             */
            @SerializedName("remove existing contact")
            REMOVE_EXISTING_CONTACT,

            @SerializedName("remove existing company")
            REMOVE_EXISTING_COMPANY,

            @SerializedName("remove existing deal")
            REMOVE_EXISTING_DEAL,

            @SerializedName("remove existing ticket")
            REMOVE_EXISTING_TICKET,

            @SerializedName("remove existing custom")
            REMOVE_EXISTING_CUSTOM
        }
    }

    class ViewForecasting() :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.VIEW

        @SerializedName("action")
        val action = "viewed forecasting"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    class OpenEditPropertiesScreen(
        @SerializedName("openAction") val openAction: OpenActionEnum,
        @SerializedName("propertyDisplayType") val propertyDisplayType: PropertyDisplayTypeEnum,
        @SerializedName("screenType") val screenType: ScreenTypeEnum,
        @SerializedName("type") val type: TypeEnum,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "open-edit-properties-screen"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class OpenActionEnum {

            @SerializedName("clicked-edit-option")
            CLICKED_EDIT_OPTION,

            @SerializedName("clicked-text-edit-property")
            CLICKED_TEXT_EDIT_PROPERTY
        }

        enum class PropertyDisplayTypeEnum {

            @SerializedName("about")
            ABOUT,

            @SerializedName("all")
            ALL
        }

        /**
         * V2 is a value separate from NEW and serializes as lowercase "v2".
         */
        enum class ScreenTypeEnum {

            @SerializedName("old")
            OLD,

            @SerializedName("new")
            NEW,

            @SerializedName("v2")
            V2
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
            CUSTOM
        }
    }

    /**
     * An empty list is still serialized, as an empty JSON array.
     */
    class FilteredTimeline(
        @SerializedName("filters") val filters: List<String>,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "filter timeline"

        /**
         * "Timeline" is capitalized, unlike the lowercase screen values elsewhere, and is sent
         * exactly as written.
         */
        @SerializedName("screen")
        val screen = "Timeline"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }
}
