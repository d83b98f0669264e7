package com.hubspot.android.auth

import java.util.Locale

private fun getCurrentLang(): SupportedLanguage {
    // Locale.toString gives forms like "pt_BR", and lowercasing lets them match identifiers such
    // as "pt_br".
    val currentLanguage = Locale.getDefault().toString().lowercase()

    val currentLanguageIsSupported = SupportedLanguage.values().any { it -> currentLanguage.startsWith(it.identifier) }
    if (currentLanguageIsSupported) {
        return SupportedLanguage.values().find { currentLanguage.startsWith(it.identifier) }!!
    }

    // If the specific language isn't supported (like en_AN) look for a generic match
    val genericLanguageIsSupported = SupportedLanguage.values().any { currentLanguage.startsWith(it.identifier.split("_")[0]) }
    if (genericLanguageIsSupported) {
        // Matches only the part before "_", so "pt_pt" falls back to PTBR.
        return SupportedLanguage.values().find { currentLanguage.startsWith(it.identifier.split("_")[0]) }!!
    }

    // Forces English for languages that aren't supported
    return SupportedLanguage.EN
}

/**
 * Computed once, so later changes to the default locale are not picked up.
 */
val currentLanguage = getCurrentLang()

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage() = currentLanguage
