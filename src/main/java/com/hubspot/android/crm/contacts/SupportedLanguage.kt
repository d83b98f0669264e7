/*
 * Supported languages, each with a lowercase locale prefix; declaration order decides which one
 * matches first.
 */
package com.hubspot.android.crm.contacts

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
