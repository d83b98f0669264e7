/*
 * Preset for a missing view permission: a keys illustration, a title and a body, with the button
 * left null so no action is offered.
 */
package com.hubspot.uicomponents.status

import com.hubspot.uicomponents.R
import com.hubspot.util.string.ViewString

object PermissionViewErrorStatusPanelConfig : StatusPanelView.StatusPanelConfig(
    iconResourceId = R.drawable.illustration_keys,
    title = ViewString.ResourceString(R.string.common_ui_statusPanel_noViewPermissionTitle),
    body = ViewString.ResourceString(R.string.common_ui_statusPanel_noPermissionBody)
)
