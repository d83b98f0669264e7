/*
 * Picks the display language once from the default locale. It tries a full match first, then a
 * language-only match, then falls back to English.
 */
package com.hubspot.android.sales.keyboard

import java.util.Locale

val currentLanguage:SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    var locale: Locale = Locale.getDefault()
    //language and country
    var langAndCountry = locale.toString()
    langAndCountry = langAndCountry.lowercase(Locale.getDefault())

    // For example, pt_BR lowercases to pt_br and matches PTBR directly, while pt_PT fails here and
    // then matches PTBR through its pt prefix.
    var language = SupportedLanguage.values().find { langAndCountry.startsWith(it.identifier) }
    if (language == null) {
        language = SupportedLanguage.values().find { langAndCountry.startsWith(it.identifier.split("_")[0]) } //only compare language
        if (language == null) {
            language = SupportedLanguage.EN
        }
    }
    return language
}
