package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * Holder for the event types; the classes inside are nested, not inner, so each one is built
 * without a TrackingEvents instance.
 */
class TrackingEvents {
    /**
     * The same event name is shared by several classes below; only the action string tells them
     * apart.
     */
    class RecordInteractionAction(
        @SerializedName("action")
        val action: ActionEnum,
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        /**
         * name and version carry no annotation, so Gson writes them under their field names,
         * "name" and "version".
         */
        override val name = "record-interaction"
        override val version = "v1"
        /**
         * Mapped to "class" because class is a Kotlin keyword and can't be the property name.
         */
        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "crm"

        /**
         * Gson writes enum constants by their SerializedName value, so the lower-case strings are
         * what gets sent. Constants can be renamed freely, but changing an annotation string
         * changes the payload.
         */
        enum class ActionEnum {
            @SerializedName("call")
            CALL,

            @SerializedName("email")
            EMAIL,

            @SerializedName("text")
            TEXT,
        }

        /**
         * Each event declares its own ScreenEnum, so these types can't be passed from one event to
         * another even where the constants match.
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
        }
    }

    class RecordInteractionViewRecord(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name = "record-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "crm"

        /**
         * The action is fixed here, unlike RecordInteractionAction, where the caller picks it.
         */
        @SerializedName("action")
        val action = "view record"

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
        }
    }

    /**
     * With Gson's default settings a null screen is left out of the payload rather than sent as
     * null.
     */
    class RecordInteractionSaveEngagement(
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("type")
        val type: TypeEnum,
    ) : TrackingEvent {
        override val name = "record-interaction"
        override val version = "v1"
        /**
         * This event is INTERACTION while the other record-interaction events are USAGE.
         */
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "crm"

        @SerializedName("action")
        val action = "Save engagement"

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
             * Only this screen list has TASKS.
             */
            @SerializedName("tasks")
            TASKS,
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
            MEETING,
        }
    }

    /**
     * The counts are Doubles, so Gson writes them with a fraction, for example 3 as 3.0. With
     * Gson's default settings a null count is left out.
     */
    class RecordInteractionSentEmail(
        @SerializedName("numberOfBccContacts")
        val numberOfBccContacts: Double? = null,
        @SerializedName("numberOfCcContacts")
        val numberOfCcContacts: Double? = null,
        @SerializedName("numberOfToContacts")
        val numberOfToContacts: Double? = null
    ) : TrackingEvent {
        override val name = "record-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "crm"

        @SerializedName("action")
        val action = "sent email to contact"

        @SerializedName("screen")
        val screen = "contact"
    }

    class CopiedConversationsMessage : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        /**
         * Namespace strings are sent exactly as written, case included, so "Mobile" and "mobile"
         * arrive as different values.
         */
        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "copied conversations message"

        @SerializedName("screen")
        val screen = "conversations-thread"
    }

    class OpenChangeDisplayedPipeline(
        @SerializedName("screen")
        val screen: ScreenEnum,
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "mobile"

        @SerializedName("action")
        val action = "open-change-displayed-pipeline"

        enum class ScreenEnum {
            @SerializedName("deal")
            DEAL,

            @SerializedName("ticket")
            TICKET,

            @SerializedName("custom")
            CUSTOM,
        }
    }

    class ViewSetupScreen : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "view setup screen"

        @SerializedName("screen")
        val screen = "conversations-setup"
    }

    class ToggledReassignMode(
        @SerializedName("value")
        val value: ValueEnum
    ) : TrackingEvent {
        override val name = "inbox-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        /**
         * The namespace, action and screen are fixed, so the only value the caller sets is the
         * on/off state.
         */
        @SerializedName("namespace")
        val namespace = "Conversations"

        @SerializedName("action")
        val action = "toggled reassign mode"

        @SerializedName("screen")
        val screen = "Inbox"

        enum class ValueEnum {
            @SerializedName("on")
            ON,

            @SerializedName("off")
            OFF,
        }
    }

    /**
     * Unlike most events here, no screen field is sent.
     */
    class InlinePickerHidden(
        @SerializedName("displayType")
        val displayType: DisplayTypeEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "crm"

        @SerializedName("action")
        val action = "inline picker hidden"

        enum class DisplayTypeEnum {
            @SerializedName("snippet")
            SNIPPET,

            @SerializedName("mention")
            MENTION,
        }
    }

    class CallOutcomeToggleChanged(
        @SerializedName("state")
        val state: StateEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "call outcome toggle state changed"

        enum class StateEnum {
            @SerializedName("enabled")
            ENABLED,

            @SerializedName("disabled")
            DISABLED,
        }
    }

    /**
     * Takes no arguments; every field is fixed.
     */
    class CallOutcomeStarted : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "call-outcome-started"
    }

    /**
     * The type values are record kinds, the same set as the screen enums above, but they are sent
     * under the "type" key.
     */
    class ChangeStageHeaderButtonAction(
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "start-change-stage"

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

    /**
     * The keys "signup-type" and "signup-mode" use hyphens, unlike the camelCase keys in other
     * events.
     */
    class SignupRetrySendVerification(
        @SerializedName("action")
        val action: ActionEnum,
        @SerializedName("signup-type")
        val signupType: SignupTypeEnum
    ) : TrackingEvent {
        override val name = "signup interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "Signup"

        @SerializedName("screen")
        val screen = "check-your-email"

        /**
         * The same mode is sent whichever signup type is chosen.
         */
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"

        enum class ActionEnum {
            @SerializedName("retry-send-verification-email")
            RETRY_SEND_VERIFICATION_EMAIL,

            @SerializedName("click-resend-not-received-email")
            CLICK_RESEND_NOT_RECEIVED_EMAIL,
        }

        enum class SignupTypeEnum {
            /**
             * The wire values keep their mixed case, for example "iOSSignup", while the constant
             * names are all upper case.
             */
            @SerializedName("iOSSignup")
            IOSSIGNUP,

            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }

    class QuoteOverflowOptionSelected(
        @SerializedName("option")
        val option: OptionEnum,
        @SerializedName("status")
        val status: StatusEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "mobile"

        @SerializedName("action")
        val action = "Tapped on option in quote overflow menu"

        enum class OptionEnum {
            @SerializedName("copy-link")
            COPY_LINK,

            @SerializedName("copy-approval-link")
            COPY_APPROVAL_LINK,

            @SerializedName("recall")
            RECALL,

            @SerializedName("download")
            DOWNLOAD,

            @SerializedName("delete")
            DELETE,
        }

        enum class StatusEnum {
            @SerializedName("draft")
            DRAFT,

            @SerializedName("pending-approval")
            PENDING_APPROVAL,

            @SerializedName("rejected")
            REJECTED,

            @SerializedName("approved")
            APPROVED,

            @SerializedName("approval-not-needed")
            APPROVAL_NOT_NEEDED
        }
    }

    class MeetingLinksSent(
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "sent email with meetings link"

        @SerializedName("screen")
        val screen = "email compose"

        enum class TypeEnum {
            @SerializedName("edited")
            EDITED,

            /**
             * The wire value contains a space, not a hyphen.
             */
            @SerializedName("not edited")
            NOT_EDITED,
        }
    }

    class ReceivedCallerIdNotification : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "received caller id notification"
    }
}
