/*
 * Enumerates the two assignee kinds, a team or a single owner.
 */
package com.hubspot.android.marketing.forecasting.network.dto

enum class AssigneeType {
    TEAM,
    OWNER
}
