/*
 * Builds an address whose display name is the resolved name, or else the non-blank first and last
 * names joined by a space, and whose raw form is "name <email>".
 */
package com.hubspot.android.email.model.email

data class SendEmailAddress(
    val name: String?,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val raw: String,
) {
    companion object {
        fun create(
            firstName: String? = null,
            lastName: String? = null,
            email: String,
            resolvedFromName: String? = null,
        ): SendEmailAddress {
            val mapName = mapName(resolvedFromName, firstName, lastName)
            val raw = "${mapName ?: email} <$email>"
            return SendEmailAddress(mapName, email, firstName, lastName, raw)
        }

        private fun mapName(
            resolvedFromName: String?,
            firstName: String?,
            lastName: String?,
        ): String? {
            // A resolved name wins even when blank; first "Ann" with a blank last name gives
            // "Ann", and two blanks give null.
            return resolvedFromName
                ?: listOf(firstName, lastName)
                    .filter { !it.isNullOrBlank() }
                    .joinToString(" ")
                    .takeIf { it.isNotBlank() }
        }
    }
}
