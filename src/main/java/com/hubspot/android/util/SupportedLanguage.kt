/*
 * Eight languages, each keyed by the lowercase locale prefix that getCurrentLang tests in
 * declaration order. Only PTBR includes a region part.
 */
package com.hubspot.android.util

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
