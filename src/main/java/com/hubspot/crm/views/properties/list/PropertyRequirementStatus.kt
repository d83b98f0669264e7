/*
 * Flags whether a property is required and whether to show that requirement as an error.
 */
package com.hubspot.crm.views.properties.list

data class PropertyRequirementStatus(val isRequired: Boolean, val showRequirementAsError: Boolean)
