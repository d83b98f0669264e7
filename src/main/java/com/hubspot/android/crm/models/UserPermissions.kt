/*
 * Holds three independent flags; nothing ties them, so canEdit may be true while canView is false.
 */
package com.hubspot.android.crm.models

data class UserPermissions(
    val canEdit: Boolean,
    val canView: Boolean,
    val canDelete: Boolean
)
