package com.hubspot.android.crm.models

interface PermissionsObject {
    val id: Long
    val ownerId: String?
    val teamId: String?
    val allOwnerIds: String
    /**
     * Unlike ownerId and teamId, these two are non-null single strings rather than lists.
     */
    val allAccessibleTeamIds: String
}
