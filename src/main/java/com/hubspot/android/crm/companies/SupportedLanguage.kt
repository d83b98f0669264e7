/*
 * Lists the supported languages, each paired with its identifier string.
 */
package com.hubspot.android.crm.companies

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
