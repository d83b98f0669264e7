package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * Event names in the comment are the "name" property of the event, and the types will include the namespace and action properties
 */
internal class TrackingEvents {
    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * update engagement button clicked
     */
    internal class UpdateEngagementButtonClicked : TrackingEvent {
        /**
         * name and version carry no SerializedName, so Gson takes their keys from the field names
         * "name" and "version". Renaming either property would rename the key that is sent.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        /**
         * Kotlin reserves the word class, so the property is named eventClass and Gson writes it
         * under the JSON key "class". Every event below repeats this mapping, and the key text
         * must stay "class" even if the property is renamed.
         */
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "update engagement button clicked"
    }

    /**
     * thread-interaction
     * v1
     * INTERACTION
     * Conversations
     * refresh button clicked
     */
    internal class ThreadsRefreshButtonClicked : TrackingEvent {
        /**
         * Several events share the name "thread-interaction" and the version "v1". Instances are
         * told apart by namespace, action and the extra keys, so those strings must stay distinct
         * between events.
         */
        override val name: String = "thread-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Conversations"
        @SerializedName(value = "action")
        val action: String = "refresh button clicked"
        /**
         * screen is a val with an initializer rather than a constructor parameter, so it is
         * "Inbox" on every instance. An event whose screen varies takes it as a constructor
         * argument instead, as TasksAddNewTaskTapped does.
         */
        @SerializedName(value = "screen")
        val screen: String = "Inbox"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * view all activities
     */
    internal class ViewAllActivities : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "view all activities"
        @SerializedName(value = "screen")
        val screen: String = "OLD_SEARCH"
    }

    /**
     * mobile-create-task
     * v1
     * INTERACTION
     * crm
     * Add New Task tapped
     * Mobile
     */
    internal class TasksAddNewTaskTapped(
        @SerializedName(value = "screen")
        val screen: ScreenEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ScreenEnum {
            /**
             * Gson writes an enum constant as its SerializedName value, so CONTACT goes out as
             * "contact". The constant can be renamed freely, but the annotation text is what is
             * sent.
             */
            @SerializedName(value = "contact")
            CONTACT,

            @SerializedName(value = "company")
            COMPANY,

            @SerializedName(value = "deal")
            DEAL,

            @SerializedName(value = "ticket")
            TICKET,

            @SerializedName(value = "tasks_tab")
            TASKS_TAB,

            @SerializedName(value = "more_tab")
            MORE_TAB,
        }

        /**
         * Only screen varies between instances. namespace, action and source are fixed, so two
         * taps from different screens differ in that one key.
         */
        override val name: String = "mobile-create-task"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "crm"
        @SerializedName(value = "action")
        val action: String = "Add New Task tapped"
        @SerializedName(value = "source")
        val source: String = "Mobile"
    }

    /**
     * track-user-sign-up
     * v1
     * USAGE
     * Mobile
     * user signed up
     */
    internal class UserSignedUp : TrackingEvent {
        /**
         * Track whether the user is using Android app or iOS app
         */
        enum class SignupTypeEnum {
            @SerializedName(value = "iOSSignup")
            IOSSIGNUP,

            @SerializedName(value = "AndroidSignup")
            ANDROIDSIGNUP,
        }

        override val name: String = "track-user-sign-up"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "user signed up"
        @SerializedName(value = "signup-type")
        val signupType: String = Signup.SignupType.GOOGLE.id
    }

    /**
     * record-interaction
     * v1
     * VIEW
     * Mobile
     * Viewed custom object record
     */
    internal class ViewedCustomObjectRecord : TrackingEvent {
        override val name: String = "record-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "Viewed custom object record"
    }

    /**
     * record-interaction
     * v1
     * USAGE
     * tasks
     * List Status Updated
     * Mobile
     */
    internal class UpdateTaskStatusTapped(
        @SerializedName(value = "from")
        val `from`: FromEnum,
        @SerializedName(value = "to")
        val to: ToEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class FromEnum {
            @SerializedName(value = "not_started")
            NOT_STARTED,

            @SerializedName(value = "in_progress")
            IN_PROGRESS,

            @SerializedName(value = "waiting")
            WAITING,

            @SerializedName(value = "deferred")
            DEFERRED,

            @SerializedName(value = "completed")
            COMPLETED,
        }

        /**
         * ToEnum repeats FromEnum's values as a separate type. Passing the two statuses in swapped
         * positions therefore fails to compile instead of sending reversed data.
         */
        enum class ToEnum {
            @SerializedName(value = "not_started")
            NOT_STARTED,

            @SerializedName(value = "in_progress")
            IN_PROGRESS,

            @SerializedName(value = "waiting")
            WAITING,

            @SerializedName(value = "deferred")
            DEFERRED,

            @SerializedName(value = "completed")
            COMPLETED,
        }

        override val name: String = "record-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "tasks"
        @SerializedName(value = "action")
        val action: String = "List Status Updated"
        @SerializedName(value = "source")
        val source: String = "Mobile"
    }

    /**
     * mobile-interaction
     * v1
     * VIEW
     * Mobile
     * viewed call transcripts
     */
    internal class ViewCallTranscriptsClicked : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "viewed call transcripts"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * expand-property-group
     */
    internal class ExpandPropertyGroup(
        @SerializedName(value = "screenType")
        val screenType: ScreenTypeEnum,
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ScreenTypeEnum {
            @SerializedName(value = "old")
            OLD,

            @SerializedName(value = "new")
            NEW,

            @SerializedName(value = "v2")
            V2,
        }

        enum class TypeEnum {
            @SerializedName(value = "contact")
            CONTACT,

            @SerializedName(value = "company")
            COMPANY,

            @SerializedName(value = "deal")
            DEAL,

            @SerializedName(value = "ticket")
            TICKET,

            @SerializedName(value = "custom")
            CUSTOM,
        }

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "expand-property-group"
    }

    /**
     * mobile-interaction
     * v1
     * USAGE
     * Mobile
     * open app
     * keyboard
     * settings
     */
    internal class KeyboardOpenApp : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "open app"
        /**
         * KeyboardOpenApp adds a "tab" key that KeyboardLaunch does not send, although both send
         * screen "keyboard".
         */
        @SerializedName(value = "screen")
        val screen: String = "keyboard"
        @SerializedName(value = "tab")
        val tab: String = "settings"
    }

    /**
     * mobile-interaction
     * v1
     * USAGE
     * Mobile
     * keyboard launched
     * keyboard
     */
    internal class KeyboardLaunch : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "keyboard launched"
        @SerializedName(value = "screen")
        val screen: String = "keyboard"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * view primary recipients
     */
    internal class PrimaryRecipientsViewed : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "view primary recipients"
        @SerializedName(value = "screen")
        val screen: String = "From"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * snackbar action clicked
     */
    internal class SnackbarActionClicked(
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class TypeEnum {
            @SerializedName(value = "contact-create")
            CONTACT_CREATE,

            @SerializedName(value = "company-create")
            COMPANY_CREATE,

            @SerializedName(value = "deal-create")
            DEAL_CREATE,

            @SerializedName(value = "ticket-create")
            TICKET_CREATE,

            @SerializedName(value = "task-create")
            TASK_CREATE,

            @SerializedName(value = "other")
            OTHER,
        }

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "snackbar action clicked"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * filter selected
     */
    internal class FilterSelected(
        @SerializedName(value = "selectedFilter")
        val selectedFilter: SelectedFilterEnum,
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class SelectedFilterEnum {
            @SerializedName(value = "all")
            ALL,

            @SerializedName(value = "my")
            MY,

            /**
             * The constant name drops the camel case while the wire value keeps it: MYUNCONTACTED
             * is sent as "myUncontacted". Copy wire values from the annotation, never from the
             * constant name.
             */
            @SerializedName(value = "myUncontacted")
            MYUNCONTACTED,

            @SerializedName(value = "recentlyAssigned")
            RECENTLYASSIGNED,

            @SerializedName(value = "custom")
            CUSTOM,
        }

        enum class TypeEnum {
            @SerializedName(value = "contacts")
            CONTACTS,

            @SerializedName(value = "companies")
            COMPANIES,

            @SerializedName(value = "deals")
            DEALS,

            @SerializedName(value = "tickets")
            TICKETS,

            @SerializedName(value = "custom")
            CUSTOM,
        }

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "filter selected"
    }

    /**
     * inbox-interaction
     * v1
     * INTERACTION
     * Conversations
     * changed inbox
     * Inbox
     */
    internal class ChangedInbox(
        @SerializedName(value = "inbox-name")
        val inboxName: String,
    ) : TrackingEvent {
        /**
         * inboxName is sent under "inbox-name" exactly as passed. It is non-null, so every
         * instance writes the key.
         */
        override val name: String = "inbox-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Conversations"
        @SerializedName(value = "action")
        val action: String = "changed inbox"
        @SerializedName(value = "screen")
        val screen: String = "Inbox"
    }

    /**
     * signup interaction
     * v1
     * INTERACTION
     * Signup
     * iOSSignup
     * mobile-native
     * click google sign up link
     */
    internal class SignUpClick(
        @SerializedName(value = "action")
        val action: ActionEnum,
        @SerializedName(value = "signup-type")
        val signupType: SignupTypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ActionEnum {
            /**
             * These wire values contain spaces, e.g. "click google sign up link", and Gson sends
             * them verbatim.
             */
            @SerializedName(value = "click google sign up link")
            CLICK_GOOGLE_SIGN_UP_LINK,

            @SerializedName(value = "click apple sign up link")
            CLICK_APPLE_SIGN_UP_LINK,
        }

        enum class SignupTypeEnum {
            @SerializedName(value = "iOSSignup")
            IOSSIGNUP,

            @SerializedName(value = "AndroidSignup")
            ANDROIDSIGNUP,
        }

        /**
         * Here action is a constructor argument, not a fixed string, so the "action" key carries
         * whichever ActionEnum value the caller passes. The header comment lists only one of the
         * two.
         */
        override val name: String = "signup interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Signup"
        /**
         * The key is hyphenated as "signup-mode", while other events use camelCase keys such as
         * "selectedFilter". Each key must be copied exactly as its own event spells it.
         */
        @SerializedName(value = "signup-mode")
        val signupMode: String = "mobile-native"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * clicked email me info
     * conversations-setup
     */
    internal class ClickedEmailMeInfo : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "clicked email me info"
        @SerializedName(value = "screen")
        val screen: String = "conversations-setup"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * feed loaded
     */
    internal class ActivitiesFeedLoaded(
        @SerializedName(value = "hasMore")
        val hasMore: Boolean,
        @SerializedName(value = "isEmpty")
        val isEmpty: Boolean,
        @SerializedName(value = "screen")
        val screen: ScreenEnum,
        @SerializedName(value = "selectedFilter")
        val selectedFilter: SelectedFilterEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ScreenEnum {
            /**
             * Values contain spaces, e.g. ACTIVITY_FEED is sent as "activity feed".
             */
            @SerializedName(value = "activity feed")
            ACTIVITY_FEED,

            @SerializedName(value = "activities for bundle")
            ACTIVITIES_FOR_BUNDLE,
        }

        enum class SelectedFilterEnum {
            @SerializedName(value = "allActivities")
            ALLACTIVITIES,

            @SerializedName(value = "emailOpen")
            EMAILOPEN,

            @SerializedName(value = "emailClick")
            EMAILCLICK,

            @SerializedName(value = "emailTrackerCreate")
            EMAILTRACKERCREATE,

            @SerializedName(value = "hubspotRevisit")
            HUBSPOTREVISIT,

            @SerializedName(value = "companyProspectsRevisit")
            COMPANYPROSPECTSREVISIT,

            @SerializedName(value = "presentationRevisit")
            PRESENTATIONREVISIT,

            @SerializedName(value = "meetingBooked")
            MEETINGBOOKED,

            @SerializedName(value = "formSubmitted")
            FORMSUBMITTED,
        }

        /**
         * hasMore and isEmpty go out as JSON true/false under the keys "hasMore" and "isEmpty".
         * screen and selectedFilter are sent as the annotation strings of the chosen constants.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "feed loaded"
    }

    /**
     * record-interaction
     * v1
     * USAGE
     * crm
     * view all associations
     */
    internal class RecordInteractionViewAllAssociationsTab(
        @SerializedName(value = "associatedCount")
        val associatedCount: Double? = null,
        @SerializedName(value = "screen")
        val screen: ScreenEnum,
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ScreenEnum {
            /**
             * ScreenEnum and TypeEnum here hold the same five values but are nested in this event.
             * Either list can change without touching the other or the same-named enums of other
             * events.
             */
            @SerializedName(value = "contact")
            CONTACT,

            @SerializedName(value = "company")
            COMPANY,

            @SerializedName(value = "deal")
            DEAL,

            @SerializedName(value = "ticket")
            TICKET,

            @SerializedName(value = "custom")
            CUSTOM,
        }

        enum class TypeEnum {
            @SerializedName(value = "contact")
            CONTACT,

            @SerializedName(value = "company")
            COMPANY,

            @SerializedName(value = "deal")
            DEAL,

            @SerializedName(value = "ticket")
            TICKET,

            @SerializedName(value = "custom")
            CUSTOM,
        }

        /**
         * associatedCount defaults to null, and with Gson's default settings a null field is left
         * out of the JSON entirely. Because the type is Double, a count of 3 is written as 3.0.
         */
        override val name: String = "record-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "crm"
        @SerializedName(value = "action")
        val action: String = "view all associations"
    }

    /**
     * thread-interaction
     * v1
     * INTERACTION
     * Conversations
     * sent message
     * Inbox
     */
    internal class SentMessage(
        @SerializedName(value = "channel")
        val channel: String,
    ) : TrackingEvent {
        /**
         * channel is a free string passed by the caller and sent unchanged under "channel". Only
         * screen, namespace and action are fixed.
         */
        override val name: String = "thread-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Conversations"
        @SerializedName(value = "action")
        val action: String = "sent message"
        @SerializedName(value = "screen")
        val screen: String = "Inbox"
    }

    /**
     * record-interaction
     * v1
     * INTERACTION
     * crm
     * Clicked create engagement option
     */
    internal class CreateEngagementOption(
        @SerializedName(value = "option")
        val option: OptionEnum,
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class OptionEnum {
            /**
             * OptionEnum covers both adding and removing, e.g. REMOVEFILE is sent as "removeFile".
             * type records which engagement kind the option was used on.
             */
            @SerializedName(value = "addFile")
            ADDFILE,

            @SerializedName(value = "addPhoto")
            ADDPHOTO,

            @SerializedName(value = "atMention")
            ATMENTION,

            @SerializedName(value = "insertSnippet")
            INSERTSNIPPET,

            @SerializedName(value = "addDateTime")
            ADDDATETIME,

            @SerializedName(value = "addAssociation")
            ADDASSOCIATION,

            @SerializedName(value = "addCallType")
            ADDCALLTYPE,

            @SerializedName(value = "addCallOutcome")
            ADDCALLOUTCOME,

            @SerializedName(value = "addMeetingType")
            ADDMEETINGTYPE,

            @SerializedName(value = "removeFile")
            REMOVEFILE,

            @SerializedName(value = "removeAssociation")
            REMOVEASSOCIATION,
        }

        enum class TypeEnum {
            @SerializedName(value = "note")
            NOTE,

            @SerializedName(value = "task")
            TASK,

            @SerializedName(value = "call")
            CALL,

            @SerializedName(value = "meeting")
            MEETING,

            @SerializedName(value = "email")
            EMAIL,
        }

        override val name: String = "record-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "crm"
        @SerializedName(value = "action")
        val action: String = "Clicked create engagement option"
    }

    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * edit-task
     */
    internal class EditTaskBottomSheet : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "edit-task"
        @SerializedName(value = "screen")
        val screen: String = "task-bottom-sheet"
    }
}
