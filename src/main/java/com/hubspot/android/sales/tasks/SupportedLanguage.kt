/*
 * Supported languages, each keyed by a lowercase prefix that is matched against the device locale.
 */
package com.hubspot.android.sales.tasks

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
