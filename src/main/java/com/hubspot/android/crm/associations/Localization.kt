package com.hubspot.android.crm.associations

import java.util.Locale

internal val currentLanguage = getCurrentLang()

// Exact identifier match first, then language-only match, falling back to English
private fun getCurrentLang(): SupportedLanguage {
    // Example: "pt_BR" becomes "pt_br" and matches PTBR exactly, while "pt_PT" matches PTBR only
    // in the language-only pass.
    val currentLang = Locale.getDefault().toString().lowercase(Locale.getDefault())

    return SupportedLanguage.values()
        .firstOrNull { currentLang.startsWith(it.identifier) }
        ?: SupportedLanguage.values()
            .firstOrNull { currentLang.startsWith(it.identifier.split("_")[0]) }
            ?: SupportedLanguage.EN
}
