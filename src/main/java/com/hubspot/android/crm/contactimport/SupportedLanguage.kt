/*
 * Languages that have localized import text, each tagged by a lowercase locale prefix.
 */
package com.hubspot.android.crm.contactimport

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
