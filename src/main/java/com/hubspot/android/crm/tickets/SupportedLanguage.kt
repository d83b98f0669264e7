/*
 * Languages the ticket strings cover, each matched by a lowercase locale prefix.
 */
package com.hubspot.android.crm.tickets

internal enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de")
}
