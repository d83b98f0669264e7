/*
 * Holds the data and flags that decide which record header actions show, with helpers that treat
 * null and empty phone strings the same.
 */
package com.hubspot.android.crm.records.header

data class HeaderActionsConfig(
    val crmObjectId: Long,
    val displayName: String,
    val phone: String? = null,
    val mobilePhone: String? = null,
    val hasAssociationPhone: Boolean = false,
    val email: String? = null,
    val showPhone: Boolean = true,
    val showEmail: Boolean = true,
    val showSms: Boolean = true,
    val showHeader: Boolean = true,
    val phoneCanEdit: Boolean = true,
    val emailCanEdit: Boolean = true,
) {
    /**
     * True even when only an associated record has a phone and both of this record's own phone
     * fields are blank.
     */
    fun hasPhoneNumber(): Boolean  = !phone.isNullOrEmpty() || !mobilePhone.isNullOrEmpty() || hasAssociationPhone
    fun hasMultipleNumbers(): Boolean  = !phone.isNullOrEmpty() && !mobilePhone.isNullOrEmpty()
    fun getFirstPhoneNumber(): String? = if (!phone.isNullOrEmpty()) phone else if (!mobilePhone.isNullOrEmpty()) mobilePhone else null
}
