/*
 * Supplies the picker's user-facing text in the language held by currentLanguage, with English as
 * the fallback. Each string is a property getter or function under the nested
 * LocalizedStrings.Crm.Picker objects. Every access runs a when over currentLanguage, builds a raw
 * multi-line literal, fills in any argument, then passes the result through trimIndent.
 * currentLanguage is a top-level val computed once from the default locale, so the chosen language
 * stays fixed for the life of the process even if the device locale changes later. Each getter
 * still builds a new String on every access, with no caching.
 */
package com.hubspot.android.crm.picker

/**
 * Singleton for accessing localized strings.
 */
internal object LocalizedStrings {
    /**
     * The nesting only groups strings by area; callers reach them as
     * LocalizedStrings.Crm.Picker.name.
     */
    internal object Crm {
        internal object Picker {
            /**
             * Each raw literal starts with a newline and ends with a newline plus indentation.
             * trimIndent drops those blank first and last lines and the shared leading indent, so
             * each branch yields only the label text. The else branch is reached only by EN, the
             * one SupportedLanguage value without its own branch.
             */
            val associateWith: String
                get() = when (currentLanguage) {
                    SupportedLanguage.JA -> """
          関連付け：
          """

                    SupportedLanguage.DE -> """
          Verknüpfen mit
          """
          
                    // Here trimIndent runs on this branch and again on the whole when result. The
                    // second pass finds nothing left to strip, so the Spanish output has the same
                    // form as the other branches.
                    SupportedLanguage.ES -> """
          Asociar con
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Associer à
          """
                    SupportedLanguage.IT -> """
          Associa a
          """
                    SupportedLanguage.NL -> """
          Koppelen met
          """
                    SupportedLanguage.PTBR -> """
          Associar com
          """

                    else -> """
          Associate with
          """
                }.trimIndent()

            /**
             * customType is interpolated before trimIndent runs, so for customType "Deal" the DE
             * branch gives "Deal hinzufügen" and the else branch gives "Add Deal". The argument
             * comes before the verb in JA, DE and NL and after it elsewhere, so each language
             * builds its own whole phrase. A customType that holds line breaks is trimmed together
             * with the template, and its lines can change the common indent that gets removed.
             */
            fun screenTitle(customType: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.JA -> """
          ${customType}を追加
          """
                    SupportedLanguage.DE -> """
          ${customType} hinzufügen
          """
          
                    SupportedLanguage.ES -> """
          Agregar ${customType}
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Ajouter ${customType}
          """
                    SupportedLanguage.IT -> """
          Aggiungi ${customType}
          """
                    SupportedLanguage.NL -> """
          ${customType} toevoegen
          """
                    SupportedLanguage.PTBR -> """
          Adicionar ${customType}
          """

                    else -> """
          Add ${customType}
          """
                }.trimIndent()
            }

            /**
             * Follows the same pattern as screenTitle. For "Contact", DE wraps the argument as
             * "Nach Contact suchen", and PTBR gives "Pesquisar por Contact".
             */
            fun searchPrompt(customType: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.JA -> """
          ${customType}を検索
          """
                    SupportedLanguage.DE -> """
          Nach ${customType} suchen
          """
          
                    SupportedLanguage.ES -> """
          Buscar ${customType}
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Rechercher ${customType}
          """
                    SupportedLanguage.IT -> """
          Cerca ${customType}
          """
                    SupportedLanguage.NL -> """
          ${customType} zoeken
          """
                    SupportedLanguage.PTBR -> """
          Pesquisar por ${customType}
          """

                    else -> """
          Search ${customType}
          """
                }.trimIndent()
            }

            /**
             * Takes no argument, so it is a property, but each read still evaluates the when
             * again.
             */
            val assignTo: String
                get() = when (currentLanguage) {
                    SupportedLanguage.JA -> """
          割り当て先
          """
                    SupportedLanguage.DE -> """
          Zuweisen zu
          """
          
                    SupportedLanguage.ES -> """
          Asignar a
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Attribuer à
          """
                    SupportedLanguage.IT -> """
          Assegna a
          """
                    SupportedLanguage.NL -> """
          Toewijzen aan
          """
                    SupportedLanguage.PTBR -> """
          Atribuir a
          """
                    else -> """
          Assign to
          """
                }.trimIndent()

            /**
             * The function is expression-bodied and trims the when result directly. priority
             * arrives as ready-made text and goes after the label, so "High" gives "Priority:
             * High" under EN.
             */
            fun priority(priority: String): String = when (currentLanguage) {
                SupportedLanguage.JA -> """
          優先度：${priority}
          """
                SupportedLanguage.DE -> """
          Priorität: ${priority}
          """

                SupportedLanguage.ES -> """
          Prioridad: ${priority}
          """.trimIndent()
                SupportedLanguage.FR -> """
          Priorité${'\u00a0'}: ${priority}
          """
                SupportedLanguage.IT -> """
          Priorità: ${priority}
          """
                SupportedLanguage.NL -> """
          Prioriteit: ${priority}
          """
                SupportedLanguage.PTBR -> """
          Prioridade: ${priority}
          """

                else -> """
          Priority: ${priority}
          """
            }.trimIndent()

            /**
             * count is a String, so any number formatting is left to the caller and the text is
             * inserted unchanged. For example, "3" gives "3 selected" under EN.
             */
            fun amountSelected(count: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.JA -> """
          ${count}件が選択されました
          """
                    SupportedLanguage.DE -> """
          ${count} ausgewählt
          """
          
                    SupportedLanguage.ES -> """
          ${count} seleccionados
          """.trimIndent()
                    // A no-break space joins the count to the word, so a line wrap cannot separate
                    // them.
                    SupportedLanguage.FR -> """
          ${count}${'\u00a0'}sélectionnés
          """
                    SupportedLanguage.IT -> """
          ${count} selezionate
          """
                    SupportedLanguage.NL -> """
          ${count} geselecteerd
          """
                    SupportedLanguage.PTBR -> """
          ${count} selecionados
          """

                    else -> """
          ${count} selected
          """
                }.trimIndent()
            }

            /**
             * date follows the label after a single space, in whatever format the caller passes.
             */
            fun closeDate(date: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.JA -> """
          クローズ日 ${date}
          """
                    SupportedLanguage.DE -> """
          Abschlussdatum ${date}
          """
          
                    SupportedLanguage.ES -> """
          Fecha de cierre ${date}
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Date de fermeture ${date}
          """
                    SupportedLanguage.IT -> """
          Data di chiusura ${date}
          """
                    SupportedLanguage.NL -> """
          Sluitingsdatum ${date}
          """
                    SupportedLanguage.PTBR -> """
          Data de fechamento ${date}
          """

                    else -> """
          Close date ${date}
          """
                }.trimIndent()
            }

            /**
             * Titles shown after a record is created and selected. custom accepts any type name.
             * The four properties use fixed nouns whose participles agree with them, for example
             * FR "Entreprise créée et sélectionnée".
             */
            internal object TitleSingleTypeCreated {
                /**
                 * The type name leads the phrase and the participles do not change with it:
                 * "Project" gives "Project créé et sélectionné" in FR and "Project created &
                 * selected" under EN.
                 */
                fun custom(customType: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.JA -> """
            ${customType}が作成および選択されました
            """
                        SupportedLanguage.DE -> """
            ${customType} erstellt & ausgewählt
            """
            
                        SupportedLanguage.ES -> """
            ${customType} creado y seleccionado
            """.trimIndent()
                        SupportedLanguage.FR -> """
            ${customType} créé et sélectionné
            """
                        SupportedLanguage.IT -> """
            ${customType} creato e selezionato
            """
                        SupportedLanguage.NL -> """
            ${customType} aangemaakt en geselecteerd
            """
                        SupportedLanguage.PTBR -> """
            ${customType} criado e selecionado
            """

                        else -> """
            ${customType} created & selected
            """
                    }.trimIndent()
                }

                /**
                 * Takes no type name; the noun itself is translated, and ES uses the feminine
                 * forms "creada y seleccionada".
                 */
                val company: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.JA -> """
              会社が作成および選択されました
              """
                            SupportedLanguage.DE -> """
              Unternehmen erstellt und ausgewählt
              """
              
                            SupportedLanguage.ES -> """
              Empresa creada y seleccionada
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Entreprise créée et sélectionnée
              """
                            SupportedLanguage.IT -> """
              Azienda creata e selezionata
              """
                            SupportedLanguage.NL -> """
              Bedrijf aangemaakt en geselecteerd
              """
                            SupportedLanguage.PTBR -> """
              Empresa criada e selecionada
              """

                                else -> """
              Company created & selected
              """
                        }.trimIndent()
                    }

                val contact: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.JA -> """
              コンタクトが作成および選択されました
              """
                            SupportedLanguage.DE -> """
              Kontakt erstellt und ausgewählt
              """
              
                            SupportedLanguage.ES -> """
              Contacto creado y seleccionado
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Contact créé et sélectionné
              """
                            SupportedLanguage.IT -> """
              Contatto creato e selezionato
              """
                            SupportedLanguage.NL -> """
              Contactpersoon aangemaakt en geselecteerd
              """
                            SupportedLanguage.PTBR -> """
              Contato criado e selecionado
              """

                                else -> """
              Contact created & selected
              """
                        }.trimIndent()
                    }

                /**
                 * The noun differs by locale, such as ES "Negocio", FR "Transaction" and IT
                 * "Offerta". The FR and IT participles agree with those feminine nouns.
                 */
                val deal: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.JA -> """
              取引が作成および選択されました
              """
                            SupportedLanguage.DE -> """
              Deal erstellt und ausgewählt
              """
              
                            SupportedLanguage.ES -> """
              Negocio creado y seleccionado
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Transaction créée et sélectionnée
              """
                            SupportedLanguage.IT -> """
              Offerta creata e selezionata
              """
                            SupportedLanguage.NL -> """
              Deal aangemaakt en geselecteerd
              """
                            SupportedLanguage.PTBR -> """
              Negócio criado e selecionado
              """

                                else -> """
              Deal created & selected
              """
                        }.trimIndent()
                    }

                /**
                 * Every branch keeps "Ticket" except PTBR, which uses "Tíquete".
                 */
                val ticket: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.JA -> """
              チケットが作成および選択されました
              """
                            SupportedLanguage.DE -> """
              Ticket erstellt und ausgewählt
              """
              
                            SupportedLanguage.ES -> """
              Ticket creado y seleccionado
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Ticket créé et sélectionné
              """
                            SupportedLanguage.IT -> """
              Ticket creato e selezionato
              """
                            SupportedLanguage.NL -> """
              Ticket aangemaakt en geselecteerd
              """
                            SupportedLanguage.PTBR -> """
              Tíquete criado e selecionado
              """

                                else -> """
              Ticket created & selected
              """
                        }.trimIndent()
                    }
            }
        }
    }
}
