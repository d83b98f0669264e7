/*
 * Pairs each language constant with its lowercase identifier; PTBR joins with an underscore.
 */
package com.hubspot.android.crm.models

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
