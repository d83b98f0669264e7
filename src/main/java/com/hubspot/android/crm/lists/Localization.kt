/*
 * Resolves the UI language once from the default locale. For example, pt_PT misses pt_br exactly,
 * then matches its pt prefix, giving PTBR.
 */
package com.hubspot.android.crm.lists

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    return SupportedLanguage.values().firstOrNull { locale.startsWith(it.identifier) }
        ?: SupportedLanguage.values().firstOrNull { locale.startsWith(it.identifier.split("_")[0]) } ?: SupportedLanguage.EN
}
