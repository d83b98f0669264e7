/*
 * Company contract whose default display name is the name when non-empty, else the domain, else an
 * empty string; hasPhone is true only for a non-empty phone.
 */
package com.hubspot.android.crm.models.company

import com.hubspot.android.crm.models.DisplayableObject

interface BaseCompany : DisplayableObject {
    val name: String?

    val phone: String?

    fun hasPhone(): Boolean {
        return !phone.isNullOrEmpty()
    }

    val domain: String?

    override val displayName: String
        get() {
            return if (name.isNullOrEmpty()) domain ?: ""
            else name ?: ""
        }
}
