package com.hubspot.android.marketing.forecasting

import java.util.Locale

// Matches the full identifier first, then only its base language, and falls back to English.
private fun getCurrentLang(): SupportedLanguage {
    // Locale.toString() joins language and region with "_", so after lowercasing pt-BR becomes
    // "pt_br", in the same form as the identifiers.
    val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    // The enum's declaration order decides which entry wins, because firstOrNull takes the first
    // prefix match. For example, "es_mx" starts with "es" and maps to ES.
    var lang = SupportedLanguage.values().firstOrNull { locale.startsWith(it.identifier) }
    if (lang == null) {
        // The second pass keeps only the part before "_". So "pt_pt" misses "pt_br" but matches
        // its "pt" and maps to PTBR.
        lang = SupportedLanguage.values().firstOrNull { locale.startsWith(it.identifier.split("_")[0]) }
    }

    return lang ?: SupportedLanguage.EN
}

/**
 * Worked out once when this file is initialised. A later change of the default locale is not
 * picked up.
 */
val currentLanguage = getCurrentLang()

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage() = currentLanguage
