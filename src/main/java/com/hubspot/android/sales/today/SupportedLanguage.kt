/*
 * Supported languages, each matched by identifier prefix against the lowercased default locale.
 */
package com.hubspot.android.sales.today

enum class SupportedLanguage(val identifier: String) {
  PTBR("pt_br"),
  NL("nl"),
  JA("ja"),
  IT("it"),
  FR("fr"),
  ES("es"),
  EN("en"),
  DE("de"),
}
