package com.hubspot.android.sales.activity

import java.util.Locale

/*
 * Picks the first language matching the full locale, then the first matching its language part, else English.
 */
private fun getCurrentLang(): SupportedLanguage {
  // Locale.toString() gives values such as "pt_BR" or "fr_CA". Lowercasing them lets them match
  // the lowercase identifiers.
  val localeStr = Locale.getDefault().toString().lowercase()

  // For "pt_pt", the first pass finds nothing and the second matches "pt", so the result is PTBR.
  // For "fr_ca", the result is FR.
  return SupportedLanguage.values().firstOrNull { localeStr.startsWith(it.identifier) }
          ?: SupportedLanguage.values().firstOrNull { localeStr.startsWith(it.identifier.split("_")[0]) }
          ?: SupportedLanguage.EN
}

/**
 * Computed once when this file's class loads. A later change to the default locale is not picked
 * up.
 */
val currentLanguage = getCurrentLang()

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage() = currentLanguage
