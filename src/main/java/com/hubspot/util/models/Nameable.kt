package com.hubspot.util.models

import com.hubspot.android.util.LocalizedStrings

interface Nameable {
    val firstName: String?
    val lastName: String?
    val email: String?

    val longName: String get() = longName(firstName, lastName, email)

    companion object {
        /**
         * Builds a display name from the first and last name, falling back to the email
         * (or an empty string) when that name is blank.
         */
        fun longName(firstName: String?, lastName: String?, email: String?): String {
            // Null names become empty strings, and trim plus ifBlank turn a whitespace-only result
            // into null so the email is used instead.
            val fullName: String? =
                LocalizedStrings.CommonUtil.displayNameFormat(firstName ?: "", lastName ?: "").trim().ifBlank { null }
            return fullName ?: email ?: ""
        }
    }
}
