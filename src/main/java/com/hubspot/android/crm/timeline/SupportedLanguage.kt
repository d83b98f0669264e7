/*
 * Supported languages; entry order decides which one getCurrentLang matches first.
 */
package com.hubspot.android.crm.timeline

enum class SupportedLanguage(
    val identifier: String,
) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de"),
}
