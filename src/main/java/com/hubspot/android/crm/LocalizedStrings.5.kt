package com.hubspot.android.crm

import com.hubspot.android.crm.SupportedLanguage.*

@Suppress("MaxLineLength")
object LocalizedStrings {

    // Callers reach each entry by the full nesting path, for example
    // LocalizedStrings.Crm.Core.DateHeader.year. Renaming or moving an object changes that path at
    // every call site.
    object Crm {

        object Core {

            object DateHeader {

                /**
                 * Every entry is a getter or function that reads currentLanguage each time it is
                 * accessed, so a language change applies to the next read without rebuilding
                 * anything. A value captured in a local or a field keeps the old language. Any
                 * language without its own branch, including English, falls through to else and
                 * gets the English text.
                 */
                val year: String
                    get() = when (currentLanguage) {
                        DE -> "Dieses Jahr"
                        NL -> "Dit jaar"
                        PTBR -> "Este ano"
                        ES -> "Este año"
                        FR -> "Cette année"
                        IT -> "Quest'anno"
                        JA -> "今年"
                        else -> "This year"
                    }

                val lastYear: String
                    get() = when (currentLanguage) {
                        DE -> "Letztes Jahr"
                        NL -> "Vorig jaar"
                        PTBR -> "Ano passado"
                        ES -> "Año pasado"
                        FR -> "L'année dernière"
                        IT -> "Ultimo anno"
                        JA -> "昨年"
                        else -> "Last year"
                    }

                val week: String
                    get() = when (currentLanguage) {
                        DE -> "Diese Woche"
                        NL -> "Deze week"
                        // PTBR and ES share one branch because the phrase is spelled the same in
                        // both. If one of them needs different wording, split the branch rather
                        // than editing the shared text.
                        PTBR, ES -> "Esta semana"
                        FR -> "Cette semaine"
                        IT -> "Questa settimana"
                        JA -> "今週"
                        else -> "This week"
                    }

                val yesterday: String
                    get() = when (currentLanguage) {
                        DE -> "Gestern"
                        NL -> "Gisteren"
                        PTBR -> "Ontem"
                        ES -> "Ayer"
                        FR -> "Hier"
                        IT -> "Ieri"
                        JA -> "昨日"
                        else -> "Yesterday"
                    }

                val earlier: String
                    get() = when (currentLanguage) {
                        DE -> "Älter"
                        NL -> "Ouder"
                        PTBR -> "Mais antigo"
                        ES -> "Más antiguo"
                        FR -> "Plus ancien"
                        IT -> "Precedente"
                        JA -> "さらに前"
                        else -> "Older"
                    }

                val month: String
                    get() = when (currentLanguage) {
                        DE -> "Diesen Monat"
                        NL -> "Deze maand"
                        PTBR -> "Este mês"
                        ES -> "Este mes"
                        FR -> "Ce mois-ci"
                        IT -> "Questo mese"
                        JA -> "今月"
                        else -> "This month"
                    }

                val never: String
                    get() = when (currentLanguage) {
                        DE -> "Nie"
                        NL -> "Nooit"
                        // PTBR and ES share this string too. Split the branch before changing it
                        // for only one language.
                        PTBR, ES -> "Nunca"
                        FR -> "Jamais"
                        IT -> "Mai"
                        JA -> "不要"
                        else -> "Never"
                    }

                val today: String
                    get() = when (currentLanguage) {
                        DE -> "Heute"
                        NL -> "Vandaag"
                        PTBR -> "Hoje"
                        ES -> "Hoy"
                        FR -> "Aujourd'hui"
                        IT -> "Oggi"
                        JA -> "今日"
                        else -> "Today"
                    }
            }

            object Actions {

                val undo: String
                    get() = when(currentLanguage) {
                        PTBR -> "Desfazer"
                        DE -> "Rückgängig machen"
                        NL -> "Ongedaan maken"
                        FR -> "Annuler"
                        ES -> "Deshacer"
                        IT -> "Annulla operazione"
                        JA -> "元に戻す"
                        else -> "Undo"
                    }
            }

            object Picker {

                object Pipeline {

                    /**
                     * Functions and properties behave the same way here. Both re-evaluate
                     * currentLanguage on every call, so switching an entry between the two forms
                     * only changes the call syntax (getChoose() versus a property read).
                     */
                    fun getChoose(): String = when (currentLanguage) {
                        PTBR -> "Escolher pipeline"
                        DE -> "Pipeline auswählen"
                        NL -> "Pijplijn kiezen"
                        FR -> "Sélectionner un pipeline"
                        ES -> "Elegir pipeline"
                        IT -> "Scegli pipeline"
                        JA -> "パイプラインを選択"
                        else -> "Choose pipeline"
                    }

                    fun getNoResults(): String = when (currentLanguage) {
                        PTBR -> "Nenhum pipeline correspondente encontrado"
                        DE -> "Keine übereinstimmenden Pipelines gefunden"
                        NL -> "Geen overeenkomende pijplijnen gevonden"
                        FR -> "Aucun pipeline correspondant n'a été trouvé"
                        ES -> "No se encontraron pipelines que coincidan"
                        IT -> "Nessuna pipeline corrispondente trovata"
                        JA -> "一致するパイプラインが見つかりません"
                        else -> "No matching pipelines found"
                    }
                }

                object Users {

                    val search: String
                        get() = when (currentLanguage) {
                            PTBR -> "Pesquisar usuários"
                            DE -> "Benutzer suchen"
                            NL -> "Gebruikers zoeken"
                            FR -> "Rechercher des utilisateurs"
                            ES -> "Buscar usuarios"
                            IT -> "Cerca utenti"
                            JA -> "ユーザーを検索"
                            else -> "Search users"
                        }

                    val none: String
                        get() = when (currentLanguage) {
                            PTBR -> "Nenhum usuário encontrado"
                            DE -> "Keine Benutzer gefunden"
                            NL -> "Geen gebruikers gevonden"
                            FR -> "Aucun utilisateur trouvé"
                            ES -> "No se encontraron usuarios"
                            IT -> "Nessun utente trovato"
                            JA -> "ユーザーが見つかりません"
                            else -> "No users found"
                        }
                }
            }

            object Quotes {

                fun getLinkCopied(): String = when (currentLanguage) {
                    PTBR -> "Link copiado"
                    DE -> "Link kopiert"
                    NL -> "Link gekopieerd"
                    FR -> "Lien copié"
                    ES -> "Enlace copiado"
                    IT -> "Link copiato"
                    JA -> "リンクがコピーされました"
                    else -> "Link copied"
                }

                fun getDeleted(): String = when (currentLanguage) {
                    PTBR -> "Orçamento excluído"
                    DE -> "Angebot gelöscht"
                    NL -> "Prijsopgave verwijderd"
                    FR -> "Devis supprimé"
                    ES -> "Cotización eliminada"
                    IT -> "Preventivo eliminato"
                    JA -> "見積もりが削除されました"
                    else -> "Quote deleted"
                }

                fun getApproved(): String = when (currentLanguage) {
                    PTBR -> "Orçamento aprovado"
                    DE -> "Angebot genehmigt"
                    NL -> "Prijsopgave goedgekeurd"
                    FR -> "Devis approuvé"
                    ES -> "Cotización aprobada"
                    IT -> "Preventivo approvato"
                    JA -> "見積もりが承認されました"
                    else -> "Quote approved"
                }

                object Recalled {

                    val title: String
                        get() = when (currentLanguage) {
                            PTBR -> "Orçamento recuperado"
                            DE -> "Angebot zurückgenommen"
                            NL -> "Prijsopgave ingetrokken"
                            FR -> "Devis rappelé"
                            ES -> "Cotización retirada"
                            IT -> "Preventivo richiamato"
                            JA -> "見積もりが取り消されました"
                            else -> "Quote recalled"
                        }

                    val body: String
                        get() = when (currentLanguage) {
                            PTBR -> "Você pode editar esse orçamento na sua área de trabalho"
                            DE -> "Sie können dieses Angebot von Ihrem Desktop aus bearbeiten"
                            NL -> "Je kunt deze prijsopgave op je desktop bewerken"
                            FR -> "Vous pouvez modifier ce devis depuis votre bureau"
                            ES -> "Puedes editar esta cotización desde el escritorio"
                            IT -> "Puoi modificare questo preventivo dal desktop"
                            JA -> "デスクトップからこの見積もりを編集できます"
                            else -> "You can edit this quote from your desktop"
                        }
                }

                object Requested {

                    val title: String
                        get() = when (currentLanguage) {
                            PTBR -> "Alterações no orçamento solicitadas"
                            DE -> "Angebotsänderungen angefordert"
                            NL -> "Wijzigingen voor prijsopgave aangevraagd"
                            FR -> "Modifications de devis demandées"
                            ES -> "Se solicitaron cambios en la cotización"
                            IT -> "Modifiche preventivo richieste"
                            JA -> "見積もりの変更がリクエストされました"
                            else -> "Quote changes requested"
                        }

                    // The name is placed inside an indented block that trimIndent() then strips.
                    fun body(name: String): String = when (currentLanguage) {
                        // Worked example: name "Ana" gives "\n" + 14 spaces + "Ana will be
                        // notified\n" + 14 spaces, and trimIndent() returns "Ana will be
                        // notified". trimIndent() drops the blank first and last lines and the
                        // smallest indent of the remaining lines. If name contains a line break,
                        // the text after it starts at column 0, so the common indent becomes 0 and
                        // the first line keeps its 14 leading spaces. An empty name yields " will
                        // be notified" behind 14 spaces; that line's 15-space indent is stripped,
                        // leaving "will be notified". Trailing spaces are never trimmed, so the ES
                        // text for an empty name ends in "a ".
                        PTBR -> "\n              $name será notificado\n              "
                        DE -> "\n              $name wird benachrichtigt\n              "
                        NL -> "\n              $name wordt op de hoogte gebracht\n              "
                        FR -> "\n              $name sera prévenu\n              "
                        ES -> "\n              Se notificará a $name\n              "
                        IT -> "\n              $name riceverà una notifica\n              "
                        // Braces are required here because Kotlin identifiers may contain Unicode
                        // letters. Written as $nameさん, the template would refer to a variable
                        // named "nameさん" and not compile.
                        JA -> "\n              ${name}さんに通知されます\n              "
                        else -> "\n              $name will be notified\n              "
                    }.trimIndent()
                }
            }
        }
    }
}
