package com.hubspot.android.sales.callerid.integration

import java.util.Locale

private fun getCurrentLang(): SupportedLanguage {
    // A default locale such as "pt_BR" becomes "pt_br" and matches PTBR's identifier directly.
    val currentLocale = Locale.getDefault().toString().lowercase(Locale.getDefault())

    // First, try a direct match with the supported languages
    return SupportedLanguage.values().find { currentLocale.startsWith(it.identifier) }
    // If no direct match, try on the first part of the supported language code
        ?: SupportedLanguage.values().find { currentLocale.startsWith(it.identifier.split("_").first()) }
    // If nothing matches, we default to English
        ?: SupportedLanguage.EN
}

/**
 * Computed once when the file's class loads, so later changes to the default locale are not picked
 * up.
 */
val currentLanguage = getCurrentLang()
