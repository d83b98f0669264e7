/*
 * Languages matched, in declared order, as prefixes of the lowercased default locale.
 */
package com.hubspot.android.crm.views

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
