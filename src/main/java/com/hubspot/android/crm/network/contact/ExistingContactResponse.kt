/*
 * Models the answer to ContactsClient.getExisting: whether the email is valid, whether it can be
 * viewed, an optional reason and the matching contact.
 */
package com.hubspot.android.crm.network.contact

import com.hubspot.util.models.Nameable

data class ExistingContactResponse(val valid: Boolean = true, val canView: Boolean = true,
                                   val reason: Reason? = null,
                                   val existingContact: ExistingContact? = null) {

    enum class Reason {
        ALREADY_EXISTS,
        BLACKLISTED;
    }

    /**
     * Provides the email and names required by Nameable; the names default to empty strings and
     * avatarUrl may be null.
     */
    data class ExistingContact(val vid: Long, override val email: String,
                               override val firstName: String = "", override val lastName: String = "",
                               val avatarUrl: String? = null) : Nameable
}
