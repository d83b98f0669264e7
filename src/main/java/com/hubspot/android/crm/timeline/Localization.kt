/*
 * Picks, once, the SupportedLanguage for all strings from the default Locale text: a prefix match
 * on a full identifier, then on its pre-underscore part, else EN.
 */
package com.hubspot.android.crm.timeline

import android.annotation.SuppressLint
import java.util.Locale

val currentLanguage = getCurrentLang()

@SuppressLint("DefaultLocale")
private fun getCurrentLang(): SupportedLanguage {
    val lang = Locale.getDefault().toString()

    val exactMatch =
        SupportedLanguage.entries
            .firstOrNull {
                lang.lowercase(Locale.getDefault()).startsWith(it.identifier)
            }

    if (exactMatch != null) return exactMatch

    val languageMatch =
        SupportedLanguage.entries
            .firstOrNull {
                // For "pt_PT": "pt_br" fails, then "pt" matches, giving PTBR.
                lang.lowercase(Locale.getDefault()).startsWith(it.identifier.split("_")[0])
            }

    return languageMatch ?: SupportedLanguage.EN
}
