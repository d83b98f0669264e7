package com.hubspot.android.sales.tasks

/**
 * Every value here is a getter or function that reads currentLanguage on each call, so text
 * follows a language switch right away. Copying a result into a stored val fixes it to the
 * language active at that moment.
 */
object LocalizedStrings {
    // Localized strings for Sales
    object Sales {
        // Localized strings for Tasks
        object Tasks {
            // Localized strings for Task Index
            object Index {
                // Localized strings for Task Index Status
                object Status {
                    // Localized string for Undo
                    val undo: String
                        get() {
                            // Any language not listed, including one added to SupportedLanguage
                            // later, falls through to the English else branch instead of failing
                            // to compile. trimIndent on a one-line literal leaves the text
                            // unchanged.
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> "Rückgängig machen"
                                SupportedLanguage.PTBR -> "Desfazer"
                                SupportedLanguage.NL -> "Ongedaan maken"
                                SupportedLanguage.FR -> "Annuler"
                                SupportedLanguage.ES -> "Deshacer"
                                SupportedLanguage.JA -> "元に戻す"
                                SupportedLanguage.IT -> "Annulla operazione"
                                else -> "Undo"
                            }.trimIndent()
                        }

                    // Localized string for View
                    val view: String
                        get() {
                            // Same fallback as undo: an unlisted language gets the English text.
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> "Ansicht"
                                SupportedLanguage.PTBR -> "Exibir"
                                SupportedLanguage.NL -> "Bekijken"
                                SupportedLanguage.FR -> "Aperçu"
                                SupportedLanguage.ES -> "Ver"
                                SupportedLanguage.JA -> "表示"
                                SupportedLanguage.IT -> "Visualizza"
                                else -> "View"
                            }.trimIndent()
                        }

                    // Localized strings for Complete
                    object Complete {
                        // Localized string for Success
                        val success: String
                            get() {
                                // The singular text takes no count. Use successMultiple when more
                                // than one task changed.
                                return when (currentLanguage) {
                                    SupportedLanguage.DE -> "Aufgabe abgeschlossen"
                                    SupportedLanguage.PTBR -> "Tarefa concluída"
                                    SupportedLanguage.NL -> "Taak voltooid"
                                    SupportedLanguage.FR -> "Tâche terminée"
                                    SupportedLanguage.ES -> "Tarea completada"
                                    SupportedLanguage.JA -> "タスク完了"
                                    SupportedLanguage.IT -> "Task completato"
                                    else -> "Task complete"
                                }.trimIndent()
                            }

                        // Localized string for SuccessMultiple
                        fun successMultiple(tasks: String): String {
                            // tasks is inserted before trimIndent runs, so leading spaces in the
                            // argument are dropped. If it holds several lines, their shared indent
                            // is removed too. For example, successMultiple("3 tasks") with the
                            // fallback language gives "3 tasks completed".
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> "$tasks abgeschlossen"
                                SupportedLanguage.PTBR -> "$tasks concluídas"
                                SupportedLanguage.NL -> "$tasks voltooid"
                                SupportedLanguage.FR -> "$tasks terminé"
                                SupportedLanguage.ES -> "$tasks completadas"
                                // The braces are required. Kotlin identifiers may contain Japanese
                                // letters, so without them the template would try to read a
                                // variable named tasksが.
                                SupportedLanguage.JA -> "${tasks}が完了しました"
                                SupportedLanguage.IT -> "$tasks completati"
                                else -> "$tasks completed"
                            }.trimIndent()
                        }

                        // Localized string for Error
                        val error: String
                            get() {
                                // This text speaks of a single task. No plural form exists, so a
                                // batch failure shows the same message.
                                return when (currentLanguage) {
                                    SupportedLanguage.DE -> "Aufgabe konnte nicht als fertiggestellt markiert werden"
                                    SupportedLanguage.PTBR -> "Não foi possível marcar a tarefa como concluída"
                                    SupportedLanguage.NL -> "Kon taak niet als voltooid markeren"
                                    SupportedLanguage.FR -> "Impossible de marquer la tâche comme terminée"
                                    SupportedLanguage.ES -> "No se pudo marcar la tarea como completada"
                                    SupportedLanguage.JA -> "タスクを完了とマークできませんでした"
                                    SupportedLanguage.IT -> "Impossibile contrassegnare il task come completato"
                                    else -> "Could not mark task as complete"
                                }.trimIndent()
                            }
                    }

                    // Localized string for Not Complete
                    object NotComplete {
                        // Localized string for Success
                        val success: String
                            get() {
                                // This is the inverse of Complete.success, meaning the task was
                                // marked not complete again.
                                return when (currentLanguage) {
                                    SupportedLanguage.DE -> "Aufgabe wiederhergestellt"
                                    SupportedLanguage.PTBR -> "Tarefa restaurada"
                                    SupportedLanguage.NL -> "Taak hersteld"
                                    SupportedLanguage.FR -> "Tâche restaurée"
                                    SupportedLanguage.ES -> "Tarea restaurada"
                                    SupportedLanguage.JA -> "タスクが復元されました"
                                    SupportedLanguage.IT -> "Task ripristinato"
                                    else -> "Task restored"
                                }.trimIndent()
                            }

                        // Localized string for Success Multiple
                        fun successMultiple(tasks: String): String {
                            // As in Complete.successMultiple, the count or label comes in whole
                            // through tasks. The word order differs by language, so callers must
                            // not add a verb of their own. successMultiple("2 tasks") with the
                            // fallback gives "2 tasks restored".
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> "$tasks wiederhergestellt"
                                SupportedLanguage.PTBR -> "$tasks restauradas"
                                SupportedLanguage.NL -> "$tasks hersteld"
                                SupportedLanguage.FR -> "$tasks restauré"
                                SupportedLanguage.ES -> "$tasks restauradas"
                                // Braces keep が out of the variable name, for the same reason as
                                // in Complete.successMultiple.
                                SupportedLanguage.JA -> "${tasks}が復元されました"
                                SupportedLanguage.IT -> "$tasks ripristinati"
                                else -> "$tasks restored"
                            }.trimIndent()
                        }

                        // Localized string for Error
                        val error: String
                            get() {
                                // This text speaks of a single task, matching Complete.error.
                                return when (currentLanguage) {
                                    SupportedLanguage.DE -> "Aufgabe konnte nicht wiederhergestellt werden"
                                    SupportedLanguage.PTBR -> "Não foi possível restaurar a tarefa"
                                    SupportedLanguage.NL -> "Kan taak niet herstellen"
                                    SupportedLanguage.FR -> "Impossible de restaurer la tâche"
                                    SupportedLanguage.ES -> "No se pudo restaurar tarea"
                                    SupportedLanguage.JA -> "タスクを復元できませんでした"
                                    SupportedLanguage.IT -> "Impossibile ripristinare il task"
                                    else -> "Could not restore task"
                                }.trimIndent()
                            }
                    }

                    // Localized strings for Errors
                    object Errors {
                        // Localized strings for No Permission
                        object NoPermission {
                            // Localized string for Title
                            val title: String
                                get() {
                                    // The title names editing generally, not completing or
                                    // restoring, so it fits either action.
                                    return when (currentLanguage) {
                                        SupportedLanguage.DE -> "Sie benötigen eine Berechtigung zum Bearbeiten dieser Aufgabe"
                                        SupportedLanguage.PTBR -> "Você precisa de permissão para editar esta tarefa"
                                        SupportedLanguage.NL -> "Je moet gemachtigd zijn om deze taak te bewerken"
                                        SupportedLanguage.FR -> "Vous avez besoin d'autorisations pour modifier cette tâche"
                                        SupportedLanguage.ES -> "Necesitas permiso para editar esta tarea"
                                        SupportedLanguage.JA -> "このタスクを編集する権限が必要です"
                                        SupportedLanguage.IT -> "È necessaria l'autorizzazione per modificare questo task"
                                        else -> "You need permission to edit this task"
                                    }.trimIndent()
                                }

                            // Localized string for Subtitle
                            val subtitle: String
                                get() {
                                    // Trailing punctuation is not consistent across languages;
                                    // only German ends with a period. Don't append one on top of
                                    // this text.
                                    return when (currentLanguage) {
                                        SupportedLanguage.DE -> "Bitte wenden Sie sich an Ihren Administrator."
                                        SupportedLanguage.PTBR -> "Entre em contato com seu administrador"
                                        SupportedLanguage.NL -> "Neem contact op met je beheerder"
                                        SupportedLanguage.FR -> "Contactez votre administrateur"
                                        SupportedLanguage.ES -> "Contacta con tu administrador"
                                        SupportedLanguage.JA -> "管理者に連絡してください"
                                        SupportedLanguage.IT -> "Contatta l'amministratore"
                                        else -> "Please contact your admin"
                                    }.trimIndent()
                                }
                        }
                    }
                }
            }
        }
    }
}
