package com.hubspot.android.crm.calloutcome

import java.util.Locale

/**
 * Get the currently set language of the user's phone.
 * If the language is not supported, English will be set as default.
 */
private fun getCurrentLang(): SupportedLanguage {
    // Locale.toString() is lowercased first, so "pt_BR" becomes "pt_br" and matches the lowercase
    // identifiers by prefix.
    val currentSetLang = Locale.getDefault().toString().lowercase(Locale.getDefault())

    return SupportedLanguage.values().firstOrNull {
        currentSetLang.startsWith(it.identifier)
    } ?: SupportedLanguage.values().firstOrNull {
        // If no full identifier matches, only the part before "_" is compared, so "pt_pt" resolves
        // to PTBR.
        currentSetLang.startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN // Use English as default
}

/**
 * Language used by the localized strings, resolved once from the default locale
 */
val currentLanguage = getCurrentLang()
