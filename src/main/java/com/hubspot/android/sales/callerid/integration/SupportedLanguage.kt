package com.hubspot.android.sales.callerid.integration

// Make sure to add the relevant language identifier as a key here
enum class SupportedLanguage(val identifier: String) {
    /**
     * Identifiers are lowercase and use underscores, because they are matched as prefixes of the
     * lowercased default locale.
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
