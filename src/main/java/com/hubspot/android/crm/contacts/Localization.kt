/*
 * Picks the app language from the default locale once, when currentLanguage is first read.
 */
package com.hubspot.android.crm.contacts

import java.util.Locale

private fun getCurrentLang(): SupportedLanguage {
    val locale = Locale.getDefault()
    // Lowercasing turns pt_BR into pt_br for prefix matching; failing that, the language part
    // alone is tried, so pt_PT matches PTBR through pt.
    val localeStr = locale.toString().lowercase()

    // Check for exact match
    return SupportedLanguage.values().firstOrNull { localeStr.startsWith(it.identifier) }
        ?: SupportedLanguage.values().firstOrNull { localeStr.startsWith(it.identifier.split("_")[0]) }
        ?: SupportedLanguage.EN
}

val currentLanguage = getCurrentLang()
