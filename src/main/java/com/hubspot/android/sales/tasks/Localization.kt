package com.hubspot.android.sales.tasks

import java.util.Locale

private fun getCurrentLang(): SupportedLanguage {
    val lang = Locale.getDefault().toString().lowercase()
    // For example, a pt_BR default locale lowercases to "pt_br" and matches PTBR.
    var language = SupportedLanguage.values().find { lang.startsWith(it.identifier) }
    if (language == null) {
        // fall back to the base language if the specific region is not supported
        for (it in SupportedLanguage.values()) {
            // For example, "pt_pt" matches nothing exactly, so its "pt" prefix picks PTBR.
            if (lang.startsWith(it.identifier.split("_")[0])) {
                language = it
                break
            }
        }
    }
    if (language == null) {
        language = SupportedLanguage.EN // fallback
    }
    return language!!
}

/**
 * Read once at initialisation, so later locale changes are not picked up.
 */
val currentLanguage = getCurrentLang()

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage() = currentLanguage
