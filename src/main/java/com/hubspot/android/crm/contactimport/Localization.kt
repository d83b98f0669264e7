/*
 * Works out once, at first use, which supported language matches the device's default locale, and
 * falls back to English.
 */
package com.hubspot.android.crm.contactimport

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val lowerCaseLanguage = Locale.getDefault()
        .toString()
        .lowercase()

    // A full prefix match wins first, then a match on the language alone. For example, "pt_PT"
    // becomes "pt_pt", misses "pt_br", then matches "pt"; "ko_KR" ends at EN.
    return SupportedLanguage.values()
        .firstOrNull { lowerCaseLanguage.startsWith(it.identifier) }
        ?: SupportedLanguage.values()
            .firstOrNull { lowerCaseLanguage.startsWith(it.identifier.split("_")[0]) }
        ?: SupportedLanguage.EN
}

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage(): SupportedLanguage = currentLanguage
