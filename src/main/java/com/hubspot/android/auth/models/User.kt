/*
 * Models the signed-in user so Gson can read and write it: SerializedName ties JSON keys to
 * fields, and permission strings to Scope constants. hasScope checks these scopes, and
 * withoutUnknownScopes removes UNKNOWN_SCOPE entries from a copy. fromUserConfig builds the same
 * model from the integration layer's User. It matches that User's scopes by constant name and
 * turns its teams into local Team values. Because the class is Serializable, it can travel
 * wherever java.io serialization is used.
 */
package com.hubspot.android.auth.models

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue
import java.io.Serializable

/**
 * Every field has a default, so a User can be built with no arguments; userId -1 and the empty
 * strings are what remain when nothing is supplied. Unlike the other fields, primaryTeam carries
 * no SerializedName.
 */
data class User(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("user_id")
    val userId: Long = -1,
    @SerializedName("scopes")
    val scopes: List<Scope> = listOf(),
    @SerializedName("teams")
    val teams: List<Team>? = null,
    @SerializedName("locale")
    val locale: String = "",
    val primaryTeam: Team? = null

) : Serializable {

    /**
     * Each constant's SerializedName is the wire string Gson reads and writes, and several differ
     * from the constant name: "contacts-read" is CONTACTS_ACCESS and "crm-transcription" is
     * SALES_CONVERSATION_INTELLIGENCE_TRANSCRIPT. Renaming a constant leaves JSON parsing
     * unchanged but changes the name match done in fromUserConfig.
     */
    enum class Scope {
        @SerializedName("contacts-edit-owner-owned")
        CONTACTS_EDIT_OWNER_OWNED,

        @SerializedName("contacts-read")
        CONTACTS_ACCESS,

        @SerializedName("conversations-access")
        CONVERSATIONS_ACCESS,

        @SerializedName("conversations-interact")
        CONVERSATIONS_INTERACT,

        @SerializedName("crm-activity-types")
        CRM_ACTIVITY_TYPES,

        @SerializedName("crm-edit-all")
        CRM_EDIT_ALL,

        @SerializedName("crm-edit-all-deals")
        CRM_EDIT_ALL_DEALS,

        @SerializedName("crm-edit-all-tickets")
        CRM_EDIT_ALL_TICKETS,

        @SerializedName("crm-edit-owned-deals")
        CRM_EDIT_OWNED_DEALS,

        @SerializedName("crm-edit-owned-tickets")
        CRM_EDIT_OWNED_TICKETS,

        @SerializedName("crm-edit-team-owned")
        CRM_EDIT_TEAM_OWNED,

        @SerializedName("crm-edit-team-owned-deals")
        CRM_EDIT_TEAM_OWNED_DEALS,

        @SerializedName("crm-edit-team-owned-tickets")
        CRM_EDIT_TEAM_OWNED_TICKETS,

        @SerializedName("crm-edit-unassigned")
        CRM_EDIT_UNASSIGNED,

        @SerializedName("crm-edit-unassigned-deals")
        CRM_EDIT_UNASSIGNED_DEALS,

        @SerializedName("crm-edit-unassigned-tickets")
        CRM_EDIT_UNASSIGNED_TICKETS,

        @SerializedName("crm-import")
        CRM_IMPORT,

        @SerializedName("crm-views-all")
        CRM_VIEW_ALL,

        @SerializedName("crm-views-all-deals")
        CRM_VIEW_ALL_DEALS,

        @SerializedName("crm-views-all-tickets")
        CRM_VIEW_ALL_TICKETS,

        @SerializedName("crm-views-team-owned")
        CRM_VIEW_TEAM_OWNED,

        @SerializedName("crm-views-team-owned-deals")
        CRM_VIEW_TEAM_OWNED_DEALS,

        @SerializedName("crm-views-team-owned-tickets")
        CRM_VIEW_TEAM_OWNED_TICKETS,

        @SerializedName("crm-views-unassigned")
        CRM_VIEW_UNASSIGNED,

        @SerializedName("crm-views-unassigned-deals")
        CRM_VIEW_UNASSIGNED_DEALS,

        @SerializedName("crm-views-unassigned-tickets")
        CRM_VIEW_UNASSIGNED_TICKETS,

        @SerializedName("deals-write")
        DEALS_WRITE,

        @SerializedName("file-manager-write")
        FILE_MANAGER_WRITE,

        @SerializedName("forecasting-access")
        FORECASTING_ACCESS,

        @SerializedName("forecasting-edit")
        FORECASTING_EDIT,

        @SerializedName("goal-forecast-edit-all")
        GOAL_FORECAST_EDIT_ALL,

        @SerializedName("goal-forecast-edit-owned")
        GOAL_FORECAST_EDIT_OWNED,

        @SerializedName("goal-forecast-edit-team")
        GOAL_FORECAST_EDIT_TEAM,

        @SerializedName("goal-forecast-view-all")
        GOAL_FORECAST_VIEW_ALL,

        @SerializedName("goal-forecast-view-team")
        GOAL_FORECAST_VIEW_TEAM,

        @SerializedName("integrations-access")
        INTEGRATIONS_ACCESS,

        @SerializedName("multi-currency-read")
        MULTI_CURRENCY_READ,

        @SerializedName("quote-access")
        QUOTE_ACCESS,

        @SerializedName("quote-create")
        QUOTE_CREATE,

        @SerializedName("crm-transcription")
        SALES_CONVERSATION_INTELLIGENCE_TRANSCRIPT,

        @SerializedName("sales-deals-access")
        SALES_DEALS_ACCESS,

        @SerializedName("sales-stream-access")
        SALES_STREAM_ACCESS,

        @SerializedName("sales-documents-access")
        SALES_DOCUMENTS_ACCESS,

        @SerializedName("sales-tasks-access")
        SALES_TASKS_ACCESS,

        @SerializedName("sales-meetings-access")
        SALES_MEETINGS_ACCESS,

        @SerializedName("sales-navigator")
        SALES_NAVIGATOR,

        @SerializedName("snippets-access")
        SNIPPETS_ACCESS,

        @SerializedName("snippets-limited-read-access")
        SNIPPET_LIMITED_READ_ACCESS,

        @SerializedName("snippets-limited-write-access")
        SNIPPET_LIMITED_WRITE_ACCESS,

        @SerializedName("snippets-read-access")
        SNIPPET_FULL_READ_ACCESS,

        @SerializedName("snippets-write-access")
        SNIPPET_FULL_WRITE_ACCESS,

        @SerializedName("tickets-write")
        TICKETS_WRITE,

        @SerializedName("zorse-webticket")
        ZORRSE_WEB_TICKET,

        /**
         * UNKNOWN_SCOPE is the constant carrying DefaultEnumValue; withoutUnknownScopes removes
         * every occurrence of it.
         */
        @DefaultEnumValue
        UNKNOWN_SCOPE
    }

    /**
     * Returns a copy and leaves this instance unchanged; for example, scopes [CRM_IMPORT,
     * UNKNOWN_SCOPE, UNKNOWN_SCOPE] become [CRM_IMPORT], and the data-class copy carries over all
     * other fields.
     */
    fun withoutUnknownScopes(): User {
        return copy(scopes = scopes.filterNot { it == Scope.UNKNOWN_SCOPE })
    }

    /**
     * Linear membership check on the scope list; duplicates make no difference, and UNKNOWN_SCOPE
     * is found only if it has not been filtered out.
     */
    fun hasScope(scope: Scope): Boolean {
        return scopes.contains(scope)
    }

    companion object {
        /**
         * Maps the integration model field by field: user.id becomes userId, and locale is turned
         * into a string with toString. A source scope with no matching constant is dropped rather
         * than turned into UNKNOWN_SCOPE. Because map is applied directly, teams is never null
         * here, though it can be empty; primaryTeam stays null when the source has none.
         */
        fun fromUserConfig(user: com.hubspot.android.auth.integration.model.User): User {
            return User(
                email = user.email,
                firstName = user.firstName,
                lastName = user.lastName,
                userId = user.id,
                // Scopes are matched by enum constant name; unmatched ones are dropped
                scopes = user.scopes.mapNotNull { scope ->
                    Scope.values().firstOrNull { it.name == scope.name }
                },
                teams = user.teams.map {
                    // The local Team is built from the source team's id and name alone.
                    Team(it.id, it.name)
                },
                primaryTeam = user.primaryTeam?.let {
                    Team(it.id, it.name)
                },
                locale = user.locale.toString()
            )
        }
    }
}
