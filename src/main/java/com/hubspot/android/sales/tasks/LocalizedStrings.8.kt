package com.hubspot.android.sales.tasks

/**
 * Strings are grouped in nested objects and read as, for example,
 * LocalizedStrings.Sales.Tasks.Editor.newTask, with no instance of the class needed. Languages not
 * covered resolve to English.
 */
class LocalizedStrings {
    object Sales {
        object Tasks {
            object Today {
                /**
                 * title, body and button together form one message for content that failed to
                 * load. The body points at the connection and the button offers a retry.
                 */
                object Error {
                    /**
                     * Each string is a custom getter rather than a stored value, so
                     * getCurrentLanguage() is consulted on every read. A language change shows up
                     * on the next access, while copying the result into a stored val would keep
                     * the first language seen.
                     */
                    val title: String get() {
                        // Branch order carries no meaning here, since each language constant
                        // appears in at most one branch. Any SupportedLanguage value without a
                        // branch falls to the English text in else, so the getter always returns a
                        // non-null String.
                        return when (getCurrentLanguage()) {
                            // trimIndent() drops the blank first and last lines of the raw string
                            // and the shared leading spaces. The result is just the sentence, with
                            // no newline or padding, so re-indenting the source leaves the text
                            // unchanged.
                            SupportedLanguage.NL -> """
                              Dat is niet correct geladen
                              """.trimIndent()

                            SupportedLanguage.ES -> """
                              Eso no se cargó correctamente
                              """.trimIndent()

                            SupportedLanguage.PTBR -> """
                              Isso não foi carregado corretamente
                              """.trimIndent()

                            SupportedLanguage.IT -> """
                              Caricamento avvenuto in modo non corretto
                              """.trimIndent()

                            SupportedLanguage.DE -> """
                              Hier ist beim Laden etwas schiefgegangen.
                              """.trimIndent()

                            SupportedLanguage.FR -> """
                              Cela ne s'est pas chargé correctement
                              """.trimIndent()

                            SupportedLanguage.JA -> """
                              それは正常に読み込まれませんでした
                              """.trimIndent()

                            else -> """
                              That didn't load correctly
                              """.trimIndent()
                        }
                    }

                    /**
                     * The DE and ES texts end with a full stop here, and DE does in title as well,
                     * while the other languages have none. A caller that appends punctuation will
                     * produce a double stop in those languages.
                     */
                    val body: String get() {
                        return when (getCurrentLanguage()) {
                            SupportedLanguage.NL -> """
                              Controleer je verbinding en probeer het opnieuw
                              """.trimIndent()

                            SupportedLanguage.ES -> """
                              Comprueba tu conexión e inténtalo de nuevo.
                              """.trimIndent()

                            SupportedLanguage.PTBR -> """
                              Verifique sua conexão e tente novamente
                              """.trimIndent()

                            SupportedLanguage.IT -> """
                              Verifica la connessione e riprova
                              """.trimIndent()

                            SupportedLanguage.DE -> """
                              Bitte überprüfen Sie Ihre Verbindung und versuchen Sie es erneut.
                              """.trimIndent()

                            SupportedLanguage.FR -> """
                              Vérifiez votre connexion et réessayez
                              """.trimIndent()

                            SupportedLanguage.JA -> """
                              接続を確認してもう一度お試しください
                              """.trimIndent()

                            else -> """
                              Please check your connection and try again
                              """.trimIndent()
                        }
                    }

                    val button: String get() {
                        return when (getCurrentLanguage()) {
                            SupportedLanguage.NL -> """
                              Opnieuw proberen
                              """.trimIndent()

                            SupportedLanguage.ES -> """
                              Volver a intentarlo
                              """.trimIndent()

                            SupportedLanguage.PTBR -> """
                              Tentar novamente
                              """.trimIndent()

                            SupportedLanguage.IT -> """
                              Riprova
                              """.trimIndent()

                            SupportedLanguage.DE -> """
                              Erneut versuchen
                              """.trimIndent()

                            SupportedLanguage.FR -> """
                              Réessayer
                              """.trimIndent()

                            SupportedLanguage.JA -> """
                              もう一度試す
                              """.trimIndent()

                            else -> """
                              Retry
                              """.trimIndent()
                        }
                    }
                }

                val title: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.PTBR -> """
                            Tarefas futuras
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Aankomende taken
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Tâches à venir
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Próximas tareas
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            今後のタスク
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Anstehende Aufgaben
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Prossimi task
                            """.trimIndent()

                        else -> """
                            Upcoming Tasks
                            """.trimIndent()
                    }
                }

                /**
                 * This is a separate sentence for the zero case. count() has no special wording
                 * for zero, so it would print the number instead.
                 */
                val countNoTasks: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.PTBR -> """
                            Nenhuma tarefa vence hoje
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Geen taken die vandaag afgerond moeten zijn
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Aucune tâche due aujourd'hui
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            No hay tareas que se venzan hoy
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            今日が期限のタスクはありません
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Keine Aufgaben heute fällig
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Nessun task in scadenza oggi
                            """.trimIndent()

                        else -> """
                            No tasks due today
                            """.trimIndent()
                    }
                }

                /**
                 * Both counts arrive as already formatted strings, so the caller chooses the
                 * numerals and digit grouping. Every branch puts the due-today count first and the
                 * overdue count second. No branch changes its wording for one versus many, so
                 * count("1", "0") in English gives "1 due today, 0 overdue".
                 */
                fun count(dueTodayCount: String, overdueCount: String): String {
                    // The arguments are inserted before trimIndent() runs. An argument containing
                    // a newline or leading spaces therefore takes part in the indentation trimming
                    // and can shift or alter the result.
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.PTBR -> """
                            $dueTodayCount vencem hoje, $overdueCount vencidos
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            $dueTodayCount moeten vandaag worden afgerond, $overdueCount te laat
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            $dueTodayCount due aujourd'hui, $overdueCount en retard
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            $dueTodayCount con vencimiento hoy, $overdueCount vencidas
                            """.trimIndent()

                        // The braces are required. Kotlin identifiers may contain letters such as
                        // 件, so without them the template would look for a name like
                        // dueTodayCount件 and fail to compile.
                        SupportedLanguage.JA -> """
                            ${dueTodayCount}件は今日が期限、${overdueCount}件は期限切れ
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            $dueTodayCount heute fällig, $overdueCount überfällig
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            $dueTodayCount in scadenza oggi, $overdueCount scaduti
                            """.trimIndent()

                        else -> """
                            $dueTodayCount due today, $overdueCount overdue
                            """.trimIndent()
                    }
                }

                /**
                 * A standalone label that takes no number, unlike the overdue part of count().
                 */
                val overdue: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.PTBR -> """
                            Vencido
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Deadline verstreken
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            En retard
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Atrasado
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            期限超過
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Überfällig
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Scaduto
                            """.trimIndent()

                        else -> """
                            Overdue
                            """.trimIndent()
                    }
                }

                val viewAll: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.PTBR -> """
                            Ir para as tarefas
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Naar Taken gaan
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Accéder aux tâches
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Ir a las tareas
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            タスクに移動
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Zu den Aufgaben
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Vai ai task
                            """.trimIndent()

                        else -> """
                            Go to tasks
                            """.trimIndent()
                    }
                }
            }

            object Editor {
                /**
                 * Every label in this object has all seven non-English branches plus the English
                 * fallback, so adding a language means adding a branch to each getter.
                 */
                val taskTitle: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Titolo task
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            タスクのタイトル
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Taaktitel
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Titre de la tâche
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Título de la tarea
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Título da tarefa
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Aufgabentitel
                            """.trimIndent()

                        else -> """
                            Task title
                            """.trimIndent()
                    }
                }

                val addNotes: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Aggiungi note
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            コメントを追加
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Aantekeningen toevoegen
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Ajouter des notes
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Agregar notas
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Adicionar observações
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Notizen hinzufügen
                            """.trimIndent()

                        else -> """
                            Add notes
                            """.trimIndent()
                    }
                }

                val newTask: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Nuovo task
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            新規タスク
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Nieuwe taak
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Nouvelle tâche
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Nueva tarea
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Nova tarefa
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Neue Aufgabe
                            """.trimIndent()

                        else -> """
                            New task
                            """.trimIndent()
                    }
                }

                val assignTo: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Assegna a
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            割り当て先
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Toewijzen aan
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Attribuer à
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Asignar a
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Atribuir a
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Zuweisen an
                            """.trimIndent()

                        else -> """
                            Assign to
                            """.trimIndent()
                    }
                }

                val associateWith: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Associa a
                            """.trimIndent()

                        // The JA text ends in a full-width colon, which trimIndent() keeps because
                        // it strips only whitespace. A caller that adds its own separator after
                        // this label will show two in JA.
                        SupportedLanguage.JA -> """
                            関連付け：
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Koppelen met
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Associer à
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Asociar con
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Associar com
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Verknüpfen mit
                            """.trimIndent()

                        else -> """
                            Associate with
                            """.trimIndent()
                    }
                }

                val sharedQueue: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Visualizzazione condivisa
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            共有ビュー
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Gedeelde weergave
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Recherche prédéfinie partagée
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Vista compartida
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Visualização compartilhada
                            """.trimIndent()

                        SupportedLanguage.DE -> """
                            Geteilte Ansicht
                            """.trimIndent()

                        else -> """
                            Shared view
                            """.trimIndent()
                    }
                }
            }

            object Type {
                /**
                 * There is no NL branch here, so NL gets the English "To-do" from else, while the
                 * other type labels in this object do have NL text.
                 */
                val toDo: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            To-Do
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            To Do
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Da fare
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Pendiente
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            À faire
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Tarefas
                            """.trimIndent()

                        else -> """
                            To-do
                            """.trimIndent()
                    }
                }

                val call: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            Anruf
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            コール
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Chiamata
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Llamada
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Appel
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Gesprek
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Chamada
                            """.trimIndent()

                        else -> """
                            Call
                            """.trimIndent()
                    }
                }

                /**
                 * JA has no branch here and gets the English "Email" from else.
                 */
                val email: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            E-Mail
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Correo electrónico
                            """.trimIndent()

                        // One branch serves four languages because they share the same spelling. A
                        // language that also appeared in another branch would be matched by
                        // whichever branch comes first, so giving one of these its own text means
                        // removing it from this list.
                        SupportedLanguage.IT, SupportedLanguage.FR, SupportedLanguage.PTBR, SupportedLanguage.NL -> """
                            E-mail
                            """.trimIndent()

                        else -> """
                            Email
                            """.trimIndent()
                    }
                }

                /**
                 * Only DE and IT have their own text. JA, ES, FR, NL and PTBR all receive the
                 * English label from else.
                 */
                val salesNavigatorInMail: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            Sales-Navigator – InMail
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Strumento di navigazione vendite - InMail
                            """.trimIndent()

                        else -> """
                            Sales Navigator - InMail
                            """.trimIndent()
                    }
                }

                /**
                 * Every language has a branch here. DE and IT change the "Sales Navigator" part
                 * itself, while the others keep it and translate only the text after the
                 * separator.
                 */
                val salesNavigatorConnection: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            Sales-Navigator – Verknüpfung
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            Sales Navigator - つながり
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Sales Navigator - Conexión
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Sales Navigator - Connexion
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Sales Navigator - koppeling
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Strumento di navigazione vendite - Connessione
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Sales Navigator - Conexão
                            """.trimIndent()

                        else -> """
                            Sales Navigator - Connection
                            """.trimIndent()
                    }
                }

                /**
                 * This shares the name title with Today.title. The enclosing object decides which
                 * one a caller reads, so an import of only the property name is ambiguous.
                 */
                val title: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            Typ auswählen
                            """.trimIndent()

                        SupportedLanguage.JA -> """
                            タイプを選択
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Elegir tipo
                            """.trimIndent()

                        SupportedLanguage.FR -> """
                            Sélectionner un type
                            """.trimIndent()

                        SupportedLanguage.NL -> """
                            Type kiezen
                            """.trimIndent()

                        SupportedLanguage.IT -> """
                            Scegli tipo
                            """.trimIndent()

                        SupportedLanguage.PTBR -> """
                            Escolha o tipo
                            """.trimIndent()

                        else -> """
                            Choose type
                            """.trimIndent()
                    }
                }
            }
        }
    }
}
