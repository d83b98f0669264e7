/*
 * Lists the languages LocalizedStrings translates; getCurrentLang takes the first identifier in
 * declaration order that prefixes the lowercased default locale, e.g. "pt_BR" becomes "pt_br" and
 * picks PTBR.
 */
package com.hubspot.android.common.ocr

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
