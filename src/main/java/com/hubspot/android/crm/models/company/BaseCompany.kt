package com.hubspot.android.crm.models.company

import com.hubspot.android.crm.models.DisplayableObject

interface BaseCompany : DisplayableObject {
    fun getName(): String?

    fun getPhone(): String?

    fun hasPhone(): Boolean {
        return !getPhone().isNullOrEmpty()
    }

    fun getDomain(): String?

    override fun getDisplayName(): String? {
        // Falls back to domain when the name is null or empty, though a blank name still wins.
        // Never returns null.
        return if (getName().isNullOrEmpty()) getDomain() ?: ""
        else getName() ?: ""
    }
}
