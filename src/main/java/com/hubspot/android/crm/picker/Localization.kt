package com.hubspot.android.crm.picker

import java.util.Locale

/**
 * Computed once, so a later change of the default locale is not picked up.
 */
internal val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    // A locale such as "pt_BR" becomes "pt_br" here, matching the enum identifiers.
    val current = Locale.getDefault().toString().lowercase(Locale.getDefault())
    var lang = SupportedLanguage.values().firstOrNull{ current.startsWith(it.identifier) }
    if (lang == null) {
        // Fall back to matching only the language part of the identifier (e.g. "pt" of "pt_br")
        lang = SupportedLanguage.values().firstOrNull{ current.startsWith(it.identifier.split("_")[0])}
    }

    return lang ?: SupportedLanguage.EN
}
