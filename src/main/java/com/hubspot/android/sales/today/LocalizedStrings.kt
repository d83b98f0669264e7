/*
 * Provides the Today title as a hard-coded string per SupportedLanguage, chosen on each access
 * from the language that getCurrentLanguage computes once. The when lists every enum constant, so
 * adding a language forces a new branch here.
 */
package com.hubspot.android.sales.today

/// Common Strings convenience so not all string access requires [getCurrentLanguage]
internal object LocalizedStrings {

  internal object Sales {
    internal object Today {
      /** Strings.Sales.Today.title */
      val title: String
        get() =
            when (getCurrentLanguage()) {
                // Each literal pads the word with newlines and indentation, and the trimIndent
                // after the when strips them, so Dutch yields just "Vandaag".
                SupportedLanguage.NL -> (
                    "\n          Vandaag\n          "
                )
                SupportedLanguage.PTBR -> (
                    "\n          Hoje\n          "
                )
                SupportedLanguage.JA -> (
                    "\n          今日\n          "
                )
                SupportedLanguage.IT -> (
                    "\n          Oggi\n          "
                )
                SupportedLanguage.FR -> (
                    "\n          Aujourd\'hui\n          "
                )
                SupportedLanguage.ES -> (
                    "\n          Hoy\n          "
                )
                SupportedLanguage.DE -> (
                    "\n          Heute\n          "
                )
                SupportedLanguage.EN -> (
                    "\n          Today\n          "
                )
            }
              .trimIndent()
    }
  }
}
