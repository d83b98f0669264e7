/*
 * Lists the languages the meetings feature supports, each with its lowercase locale prefix.
 */
package com.hubspot.android.sales.meetings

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
