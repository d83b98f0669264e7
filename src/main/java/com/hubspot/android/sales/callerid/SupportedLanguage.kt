/*
 * Lowercase language identifiers; only PTBR adds a region after an underscore.
 */
package com.hubspot.android.sales.callerid

enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de"),
}
