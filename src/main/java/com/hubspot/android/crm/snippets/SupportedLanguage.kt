package com.hubspot.android.crm.snippets

/**
 * Supported languages and the identifiers used for them.
 */
enum class SupportedLanguage(val identifier: String) {
    /**
     * Brazilian Portuguese adds a region after an underscore.
     */
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de")
}
