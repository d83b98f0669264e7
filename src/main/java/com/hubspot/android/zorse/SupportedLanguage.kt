/*
 * Same eight languages and identifiers as the util enum, but a distinct type, so values from the
 * two never mix.
 */
package com.hubspot.android.zorse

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
