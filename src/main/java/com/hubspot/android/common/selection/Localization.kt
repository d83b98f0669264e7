package com.hubspot.android.common.selection

import java.util.Locale

private fun getCurrentLang(): SupportedLanguage {
    // Locale strings look like "en_US", so lowercasing gives "en_us" to match against lowercase
    // identifiers by prefix.
    val currentLocale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    var currentLang =
        SupportedLanguage.values().firstOrNull { currentLocale.startsWith(it.identifier) }
    if (currentLang == null) {
        // Fall back to generic language if the locale's language is not supported
        currentLang =
            SupportedLanguage.values()
                .find { currentLocale.startsWith(it.identifier.split("_")[0]) }

        if (currentLang == null) {
            // Default to english
            currentLang = SupportedLanguage.EN
        }
    }

    return currentLang
}

/**
 * Resolved once on first access, so later locale changes are not picked up.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()
