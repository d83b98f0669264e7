package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Nested tracking event classes, each with its fixed name, version, event class and
// namespace, plus the enums for their serialized properties.
class TrackingEvents {

  // Events

  class ClickedSetupRefresh : TrackingEvent {
    /**
     * This class has no constructor parameters, so every instance serializes to the same payload.
     */
    override val name = "mobile-interaction"
    override val version = "v1"
    /**
     * Gson writes this property under the key "class". Name and version carry no annotation, so
     * they are written under their own property names.
     */
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "clicked refresh"
    @SerializedName("screen") val screen = "conversations-setup"
  }

  /**
   * Only the signup type varies between calls. Screen, namespace and signup mode are fixed for
   * every instance.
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
      /**
       * Gson sends the annotated string, not the constant name. Renaming a constant leaves the
       * payload unchanged. A new constant added without the annotation would be sent as its Kotlin
       * name.
       */
      @SerializedName("iOSSignup") IOSSIGNUP,
      @SerializedName("AndroidSignup") ANDROIDSIGNUP,
    }
  }

  /**
   * This SignupTypeEnum is a separate type from the one in SignUpStarted. A value from one cannot
   * be passed to the other, even though both send the same strings.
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
   * From and to take distinct enum types with identical strings, so swapping the two arguments
   * fails to compile.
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
   * Both properties default to null, so a caller can pass only the one that applies, or neither.
   * Whether a null property appears in the payload depends on how the Gson instance handles nulls.
   */
  class CreateTaskStarted(
      @SerializedName("currentScreen") val currentScreen: CurrentScreenEnum? = null,
      @SerializedName("screen") val screen: ScreenEnum? = null,
      ) : TrackingEvent {
    /**
     * Several events in this file share this name and version. The action string is what tells
     * them apart.
     */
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

  class TabNavigation(
      @SerializedName("from") val from: FromEnum,
      @SerializedName("tab") val tab: TabEnum
  ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "tab navigation"

    /**
     * This enum records where the tab switch started. Its MORE is a different type from
     * TabEnum.MORE.
     */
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

  class KeyboardShepherdDisplayed(
      @SerializedName("screen") val screen: ScreenEnum
  ) : TrackingEvent {
    override val name = "mobile-interaction"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.INTERACTION
    @SerializedName("namespace") val namespace = "Mobile"
    @SerializedName("action") val action = "viewed keyboard shepherd"

    /**
     * This enum allows only two screens, fewer than the screen enums of the other events.
     */
    enum class ScreenEnum {
      @SerializedName("contact") CONTACT,
      @SerializedName("today-view") TODAY_VIEW
    }
  }

  class SentTemplate : TrackingEvent {
    override val name = "sent-template"
    override val version = "v1"
    @SerializedName("class") override val eventClass = EventClass.USAGE
    @SerializedName("namespace") val namespace = "Templates"
  }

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
      /**
       * These strings contain spaces and are sent verbatim. Any consumer matching on them needs
       * the exact text.
       */
      @SerializedName("associate existing contact") ASSOCIATE_EXISTING_CONTACT,
      @SerializedName("associate existing company") ASSOCIATE_EXISTING_COMPANY,
      @SerializedName("associate existing deal") ASSOCIATE_EXISTING_DEAL,
      @SerializedName("associate existing ticket") ASSOCIATE_EXISTING_TICKET,
      @SerializedName("associate existing custom") ASSOCIATE_EXISTING_CUSTOM,
    }
  }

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
   * The type values here are plural, like FilterSearched.TypeEnum, while
   * RemoveAssociation.TypeEnum uses singular strings.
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

  class ShareSheet(
      @SerializedName("option") val option: OptionEnum,
  ) : TrackingEvent {
    override val name: String = "mobile-interaction"
    override val version: String = "v1"
    /**
     * This event sends the USAGE class, while the other events in the "Mobile" namespace here send
     * INTERACTION.
     */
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
}
