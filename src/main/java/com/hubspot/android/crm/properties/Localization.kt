package com.hubspot.android.crm.properties

import java.util.Locale

/**
 * The current [SupportedLanguage] based on the default locale, resolved once.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    // Locale.toString() gives forms like "pt_BR"; lowercasing gives "pt_br", which can match the
    // lowercase identifiers.
    val currentLang = Locale.getDefault().toString().lowercase()

    // try to match the full language identifier
    SupportedLanguage.values().firstOrNull {
        currentLang.startsWith(it.identifier)
    }?.let {
        return it
    }

    // if not possible try to just match the part of the identifier before the underscore
    SupportedLanguage.values().firstOrNull {
        // For "pt_pt", the full match fails, but the "pt" prefix then matches PTBR.
        currentLang.startsWith(it.identifier.split("_")[0])
    }?.let {
        return it
    }

    // default is English
    return SupportedLanguage.EN
}
