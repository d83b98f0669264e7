package com.hubspot.android.crm.customobjects

import java.util.Locale

/**
 * Computed once; later default-locale changes are not picked up.
 */
val currentLanguage = getCurrentLang()

// Full identifier match first, then the language part only, otherwise English.
private fun getCurrentLang(): SupportedLanguage {
    val current = Locale.getDefault().toString().lowercase(Locale.getDefault())
    return SupportedLanguage.values().firstOrNull { current.startsWith(it.identifier) } ?:
    SupportedLanguage.values().firstOrNull {
        // "pt_pt" falls back to PTBR via "pt".
        current.startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN
}
