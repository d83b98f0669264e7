/*
 * Pairs a device contact id with string properties and derives a display name from them.
 */
package com.hubspot.android.crm.contactimport.importer

data class DeviceContact(
        val id: Long,
        val properties: Map<String, String> = emptyMap()
) {
    val displayName: String
        get() {
            val firstName = properties["firstname"]
            val lastName = properties["lastname"]
            val email = properties["email"]

            // With both names blank this shows the email or nothing; otherwise a missing part
            // leaves a stray space, e.g. "Ann ".
            return if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
                email ?: ""
            else
                "${firstName ?: ""} ${lastName ?: ""}"
        }
}
