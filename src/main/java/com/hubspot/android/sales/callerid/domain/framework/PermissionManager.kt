/*
 * Declares feature-scoped permission checks: an overall yes-or-no, the names of missing
 * permissions, and whether overlay access still needs requesting.
 */
package com.hubspot.android.sales.callerid.domain.framework

import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager

interface PermissionManager {
    fun hasAllRequiredPermissions(feature: FeatureManager.Feature): Boolean
    fun getMissingPermissions(feature: FeatureManager.Feature): List<String>
    fun shouldAskForOverlayPermission(feature: FeatureManager.Feature): Boolean
}
