package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// A group of nested tracking event classes, each with its own fields and enum types
// for the event payload.
class TrackingEvents {
    /**
     * Only screen varies per instance. The name, version, class, namespace and action are fixed
     * for every search event.
     */
    class Search(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        /**
         * Kotlin can't name a property class, so the annotation supplies the JSON key "class" for
         * the event class.
         */
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "search-performed"

        enum class ScreenEnum {
            /**
             * With Gson the annotation value, not the constant name, is what goes on the wire, so
             * a constant can be renamed freely but changing this string changes the payload.
             */
            @SerializedName("contact-list")
            CONTACT_LIST,
            @SerializedName("company-list")
            COMPANY_LIST
        }
    }

    /**
     * The event carries no action key, only property and screen. A property name is passed through
     * as the caller gives it.
     */
    class SortCrmIndex(
        @SerializedName("property")
        val property: String,
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"

        /**
         * This ScreenEnum is separate from Search.ScreenEnum, and each event's enums are kept to
         * its own values. Contacts are written as "contacts" here but "contact-list" in Search.
         */
        enum class ScreenEnum {
            @SerializedName("contacts")
            CONTACTS,
            @SerializedName("companies")
            COMPANIES,
            @SerializedName("tickets")
            TICKETS,
            @SerializedName("custom")
            CUSTOM
        }
    }

	/**
	 * This namespace is written in lower case, while the other events send "Mobile". The value
	 * goes out exactly as written.
	 */
	class CommentsSmartRepliesDisplayed(
        @SerializedName("engagementType")
        val engagementType: EngagementTypeEnum,
        @SerializedName("fromScreen")
        val fromScreen: FromScreenEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "mobile"
        @SerializedName("action")
        val action = "comments smart reply suggestion displayed"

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

	/**
	 * Every key in this event is kebab-case, unlike the camelCase keys of most other events. The
	 * key comes from the annotation, so renaming a property keeps the wire name.
	 */
	class AppOpen(
        @SerializedName("app-language-code")
        val appLanguageCode: String,
        @SerializedName("call-outcome")
        val callOutcome: CallOutcomeEnum,
        @SerializedName("caller-id")
        val callerId: CallerIdEnum,
        @SerializedName("camera")
        val camera: CameraEnum,
        @SerializedName("device-language-code")
        val deviceLanguageCode: String,
        @SerializedName("push-notification")
        val pushNotification: PushNotificationEnum,
        @SerializedName("session")
        val session: SessionEnum
    ) : TrackingEvent {
        /**
         * This is the only event here whose name is not "mobile-interaction".
         */
        override val name = "app-open"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "app opened"

        enum class CallOutcomeEnum {
            @SerializedName("enabled")
            ENABLED,
            @SerializedName("disabled")
            DISABLED,
            @SerializedName("unknown")
            UNKNOWN
        }

        enum class CallerIdEnum {
            @SerializedName("enabled")
            ENABLED,
            @SerializedName("disabled")
            DISABLED,
            @SerializedName("unknown")
            UNKNOWN
        }

        enum class CameraEnum {
            @SerializedName("enabled")
            ENABLED,
            @SerializedName("disabled")
            DISABLED,
            @SerializedName("unknown")
            UNKNOWN
        }

        enum class PushNotificationEnum {
            @SerializedName("enabled")
            ENABLED,
            @SerializedName("disabled")
            DISABLED,
            @SerializedName("unknown")
            UNKNOWN
        }

        enum class SessionEnum {
            /**
             * These wire values contain spaces, e.g. VALID_SESSION is sent as "valid session".
             */
            @SerializedName("valid session")
            VALID_SESSION,
            @SerializedName("invalid session")
            INVALID_SESSION,
            @SerializedName("without session")
            WITHOUT_SESSION,
            @SerializedName("unknown")
            UNKNOWN
        }
    }

	class SwitchContactCompanyTab(
        @SerializedName("tab")
        val tab: TabEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "switch-contact-company-tab"

        enum class TabEnum {
            @SerializedName("contact")
            CONTACT,
            @SerializedName("company")
            COMPANY
        }
    }

	/**
	 * The action varies per instance, so unlike most events it is a constructor parameter rather
	 * than a fixed field.
	 */
	class EditUnsupportedTaskTypeStarted(
        @SerializedName("action")
        val action: ActionEnum,
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("taskType")
        val taskType: TaskTypeEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"

        enum class ActionEnum {
            @SerializedName("edit")
            EDIT,
            @SerializedName("cancel")
            CANCEL
        }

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

        enum class TaskTypeEnum {
            @SerializedName("timeless")
            TIMELESS,
            @SerializedName("recurring")
            RECURRING,
            @SerializedName("recurring-timeless")
            RECURRING_TIMELESS
        }
    }

	/**
	 * Only status varies. The screen is fixed to the conversation thread.
	 */
	class ViewAblyConnectionBar(
        @SerializedName("status")
        val status: StatusEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "view ably connection bar"
        @SerializedName("screen")
        val screen = "conversations-thread"

        enum class StatusEnum {
            @SerializedName("connected")
            CONNECTED,
            @SerializedName("connecting")
            CONNECTING,
            @SerializedName("failed")
            FAILED
        }
    }

	class ClickEditableProperty(
        @SerializedName("propertyDisplayType")
        val propertyDisplayType: PropertyDisplayTypeEnum,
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
        val action = "click-editable-property"

        enum class PropertyDisplayTypeEnum {
            @SerializedName("about")
            ABOUT,
            @SerializedName("all")
            ALL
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
	 * The counts are Doubles, so Gson writes whole numbers with a fraction, e.g. 3 created
	 * contacts are sent as 3.0.
	 */
	class ImportedContacts(
        @SerializedName("create-count")
        val createCount: Double,
        @SerializedName("error-count")
        val errorCount: Double,
        @SerializedName("update-count")
        val updateCount: Double
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        /**
         * This event has no action key. The fixed add-method value takes its place.
         */
        @SerializedName("add-method")
        val addMethod = "import"
    }

	class KeyboardInsertText(
        @SerializedName("tab")
        val tab: TabEnum
    ) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "inserted text"
        @SerializedName("screen")
        val screen = "keyboard"

        /**
         * Wire values may contain spaces, e.g. MEETING_LINKS is sent as "meeting links".
         */
        enum class TabEnum {
            @SerializedName("snippets")
            SNIPPETS,
            @SerializedName("meeting links")
            MEETING_LINKS,
            @SerializedName("documents")
            DOCUMENTS,
            @SerializedName("quotes")
            QUOTES
        }
    }

	/**
	 * This event has no constructor parameters, so every instance has the same payload.
	 */
	class ClickedViewAllMeetings : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "clicked-view-all-meetings"
        @SerializedName("screen")
        val screen = "today-view"
    }

	class ChangeTaskFilter(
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
        val action = "change-task-filter"

        enum class TypeEnum {
            /**
             * The wire value is camelCase "allTypes", while the other values in this enum are
             * lower case or kebab-case.
             */
            @SerializedName("allTypes")
            ALLTYPES,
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
            @SerializedName("completed")
            COMPLETED
        }
    }
}
