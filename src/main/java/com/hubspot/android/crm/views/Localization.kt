package com.hubspot.android.crm.views

import java.util.Locale

/**
 * Fixed at first load; locale changes during the process do not update it.
 */
val currentLanguage: SupportedLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
  // The lowercased locale must start with the full identifier, e.g. "pt_br".
  val actualLang: SupportedLanguage? = SupportedLanguage.values().firstOrNull {
    Locale.getDefault().toString().lowercase().startsWith(it.identifier)
  }

  if (actualLang == null) {
    // Search again but parse out country, and match language only.
    return SupportedLanguage.values().firstOrNull {
      // Compares only the language part, so "pt_pt" matches PTBR.
      Locale.getDefault().toString().lowercase().startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN // If we can't parse the language, fallback to English
  }

  return actualLang
}
