package com.hubspot.bizcard

import java.util.Locale

/**
 * Computed once when first read; later changes to the default locale are ignored.
 */
val currentLanguage = getCurrentLang()

/**
 * For example, "pt_BR" becomes "pt_br" and matches PTBR, "pt_PT" falls back to PTBR via "pt", and
 * anything unmatched gives EN.
 */
private fun getCurrentLang() = Locale.getDefault().toString().lowercase(Locale.getDefault()).let { locale ->
    SupportedLanguage.values().firstOrNull {
        locale.startsWith(it.identifier)
    } ?: SupportedLanguage.values().firstOrNull {
        //if the more specific identifier isn't found we fall back to just its language part
        //e.x. "pt" of pt_br
        val normalizedLocaleOrLang = it.identifier.split("_")[0]
        locale.startsWith(normalizedLocaleOrLang)
    } ?: SupportedLanguage.EN
}
