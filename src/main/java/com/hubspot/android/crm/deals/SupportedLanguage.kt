/*
 * Lists the languages that have translations, each with a lowercase code string.
 */
package com.hubspot.android.crm.deals

enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de")
}
