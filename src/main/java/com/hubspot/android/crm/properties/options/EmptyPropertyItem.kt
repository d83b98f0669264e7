package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.properties.LocalizedStrings

/**
 * The one row shown when a search matches no option: a label-only row saying that nothing
 * matches, so the adapter shows it as a header with no click handling.
 */
val EmptyPropertyItem: PropertyItem
    get() = PropertyGroupHeader(LocalizedStrings.Crm.Properties.noSearchPropertiesFoundTitle)
