/*
 * Maps the default locale to this package's SupportedLanguage once, when currentLanguage is first
 * initialized. A locale change after that is not picked up, because the top-level val is never
 * recomputed.
 */
package com.hubspot.android.crm.snippets

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val currentLang: String = Locale.getDefault().toString().lowercase()
    var primaryLanguageMatch: SupportedLanguage? = SupportedLanguage.values().firstOrNull() { currentLang.startsWith(it.identifier) }
    if (primaryLanguageMatch == null) {
        // Fall back to matching only the language part of the identifier (e.g. "pt" of "pt_br")
        primaryLanguageMatch = SupportedLanguage.values().firstOrNull() { currentLang.startsWith(it.identifier.split("_")[0]) }
        if (primaryLanguageMatch == null) {
            // A locale matching no identifier, even by language part alone, ends here at EN.
            // LocalizedStrings serves EN through its else branches.
            return SupportedLanguage.EN
        } else {
            return primaryLanguageMatch
        }
    } else {
        return primaryLanguageMatch
    }
}
