/*
 * Picks the app language once, from the default locale: first by full identifier prefix, then by
 * language-only prefix, and otherwise English.
 */
package com.hubspot.android.crm.tickets

import java.util.Locale

internal val currentLanguage = getCurrentLang()

private fun getCurrentLang() = Locale.getDefault().toString()
    .lowercase(Locale.getDefault())
    .let { locale ->
        SupportedLanguage
            .values()
            .firstOrNull { locale.startsWith(it.identifier) }
            ?.let { return it }

        // For example, "pt_pt" fails "pt_br" above but starts with its "pt" part here, so it
        // resolves to PTBR.
        SupportedLanguage
            .values()
            .firstOrNull { locale.startsWith(it.identifier.split("_")[0]) }
            ?.let { return it }

        SupportedLanguage.EN
    }
