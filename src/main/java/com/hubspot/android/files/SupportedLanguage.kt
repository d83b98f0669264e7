/*
 * Language constants that the localized string getters match, each with an identifier.
 */
package com.hubspot.android.files

internal enum class SupportedLanguage(val identifier: String) {
  PTBR("pt_br"),
  NL("nl"),
  JA("ja"),
  IT("it"),
  FR("fr"),
  ES("es"),
  EN("en"),
  DE("de")
}
