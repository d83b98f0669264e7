package com.hubspot.android.sales.tasks

import kotlin.text.trimIndent

// Each string is picked by the current language, with English as the fallback.

/**
 * Static class for localized strings.
 */
internal class LocalizedStrings {

    /**
     * Sales, Tasks and Index are nested, not inner, classes, and they hold only objects, so no
     * instance of any of them is ever needed. Strings are read through the full path, such as
     * LocalizedStrings.Sales.Tasks.Index.DueDate.today.
     */
    internal class Sales {
        internal class Tasks {
            /**
             * This class is only a namespace for the index-screen strings. It has no state of its
             * own.
             */
            internal class Index {

                /**
                 * Every translation is a raw string, so quotes and apostrophes need no escaping. A
                 * $ followed by a name or a brace is still read as a string template, so a literal
                 * dollar sign has to be written as ${'$'}.
                 */
                object EmptySearch {

                    /**
                     * The getter runs on every read instead of storing a value, so a change to
                     * currentLanguage takes effect the next time the string is read. Writing the
                     * property with an = initializer would fix the language at whatever it was
                     * when the object was first touched.
                     */
                    val title: String
                        get() = when (currentLanguage) {
                            // trimIndent applies to whichever branch is chosen. It drops the blank
                            // line right after the opening quotes and the blank line holding the
                            // closing quotes. It then removes the smallest indent shared by the
                            // non-blank lines. For example, a newline, fifteen spaces, "Aucune
                            // tâche ne correspond à votre recherche", a newline and more spaces
                            // become just that sentence, with no spaces or newlines around it.
                            SupportedLanguage.FR -> """
              Aucune tâche ne correspond à votre recherche
              """
                            SupportedLanguage.PTBR -> """
              Nenhuma tarefa corresponde à sua pesquisa
              """
                            SupportedLanguage.DE -> """
              Keine Aufgaben entsprachen Ihrer Suche.
              """
                            SupportedLanguage.ES -> """
              Ninguna tarea coincidió con tu búsqueda
              """
                            SupportedLanguage.IT -> """
              Nessun task corrisponde alla ricerca
              """
                            SupportedLanguage.NL -> """
              Er komen geen taken overeen met je zoekopdracht
              """
                            SupportedLanguage.JA -> """
              検索に一致するタスクがありませんでした
              """
                            else -> """
              No tasks matched your search
              """ // SupportedLanguage.EN
                        }.trimIndent()
                }
                /**
                 * This object holds the heading for due tasks and the sentence shown when that
                 * list is empty.
                 */
                object Due {

                    /**
                     * Any value not listed above gets the English text. This covers EN and any
                     * language without its own branch here. Because the else catches everything,
                     * leaving a language out raises no error and quietly shows English.
                     */
                    val title: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Tâches dues
              """
                            SupportedLanguage.PTBR -> """
              Tarefas vencidas
              """
                            SupportedLanguage.IT -> """
              Task in scadenza
              """
                            SupportedLanguage.DE -> """
              Fällige Aufgaben
              """
                            SupportedLanguage.ES -> """
              Tareas pendientes
              """
                            SupportedLanguage.NL -> """
              Vervallen taken
              """
                            SupportedLanguage.JA -> """
              期限のあるタスク
              """
                            else -> """
              Due tasks
              """ // SupportedLanguage.EN
                        }.trimIndent()

                    /**
                     * This getter follows the same pattern as title. The English fallback sentence
                     * contains a typographic apostrophe in "You’re" and a straight one in
                     * "today's". Both are kept exactly as written, since trimIndent changes only
                     * indentation and blank edge lines.
                     */
                    val empty: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Vous avez terminé toutes vos tâches d'aujourd'hui.
              """
                            SupportedLanguage.PTBR -> """
              Você concluiu todas as tarefas de hoje.
              """
                            SupportedLanguage.IT -> """
              Hai completato tutti i task di oggi.
              """
                            SupportedLanguage.DE -> """
              Sie haben alle Aufgaben von heute erledigt.
              """
                            SupportedLanguage.ES -> """
              Estás al día con todas tus tareas de hoy.
              """
                            SupportedLanguage.NL -> """
              Je hebt al je taken voor vandaag afgerond.
              """
                            SupportedLanguage.JA -> """
              本日のタスクに遅れはありません。
              """
                            else -> """
              You’re all caught up on today's tasks.
              """
                        }.trimIndent()
                }
                /**
                 * This object holds the sort labels: the priority group and the due-date label.
                 */
                object Sort {

                    /**
                     * The title and subtitle are grouped under this object, so callers read
                     * Sort.Priority.title and Sort.Priority.subtitle.
                     */
                    object Priority {
                        val title: String
                            get() = when (currentLanguage) {
                                SupportedLanguage.FR -> """
                Priorité
                """
                                SupportedLanguage.PTBR -> """
                Prioridade
                """
                                SupportedLanguage.IT -> """
                Priorità
                """
                                SupportedLanguage.DE -> """
                Priorität
                """
                                SupportedLanguage.ES -> """
                Prioridad
                """
                                SupportedLanguage.NL -> """
                Prioriteit
                """
                                SupportedLanguage.JA -> """
                優先度
                """
                                else -> """
                Priority
                """
                            }.trimIndent()

                        /**
                         * Languages appear in a different order here than in title, with DE before
                         * IT. This does not change the result, because each language has exactly
                         * one branch and the first matching branch wins.
                         */
                        val subtitle: String
                            get() = when (currentLanguage) {
                                SupportedLanguage.FR -> """
                Marquez les tâches comme hautement prioritaires lors de la modification ou de la création
                """
                                SupportedLanguage.PTBR -> """
                Marcar as tarefas como alta prioridade ao editar ou criar
                """
                                SupportedLanguage.DE -> """
                Markieren Sie Aufgaben beim Bearbeiten oder Erstellen als Aufgaben mit hoher Priorität
                """
                                SupportedLanguage.ES -> """
                Marca tareas como de prioridad alta al editar o crear
                """
                                SupportedLanguage.IT -> """
                Contrassegna i task come altamente prioritari durante la modifica o la creazione 
                """
                                SupportedLanguage.NL -> """
                Taken markeren als 'hoge prioriteit' tijdens bewerken of aanmaken
                """
                                // Only the whitespace around the text is trimmed. A space or
                                // punctuation mark inside or at the end of a content line is kept
                                // exactly as typed in the literal.
                                SupportedLanguage.JA -> """
                編集時または作成時にタスクを優先度高とマーク
                """
                                else -> """
                Mark tasks as high priority when editing or creating
                """
                            }.trimIndent()
                    }
                    /**
                     * This property sits directly on Sort rather than in a nested object like
                     * Priority, so callers read Sort.dueDate and there is no subtitle beside it.
                     */
                    val dueDate: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Date d'échéance
              """
                            SupportedLanguage.PTBR -> """
              Data de vencimento
              """
                            SupportedLanguage.IT -> """
              Data di scadenza
              """
                            SupportedLanguage.DE -> """
              Fälligkeitsdatum
              """
                            SupportedLanguage.ES -> """
              Fecha de vencimiento
              """
                            SupportedLanguage.NL -> """
              Einddatum
              """
                            SupportedLanguage.JA -> """
              期日
              """
                            else -> """
              Due Date
              """
                        }.trimIndent()
                }
                /**
                 * Two kinds of label sit side by side here. The due-prefixed phrases such as
                 * dueToday and dueYesterday are separate properties from the bare day words today
                 * and yesterday. Editing one text leaves the other unchanged.
                 */
                object DueDate {

                    /**
                     * Each label is a full phrase in its language rather than "due" joined to a
                     * period word. Word order and grammar can therefore differ per language, as in
                     * the Japanese texts, which put the period after a colon.
                     */
                    val dueLastMonth: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû le mois dernier
              """
                            SupportedLanguage.PTBR -> """
              Venceu no mês passado
              """
                            SupportedLanguage.DE -> """
              Letzten Monat fällig
              """
                            SupportedLanguage.ES -> """
              Vencieron el mes pasado
              """
                            SupportedLanguage.IT -> """
              In scadenza lo scorso mese
              """
                            SupportedLanguage.NL -> """
              Vervalt vorige maand
              """
                            SupportedLanguage.JA -> """
              期日：先月
              """
                            else -> """
              Due last month
              """
                        }.trimIndent()

                    val dueTomorrow: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Arrive à échéance demain
              """
                            SupportedLanguage.PTBR -> """
              Vence amanhã
              """
                            SupportedLanguage.DE -> """
              Morgen fällig
              """
                            SupportedLanguage.ES -> """
              Vencen mañana
              """
                            SupportedLanguage.IT -> """
              In scadenza domani
              """
                            SupportedLanguage.NL -> """
              Vervalt morgen
              """
                            SupportedLanguage.JA -> """
              明日期限
              """
                            else -> """
              Due tomorrow
              """
                        }.trimIndent()

                    /**
                     * This is the bare day word with no "due" wording. dueYesterday further down
                     * carries the full phrase.
                     */
                    val yesterday: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Hier
              """
                            SupportedLanguage.PTBR -> """
              Ontem
              """
                            SupportedLanguage.DE -> """
              Gestern
              """
                            SupportedLanguage.ES -> """
              Ayer
              """
                            SupportedLanguage.IT -> """
              Ieri
              """
                            SupportedLanguage.NL -> """
              Gisteren
              """
                            SupportedLanguage.JA -> """
              昨日
              """
                            else -> """
              Yesterday
              """
                        }.trimIndent()

                    val dueLastWeek: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû la semaine dernière
              """
                            SupportedLanguage.PTBR -> """
              Venceu na semana passada
              """
                            SupportedLanguage.DE -> """
              Letzte Woche fällig
              """
                            SupportedLanguage.ES -> """
              Vencieron la semana pasada
              """
                            SupportedLanguage.IT -> """
              In scadenza la scorsa settimana
              """
                            SupportedLanguage.NL -> """
              Vervalt afgelopen week
              """
                            SupportedLanguage.JA -> """
              期日：先週
              """
                            else -> """
              Due last week
              """
                        }.trimIndent()

                    val dueYesterday: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû hier
              """
                            SupportedLanguage.PTBR -> """
              Venceu ontem
              """
                            SupportedLanguage.DE -> """
              Gestern fällig
              """
                            SupportedLanguage.ES -> """
              Vencieron ayer
              """
                            SupportedLanguage.IT -> """
              In scadenza ieri
              """
                            SupportedLanguage.NL -> """
              Vervalt gisteren
              """
                            SupportedLanguage.JA -> """
              期日：昨日
              """
                            else -> """
              Due yesterday
              """
                        }.trimIndent()

                    /**
                     * Both this and allOtherFutureTasks are catch-all labels, one for overdue
                     * tasks and one for upcoming tasks. Each has its own text, and neither is
                     * built from the other labels.
                     */
                    val allOtherOverdueTasks: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Toutes les autres tâches en retard
              """
                            SupportedLanguage.PTBR -> """
              Todas as outras tarefas vencidas
              """
                            SupportedLanguage.DE -> """
              Alle anderen überfälligen Aufgaben
              """
                            SupportedLanguage.ES -> """
              Resto de tareas atrasadas
              """
                            SupportedLanguage.IT -> """
              Tutti gli altri task scaduti
              """
                            SupportedLanguage.NL -> """
              Alle andere achterstallige taken
              """
                            SupportedLanguage.JA -> """
              その他のすべての期限切れタスク
              """
                            else -> """
              All other overdue tasks
              """
                        }.trimIndent()

                    val dueThisWeek: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû cette semaine
              """
                            SupportedLanguage.PTBR -> """
              Vence essa semana
              """
                            SupportedLanguage.DE -> """
              Diese Woche fällig
              """
                            SupportedLanguage.ES -> """
              Vencen esta semana
              """
                            SupportedLanguage.IT -> """
              In scadenza questa settimana
              """
                            SupportedLanguage.NL -> """
              Vervalt deze week
              """
                            SupportedLanguage.JA -> """
              今週が期限
              """
                            else -> """
              Due this week
              """
                        }.trimIndent()

                    val dueThisMonth: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû ce mois-ci
              """
                            SupportedLanguage.PTBR -> """
              Vence esse mês
              """
                            SupportedLanguage.DE -> """
              Diesen Monat fällig
              """
                            SupportedLanguage.ES -> """
              Vencen este mes
              """
                            SupportedLanguage.IT -> """
              In scadenza questo mese
              """
                            SupportedLanguage.NL -> """
              Vervalt deze maand
              """
                            SupportedLanguage.JA -> """
              今月が期限
              """
                            else -> """
              Due this month
              """
                        }.trimIndent()

                    val dueNextWeek: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû la semaine prochaine
              """
                            SupportedLanguage.PTBR -> """
              Vence na próxima semana
              """
                            SupportedLanguage.DE -> """
              Nächste Woche fällig
              """
                            SupportedLanguage.ES -> """
              Vencen la próxima semana
              """
                            SupportedLanguage.IT -> """
              In scadenza la prossima settimana
              """
                            SupportedLanguage.NL -> """
              Vervalt volgende week
              """
                            SupportedLanguage.JA -> """
              期日：来週
              """
                            else -> """
              Due next week
              """
                        }.trimIndent()

                    val dueToday: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû aujourd'hui
              """
                            SupportedLanguage.PTBR -> """
              Vence hoje
              """
                            SupportedLanguage.DE -> """
              Heute fällig
              """
                            SupportedLanguage.ES -> """
              Vencen hoy
              """
                            SupportedLanguage.IT -> """
              In scadenza oggi
              """
                            SupportedLanguage.NL -> """
              Vervalt vandaag
              """
                            SupportedLanguage.JA -> """
              今日が期限
              """
                            else -> """
              Due today
              """
                        }.trimIndent()

                    val dueNextMonth: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Dû le mois prochain
              """
                            SupportedLanguage.PTBR -> """
              Vence no próximo mês
              """
                            SupportedLanguage.DE -> """
              Nächstes Monat fällig
              """
                            SupportedLanguage.ES -> """
              Vencen el próximo mes
              """
                            SupportedLanguage.IT -> """
              In scadenza il prossimo mese
              """
                            SupportedLanguage.NL -> """
              Vervalt volgende maand
              """
                            SupportedLanguage.JA -> """
              期日：来月
              """
                            else -> """
              Due next month
              """
                        }.trimIndent()

                    /**
                     * This is the bare day word, kept separate from dueToday, which has its own
                     * text in every language.
                     */
                    val today: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Aujourd'hui
              """
                            SupportedLanguage.PTBR -> """
              Hoje
              """
                            SupportedLanguage.DE -> """
              Heute
              """
                            SupportedLanguage.ES -> """
              Hoy
              """
                            SupportedLanguage.IT -> """
              Oggi
              """
                            SupportedLanguage.NL -> """
              Vandaag
              """
                            SupportedLanguage.JA -> """
              今日
              """
                            else -> """
              Today
              """
                        }.trimIndent()

                    val allOtherFutureTasks: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.FR -> """
              Toutes les autres tâches à venir
              """
                            SupportedLanguage.PTBR -> """
              Todas as outras tarefas futuras
              """
                            SupportedLanguage.DE -> """
              Alle anderen zukünftigen Aufgaben
              """
                            SupportedLanguage.ES -> """
              Resto de tareas futuras
              """
                            SupportedLanguage.IT -> """
              Tutti gli altri task futuri
              """
                            SupportedLanguage.NL -> """
              Alle andere toekomstige taken
              """
                            SupportedLanguage.JA -> """
              その他のすべての今後のタスク
              """
                            else -> """
              All other future tasks
              """
                        }.trimIndent()

                }
            }
        }
    }
}
