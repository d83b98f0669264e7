/*
 * A member-less marker type, implemented by PropertyEditViewData, for form field data.
 */
package com.hubspot.crm.views.properties.input

interface PropertyFormFieldData
