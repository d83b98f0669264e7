package com.hubspot.android.crm.calloutcome

/**
 *  To add will need new values and strings in Localized Strings
 */
enum class SupportedLanguage(val identifier: String) {
    /**
     * Identifiers must stay lowercase, because they are matched as prefixes of the lowercased
     * locale string.
     */
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de"),
}
