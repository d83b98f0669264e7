/*
 * Identifiers are lowercase locale prefixes, matched against the default locale, with EN as
 * fallback.
 */
package com.hubspot.android.crm

enum class SupportedLanguage(val identifier: String) {
  PTBR("pt_br"),
  NL("nl"),
  JA("ja"),
  IT("it"),
  FR("fr"),
  ES("es"),
  EN("en"),
  DE("de")
}
