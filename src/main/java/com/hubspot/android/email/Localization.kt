package com.hubspot.android.email

import java.util.Locale

/**
 * Fixed at first load; a later locale change is not reflected.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
  // The lowercased locale must start with the full identifier, e.g. "pt_br".
  val actualLang: SupportedLanguage? = SupportedLanguage.values().firstOrNull {
    Locale.getDefault().toString().lowercase(Locale.getDefault()).startsWith(it.identifier)
  }

  if (actualLang == null) {
    // Search again but parse out country, and match language only.
    return SupportedLanguage.values().firstOrNull {
      // Compares only the language part, so "pt_pt" still resolves to PTBR.
      Locale.getDefault().toString().lowercase(Locale.getDefault()).startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN // If we can't parse the language, fallback to English
  }

  return actualLang
}
