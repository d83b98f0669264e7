package com.hubspot.android.crm.models

interface PermissionsObject {
    val id: Long
    val ownerId: String?
    val teamId: String?
    val allOwnerIds: String?
    /**
     * Like allOwnerIds, a single ";"-separated string rather than a list; null when not known.
     */
    val allAccessibleTeamIds: String?
}
