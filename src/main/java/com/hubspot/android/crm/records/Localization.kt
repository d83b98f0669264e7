package com.hubspot.android.crm.records

import java.util.Locale

/**
 * Try to match a supported language,
 * then only its language part,
 * falling back to English
 */
private fun getCurrentLang(): SupportedLanguage {
    // For example, "en_US" becomes "en_us". An exact identifier prefix is tried first, then only
    // the part before "_".
    val currentLocale = Locale.getDefault().toString().lowercase()
    return SupportedLanguage.values().find {
            currentLocale.startsWith(it.identifier)
        } ?: SupportedLanguage.values().find {
            currentLocale.startsWith(it.identifier.split("_")[0])
        }
        ?: SupportedLanguage.EN
}

/**
 * Computed once, so later locale changes are not picked up.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()
