package com.hubspot.android.crm.properties

/**
 * A list of supported Languages along with their identifier.
 */
enum class SupportedLanguage(val identifier: String) {
    /**
     * Declaration order matters, because getCurrentLang picks the first match in this order.
     */
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de");
}
