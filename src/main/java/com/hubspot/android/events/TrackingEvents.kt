package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Groups the tracking event classes. Each nested class carries its fixed name, version,
// class and namespace values, along with the enums that describe the allowed values of its own fields.
class TrackingEvents {

    class SignUpView(@SerializedName("screen") val screen: ScreenEnum, @SerializedName("signup-type") val signupType: SignupTypeEnum) : TrackingEvent {
        /**
         * This event name is shared by no other class here. Every other event uses
         * "record-interaction" or "mobile-interaction" and is told apart by its action.
         */
        override val name = "signup interaction"
        override val version = "v1"
        /**
         * The property is annotated because "class" is a Kotlin keyword and cannot be the property
         * name. It is still written to JSON under the key "class".
         */
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        /**
         * Fixed values like this one are declared as initialized properties, so Gson writes them
         * from their backing fields on every instance. Turning one into a getter with no backing
         * field would drop it from the JSON.
         */
        @SerializedName("namespace")
        val namespace = "Signup"
        /**
         * This value is fixed for every sign-up event from this class, whichever SignupTypeEnum is
         * passed.
         */
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"

        /**
         * Gson writes each constant as its SerializedName string, not its Kotlin name. Renaming a
         * constant leaves the sent value unchanged, but editing an annotation string changes what
         * is sent for every use of that constant.
         */
        enum class ScreenEnum {
            @SerializedName("verified-user-info") VERIFIED_USER_INFO,
            @SerializedName("check-your-email") CHECK_YOUR_EMAIL,
            @SerializedName("complete-verification") COMPLETE_VERIFICATION,
            @SerializedName("password") PASSWORD,
            @SerializedName("company-domain") COMPANY_DOMAIN,
            @SerializedName("create") CREATE,
            @SerializedName("google-oauth") GOOGLE_OAUTH,
            @SerializedName("apple-oauth") APPLE_OAUTH

        }

        enum class SignupTypeEnum {
            /**
             * The wire strings use mixed case, unlike the upper-case constant names. Consumers
             * compare against "iOSSignup" and "AndroidSignup".
             */
            @SerializedName("iOSSignup") IOSSIGNUP,
            @SerializedName("AndroidSignup") ANDROIDSIGNUP

        }
    }

    /**
     * Under Gson's default settings a null field is left out of the JSON. An event built without a
     * screen therefore has no "screen" key, not a null one.
     */
    class RecordInteractionUseAtMention(@SerializedName("screen") val screen: ScreenEnum? = null) : TrackingEvent {
        override val name = "record-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "crm"
        @SerializedName("action")
        val action = "use @mention"

        enum class ScreenEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
            @SerializedName("task") TASK

        }
    }

    /**
     * This event takes no constructor arguments. Every field is fixed, so each instance serializes
     * to the same JSON.
     */
    class CallerIdEnabled : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "caller id enabled"

    }

    class ShowCallerIdWithNoTimeline : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "caller id with no timeline"
        @SerializedName("screen")
        val screen = "CallerId"

    }

    class ClickedTimelineFilter : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "clicked timeline filter"
        @SerializedName("screen")
        val screen = "Timeline"

    }

    /**
     * The count is a Double, so Gson writes it with a fraction. For example, 3 edited properties
     * passed as 3.0 is written as "numberOfEditedProperties":3.0.
     */
    class SaveEditedProperties(@SerializedName("numberOfEditedProperties") val numberOfEditedProperties: Double, @SerializedName("propertyDisplayType") val propertyDisplayType: PropertyDisplayTypeEnum, @SerializedName("screenType") val screenType: ScreenTypeEnum, @SerializedName("type") val type: TypeEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "save-edited-properties"

        /**
         * ABOUT and ALL are written as "about" and "all".
         */
        enum class PropertyDisplayTypeEnum {
            @SerializedName("about") ABOUT,
            @SerializedName("all") ALL

        }

        /**
         * V2 is written as "v2", which sits beside the "old" and "new" values.
         */
        enum class ScreenTypeEnum {
            @SerializedName("old") OLD,
            @SerializedName("new") NEW,
            @SerializedName("v2") V2

        }

        enum class TypeEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM

        }
    }

    class InlinePickerDisplayed(@SerializedName("displayType") val displayType: DisplayTypeEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "crm"
        @SerializedName("action")
        val action = "inline picker displayed"

        enum class DisplayTypeEnum {
            @SerializedName("snippet") SNIPPET,
            @SerializedName("mention") MENTION

        }
    }

    /**
     * This event has no fixed action. The caller's ActionEnum value fills the "action" key, so it
     * must always be supplied.
     */
    class ConnectionStateChangeEvent(@SerializedName("action") val action: ActionEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"

        /**
         * These wire values contain spaces. Whatever reads the JSON must match them exactly,
         * spaces included.
         */
        enum class ActionEnum {
            @SerializedName("no connection") NO_CONNECTION,
            @SerializedName("regained connection") REGAINED_CONNECTION

        }
    }

    class ActivitiesActivityClicked(@SerializedName("activityType") val activityType: ActivityTypeEnum, @SerializedName("screen") val screen: ScreenEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "open activity"

        enum class ScreenEnum {
            @SerializedName("activity feed") ACTIVITY_FEED,
            @SerializedName("activities for bundle") ACTIVITIES_FOR_BUNDLE

        }

        /**
         * Each wire value is the camel-case form of its constant. The constant name alone does not
         * give the capitalisation that is sent.
         */
        enum class ActivityTypeEnum {
            @SerializedName("emailOpen") EMAILOPEN,
            @SerializedName("emailClick") EMAILCLICK,
            @SerializedName("emailTrackerCreate") EMAILTRACKERCREATE,
            @SerializedName("hubspotRevisit") HUBSPOTREVISIT,
            @SerializedName("companyProspectsRevisit") COMPANYPROSPECTSREVISIT,
            @SerializedName("presentationRevisit") PRESENTATIONREVISIT,
            @SerializedName("meetingBooked") MEETINGBOOKED,
            @SerializedName("leadAssigned") LEADASSIGNED,
            @SerializedName("formSubmitted") FORMSUBMITTED

        }
    }

    class ClickedMeeting(@SerializedName("screen") val screen: ScreenEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "clicked-meeting"

        enum class ScreenEnum {
            @SerializedName("today-view") TODAY_VIEW,
            @SerializedName("meetings-list") MEETINGS_LIST

        }
    }

    /**
     * These fixed strings are compared exactly, including case. This class's namespace is
     * "mobile", while most classes here use "Mobile".
     */
    class QuoteOverflowDisplayed(@SerializedName("status") val status: StatusEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "mobile"
        @SerializedName("action")
        val action = "Overflow menu displayed"

        enum class StatusEnum {
            @SerializedName("draft") DRAFT,
            @SerializedName("pending-approval") PENDING_APPROVAL,
            @SerializedName("rejected") REJECTED,
            @SerializedName("approved") APPROVED,
            @SerializedName("approval-not-needed") APPROVAL_NOT_NEEDED

        }
    }

    /**
     * As with ConnectionStateChangeEvent, the action comes from the constructor. Only the screen
     * is fixed here.
     */
    class MeetingLinks(@SerializedName("action") val action: ActionEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("screen")
        val screen = "email compose"

        enum class ActionEnum {
            @SerializedName("tap meeting links") TAP_MEETING_LINKS,
            @SerializedName("select meeting link") SELECT_MEETING_LINK,
            @SerializedName("copy meeting link") COPY_MEETING_LINK

        }
    }

    class CompanyInteraction : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "call-company"
        @SerializedName("screen")
        val screen = "company-detail"

    }

    class CreateDealFromNewCreateScreen : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "create-deal"
        @SerializedName("screen")
        val screen = "new-deal-screen"

    }

    class OpenedConversationsSettings : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "opened conversations settings"
        @SerializedName("screen")
        val screen = "conversations-settings"

    }

    class PasteConversationsMessage : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "paste conversations message"
        @SerializedName("screen")
        val screen = "conversations-thread"

    }
}
