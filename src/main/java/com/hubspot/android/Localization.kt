/*
 * Picks the app language once from the device locale, falling back to a language-only match, then
 * to English.
 */
package com.hubspot.android

import java.util.Locale

val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val deviceLanguage = Locale.getDefault().toString().lowercase()
    return SupportedLanguage.values().firstOrNull {
        deviceLanguage.startsWith(it.identifier)
    } ?: SupportedLanguage.values().firstOrNull {
        deviceLanguage.startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN
}
