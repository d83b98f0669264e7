package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Nested tracking event classes and the enums they serialize.
class TrackingEvents {
    /**
     * screen is optional and defaults to null, while type must always be given. Whether a null
     * screen is written as JSON null or left out depends on the null handling of the Gson instance
     * that serializes it.
     */
    class CreateRecord(
        @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        /**
         * This maps eventClass to the JSON key "class". Without the annotation, Gson would write
         * the key as "eventClass".
         */
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        /**
         * version and name carry no annotation, so Gson uses the field names as the keys "version"
         * and "name". Renaming these properties would change the payload keys.
         */
        override val version = "v1"
        override val name = "create-record"
        @SerializedName("namespace")
        val namespace = "crm"
        enum class ScreenEnum {
            @SerializedName("activityStream") ACTIVITYSTREAM,
            @SerializedName("associations") ASSOCIATIONS,
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
        }
        /**
         * This enum is kept separate from ScreenEnum even though the values overlap, so each field
         * can gain entries independently.
         */
        enum class TypeEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
        }
    }

    /**
     * associationCount is a Double, so Gson writes a count of 3 as 3.0 rather than 3.
     */
    class ViewedCustomObjectAssociations(
        @SerializedName("associationCount") val associationCount: Double
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        override val version = "v1"
        override val name = "record-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
    }

    /**
     * screen is a plain String here, unlike the enum-typed screen of the other events, so the
     * caller chooses the exact text sent.
     */
    class OfflineFeedbackShown(
        @SerializedName("action") val action: ActionEnum,
        @SerializedName("screen") val screen: String
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        enum class ActionEnum {
            /**
             * These wire values contain spaces, for example "no connection", so they must be
             * matched exactly as written.
             */
            @SerializedName("no connection") NO_CONNECTION,
            @SerializedName("regained connection") REGAINED_CONNECTION,
        }
    }

    /**
     * This event shares the name "mobile-interaction" with several others. Its fixed action and
     * subAction values are what set it apart in the payload.
     */
    class RecordInteractionShowMoreAssociations(
        @SerializedName("screen") val screen: ScreenEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "associations"
        @SerializedName("subAction")
        val subAction = "show more associations"
        enum class ScreenEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
        }
    }

    class RemoveAsPrimaryAssociation(
        @SerializedName("from") val from: FromEnum,
        @SerializedName("screen") val screen: ScreenEnum,
        @SerializedName("to") val to: ToEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        override val version = "v1"
        override val name = "remove-as-primary"
        @SerializedName("namespace")
        val namespace = "crm"
        enum class FromEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
        }
        /**
         * These values name where the change was made ("view-all" or "record"), not an object type
         * as FromEnum and ToEnum do.
         */
        enum class ScreenEnum {
            @SerializedName("view-all") VIEW_ALL,
            @SerializedName("record") RECORD,
        }
        enum class ToEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
        }
    }

    class BusinessCardScanner(
        @SerializedName("action") val action: ActionEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("screen")
        val screen = "business card scanner"
        enum class ActionEnum {
            @SerializedName("started card scan") STARTED_CARD_SCAN,
            @SerializedName("cancelled card scan") CANCELLED_CARD_SCAN,
            @SerializedName("completed card scan") COMPLETED_CARD_SCAN,
        }
    }

    class CallOutcomeCompleted(
        @SerializedName("containsNote") val containsNote: Boolean,
        @SerializedName("containsOutcome") val containsOutcome: Boolean,
        @SerializedName("containsTask") val containsTask: Boolean
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "call-outcome-completed"
    }

    /**
     * With no constructor parameters, every instance serializes to the same payload.
     */
    class UserActivation : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.ACTIVATION
        override val version = "v1"
        override val name = "activate-viewed-contact-profile"
        @SerializedName("namespace")
        val namespace = "crm"
        @SerializedName("type")
        val type = "user activation"
    }

    class StartEdit(
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "mobile"
        @SerializedName("action")
        val action = "start edit"
        /**
         * These values are plural ("contacts", "deals"), while CreateRecord.TypeEnum uses singular
         * ones. The two enums are not interchangeable even where the entries look alike.
         */
        enum class TypeEnum {
            @SerializedName("contacts") CONTACTS,
            @SerializedName("companies") COMPANIES,
            @SerializedName("deals") DEALS,
            @SerializedName("tickets") TICKETS,
            @SerializedName("custom") CUSTOM,
            @SerializedName("tasks") TASKS,
        }
    }

    class ChangeDealPipeline : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "change-deal-pipeline"
    }

    class TrackedEmailChangeInbox : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "change inbox"
        @SerializedName("screen")
        val screen = "email compose"
    }

    class SettingsInteraction(
        @SerializedName("action") val action: ActionEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("screen")
        val screen = "settings"
        enum class ActionEnum {
            @SerializedName("change-account") CHANGE_ACCOUNT,
            @SerializedName("log-out") LOG_OUT,
        }
    }

    /**
     * tab is optional and defaults to null, so a navigation can be reported with only the screen.
     */
    class RecordTabNavigation(
        @SerializedName("screen") val screen: ScreenEnum,
        @SerializedName("tab") val tab: TabEnum? = null
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        override val version = "v1"
        override val name = "mobile-interaction"
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "record tab navigation"
        enum class ScreenEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
            @SerializedName("task") TASK,
        }
        enum class TabEnum {
            @SerializedName("timeline") TIMELINE,
            @SerializedName("associations") ASSOCIATIONS,
            @SerializedName("properties") PROPERTIES,
            @SerializedName("custom objects") CUSTOM_OBJECTS,
            @SerializedName("quotes") QUOTES,
            @SerializedName("attachments") ATTACHMENTS,
        }
    }

    /**
     * signupType reaches the JSON only as "signup-type", through its annotation. The Kotlin
     * property name never appears in the payload.
     */
    class SignupSendVerificationEmailRequest(
        @SerializedName("action") val action: ActionEnum,
        @SerializedName("signup-type") val signupType: SignupTypeEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        override val version = "v1"
        override val name = "signup interaction"
        @SerializedName("namespace")
        val namespace = "Signup"
        @SerializedName("screen")
        val screen = "check-your-email"
        /**
         * This value is fixed, so every instance reports "mobile-native" whatever the signup type.
         */
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"
        enum class ActionEnum {
            @SerializedName("send-verification-email-request") SEND_VERIFICATION_EMAIL_REQUEST,
            @SerializedName("send-verification-email-success") SEND_VERIFICATION_EMAIL_SUCCESS,
            @SerializedName("send-verification-email-fail") SEND_VERIFICATION_EMAIL_FAIL,
        }
        enum class SignupTypeEnum {
            /**
             * The wire values keep their mixed case, "iOSSignup" and "AndroidSignup". The
             * upper-case constant names are not sent.
             */
            @SerializedName("iOSSignup") IOSSIGNUP,
            @SerializedName("AndroidSignup") ANDROIDSIGNUP,
        }
    }

    class UseLocalSearch(
        @SerializedName("screen") val screen: ScreenEnum
    ) : TrackingEvent {
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        override val version = "v1"
        override val name = "use-local-search"
        @SerializedName("namespace")
        val namespace = "crm"
        enum class ScreenEnum {
            @SerializedName("contacts") CONTACTS,
            @SerializedName("companies") COMPANIES,
            @SerializedName("deals") DEALS,
            @SerializedName("tickets") TICKETS,
            @SerializedName("custom") CUSTOM,
            @SerializedName("tasks") TASKS,
        }
    }
}
