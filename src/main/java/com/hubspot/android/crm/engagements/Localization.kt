package com.hubspot.android.crm.engagements

import java.util.Locale

// Exact identifier match first, then the base language part, then English.
private fun getCurrentLang(): SupportedLanguage {
    // Locale strings look like "pt_BR", so lowercasing lets identifiers match.
    val userLocale = Locale.getDefault().toString().lowercase()
    return SupportedLanguage.values().toList().find {
        userLocale.startsWith(it.identifier)
    }
        ?: SupportedLanguage.values().toList().find {
            // So "pt_PT" still falls back to PTBR.
            userLocale.startsWith(it.identifier.split("_")[0])
        } ?: SupportedLanguage.EN
}

/**
 * Read once at load; later locale changes are not picked up.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()
