package com.hubspot.android.crm.attachments

/**
 * A list of supported languages with the full set of translations for the supported languages
 * @property identifier The identifier for the language
 *
 */
enum class SupportedLanguage(val identifier: String) {
    /**
     * Each constant needs a branch in every LocalizedStrings when expression.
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
