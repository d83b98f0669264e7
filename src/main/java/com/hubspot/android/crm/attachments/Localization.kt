/*
 * Picks the app language once from the default Locale: first an entry whose full identifier
 * prefixes it, then one whose part before "_" does, else EN.
 */
package com.hubspot.android.crm.attachments

import java.util.Locale

private val currentLanguage: SupportedLanguage = getCurrentLang()

internal fun getCurrentLanguage() = currentLanguage

private fun getCurrentLang(): SupportedLanguage {
    val currentLangIdentifier = Locale.getDefault().toString().lowercase(Locale.getDefault())
    return SupportedLanguage.entries.find {
        currentLangIdentifier.startsWith(it.identifier)
    } ?: SupportedLanguage.entries.find {
        val shortIdentifier = it.identifier.split("_")[0]
        currentLangIdentifier.startsWith(shortIdentifier)
    } ?: SupportedLanguage.EN
}
