package com.hubspot.android.crm

import java.util.Locale

/**
 * Read once when the file is first loaded, so later locale changes are not picked up.
 */
val currentLanguage = getCurrentLang()

private fun getCurrentLang(): SupportedLanguage {
  val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
  return SupportedLanguage.values().find { locale.startsWith(it.identifier) }
    ?: SupportedLanguage.values().find { locale.startsWith(it.identifier.split("_")[0]) }
    ?: SupportedLanguage.EN
}

// Named apart on the JVM from the getter of currentLanguage above.
@JvmName("resolveCurrentLanguage")
fun getCurrentLanguage(): SupportedLanguage = currentLanguage
