/*
 * Names the app area a system task belongs to. Each moduleName is the string written under a
 * report's module key. All values are lowercase, and multi-word names are hyphenated.
 */
package com.hubspot.android.monitoring

enum class SystemTaskModule(val moduleName: String) {
  FILES("files"),
  AUTH("auth"),
  BIZCARD("bizcard"),
  EMAIL("email"),
  ACTIVITY_FEED("activity-feed"),
  SALES("sales"),
  CALLER_ID("caller-id"),
  SETTINGS("settings"),
  TODAY_VIEW("today-view"),
  MEETINGS("meetings"),
  KEYBOARD("keyboard"),
  CONVERSATIONS("conversations"),
  CONVERSATIONS_RN("conversations-rn"),
  ATTACHMENTS("attachments"),
  ASSOCIATIONS("associations"),
  CALLING("calling"),
  CALL_OUTCOME("call-outcome"),
  CONTACTS("contacts"),
  COMPANIES("companies"),
  /**
   * Unlike the other multi-word values, this one has no hyphen, so consumers must match it exactly
   * as written.
   */
  CUSTOM_OBJECTS("customobjects"),
  DEALS("deals"),
  ENGAGEMENTS("engagements"),
  PROPERTIES("properties"),
  RECORD("record"),
  TASKS("tasks"),
  TICKETS("tickets"),
  TIMELINE("timeline"),
  COMMENTS("comments"),
  GUIDELINES("guidelines"),
  CONVERSATION_INTELLIGENCE("conversation-intelligence"),
  CRM("crm"),
  LIST("list"),
  FORECASTING("forecasting"),
  SUGGEST_IMPROVEMENT("suggest-improvement"),
  APP_CONFIG("app-config")
}
