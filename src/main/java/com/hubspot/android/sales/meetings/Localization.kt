/*
 * Picks the supported language for the default locale once, when this top-level value is first
 * initialized.
 */
package com.hubspot.android.sales.meetings

import java.util.Locale

val currentLanguage = getCurrentLang()

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage() = currentLanguage

private fun getCurrentLang(): SupportedLanguage {
    val currentLanguageStringId = Locale.getDefault().toString().lowercase(Locale.getDefault())
    // Example: "pt_br" matches PTBR exactly; "pt_pt" misses, but the second pass compares against
    // "pt" and also gives PTBR; no match falls back to EN.
    val maybeLanguage = SupportedLanguage.values().find { currentLanguageStringId.startsWith(it.identifier) }
        ?: SupportedLanguage.values().find { currentLanguageStringId.startsWith(it.identifier.split("_")[0]) }
    return maybeLanguage ?: SupportedLanguage.EN
}
