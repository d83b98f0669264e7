/*
 * Languages matched by prefix against the lowercased default locale, else EN.
 */
package com.hubspot.android.crm.engagements

enum class SupportedLanguage(
    val identifier: String
) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de")
}
