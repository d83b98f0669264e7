/*
 * Holds one associated record's properties; Quote reads the first deal's dealname through it.
 */
package com.hubspot.android.sales.keyboard.quotes.model

import com.hubspot.android.crm.models.BaseCrmObject

class QuoteAssociatedObject(val properties: Map<String, BaseCrmObject.PropertyValue>) {
    fun getPropertyValue(name: String) = properties[name]?.value
}
