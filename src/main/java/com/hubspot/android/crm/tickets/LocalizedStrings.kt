/*
 * Supplies the tickets screen's text in the supported languages. Each getter switches on the
 * language chosen once at startup and falls back to English. Each raw string passes through
 * trimIndent, which drops its blank first and last lines and the shared indentation, leaving only
 * the text.
 */
package com.hubspot.android.crm.tickets

import kotlin.text.trimIndent

internal object LocalizedStrings {

    object Crm {
        object Tickets {
            /**
             * Only Italian, Brazilian Portuguese and Japanese have their own title. French,
             * German, Spanish and Dutch get the English "Tickets" through the else branch.
             */
            val title: String
                get() = when (currentLanguage) {
                    SupportedLanguage.IT -> """
          Ticket
          """
                    SupportedLanguage.PTBR -> """
          Tíquetes
          """
                    SupportedLanguage.JA -> """
          チケット
          """
                    else -> """
          Tickets
          """
                }.trimIndent()

            /**
             * All seven non-English languages have entries here, so the else branch is reached
             * only for English.
             */
            val createTitle: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Ajouter un ticket
          """
                    SupportedLanguage.NL -> """
          Ticket toevoegen
          """
                    SupportedLanguage.PTBR -> """
          Adicionar tíquete
          """
                    SupportedLanguage.DE -> """
          Ticket hinzufügen
          """
                    SupportedLanguage.IT -> """
          Aggiungi ticket
          """
                    SupportedLanguage.JA -> """
          チケットを追加
          """
                    SupportedLanguage.ES -> """
          Agregar ticket
          """
                    else -> """
          Add Ticket
          """
                }.trimIndent()

            /**
             * As with createTitle, every non-English language is listed, and else serves English
             * alone.
             */
            val created: String
                get() = when (currentLanguage) {
                    SupportedLanguage.DE -> """
          Ticket erstellt
          """
                    SupportedLanguage.IT -> """
          Ticket creato
          """
                    SupportedLanguage.ES -> """
          Ticket creado
          """
                    SupportedLanguage.FR -> """
          Ticket créé
          """
                    SupportedLanguage.PTBR -> """
          Tíquete criado
          """
                    SupportedLanguage.JA -> """
          チケットが作成されました
          """
                    SupportedLanguage.NL -> """
          Ticket aangemaakt
          """
                    else -> """
          Ticket created
          """
                }.trimIndent()
        }
    }
}
