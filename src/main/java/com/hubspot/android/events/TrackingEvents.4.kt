package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * This is a container for event types. Each nested class fixes its name, version, class and
 * namespace, plus action or signup-mode, as constant fields, so callers supply only the
 * constructor arguments.
 */
class TrackingEvents {
    class ActivitiesProfileClicked(
        @SerializedName("screen")
        val screen: ScreenEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        /**
         * Kotlin reserves class as a keyword, so the property is named eventClass and mapped to
         * the JSON key "class" here.
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "open profile"

        enum class ScreenEnum {
            @SerializedName("activity feed")
            ACTIVITY_FEED,
            @SerializedName("activities for bundle")
            ACTIVITIES_FOR_BUNDLE
        }

        enum class TypeEnum {
            @SerializedName("contact")
            CONTACT,
            @SerializedName("company")
            COMPANY,
            @SerializedName("email")
            EMAIL,
            @SerializedName("someone")
            SOMEONE
        }
    }

    class ActivitiesShowAllActivitiesForBundle : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "show all activities"

        @SerializedName("screen")
        val screen: String = "activity feed"
    }

    class CallerIdDisplayed(
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        /**
         * This event reports the VIEW class even though its name is "mobile-interaction".
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "caller id displayed"

        enum class TypeEnum {
            @SerializedName("compact")
            COMPACT,
            @SerializedName("expanded")
            EXPANDED,
            @SerializedName("full screen")
            FULL_SCREEN
        }
    }

    class CommentSent(
        @SerializedName("engagementType")
        val engagementType: EngagementTypeEnum,
        @SerializedName("fromScreen")
        val fromScreen: FromScreenEnum,
        @SerializedName("includesAtMention")
        val includesAtMention: Boolean,
        @SerializedName("length")
        val length: Double
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        /**
         * This event sends the lowercase "mobile". The value is emitted exactly as written, so
         * changing its case changes the namespace string in the output.
         */
        @SerializedName("namespace")
        val namespace: String = "mobile"

        @SerializedName("action")
        val action: String = "comment sent"

        enum class EngagementTypeEnum {
            @SerializedName("note")
            NOTE,
            @SerializedName("call")
            CALL,
            @SerializedName("email")
            EMAIL,
            @SerializedName("meeting")
            MEETING
        }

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
            CONVERSATION_INTELLIGENCE
        }
    }

    class SearchProperties(
        @SerializedName("screen")
        val screen: ScreenEnum,
        @SerializedName("searchInput")
        val searchInput: String,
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
        val action: String = "search-properties"

        enum class ScreenEnum {
            @SerializedName("view")
            VIEW,
            @SerializedName("edit")
            EDIT,
            @SerializedName("options")
            OPTIONS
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

    class StartCreateCrmObject(
        @SerializedName("method")
        val method: MethodEnum,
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
        val action: String = "click-create-button"

        enum class MethodEnum {
            @SerializedName("manual")
            MANUAL,
            @SerializedName("scan-card")
            SCAN_CARD,
            @SerializedName("import-contact")
            IMPORT_CONTACT
        }

        enum class ScreenEnum {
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

    class OpenAboutTab(
        @SerializedName("isCustomizableAboutTab")
        val isCustomizableAboutTab: Boolean,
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
        val action: String = "open about tab"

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
    }

    class RecordInteractionClickedViewEngagement(
        @SerializedName("screen")
        val screen: ScreenEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "record-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "crm"

        /**
         * The action is sent with a leading capital, exactly as written.
         */
        @SerializedName("action")
        val action: String = "Clicked view engagement"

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
            /**
             * TASKS exists only in this event's screen list. The other record-level screen enums
             * stop at CUSTOM.
             */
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
    }

    class RecordInteractionViewAssociationsTab(
        @SerializedName("associatedCompanyCount")
        val associatedCompanyCount: Double? = null,
        @SerializedName("associatedContactCount")
        val associatedContactCount: Double? = null,
        @SerializedName("associatedCustomCount")
        val associatedCustomCount: Double? = null,
        @SerializedName("associatedDealCount")
        val associatedDealCount: Double? = null,
        @SerializedName("associatedTicketCount")
        val associatedTicketCount: Double? = null,
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name: String = "record-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "crm"

        @SerializedName("action")
        val action: String = "associations"

        @SerializedName("subAction")
        val subAction: String = "view associations tab"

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
    }

    class IndexInteractionUseFilters(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name: String = "index-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "crm"

        @SerializedName("action")
        val action: String = "use filters"

        enum class ScreenEnum {
            /**
             * Index screens use plural names ("contacts"), while record-level screens use singular
             * ones ("contact"). Keep the form that matches the event.
             */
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

    class IndexInteractionViewIndex(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name: String = "index-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace: String = "crm"

        @SerializedName("action")
        val action: String = "view index"

        enum class ScreenEnum {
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

    class SignUpStepCompleted(
        @SerializedName("screen")
        val screen: ScreenEnum,
        @SerializedName("signup-type")
        val signupType: SignupTypeEnum,
        @SerializedName("stepNumber")
        val stepNumber: Double,
        @SerializedName("totalSteps")
        val totalSteps: Double
    ) : TrackingEvent {
        override val name: String = "signup step completed"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Signup"

        /**
         * This value is fixed for every instance. Unlike the other events, this one carries
         * signup-mode and no action.
         */
        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        enum class ScreenEnum {
            @SerializedName("verified-user-info")
            VERIFIED_USER_INFO,
            @SerializedName("complete-verification")
            COMPLETE_VERIFICATION,
            @SerializedName("password")
            PASSWORD,
            @SerializedName("company-domain")
            COMPANY_DOMAIN
        }

        enum class SignupTypeEnum {
            /**
             * The wire value keeps the mixed case "iOSSignup", while the constant is upper case.
             */
            @SerializedName("iOSSignup")
            IOSSIGNUP,
            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP
        }
    }
}
