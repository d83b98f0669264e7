package com.hubspot.android.crm.editor

import java.util.Locale

/**
 * Resolved once on first use, so later changes to the default locale are not picked up.
 */
private val currentLanguage: SupportedLanguage = getCurrentLang()

fun getCurrentLanguage(): SupportedLanguage = currentLanguage

// Iterate and compare using startsWith as default locale may be 'fr_ca', which has no
// entry in the enum; fall back to the language part of each identifier, then to English.
private fun getCurrentLang(): SupportedLanguage {
    val currentLang = Locale.getDefault().toString().lowercase()
    // Example: "pt_PT" becomes "pt_pt", misses "pt_br", then matches PTBR through "pt".
    return SupportedLanguage.values().firstOrNull { currentLang.startsWith(it.identifier) }
        ?: SupportedLanguage.values()
            .firstOrNull { currentLang.startsWith(it.identifier.split("_")[0]) }
            ?: SupportedLanguage.EN
}
