/*
 * Maps the device's default locale to a SupportedLanguage once, when the top-level property
 * initializes, and hands that cached value to every caller of getCurrentLanguage.
 */
package com.hubspot.android.sales.ci

import java.util.Locale

private val currentLanguage: SupportedLanguage = getCurrentLang()

public fun getCurrentLanguage(): SupportedLanguage {
    return currentLanguage
}

private fun getCurrentLang(): SupportedLanguage {
    val systemLang = Locale.getDefault().toString().lowercase(Locale.getDefault())

    // For example, locale "pt_BR" is lowercased to "pt_br" and matches PTBR by prefix. When more
    // than one identifier matches, enum declaration order decides.
    val languageMatch = SupportedLanguage.values().find { systemLang.startsWith(it.identifier) }

    if (languageMatch != null) {
        return languageMatch
    } else {
        // Fallback to the base language code, e.g. "pt" for "pt_br"
        SupportedLanguage.values().firstOrNull { systemLang.startsWith(it.identifier.split("_")[0]) }
            ?.let { return it }

        // Fallback to English
        return SupportedLanguage.EN
    }
}
