/*
 * Maps permission scope strings from JSON onto enum constants through Gson. Each constant is
 * matched by its SerializedName string, not by its Kotlin name. A constant can therefore be
 * renamed without changing what JSON it matches, while editing a string changes both what input it
 * accepts and what Gson writes back. UNKNOWN_SCOPE, the last constant, is the only one marked
 * DefaultEnumValue and the only one without a SerializedName.
 */
package com.hubspot.android.auth.integration.model

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class Scope {
    @SerializedName(value = "contacts-edit-owner-owned")
    CONTACTS_EDIT_OWNER_OWNED,

    /**
     * Matched by "contacts-read"; the constant name says access while the string says read, and
     * only the string counts for parsing.
     */
    @SerializedName(value = "contacts-read")
    CONTACTS_ACCESS,

    @SerializedName(value = "conversations-access")
    CONVERSATIONS_ACCESS,

    @SerializedName(value = "conversations-interact")
    CONVERSATIONS_INTERACT,

    @SerializedName(value = "crm-activity-types")
    CRM_ACTIVITY_TYPES,

    /**
     * Scopes are not linked here: "crm-edit-all" parses to CRM_EDIT_ALL alone and does not bring
     * in CRM_EDIT_ALL_DEALS or any other constant.
     */
    @SerializedName(value = "crm-edit-all")
    CRM_EDIT_ALL,

    @SerializedName(value = "crm-edit-all-deals")
    CRM_EDIT_ALL_DEALS,

    @SerializedName(value = "crm-edit-all-tickets")
    CRM_EDIT_ALL_TICKETS,

    @SerializedName(value = "crm-edit-owned-deals")
    CRM_EDIT_OWNED_DEALS,

    @SerializedName(value = "crm-edit-owned-tickets")
    CRM_EDIT_OWNED_TICKETS,

    @SerializedName(value = "crm-edit-team-owned")
    CRM_EDIT_TEAM_OWNED,

    @SerializedName(value = "crm-edit-team-owned-deals")
    CRM_EDIT_TEAM_OWNED_DEALS,

    @SerializedName(value = "crm-edit-team-owned-tickets")
    CRM_EDIT_TEAM_OWNED_TICKETS,

    @SerializedName(value = "crm-edit-unassigned")
    CRM_EDIT_UNASSIGNED,

    @SerializedName(value = "crm-edit-unassigned-deals")
    CRM_EDIT_UNASSIGNED_DEALS,

    @SerializedName(value = "crm-edit-unassigned-tickets")
    CRM_EDIT_UNASSIGNED_TICKETS,

    @SerializedName(value = "crm-import")
    CRM_IMPORT,

    /**
     * Strings in this group use "views" while the constants use VIEW; matching follows the
     * strings, so "crm-view-all" would not match CRM_VIEW_ALL.
     */
    @SerializedName(value = "crm-views-all")
    CRM_VIEW_ALL,

    @SerializedName(value = "crm-views-all-deals")
    CRM_VIEW_ALL_DEALS,

    @SerializedName(value = "crm-views-all-tickets")
    CRM_VIEW_ALL_TICKETS,

    @SerializedName(value = "crm-views-team-owned")
    CRM_VIEW_TEAM_OWNED,

    @SerializedName(value = "crm-views-team-owned-deals")
    CRM_VIEW_TEAM_OWNED_DEALS,

    @SerializedName(value = "crm-views-team-owned-tickets")
    CRM_VIEW_TEAM_OWNED_TICKETS,

    @SerializedName(value = "crm-views-unassigned")
    CRM_VIEW_UNASSIGNED,

    @SerializedName(value = "crm-views-unassigned-deals")
    CRM_VIEW_UNASSIGNED_DEALS,

    @SerializedName(value = "crm-views-unassigned-tickets")
    CRM_VIEW_UNASSIGNED_TICKETS,

    @SerializedName(value = "custom-association-labels")
    CUSTOM_ASSOCIATION_LABELS,

    @SerializedName(value = "deals-write")
    DEALS_WRITE,

    @SerializedName(value = "file-manager-write")
    FILE_MANAGER_WRITE,

    @SerializedName(value = "forecasting-access")
    FORECASTING_ACCESS,

    @SerializedName(value = "forecasting-edit")
    FORECASTING_EDIT,

    @SerializedName(value = "goal-forecast-edit-all")
    GOAL_FORECAST_EDIT_ALL,

    @SerializedName(value = "goal-forecast-edit-owned")
    GOAL_FORECAST_EDIT_OWNED,

    @SerializedName(value = "goal-forecast-edit-team")
    GOAL_FORECAST_EDIT_TEAM,

    @SerializedName(value = "goal-forecast-view-all")
    GOAL_FORECAST_VIEW_ALL,

    @SerializedName(value = "goal-forecast-view-team")
    GOAL_FORECAST_VIEW_TEAM,

    @SerializedName(value = "integrations-access")
    INTEGRATIONS_ACCESS,

    @SerializedName(value = "multi-currency-read")
    MULTI_CURRENCY_READ,

    @SerializedName(value = "quote-access")
    QUOTE_ACCESS,

    @SerializedName(value = "quote-create")
    QUOTE_CREATE,

    /**
     * Grouped with the sales names but read from "crm-transcription"; searching for the constant
     * name will not find the server string.
     */
    @SerializedName(value = "crm-transcription")
    SALES_CONVERSATION_INTELLIGENCE_TRANSCRIPT,

    @SerializedName(value = "sales-deals-access")
    SALES_DEALS_ACCESS,

    @SerializedName(value = "sales-stream-access")
    SALES_STREAM_ACCESS,

    @SerializedName(value = "sales-documents-access")
    SALES_DOCUMENTS_ACCESS,

    @SerializedName(value = "sales-tasks-access")
    SALES_TASKS_ACCESS,

    @SerializedName(value = "sales-meetings-access")
    SALES_MEETINGS_ACCESS,

    @SerializedName(value = "sales-navigator")
    SALES_NAVIGATOR,

    @SerializedName(value = "snippets-access")
    SNIPPETS_ACCESS,

    /**
     * The four snippet scopes pair limited and full read and write; the full ones come from
     * strings without "full", so "snippets-read-access" becomes SNIPPET_FULL_READ_ACCESS.
     */
    @SerializedName(value = "snippets-limited-read-access")
    SNIPPET_LIMITED_READ_ACCESS,

    @SerializedName(value = "snippets-limited-write-access")
    SNIPPET_LIMITED_WRITE_ACCESS,

    @SerializedName(value = "snippets-read-access")
    SNIPPET_FULL_READ_ACCESS,

    @SerializedName(value = "snippets-write-access")
    SNIPPET_FULL_WRITE_ACCESS,

    @SerializedName(value = "tickets-write")
    TICKETS_WRITE,

    /**
     * The constant and its string are spelled differently; only the exact string "zorse-webticket"
     * is matched.
     */
    @SerializedName(value = "zorse-webticket")
    ZORRSE_WEB_TICKET,

    /**
     * Has no SerializedName, so Gson would write it under its own name UNKNOWN_SCOPE; the
     * DefaultEnumValue marker is what sets it apart from the other constants.
     */
    @DefaultEnumValue
    UNKNOWN_SCOPE
}
