/*
 * Checks runtime and overlay permissions for caller ID against the Android Context. The runtime
 * list is fixed at construction according to the SDK level. hasAllRequiredPermissions combines
 * that list with the overlay check. getMissingPermissions reports only the runtime permission
 * names, leaving overlay access to shouldAskForOverlayPermission.
 */
package com.hubspot.android.sales.callerid.domain.framework

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import javax.inject.Inject

class AndroidPermissionManager @Inject constructor(private val context: Context) :
    PermissionManager {
    /**
     * listOfNotNull drops permissions that the running SDK lacks. On API 27 the list holds
     * READ_PHONE_STATE and ANSWER_PHONE_CALLS; on API 28 and up it holds all three.
     */
    private val requiredPermissions: List<String> = listOfNotNull(
        Manifest.permission.READ_PHONE_STATE,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Manifest.permission.READ_CALL_LOG else null,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Manifest.permission.ANSWER_PHONE_CALLS else null
    )

    override fun hasAllRequiredPermissions(feature: FeatureManager.Feature): Boolean {
        return permissionsWereGranted(requiredPermissions) && !shouldAskForOverlayPermission(feature)
    }

    private fun permissionsWereGranted(permissions: List<String>): Boolean {
        return permissions.all(::permissionWasGranted)
    }

    private fun permissionWasGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun getMissingPermissions(feature: FeatureManager.Feature): List<String> {
        return requiredPermissions.filter { !permissionWasGranted(it) }
    }

    override fun shouldAskForOverlayPermission(feature: FeatureManager.Feature): Boolean {
        return !overlayPermissionWasGranted()
    }

    private fun overlayPermissionWasGranted(): Boolean {
        // Settings.canDrawOverlays exists only from API 23, so older versions count overlay access
        // as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true
    }
}
