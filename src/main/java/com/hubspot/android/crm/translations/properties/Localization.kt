package com.hubspot.android.crm.translations.properties

import java.util.Locale

/**
 * Read once when the file is first loaded; later locale changes are ignored.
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
      // Falls back to the language part only, so "pt_pt" still maps to PTBR.
      Locale.getDefault().toString().lowercase().startsWith(it.identifier.split("_")[0])
    } ?: SupportedLanguage.EN // If we can't parse the language, fallback to English
  }

  return actualLang
}

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage(): SupportedLanguage = currentLanguage
