package com.hubspot.android.common.feedback

import java.util.Locale

/**
 * This is computed once when the file is first loaded. Later changes to the default locale are not
 * picked up.
 */
val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    // Locale.toString gives a form like "pt_BR", which becomes "pt_br" here and matches the
    // identifier format.
    val languageTag = Locale.getDefault().toString().lowercase(Locale.getDefault())

    // Try to do exact language matches
    // (i.e. this locale is identical to one we support)
    var currentLanguage = SupportedLanguage.values().find {
        languageTag.startsWith(it.identifier)
    }

    if (currentLanguage == null) {
        // Try to find a "sort of close" language.
        // Look for partial matches (i.e. the locale is English ("en") but en_GB is not a locale
        // we support directly) and take the first one we find that matches.
        currentLanguage = SupportedLanguage.values().find {
            // Only the language part is compared here, so "pt_pt" falls back to PTBR through "pt".
            languageTag.startsWith(it.identifier.split("_")[0])
        }
    }

    // EN is used when no supported language matches.
    return currentLanguage ?: SupportedLanguage.EN
}
