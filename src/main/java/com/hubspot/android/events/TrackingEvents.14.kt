package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * Each nested class describes one tracking event, and its fields, under their SerializedName keys,
 * make up the serialized payload.
 */
object TrackingEvents {

    /**
     * Type for "SignUpDone" Tracking Event
     * */
    class SignUpDone(
        @SerializedName("newPortal")
        val newPortal: Boolean,
        @SerializedName("newUser")
        val newUser: Boolean,
        @SerializedName("signup-type")
        val signupType: SignupTypeEnum
        ) : TrackingEvent {

        /**
         * Without a SerializedName, Gson uses the field name, so this is sent under the key
         * "name"; version is sent the same way.
         */
        override val name = "signup done"
        override val version = "v1"
        /**
         * The property is called eventClass because class is a reserved word in Kotlin, and this
         * annotation restores the JSON key "class".
         */
        @SerializedName("class")
        override val eventClass = EventClass.SIGNUP
        /**
         * These fixed values are ordinary fields set on every instance, so Gson sends them
         * alongside the constructor arguments.
         */
        @SerializedName("namespace")
        val namespace = "Signup"
        @SerializedName("screen")
        val screen = "create"
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"

        enum class SignupTypeEnum {
            /**
             * Gson writes an enum constant using its SerializedName value, so this one is sent as
             * "iOSSignup". Renaming the Kotlin constant leaves the sent value unchanged, but
             * editing the annotation string changes it.
             */
            @SerializedName("iOSSignup")
            IOSSIGNUP,
            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP
        }

    
    }

    /**
     * Type for "ForecastingOwnerSelected" Tracking Event
     * */
    class ForecastingOwnerSelected(
        ) : TrackingEvent {

        /**
         * Several event types share this name, version, class and namespace, so only the action
         * string tells this event apart from others such as CallPlaybackInBackground.
         */
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "forecasting owner selected"

    
    }

    /**
     * Type for "CallPlaybackInBackground" Tracking Event
     * */
    class CallPlaybackInBackground(
        ) : TrackingEvent {

        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "call playback in background"

    
    }

    /**
     * Type for "KeyboardShowTeamAssets" Tracking Event
     * */
    class KeyboardShowTeamAssets(
        @SerializedName("value")
        val value: Boolean
        ) : TrackingEvent {

        /**
         * Although this event is named mobile-interaction, it is classed as USAGE rather than
         * INTERACTION.
         */
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "show team assets"
        @SerializedName("screen")
        val screen = "keyboard"
        @SerializedName("tab")
        val tab = "settings"

    
    }

    /**
     * Type for "AttachmentLineItemOverflowSelected" Tracking Event
     * */
    class AttachmentLineItemOverflowSelected(
        @SerializedName("option")
        val option: OptionEnum
        ) : TrackingEvent {

        /**
         * The action text is sent exactly as written, spaces and capitals included.
         */
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "mobile"
        @SerializedName("action")
        val action = "Tapped on option in attachment overflow menu"

        /**
         * The values sent here are lowercase and hyphenated; for example, SHARE_ACTIVITY is sent
         * as "share-activity".
         */
        enum class OptionEnum {
            @SerializedName("share-activity")
            SHARE_ACTIVITY,
            @SerializedName("view-activity")
            VIEW_ACTIVITY,
            @SerializedName("delete")
            DELETE
        }

    
    }

    /**
     * Type for "SwitchTasksTab" Tracking Event
     * */
    class SwitchTasksTab(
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
        val action = "switch-tasks-tab"

        enum class TabEnum {
            @SerializedName("due")
            DUE,
            @SerializedName("future")
            FUTURE
        }

    
    }

    /**
     * Type for "ScrollTodayView" Tracking Event
     * */
    class ScrollTodayView(
        ) : TrackingEvent {

        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "scroll-today-view"
        @SerializedName("screen")
        val screen = "today-view"

    
    }

    /**
     * Type for "ClickedToReply" Tracking Event
     * */
    class ClickedToReply(
        @SerializedName("channel")
        val channel: String,
        @SerializedName("reply-type")
        val replyType: ReplyTypeEnum
        ) : TrackingEvent {

        /**
         * The reply and retry events use the name "thread-interaction" and the "Conversations"
         * namespace, not the mobile-interaction name used by most events here.
         */
        override val name = "thread-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Conversations"
        @SerializedName("action")
        val action = "clicked to reply"
        @SerializedName("screen")
        val screen = "Inbox"

        enum class ReplyTypeEnum {
            @SerializedName("reply")
            REPLY,
            @SerializedName("assign-reply")
            ASSIGN_REPLY
        }

    
    }

    /**
     * Type for "ClickedToRetry" Tracking Event
     * */
    class ClickedToRetry(
        @SerializedName("channel")
        val channel: String
        ) : TrackingEvent {

        override val name = "thread-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Conversations"
        @SerializedName("action")
        val action = "clicked to retry"
        @SerializedName("screen")
        val screen = "Inbox"

    
    }

    /**
     * Type for "CommentsViewed" Tracking Event
     * */
    class CommentsViewed(
        @SerializedName("engagementType")
        val engagementType: EngagementTypeEnum,
        @SerializedName("fromScreen")
        val fromScreen: FromScreenEnum,
        @SerializedName("total")
        val total: Double
        ) : TrackingEvent {

        /**
         * total is a Double, so Gson writes a count of 3 as 3.0.
         */
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "mobile"
        @SerializedName("action")
        val action = "comments viewed"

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

        /**
         * This list repeats SeeMoreProperties.ScreenEnum and adds CONVERSATION_INTELLIGENCE. The
         * two are separate types, so adding a screen to one does not add it to the other.
         */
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
     * Type for "SeeMoreProperties" Tracking Event
     * */
    class SeeMoreProperties(
        @SerializedName("mode")
        val mode: ModeEnum,
        @SerializedName("screen")
        val screen: ScreenEnum
        ) : TrackingEvent {

        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "click-see-more-properties"

        enum class ModeEnum {
            @SerializedName("view")
            VIEW,
            @SerializedName("edit")
            EDIT,
            @SerializedName("create")
            CREATE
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
            CUSTOM
        }

    
    }

    /**
     * Type for "ActivitiesFilterChanged" Tracking Event
     * */
    class ActivitiesFilterChanged(
        @SerializedName("selectedFilter")
        val selectedFilter: SelectedFilterEnum
        ) : TrackingEvent {

        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "filter changed"
        @SerializedName("screen")
        val screen = "activity feed"

        /**
         * The constant names drop the camel case of the values that are sent; ALLACTIVITIES goes
         * out as "allActivities", so only the annotation string decides the case.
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
     * Type for "AppInstall" Tracking Event
     * */
    class AppInstall(
        ) : TrackingEvent {

        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "app installed"
        @SerializedName("screen")
        val screen = "splash"

    
    }

    /**
     * Type for "ClickedTimelineEvent" Tracking Event
     * */
    class ClickedTimelineEvent(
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
        val action = "clicked timeline event"
        @SerializedName("screen")
        val screen = "Timeline"

        enum class TypeEnum {
            @SerializedName("note")
            NOTE,
            @SerializedName("meeting")
            MEETING,
            @SerializedName("task")
            TASK,
            @SerializedName("call")
            CALL,
            @SerializedName("deal")
            DEAL,
            @SerializedName("email")
            EMAIL,
            @SerializedName("conversation")
            CONVERSATION
        }

    
    }


}
