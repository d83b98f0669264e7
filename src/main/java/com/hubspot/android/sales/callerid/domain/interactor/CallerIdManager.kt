/*
 * Combines stored feature flags with runtime permissions. A feature counts as enabled only when
 * its flag is set and every required permission is granted. Enabling while permissions are missing
 * is refused with MissingPermissionException.
 */
package com.hubspot.android.sales.callerid.domain.interactor

import com.hubspot.android.sales.callerid.domain.framework.PermissionManager
import javax.inject.Inject

class CallerIdManager @Inject constructor(
    private val featureManager: FeatureManager,
    private val permissionManager: PermissionManager
) {

    fun setEnable(feature: FeatureManager.Feature, enable: Boolean) {
        // Only enabling is checked, so disabling always writes through to the flag.
        if (enable && !permissionManager.hasAllRequiredPermissions(feature)) {
            throw MissingPermissionException(
                missingPermissions = permissionManager.getMissingPermissions(feature),
                needsOverlayPermission = permissionManager.shouldAskForOverlayPermission(feature)
            )
        }

        featureManager.setEnable(feature, enable)
    }

    fun isEnable(feature: FeatureManager.Feature): Boolean {
        return featureManager.isEnable(feature) && permissionManager.hasAllRequiredPermissions(
            feature
        )
    }
}
