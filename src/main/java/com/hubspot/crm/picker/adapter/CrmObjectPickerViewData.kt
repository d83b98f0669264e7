/*
 * Holds the data for one picker row; areContentsTheSame compares every constructor field through
 * data-class equality, so any field change counts.
 */
package com.hubspot.crm.picker.adapter

data class CrmObjectPickerViewData(
    val crmObjectId: Long,
    val query: String,
    val headerGroup: String,
    val displayName: String,
    val subtitle: String? = null,
    val value: String? = null,
    val crmObjectTypeId: String
) {
    fun areContentsTheSame(other: CrmObjectPickerViewData): Boolean =
        this == other
}
