package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * Nested tracking event classes, each with its fixed name, version, event class,
 * namespace and action, and their related screen, type and signup enums.
 */
class TrackingEvents {

    /**
     * Takes no arguments, so every instance serializes to the same payload. Only the fixed strings
     * below are sent.
     */
    class ClickedTemplatesClearButton() : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        /**
         * The key is "class" because `class` is a Kotlin keyword and cannot be the property name.
         * The annotation maps eventClass onto that key.
         */
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "clicked templates clear button"

        @SerializedName("screen")
        val screen: String = "templates"

    }

    /**
     * Uses EventClass.VIEW rather than INTERACTION, even though the name is still
     * "mobile-interaction".
     */
    class ViewCallClicked(screen: ScreenEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "viewed call"

        /**
         * The constructor parameter is not a val, so it is copied into this property. Gson
         * serializes fields, and this copy is what puts "screen" into the payload.
         */
        @SerializedName("screen")
        val screen: ScreenEnum = screen

        /**
         * Has two values only. A call viewed from any other entry point has no value to report
         * here.
         */
        enum class ScreenEnum {
            @SerializedName("call-list")
            CALL_LIST,

            @SerializedName("deeplink")
            DEEPLINK,
        }
    }

    class SortSelectionStarted(type: TypeEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "sort opened"

        @SerializedName("type")
        val type: TypeEnum = type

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
        }
    }

    /**
     * This is the only event here in the "Conversations" namespace. It combines a fixed "Inbox"
     * screen with the caller's assignee state and channel.
     */
    class AssignedThread(assignee: AssigneeEnum, channel: String) : TrackingEvent {
        override val name: String = "thread-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Conversations"

        @SerializedName("action")
        val action: String = "assigned thread"

        @SerializedName("assignee")
        val assignee: AssigneeEnum = assignee

        @SerializedName("screen")
        val screen: String = "Inbox"

        /**
         * The channel is passed through as given, with no check. An empty string is sent as an
         * empty "channel" value.
         */
        @SerializedName("channel")
        val channel: String = channel

        enum class AssigneeEnum {
            @SerializedName("assigned")
            ASSIGNED,

            @SerializedName("unassigned")
            UNASSIGNED,

            @SerializedName("self-assigned")
            SELF_ASSIGNED,
        }
    }

    class ClickedRetryAblyConnectionBar() : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "clicked retry ably connection bar"

        @SerializedName("screen")
        val screen: String = "conversations-thread"

    }

    /**
     * The name contains a space, not a hyphen. Keys and values are sent exactly as written.
     */
    class SignupRetryConfirmEmail(signupType: SignupTypeEnum) : TrackingEvent {
        override val name: String = "signup interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Signup"

        @SerializedName("action")
        val action: String = "retry-confirm-email"

        @SerializedName("screen")
        val screen: String = "complete-verification"

        /**
         * This is a constant for every instance. Only signupType varies between payloads of this
         * event.
         */
        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        @SerializedName("signup-type")
        val signupType: SignupTypeEnum = signupType

        /**
         * The wire values are mixed case ("iOSSignup", "AndroidSignup"), unlike the lower-case
         * hyphenated values elsewhere. Matching is by exact string.
         */
        enum class SignupTypeEnum {
            @SerializedName("iOSSignup")
            IOSSIGNUP,

            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }

    class ClickedCreateFromObjectPicker : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "clicked-add-object"

        @SerializedName("screen")
        val screen: String = "crm-object-picker"

    }

    class NavigateNextTaskBottomSheet(screen: ScreenEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "tapped-next-task"

        @SerializedName("screen")
        val screen: ScreenEnum = screen

        enum class ScreenEnum {
            @SerializedName("due")
            DUE,

            @SerializedName("future")
            FUTURE,
        }
    }

    /**
     * This is the only event here with name "record-interaction" and namespace "crm". The action
     * is always "start-call", and only the screen varies.
     */
    class CallInteractionButton(screen: ScreenEnum) : TrackingEvent {
        override val name: String = "record-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "crm"

        @SerializedName("action")
        val action: String = "start-call"

        @SerializedName("screen")
        val screen: ScreenEnum = screen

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

    class EnterValidContactCreateInfo : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "enter-valid-contact-create-info"

        @SerializedName("screen")
        val screen: String = "create-contact"

    }

    class ClickAssociationTaskBottomSheet(type: TypeEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "tap-on-association"

        @SerializedName("type")
        val type: TypeEnum = type

        @SerializedName("screen")
        val screen: String = "task-bottom-sheet"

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

    class TapCallerIdContact(screen: ScreenEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "tapped caller id contact"

        @SerializedName("screen")
        val screen: ScreenEnum = screen

        /**
         * Unlike the other enums here, the wire values are upper-case and match the constant names
         * exactly. Renaming a constant still keeps the annotated value.
         */
        enum class ScreenEnum {
            @SerializedName("RINGING_LOCKED")
            RINGING_LOCKED,

            @SerializedName("RINGING_UNLOCKED")
            RINGING_UNLOCKED,

            @SerializedName("OFF_HOOK")
            OFF_HOOK,
        }
    }

    class NavigateToTasks() : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "navigate-to-tasks"

        @SerializedName("screen")
        val screen: String = "today-view"

    }

    /**
     * Has no screen property, so its payload carries no "screen" key at all.
     */
    class ViewTaskFilters() : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "view-task-filters"

    }

    class BusinessCardScannerScanAgain() : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "pressed scan again"

        @SerializedName("screen")
        val screen: String = "contact"

    }

    /**
     * Like ViewTaskFilters, this event sends no "screen" key.
     */
    class CallPlaybackPictureInPicture() : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "call playback picture in picture"

    }

    /**
     * Both screen and type are required. Every payload pairs one of two screens with one of four
     * action types.
     */
    class TappedAssociationActionTaskBottomSheet(screen: ScreenEnum, type: TypeEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "tap-association-action"

        @SerializedName("screen")
        val screen: ScreenEnum = screen

        @SerializedName("type")
        val type: TypeEnum = type

        /**
         * This enum is nested per event class, so it does not clash with the other ScreenEnum
         * types in this file. Callers refer to it through TappedAssociationActionTaskBottomSheet.
         */
        enum class ScreenEnum {
            @SerializedName("task-bottom-sheet")
            TASK_BOTTOM_SHEET,

            @SerializedName("today-view")
            TODAY_VIEW,
        }

        /**
         * Both LinkedIn entries are hyphenated as "linked-in-…" on the wire.
         */
        enum class TypeEnum {
            @SerializedName("call")
            CALL,

            @SerializedName("email")
            EMAIL,

            @SerializedName("linked-in-connect")
            LINKED_IN_CONNECT,

            @SerializedName("linked-in-message")
            LINKED_IN_MESSAGE,
        }
    }

    /**
     * The type values are singular ("contact", "deal"). The plural forms appear only in
     * SortSelectionStarted.TypeEnum.
     */
    class OpenCreateRecordScreen(type: TypeEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "open-create-record-screen"

        @SerializedName("type")
        val type: TypeEnum = type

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
}
