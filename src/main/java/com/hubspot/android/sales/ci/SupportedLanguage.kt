/*
 * Lists the languages the strings cover; identifier is a lowercase locale prefix.
 */
package com.hubspot.android.sales.ci

public enum class SupportedLanguage(public val identifier: String) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de")
}
