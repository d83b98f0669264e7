/*
 * Supplies the user-facing CRM strings for call dispositions, ticket subtitles and filters,
 * company, contact and deal filters, pipeline empty and permission states, and meeting durations.
 * Each entry is either a custom getter or a function. It calls getCurrentLanguage() when read,
 * matches the result to SupportedLanguage.DE, ES, FR, IT, JA, NL or PTBR in a when expression, and
 * uses English text in every else branch. The chosen raw string then goes through trimIndent(). No
 * entry has a backing field and nothing is cached, so the current language is the only shared
 * input, a language change shows on the next read, and no call order is needed.
 */
package com.hubspot.android.crm.models

/**
 * The nested objects only build a lookup path, such as
 * LocalizedStrings.Crm.Models.Tickets.Filters.allTickets. None of them declares a field, so they
 * hold no state of their own.
 */
object LocalizedStrings {
    object Crm {
        object Models {
            /**
             * Labels for call outcomes. Each getter takes no argument, so its text depends only on
             * what getCurrentLanguage() returns at the moment of reading.
             */
            object Dispositions {
                /**
                 * Because this is a get() and not an initializer, the when runs on every read.
                 * Copying the result into a stored val elsewhere fixes it in the language of that
                 * moment. trimIndent() drops the blank first and last lines of the raw string and
                 * the common indent, so the DE branch yields exactly "Beschäftigt" with no
                 * newlines or spaces.
                 */
                val busy: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Beschäftigt
            """
                    // ES and PTBR share one branch, so editing this text changes both. Split the
                    // condition before giving either one its own wording.
                    SupportedLanguage.ES, SupportedLanguage.PTBR -> """
            Ocupado
            """
                    SupportedLanguage.FR -> """
            Occupé
            """
                    SupportedLanguage.IT -> """
            Occupato
            """
                    SupportedLanguage.JA -> """
            話中
            """
                    SupportedLanguage.NL -> """
            Bezet
            """
                    else -> """
            Busy
            """
                }.trimIndent()
                /**
                 * Here every listed language has its own branch. A SupportedLanguage value that
                 * matches none of these branches falls to the English "Wrong number".
                 */
                val wrongNumber: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Falsche Nummer
            """
                    SupportedLanguage.ES -> """
            Número incorrecto
            """
                    SupportedLanguage.FR -> """
            Mauvais numéro
            """
                    SupportedLanguage.IT -> """
            Numero errato
            """
                    SupportedLanguage.JA -> """
            番号間違い
            """
                    SupportedLanguage.NL -> """
            Verkeerd verbonden
            """
                    SupportedLanguage.PTBR -> """
            Número errado
            """
                    else -> """
            Wrong number
            """
                }.trimIndent()
                /**
                 * Text for a live message, as opposed to leftVoicemail below. The two are separate
                 * getters with separate wording in every branch, so changing one never changes the
                 * other.
                 */
                val leftLiveMessage: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Hinterlassene Live-Nachricht
            """
                    SupportedLanguage.ES -> """
            Dejó mensaje en directo
            """
                    SupportedLanguage.FR -> """
            A laissé un message en direct
            """
                    SupportedLanguage.IT -> """
            Lasciato messaggio in tempo reale
            """
                    SupportedLanguage.JA -> """
            伝言を残した
            """
                    SupportedLanguage.NL -> """
            Live bericht achtergelaten
            """
                    SupportedLanguage.PTBR -> """
            Deixou mensagem ativa
            """
                    else -> """
            Left live message
            """
                }.trimIndent()
                /**
                 * As in busy, ES and PTBR share the branch below, so both get "Conectado".
                 */
                val connected: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Verbunden
            """
                    // Shared branch: a change here applies to ES and PTBR together.
                    SupportedLanguage.ES, SupportedLanguage.PTBR -> """
            Conectado
            """
                    SupportedLanguage.FR -> """
            Communication établie
            """
                    SupportedLanguage.IT -> """
            Connesso
            """
                    SupportedLanguage.JA -> """
            接続済み
            """
                    SupportedLanguage.NL -> """
            Verbonden
            """
                    else -> """
            Connected
            """
                }.trimIndent()
                /**
                 * Same pattern as the other dispositions: one branch per listed language, and
                 * English when no branch matches.
                 */
                val noAnswer: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Keine Antwort
            """
                    SupportedLanguage.ES -> """
            Sin respuesta
            """
                    SupportedLanguage.FR -> """
            Aucune réponse
            """
                    SupportedLanguage.IT -> """
            Nessuna risposta
            """
                    SupportedLanguage.JA -> """
            応答なし
            """
                    SupportedLanguage.NL -> """
            Geen antwoord
            """
                    SupportedLanguage.PTBR -> """
            Sem resposta
            """
                    else -> """
            No answer
            """
                }.trimIndent()
                /**
                 * Voicemail counterpart of leftLiveMessage; it is read the same way, with no
                 * argument and a fresh language lookup on each access.
                 */
                val leftVoicemail: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Voicemail hinterlassen
            """
                    SupportedLanguage.ES -> """
            Dejó mensaje de voz
            """
                    SupportedLanguage.FR -> """
            A laissé un message vocal
            """
                    SupportedLanguage.IT -> """
            Lasciato messaggio in segreteria
            """
                    SupportedLanguage.JA -> """
            留守電を残した
            """
                    SupportedLanguage.NL -> """
            Een voicemail achtergelaten
            """
                    SupportedLanguage.PTBR -> """
            Deixou mensagem de voz
            """
                    else -> """
            Left voicemail
            """
                }.trimIndent()
            }
            /**
             * Ticket subtitles that say how long a ticket has been open, plus closing text and
             * ticket filters. The fixed getters cover single-unit wording: a few seconds, one
             * minute, one hour, one day. The functions take a count that is already formatted as a
             * String. No code here compares the count or picks between a getter and a function, so
             * the caller decides which entry fits the number.
             */
            object Tickets {
                /**
                 * openTimeHours is interpolated before trimIndent() runs. With "3", the else
                 * branch gives "Open 3 hours". With "", English keeps two spaces, "Open  hours".
                 * DE, where the argument starts the line, gives "Stunden öffnen" because only
                 * indent is left in front, and trimIndent() strips it. Leading spaces in an
                 * argument that opens the line are stripped the same way. An argument that
                 * contains a line break changes the indent calculation, and some spaces can
                 * survive.
                 */
                fun subtitleMultipleHours(openTimeHours: String): String = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            ${openTimeHours} Stunden öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir ${openTimeHours} horas
            """
                    SupportedLanguage.FR -> """
            Ouvrir ${openTimeHours}${'\u00a0'}heures
            """
                    SupportedLanguage.IT -> """
            Aperto per ${openTimeHours} ore
            """
                    // JA joins the count to the text with no spaces, so "2" gives "開封時間2時間".
                    SupportedLanguage.JA -> """
            開封時間${openTimeHours}時間
            """
                    // This line is indented one space deeper than the closing delimiter. As the
                    // only non-blank line, it sets the minimal indent itself, so trimIndent()
                    // removes all of it and "5" yields "5 uur open" with no leading space.
                    SupportedLanguage.NL -> """
             ${openTimeHours} uur open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por ${openTimeHours} horas
            """
                    else -> """
            Open ${openTimeHours} hours
            """
                }.trimIndent()
                /**
                 * Fixed wording for exactly one minute, so it takes no count, unlike
                 * subtitleMultipleMinutes. JA writes the digit 1 inside the text, while the other
                 * branches use a word.
                 */
                val subtitleMinute: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Eine Minute öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir un minuto
            """
                    SupportedLanguage.FR -> """
            Ouvrir une minute
            """
                    SupportedLanguage.IT -> """
            Aperto per un minuto
            """
                    SupportedLanguage.JA -> """
            開封時間1分
            """
                    SupportedLanguage.NL -> """
            Een minuut open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por um minuto
            """
                    else -> """
            Open a minute
            """
                }.trimIndent()
                /**
                 * Single-hour counterpart of subtitleMultipleHours. It uses the same word order
                 * per language, with the number replaced by a word (JA again uses the digit 1).
                 */
                val subtitleHour: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Eine Stunde öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir una hora
            """
                    SupportedLanguage.FR -> """
            Ouvrir une heure
            """
                    SupportedLanguage.IT -> """
            Aperto per un'ora
            """
                    SupportedLanguage.JA -> """
            開封時間1時間
            """
                    SupportedLanguage.NL -> """
            Een uur open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por uma hora
            """
                    else -> """
            Open an hour
            """
                }.trimIndent()
                /**
                 * No numeric form exists for seconds. Every branch names an unspecified few
                 * seconds, so no count is passed and there is no plural function for this unit.
                 */
                val subtitleSeconds: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Einige Sekunden öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir unos segundos
            """
                    SupportedLanguage.FR -> """
            Ouvrir quelques secondes
            """
                    SupportedLanguage.IT -> """
            Aperto per qualche secondo
            """
                    SupportedLanguage.JA -> """
            開封時間数秒
            """
                    SupportedLanguage.NL -> """
            Een paar seconden open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por alguns segundos
            """
                    else -> """
            Open a few seconds
            """
                }.trimIndent()
                /**
                 * Single-day counterpart of subtitleMultipleDays, following the same per-language
                 * word order.
                 */
                val subtitleDay: String get() = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Einen Tag öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir un día
            """
                    SupportedLanguage.FR -> """
            Ouvrir un jour
            """
                    SupportedLanguage.IT -> """
            Aperto per un giorno
            """
                    SupportedLanguage.JA -> """
            開封時間1日
            """
                    SupportedLanguage.NL -> """
            Een dag open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por um dia
            """
                    else -> """
            Open a day
            """
                }.trimIndent()
                /**
                 * Built like subtitleMultipleHours. DE and NL put openTimeDays first, FR joins it
                 * to "jours" with a no-break space, and JA joins it with no space. With "4", the
                 * else branch gives "Open 4 days" and NL gives "4 dagen open".
                 */
                fun subtitleMultipleDays(openTimeDays: String): String = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            ${openTimeDays} Tage öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir ${openTimeDays} días
            """
                    SupportedLanguage.FR -> """
            Ouvrir ${openTimeDays}${'\u00a0'}jours
            """
                    SupportedLanguage.IT -> """
            Aperto per ${openTimeDays} giorni
            """
                    SupportedLanguage.JA -> """
            開封時間${openTimeDays}日
            """
                    SupportedLanguage.NL -> """
            ${openTimeDays} dagen open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por ${openTimeDays} dias
            """
                    else -> """
            Open ${openTimeDays} days
            """
                }.trimIndent()
                /**
                 * localisedDate is inserted exactly as given, with no parsing or formatting here.
                 * The caller must pass a date already written for the current language, or the
                 * sentence mixes two languages. JA puts the date right after a full-width colon
                 * with no space.
                 */
                fun closed(localisedDate: String): String = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            Abgeschlossen am ${localisedDate}
            """
                    SupportedLanguage.ES -> """
            Cerrado el ${localisedDate}
            """
                    SupportedLanguage.FR -> """
            Fermé le ${localisedDate}
            """
                    SupportedLanguage.IT -> """
            Chiuso il ${localisedDate}
            """
                    SupportedLanguage.JA -> """
            クローズ日：${localisedDate}
            """
                    SupportedLanguage.NL -> """
            Gesloten op ${localisedDate}
            """
                    SupportedLanguage.PTBR -> """
            Fechado em ${localisedDate}
            """
                    else -> """
            Closed on ${localisedDate}
            """
                }.trimIndent()
                /**
                 * Same layout as subtitleMultipleHours, with the count before the unit in DE and
                 * NL, a no-break space in FR, and no space in JA. With "10", the else branch gives
                 * "Open 10 minutes".
                 */
                fun subtitleMultipleMinutes(openTimeMinutes: String): String = when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
            ${openTimeMinutes} Minuten öffnen
            """
                    SupportedLanguage.ES -> """
            Abrir ${openTimeMinutes} minutos
            """
                    SupportedLanguage.FR -> """
            Ouvrir ${openTimeMinutes}${'\u00a0'}minutes
            """
                    SupportedLanguage.IT -> """
            Aperto per ${openTimeMinutes} minuti
            """
                    SupportedLanguage.JA -> """
            開封時間${openTimeMinutes}分
            """
                    // The extra leading space is removed by trimIndent() for the same reason as in
                    // the NL branch of subtitleMultipleHours, so "10" gives "10 minuten open".
                    SupportedLanguage.NL -> """
             ${openTimeMinutes} minuten open
            """
                    SupportedLanguage.PTBR -> """
            Abrir por ${openTimeMinutes} minutos
            """
                    else -> """
            Open ${openTimeMinutes} minutes
            """
                }.trimIndent()
                /**
                 * Labels for ticket list filters. These raw strings sit two spaces deeper than
                 * those above. trimIndent() measures the indent from the lines themselves, so the
                 * output has no leading spaces either way.
                 */
                object Filters {
                    // Label for the filter that shows every ticket. It takes no argument and
                    // depends only on the current language.
                    val allTickets: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Alle Tickets
              """
                        SupportedLanguage.ES -> """
              Todos los tickets
              """
                        SupportedLanguage.FR -> """
              Tous les tickets
              """
                        SupportedLanguage.IT -> """
              Tutti i ticket
              """
                        SupportedLanguage.JA -> """
              すべてのチケット
              """
                        SupportedLanguage.NL -> """
              Alle tickets
              """
                        SupportedLanguage.PTBR -> """
              Todos os tíquetes
              """
                        else -> """
              All tickets
              """
                    }.trimIndent()
                    // Label for the filter of tickets with no assignee. The wording differs per
                    // branch, but each result is a single trimmed line.
                    val unassigned: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Nicht zugewiesene Tickets
              """
                        SupportedLanguage.ES -> """
              Tickets no asignados
              """
                        SupportedLanguage.FR -> """
              Tickets non attribués
              """
                        SupportedLanguage.IT -> """
              Ticket non assegnati
              """
                        SupportedLanguage.JA -> """
              未割り当てのチケット
              """
                        SupportedLanguage.NL -> """
              Niet toegewezen tickets
              """
                        SupportedLanguage.PTBR -> """
              Tíquetes não atribuídos
              """
                        else -> """
              Unassigned tickets
              """
                    }.trimIndent()
                }
            }
            /**
             * Company list labels. The object holds nothing but its nested Filters group, so the
             * path must include Filters to reach them.
             */
            object Company {
                object Filters {
                    /**
                     * Label limited to the current user's companies, the counterpart of
                     * allCompanies below.
                     */
                    val myCompanies: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Meine Unternehmen
              """
                        SupportedLanguage.ES -> """
              Mis empresas
              """
                        SupportedLanguage.FR -> """
              Mes entreprises
              """
                        SupportedLanguage.IT -> """
              Le mie aziende
              """
                        SupportedLanguage.JA -> """
              自分の担当する会社
              """
                        SupportedLanguage.NL -> """
              Mijn bedrijven
              """
                        SupportedLanguage.PTBR -> """
              Minhas empresas
              """
                        else -> """
              My companies
              """
                    }.trimIndent()
                    /**
                     * Label for the unrestricted company list. It follows the same branch set as
                     * myCompanies, so both switch language together.
                     */
                    val allCompanies: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Alle Unternehmen
              """
                        SupportedLanguage.ES -> """
              Todas las empresas
              """
                        SupportedLanguage.FR -> """
              Toutes les entreprises
              """
                        SupportedLanguage.IT -> """
              Tutte le aziende
              """
                        SupportedLanguage.JA -> """
              すべての会社
              """
                        SupportedLanguage.NL -> """
              Alle bedrijven
              """
                        SupportedLanguage.PTBR -> """
              Todas as empresas
              """
                        else -> """
              All companies
              """
                    }.trimIndent()
                }
            }
            /**
             * Contact list filter labels, reached through Contact.Filters like the company and
             * deal groups.
             */
            object Contact {
                object Filters {
                    /**
                     * Label for contacts assigned recently; each branch returns one trimmed line.
                     */
                    val recentlyAssigned: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Kürzlich zugewiesen
              """
                        SupportedLanguage.ES -> """
              Asignados recientemente
              """
                        SupportedLanguage.FR -> """
              Récemment attribués
              """
                        SupportedLanguage.IT -> """
              Assegnati di recente
              """
                        SupportedLanguage.JA -> """
              最近の割り当て
              """
                        SupportedLanguage.NL -> """
              Recent toegewezen
              """
                        SupportedLanguage.PTBR -> """
              Atribuído recentemente
              """
                        else -> """
              Recently assigned
              """
                    }.trimIndent()
                    /**
                     * Label for the current user's contacts, the counterpart of allContacts.
                     */
                    val myContacts: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Meine Kontakte
              """
                        SupportedLanguage.ES -> """
              Mis contactos
              """
                        SupportedLanguage.FR -> """
              Mes contacts
              """
                        SupportedLanguage.IT -> """
              I miei contatti
              """
                        SupportedLanguage.JA -> """
              自分のコンタクト
              """
                        SupportedLanguage.NL -> """
              Mijn contactpersonen
              """
                        SupportedLanguage.PTBR -> """
              Meus contatos
              """
                        else -> """
              My contacts
              """
                    }.trimIndent()
                    /**
                     * Label for the unrestricted contact list, with the same language coverage as
                     * the other contact filters.
                     */
                    val allContacts: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Alle Kontakte
              """
                        SupportedLanguage.ES -> """
              Todos los contactos
              """
                        SupportedLanguage.FR -> """
              Tous les contacts
              """
                        SupportedLanguage.IT -> """
              Tutti i contatti
              """
                        SupportedLanguage.JA -> """
              すべてのコンタクト
              """
                        SupportedLanguage.NL -> """
              Alle contactpersonen
              """
                        SupportedLanguage.PTBR -> """
              Todos os contatos
              """
                        else -> """
              All contacts
              """
                    }.trimIndent()
                    /**
                     * Label for the current user's not-yet-contacted people. The wording differs
                     * noticeably between branches, so compare each language's text separately when
                     * editing.
                     */
                    val myUncontacted: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Meine entfernten Kontakte
              """
                        SupportedLanguage.ES -> """
              Mis no contactados
              """
                        SupportedLanguage.FR -> """
              Pas contactés
              """
                        SupportedLanguage.IT -> """
              Le mie persone non contattate
              """
                        SupportedLanguage.JA -> """
              連絡していないコンタクト
              """
                        SupportedLanguage.NL -> """
              Mijn voormalige contactpersonen
              """
                        SupportedLanguage.PTBR -> """
              Meus não contatados
              """
                        else -> """
              My uncontacted
              """
                    }.trimIndent()
                }
            }
            /**
             * Deal list filter labels, reached through Deals.Filters.
             */
            object Deals {
                object Filters {
                    /**
                     * Label for the unrestricted deal list, returned as one trimmed line for the
                     * current language.
                     */
                    val allDeals: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Alle Deals
              """
                        SupportedLanguage.ES -> """
              Todos los negocios
              """
                        SupportedLanguage.FR -> """
              Toutes les transactions
              """
                        SupportedLanguage.IT -> """
              Tutte le offerte
              """
                        SupportedLanguage.JA -> """
              すべての取引
              """
                        SupportedLanguage.NL -> """
              Alle deals
              """
                        SupportedLanguage.PTBR -> """
              Todos os negócios
              """
                        else -> """
              All deals
              """
                    }.trimIndent()
                    /**
                     * Label for the current user's deals, the counterpart of allDeals.
                     */
                    val myDeals: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Meine Deals
              """
                        SupportedLanguage.ES -> """
              Mis negocios
              """
                        SupportedLanguage.FR -> """
              Mes transactions
              """
                        SupportedLanguage.IT -> """
              Le mie offerte
              """
                        SupportedLanguage.JA -> """
              自分の取引
              """
                        SupportedLanguage.NL -> """
              Mijn deals
              """
                        SupportedLanguage.PTBR -> """
              Meus negócios
              """
                        else -> """
              My deals
              """
                    }.trimIndent()
                }
            }
            /**
             * Texts for pipeline states. EmptyPipeline is for a pipeline with no deals,
             * StatusPanel for missing permission, and EmptyView for a filter that matches nothing.
             */
            object Pipelines {
                object EmptyPipeline {
                    /**
                     * title and subtitle are reused as names in several objects here. Only the
                     * enclosing object decides which text is meant, so a wrong path or import
                     * yields another state's wording without any compile error.
                     */
                    val title: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Keine Daten vorhanden.
              """
                        SupportedLanguage.ES -> """
              Aquí no hay nada
              """
                        SupportedLanguage.FR -> """
              Il n'y a rien ici
              """
                        SupportedLanguage.IT -> """
              Non c'è nulla
              """
                        SupportedLanguage.JA -> """
              ここには何もありません
              """
                        SupportedLanguage.NL -> """
              Niets gevonden
              """
                        SupportedLanguage.PTBR -> """
              Nada aqui
              """
                        else -> """
              Nothing here
              """
                    }.trimIndent()
                    /**
                     * Explains the empty state named by title above. It is a separate getter, so
                     * the two may be shown together or apart.
                     */
                    val subtitle: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Sie haben keine Deals in dieser Pipeline
              """
                        SupportedLanguage.ES -> """
              No tienes negocios en este pipeline
              """
                        SupportedLanguage.FR -> """
              Vous n'avez aucune transaction dans ce pipeline
              """
                        SupportedLanguage.IT -> """
              Non sono presenti offerte in questa pipeline
              """
                        SupportedLanguage.JA -> """
              このパイプラインには取引がありません
              """
                        SupportedLanguage.NL -> """
              Je hebt geen deals in deze pijplijn
              """
                        SupportedLanguage.PTBR -> """
              Você não tem negócios neste pipeline
              """
                        else -> """
              You have no deals in this pipeline
              """
                    }.trimIndent()
                    /**
                     * Label for the create-deal action offered when the pipeline is empty.
                     */
                    val action: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Deal erstellen
              """
                        SupportedLanguage.ES -> """
              Crear negocio
              """
                        SupportedLanguage.FR -> """
              Créer une transaction
              """
                        SupportedLanguage.IT -> """
              Crea offerta
              """
                        SupportedLanguage.JA -> """
              取引を作成
              """
                        SupportedLanguage.NL -> """
              Deal aanmaken
              """
                        SupportedLanguage.PTBR -> """
              Criar negócio
              """
                        else -> """
              Create deal
              """
                    }.trimIndent()
                }
                /**
                 * Permission messages. titleEdit covers choosing a pipeline and title covers
                 * viewing one, so pick the getter that matches the action being refused.
                 */
                object StatusPanel {
                    /**
                     * Refusal to choose this pipeline; every branch mirrors the wording of title
                     * below, with the verb for choosing.
                     */
                    val titleEdit: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Sie haben keine Berechtigung, diese Pipeline auszuwählen
              """
                        SupportedLanguage.ES -> """
              No tienes permiso para elegir este pipeline
              """
                        SupportedLanguage.FR -> """
              Vous n'avez pas l'autorisation de choisir ce pipeline
              """
                        SupportedLanguage.IT -> """
              Non hai l'autorizzazione per scegliere questa pipeline
              """
                        SupportedLanguage.JA -> """
              このパイプラインを選択する権限がありません
              """
                        SupportedLanguage.NL -> """
              Je bent niet gemachtigd om deze pijplijn te kiezen
              """
                        SupportedLanguage.PTBR -> """
              Você não tem permissão para escolher este pipeline
              """
                        else -> """
              You do not have permission to choose this pipeline
              """
                    }.trimIndent()
                    /**
                     * Refusal to view this pipeline. The NL branch ends with a period while the
                     * others do not, so comparisons on the exact text differ by language.
                     */
                    val title: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Sie haben keine Berechtigung, diese Pipeline anzuzeigen
              """
                        SupportedLanguage.ES -> """
              No tienes permiso para ver este pipeline
              """
                        SupportedLanguage.FR -> """
              Vous n'avez pas l'autorisation de consulter ce pipeline
              """
                        SupportedLanguage.IT -> """
              Non hai l'autorizzazione per visualizzare questa pipeline
              """
                        SupportedLanguage.JA -> """
              このパイプラインを表示する権限がありません
              """
                        SupportedLanguage.NL -> """
              Je bent niet gemachtigd om deze pijplijn te bekijken.
              """
                        SupportedLanguage.PTBR -> """
              Você não tem permissão para visualizar este pipeline
              """
                        else -> """
              You do not have permission to view this pipeline
              """
                    }.trimIndent()
                }
                /**
                 * Differs from EmptyPipeline: here title says no deals were found, and subtitle
                 * suggests changing the filter instead of offering an action.
                 */
                object EmptyView {
                    /**
                     * Hint shown with title below; it takes no argument and carries no filter
                     * details.
                     */
                    val subtitle: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Versuchen Sie, Ihren Filter zu ändern
              """
                        SupportedLanguage.ES -> """
              Prueba cambiando el filtro
              """
                        SupportedLanguage.FR -> """
              Essayez de modifier votre filtre
              """
                        SupportedLanguage.IT -> """
              Prova a cambiare il filtro
              """
                        SupportedLanguage.JA -> """
              フィルターを変更してみてください
              """
                        SupportedLanguage.NL -> """
              Probeer je filter te wijzigen
              """
                        SupportedLanguage.PTBR -> """
              Tente alterar o filtro
              """
                        else -> """
              Try changing your filter
              """
                    }.trimIndent()
                    /**
                     * Stating that no deals matched. Same name as EmptyPipeline.title, so check
                     * the enclosing object before editing.
                     */
                    val title: String get() = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              Keine Deals gefunden
              """
                        SupportedLanguage.ES -> """
              No se encontraron negocios
              """
                        SupportedLanguage.FR -> """
              Aucune transaction trouvée
              """
                        SupportedLanguage.IT -> """
              Nessuna offerta trovata
              """
                        SupportedLanguage.JA -> """
              取引が見つかりません
              """
                        SupportedLanguage.NL -> """
              Geen deals gevonden
              """
                        SupportedLanguage.PTBR -> """
              Nenhum negócio encontrado
              """
                        else -> """
              No deals found
              """
                    }.trimIndent()
                }
            }
            /**
             * Duration labels, split per unit into one and other forms. Neither function reads
             * count to choose a form, so the caller must pick one or other, and count is inserted
             * verbatim. For example, "1" through one gives "1 minute", and "30" through other
             * gives "30 minutes".
             */
            object Meeting {
                object MinuteDuration {
                    /**
                     * There is no JA branch here, so under JA this returns the else text, such as
                     * "1 minute", while other has a JA branch.
                     */
                    fun one(count: String): String = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              ${count} Minute
              """
                        SupportedLanguage.ES -> """
              ${count} minuto
              """
                        SupportedLanguage.FR -> """
              ${count} minute
              """
                        SupportedLanguage.IT -> """
              ${count} minuto
              """
                        SupportedLanguage.NL -> """
              ${count} minuut
              """
                        SupportedLanguage.PTBR -> """
              ${count} minuto
              """
                        else -> """
              ${count} minute
              """
                    }.trimIndent()
                    /**
                     * JA joins count to the unit with no space, so "15" gives "15分". Every other
                     * branch separates them with a normal space.
                     */
                    fun other(count: String): String = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              ${count} Minuten
              """
                        SupportedLanguage.ES -> """
              ${count} minutos
              """
                        SupportedLanguage.FR -> """
              ${count} minutes
              """
                        SupportedLanguage.IT -> """
              ${count} minuti
              """
                        SupportedLanguage.JA -> """
              ${count}分
              """
                        SupportedLanguage.NL -> """
              ${count} minuten
              """
                        SupportedLanguage.PTBR -> """
              ${count} minutos
              """
                        else -> """
              ${count} minutes
              """
                    }.trimIndent()
                }
                object HourDuration {
                    /**
                     * As in MinuteDuration.one, JA has no branch and gets the English "N hour"
                     * form from else.
                     */
                    fun one(count: String): String = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              ${count} Stunde
              """
                        SupportedLanguage.ES -> """
              ${count} hora
              """
                        SupportedLanguage.FR -> """
              ${count} heure
              """
                        SupportedLanguage.IT -> """
              ${count} ora
              """
                        SupportedLanguage.NL -> """
              ${count} uur
              """
                        SupportedLanguage.PTBR -> """
              ${count} hora
              """
                        else -> """
              ${count} hour
              """
                    }.trimIndent()
                    /**
                     * NL uses "uur" in both one and other, so for the same count the two functions
                     * return identical NL text. JA gives "2時間" for "2".
                     */
                    fun other(count: String): String = when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
              ${count} Stunden
              """
                        SupportedLanguage.ES -> """
              ${count} horas
              """
                        SupportedLanguage.FR -> """
              ${count} heures
              """
                        SupportedLanguage.IT -> """
              ${count} ore
              """
                        SupportedLanguage.JA -> """
              ${count}時間
              """
                        SupportedLanguage.NL -> """
              ${count} uur
              """
                        SupportedLanguage.PTBR -> """
              ${count} horas
              """
                        else -> """
              ${count} hours
              """
                    }.trimIndent()
                }
            }
        }
    }
}
