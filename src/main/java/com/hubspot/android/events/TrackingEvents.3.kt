package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

class TrackingEvents {

    /**
     * Interaction event fired when the keyboard shepherd is tapped.
     */
    class KeyboardShepherdTapped : TrackingEvent {
        /**
         * name, version and eventClass are fixed for each event type, so callers cannot set them.
         * The same pattern repeats in every class below.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        /**
         * "class" is a Kotlin keyword, so the property is eventClass and the annotation restores
         * "class" as the key.
         */
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "tapped keyboard shepherd"
    }

    class SignUpViewed(@SerializedName("signup-type") val signupType: SignupTypeEnum) : TrackingEvent {
        override val name: String = "signup viewed"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "Signup"
        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        enum class SignupTypeEnum {
            @SerializedName("iOSSignup")
            IOSSIGNUP,
            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }

    class ChangeTaskDueDate(@SerializedName("screen")
                            val screen: ScreenEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "change-task-due-date"

        enum class ScreenEnum {
            @SerializedName("bottom-sheet")
            BOTTOM_SHEET,
            @SerializedName("task-editor")
            TASK_EDITOR,
        }
    }

    class QuoteInteractionView(@SerializedName("isDisplayed")
                               val isDisplayed: Boolean) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        /**
         * Namespace strings are sent exactly as written, case included. This one is lowercase
         * "mobile", while most events here send "Mobile".
         */
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "Tapped on quote"
    }

    class ChangedBoardPipelineStageTab(@SerializedName("screen")
                                       val screen: ScreenEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "changed-board-stage-tab"

        /**
         * Each event declares its own ScreenEnum, so a constant from one event's enum cannot be
         * passed to another's, even when the wire values match.
         */
        enum class ScreenEnum {
            @SerializedName("deal")
            DEAL,
            @SerializedName("ticket")
            TICKET,
            @SerializedName("custom")
            CUSTOM,
        }
    }

    class ViewTaskSorts : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "view-task-sorts"
    }

    class ActivitiesComposeEmailClicked : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "open compose email"
        /**
         * The screen is a fixed string here, not an enum supplied by the caller.
         */
        @SerializedName("screen")
        val screen: String = "activity feed"
    }

    /**
     * This event is sent under "create-record" with class USAGE, not under the
     * "mobile-interaction" name most events here use.
     */
    class RecordInteractionAssociateNewObject(@SerializedName("screen")
                                              val screen: ScreenEnum,
                                              @SerializedName("type")
                                              val type: TypeEnum) : TrackingEvent {
        override val name: String = "create-record"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace: String = "crm"
        @SerializedName("action")
        val action: String = "associations"

        /**
         * ScreenEnum and TypeEnum hold the same five wire values but are separate types. The
         * screen and the associated object type are chosen independently.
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
     * propertyName is a caller-supplied string and is sent as given, with no restriction to a set
     * of values.
     */
    class ClickedProperty(@SerializedName("propertyName")
                          val propertyName: String,
                          @SerializedName("screen")
                          val screen: ScreenEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "click-property"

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

    class KeyboardOnboardingViewed(@SerializedName("status")
                                   val status: StatusEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "viewed keyboard onboarding"

        enum class StatusEnum {
            @SerializedName("new")
            NEW,
            @SerializedName("disabled")
            DISABLED,
            @SerializedName("enabled")
            ENABLED,
        }
    }

    class RecordInteractionClickedCreateEngagement(@SerializedName("screen")
                                                   val screen: ScreenEnum,
                                                   @SerializedName("type")
                                                   val type: TypeEnum) : TrackingEvent {
        override val name: String = "record-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "crm"
        @SerializedName("action")
        val action: String = "Clicked create engagement"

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
             * TASKS exists only in this event's ScreenEnum, not in the matching enums of the other
             * events.
             */
            @SerializedName("tasks")
            TASKS,
        }

        enum class TypeEnum {
            @SerializedName("note")
            NOTE,
            @SerializedName("task")
            TASK,
            @SerializedName("activity")
            ACTIVITY,
        }
    }

    /**
     * screen is the only parameter with a default, and it sits between required ones. A caller
     * omitting it must pass statusChanged, titleChanged and typeChanged by name. Under Gson's
     * default settings a null screen is left out of the output instead of being written as null.
     */
    class EditTaskCompleted(@SerializedName("associatedCompaniesChanged")
                            val associatedCompaniesChanged: Boolean,
                            @SerializedName("associatedContactsChanged")
                            val associatedContactsChanged: Boolean,
                            @SerializedName("associatedDealsChanged")
                            val associatedDealsChanged: Boolean,
                            @SerializedName("dueTimeChanged")
                            val dueTimeChanged: Boolean,
                            @SerializedName("noteChanged")
                            val noteChanged: Boolean,
                            @SerializedName("ownerChanged")
                            val ownerChanged: Boolean,
                            @SerializedName("priorityChanged")
                            val priorityChanged: Boolean,
                            @SerializedName("queueChanged")
                            val queueChanged: Boolean,
                            @SerializedName("reminderChanged")
                            val reminderChanged: Boolean,
                            @SerializedName("screen")
                            val screen: ScreenEnum? = null,
                            @SerializedName("statusChanged")
                            val statusChanged: Boolean,
                            @SerializedName("titleChanged")
                            val titleChanged: Boolean,
                            @SerializedName("typeChanged")
                            val typeChanged: Boolean) : TrackingEvent {
        // The boolean flags record which task fields were edited. Every flag is required, so each
        // event reports all of them, false included.
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "edit-task-completed"

        enum class ScreenEnum {
            @SerializedName("contact")
            CONTACT,
            @SerializedName("company")
            COMPANY,
            @SerializedName("deal")
            DEAL,
            /**
             * DEEPLINK, GLOBAL_SEARCH, CALLER_ID and TODAY_VIEW appear only in this enum.
             */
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
    }

    class ChangeTaskSort(@SerializedName("type")
                         val type: TypeEnum) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "change-task-sort"

        enum class TypeEnum {
            /**
             * The wire value is camel-case "dueDate", unlike the hyphenated values used elsewhere.
             */
            @SerializedName("dueDate")
            DUEDATE,
            @SerializedName("priority")
            PRIORITY
        }
    }
}
