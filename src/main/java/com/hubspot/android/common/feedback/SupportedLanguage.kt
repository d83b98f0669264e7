/*
 * Languages with translated feedback strings; each identifier is prefix-matched against the
 * lowercased default locale.
 */
package com.hubspot.android.common.feedback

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
