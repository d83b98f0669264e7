package com.hubspot.android.suggestimprovement

import java.util.Locale

/**
 * Computed once when first read, so a locale change after that is not picked up while the process
 * lives.
 */
val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val currentLanguage = Locale.getDefault().toString()
    // Locale.toString() gives forms like "pt_BR", so it is lowercased to match the lowercase
    // identifiers.
    val lowerCaseLanguage = currentLanguage.lowercase(Locale.getDefault())

    // First check whether the locale starts with a full identifier (e.g. "pt_br")
    val supportedLang = SupportedLanguage.values().find { lowerCaseLanguage.startsWith(it.identifier) }
    if (supportedLang != null) return supportedLang

    // if no full match, then check for language only
    val partialMatch = SupportedLanguage.values().find {
        // Language part only, e.g. "pt_pt" matches PTBR through "pt".
        lowerCaseLanguage.startsWith(it.identifier.split("_").first())
    }

    return if (partialMatch == null) {
        SupportedLanguage.EN // default to english
    } else {
        partialMatch
    }
}
