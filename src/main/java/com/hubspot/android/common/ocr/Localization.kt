package com.hubspot.android.common.ocr

import java.util.Locale

/**
 * Computed once at class load; a locale change afterwards is not reflected until the process
 * restarts.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val deviceLanguage = Locale.getDefault().toString().lowercase()

    SupportedLanguage.values()
        .firstOrNull { deviceLanguage.startsWith(it.identifier) }
        ?.let {
            return it
        }

    // No exact match: fall back to the base language part of the identifier (e.g. "pt" for "pt_br")
    return SupportedLanguage.values().firstOrNull { deviceLanguage.startsWith(it.identifier.split("_")[0]) }
        ?: SupportedLanguage.EN
}
