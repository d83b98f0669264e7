/*
 * Pairs each supported language constant with a lowercase identifier string.
 */
package com.hubspot.android.crm.quotes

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
