package com.hubspot.android.crm.calling.list

data class CallingPhonesItem(
    val type: CallingPhonesItemType = CallingPhonesItemType.CONTENT,
    val crmObjectId: Long? = null,
    val crmObjectTypeId: String? = null,
    val displayTitle: String? = null,
    val displayTitleRes: Int = -1,
    val phone: String? = null,
    val mobilePhone: String? = null,
    val canEdit: Boolean? = false
) {
    /**
     * This is used to determine the UI representation of the given item
     * the VIEWHOLDER should be a 1:1 with this enum
     */
    enum class CallingPhonesItemType {
        HEADER,
        CONTENT,
        CONTENT_INSET
    }

    /**
     * We use -1 as a default to expose an easy contract to any client
     */
    companion object {
        /**
         * This equals the default displayTitleRes, so an item built without a resource holds this
         * value.
         */
        const val INVALID_STRING_RESOURCE = -1
    }

    /**
     * Both numbers must be non-empty. An empty string counts as missing, just as null does.
     */
    fun hasMultipleNumbers(): Boolean = !phone.isNullOrEmpty() && !mobilePhone.isNullOrEmpty()

    fun hasNoPhone(): Boolean = phone.isNullOrEmpty() && mobilePhone.isNullOrEmpty()
}
