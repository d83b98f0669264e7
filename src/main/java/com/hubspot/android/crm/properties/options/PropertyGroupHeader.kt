/*
 * A labelled group heading, one row kind within a PropertyItem list.
 */
package com.hubspot.android.crm.properties.options

data class PropertyGroupHeader(
        val label: String
) : PropertyItem()
