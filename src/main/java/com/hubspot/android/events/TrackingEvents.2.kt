package com.hubspot.android.events

import com.google.gson.annotations.SerializedName
import com.hubspot.trackingandroid.model.EventClass
import com.hubspot.trackingandroid.model.TrackingEvent

// Analytics event definitions: each nested event class holds fixed event metadata
// and a few caller-supplied fields.
object TrackingEvents {
  /**
   * Properties with initializers hold the same values on every instance and are still serialized;
   * only the constructor parameters vary between events.
   */
  class ChangeDealStage(@SerializedName("hasRequiredProperties")val hasRequiredProperties: Boolean, @SerializedName("source")val source: SourceEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      /**
       * The key is "class" because that word is reserved in Kotlin. name and version have no
       * annotation, so Gson keys them by their property names.
       */
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "change-deal-stage"
      
    enum class SourceEnum {
        @SerializedName("record-header")RECORD_HEADER,
        @SerializedName("properties")PROPERTIES,
    }
    
  }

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
   * position is a Double, so Gson sends a whole index such as 3 as 3.0.
   */
  class SearchResultSelected(@SerializedName("globalSearch")val globalSearch: Boolean, @SerializedName("identifier")val identifier: String, @SerializedName("offlineResults")val offlineResults: Boolean, @SerializedName("position")val position: Double, @SerializedName("sorting")val sorting: SortingEnum, @SerializedName("tab")val tab: TabEnum, @SerializedName("type")val type: TypeEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.VIEW

      @SerializedName("namespace")val namespace: String = "mobile"
      @SerializedName("action")val action: String = "search result selected"
      
    enum class SortingEnum {
        @SerializedName("constant")CONSTANT,
        @SerializedName("relevance")RELEVANCE,
    }
    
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
    
    /**
     * Unlike TabEnum, type has no RECENT or ALL constants. The constants it does have use the same
     * wire strings as TabEnum.
     */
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
   * "filter-value" and the other hyphenated keys are not valid Kotlin names, so camelCase
   * properties are mapped to them by annotation.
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

  class InteractWithCallerIdNotification(@SerializedName("button")val button: ButtonEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "interacted with caller id notification"
      
    /**
     * Unlike the other enums here, these wire strings are upper-case and match the constant names
     * exactly.
     */
    enum class ButtonEnum {
        @SerializedName("CONTENT")CONTENT,
        @SerializedName("CALL")CALL,
        @SerializedName("CREATE_TASK")CREATE_TASK,
    }
    
  }

  /**
   * This event has no action field and takes its name from the saved-properties event itself.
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
   * channel is a free-form string, with no enum limiting its values.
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

  class ChangedView(@SerializedName("view")val view: String) : TrackingEvent {
      override val name: String = "inbox-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Conversations"
      @SerializedName("action")val action: String = "changed view"
      @SerializedName("screen")val screen: String = "Inbox"
      
  }

  class KeyboardSwitchTab(@SerializedName("tab")val tab: TabEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.USAGE

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "tab switch"
      @SerializedName("screen")val screen: String = "keyboard"
      
    enum class TabEnum {
        @SerializedName("snippets")SNIPPETS,
        /**
         * The wire value keeps the space, while the constant has to use an underscore.
         */
        @SerializedName("meeting links")MEETING_LINKS,
        @SerializedName("documents")DOCUMENTS,
        @SerializedName("quotes")QUOTES,
        @SerializedName("settings")SETTINGS,
    }
    
  }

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

  class CallPlaybackSpeedClicked(@SerializedName("type")val type: TypeEnum) : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.INTERACTION

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "call playback change speed"
      
    /**
     * Kotlin identifiers cannot contain a dot or start with a digit, so each constant carries its
     * speed only in the annotation. For example, _15 is sent as "1.5" and _075 as "0.75".
     */
    enum class TypeEnum {
        @SerializedName("2")_2,
        @SerializedName("1.5")_15,
        @SerializedName("1")_1,
        @SerializedName("0.75")_075,
    }
    
  }

  /**
   * addCount is a Double, so a count of 12 is sent as 12.0.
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
   * Takes no arguments, and every serialized field is fixed, so all instances produce the same
   * payload.
   */
  class ComposeEmailViewed() : TrackingEvent {
      override val name: String = "mobile-interaction"
      override val version: String = "v1"
      @SerializedName("class")override val eventClass: EventClass = EventClass.VIEW

      @SerializedName("namespace")val namespace: String = "Mobile"
      @SerializedName("action")val action: String = "viewed email compose"
      @SerializedName("screen")val screen: String = "email compose"
      
  }

}
