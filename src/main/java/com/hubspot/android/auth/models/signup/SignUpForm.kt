/*
 * Nested data classes model a sign-up form: a Context carrying hutk, legal consent options, and a
 * list of name/value fields.
 */
package com.hubspot.android.auth.models.signup

data class SignUpForm(
    val context: Context,
    val legalConsentOptions: LegalConsentOptions,
    val fields: List<Field>
) {
    data class Field(
        val name: String,
        val value: String
    )

    data class LegalConsentOptions(
        val legitimateInterest: LegitimateInterest
    ) {
        /**
         * Defaults are consent true, seven fixed subscription type IDs and legal basis CUSTOMER,
         * so only text must be supplied.
         */
        data class LegitimateInterest(
            val value: Boolean = true,
            val subscriptionTypeIds: List<Int> = listOf(
                16,
                7818550,
                4898827,
                349169,
                1281077,
                121,
                50894
            ),
            val legalBasis: String = "CUSTOMER",
            val text: String
        )
    }

    data class Context(
        val hutk: String
    )
}
