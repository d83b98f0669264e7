/*
 * Languages the picker's text is translated into, matched by identifier prefix.
 */
package com.hubspot.android.crm.picker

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
