package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * Holds each event as a nested (not inner) class, so an event is built without an outer instance.
 * Every field below, including the fixed ones set in a class body, is written as a key of the
 * event's JSON.
 */
class TrackingEvents {

    /**
     * screen defaults to null. With Gson's default settings a null field is left out of the
     * output, so the "screen" key is simply absent rather than set to null.
     */
    class RecordInteractionClickedEditEngagement(
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        /**
         * This enum belongs only to this event. Other events declare their own ScreenEnum with
         * different members, for example TASKS here and TASK in CreateTask, so the two cannot be
         * swapped for each other.
         */
        enum class ScreenEnum {
            /**
             * Gson writes the string given here, not the constant's name. CONTACT goes out as
             * "contact", so a constant can be renamed freely, but editing the string changes the
             * value that is recorded.
             */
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
            TASKS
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

        /**
         * These fixed values have no annotation, so Gson uses the property name as the key.
         * Renaming the property changes the emitted key.
         */
        override val name: String = "record-interaction"
        override val version: String = "v1"
        /**
         * The key has to be given here because "class" is a reserved word in Kotlin and cannot be
         * used as a property name.
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "crm"

        /** action of the event */
        @SerializedName("action")
        val action: String = "Clicked edit engagement"
    }

    /** Launched when the Attachments tab is displayed */
    class AttachmentLineItemsViewed(
        /** How many attachments were displayed */
        @SerializedName("countDisplayed")
        val countDisplayed: Double,
        /** Are more attachments available */
        @SerializedName("hasMore")
        val hasMore: Boolean
    ) : TrackingEvent {
        /**
         * Several events share this name and version. They are told apart only by namespace and
         * action, which are sent exactly as written, upper-case letters included.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "attachments tab viewed"
    }

    /**
     * recordType is required and cannot be null, unlike the optional screen fields elsewhere.
     */
    class SnippetInserted(@SerializedName("recordType") val recordType: RecordTypeEnum) :
        TrackingEvent {
        enum class RecordTypeEnum {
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

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "snippet inserted"
    }


    class MeetingAttendeeClicked(@SerializedName("screen") val screen: ScreenEnum, @SerializedName("type") val type: TypeEnum) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "meeting attendee clicked"

        enum class ScreenEnum {
            @SerializedName("today-view")
            TODAY_VIEW,

            @SerializedName("meeting-list")
            MEETING_LIST
        }

        enum class TypeEnum {
            /**
             * These values contain spaces, for example "crm attendee", and are sent exactly as
             * written.
             */
            @SerializedName("crm attendee")
            CRM_ATTENDEE,

            @SerializedName("non crm attendee")
            NON_CRM_ATTENDEE
        }
    }

    /**
     * Takes no parameters, so every instance serializes to the same payload.
     */
    class TappedCallerIdOnboarding :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "tapped caller id onboarding"

    }

    class CallTranscriptsLoaded(@SerializedName("hasTranscript") val hasTranscript: Boolean) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "call transcripts loaded"

    }

    /**
     * All three fields are required. selectedFilter is sent as the camelCase value of its
     * constant.
     */
    class ActivitiesNextPageLoaded(@SerializedName("hasMore") val hasMore: Boolean, @SerializedName("screen") val screen: ScreenEnum, @SerializedName("selectedFilter") val selectedFilter: SelectedFilterEnum) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "next page loaded"


        enum class ScreenEnum {
            @SerializedName("activity feed")
            ACTIVITY_FEED,

            @SerializedName("activities for bundle")
            ACTIVITIES_FOR_BUNDLE
        }

        /**
         * The constants have no underscores, but the values sent are camelCase, for example
         * EMAILOPEN goes out as "emailOpen".
         */
        enum class SelectedFilterEnum {
            @SerializedName("allActivities")
            ALLACTIVITIES,

            @SerializedName("emailOpen")
            EMAILOPEN,

            @SerializedName("emailClick")
            EMAILCLICK,

            @SerializedName("emailTrackerCreate")
            EMAILTRACKERCREATE,

            @SerializedName("hubspotRevisit")
            HUBSPOTREVISIT,

            @SerializedName("companyProspectsRevisit")
            COMPANYPROSPECTSREVISIT,

            @SerializedName("presentationRevisit")
            PRESENTATIONREVISIT,

            @SerializedName("meetingBooked")
            MEETINGBOOKED,

            @SerializedName("formSubmitted")
            FORMSUBMITTED
        }
    }

    /**
     * taskType is a free string, unlike the yes/no enums beside it, so any value the caller passes
     * is recorded as given.
     */
    class CreateTask(@SerializedName("associatedCompany") val associatedCompany: AssociatedCompanyEnum, @SerializedName("associatedContact") val associatedContact: AssociatedContactEnum, @SerializedName("associatedDeal") val associatedDeal: AssociatedDealEnum, @SerializedName("screen") val screen: ScreenEnum? = null, @SerializedName("taskType") val taskType: String) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "save-task"


        /**
         * Each association flag is sent as "yes" or "no", not as a JSON boolean.
         */
        enum class AssociatedCompanyEnum {
            @SerializedName("yes")
            YES,

            @SerializedName("no")
            NO
        }

        enum class AssociatedContactEnum {
            @SerializedName("yes")
            YES,

            @SerializedName("no")
            NO
        }

        enum class AssociatedDealEnum {
            @SerializedName("yes")
            YES,

            @SerializedName("no")
            NO
        }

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
            TASK
        }
    }

    /**
     * The JSON key is "conversation-count", not the property name. The count is a Double, so Gson
     * writes a value of 20 as 20.0.
     */
    class LoadMoreThreads(@SerializedName("conversation-count") val conversationCount: Double) :
        TrackingEvent {
        override val name: String = "inbox-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Conversations"

        /** action of the event */
        @SerializedName("action")
        val action: String = "load more threads"

        /**
         * Every instance reports the same screen, because it is a fixed field and not a parameter.
         */
        @SerializedName("screen")
        val screen: String = "Inbox"

    }

    /**
     * Takes no parameters. Only the fixed fields are sent, so the chosen team is not part of the
     * event.
     */
    class ForecastingTeamSelected :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "forecasting team selected"

    }

    /**
     * screen may be null. Under Gson defaults the "screen" key is then left out.
     */
    class DismissTaskBottomSheet(@SerializedName("screen") val screen: ScreenEnum? = null) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "dismiss-bottom-sheet"


        enum class ScreenEnum {
            @SerializedName("task-index")
            TASK_INDEX,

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

            @SerializedName("deeplink")
            DEEPLINK,

            @SerializedName("global-search")
            GLOBAL_SEARCH,

            @SerializedName("today-view")
            TODAY_VIEW
        }
    }

    /**
     * Takes no parameters, so each instance is identical.
     */
    class ViewTaskQueues :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "view-task-queues"

    }

    class KeyboardInstall(@SerializedName("installed") val installed: Boolean) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "check keyboard install"

    }

    /**
     * Both counts are Doubles, so choosing 3 of 5 fields is sent as 5.0 and 3.0.
     * selectedProperties is sent as one plain string.
     */
    class BusinessCardScannerSelection(@SerializedName("numberOfDisplayed") val numberOfDisplayed: Double, @SerializedName("numberOfSelected") val numberOfSelected: Double, @SerializedName("selectedProperties") val selectedProperties: String) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "user completed selection"

        /** screen of the event */
        @SerializedName("screen")
        val screen: String = "business card scanner"

    }

}
