/*
 * Carries the missing permissions and whether overlay permission must also be requested.
 */
package com.hubspot.android.sales.callerid.domain.interactor

data class MissingPermissionException(
    val missingPermissions: List<String>,
    val needsOverlayPermission: Boolean
) : Exception()
