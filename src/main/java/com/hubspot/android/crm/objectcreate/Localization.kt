/*
 * Resolves the app language once from the default locale.
 */
package com.hubspot.android.crm.objectcreate

import java.util.Locale

val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val lang = Locale.getDefault().toString().lowercase()
    // Full prefix first (pt_br gives PTBR), then base language (pt_pt gives PTBR), else EN.
    return SupportedLanguage.values().firstOrNull { lang.startsWith(it.identifier) } ?: SupportedLanguage.values().firstOrNull() { lang.startsWith(it.identifier.split("_")[0])} ?: SupportedLanguage.EN
}
