/*
 * Resolves the supported language for the default locale, e.g. "en_US" becomes "en_us", trying
 * full identifiers, then language prefixes, then English.
 */
package com.hubspot.android.files

import java.util.Locale

private fun getCurrentLang(): SupportedLanguage {
    val currentLocale = Locale.getDefault().toString().lowercase(Locale.getDefault())

    var matchingLanguage = SupportedLanguage.values().find {
        currentLocale.startsWith(it.identifier)
    }

    if (matchingLanguage == null) {
        // Fall back to matching only the language part of the identifier.
        matchingLanguage =
            SupportedLanguage.values().find {
                // Identifier "pt_br" yields "pt", matching locale "pt_pt".
                currentLocale.startsWith(it.identifier.split("_")[0])
            }
    }

    return matchingLanguage ?: SupportedLanguage.EN
}

/**
 * Resolved once; later locale changes aren't seen.
 */
private val currentLanguage = getCurrentLang()

internal fun getCurrentLanguage() = currentLanguage
