/*
 * Languages, each with a lowercase prefix matched against the default locale string.
 */
package com.hubspot.android.crm.calling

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
