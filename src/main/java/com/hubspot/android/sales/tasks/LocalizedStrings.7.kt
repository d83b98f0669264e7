package com.hubspot.android.sales.tasks

/**
 * Localized text for the task index screens (filter, lists, future, empty and sort)
 * and for the follow-up task prompts, chosen by the current language.
 */
object LocalizedStrings {
    object Sales {
        object Tasks {
            object Index {
                object Empty {
                    /**
                     * Each getter calls getCurrentLanguage() on every read and builds the string
                     * again, with nothing cached. A language change therefore shows on the next
                     * access without reloading this object. Every when falls back to English
                     * through else, which covers English and any language not listed.
                     */
                    val title: String
                        get() = when (getCurrentLanguage()) {
                            // trimIndent drops the blank first and last lines of the literal and
                            // the shared indentation, so the result is just the sentence, with no
                            // newline or leading spaces. Keep each translation on one line inside
                            // the quotes, because a second line would survive as an embedded
                            // newline.
                            SupportedLanguage.FR -> """
              Vous avez complété toutes vos tâches.
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Sie haben alle Aufgaben erledigt.
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Estás al día con todas tus tareas.
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Hai completato tutti i task.
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Je hebt al je taken afgerond.
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Você se envolveu com tarefas.
              """.trimIndent()
                            SupportedLanguage.JA -> """
              タスクはすべて完了しています。
              """.trimIndent()
                            else -> """
              You're all caught up on tasks.
              """.trimIndent()
                        }
                    val button: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Créer une tâche
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Aufgabe erstellen
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Crear tarea
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Crea un task
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Een taak aanmaken
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Crie uma tarefa
              """.trimIndent()
                            SupportedLanguage.JA -> """
              タスクを作成
              """.trimIndent()
                            else -> """
              Create a task
              """.trimIndent()
                        }
                }

                object Future {
                    val empty: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Vous avez terminé vos tâches à venir.
              """.trimIndent()

                            SupportedLanguage.DE -> """
              Sie haben alle zukünftigen Aufgaben erledigt.
              """.trimIndent()

                            SupportedLanguage.ES -> """
              Estás al día con todas tus tareas futuras.
              """.trimIndent()

                            SupportedLanguage.IT -> """
              Hai completato tutti i task futuri.
              """.trimIndent()

                            SupportedLanguage.NL -> """
              Je hebt al je toekomstige taken afgerond.
              """.trimIndent()

                            SupportedLanguage.PTBR -> """
              Você concluiu as tarefas futuras.
              """.trimIndent()

                            SupportedLanguage.JA -> """
              将来のタスクに遅れはありません。
              """.trimIndent()

                            else -> """
              You’re all caught up on future tasks.
              """.trimIndent()
                        }
                    val title: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Tâches à venir
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Zukünftige Aufgaben
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Tareas futuras
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Task futuri
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Toekomstige taken
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Tarefas futuras
              """.trimIndent()
                            SupportedLanguage.JA -> """
              今後のタスク
              """.trimIndent()
                            else -> """
              Future tasks
              """.trimIndent()
                        }
                }

                object Lists {
                    /**
                     * all is the short label and allName is the full list name. They differ in
                     * every language, for example "Tous" and "Toutes les tâches" in FR, so they
                     * are not interchangeable.
                     */
                    val all: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Tous
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Alle
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Todo
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Tutte
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Alle
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Todos
              """.trimIndent()
                            SupportedLanguage.JA -> """
              すべて
              """.trimIndent()
                            else -> """
              All
              """.trimIndent()
                        }
                    val none: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Aucune
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Nicht vorhanden
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Ninguno
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Nessuna
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Geen
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Nenhum
              """.trimIndent()
                            SupportedLanguage.JA -> """
              なし
              """.trimIndent()
                            else -> """
              None
              """.trimIndent()
                        }
                    val allName: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Toutes les tâches
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Alle Aufgaben
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Todas las tareas
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Tutti i task
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Alle taken
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Todas as tarefas
              """.trimIndent()
                            SupportedLanguage.JA -> """
              すべてのタスク
              """.trimIndent()
                            else -> """
              All Tasks
              """.trimIndent()
                        }
                }

                object FilterScreen {
                    val title: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Filtrer les tâches
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Aufgaben filtern
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Filtrar tareas
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Filtra task
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Taken filteren
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Filtrar tarefas
              """.trimIndent()
                            SupportedLanguage.JA -> """
              タスクを絞り込む
              """.trimIndent()
                            else -> """
              Filter Tasks
              """.trimIndent()
                        }
                }

                object SortScreen {
                    val title: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
              Trier les tâches
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Aufgaben sortieren
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Ordenar tareas
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Ordina task
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Taken sorteren
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Classificar tarefas
              """.trimIndent()
                            SupportedLanguage.JA -> """
              タスクの並び替え
              """.trimIndent()
                            else -> """
              Sort Tasks
              """.trimIndent()
                        }
                }
            }

            object FollowUp {
                val title: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
            Créer une tâche de suivi${"\u00a0"}?
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Follow-up-Aufgabe erstellen?
            """.trimIndent()
                        SupportedLanguage.ES -> """
            ¿Crear una tarea de seguimiento?
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Creare un task di follow up?
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Een vervolgtaak aanmaken?
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Criar uma tarefa de acompanhamento?
            """.trimIndent()
                        SupportedLanguage.JA -> """
            フォローアップタスクを作成しますか？
            """.trimIndent()
                        else -> """
            Create a follow up task?
            """.trimIndent()
                    }
                /**
                 * Returns the start of a prompt that stops before the period, so the caller
                 * supplies whatever follows. associationName is inserted as given, so an empty
                 * name leaves two spaces in a row, for example "Follow up with  in". The language
                 * is read on each call, so the text follows the current language, not the one in
                 * effect when it was first used.
                 */
                fun followUpWithIn(associationName: String): String {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Suivi de $associationName dans
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Follow-up mit $associationName in
              """.trimIndent()
                        SupportedLanguage.ES -> """
              Seguimiento con $associationName en
              """.trimIndent()
                        SupportedLanguage.IT -> """
              Follow-up con $associationName in
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Opvolgen met $associationName over
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Acompanhar com $associationName em
              """.trimIndent()
                        // The braces are required. Kotlin identifiers may contain Unicode letters,
                        // so writing $associationNameを would be read as one unknown name and would
                        // not compile.
                        SupportedLanguage.JA -> """
              ${associationName}をフォローアップする期間：
              """.trimIndent()
                        else -> """
              Follow up with $associationName in
              """.trimIndent()
                    }
                }
                /**
                 * Same shape as followUpWithIn, but the text stops where the caller's value
                 * follows "on" rather than "in". In PTBR both functions return the same text,
                 * "Acompanhar com X em".
                 */
                fun followUpWithOn(associationName: String): String {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Suivi de $associationName le
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Follow-up mit $associationName zu
              """.trimIndent()
                        SupportedLanguage.ES -> """
              Seguimiento con $associationName el
              """.trimIndent()
                        // Only this variant ends with a space. The ${" "} template keeps it at the
                        // line end, where an editor that trims trailing whitespace would otherwise
                        // delete it. trimIndent does not strip it, since it removes only the
                        // shared indentation and the blank first and last lines.
                        SupportedLanguage.IT -> """
              Follow up con $associationName il${" "}
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Opvolgen met $associationName op
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Acompanhar com $associationName em
              """.trimIndent()
                        // As in followUpWithIn, the braces stop を from being parsed as part of the
                        // parameter name. The full-width colon ends the prompt, so the value the
                        // caller shows comes after the colon.
                        SupportedLanguage.JA -> """
              ${associationName}をフォローアップする日付：
              """.trimIndent()
                        else -> """
              Follow up with $associationName on
              """.trimIndent()
                    }
                }
                /**
                 * These are the argument-free forms of the prompt prefixes, without an association
                 * name. Like the functions, they end before the value the caller appends.
                 */
                val followUpOn: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Suivi le
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Follow-up am
              """.trimIndent()
                        SupportedLanguage.ES -> """
              Seguimiento el
              """.trimIndent()
                        SupportedLanguage.IT -> """
              Follow-up il
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Opvolgen op
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Acompanhar
              """.trimIndent()
                        SupportedLanguage.JA -> """
              フォローアップの日付：
              """.trimIndent()
                        else -> """
              Follow up on
              """.trimIndent()
                    }
                val followUpIn: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Suivi dans
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Follow-up in
              """.trimIndent()
                        SupportedLanguage.ES -> """
              Seguimiento en
              """.trimIndent()
                        SupportedLanguage.IT -> """
              Follow-up in
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Opvolgen over
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Acompanhar em
              """.trimIndent()
                        SupportedLanguage.JA -> """
              フォローアップの期間：
              """.trimIndent()
                        else -> """
              Follow up in
              """.trimIndent()
                    }
                val buttonNegative: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Non merci
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Nein, danke
              """.trimIndent()
                        SupportedLanguage.ES -> """
              No, gracias
              """.trimIndent()
                        SupportedLanguage.IT -> """
              No, grazie
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Nee, bedankt
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Não, obrigado
              """.trimIndent()
                        SupportedLanguage.JA -> """
              いいえ、結構です
              """.trimIndent()
                        else -> """
              No thanks
              """.trimIndent()
                    }
                /**
                 * This is kept separate from Index.Empty.button because the texts differ in some
                 * languages. For example, IT has "Crea task" here and "Crea un task" there, and NL
                 * has "Taak maken" and "Een taak aanmaken". Changing one therefore leaves the
                 * other as it is.
                 */
                val buttonPositive: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Créer une tâche
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Aufgabe erstellen
              """.trimIndent()
                        SupportedLanguage.ES -> """
              Crear tarea
              """.trimIndent()
                        SupportedLanguage.IT -> """
              Crea task
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Taak maken
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Criar tarefa
              """.trimIndent()
                        SupportedLanguage.JA -> """
              タスクを作成
              """.trimIndent()
                        else -> """
              Create task
              """.trimIndent()
                    }
                val successSnackbar: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
              Tâche de suivi créée
              """.trimIndent()
                        SupportedLanguage.DE -> """
              Follow-up-Aufgabe erstellt
              """.trimIndent()
                        SupportedLanguage.ES -> """
              Tarea de seguimiento creada
              """.trimIndent()
                        SupportedLanguage.IT -> """
              Task di follow-up creato
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Follow-up-taak aangemaakt
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Tarefa de acompanhamento criada
              """.trimIndent()
                        SupportedLanguage.JA -> """
              フォローアップタスクが作成されました
              """.trimIndent()
                        else -> """
              Follow-up task created
              """.trimIndent()
                    }
            }
        }
    }
}
