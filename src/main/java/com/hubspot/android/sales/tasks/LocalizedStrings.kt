package com.hubspot.android.sales.tasks

/**
 * Each getter picks one string per language from getCurrentLanguage() on every call and caches
 * nothing, so a language change shows on the next call. The nested object names form the lookup
 * path, e.g. LocalizedStrings.Sales.Tasks.Views.BottomSheet.getPhone().
 */
object LocalizedStrings {
    object Sales {
        object Tasks {
            /**
             * Any language value without its own branch falls through to else and gets English. A
             * language added later to SupportedLanguage therefore shows English here until a
             * branch is written; the build does not fail.
             */
            fun getTitle(): String {
                return when(getCurrentLanguage()) {
                    // trimIndent() drops the blank first and last lines of the raw string and the
                    // indentation shared by its lines, so this branch returns exactly "Aufgaben",
                    // with no newline or leading spaces. Every literal in this file relies on
                    // that. A text line indented less than the others would reduce the indentation
                    // removed from all of them.
                    SupportedLanguage.DE -> """
          Aufgaben
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Tâches
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Task
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Tareas
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Tarefas
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Taken
          """.trimIndent()
                    SupportedLanguage.JA -> """
          タスク
          """.trimIndent()
                    else -> """
          Tasks
          """.trimIndent()
                }
            }

            object Views {

                object BottomSheet {

                    fun getPhone(): String {
                        return when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
              Telefonnummer
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Numéro de téléphone
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Numero di telefono
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Número de teléfono
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Número de telefone
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Telefoonnummer
              """.trimIndent()
                            SupportedLanguage.JA -> """
              電話番号
              """.trimIndent()
                            else -> """
              Phone number
              """.trimIndent()
                        }
                    }

                    fun getMobile(): String {
                        return when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
              Handynummer
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Numéro de téléphone mobile
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Numero di cellulare
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Número de teléfono celular
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Número de telefone celular
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Mobiel telefoonnummer
              """.trimIndent()
                            SupportedLanguage.JA -> """
              携帯電話番号
              """.trimIndent()
                            else -> """
              Mobile phone number
              """.trimIndent()
                        }
                    }
                }
            }

            object Queue {

                fun getTitle(): String {
                    return when(getCurrentLanguage()) {
                        // The branch order differs from one getter to the next. Each branch
                        // matches one distinct value, so the order has no effect on the result.
                        SupportedLanguage.NL -> """
            Weergave kiezen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Ansicht auswählen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Sélectionner une vue
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Scegli visualizzazione
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Elegir vista
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Escolher exibição
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ビューを選択
            """.trimIndent()
                        else -> """
            Choose view
            """.trimIndent()
                    }
                }
            }

            /**
             * The title, message and button text each read the language separately, the same as in
             * every other object here.
             */
            object EmptyPanel {

                fun getTitle(): String {
                    return when(getCurrentLanguage()) {
                        SupportedLanguage.NL -> """
            Je bent helemaal bij
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Sie sind voll beschäftigt.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Vous avez du retard à rattraper
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Hai completato tutto
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eso es todo
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Você fez todas as suas tarefas
            """.trimIndent()
                        SupportedLanguage.JA -> """
            遅れはありません
            """.trimIndent()
                        else -> """
            You're all caught up
            """.trimIndent()
                    }
                }

                fun getMessage(): String {
                    return when(getCurrentLanguage()) {
                        SupportedLanguage.NL -> """
            Goed werk
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Sehr schön!
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Bon travail${'\u00a0'}!
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Bel lavoro
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Buen trabajo
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Bom trabalho
            """.trimIndent()
                        SupportedLanguage.JA -> """
            完了です
            """.trimIndent()
                        else -> """
            Nice work
            """.trimIndent()
                    }
                }

                fun getGoToTasks(): String {
                    return when(getCurrentLanguage()) {
                        SupportedLanguage.NL -> """
            Naar Taken gaan
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Zu den Aufgaben
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Accéder aux tâches
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Vai ai task
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Ir a las tareas
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Ir para as tarefas
            """.trimIndent()
                        SupportedLanguage.JA -> """
            タスクに移動
            """.trimIndent()
                        else -> """
            Go to tasks
            """.trimIndent()
                    }
                }
            }

            /**
             * Strings used directly by Detail live here. Its error, unsupported-edit alert and
             * not-found texts sit in the nested objects below.
             */
            object Detail {

                fun getActionButton(): String {
                    return when(getCurrentLanguage()) {
                        SupportedLanguage.NL -> """
            Afsluiten
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Fermer
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Schließen
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Cerrar
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Fechar
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Chiudi
            """.trimIndent()
                        SupportedLanguage.JA -> """
            閉じる
            """.trimIndent()
                        else -> """
            Close
            """.trimIndent()
                    }
                }

                object Error {

                    fun getRetry(): String {
                        return when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
              Erneut versuchen
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Réessayer
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Riprova
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Vuelve a intentarlo
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Tentar novamente
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Opnieuw proberen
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

                object EditingUnsupportedTaskTypeAlert {

                    fun getMessage(): String {
                        return when(getCurrentLanguage()) {
                            // Each message stays on one source line. A line break inside the raw
                            // string would survive trimIndent() and appear in the returned text.
                            SupportedLanguage.NL -> """
              Het bewerken van taken zonder tijdslimiet of herhalende taken wordt momenteel niet ondersteund op mobiele apparaten. Bewerk deze taken in op een desktopcomputer.
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Die Bearbeitung von zeitlosen oder wiederkehrenden Aufgaben wird derzeit nicht auf Mobilgeräten unterstützt. Bitte bearbeiten Sie diese Aufgaben auf dem Desktop.
              """.trimIndent()
                            SupportedLanguage.FR -> """
              La modification du temps restant ou d'une tâche récurrente n'est actuellement pas prise en charge sur mobile. Modifiez ces tâches sur la version bureau.
              """.trimIndent()
                            SupportedLanguage.IT -> """
              La modifica di task senza tempo o ricorrenti non è attualmente supportata su dispositivo mobile. Modifica questi task sul desktop.
              """.trimIndent()
                            SupportedLanguage.ES -> """
              La edición de tareas sin límites de tiempo o recurrentes no se admite en dispositivos móviles. Edita estas tareas en equipos de escritorio.
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              A edição de tarefas permanentes ou recorrentes não é suportada no momento em dispositivos móveis. Edite estas tarefas em um computador.
              """.trimIndent()
                            SupportedLanguage.JA -> """
              モバイルでは無期限のタスクまたは定期的なタスクの編集は現在サポートされていません。デスクトップでこれらのタスクを編集してください。
              """.trimIndent()
                            else -> """
              Editing of timeless or recurring task is currently not supported on Mobile. Please edit these Tasks on desktop.
              """.trimIndent()
                        }
                    }

                    fun getCancel(): String {
                        return when(getCurrentLanguage()) {
                            SupportedLanguage.NL -> """
              Annuleren
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Abbrechen
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Annuler
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Annulla
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Cancelar
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Cancelar
              """.trimIndent()
                            SupportedLanguage.JA -> """
              キャンセル
              """.trimIndent()
                            else -> """
              Cancel
              """.trimIndent()
                        }
                    }
                }

                /**
                 * getTitle and getBody are separate lookups that each read the current language. A
                 * language switch between the two calls would return a title and a body in
                 * different languages.
                 */
                object NotFound {

                    fun getTitle(): String {
                        return when(getCurrentLanguage()) {
                            SupportedLanguage.NL -> """
              Deze taak bestaat niet meer.
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Diese Aufgabe ist nicht mehr vorhanden.
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Cette tâche n'existe plus.
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Questo task non esiste più
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Esta tarea ya no existe.
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Essa tarefa não existe mais.
              """.trimIndent()
                            SupportedLanguage.JA -> """
              このタスクはもう存在していません。
              """.trimIndent()
                            else -> """
              This task no longer exists.
              """.trimIndent()
                        }
                    }

                    fun getBody(): String {
                        return when(getCurrentLanguage()) {
                            SupportedLanguage.NL -> """
              Deze taak is mogelijk verwijderd door een andere gebruiker.
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Diese Aufgabe wurde möglicherweise von einem anderen Benutzer gelöscht.
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Cette tâche a peut-être été supprimée par un autre utilisateur.
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Questo task potrebbe essere stato eliminato da un altro utente.
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Otra usuario podría haber eliminado esta tarea.
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Essa tarefa pode ter sido excluída por outro usuário.
              """.trimIndent()
                            SupportedLanguage.JA -> """
              このタスクは別のユーザーによって削除された可能性があります。
              """.trimIndent()
                            else -> """
              This task may have been deleted by another user.
              """.trimIndent()
                        }
                    }
                }
            }
        }
    }
}
