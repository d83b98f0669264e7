/*
 * Supported languages keyed by a lowercase locale prefix, with an underscore before the region, as
 * in "pt_br".
 */
package com.hubspot.android

enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de");
}
