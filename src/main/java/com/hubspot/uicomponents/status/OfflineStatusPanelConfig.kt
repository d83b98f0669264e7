/*
 * Preset for a missing connection that fills all four parts: a globe illustration, a title, body
 * text and a button whose clicks reach the panel's listener.
 */
package com.hubspot.uicomponents.status

import com.hubspot.uicomponents.R
import com.hubspot.util.string.ViewString

object OfflineStatusPanelConfig : StatusPanelView.StatusPanelConfig(
    iconResourceId = R.drawable.illustration_globe,
    title = ViewString.ResourceString(R.string.common_ui_noConnection_statusTitle),
    body = ViewString.ResourceString(R.string.common_ui_noConnection_statusBody),
    button = ViewString.ResourceString(R.string.common_ui_noConnection_statusButton)
)
