/*
 * Wraps a list of PropertyUpdate values under the properties field.
 */
package com.hubspot.android.crm.network.search

data class CreateSearchable(
        val properties: List<PropertyUpdate>
)
