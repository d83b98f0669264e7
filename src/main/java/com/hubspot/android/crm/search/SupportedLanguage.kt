/*
 * Languages the search package resolves; each identifier is a lowercase locale prefix.
 */
package com.hubspot.android.crm.search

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
