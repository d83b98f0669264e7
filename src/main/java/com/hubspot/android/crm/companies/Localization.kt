/*
 * Resolves the default locale once into a SupportedLanguage, falling back to EN.
 */
package com.hubspot.android.crm.companies

import java.util.Locale

val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val lang = Locale.getDefault().toString().lowercase()
    // Matches the full identifier first, then only its part before an underscore.
    return SupportedLanguage.values().firstOrNull { language -> lang.startsWith(language.identifier) }
        ?: SupportedLanguage.values()
            .firstOrNull { language -> lang.startsWith(language.identifier.split("_")[0]) }
        ?: SupportedLanguage.EN
}
