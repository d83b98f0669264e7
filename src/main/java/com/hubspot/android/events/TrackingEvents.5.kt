package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Nested event classes, each describing one tracked interaction with its fixed name, version, class,
// namespace and action, plus the properties and enums that some of them carry.
class TrackingEvents {
    /**
     * There are no constructor arguments and every field is fixed, so every instance serializes to
     * the same payload.
     */
    class ScrollDealsBoard() : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        /**
         * Kotlin can't name a property `class`, so the annotation maps eventClass to the "class"
         * key. name and version carry no annotation, so Gson writes them under their field names.
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "scroll-deals-board"
    }

    class ChangeStage(
        @SerializedName("hasRequiredProperties")
        val hasRequiredProperties: Boolean,
        @SerializedName("isClosed")
        val isClosed: Boolean,
        @SerializedName("source")
        val source: SourceEnum,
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
        val action: String = "change-stage"

        enum class SourceEnum {
            @SerializedName("record-header") RECORD_HEADER,
            @SerializedName("properties") PROPERTIES
        }

        enum class TypeEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM
        }
    }

    class DeleteCrmObject(
        @SerializedName("screenType")
        val screenType: ScreenTypeEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "delete-crm-object"

        enum class ScreenTypeEnum {
            @SerializedName("old") OLD,
            @SerializedName("new") NEW
        }

        enum class TypeEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM
        }
    }

    class AddAssociation(
        @SerializedName("associatedCompanyCount")
        val associatedCompanyCount: Double? = null,
        @SerializedName("associatedContactCount")
        val associatedContactCount: Double? = null,
        @SerializedName("associatedDealCount")
        val associatedDealCount: Double? = null,
        @SerializedName("associatedTicketCount")
        val associatedTicketCount: Double? = null,
        @SerializedName("screen")
        val screen: ScreenEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        /**
         * This event's name is "add association" rather than "mobile-interaction", and it has no
         * action field. The event is told apart by name under namespace "crm".
         */
        override val name: String = "add association"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace: String = "crm"

        enum class ScreenEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM
        }

        enum class TypeEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM
        }
    }

    class ToggleTimelineTask() : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "toggle timeline task"
        @SerializedName("screen")
        val screen: String = "Timeline"
    }

    class StartCreate(
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        /**
         * The namespace is lowercase "mobile" here, while most events send "Mobile". The string
         * goes out as written, so changing its case changes the emitted namespace.
         */
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "start create"

        /**
         * These values are plural, unlike the singular ones in the other TypeEnum classes, and
         * only this set has TASKS. Each TypeEnum is a separate nested type, so a constant from one
         * can't be passed to another event.
         */
        enum class TypeEnum {
            @SerializedName("contacts") CONTACTS,
            @SerializedName("companies") COMPANIES,
            @SerializedName("deals") DEALS,
            @SerializedName("tickets") TICKETS,
            @SerializedName("custom") CUSTOM,
            @SerializedName("tasks") TASKS
        }
    }

    class InlinePickerOptionSelected(
        @SerializedName("displayType")
        val displayType: DisplayTypeEnum,
        @SerializedName("itemIndex")
        val itemIndex: Double
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace: String = "crm"
        @SerializedName("action")
        val action: String = "inline picker option selected"

        enum class DisplayTypeEnum {
            @SerializedName("snippet") SNIPPET,
            @SerializedName("mention") MENTION
        }
    }

    class CallListLoaded(
        @SerializedName("totalNumberOfCalls")
        val totalNumberOfCalls: Double
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "call list loaded"
    }

    class CallPlaybackFullScreen() : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "call playback full screen"
    }

    class SmartTaskTypeIdentification(
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "smart-task-type-identification"

        enum class TypeEnum {
            @SerializedName("identified-and-not-changed") IDENTIFIED_AND_NOT_CHANGED,
            @SerializedName("identified-but-changed") IDENTIFIED_BUT_CHANGED,
            @SerializedName("not-identified") NOT_IDENTIFIED
        }
    }

    /**
     * Here action comes from the constructor instead of being a constant. Adding a fixed action
     * field would give the class two fields serialized as "action", which Gson rejects.
     */
    class ContactInteraction(
        @SerializedName("action")
        val action: ActionEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("screen")
        val screen: String = "contact-detail"

        enum class ActionEnum {
            @SerializedName("call-contact") CALL_CONTACT,
            @SerializedName("text-contact") TEXT_CONTACT,
            @SerializedName("email-contact") EMAIL_CONTACT
        }
    }

    class EnterExistingContactEmail() : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "enter-existing-email"
        @SerializedName("screen")
        val screen: String = "create-contact"
    }

    class KeyboardKeyPress(
        @SerializedName("key")
        val key: KeyEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "key pressed"
        @SerializedName("screen")
        val screen: String = "keyboard"

        enum class KeyEnum {
            /**
             * The values contain spaces and are sent exactly as written, so "return key" stays two
             * words on the wire.
             */
            @SerializedName("return key") RETURN_KEY,
            @SerializedName("space key") SPACE_KEY,
            @SerializedName("backspace key") BACKSPACE_KEY,
            @SerializedName("switch keyboard") SWITCH_KEYBOARD
        }
    }

    class UpdatedConversation(
        @SerializedName("channel")
        val channel: String,
        @SerializedName("update-type")
        val updateType: UpdateTypeEnum
    ) : TrackingEvent {
        override val name: String = "thread-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Conversations"
        @SerializedName("action")
        val action: String = "updated conversation"
        @SerializedName("screen")
        val screen: String = "Inbox"

        enum class UpdateTypeEnum {
            @SerializedName("reply") REPLY,
            @SerializedName("close") CLOSE,
            @SerializedName("delete") DELETE,
            @SerializedName("mark spam") MARK_SPAM,
            @SerializedName("unmark spam") UNMARK_SPAM,
            @SerializedName("send transcript") SEND_TRANSCRIPT,
            @SerializedName("block") BLOCK,
            @SerializedName("unblock") UNBLOCK
        }
    }

    class ChangedDisplayedPipeline(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        /**
         * Lowercase "mobile", as in StartCreate. It is sent verbatim, so changing the case changes
         * the emitted namespace.
         */
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "changed-displayed-pipeline"

        enum class ScreenEnum {
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM
        }
    }


}
