/*
 * Languages with translated editor strings; identifiers are matched as locale-string prefixes.
 */
package com.hubspot.android.crm.editor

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
