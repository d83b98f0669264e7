/*
 * Title-only preset: the default -1 icon and the null body and button leave those views hidden.
 */
package com.hubspot.uicomponents.status

import com.hubspot.uicomponents.R
import com.hubspot.util.string.ViewString

object NoItemsStatusPanelConfig : StatusPanelView.StatusPanelConfig(
    title = ViewString.ResourceString(R.string.common_ui_statusPanel_noItems)
)
