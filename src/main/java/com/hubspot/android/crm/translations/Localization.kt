package com.hubspot.android.crm.translations

import java.util.Locale

/**
 * Read once when the file is first loaded, so a locale change later in the process is not picked
 * up.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
  // Matches the lowercased locale string against the full identifier, e.g. "pt_BR" becomes "pt_br"
  // and selects PTBR.
  val actualLang: SupportedLanguage? = SupportedLanguage.values().firstOrNull {
    Locale.getDefault().toString().lowercase().startsWith(it.identifier)
  }

  if (actualLang == null) {
    // Search again but parse out country, and match language only.
    return SupportedLanguage.values().firstOrNull {
      // Uses only the part before "_", so "pt_pt" still maps to PTBR.
      Locale.getDefault().toString().lowercase().startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN // If we can't parse the language, fallback to English
  }

  return actualLang
}
