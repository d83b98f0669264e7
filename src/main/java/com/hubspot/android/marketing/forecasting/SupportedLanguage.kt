/*
 * Forecasting languages, each keyed by a lowercase locale identifier.
 */
package com.hubspot.android.marketing.forecasting

enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"),
    NL("nl"),
    JA("ja"),
    IT("it"),
    FR("fr"),
    ES("es"),
    EN("en"),
    DE("de");
}
