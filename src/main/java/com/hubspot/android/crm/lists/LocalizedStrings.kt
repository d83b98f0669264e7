/*
 * Returns UI text for the CRM list screens in the language held by currentLanguage, grouped into
 * nested objects by screen area. Each entry is a when expression that covers every
 * SupportedLanguage value, so adding a language will not compile until every entry has a branch
 * for it. Each raw string goes through trimIndent, which drops the leading and trailing blank
 * lines and the shared indentation, leaving one line of text.
 */
package com.hubspot.android.crm.lists

object LocalizedStrings {

    object Crm {

        object Lists {

            object Filter {

                /**
                 * The object name is inserted as given, with no plural form or case change. For
                 * example, all("Contacts") gives "All Contacts" in English and "Alle Contacts" in
                 * German.
                 */
                fun all(objectName: String): String = when (currentLanguage) {
                    SupportedLanguage.EN -> """
                All $objectName
                """.trimIndent()
                    SupportedLanguage.JA -> """
                すべての$objectName
                """.trimIndent()
                    SupportedLanguage.FR -> """
                Tous les $objectName
                """.trimIndent()
                    SupportedLanguage.ES -> """
                Todos/as $objectName
                """.trimIndent()
                    SupportedLanguage.PTBR -> """
                Todos os(as) $objectName
                """.trimIndent()
                    SupportedLanguage.DE -> """
                Alle $objectName
                """.trimIndent()
                    SupportedLanguage.NL -> """
                Alle $objectName
                """.trimIndent()
                    SupportedLanguage.IT -> """
                Tutti gli elementi $objectName
                """.trimIndent()
                }

                /**
                 * This is a getter, not a stored value, so the when runs on every read, although
                 * currentLanguage itself never changes once it is set.
                 */
                val myOpenedTickets: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.EN -> """
                My open tickets
                """.trimIndent()
                        SupportedLanguage.JA -> """
                自分のオープン中のチケット
                """.trimIndent()
                        SupportedLanguage.FR -> """
                Mes tickets ouverts
                """.trimIndent()
                        SupportedLanguage.ES -> """
                Mis tickets abiertos
                """.trimIndent()
                        SupportedLanguage.PTBR -> """
                Meus tíquetes abertos
                """.trimIndent()
                        SupportedLanguage.DE -> """
                Meine offenen Tickets
                """.trimIndent()
                        SupportedLanguage.NL -> """
                Mijn open tickets
                """.trimIndent()
                        SupportedLanguage.IT -> """
                I miei ticket aperti
                """.trimIndent()
                    }

            }

        }

        object EmptyState {

            /**
             * Text for the empty state, worked out again on each read like the other getters.
             */
            val line1: String
                get() = when (currentLanguage) {
                    SupportedLanguage.EN -> """
          Nothing here
          """.trimIndent()
                    SupportedLanguage.JA -> """
          ここには何もありません
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Il n'y a rien ici
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Aquí no hay nada
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Nada aqui
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Keine Daten vorhanden.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Niets gevonden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Non c'è nulla
          """.trimIndent()
                }

        }

    }

}
