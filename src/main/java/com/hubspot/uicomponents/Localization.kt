package com.hubspot.uicomponents

import java.util.Locale

/**
 * Evaluated once; later default-locale changes are ignored.
 */
val currentLanguage = getCurrentLang()


private fun getCurrentLang(): SupportedLanguage {
    val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    return SupportedLanguage.values().find {locale.startsWith(it.identifier)} ?: run {
        // Fall back to matching only the language part of the identifier
        val backupLanguage = SupportedLanguage.values().find { locale.startsWith(it.identifier.split("_")[0]) }

        backupLanguage ?: SupportedLanguage.EN
    }
}
