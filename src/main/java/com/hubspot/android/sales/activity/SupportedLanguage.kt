/*
 * Language codes in declaration order, which getCurrentLang searches for the first match.
 */
package com.hubspot.android.sales.activity

enum class SupportedLanguage(val identifier: String) {
  PTBR("pt_br"),
  NL("nl"),
  JA("ja"),
  IT("it"),
  FR("fr"),
  ES("es"),
  EN("en"),
  DE("de");
}
