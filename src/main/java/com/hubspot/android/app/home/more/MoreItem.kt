/*
 * Entries the More tab can list; constant names are parceled as strings.
 */
package com.hubspot.android.app.home.more

enum class MoreItem {
  TASKS,
  TICKETS,
  CUSTOM_OBJECTS,
  CONVERSATIONS_WEBVIEW,
  FORECASTING,
  SCAN_CARD,
  SETTINGS,
  CALL_LIST,
}
