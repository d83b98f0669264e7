package com.hubspot.android.crm.quotes

import java.util.Locale

/**
 * The application defaults to the display language of the user's device. This is typically given
 * by [Locale.getDefault]
 */
val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val currentLang: String = Locale.getDefault().toString().lowercase(Locale.getDefault())
    // Tries the full identifier as a prefix first, then only its part before "_", so an unlisted
    // regional variant still matches.
    val matchedLanguage = SupportedLanguage.values().firstOrNull { supportedLang ->
        currentLang.startsWith(supportedLang.identifier)
    } ?: SupportedLanguage.values().firstOrNull { supportedLang ->
        currentLang.startsWith(supportedLang.identifier.split("_")[0])
    }
    return matchedLanguage ?: SupportedLanguage.EN
}
