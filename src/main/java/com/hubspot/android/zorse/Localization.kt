/*
 * Sets the zorse package's own currentLanguage once from the default locale. A full identifier
 * prefix wins first, then the identifier's part before '_', otherwise EN. It returns the zorse
 * SupportedLanguage, not the util one.
 */
package com.hubspot.android.zorse

import java.util.Locale

val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
    val localeString = Locale.getDefault().toString().lowercase(Locale.getDefault())

    val language = SupportedLanguage.values().firstOrNull {
        localeString.startsWith(it.identifier)
    }

    if (language == null) {
        SupportedLanguage.values().firstOrNull {
            // For example, a plain "pt" locale fails "pt_br" above but matches "pt" here, giving
            // PTBR. A locale like "ko_kr" matches nothing and falls through to EN.
            localeString.startsWith(it.identifier.split("_")[0])
        }?.let {
            return it
        }

        return SupportedLanguage.EN
    } else {
        return language
    }
}
