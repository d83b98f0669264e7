/*
 * Resolves the language once, at first use: first by full identifier prefix, then by the part
 * before the underscore, and English when neither matches.
 */
package com.hubspot.android.crm.models

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    return SupportedLanguage.values().firstOrNull { locale.startsWith(it.identifier) }
        ?: SupportedLanguage.values().firstOrNull { locale.startsWith(it.identifier.split("_")[0]) } ?: SupportedLanguage.EN
}
