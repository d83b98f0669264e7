/*
 * Declares analytics event payloads as nested classes of TrackingEvents. Each one implements
 * TrackingEvent by supplying a name, a version and an EventClass, and adds fixed namespace, action
 * or screen strings plus whatever values its constructor takes. The Gson SerializedName
 * annotations set the JSON key of each annotated field and the wire string of each enum constant,
 * so these annotations, not the Kotlin identifiers, decide a payload's shape. The nested classes
 * are not inner, so callers build them directly with no TrackingEvents instance, for example
 * TrackingEvents.ClickedMeeting(ClickedMeeting.ScreenEnum.TODAY_VIEW). No state is shared between
 * events; each object is a standalone value.
 */
package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Groups the tracking event classes. Each nested class carries its fixed name, version,
// class and namespace values, along with the enums that describe the allowed values of its own fields.
class TrackingEvents {

    /**
     * Signup view event with two caller-chosen enums. SignUpView(ScreenEnum.PASSWORD,
     * SignupTypeEnum.ANDROIDSIGNUP) yields screen password and signup-type AndroidSignup. Name,
     * version, class, namespace and signup-mode are fixed strings the caller cannot change. Both
     * arguments are non-null, so a Kotlin caller cannot build this event without picking both a
     * screen and a platform.
     */
    class SignUpView(@SerializedName("screen") val screen: ScreenEnum, @SerializedName("signup-type") val signupType: SignupTypeEnum) : TrackingEvent {
        /**
         * name and version have no SerializedName, so Gson writes them under their field names,
         * name and version. Changing either string changes how every instance of this event is
         * identified in the payload.
         */
        override val name = "signup interaction"
        override val version = "v1"
        /**
         * Without a use-site target, Kotlin places this annotation on the backing field, which is
         * what Gson reads. eventClass therefore appears under the JSON key class, a word Kotlin
         * reserves and cannot use as a property name.
         */
        @SerializedName("class")
        override val eventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace = "Signup"
        /**
         * Every event in this file whose namespace is Signup fixes signup-mode to mobile-native,
         * so the value never depends on the screen or platform passed in.
         */
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"

        /**
         * Only the SerializedName strings reach the payload. A constant can be renamed with no
         * effect on the JSON, but editing a string such as company-domain changes the reported
         * value.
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

        /**
         * The signup type is an argument rather than a constant, so one class reports both
         * platforms. IOSSIGNUP is written as iOSSignup and ANDROIDSIGNUP as AndroidSignup, with
         * the mixed case kept exactly.
         */
        enum class SignupTypeEnum {
            @SerializedName("iOSSignup") IOSSIGNUP,
            @SerializedName("AndroidSignup") ANDROIDSIGNUP

        }
    }

    /**
     * The single argument defaults to null, so RecordInteractionUseAtMention() is valid. With
     * Gson's default settings a null screen is left out of the JSON rather than written as null,
     * which leaves only the fixed fields.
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

        /**
         * Each event class declares its own ScreenEnum. This CONTACT and another class's CONTACT
         * are therefore different Kotlin types even though both write contact, and one cannot be
         * passed where the other is expected.
         */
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
     * Takes no constructor arguments and has only constant fields, so every instance serializes to
     * the same JSON. The event carries no detail beyond the fact that it was created.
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

    /**
     * screen is a plain String constant, CallerId, not an enum argument, so callers cannot vary
     * it. The class is VIEW although the name string matches the interaction events.
     */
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

    /**
     * Constant-only interaction event for the timeline filter control. FilteredTimeline, further
     * down, is the event that carries the chosen filter list.
     */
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
     * Property save event with four required arguments. numberOfEditedProperties is a Double, so
     * saving three edits means passing 3.0, which Gson writes as 3.0, not 3. Nothing here rejects
     * negative or fractional counts.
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
         * about or all says which property list the edit came from. The same pair is declared
         * again as separate types in ClickEditableProperty, ClickActionableProperty and
         * OpenEditPropertiesScreen.
         */
        enum class PropertyDisplayTypeEnum {
            @SerializedName("about") ABOUT,
            @SerializedName("all") ALL

        }

        /**
         * OLD, NEW and V2 are written as old, new and v2. DeleteCrmObject's ScreenTypeEnum has
         * only the first two, so v2 cannot be reported there.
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

    /**
     * View event for the inline picker. Its namespace is crm, unlike the Mobile namespace of most
     * mobile-interaction events here. InlinePickerOptionSelected and InlinePickerHidden use the
     * same namespace and the same two display types.
     */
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
     * Connectivity event whose action comes from the caller, so one class reports both losing and
     * regaining a connection. NO_CONNECTION is written as no connection, with a space.
     * OfflineFeedbackShown declares the same two action strings in its own enum.
     */
    class ConnectionStateChangeEvent(@SerializedName("action") val action: ActionEnum) : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
        @SerializedName("namespace")
        val namespace = "Mobile"

        enum class ActionEnum {
            @SerializedName("no connection") NO_CONNECTION,
            @SerializedName("regained connection") REGAINED_CONNECTION

        }
    }

    /**
     * Activity click event that needs both an activity type and a screen. The constructor order is
     * activityType then screen, while the enums below list ScreenEnum first; declaration order
     * affects neither construction nor output.
     */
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
         * Wire strings are camelCase, such as emailTrackerCreate, while the constants drop the
         * capitals. The SelectedFilterEnum of ActivitiesNextPageLoaded and ActivitiesFeedLoaded
         * repeats most of these and adds allActivities; leadAssigned appears only in this enum.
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

    /**
     * Meeting click event tagged VIEW. The screen argument separates the today view from the
     * meetings list. MeetingAttendeeClicked writes meeting-list, a different string from
     * meetings-list here.
     */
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
     * Quote overflow menu event. status carries the quote's approval state as one of five strings.
     * QuoteOverflowOptionSelected repeats the same five in its own StatusEnum, together with the
     * chosen option.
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
     * Meeting-link action event. screen is fixed to email compose and action is the argument, so
     * tapping, selecting and copying share this class and differ only in the action string.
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

    /**
     * Constant-only event for calling from the company detail screen. CallInteractionButton and
     * ContactInteraction are the argument-taking call events for other screens.
     */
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

    /**
     * Deal creation event from the new create screen, with all fields fixed.
     * CreateContactFromNewCreateScreen uses the same layout for contacts, with screen
     * new-contact-screen.
     */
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

    /**
     * Constant-only settings event. ToggledConversations reports the on or off value on the same
     * conversations-settings screen.
     */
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

    /**
     * Constant-only paste event on the conversations thread screen. CopiedConversationsMessage is
     * the copy counterpart, with the same namespace and screen.
     */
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

    // Analytics event definitions: each nested event class holds fixed event metadata
    // and a few caller-supplied fields.
  class ChangeDealStage(@SerializedName("hasRequiredProperties")val hasRequiredProperties: Boolean, @SerializedName("source")val source: SourceEnum) : TrackingEvent {
      /**
       * Deal stage change event. hasRequiredProperties is passed in and neither checked nor
       * derived here, so true or false is reported exactly as given. ChangeStage adds isClosed and
       * a record type to the same idea.
       */
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "change-deal-stage"
      
    /**
     * record-header or properties tells where the stage change was made. ChangeStage has its own
     * SourceEnum with the same two strings.
     */
    enum class SourceEnum {
        @SerializedName("record-header")RECORD_HEADER,
        @SerializedName("properties")PROPERTIES,
    }
    
  }

  /**
   * screen is fixed to conversations, so type, soft or blocked, is the only value that differs
   * between instances.
   */
  class ClickedFeatureUpdate(@SerializedName("type")val type: TypeEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "clicked feature update"
      @SerializedName("screen")val screen: String = "conversations"
      
    enum class TypeEnum {
        @SerializedName("soft")SOFT,
        @SerializedName("blocked")BLOCKED,
    }
    
  }

  /**
   * Search result selection event with seven required values. identifier is written verbatim as
   * free text. position is a Double, so a result at index 4 is passed and written as 4.0; whether
   * counting starts at zero or one is up to the caller. offlineResults and globalSearch are
   * reported as given.
   */
  class SearchResultSelected(@SerializedName("globalSearch")val globalSearch: Boolean, @SerializedName("identifier")val identifier: String, @SerializedName("offlineResults")val offlineResults: Boolean, @SerializedName("position")val position: Double, @SerializedName("sorting")val sorting: SortingEnum, @SerializedName("tab")val tab: TabEnum, @SerializedName("type")val type: TypeEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.VIEW

      @SerializedName("namespace")val namespace: String = "mobile"
      @SerializedName("action")val action: String = "search result selected"
      
    /**
     * Sort order of the result list, constant or relevance. SearchIndex declares the same two
     * strings separately.
     */
    enum class SortingEnum {
        @SerializedName("constant")CONSTANT,
        @SerializedName("relevance")RELEVANCE,
    }
    
    /**
     * TabEnum adds recent and all to the record kinds of TypeEnum below. The two are separate
     * Kotlin types, so a tab value cannot be passed where type is expected, even when the strings
     * match.
     */
    enum class TabEnum {
        @SerializedName("recent")RECENT,
        @SerializedName("all")ALL,
        @SerializedName("contacts")CONTACTS,
        @SerializedName("companies")COMPANIES,
        @SerializedName("deals")DEALS,
        @SerializedName("tickets")TICKETS,
        @SerializedName("custom")CUSTOM,
        @SerializedName("tasks")TASKS,
        @SerializedName("activities")ACTIVITIES,
    }
    
    enum class TypeEnum {
        @SerializedName("contacts")CONTACTS,
        @SerializedName("companies")COMPANIES,
        @SerializedName("deals")DEALS,
        @SerializedName("tickets")TICKETS,
        @SerializedName("custom")CUSTOM,
        @SerializedName("tasks")TASKS,
        @SerializedName("activities")ACTIVITIES,
    }
    
  }

  /**
   * Inbox filter event in the Conversations namespace. filter-type is fixed to status, so open or
   * closed is the only part that varies between instances.
   */
  class AppliedFilter(@SerializedName("filter-value")val filterValue: FilterValueEnum) : TrackingEvent {
      override val name: String = "inbox-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Conversations"
      @SerializedName("action")val action: String = "applied filter"
      @SerializedName("filter-type")val filterType: String = "status"
      @SerializedName("screen")val screen: String = "Inbox"
      
    enum class FilterValueEnum {
        @SerializedName("open")OPEN,
        @SerializedName("closed")CLOSED,
    }
    
  }

  /**
   * Caller ID notification event. button records which part of the notification was used.
   */
  class InteractWithCallerIdNotification(@SerializedName("button")val button: ButtonEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "interacted with caller id notification"
      
    /**
     * Unlike most enums in this file, these wire strings equal the constant names in upper snake
     * case. Renaming a constant would still leave the JSON unchanged, because Gson writes the
     * annotation, not the name.
     */
    enum class ButtonEnum {
        @SerializedName("CONTENT")CONTENT,
        @SerializedName("CALL")CALL,
        @SerializedName("CREATE_TASK")CREATE_TASK,
    }
    
  }

  /**
   * Property save event named saved-properties in namespace crm. It has no action key; the screen
   * argument picks one of five record kinds.
   */
  class SavedProperties(@SerializedName("screen")val screen: ScreenEnum) : TrackingEvent {
      override val name: String = "saved-properties"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "crm"
      
    enum class ScreenEnum {
        @SerializedName("contact")CONTACT,
        @SerializedName("company")COMPANY,
        @SerializedName("deal")DEAL,
        @SerializedName("ticket")TICKET,
        @SerializedName("custom")CUSTOM,
    }
    
  }

  /**
   * Contact record opening from the inbox. channel is an unchecked String, so any value, including
   * an empty one, is written as given; from is list, thread or title.
   */
  class OpenedContactRecord(@SerializedName("channel")val channel: String, @SerializedName("from")val from: FromEnum) : TrackingEvent {
      override val name: String = "crm-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Conversations"
      @SerializedName("action")val action: String = "opened contact record"
      @SerializedName("screen")val screen: String = "Inbox"
      
    enum class FromEnum {
        @SerializedName("list")LIST,
        @SerializedName("thread")THREAD,
        @SerializedName("title")TITLE,
    }
    
  }

  /**
   * Inbox view change. view is a free String written verbatim, so the set of possible views is
   * decided by callers rather than by an enum.
   */
  class ChangedView(@SerializedName("view")val view: String) : TrackingEvent {
      override val name: String = "inbox-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Conversations"
      @SerializedName("action")val action: String = "changed view"
      @SerializedName("screen")val screen: String = "Inbox"
      
  }

  /**
   * Keyboard tab switch event of class USAGE. Its TabEnum includes settings, which
   * KeyboardInsertText's TabEnum leaves out, so the two cannot share values.
   */
  class KeyboardSwitchTab(@SerializedName("tab")val tab: TabEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.USAGE

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "tab switch"
      @SerializedName("screen")val screen: String = "keyboard"
      
    enum class TabEnum {
        @SerializedName("snippets")SNIPPETS,
        @SerializedName("meeting links")MEETING_LINKS,
        @SerializedName("documents")DOCUMENTS,
        @SerializedName("quotes")QUOTES,
        @SerializedName("settings")SETTINGS,
    }
    
  }

  /**
   * Away mode toggle with two inputs: where the toggle was used, settings or list, and the
   * resulting value, on or off.
   */
  class ToggledAwayMode(@SerializedName("from")val from: FromEnum, @SerializedName("value")val value: ValueEnum) : TrackingEvent {
      override val name: String = "inbox-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Conversations"
      @SerializedName("action")val action: String = "toggled away mode"
      @SerializedName("screen")val screen: String = "Inbox"
      
    enum class FromEnum {
        @SerializedName("settings")SETTINGS,
        @SerializedName("list")LIST,
    }
    
    enum class ValueEnum {
        @SerializedName("on")ON,
        @SerializedName("off")OFF,
    }
    
  }

  /**
   * Playback speed change. The chosen speed is the only argument and is written as a JSON string,
   * not a number.
   */
  class CallPlaybackSpeedClicked(@SerializedName("type")val type: TypeEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "call playback change speed"
      
    enum class TypeEnum {
        /**
         * Kotlin names cannot start with a digit or contain a dot, so each speed gets a leading
         * underscore and loses its dot: _15 is written as 1.5 and _075 as 0.75. Adding a speed
         * means adding both a constant and its exact string.
         */
        @SerializedName("2")_2,
        @SerializedName("1.5")_15,
        @SerializedName("1")_1,
        @SerializedName("0.75")_075,
    }
    
  }

  /**
   * Import event with the added count as a Double: importing 12 contacts means passing 12.0,
   * written as add-count 12.0. add-method and screen are fixed to import and contacts.
   * ImportedContacts is the event that splits the result into created, updated and failed.
   */
  class ImportContacts(@SerializedName("add-count")val addCount: Double) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.USAGE

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "add-contact"
      @SerializedName("add-method")val addMethod: String = "import"
      @SerializedName("screen")val screen: String = "contacts"
      
  }

  /**
   * Conversations on/off toggle on the settings screen. The new state is the only argument.
   */
  class ToggledConversations(@SerializedName("value")val value: ValueEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "toggled conversations"
      @SerializedName("screen")val screen: String = "conversations-settings"
      
    enum class ValueEnum {
        @SerializedName("on")ON,
        @SerializedName("off")OFF,
    }
    
  }

  /**
   * Filter dismissal event. type names the index list being filtered. FilterSelectionStarted,
   * FilterSearched and FilterSelected each declare the same five type strings in their own enums.
   */
  class FilterSelectionCancelled(@SerializedName("type")val type: TypeEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "filter cancelled"
      
    enum class TypeEnum {
        @SerializedName("contacts")CONTACTS,
        @SerializedName("companies")COMPANIES,
        @SerializedName("deals")DEALS,
        @SerializedName("tickets")TICKETS,
        @SerializedName("custom")CUSTOM,
    }
    
  }

  /**
   * The empty parentheses declare a no-argument primary constructor, the same as leaving them off.
   * Every instance serializes identically.
   */
  class ComposeEmailViewed() : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.VIEW

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "viewed email compose"
      @SerializedName("screen")val screen: String = "email compose"
      
  }

    /**
     * Interaction event fired when the keyboard shepherd is tapped.
     */
    class KeyboardShepherdTapped : TrackingEvent {
        /**
         * Fixed-only payload. KeyboardShepherdDisplayed is the matching view event and also takes
         * the screen where the shepherd appeared.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "tapped keyboard shepherd"
    }

    /**
     * Signup view event that takes only the platform. Unlike SignUpView it has no screen key and
     * uses the name signup viewed.
     */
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

    /**
     * Task due date change event. screen says whether the change came from the bottom sheet or the
     * task editor.
     */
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

    /**
     * Quote tap event carrying isDisplayed as the caller gives it. Its namespace is lowercase
     * mobile, a different string from the Mobile used by most events here, so a grouping by exact
     * namespace keeps the two apart.
     */
    class QuoteInteractionView(@SerializedName("isDisplayed")
                               val isDisplayed: Boolean) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "Tapped on quote"
    }

    /**
     * Board stage tab change for deal, ticket or custom pipelines. ChangedDisplayedPipeline and
     * OpenChangeDisplayedPipeline take the same three screens in their own enums.
     */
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

        enum class ScreenEnum {
            @SerializedName("deal")
            DEAL,
            @SerializedName("ticket")
            TICKET,
            @SerializedName("custom")
            CUSTOM,
        }
    }

    /**
     * Constant-only event. ViewTaskFilters and ViewTaskQueues follow the same layout with their
     * own action strings.
     */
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

    /**
     * Constant-only event for opening email compose from the activity feed, with screen fixed to
     * activity feed.
     */
    class ActivitiesComposeEmailClicked : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "open compose email"
        @SerializedName("screen")
        val screen: String = "activity feed"
    }

    /**
     * Association creation event. name is create-record and action is associations, so it shares
     * its action with the other association events and is told apart by name. screen and type each
     * take one of five record kinds from separate enums, so the same kind may appear in both.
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
     * Property click event. propertyName is written verbatim, so it carries whatever identifier
     * the caller uses for the property, with no check here.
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

    /**
     * Keyboard onboarding event. status is new, disabled or enabled, as reported by the caller.
     */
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

    /**
     * Engagement creation click. In ScreenEnum, TASKS writes tasks, plural, unlike the singular
     * record screens beside it.
     */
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
            @SerializedName("tasks")
            TASKS,
        }

        /**
         * Offers only note, task and activity. RecordInteractionClickedViewEngagement and the edit
         * and save engagement events list note, task, call, email and meeting instead.
         */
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
     * Task edit completion event with twelve required Booleans, one per edited aspect, and an
     * optional screen in the middle. Because screen has a default and the later parameters do not,
     * a Kotlin caller that skips it must name the arguments that follow, for example
     * reminderChanged = true, statusChanged = false, titleChanged = true, typeChanged = false.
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
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "edit-task-completed"

        // Ten screens, including deeplink, global-search, caller-id and today-view.
        // CreateTaskCompleted, CreateTaskStarted and DeleteTaskCompleted repeat this exact list in
        // their own enums.
        enum class ScreenEnum {
            @SerializedName("contact")
            CONTACT,
            @SerializedName("company")
            COMPANY,
            @SerializedName("deal")
            DEAL,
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

    /**
     * Task sort change with two sort keys, dueDate and priority, written in camelCase.
     */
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
            @SerializedName("dueDate")
            DUEDATE,
            @SerializedName("priority")
            PRIORITY
        }
    }

    /**
     * Profile open from the activity views. type is contact, company, email or someone; screen
     * tells which of the two feed screens was showing.
     */
    class ActivitiesProfileClicked(
        @SerializedName("screen")
        val screen: ScreenEnum,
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

    /**
     * Constant-only event whose screen is fixed to activity feed, with a space.
     */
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

    /**
     * Caller ID display event of class VIEW. type records whether it appeared compact, expanded or
     * full screen; the last is written with a space.
     */
    class CallerIdDisplayed(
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

    /**
     * Comment send event. length is a Double, so a 42-character comment is passed as 42.0; how
     * length is measured is up to the caller. includesAtMention is reported as given.
     */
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

    /**
     * Property search event. searchInput is written exactly as passed, so whatever text the caller
     * supplies, including an empty string, goes into the payload.
     */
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

    /**
     * Create button click. method says how the object is made (manual, scan-card or
     * import-contact); screen takes plural index names, unlike the singular record types in many
     * other events here.
     */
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

    /**
     * About tab open event. isCustomizableAboutTab is a caller-supplied flag written as true or
     * false.
     */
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

    /**
     * Engagement view click. TASKS writes tasks among otherwise singular screens, as in the create
     * and edit engagement events.
     */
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

    /**
     * Associations tab view with five optional Double counts, each defaulting to null. Passing
     * only associatedContactCount = 3.0 writes that one count as 3.0, and with Gson's default
     * settings the four null counts are omitted. Passing 0.0 writes 0.0 instead. screen is the
     * only required argument.
     */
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

        /**
         * subAction narrows the shared associations action. RecordInteractionShowMoreAssociations
         * uses the same pair of keys with its own subAction string.
         */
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

    /**
     * Filter use on an index screen, named index-interaction in namespace crm, with plural screen
     * strings.
     */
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

    /**
     * Index view event of class VIEW. It takes the same five plural screens as
     * IndexInteractionUseFilters, declared in a separate enum.
     */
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

    /**
     * Signup step event. stepNumber and totalSteps are Doubles, so step 2 of 4 is passed as 2.0
     * and 4.0. Nothing here checks that the step falls within the total.
     */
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

        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        /**
         * Four screens only. SignUpView's ScreenEnum also has check-your-email, create and the two
         * oauth entries, which this enum lacks.
         */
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
            @SerializedName("iOSSignup")
            IOSSIGNUP,
            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP
        }
    }

    // Nested event classes, each describing one tracked interaction with its fixed name, version, class,
    // namespace and action, plus the properties and enums that some of them carry.
    class ScrollDealsBoard() : TrackingEvent {
        /**
         * Fixed-value event with no arguments. The empty parentheses on the class change nothing,
         * and every instance writes the same JSON.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "scroll-deals-board"
    }

    /**
     * Stage change event with four required values. isClosed and hasRequiredProperties are
     * reported as passed, and type names the record kind whose stage changed.
     */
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

    /**
     * Delete event of class USAGE. screenType offers only old and new.
     */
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

    /**
     * Association add event named add association, with no action key. The four counts are
     * optional Doubles: with Gson's default settings a null count is left out, while 0.0 is
     * written. Unlike RecordInteractionViewAssociationsTab, it has no custom-object count.
     */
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

    /**
     * Constant-only timeline event, with screen Timeline as in the other timeline events.
     */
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

    /**
     * Create start event of class VIEW in the lowercase mobile namespace. type includes tasks
     * alongside the record kinds; StartEdit uses the same six strings.
     */
    class StartCreate(
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "start create"

        enum class TypeEnum {
            @SerializedName("contacts") CONTACTS,
            @SerializedName("companies") COMPANIES,
            @SerializedName("deals") DEALS,
            @SerializedName("tickets") TICKETS,
            @SerializedName("custom") CUSTOM,
            @SerializedName("tasks") TASKS
        }
    }

    /**
     * Selection in the inline picker. itemIndex is a Double, so the first item is passed as 0.0 or
     * 1.0 depending on the caller's counting, and is written as given.
     */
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

    /**
     * Call list load event. totalNumberOfCalls is a Double, so 25 calls are passed and written as
     * 25.0.
     */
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

    /**
     * Constant-only playback event. CallPlaybackPictureInPicture and CallPlaybackInBackground
     * share the same layout with their own action strings.
     */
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

    /**
     * Result of task type identification as reported by the caller: identified and unchanged,
     * identified but changed, or not identified.
     */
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
     * Contact detail action. action is the argument (call, text or email) and screen is fixed to
     * contact-detail, so the class has no constant action key.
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

    /**
     * Constant-only event on the create-contact screen. EnterValidContactCreateInfo reports on the
     * same screen, with class USAGE.
     */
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

    /**
     * Key press event for four keys, written as return key, space key, backspace key or switch
     * keyboard.
     */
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
            @SerializedName("return key") RETURN_KEY,
            @SerializedName("space key") SPACE_KEY,
            @SerializedName("backspace key") BACKSPACE_KEY,
            @SerializedName("switch keyboard") SWITCH_KEYBOARD
        }
    }

    /**
     * Conversation update event. The kind of update comes from eight choices, and channel is an
     * unchecked String written verbatim.
     */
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

    /**
     * Pipeline change for deal, ticket or custom boards, in the lowercase mobile namespace.
     */
    class ChangedDisplayedPipeline(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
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

    // A group of nested tracking event classes, each with its own fields and enum types
    // for the event payload.
    class Search(
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        /**
         * Search event with just two screens, contact-list and company-list. The action is fixed
         * to search-performed.
         */
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "Mobile"
        @SerializedName("action")
        val action = "search-performed"

        enum class ScreenEnum {
            @SerializedName("contact-list")
            CONTACT_LIST,
            @SerializedName("company-list")
            COMPANY_LIST
        }
    }

    /**
     * Sort event with no action key. property is written verbatim; screen takes contacts,
     * companies, tickets or custom.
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
	 * View event for suggested comment replies. Engagement type and source screen use the same
	 * strings as CommentSent and CommentsViewed, declared again here.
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
	 * App open event, the only one here named app-open, with seven required values. The two
	 * language codes are free Strings written verbatim. call-outcome, caller-id, camera and
	 * push-notification each take enabled, disabled or unknown, so a caller that cannot read a
	 * state still has a value to send.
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

        /**
         * Session state: valid session, invalid session, without session or unknown. Each string
         * except unknown contains a space.
         */
        enum class SessionEnum {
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

	/**
	 * Tab switch between contact and company, with the tab as the only argument.
	 */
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
	 * Edit attempt on a task type listed in taskType. action says whether the user went on to edit
	 * or cancelled. screen is optional and sits between two required arguments, so skipping it
	 * means taskType must be named.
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
	 * Connection bar view on the conversations-thread screen, with status connected, connecting or
	 * failed. ClickedRetryAblyConnectionBar is the retry tap on the same screen.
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

	/**
	 * Editable property click with the display type (about or all) and the record type.
	 */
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
	 * Import result with three Double counts: 10 created, 3 updated and 2 failed are passed and
	 * written as 10.0, 3.0 and 2.0. Nothing here checks the counts against a total, and there is
	 * no action key.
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
        @SerializedName("add-method")
        val addMethod = "import"
    }

	/**
	 * Text insertion from the keyboard. Its tabs are snippets, meeting links, documents and
	 * quotes, without the settings tab found in KeyboardSwitchTab.
	 */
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
	 * Constant-only event of class VIEW, with screen today-view.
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

	/**
	 * Task filter change. The type list mixes allTypes and completed with the task kinds; the
	 * linked-in strings are hyphenated.
	 */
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

    /**
     * Engagement edit click. screen is optional and comes first, so a call such as
     * RecordInteractionClickedEditEngagement(type = TypeEnum.NOTE) leaves it null.
     */
    class RecordInteractionClickedEditEngagement(
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        /**
         * Nested enums declared before the fields add no JSON keys; Gson writes only properties
         * with backing fields, so where these types sit in the class body does not affect the
         * payload.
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

        override val name: String = "record-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "crm"

        /** action of the event */
        @SerializedName("action")
        val action: String = "Clicked edit engagement"
    }

    /** Launched when the Attachments tab is displayed */
    class AttachmentLineItemsViewed(
        /** How many attachments were displayed */
        @SerializedName("countDisplayed")
        val countDisplayed: Double,
        /** Are more attachments available */
        @SerializedName("hasMore")
        val hasMore: Boolean
    ) : TrackingEvent {
        /**
         * countDisplayed is a Double, so five attachments are written as 5.0. hasMore is reported
         * as given.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "attachments tab viewed"
    }

    /**
     * Snippet insertion event of class VIEW recording the record type. SnippetsViewed takes the
     * same five strings.
     */
    class SnippetInserted(@SerializedName("recordType") val recordType: RecordTypeEnum) :
        TrackingEvent {
        enum class RecordTypeEnum {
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

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "snippet inserted"
    }


    /**
     * Attendee tap. type is written with spaces, as crm attendee or non crm attendee; screen uses
     * meeting-list.
     */
    class MeetingAttendeeClicked(@SerializedName("screen") val screen: ScreenEnum, @SerializedName("type") val type: TypeEnum) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "meeting attendee clicked"

        enum class ScreenEnum {
            @SerializedName("today-view")
            TODAY_VIEW,

            @SerializedName("meeting-list")
            MEETING_LIST
        }

        enum class TypeEnum {
            @SerializedName("crm attendee")
            CRM_ATTENDEE,

            @SerializedName("non crm attendee")
            NON_CRM_ATTENDEE
        }
    }

    /**
     * Constant-only onboarding tap. ViewedCallerIdOnboarding is the matching view event with the
     * same layout.
     */
    class TappedCallerIdOnboarding :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "tapped caller id onboarding"

    }

    /**
     * Transcript load event of class VIEW. hasTranscript is written as true or false, as given.
     */
    class CallTranscriptsLoaded(@SerializedName("hasTranscript") val hasTranscript: Boolean) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "call transcripts loaded"

    }

    /**
     * Page load event carrying hasMore, the feed screen and the filter in effect.
     * ActivitiesWillLoadNextPage takes only the screen.
     */
    class ActivitiesNextPageLoaded(@SerializedName("hasMore") val hasMore: Boolean, @SerializedName("screen") val screen: ScreenEnum, @SerializedName("selectedFilter") val selectedFilter: SelectedFilterEnum) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "next page loaded"


        enum class ScreenEnum {
            @SerializedName("activity feed")
            ACTIVITY_FEED,

            @SerializedName("activities for bundle")
            ACTIVITIES_FOR_BUNDLE
        }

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
     * Task save event. Each association flag is a yes/no enum rather than a Boolean, so the JSON
     * holds the strings yes or no. taskType is a free String. screen is optional between required
     * arguments, so taskType must be named when screen is skipped.
     */
    class CreateTask(@SerializedName("associatedCompany") val associatedCompany: AssociatedCompanyEnum, @SerializedName("associatedContact") val associatedContact: AssociatedContactEnum, @SerializedName("associatedDeal") val associatedDeal: AssociatedDealEnum, @SerializedName("screen") val screen: ScreenEnum? = null, @SerializedName("taskType") val taskType: String) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "save-task"


        enum class AssociatedCompanyEnum {
            @SerializedName("yes")
            YES,

            @SerializedName("no")
            NO
        }

        enum class AssociatedContactEnum {
            @SerializedName("yes")
            YES,

            @SerializedName("no")
            NO
        }

        enum class AssociatedDealEnum {
            @SerializedName("yes")
            YES,

            @SerializedName("no")
            NO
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
            CUSTOM,

            @SerializedName("task")
            TASK
        }
    }

    /**
     * conversation-count is a Double, so 50 threads are written as 50.0.
     */
    class LoadMoreThreads(@SerializedName("conversation-count") val conversationCount: Double) :
        TrackingEvent {
        override val name: String = "inbox-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Conversations"

        /** action of the event */
        @SerializedName("action")
        val action: String = "load more threads"

        @SerializedName("screen")
        val screen: String = "Inbox"

    }

    /**
     * Constant-only forecasting event. ForecastingOwnerSelected has the same layout for the owner
     * choice.
     */
    class ForecastingTeamSelected :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "forecasting team selected"

    }

    /**
     * screen is optional, so DismissTaskBottomSheet() is valid and, with Gson's default settings,
     * writes no screen key.
     */
    class DismissTaskBottomSheet(@SerializedName("screen") val screen: ScreenEnum? = null) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "dismiss-bottom-sheet"


        /**
         * Starts with task-index, which the ten-screen lists of the task create and delete events
         * lack. EditUnsupportedTaskTypeStarted declares this same nine-entry list.
         */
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
    }

    /**
     * Constant-only task queue view event.
     */
    class ViewTaskQueues :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "view-task-queues"

    }

    /**
     * Keyboard install check of class USAGE. installed is reported as given.
     */
    class KeyboardInstall(@SerializedName("installed") val installed: Boolean) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "check keyboard install"

    }

    /**
     * Scanner selection with two Double counts and selectedProperties as a single String, so any
     * list of properties must already be joined by the caller. 8 shown and 5 chosen are written as
     * 8.0 and 5.0.
     */
    class BusinessCardScannerSelection(@SerializedName("numberOfDisplayed") val numberOfDisplayed: Double, @SerializedName("numberOfSelected") val numberOfSelected: Double, @SerializedName("selectedProperties") val selectedProperties: String) :
        TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE


        /** namespace of the event */
        @SerializedName("namespace")
        val namespace: String = "Mobile"

        /** action of the event */
        @SerializedName("action")
        val action: String = "user completed selection"

        /** screen of the event */
        @SerializedName("screen")
        val screen: String = "business card scanner"

    }

    // region Tracking events
    class TodayViewLoaded : TrackingEvent {
        /**
         * screen is today view with a space, while the other today-view events here use the
         * hyphenated today-view.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "today view loaded"
        @SerializedName("screen")
        val screen: String = "today view"
    }
    /**
     * Next-page request event for one of the two activity screens.
     */
    class ActivitiesWillLoadNextPage(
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
        val action: String = "load next page"

        enum class ScreenEnum {
            @SerializedName("activity feed")
            ACTIVITY_FEED,
            @SerializedName("activities for bundle")
            ACTIVITIES_FOR_BUNDLE,
        }
    }
    
    /**
     * Search index event. Unlike SearchResultSelected it has no position, tab or offline flag, and
     * its TypeEnum adds today-view.
     */
    class SearchIndex(
        @SerializedName("globalSearch")
        val globalSearch: Boolean,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("sorting")
        val sorting: SortingEnum,
        @SerializedName("type")
        val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "search index"

        enum class SortingEnum {
            @SerializedName("constant")
            CONSTANT,
            @SerializedName("relevance")
            RELEVANCE,
        }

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
            @SerializedName("tasks")
            TASKS,
            @SerializedName("today-view")
            TODAY_VIEW,
        }
    }
    /**
     * All-properties screen open. The screen is view or edit, and type is the record kind.
     */
    class OpenViewAllPropertiesScreen(
        @SerializedName("screen")
        val screen: ScreenEnum,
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
        val action: String = "open-view-all-properties-screen"

        enum class ScreenEnum {
            @SerializedName("view")
            VIEW,
            @SerializedName("edit")
            EDIT,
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
     * Chosen reply suggestion, class VIEW. Uses the same engagement and screen strings as
     * CommentsSmartRepliesDisplayed.
     */
    class CommentsSmartReplySelected(
        @SerializedName("engagementType")
        val engagementType: EngagementTypeEnum,
        @SerializedName("fromScreen")
        val fromScreen: FromScreenEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW
        @SerializedName("namespace")
        val namespace: String = "mobile"
        @SerializedName("action")
        val action: String = "comments smart reply suggestion chosen"

        enum class EngagementTypeEnum {
            @SerializedName("note")
            NOTE,
            @SerializedName("call")
            CALL,
            @SerializedName("email")
            EMAIL,
            @SerializedName("meeting")
            MEETING,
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
            CONVERSATION_INTELLIGENCE,
        }
    }
    /**
     * Constant-only share tap for a call.
     */
    class ClickedShareCall : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "share call clicked"
    }
    /**
     * Constant-only tap on the activity feed filters.
     */
    class ActivitiesFiltersClicked : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "open filters"
        @SerializedName("screen")
        val screen: String = "activity feed"
    }
    /**
     * Signup start event with screen fixed to verified-user-info. SignUpStarted has the same fixed
     * fields and differs only in its name string.
     */
    class SignUpInitiated(
        @SerializedName("signup-type")
        val signupType: SignupTypeEnum
    ) : TrackingEvent {
        override val name: String = "signup initiated"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Signup"
        @SerializedName("screen")
        val screen: String = "verified-user-info"
        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        enum class SignupTypeEnum {
            @SerializedName("iOSSignup")
            IOSSIGNUP,
            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }
    /**
     * Thread open in the inbox. from is list, notification or deeplink, and threadType is a free
     * String written verbatim.
     */
    class OpenedThread(
        @SerializedName("from")
        val from: FromEnum,
        @SerializedName("thread-type")
        val threadType: String
    ) : TrackingEvent {
        override val name: String = "inbox-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Conversations"
        @SerializedName("action")
        val action: String = "opened thread"
        @SerializedName("screen")
        val screen: String = "Inbox"

        enum class FromEnum {
            @SerializedName("list")
            LIST,
            @SerializedName("notification")
            NOTIFICATION,
            @SerializedName("deeplink")
            DEEPLINK,
        }
    }
    /**
     * Constant-only tap on the meetings list.
     */
    class ClickedLogMeeting : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "clicked-log-meeting"
        @SerializedName("screen")
        val screen: String = "meetings-list"
    }
    /**
     * Task creation result in which all nine arguments are optional. CreateTaskCompleted() is
     * valid and, with Gson's default settings, writes only the fixed fields. dueDateDelta is a
     * Double whose unit the caller chooses. highPriority and queueSelected are nullable Booleans,
     * so absent, true and false are three distinct results.
     */
    class CreateTaskCompleted(
        @SerializedName("associations")
        val associations: Double? = null,
        @SerializedName("currentScreen")
        val currentScreen: CurrentScreenEnum? = null,
        @SerializedName("dueDateDelta")
        val dueDateDelta: Double? = null,
        @SerializedName("dueDateType")
        val dueDateType: DueDateTypeEnum? = null,
        @SerializedName("highPriority")
        val highPriority: Boolean? = null,
        @SerializedName("queueSelected")
        val queueSelected: Boolean? = null,
        @SerializedName("reminderType")
        val reminderType: ReminderTypeEnum? = null,
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("taskType")
        val taskType: TaskTypeEnum? = null
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace: String = "Mobile"
        @SerializedName("action")
        val action: String = "create-task-completed"

        /**
         * currentScreen and screen are independent keys. currentScreen lists nine creation
         * surfaces, while screen repeats the ten-value list of EditTaskCompleted, and either may
         * be null.
         */
        enum class CurrentScreenEnum {
            @SerializedName("task-bottom-sheet")
            TASK_BOTTOM_SHEET,
            @SerializedName("create-edit-screen")
            CREATE_EDIT_SCREEN,
            @SerializedName("create-note")
            CREATE_NOTE,
            @SerializedName("log-call")
            LOG_CALL,
            @SerializedName("log-email")
            LOG_EMAIL,
            @SerializedName("log-meeting")
            LOG_MEETING,
            @SerializedName("send-email")
            SEND_EMAIL,
            @SerializedName("scan-card")
            SCAN_CARD,
            @SerializedName("change-deal-stage")
            CHANGE_DEAL_STAGE,
        }

        /**
         * Ten due-date choices ending with custom. Strings are spelled out, such as
         * two-business-days.
         */
        enum class DueDateTypeEnum {
            @SerializedName("today")
            TODAY,
            @SerializedName("tomorrow")
            TOMORROW,
            @SerializedName("two-business-days")
            TWO_BUSINESS_DAYS,
            @SerializedName("three-business-days")
            THREE_BUSINESS_DAYS,
            @SerializedName("one-week")
            ONE_WEEK,
            @SerializedName("two-weeks")
            TWO_WEEKS,
            @SerializedName("one-month")
            ONE_MONTH,
            @SerializedName("three-months")
            THREE_MONTHS,
            @SerializedName("six-months")
            SIX_MONTHS,
            @SerializedName("custom")
            CUSTOM,
        }

        /**
         * Reminder choices from none to one week before, plus custom.
         */
        enum class ReminderTypeEnum {
            @SerializedName("none")
            NONE,
            @SerializedName("at-due-time")
            AT_DUE_TIME,
            @SerializedName("thirty-minutes-before")
            THIRTY_MINUTES_BEFORE,
            @SerializedName("one-hour-before")
            ONE_HOUR_BEFORE,
            @SerializedName("one-day-before")
            ONE_DAY_BEFORE,
            @SerializedName("one-week-before")
            ONE_WEEK_BEFORE,
            @SerializedName("custom")
            CUSTOM,
        }

        enum class ScreenEnum {
            @SerializedName("contact")
            CONTACT,
            @SerializedName("company")
            COMPANY,
            @SerializedName("deal")
            DEAL,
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

        enum class TaskTypeEnum {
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
        }
    }
    // endregion Tracking events

    // Nested tracking event classes and the enums they serialize.
    class CreateRecord(
        @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        /**
         * Record creation event with no action key. Fields start with eventClass, but the JSON
         * keys come from the annotations, not the order. screen defaults to null and offers
         * activityStream and associations alongside the record kinds.
         */
        @SerializedName("class")
        override val eventClass = EventClass.USAGE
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
        enum class TypeEnum {
            @SerializedName("contact") CONTACT,
            @SerializedName("company") COMPANY,
            @SerializedName("deal") DEAL,
            @SerializedName("ticket") TICKET,
            @SerializedName("custom") CUSTOM,
        }
    }

    /**
     * associationCount is a Double, so seven associations are written as 7.0. No action or screen
     * key is set.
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
     * Shares its two connectivity strings with ConnectionStateChangeEvent, but is class VIEW and
     * takes screen as a free String written verbatim.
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
            @SerializedName("no connection") NO_CONNECTION,
            @SerializedName("regained connection") REGAINED_CONNECTION,
        }
    }

    /**
     * name is mobile-interaction and namespace is Mobile, though the action and subAction keys
     * follow the crm record-interaction association events.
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

    /**
     * from and to each take one of five record kinds; screen says whether the change came from
     * view-all or record. SetAsPrimaryAssociation has the same three keys under the name
     * set-as-primary.
     */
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

    /**
     * Scan lifecycle event. Started, cancelled and completed scans share this class and differ
     * only in the action string.
     */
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

    /**
     * Three flags say what the finished call outcome included. Each is reported as given, so all
     * false is a valid payload.
     */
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
     * The only ACTIVATION-class event here. type is fixed to user activation and there is no
     * action key.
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

    /**
     * Edit start event of class VIEW with plural type strings including tasks; it mirrors
     * StartCreate.
     */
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
        enum class TypeEnum {
            @SerializedName("contacts") CONTACTS,
            @SerializedName("companies") COMPANIES,
            @SerializedName("deals") DEALS,
            @SerializedName("tickets") TICKETS,
            @SerializedName("custom") CUSTOM,
            @SerializedName("tasks") TASKS,
        }
    }

    /**
     * Constant-only deal pipeline change.
     */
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

    /**
     * Inbox change on email compose, class USAGE. ChangedInbox is the Conversations event that
     * also records the inbox name.
     */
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

    /**
     * Settings action, change-account or log-out, with screen fixed to settings.
     */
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
     * tab defaults to null, so an event with only a screen is valid. Tab strings include custom
     * objects, with a space.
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
     * action covers the request and both results, so all three steps share one class and differ
     * only in that string. screen is fixed to check-your-email.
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
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"
        enum class ActionEnum {
            @SerializedName("send-verification-email-request") SEND_VERIFICATION_EMAIL_REQUEST,
            @SerializedName("send-verification-email-success") SEND_VERIFICATION_EMAIL_SUCCESS,
            @SerializedName("send-verification-email-fail") SEND_VERIFICATION_EMAIL_FAIL,
        }
        enum class SignupTypeEnum {
            @SerializedName("iOSSignup") IOSSIGNUP,
            @SerializedName("AndroidSignup") ANDROIDSIGNUP,
        }
    }

    /**
     * Local search use, named use-local-search in namespace crm, with plural screens including
     * tasks.
     */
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

    // Nested tracking event classes for filter selection, task queue changes, actionable property
    // clicks, issue reports, task deletion and opening, caller ID toggles, contact creation,
    // association removal, forecasting views, edit property screens and filtered timelines,
    // with their enums.
    class FilterSelectionStarted(
        @SerializedName("type") val type: TypeEnum,
    ) : TrackingEvent {

        /**
         * The trailing comma after the single parameter is allowed by Kotlin and changes nothing.
         * The fields here come before name and version, with no effect on which keys are written.
         */
        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "filter opened"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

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
            CUSTOM
        }
    }

    /**
     * Constant-only event. The parentheses and the line break before TrackingEvent are formatting
     * only.
     */
    class ChangeTaskQueue() :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "change-task-queue"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    /**
     * Property click carrying propertyActionType (email, phone, url or address), plus the display
     * type and the record type.
     */
    class ClickActionableProperty(
        @SerializedName("propertyActionType") val propertyActionType: PropertyActionTypeEnum,
        @SerializedName("propertyDisplayType") val propertyDisplayType: PropertyDisplayTypeEnum,
        @SerializedName("type") val type: TypeEnum,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "click-actionable-property"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class PropertyActionTypeEnum {

            @SerializedName("email")
            EMAIL,

            @SerializedName("phone")
            PHONE,

            @SerializedName("url")
            URL,

            @SerializedName("address")
            ADDRESS
        }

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
     * Issue report with up to three category levels as free Strings. The first two are required,
     * and reportedIssueLevel2 defaults to null. type is fixed to issue-buckets and screen to
     * settings.
     */
    class ReportIssue(
        @SerializedName("reportedIssueLevel0") val reportedIssueLevel0: String,
        @SerializedName("reportedIssueLevel1") val reportedIssueLevel1: String,
        @SerializedName("reportedIssueLevel2") val reportedIssueLevel2: String? = null
    ) : TrackingEvent {

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "user-reported-issue"

        @SerializedName("screen")
        val screen = "settings"

        @SerializedName("type")
        val type = "issue-buckets"
    }

    /**
     * Task deletion with an optional screen, so DeleteTaskCompleted() is valid.
     */
    class DeleteTaskCompleted(
        @SerializedName("screen") val screen: ScreenEnum? = null,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "delete-task-completed"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class ScreenEnum {

            @SerializedName("contact")
            CONTACT,

            @SerializedName("company")
            COMPANY,

            @SerializedName("deal")
            DEAL,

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
            TODAY_VIEW
        }
    }

    /**
     * Task open event. source is required and sits between two optional arguments, so a caller
     * passing only source must name it, as in OpenTaskRecord(source = SourceEnum.TIMELINE).
     */
    class OpenTaskRecord(
        @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("source") val source: SourceEnum,
        @SerializedName("timechunk") val timechunk: TimechunkEnum? = null
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "open-task"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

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

            @SerializedName("task")
            TASK,

            @SerializedName("today-view")
            TODAY_VIEW
        }

        enum class SourceEnum {

            @SerializedName("deeplink")
            DEEPLINK,

            @SerializedName("global-search")
            GLOBAL_SEARCH,

            @SerializedName("tasks-index")
            TASKS_INDEX,

            @SerializedName("timeline")
            TIMELINE,

            @SerializedName("today-view-widget")
            TODAY_VIEW_WIDGET
        }

        /**
         * Nineteen period labels covering due, overdue and completed groupings. MarkTaskComplete
         * declares the same list in its own enum.
         */
        enum class TimechunkEnum {

            @SerializedName("high-priority")
            HIGH_PRIORITY,

            @SerializedName("due-today")
            DUE_TODAY,

            @SerializedName("due-yesterday")
            DUE_YESTERDAY,

            @SerializedName("due-tomorrow")
            DUE_TOMORROW,

            @SerializedName("due-this-week")
            DUE_THIS_WEEK,

            @SerializedName("due-last-week")
            DUE_LAST_WEEK,

            @SerializedName("due-next-week")
            DUE_NEXT_WEEK,

            @SerializedName("due-this-month")
            DUE_THIS_MONTH,

            @SerializedName("due-last-month")
            DUE_LAST_MONTH,

            @SerializedName("due-next-month")
            DUE_NEXT_MONTH,

            @SerializedName("all-other-overdue-tasks")
            ALL_OTHER_OVERDUE_TASKS,

            @SerializedName("all-other-future-tasks")
            ALL_OTHER_FUTURE_TASKS,

            @SerializedName("completed-today")
            COMPLETED_TODAY,

            @SerializedName("completed-yesterday")
            COMPLETED_YESTERDAY,

            @SerializedName("completed-this-week")
            COMPLETED_THIS_WEEK,

            @SerializedName("completed-last-week")
            COMPLETED_LAST_WEEK,

            @SerializedName("completed-this-month")
            COMPLETED_THIS_MONTH,

            @SerializedName("completed-last-month")
            COMPLETED_LAST_MONTH,

            @SerializedName("all-other-completed-tasks")
            ALL_OTHER_COMPLETED_TASKS
        }
    }

    /**
     * Caller ID toggle change. state is enabled or disabled after the change.
     */
    class CallerIdToggleChanged(
        @SerializedName("state") val state: StateEnum
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "caller id toggle state changed"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class StateEnum {

            @SerializedName("enabled")
            ENABLED,

            @SerializedName("disabled")
            DISABLED
        }
    }

    /**
     * Constant-only contact creation event from the new create screen.
     */
    class CreateContactFromNewCreateScreen() :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "create-contact"

        @SerializedName("screen")
        val screen = "new-contact-screen"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    /**
     * Association removal on a record. subAction names which kind of object was removed, so the
     * five kinds live in the subAction strings rather than in a type key.
     * RecordInteractionAssociateExistingObject has the matching associate strings.
     */
    class RecordInteractionRemoveAssociation(
        @SerializedName("screen") val screen: ScreenEnum,
        @SerializedName("subAction") val subAction: SubActionEnum,
    ) : TrackingEvent {

        @SerializedName("namespace")
        val namespace = "crm"

        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("action")
        val action = "associations"

        override val name: String = "record-interaction"
        override val version: String = "v1"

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

        enum class SubActionEnum {

            @SerializedName("remove existing contact")
            REMOVE_EXISTING_CONTACT,

            @SerializedName("remove existing company")
            REMOVE_EXISTING_COMPANY,

            @SerializedName("remove existing deal")
            REMOVE_EXISTING_DEAL,

            @SerializedName("remove existing ticket")
            REMOVE_EXISTING_TICKET,

            @SerializedName("remove existing custom")
            REMOVE_EXISTING_CUSTOM
        }
    }

    /**
     * Constant-only forecasting view of class VIEW.
     */
    class ViewForecasting() :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.VIEW

        @SerializedName("action")
        val action = "viewed forecasting"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    /**
     * Four required enums: how the screen was opened, the property display type, the screen
     * version and the record type.
     */
    class OpenEditPropertiesScreen(
        @SerializedName("openAction") val openAction: OpenActionEnum,
        @SerializedName("propertyDisplayType") val propertyDisplayType: PropertyDisplayTypeEnum,
        @SerializedName("screenType") val screenType: ScreenTypeEnum,
        @SerializedName("type") val type: TypeEnum,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "open-edit-properties-screen"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"

        enum class OpenActionEnum {

            @SerializedName("clicked-edit-option")
            CLICKED_EDIT_OPTION,

            @SerializedName("clicked-text-edit-property")
            CLICKED_TEXT_EDIT_PROPERTY
        }

        enum class PropertyDisplayTypeEnum {

            @SerializedName("about")
            ABOUT,

            @SerializedName("all")
            ALL
        }

        enum class ScreenTypeEnum {

            @SerializedName("old")
            OLD,

            @SerializedName("new")
            NEW,

            @SerializedName("v2")
            V2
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
     * filters is a List of Strings that Gson writes as a JSON array: listOf("note", "call")
     * becomes ["note","call"] and an empty list becomes []. Kotlin stores the reference, so if a
     * mutable list is changed after construction, the changed contents are what gets serialized.
     */
    class FilteredTimeline(
        @SerializedName("filters") val filters: List<String>,
    ) :
        TrackingEvent {

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("action")
        val action = "filter timeline"

        @SerializedName("screen")
        val screen = "Timeline"

        override val name: String = "mobile-interaction"
        override val version: String = "v1"
    }

    // Nested tracking event classes, each with its fixed name, version, event class and
    // namespace, plus the enums for their serialized properties.
  // Events

  class ClickedSetupRefresh : TrackingEvent {
    /**
     * Fields are written one per line here, with the same payload shape as the other constant-only
     * events; screen is conversations-setup.
     */
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "clicked refresh"
    @SerializedName("screen") val screen = "conversations-setup"
  }

  /**
   * screen is fixed to verified-user-info, as in SignUpInitiated, which differs from this class
   * only in its name string.
   */
  class SignUpStarted(@SerializedName("signup-type") val signupType: SignupTypeEnum) :
      TrackingEvent {
    override val name = "signup started"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Signup"
    @SerializedName("screen") val screen = "verified-user-info"
    @SerializedName("signup-mode") val signupMode = "mobile-native"

    enum class SignupTypeEnum {
      @SerializedName("iOSSignup") IOSSIGNUP,
      @SerializedName("AndroidSignup") ANDROIDSIGNUP,
    }
  }

  /**
   * SIGNUP-class event with screen create. newUser is reported as given. SignUpDone adds newPortal
   * and uses the name signup done.
   */
  class SignUpCompleted(
      @SerializedName("newUser") val newUser: Boolean,
      @SerializedName("signup-type") val signupType: SignupTypeEnum
  ) : TrackingEvent {
    override val name = "signup completed"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.SIGNUP
    @SerializedName("namespace") val namespace = "Signup"
    @SerializedName("screen") val screen = "create"
    @SerializedName("signup-mode") val signupMode = "mobile-native"

    enum class SignupTypeEnum {
      @SerializedName("iOSSignup") IOSSIGNUP,
      @SerializedName("AndroidSignup") ANDROIDSIGNUP,
    }
  }

  /**
   * Counterpart of RemoveAsPrimaryAssociation with the same from, screen and to enums, named
   * set-as-primary.
   */
  class SetAsPrimaryAssociation(
      @SerializedName("from") val from: FromEnum,
      @SerializedName("screen") val screen: ScreenEnum,
      @SerializedName("to") val to: ToEnum,
  ) : TrackingEvent {
    override val name = "set-as-primary"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.USAGE
    @SerializedName("namespace") val namespace = "crm"

    enum class FromEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("company") COMPANY,
      @SerializedName("deal") DEAL,
      @SerializedName("ticket") TICKET,
      @SerializedName("custom") CUSTOM,
    }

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

  /**
   * Both arguments default to null, so CreateTaskStarted() is valid. currentScreen here offers
   * only task-bottom-sheet and create-edit-screen, two of CreateTaskCompleted's nine.
   */
  class CreateTaskStarted(
      @SerializedName("currentScreen") val currentScreen: CurrentScreenEnum? = null,
      @SerializedName("screen") val screen: ScreenEnum? = null,
      ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "create-task-started"

    enum class CurrentScreenEnum {
      @SerializedName("task-bottom-sheet") TASK_BOTTOM_SHEET,
      @SerializedName("create-edit-screen") CREATE_EDIT_SCREEN,
    }

    enum class ScreenEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("company") COMPANY,
      @SerializedName("deal") DEAL,
      @SerializedName("deeplink") DEEPLINK,
      @SerializedName("global-search") GLOBAL_SEARCH,
      @SerializedName("ticket") TICKET,
      @SerializedName("custom") CUSTOM,
      @SerializedName("task") TASK,
      @SerializedName("caller-id") CALLER_ID,
      @SerializedName("today-view") TODAY_VIEW,
    }
  }

  /**
   * Tab change with the bar it came from, main or more, and one of sixteen tab strings.
   */
  class TabNavigation(
      @SerializedName("from") val from: FromEnum,
      @SerializedName("tab") val tab: TabEnum
  ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "tab navigation"

    enum class FromEnum {
      @SerializedName("main") MAIN,
      @SerializedName("more") MORE,
    }

    enum class TabEnum {
      @SerializedName("today") TODAY,
      @SerializedName("contacts") CONTACTS,
      @SerializedName("deals") DEALS,
      @SerializedName("tickets") TICKETS,
      @SerializedName("custom") CUSTOM,
      @SerializedName("tasks") TASKS,
      @SerializedName("activity") ACTIVITY,
      @SerializedName("more") MORE,
      @SerializedName("academy") ACADEMY,
      @SerializedName("conversations") CONVERSATIONS,
      @SerializedName("settings") SETTINGS,
      @SerializedName("digest") DIGEST,
      @SerializedName("marketing") MARKETING,
      @SerializedName("scanner") SCANNER,
      @SerializedName("conversation-intelligence") CONVERSATION_INTELLIGENCE,
      @SerializedName("forecast") FORECAST,
    }
  }

  /**
   * Keyboard shepherd view, with screen contact or today-view.
   */
  class KeyboardShepherdDisplayed(
      @SerializedName("screen") val screen: ScreenEnum
  ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "viewed keyboard shepherd"

    enum class ScreenEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("today-view") TODAY_VIEW
    }
  }

  /**
   * Named sent-template in namespace Templates, a namespace no other event here uses. It takes no
   * arguments and has no action key.
   */
  class SentTemplate : TrackingEvent {
    override val name = "sent-template"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.USAGE
    @SerializedName("namespace") val namespace = "Templates"
  }

  /**
   * Search within a filter, with the same five index types as the other filter events.
   */
  class FilterSearched(
      @SerializedName("type") val type: TypeEnum
  ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "filter searched"

    enum class TypeEnum {
      @SerializedName("contacts") CONTACTS,
      @SerializedName("companies") COMPANIES,
      @SerializedName("deals") DEALS,
      @SerializedName("tickets") TICKETS,
      @SerializedName("custom") CUSTOM,
    }
  }

  /**
   * Snippet list view of class VIEW, in the lowercase mobile namespace.
   */
  class SnippetsViewed(
      @SerializedName("recordType") val recordType: RecordTypeEnum
  ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.VIEW
    @SerializedName("namespace") val namespace = "mobile"
    @SerializedName("action") val action = "snippets viewed"

    enum class RecordTypeEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("company") COMPANY,
      @SerializedName("deal") DEAL,
      @SerializedName("ticket") TICKET,
      @SerializedName("custom") CUSTOM,
    }
  }

  /**
   * Association of an existing object. subAction encodes the kind, for example associate existing
   * deal, while screen names the record.
   */
  class RecordInteractionAssociateExistingObject(
      @SerializedName("screen") val screen: ScreenEnum,
      @SerializedName("subAction") val subAction: SubActionEnum
  ) : TrackingEvent {
    override val name = "record-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.USAGE
    @SerializedName("namespace") val namespace = "crm"
    @SerializedName("action") val action = "associations"

    enum class ScreenEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("company") COMPANY,
      @SerializedName("deal") DEAL,
      @SerializedName("ticket") TICKET,
      @SerializedName("custom") CUSTOM,
    }

    enum class SubActionEnum {
      @SerializedName("associate existing contact") ASSOCIATE_EXISTING_CONTACT,
      @SerializedName("associate existing company") ASSOCIATE_EXISTING_COMPANY,
      @SerializedName("associate existing deal") ASSOCIATE_EXISTING_DEAL,
      @SerializedName("associate existing ticket") ASSOCIATE_EXISTING_TICKET,
      @SerializedName("associate existing custom") ASSOCIATE_EXISTING_CUSTOM,
    }
  }

  /**
   * Named remove association, with a space. It keeps a separate type key, unlike
   * RecordInteractionRemoveAssociation, which encodes the kind in subAction.
   */
  class RemoveAssociation(
      @SerializedName("screen") val screen: ScreenEnum,
      @SerializedName("type") val type: TypeEnum
  ) : TrackingEvent {
    override val name = "remove association"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.USAGE
    @SerializedName("namespace") val namespace = "crm"

    enum class ScreenEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("company") COMPANY,
      @SerializedName("deal") DEAL,
      @SerializedName("ticket") TICKET,
      @SerializedName("custom") CUSTOM,
    }

    enum class TypeEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("company") COMPANY,
      @SerializedName("deal") DEAL,
      @SerializedName("ticket") TICKET,
      @SerializedName("custom") CUSTOM,
    }
  }

  /**
   * Sort dismissal for one of five index types; SortSelectionStarted is the opening counterpart.
   */
  class SortSelectionCancelled(@SerializedName("type") val type: TypeEnum) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "sort cancelled"

    enum class TypeEnum {
      @SerializedName("contacts") CONTACTS,
      @SerializedName("companies") COMPANIES,
      @SerializedName("deals") DEALS,
      @SerializedName("tickets") TICKETS,
      @SerializedName("custom") CUSTOM,
    }
  }

  /**
   * Share sheet choice among create note, log call, log meeting and log email.
   */
  class ShareSheet(
      @SerializedName("option") val option: OptionEnum,
  ) : TrackingEvent {
    override val name: String = "mobile-interaction"
    override val version: String = "v1"
    @SerializedName("class") override val eventClass = EventClass.USAGE
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "share sheet option selected"

    // Define the enum with custom names
    enum class OptionEnum {
      @SerializedName("create note") CREATE_NOTE,
      @SerializedName("log call") LOG_CALL,
      @SerializedName("log meeting") LOG_MEETING,
      @SerializedName("log email") LOG_EMAIL,
    }
  }

    /**
     * Nested tracking event classes, each with its fixed name, version, event class,
     * namespace and action, and their related screen, type and signup enums.
     */
    class ClickedTemplatesClearButton() : TrackingEvent {
        /**
         * The explicit get() = field getters return the stored value just as the default getter
         * would, so they change neither behavior nor output.
         */
        override val name: String = "mobile-interaction"
            get() = field

        override val version: String = "v1"
            get() = field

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
     * screen is a plain constructor parameter copied into the annotated property below. This gives
     * the same single backing field, and the same JSON, as declaring it val in the constructor.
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

        @SerializedName("screen")
        val screen: ScreenEnum = screen

        enum class ScreenEnum {
            @SerializedName("call-list")
            CALL_LIST,

            @SerializedName("deeplink")
            DEEPLINK,
        }
    }

    /**
     * type is copied from the constructor parameter into an annotated property, the same way as
     * screen in ViewCallClicked.
     */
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
     * Both parameters are copied into properties: assignee as one of three states, and channel as
     * an unchecked String written as given.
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

    /**
     * Constant-only retry tap on the connection bar in the conversations thread.
     */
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
     * Confirm-email retry on complete-verification, with the platform copied from the constructor
     * parameter.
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

        @SerializedName("signup-mode")
        val signupMode: String = "mobile-native"

        @SerializedName("signup-type")
        val signupType: SignupTypeEnum = signupType

        enum class SignupTypeEnum {
            @SerializedName("iOSSignup")
            IOSSIGNUP,

            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }

    /**
     * Constant-only tap on the create option in the object picker.
     */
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

    /**
     * Next-task tap. screen is due or future, the same two strings as SwitchTasksTab.
     */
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
     * Call start from a record, named record-interaction in namespace crm with action start-call.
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

    /**
     * Valid contact info event of class USAGE on the create-contact screen.
     */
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

    /**
     * Association tap in the task bottom sheet. type is one of five record kinds, and screen is
     * fixed to task-bottom-sheet.
     */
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

    /**
     * Here the wire strings are upper snake case and equal the constant names, such as
     * RINGING_LOCKED and OFF_HOOK.
     */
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

        enum class ScreenEnum {
            @SerializedName("RINGING_LOCKED")
            RINGING_LOCKED,

            @SerializedName("RINGING_UNLOCKED")
            RINGING_UNLOCKED,

            @SerializedName("OFF_HOOK")
            OFF_HOOK,
        }
    }

    /**
     * Constant-only VIEW event from today-view.
     */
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
     * Constant-only task filter view.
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

    /**
     * Constant-only scan-again tap of class USAGE, with screen fixed to contact.
     */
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
     * Constant-only picture-in-picture playback event.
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
     * Association action in the task views. screen is task-bottom-sheet or today-view, and type is
     * one of four task kinds.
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

        enum class ScreenEnum {
            @SerializedName("task-bottom-sheet")
            TASK_BOTTOM_SHEET,

            @SerializedName("today-view")
            TODAY_VIEW,
        }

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
     * Create screen open with one of five record kinds.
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

    /**
     * Event names in the comment are the "name" property of the event, and the types will include the namespace and action properties
     */
    /**
     * mobile-interaction
     * v1
     * INTERACTION
     * Mobile
     * update engagement button clicked
     */
    class UpdateEngagementButtonClicked : TrackingEvent {
        /**
         * SerializedName(value = "class") names the annotation's value parameter explicitly and
         * means the same as the positional form used elsewhere.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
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
    class ThreadsRefreshButtonClicked : TrackingEvent {
        /**
         * Constant-only refresh tap in the inbox, named thread-interaction.
         */
        override val name: String = "thread-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Conversations"
        @SerializedName(value = "action")
        val action: String = "refresh button clicked"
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
    class ViewAllActivities : TrackingEvent {
        /**
         * screen is the constant OLD_SEARCH, in upper snake case, unlike the hyphenated screens
         * elsewhere.
         */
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
    class TasksAddNewTaskTapped(
        @SerializedName(value = "screen")
        val screen: ScreenEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ScreenEnum {
            /**
             * Screen strings include tasks_tab and more_tab with underscores, where the other
             * events here use hyphens.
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
         * Named mobile-create-task, in namespace crm, with an extra source key fixed to Mobile.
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
    class UserSignedUp : TrackingEvent {
        /**
         * Track whether the user is using Android app or iOS app
         */
        enum class SignupTypeEnum {
            @SerializedName(value = "iOSSignup")
            IOSSIGNUP,

            @SerializedName(value = "AndroidSignup")
            ANDROIDSIGNUP,
        }

        /**
         * Named track-user-sign-up with class USAGE and no constructor arguments.
         */
        override val name: String = "track-user-sign-up"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "user signed up"
        /**
         * signupType is a String taken from Signup.SignupType.GOOGLE.id each time an instance is
         * built, so callers cannot choose it.
         */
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
    class ViewedCustomObjectRecord : TrackingEvent {
        /**
         * Constant-only record view of class VIEW in namespace Mobile.
         */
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
    class UpdateTaskStatusTapped(
        @SerializedName(value = "from")
        val `from`: FromEnum,
        @SerializedName(value = "to")
        val to: ToEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class FromEnum {
            /**
             * from and to draw on the same five statuses from separate enums; nothing stops
             * passing the same status for both.
             */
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

        /**
         * namespace tasks and source Mobile are fixed, and the action is written in title case as
         * List Status Updated.
         */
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
    class ViewCallTranscriptsClicked : TrackingEvent {
        /**
         * Constant-only transcript view of class VIEW.
         */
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
    class ExpandPropertyGroup(
        @SerializedName(value = "screenType")
        val screenType: ScreenTypeEnum,
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class ScreenTypeEnum {
            /**
             * Same old, new and v2 screen versions as SaveEditedProperties, declared again for
             * this event.
             */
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
    class KeyboardOpenApp : TrackingEvent {
        /**
         * tab is fixed to settings as a plain String rather than the keyboard TabEnum used by the
         * tab events.
         */
        override val name: String = "mobile-interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.USAGE
        @SerializedName(value = "namespace")
        val namespace: String = "Mobile"
        @SerializedName(value = "action")
        val action: String = "open app"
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
    class KeyboardLaunch : TrackingEvent {
        /**
         * Constant-only keyboard launch of class USAGE.
         */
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
    class PrimaryRecipientsViewed : TrackingEvent {
        /**
         * screen is the capitalized constant From.
         */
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
    class SnackbarActionClicked(
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class TypeEnum {
            /**
             * Snackbar types are record creations written as kind-create, plus other.
             */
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
    class FilterSelected(
        @SerializedName(value = "selectedFilter")
        val selectedFilter: SelectedFilterEnum,
        @SerializedName(value = "type")
        val type: TypeEnum,
    ) : TrackingEvent {
        /**
         * Additional Properties
         */
        enum class SelectedFilterEnum {
            /**
             * Filter choice with camelCase strings such as myUncontacted, and the index type.
             */
            @SerializedName(value = "all")
            ALL,

            @SerializedName(value = "my")
            MY,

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
    class ChangedInbox(
        @SerializedName(value = "inbox-name")
        val inboxName: String,
    ) : TrackingEvent {
        /**
         * inboxName is written verbatim, so any string, including an empty one, is reported as the
         * inbox.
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
    class SignUpClick(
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
             * The action strings contain spaces and name the link that was clicked.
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

        override val name: String = "signup interaction"
        override val version: String = "v1"
        @SerializedName(value = "class")
        override val eventClass: EventClass = EventClass.INTERACTION
        @SerializedName(value = "namespace")
        val namespace: String = "Signup"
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
    class ClickedEmailMeInfo : TrackingEvent {
        /**
         * Constant-only tap on the setup screen, like ClickedSetupRefresh.
         */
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
    class ActivitiesFeedLoaded(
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
             * hasMore and isEmpty are independent flags reported as given; nothing here keeps them
             * consistent.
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
    class RecordInteractionViewAllAssociationsTab(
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
             * associatedCount is an optional Double; with Gson's default settings a null is
             * omitted, while 0.0 is written.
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
    class SentMessage(
        @SerializedName(value = "channel")
        val channel: String,
    ) : TrackingEvent {
        /**
         * Message send in the inbox. channel is an unchecked String written verbatim.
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
    class CreateEngagementOption(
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
             * Eleven camelCase options, from addFile to removeAssociation, paired with one of five
             * engagement types.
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
    class EditTaskBottomSheet : TrackingEvent {
        /**
         * Constant-only edit tap from the task bottom sheet.
         */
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
         * SIGNUP-class event with screen create. newPortal and newUser are reported as given.
         */
        override val name = "signup done"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.SIGNUP
        @SerializedName("namespace")
        val namespace = "Signup"
        @SerializedName("screen")
        val screen = "create"
        @SerializedName("signup-mode")
        val signupMode = "mobile-native"

        enum class SignupTypeEnum {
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
         * The empty constructor with a line break before its closing parenthesis is formatting
         * only.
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

        /**
         * Constant-only background playback event.
         */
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
         * value is a Boolean reported as given, with screen keyboard and tab settings, the same
         * location as KeyboardOpenApp.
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
         * Attachment menu choice: share-activity, view-activity or delete.
         */
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION
        @SerializedName("namespace")
        val namespace = "mobile"
        @SerializedName("action")
        val action = "Tapped on option in attachment overflow menu"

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

        /**
         * Task tab switch, due or future.
         */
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

        /**
         * Constant-only scroll event on today-view.
         */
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
         * Reply tap with a free channel String and a reply type, reply or assign-reply.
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

        /**
         * Retry tap with channel as its only argument.
         */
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
         * total is a Double, so twelve comments are written as 12.0.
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

        /**
         * See-more tap. mode is view, edit or create, and screen is the record kind.
         */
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

        /**
         * Feed filter change, with screen fixed to activity feed.
         */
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

        /**
         * Install event of class USAGE, with screen fixed to splash.
         */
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

        /**
         * Timeline item tap with seven types, including deal and conversation.
         */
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

    // Nested tracking event classes.
    // Each class fills in its fixed event name, version, class, namespace and action,
    // and keeps the caller-supplied properties that go into the event payload.
    class MarkTaskComplete( @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("source") val source: SourceEnum,
        @SerializedName("timechunk") val timechunk: TimechunkEnum? = null) : TrackingEvent {

        /**
         * Task completion event. source is required between two optional arguments, so a caller
         * passing only source writes MarkTaskComplete(source = SourceEnum.BOTTOM_SHEET).
         */
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "mark-task-complete"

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

            @SerializedName("task")
            TASK,

            @SerializedName("today-view")
            TODAY_VIEW

        }

        /**
         * Includes tasks-record and bottom-sheet, which OpenTaskRecord's SourceEnum lacks; that
         * enum has deeplink and global-search instead.
         */
        enum class SourceEnum {
            @SerializedName("tasks-index")
            TASKS_INDEX,

            @SerializedName("tasks-record")
            TASKS_RECORD,

            @SerializedName("timeline")
            TIMELINE,

            @SerializedName("bottom-sheet")
            BOTTOM_SHEET,

            @SerializedName("today-view-widget")
            TODAY_VIEW_WIDGET

        }

        enum class TimechunkEnum {
            @SerializedName("high-priority")
            HIGH_PRIORITY,

            @SerializedName("due-today")
            DUE_TODAY,

            @SerializedName("due-yesterday")
            DUE_YESTERDAY,

            @SerializedName("due-tomorrow")
            DUE_TOMORROW,

            @SerializedName("due-this-week")
            DUE_THIS_WEEK,

            @SerializedName("due-last-week")
            DUE_LAST_WEEK,

            @SerializedName("due-next-week")
            DUE_NEXT_WEEK,

            @SerializedName("due-this-month")
            DUE_THIS_MONTH,

            @SerializedName("due-last-month")
            DUE_LAST_MONTH,

            @SerializedName("due-next-month")
            DUE_NEXT_MONTH,

            @SerializedName("all-other-overdue-tasks")
            ALL_OTHER_OVERDUE_TASKS,

            @SerializedName("all-other-future-tasks")
            ALL_OTHER_FUTURE_TASKS,

            @SerializedName("completed-today")
            COMPLETED_TODAY,

            @SerializedName("completed-yesterday")
            COMPLETED_YESTERDAY,

            @SerializedName("completed-this-week")
            COMPLETED_THIS_WEEK,

            @SerializedName("completed-last-week")
            COMPLETED_LAST_WEEK,

            @SerializedName("completed-this-month")
            COMPLETED_THIS_MONTH,

            @SerializedName("completed-last-month")
            COMPLETED_LAST_MONTH,

            @SerializedName("all-other-completed-tasks")
            ALL_OTHER_COMPLETED_TASKS

        }

    }

    /**
     * Constant-only tap on the timeline add button.
     */
    class ClickedTimelineAddButton : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "clicked timeline add button"

        @SerializedName("screen")
        val screen: String = "Timeline"

    }

    /**
     * itemIndex is a Double, so the third item is written as 2.0 or 3.0 depending on the caller's
     * counting.
     */
    class AttachmentLineItemSelected(@SerializedName("itemIndex") val itemIndex: Double) :
        TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "mobile"

        @SerializedName("action")
        val action: String = "Tapped on an attachment line item"

    }

    /**
     * Playback control tap. fromCustomUI is reported as given, and type is play, pause or a jump.
     */
    class CallPlaybackClicked(
        @SerializedName("fromCustomUI") val fromCustomUI: Boolean,
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "call playback clicked"

        enum class TypeEnum {
            @SerializedName("play")
            PLAY,

            @SerializedName("pause")
            PAUSE,

            @SerializedName("jumpBackwards")
            JUMPBACKWARDS,

            @SerializedName("jumpForwards")
            JUMPFORWARDS

        }

    }

    /**
     * Constant-only onboarding view, class INTERACTION.
     */
    class ViewedCallerIdOnboarding : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "viewed caller id onboarding"

    }

    /**
     * Digest widget view with two Doubles. Nothing here bounds percentVisible or fixes the unit of
     * duration, so 75.0 and 0.75 are both accepted as written.
     */
    class ViewedDigestWidget(
        @SerializedName("duration") val duration: Double,
        @SerializedName("percentVisible") val percentVisible: Double,
        @SerializedName("widget") val widget: WidgetEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.VIEW

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "view digest widget"

        @SerializedName("screen")
        val screen: String = "digest"

        enum class WidgetEnum {
            @SerializedName("deal updates")
            DEAL_UPDATES,

            @SerializedName("marketing performance")
            MARKETING_PERFORMANCE,

            @SerializedName("leaderboard")
            LEADERBOARD,

            @SerializedName("tasks")
            TASKS,

            @SerializedName("email")
            EMAIL,

            @SerializedName("landing pages")
            LANDING_PAGES,

            @SerializedName("blog posts")
            BLOG_POSTS,

            @SerializedName("activity feed")
            ACTIVITY_FEED,

            @SerializedName("growth bot")
            GROWTH_BOT

        }

    }

    /**
     * Constant-only refresh on today-view.
     */
    class PullToRefreshTodayView : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "pull-to-refresh-today-view"

        @SerializedName("screen")
        val screen: String = "today-view"

    }

    /**
     * Constant-only event when call outcome is enabled.
     */
    class CallOutcomeEnabled : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "call outcome enabled"

    }

    /**
     * Engagement creation. screen is optional and first, and offers call-outcome alongside the
     * record screens.
     */
    class RecordInteractionCreateEngagement( @SerializedName("screen") val screen: ScreenEnum? = null,
        @SerializedName("type") val type: TypeEnum) : TrackingEvent {
        override val name: String = "record-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "crm"

        @SerializedName("action")
        val action: String = "Create engagement"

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

            @SerializedName("tasks")
            TASKS,

            @SerializedName("call-outcome")
            CALL_OUTCOME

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

    /**
     * Notification event with no screen. source is a free String, and action is received or
     * opened.
     */
    class NotificationEvent( @SerializedName("action") val action: ActionEnum, @SerializedName("source") val source: String) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        enum class ActionEnum {
            @SerializedName("user received notification")
            USER_RECEIVED_NOTIFICATION,

            @SerializedName("user opened notification")
            USER_OPENED_NOTIFICATION

        }

    }

    /**
     * Sort choice among eleven camelCase keys, with the index type.
     */
    class SortSelected(
        @SerializedName("selectedSort") val selectedSort: SelectedSortEnum,
        @SerializedName("type") val type: TypeEnum
    ) : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "sort selected"

        enum class SelectedSortEnum {
            @SerializedName("firstName")
            FIRSTNAME,

            @SerializedName("lastName")
            LASTNAME,

            @SerializedName("companyName")
            COMPANYNAME,

            @SerializedName("createDate")
            CREATEDATE,

            @SerializedName("lastActivity")
            LASTACTIVITY,

            @SerializedName("owner")
            OWNER,

            @SerializedName("leadStatus")
            LEADSTATUS,

            @SerializedName("phoneNumber")
            PHONENUMBER,

            @SerializedName("email")
            EMAIL,

            @SerializedName("lifecycleStage")
            LIFECYCLESTAGE,

            @SerializedName("lastContacted")
            LASTCONTACTED

        }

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
            CUSTOM

        }

    }

    /**
     * Constant-only delete of a failed message in the conversations thread.
     */
    class DeletedFailedMessage : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "deleted failed message"

        @SerializedName("screen")
        val screen: String = "conversations-thread"

    }

    /**
     * Usage event with type fixed to card scanner.
     */
    class UsedShortcut : TrackingEvent {
        override val name: String = "mobile-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace: String = "Mobile"

        @SerializedName("action")
        val action: String = "used shortcut"

        @SerializedName("type")
        val type: String = "card scanner"

    }

    /**
     * Assign tap with the current assignee state and a free channel String.
     */
    class ClickToAssign(
        @SerializedName("channel") val channel: String,
        @SerializedName("current-assignee") val currentAssignee: CurrentAssigneeEnum
    ) : TrackingEvent {
        override val name: String = "thread-interaction"

        override val version: String = "v1"

        @SerializedName("class")
        override val eventClass: EventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace: String = "Conversations"

        @SerializedName("action")
        val action: String = "click to assign"

        @SerializedName("screen")
        val screen: String = "Inbox"

        enum class CurrentAssigneeEnum {
            @SerializedName("assigned")
            ASSIGNED,

            @SerializedName("unassigned")
            UNASSIGNED,

            @SerializedName("self-assigned")
            SELF_ASSIGNED

        }

    }

    /**
     * Record action where action is the argument (call, email or text), so there is no constant
     * action key.
     */
    class RecordInteractionAction(
        @SerializedName("action")
        val action: ActionEnum,
        @SerializedName("screen")
        val screen: ScreenEnum
    ) : TrackingEvent {
        override val name = "record-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.USAGE

        @SerializedName("namespace")
        val namespace = "crm"

        enum class ActionEnum {
            @SerializedName("call")
            CALL,

            @SerializedName("email")
            EMAIL,

            @SerializedName("text")
            TEXT,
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
            CUSTOM,
        }
    }

    /**
     * Record view in namespace crm with one of five record screens.
     */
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
     * Engagement save. screen is optional and first and includes tasks, and type is one of five
     * engagement kinds.
     */
    class RecordInteractionSaveEngagement(
        @SerializedName("screen")
        val screen: ScreenEnum? = null,
        @SerializedName("type")
        val type: TypeEnum,
    ) : TrackingEvent {
        override val name = "record-interaction"
        override val version = "v1"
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
     * Email send with three optional Double counts: 2 to-recipients and 1 cc are written as 2.0
     * and 1.0, and a null bcc is omitted with Gson's default settings.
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

    /**
     * Constant-only copy event in the conversations thread.
     */
    class CopiedConversationsMessage : TrackingEvent {
        override val name = "mobile-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

        @SerializedName("namespace")
        val namespace = "Mobile"

        @SerializedName("action")
        val action = "copied conversations message"

        @SerializedName("screen")
        val screen = "conversations-thread"
    }

    /**
     * Pipeline picker open for deal, ticket or custom boards.
     */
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

    /**
     * Constant-only view of conversations-setup.
     */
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

    /**
     * Reassign mode toggle in the inbox, on or off.
     */
    class ToggledReassignMode(
        @SerializedName("value")
        val value: ValueEnum
    ) : TrackingEvent {
        override val name = "inbox-interaction"
        override val version = "v1"
        @SerializedName("class")
        override val eventClass = EventClass.INTERACTION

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
     * Picker hide event of class USAGE in namespace crm, with the same display types as the other
     * picker events.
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

    /**
     * Call outcome toggle change, enabled or disabled.
     */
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
     * Constant-only call outcome start. CallOutcomeCompleted reports the finished result.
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
     * Stage change start from the record header, for one of five record kinds.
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
     * Resend event on check-your-email, with one of two action strings and the platform.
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

        @SerializedName("signup-mode")
        val signupMode = "mobile-native"

        enum class ActionEnum {
            @SerializedName("retry-send-verification-email")
            RETRY_SEND_VERIFICATION_EMAIL,

            @SerializedName("click-resend-not-received-email")
            CLICK_RESEND_NOT_RECEIVED_EMAIL,
        }

        enum class SignupTypeEnum {
            @SerializedName("iOSSignup")
            IOSSIGNUP,

            @SerializedName("AndroidSignup")
            ANDROIDSIGNUP,
        }
    }

    /**
     * Quote menu choice with the option and the quote status, each from its own enum.
     */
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

    /**
     * Meeting link email send. type says whether the link was edited, written as edited or not
     * edited.
     */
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

            @SerializedName("not edited")
            NOT_EDITED,
        }
    }

    /**
     * Constant-only caller ID notification event.
     */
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
