/*
 * Supported languages, each with the lowercase locale prefix used for matching.
 */
package com.hubspot.android.sales.keyboard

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
