/*
 * Maps each supported language to its string identifier, such as "pt_br".
 */
package com.hubspot.android.crm.records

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
