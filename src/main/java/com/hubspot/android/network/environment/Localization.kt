/*
 * Picks the app language once, when currentLanguage is first initialized, so later locale changes
 * are not seen. The default Locale string, lowercased, is matched first against full identifiers,
 * then against the part before the underscore, and English is the fallback.
 */
package com.hubspot.android.network.environment

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val currentLang = Locale.getDefault().toString().lowercase()

    SupportedLanguage.values().forEach {
        if (currentLang.startsWith(it.identifier)) {
            return it
        }
    }

    // For "pt_pt", the first pass fails on "pt_br", and here "pt" matches, giving PTBR.
    SupportedLanguage.values().forEach {
        if (currentLang.startsWith(it.identifier.split("_")[0])) {
            return it
        }
    }

    return SupportedLanguage.EN
}
