package com.hubspot.android.crm.models.contact

import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.util.models.Nameable

interface BaseContact: DisplayableObject, Nameable {
    override fun getEmail(): String?

    fun hasPhone(): Boolean {
        // True when either the phone or the mobile phone is non-empty.
        return !(getPhone().isNullOrEmpty() && getMobilePhone().isNullOrEmpty())
    }

    fun getPhone(): String?

    fun getMobilePhone(): String?

    fun getAdditionalEmails(): List<String>

    fun isSampleContact(): Boolean {
        val emailString = getEmail()
        return if (emailString != null) SAMPLE_EMAIL_REGEX.matches(emailString) else false
    }

    override fun getDisplayName(): String? {
        return longName
    }

    companion object {
        // Addresses that mark a contact as sample data
        private val SAMPLE_EMAIL_REGEX =
            Regex("(?:(?:sample|demo|tester)(?:\\+\\d+)?@crm|person@customer)\\.example")
    }
}
