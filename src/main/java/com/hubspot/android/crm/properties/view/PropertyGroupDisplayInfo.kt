/*
 * Holds property group headers, each paired with its list items in list order, together with a
 * single expand-all-groups flag.
 */
package com.hubspot.android.crm.properties.view

import com.hubspot.crm.views.properties.list.PropertiesV2HeaderItem
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem

data class PropertyGroupDisplayInfo(
    val content: List<Pair<PropertiesV2HeaderItem, List<PropertiesV2ListItem>>>,
    val expandAllGroups: Boolean
)
