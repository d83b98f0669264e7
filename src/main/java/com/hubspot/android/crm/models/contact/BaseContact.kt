/*
 * Contact contract that adds phone and sample-email checks to Nameable and uses the long name as
 * the display name.
 */
package com.hubspot.android.crm.models.contact

import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.util.models.Nameable

interface BaseContact: DisplayableObject, Nameable {
    override val email: String?

    fun hasPhone(): Boolean {
        // True when at least one of phone or mobilePhone is non-empty.
        return !(phone.isNullOrEmpty() && mobilePhone.isNullOrEmpty())
    }

    val phone: String?

    val mobilePhone: String?

    val additionalEmails: List<String>

    fun isSampleContact(): Boolean {
        val emailString = email
        // matches needs the whole email to fit the pattern, so a null email, or one with extra
        // text around a sample address, is not a sample.
        return if (emailString != null) SAMPLE_EMAIL_REGEX.matches(emailString) else false
    }

    override val displayName: String
        get() {
            return longName
        }

    companion object {
        // Addresses that mark a contact as sample data
        private val SAMPLE_EMAIL_REGEX =
            Regex("(?:(?:sample|demo|tester)(?:\\+\\d+)?@crm|person@customer)\\.example")
    }
}
