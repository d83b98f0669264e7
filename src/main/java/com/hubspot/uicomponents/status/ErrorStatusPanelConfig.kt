/*
 * Preset for a general error: the error illustration, a generic error title and a retry button,
 * with no body.
 */
package com.hubspot.uicomponents.status

import com.hubspot.uicomponents.R
import com.hubspot.util.string.ViewString

object ErrorStatusPanelConfig : StatusPanelView.StatusPanelConfig(
    iconResourceId = R.drawable.illustration_error,
    title = ViewString.ResourceString(R.string.common_ui_statusPanel_generalError),
    button = ViewString.ResourceString(R.string.common_ui_statusPanel_retry)
)
