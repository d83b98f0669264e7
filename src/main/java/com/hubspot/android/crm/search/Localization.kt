/*
 * Works out, once when currentLanguage is first initialized, which SupportedLanguage matches the
 * default locale: it tries full identifiers first, then only their language part, then settles on
 * EN.
 */
package com.hubspot.android.crm.search

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val currentLang: String = Locale.getDefault().toString().lowercase()
    // The locale text is lowercased first, so "pt_BR" becomes "pt_br". The first prefix match in
    // declaration order wins, so "en_us" gives EN.
    var primaryLanguageMatch: SupportedLanguage? = SupportedLanguage.values().firstOrNull() { currentLang.startsWith(it.identifier) }
    if (primaryLanguageMatch == null) {
        // Fall back to matching only the language part of the identifier (e.g. "pt" of "pt_br")
        primaryLanguageMatch = SupportedLanguage.values().firstOrNull() { currentLang.startsWith(it.identifier.split("_")[0]) }
        if (primaryLanguageMatch == null) {
            return SupportedLanguage.EN
        } else {
            return primaryLanguageMatch
        }
    } else {
        return primaryLanguageMatch
    }
}
