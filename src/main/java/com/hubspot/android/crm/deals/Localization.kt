/*
 * Picks the language once, from the default locale: first a full identifier prefix, then the part
 * before "_", else EN.
 */
package com.hubspot.android.crm.deals

import java.util.Locale

internal val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val userLocaleString = Locale.getDefault().toString().lowercase()
    return SupportedLanguage.values().find {
        userLocaleString.startsWith(it.identifier)
    } ?: SupportedLanguage.values().find { userLocaleString.startsWith(it.identifier.split("_")[0]) } ?: SupportedLanguage.EN
}
