/*
 * Picks the comment language once, when currentLanguage is first initialized, from the default
 * locale: a full identifier prefix first, then the language part alone, then EN.
 */
package com.hubspot.android.crm.comments

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
    var lang: SupportedLanguage? = SupportedLanguage.values().firstOrNull {
        locale.startsWith(it.identifier)
    }
    if (lang == null ) {
        lang = SupportedLanguage.values().firstOrNull {
            // E.g. "pt_pt" misses "pt_br" above, but matches its "pt" part here, giving PTBR.
            locale.startsWith(it.identifier.split("_")[0])
        }
    }
    if (lang == null ) {
        lang = SupportedLanguage.EN
    }

    return lang
}
