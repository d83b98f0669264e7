/*
 * Identifiers are lowercase and region-joined by underscore, matched by prefix against the default
 * locale.
 */
package com.hubspot.bizcard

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
