package com.hubspot.android.sales.tasks

// Task editor strings: editor labels, snackbar, error messages, delete dialog and status labels,
// each picked by the current language whenever it is read.
object LocalizedStrings {

    /**
     * Sales and Tasks hold no values of their own. They only build the access path, for example
     * LocalizedStrings.Sales.Tasks.Editor.addToQueue, so renaming or moving either one changes
     * every place that reads these strings.
     */
    object Sales {
        object Tasks {

            object Editor {
                /**
                 * Each string is a computed getter, not a stored value. The when is evaluated
                 * against currentLanguage on every read, so a language change shows up the next
                 * time the property is read. Writing val addToQueue = when ... instead would fix
                 * the text in whatever language was current when Editor was first initialised.
                 */
                val addToQueue: String
                    get() = when (currentLanguage) {
                    // The raw string spans three lines: a line break, the text indented by twelve
                    // spaces, and a final line holding only indentation. The trimIndent() after
                    // the when drops the blank first and last lines and removes the common indent,
                    // so this branch yields exactly "Toevoegen aan weergave". Without it, the
                    // value would be "\n            Toevoegen aan weergave\n            ", with
                    // the line breaks and spaces showing in the UI.
                    SupportedLanguage.NL ->
                        """
            Toevoegen aan weergave
            """
                    SupportedLanguage.FR ->
                        """
            Ajouter à la vue
            """
                    SupportedLanguage.DE ->
                        """
            Zu Ansicht hinzufügen
            """
                    SupportedLanguage.IT ->
                        """
            Aggiungi a visualizzazione
            """
                    SupportedLanguage.PTBR ->
                        """
            Adicionar à exibição
            """
                    SupportedLanguage.ES ->
                        """
            Agregar a la vista
            """
                    // Any language not listed here, English included, falls through to the else
                    // text. A new SupportedLanguage value therefore compiles without changes and
                    // shows the English string until a branch is added for it.
                    SupportedLanguage.JA ->
                        """
            ビューに追加
            """
                    else ->
                        """
            Add to view
            """
                }.trimIndent()

                val editTask: String
                    get() = when (currentLanguage) {
                    SupportedLanguage.NL ->
                        """
            Taak bewerken
            """
                    SupportedLanguage.FR ->
                        """
            Modifier la tâche
            """
                    SupportedLanguage.DE ->
                        """
            Aufgabe bearbeiten
            """
                    SupportedLanguage.IT ->
                        """
            Modifica task
            """
                    SupportedLanguage.PTBR ->
                        """
            Editar tarefa
            """
                    SupportedLanguage.ES ->
                        """
            Editar tarea
            """
                    SupportedLanguage.JA ->
                        """
            タスクを編集
            """
                    else ->
                        """
            Edit task
            """
                }.trimIndent()

                val deleteTask: String
                    get() = when (currentLanguage) {
                    SupportedLanguage.NL ->
                        """
            Taak verwijderen
            """
                    SupportedLanguage.FR ->
                        """
            Supprimer la tâche
            """
                    SupportedLanguage.DE ->
                        """
            Aufgabe löschen
            """
                    SupportedLanguage.IT ->
                        """
            Elimina task
            """
                    SupportedLanguage.PTBR ->
                        """
            Excluir tarefa
            """
                    SupportedLanguage.ES ->
                        """
            Eliminar tarea
            """
                    SupportedLanguage.JA ->
                        """
            タスクを削除
            """
                    else ->
                        """
            Delete Task
            """
                }.trimIndent()

                val highPriority: String
                    get() = when (currentLanguage) {
                    SupportedLanguage.NL ->
                        """
            Hoge prioriteit
            """
                    SupportedLanguage.FR ->
                        """
            Priorité élevée
            """
                    SupportedLanguage.DE ->
                        """
            Hohe Priorität
            """
                    SupportedLanguage.IT ->
                        """
            Alta priorità
            """
                    SupportedLanguage.PTBR ->
                        """
            Alta prioridade
            """
                    SupportedLanguage.ES ->
                        """
            Prioridad alta
            """
                    SupportedLanguage.JA ->
                        """
            優先度高
            """
                    else ->
                        """
            High priority
            """
                }.trimIndent()

                val tipMention: String
                    get() = when (currentLanguage) {
                    SupportedLanguage.NL ->
                        """
            Tip: gebruik @ om iemand te vermelden
            """
                    // Raw strings do not process backslash escapes, so the no-break space has to
                    // be written as a template expression that produces U+00A0. French typography
                    // puts a space before the colon, and the no-break space keeps the colon from
                    // wrapping onto a line of its own. A plain space typed here would allow that
                    // break.
                    SupportedLanguage.FR ->
                        """
            Conseil${'\u00a0'}: utilisez @ pour mentionner quelqu'un
            """
                    SupportedLanguage.DE ->
                        """
            Tipp: Verwenden Sie @, um jemanden zu erwähnen
            """
                    SupportedLanguage.IT ->
                        """
            Suggerimento: utilizza @ per menzionare qualcuno
            """
                    SupportedLanguage.PTBR ->
                        """
            Dica: use @ para mencionar alguém
            """
                    SupportedLanguage.ES ->
                        """
            Consejo: Usa @ para mencionar a alguien
            """
                    SupportedLanguage.JA ->
                        """
            ヒント：他のユーザーをメンションするには@を使用します
            """
                    else ->
                        """
            Tip: Use @ to mention someone
            """
                }.trimIndent()

                /**
                 * These literals are indented deeper than those in Editor. trimIndent() removes
                 * the smallest indent shared by the non-blank lines, whatever it is, so nesting
                 * depth never leaks into the text.
                 */
                object Snackbar {
                    val taskCreated: String
                        get() = when (currentLanguage) {
                        // The branch order differs from property to property and has no effect.
                        // Each case names a different language, so at most one branch can match.
                        SupportedLanguage.ES ->
                            """
              Tarea creada
              """
                        SupportedLanguage.NL ->
                            """
              Taak aangemaakt
              """
                        SupportedLanguage.DE ->
                            """
              Aufgabe erstellt
              """
                        SupportedLanguage.IT ->
                            """
              Task creato
              """
                        SupportedLanguage.FR ->
                            """
              Tâche créée
              """
                        SupportedLanguage.JA ->
                            """
              作成されたタスク
              """
                        SupportedLanguage.PTBR ->
                            """
              Tarefa criada
              """
                        else ->
                            """
              Task created
              """
                    }.trimIndent()
                }

                /**
                 * Permission exposes title, while the other groups expose message. Code reading
                 * these has to use the member name of the specific group.
                 */
                object ErrorMessage {
                    object Permission {
                        val title: String
                            get() = when (currentLanguage) {
                            // The German text ends with a full stop and the English fallback does
                            // not. Each string is returned exactly as written, with only the
                            // indentation and the blank first and last lines removed.
                            SupportedLanguage.DE ->
                                """
                Diese Aufgabe konnte nicht aktualisiert werden, da Sie nicht über eine Berechtigung zum Bearbeiten verfügen.
                """
                            SupportedLanguage.NL ->
                                """
                Deze taak is niet bijgewerkt omdat je geen toestemming hebt om te bewerken
                """
                            SupportedLanguage.ES ->
                                """
                No se pudo actualizar esta tarea porque no tienes permiso para editar
                """
                            SupportedLanguage.PTBR ->
                                """
                Não foi possível atualizar essa tarefa, pois você não tem permissão para editar
                """
                            SupportedLanguage.FR ->
                                """
                Impossible de mettre à jour cette tâche, car vous n'avez pas l'autorisation de modification
                """
                            SupportedLanguage.IT ->
                                """
                Impossibile aggiornare questo task poiché non disponi dell'autorizzazione per modificare 
                """
                            SupportedLanguage.JA ->
                                """
                編集する権限がないため、このタスクを更新できませんでした
                """
                            else ->
                                """
                Could not update this task as you don't have permission to edit
                """
                        }.trimIndent()
                    }

                    object LoadQueue {
                        val message: String
                            get() = when (currentLanguage) {
                            SupportedLanguage.IT ->
                                """
                Si è verificato un problema durante il caricamento dell'elenco delle visualizzazioni. Riprova.
                """
                            SupportedLanguage.DE ->
                                """
                Beim Laden Ihrer Liste der Ansichten ist ein Problem aufgetreten. Bitte versuchen Sie es erneut.
                """
                            SupportedLanguage.NL ->
                                """
                Er is een probleem opgetreden bij het laden van je weergavelijst. Probeer het nog een keer.
                """
                            SupportedLanguage.ES ->
                                """
                Hubo un problema al cargar la lista de vistas. Inténtalo nuevamente.
                """
                            SupportedLanguage.JA ->
                                """
                ビューリストの読み込みで問題が発生しました。もう一度お試しください。
                """
                            SupportedLanguage.PTBR ->
                                """
                Ocorreu um problema ao carregar sua lista de visualização. Tente novamente.
                """
                            SupportedLanguage.FR ->
                                """
                Un problème s'est produit lors du chargement de votre liste des vues. Veuillez réessayer.
                """
                            else ->
                                """
                There was a problem loading your view list. Please try again.
                """
                        }.trimIndent()
                    }

                    object LoadAssociations {
                        val message: String
                            get() = when (currentLanguage) {
                            SupportedLanguage.DE ->
                                """
                Beim Laden der Zuordnungen ist ein Problem aufgetreten
                """
                            SupportedLanguage.FR ->
                                """
                Un problème s'est produit lors du chargement des associations
                """
                            SupportedLanguage.JA ->
                                """
                関連付けの読み込みで問題が発生しました。
                """
                            SupportedLanguage.NL ->
                                """
                Er is een probleem opgetreden bij het laden van de koppelingen
                """
                            SupportedLanguage.ES ->
                                """
                Hubo un problema al cargar las asociaciones.
                """
                            SupportedLanguage.PTBR ->
                                """
                Ocorreu um problema ao carregar as associações
                """
                            SupportedLanguage.IT ->
                                """
                Si è verificato un problema durante il caricamento delle associazioni
                """
                            else ->
                                """
                There was a problem loading the associations
                """
                        }.trimIndent()
                    }

                    object SelectingQueue {
                        val message: String
                            get() = when (currentLanguage) {

                            SupportedLanguage.PTBR ->
                                """
                Ocorreu um problema ao selecionar uma exibição. Tente novamente.
                """
                            SupportedLanguage.NL ->
                                """
                Er is een probleem opgetreden bij het selecteren van een weergave. Probeer het opnieuw.
                """
                            SupportedLanguage.IT ->
                                """
                Si è verificato un problema durante la selezione di una visualizzazione. Riprova.
                """
                            SupportedLanguage.JA ->
                                """
                ビューの選択で問題が発生しました。もう一度お試しください。
                """
                            SupportedLanguage.ES ->
                                """
                Hubo un problema al seleccionar una vista. Inténtalo de nuevo.
                """
                            SupportedLanguage.FR ->
                                """
                Un problème s'est produit lors de la sélection d'une vue. Veuillez réessayer.
                """
                            SupportedLanguage.DE ->
                                """
                Beim Auswählen einer Ansicht ist ein Problem aufgetreten. Bitte versuchen Sie es erneut.
                """
                            else ->
                                """
                There was a problem selecting a view. Please try again.
                """
                        }.trimIndent()
                    }

                    object TaskCreation {
                        val message: String
                            get() = when (currentLanguage) {
                            SupportedLanguage.PTBR ->
                                """
                Ocorreu um problema ao criar a tarefa.
                """
                            SupportedLanguage.FR ->
                                """
                Un problème s'est produit lors de la création de la tâche.
                """
                            SupportedLanguage.IT ->
                                """
                Si è verificato un problema durante la creazione del task.
                """
                            SupportedLanguage.JA ->
                                """
                タスクの作成で問題が発生しました。
                """
                            SupportedLanguage.NL ->
                                """
                Er is een probleem opgetreden bij het aanmaken van de taak.
                """
                            SupportedLanguage.DE ->
                                """
                Beim Erstellen der Aufgabe ist ein Problem aufgetreten.
                """
                            SupportedLanguage.ES ->
                                """
                Hubo un problema al crear la tarea.
                """
                            else ->
                                """
                There was a problem creating the task.
                """
                        }.trimIndent()
                    }
                }

                /**
                 * title, confirm and cancel are read independently, each against currentLanguage
                 * at the moment it is read. A language change between reads would give a dialog
                 * that mixes languages.
                 */
                object DeleteDialog {

                    val title: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.JA ->
                            """
              このタスクを削除しますか？
              """
                        SupportedLanguage.IT ->
                            """
              Desideri eliminare questo task?
              """
                        SupportedLanguage.NL ->
                            """
              Weet je zeker dat je deze taak wilt verwijderen?
              """
                        // As in tipMention, the space before the question mark is U+00A0, so the
                        // question mark stays on the same line as the last word.
                        SupportedLanguage.FR ->
                            """
              Voulez-vous vraiment supprimer cette tâche${'\u00a0'}?
              """
                        SupportedLanguage.PTBR ->
                            """
              Tem certeza de que deseja excluir essa tarefa?
              """
                        SupportedLanguage.DE ->
                            """
              Möchten Sie diese Aufgabe wirklich löschen?
              """
                        SupportedLanguage.ES ->
                            """
              ¿Seguro que deseas eliminar esta tarea?
              """
                        else ->
                            """
              Are you sure you want to delete this task?
              """
                    }.trimIndent()

                    val confirm: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.JA ->
                            """
              削除
              """
                        SupportedLanguage.IT ->
                            """
              Elimina
              """
                        SupportedLanguage.NL ->
                            """
              Verwijderen
              """
                        SupportedLanguage.FR ->
                            """
              Supprimer
              """
                        SupportedLanguage.PTBR ->
                            """
              Excluir
              """
                        SupportedLanguage.DE ->
                            """
              Löschen
              """
                        SupportedLanguage.ES ->
                            """
              Eliminar
              """
                        else ->
                            """
              Delete
              """
                    }.trimIndent()

                    val cancel: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.JA ->
                            """
              キャンセル
              """
                        SupportedLanguage.IT ->
                            """
              Annulla
              """
                        SupportedLanguage.NL ->
                            """
              Annuleren
              """
                        SupportedLanguage.FR ->
                            """
              Annuler
              """
                        // Portuguese (Brazil) and Spanish share this branch because the word is
                        // identical. To change the text for only one of them, split the branch
                        // first, otherwise both languages change.
                        SupportedLanguage.PTBR, SupportedLanguage.ES ->
                            """
              Cancelar
              """
                        SupportedLanguage.DE ->
                            """
              Abbrechen
              """
                        else ->
                            """
              Cancel
              """
                    }.trimIndent()
                }

                /**
                 * label, incomplete and complete are separate strings. Each one is translated on
                 * its own, and none is built from another.
                 */
                object Status {
                    val label: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.DE ->
                            """
              Markiert als
              """
                        // Spanish and Portuguese (Brazil) share this branch because the text is
                        // identical. Split it before changing the wording for only one of them.
                        SupportedLanguage.ES, SupportedLanguage.PTBR ->
                            """
              Marcado como
              """
                        SupportedLanguage.IT ->
                            """
              Contrassegnati come
              """
                        SupportedLanguage.NL ->
                            """
              Gemarkeerd als
              """
                        // Only the Japanese label ends with its own full-width colon. The other
                        // languages end without punctuation, so the trailing character of this
                        // label is not the same across languages.
                        SupportedLanguage.JA ->
                            """
              次としてマーク：
              """
                        SupportedLanguage.FR ->
                            """
              Marqué en tant que
              """
                        else ->
                            """
              Marked as
              """
                    }.trimIndent()

                    /**
                     * The grammatical form varies by language: the Spanish and Italian words are
                     * plural, the others singular. Each branch is used exactly as written and is
                     * never adjusted for count.
                     */
                    val incomplete: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.DE ->
                            """
              Unvollständig
              """
                        SupportedLanguage.ES ->
                            """
              Incompletas
              """
                        SupportedLanguage.PTBR ->
                            """
              Incompleto
              """
                        SupportedLanguage.IT ->
                            """
              Incompleti
              """
                        SupportedLanguage.NL ->
                            """
              Niet voltooid
              """
                        SupportedLanguage.JA ->
                            """
              未完了
              """
                        SupportedLanguage.FR ->
                            """
              Incomplet
              """
                        else ->
                            """
              Incomplete
              """
                    }.trimIndent()

                    /**
                     * Some of these are verb forms and some are adjectives, for example "Concluir"
                     * next to "Abgeschlossen". The getter returns whichever form is written in the
                     * branch, with no further processing.
                     */
                    val complete: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.DE ->
                            """
              Abgeschlossen
              """
                        SupportedLanguage.ES ->
                            """
              Completadas
              """
                        SupportedLanguage.PTBR ->
                            """
              Concluir
              """
                        SupportedLanguage.IT ->
                            """
              Completa
              """
                        SupportedLanguage.NL ->
                            """
              Voltooien
              """
                        SupportedLanguage.JA ->
                            """
              完了
              """
                        SupportedLanguage.FR ->
                            """
              Terminer
              """
                        else ->
                            """
              Complete
              """
                    }.trimIndent()
                }
            }
        }
    }
}
