/*
 * Languages with translations, each identifier matched as a lowercase locale prefix.
 */
package com.hubspot.android.crm.lists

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
