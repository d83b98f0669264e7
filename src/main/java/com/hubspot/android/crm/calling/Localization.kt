/*
 * Picks the app language once from the default locale: full identifier prefix first, then its part
 * before "_", else English.
 */
package com.hubspot.android.crm.calling

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val language = Locale.getDefault().toString().lowercase(Locale.getDefault())
    return SupportedLanguage.values().firstOrNull { language.startsWith(it.identifier) }
        ?: SupportedLanguage.values().firstOrNull {
            language.startsWith(
                it.identifier.split("_").first()
            )
        } ?: SupportedLanguage.EN
}
