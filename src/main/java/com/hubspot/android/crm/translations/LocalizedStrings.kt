/*
 * Gives the placeholder text in the language held by currentLanguage. The getter runs the when on
 * every read and caches nothing, and EN falls through to the English else branch.
 */
package com.hubspot.android.crm.translations

object LocalizedStrings {
  object Common {
    object Network {
      val placeHolder: String
        get() {
          val text = when (currentLanguage) {
            SupportedLanguage.ES -> """
          reserva de espacio
          """
            SupportedLanguage.FR -> """
          titulaire de la place
          """
            SupportedLanguage.DE -> """
          Platzhalter
          """
            SupportedLanguage.JA -> """
          プレースホルダー
          """
            SupportedLanguage.IT -> """
          segnaposto
          """
            SupportedLanguage.PTBR -> """
          marcador de posição
          """
            SupportedLanguage.NL -> """
          tijdelijke aanduiding
          """
            else -> """
          place holder
          """
          }
          // trimIndent drops the blank first and last lines of the raw string and its common
          // indent, so the German branch returns just "Platzhalter".
          return text.trimIndent()
        }
    }
  }
}
