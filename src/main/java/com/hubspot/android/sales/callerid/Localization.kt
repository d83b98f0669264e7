package com.hubspot.android.sales.callerid

import java.util.Locale

/**
 * Computed once when the file is first loaded, so later locale changes are not picked up.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    // Locale.toString gives forms like "pt_BR"; lowercasing lets it match "pt_br".
    val systemLocale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    val supportedLanguage = SupportedLanguage.values().firstOrNull { systemLocale.startsWith(it.identifier) }

    return if (supportedLanguage != null) {
        supportedLanguage
    } else {
        // Fall back to matching only the language part of the identifier (e.g. "pt" of "pt_br")
        SupportedLanguage.values()
            .firstOrNull { systemLocale.startsWith(it.identifier.split("_")[0]) }
            ?: SupportedLanguage.EN
    }
}
