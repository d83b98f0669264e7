/*
 * Supplies the user-facing text for the companies screens in each supported language. Every
 * property is a getter that, on each read, switches on currentLanguage, picks that language's raw
 * string and returns it after trimIndent. The result therefore follows whatever language is
 * current at the moment of the call. A language without its own branch falls through to the
 * English text in else.
 */
package com.hubspot.android.crm.companies

/**
 * The nested objects only group the strings by area, so callers reach them as
 * LocalizedStrings.Crm.Companies.addCompany or LocalizedStrings.Crm.Companies.Sorts.createDate.
 */
internal object LocalizedStrings {

    @Suppress("ClassName")
    internal object Crm {
        object Companies {
            /**
             Add Company
             */
            val addCompany: String
                get() {
                    // EN has no branch of its own, so it reaches else together with any other
                    // value and gets the English text.
                    val string = when(currentLanguage) {
                        // Each raw string opens and closes on its own line and keeps the source
                        // indentation. The trimIndent call at the end of the getter strips that
                        // framing.
                        SupportedLanguage.JA -> """
          会社を追加
          """
                        SupportedLanguage.PTBR -> """
          Adicionar empresa
          """
                        SupportedLanguage.DE -> """
          Unternehmen hinzufügen
          """
                        SupportedLanguage.FR -> """
          Ajouter une entreprise
          """
                        SupportedLanguage.IT -> """
          Aggiungi azienda
          """
                        SupportedLanguage.ES -> """
          Agregar empresa
          """
                        SupportedLanguage.NL -> """
          Bedrijf toevoegen
          """
                        else -> """
          Add Company
          """
                    }
                    // trimIndent drops the blank first and last lines and the shared leading
                    // spaces. A literal made of a newline, indentation, Add Company, a newline and
                    // indentation therefore becomes exactly Add Company.
                    return string.trimIndent()
                }
            /**
             Gosh, that looks familiar. Did you mean:
             */
            val alreadyExists: String
                get() {
                    // Every variant ends with a colon, so whatever the caller places after this
                    // text reads as the answer to the question.
                    val string = when(currentLanguage) {
                        SupportedLanguage.JA -> """
          どこかで見たことがありますが、こういう意味でしょうか？:
          """
                        SupportedLanguage.PTBR -> """
          Isso parece conhecido. Você quis dizer:
          """
                        SupportedLanguage.DE -> """
          Oh, das sieht bekannt aus. Meinten Sie:
          """
                        SupportedLanguage.FR -> """
          Mince, cela semble familier. Vouliez-vous dire${"\u00a0"}:
          """
                        SupportedLanguage.IT -> """
          Perbacco, ha un aspetto familiare. Volevi forse dire:
          """
                        SupportedLanguage.ES -> """
          Oye, eso luce familiar. ¿Quisiste decir...?:
          """
                        SupportedLanguage.NL -> """
          Zeg, dat komt bekend voor. Bedoelde je:
          """
                        else -> """
          Gosh, that looks familiar. Did you mean:
          """
                    }
                    return string.trimIndent()
                }
            /**
             You have entered an invalid domain.
             */
            val invalidDomain: String
                get() {
                    // Only the selected branch's text is returned, and it carries no punctuation
                    // beyond the full stop each language already has.
                    val string = when(currentLanguage) {
                        SupportedLanguage.JA -> """
          無効なドメインが入力されました。
          """
                        SupportedLanguage.PTBR -> """
          Você inseriu um domínio inválido.
          """
                        SupportedLanguage.DE -> """
          Sie haben eine ungültige Domain eingegeben.
          """
                        SupportedLanguage.FR -> """
          Vous avez saisi un domaine invalide.
          """
                        SupportedLanguage.IT -> """
          Hai inserito un dominio non valido.
          """
                        SupportedLanguage.ES -> """
          Introdujiste un dominio no válido.
          """
                        SupportedLanguage.NL -> """
          Je hebt een ongeldig domein ingevoerd.
          """
                        else -> """
          You have entered an invalid domain.
          """
                    }
                    return string.trimIndent()
                }
            /**
             Start by entering a domain name, an account name, or both.
             */
            val initialCreateHint: String
                get() {
                    // This is the same text the mapper's hint row shows in both its neutral and
                    // error states, so it has to read well as an instruction and as a warning.
                    val string = when(currentLanguage) {
                        SupportedLanguage.JA -> """
          初めに、ドメイン名、アカウント名、またはその両方を入力します。
          """
                        SupportedLanguage.PTBR -> """
          Comece digitando um nome de domínio, um nome de conta ou ambos.
          """
                        SupportedLanguage.DE -> """
          Geben Sie den Domain-Namen, den Unternehmensnamen oder beides ein.
          """
                        SupportedLanguage.FR -> """
          Commencez par saisir un nom de domaine, un nom de compte ou les deux.
          """
                        SupportedLanguage.IT -> """
          Inizia inserendo il nome del dominio, un nome account o entrambi.
          """
                        SupportedLanguage.ES -> """
          Comienza por escribir un nombre de dominio, un nombre de cuenta o ambos.
          """
                        SupportedLanguage.NL -> """
          Begin door een domeinnaam, een accountnaam of beide in te vullen.
          """
                        else -> """
          Start by entering a domain name, an account name, or both.
          """
                    }
                    return string.trimIndent()
                }
            /**
             No, create a new one
             */
            val createNewCompanyAnyway: String
                get() {
                    // Each getter builds its string anew on every read and nothing is cached, so a
                    // change of currentLanguage shows up on the next access.
                    val string = when(currentLanguage) {
                        SupportedLanguage.JA -> """
          いいえ、今すぐ作成します
          """
                        SupportedLanguage.PTBR -> """
          Não, criar um novo
          """
                        SupportedLanguage.DE -> """
          Nein, neue erstellen
          """
                        SupportedLanguage.FR -> """
          Non, en créer un nouveau
          """
                        SupportedLanguage.IT -> """
          No, creane una nuova
          """
                        SupportedLanguage.ES -> """
          No, crear nueva
          """
                        SupportedLanguage.NL -> """
          Nee, een nieuwe aanmaken
          """
                        else -> """
          No, create a new one
          """
                    }
                    return string.trimIndent()
                }
            /**
             Company created
             */
            val created: String
                get() {
                    // The languages are listed in a different order from getter to getter. Order
                    // has no effect here because each branch matches a single distinct constant.
                    val string = when(currentLanguage) {
                        SupportedLanguage.JA -> """
          作成された会社
          """
                        SupportedLanguage.PTBR -> """
          Empresa criada
          """
                        SupportedLanguage.DE -> """
          Unternehmen erstellt
          """
                        SupportedLanguage.FR -> """
          Entreprise créée
          """
                        SupportedLanguage.IT -> """
          Azienda creata
          """
                        SupportedLanguage.ES -> """
          Se creó la empresa
          """
                        SupportedLanguage.NL -> """
          Bedrijf aangemaakt
          """
                        else -> """
          Company created
          """
                    }
                    return string.trimIndent()
                }
            /**
             * Sorts holds the sort-option labels. Its getters follow the same when-then-trimIndent
             * pattern with deeper indentation, which trimIndent removes just the same.
             */
            internal object Sorts {
                /**
                 Name
                 */
                val companyName: String
                    get() {
                        // DE has no branch here, so German falls to else like EN and gets the
                        // English Name. createDate below does have a German branch.
                        val string = when(currentLanguage) {
                            SupportedLanguage.IT -> """
            Nome
            """
                            SupportedLanguage.PTBR -> """
            Nome
            """
                            SupportedLanguage.ES -> """
            Nombre
            """
                            SupportedLanguage.FR -> """
            Nom
            """
                            SupportedLanguage.JA -> """
            名前
            """
                            SupportedLanguage.NL -> """
            Naam
            """
                            else -> """
            Name
            """
                        }
                        return string.trimIndent()
                    }
                /**
                 Create date
                 */
                val createDate: String
                    get() {
                        // All seven non-English languages have branches here. Only EN and any
                        // other value take else.
                        val string = when(currentLanguage) {
                            SupportedLanguage.IT -> """
            Data di creazione
            """
                            SupportedLanguage.ES -> """
            Fecha de creación
            """
                            SupportedLanguage.FR -> """
            Date de création
            """
                            SupportedLanguage.PTBR -> """
            Data de criação
            """
                            SupportedLanguage.DE -> """
            Erstellungsdatum
            """
                            SupportedLanguage.JA -> """
            作成日
            """
                            SupportedLanguage.NL -> """
            Datum aanmaken
            """
                            else -> """
            Create date
            """
                        }
                        // For example, NL yields Datum aanmaken once trimIndent has removed the
                        // surrounding blank lines and indentation.
                        return string.trimIndent()
                    }
            }
        }
    }
}
