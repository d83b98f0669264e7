/*
 * Preset for empty search results: an illustration and a title, with the button explicitly null so
 * it stays hidden.
 */
package com.hubspot.uicomponents.status

import com.hubspot.uicomponents.R
import com.hubspot.util.string.ViewString

object NoResultFoundStatusPanelConfig : StatusPanelView.StatusPanelConfig(
    iconResourceId = R.drawable.illustration_no_result,
    title = ViewString.ResourceString(R.string.common_ui_statusPanel_noResultFound),
    button = null
)
