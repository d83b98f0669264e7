/*
 * Supplies the user-facing text of the sales task screens through singleton objects, nested so
 * that a caller's dotted path names the screen and the element. Each accessor is a getter-only
 * property or a function. It runs a when over the current SupportedLanguage at the moment it is
 * called, picks a string literal, interpolates any argument, and passes the result through
 * trimIndent. Nothing is cached and no object holds state; the only shared input is the language,
 * read as getCurrentLanguage() in some groups and currentLanguage in others. A constant a when
 * does not list falls to its else branch, which holds the English text.
 */
package com.hubspot.android.sales.tasks

import com.hubspot.android.sales.tasks.SupportedLanguage.*
import kotlin.text.trimIndent

/**
 * Localized text accessors and formatters for the task actions, the due-date picker and the
 * due-date list options. The current language comes from the localization helpers.
 */
// Nested objects for the sales task date picker (reminder, repeating) and the task index,
// each property returning a localized, trimmed string for the current language.
/**
 * Static class for localized strings.
 */
/**
 * Localized text for the task index screens (filter, lists, future, empty and sort)
 * and for the follow-up task prompts, chosen by the current language.
 */
/**
 * Strings are grouped in nested objects and read as, for example,
 * LocalizedStrings.Sales.Tasks.Editor.newTask, with no instance of the class needed. Languages not
 * covered resolve to English.
 */
// Task editor strings: editor labels, snackbar, error messages, delete dialog and status labels,
// each picked by the current language whenever it is read.
object LocalizedStrings {
    /**
     * The nesting mirrors the lookup path, so a caller reads a string as
     * LocalizedStrings.Sales.Tasks.DatePicker.Reminder.title. Renaming or moving an object changes
     * that path for every caller.
     */
    // Localized strings for Sales
    object Sales {
        // Localized strings for Tasks
        object Tasks {
            /**
             * Rebuilds the text on every call instead of holding it in a val, so a language switch
             * shows up the next time a caller asks. The when yields a raw string that spans three
             * source lines. trimIndent drops the blank first and last lines and the indent they
             * share, so the caller gets a single line with no newline and no padding.
             */
            fun getTitle(): String {
                // The when is an expression whose value is returned. Each SupportedLanguage
                // constant can equal only one condition, so reordering the branches changes no
                // result. Only the else branch has a fixed role: it catches every value not named,
                // including any constant added to the enum later.
                return when(getCurrentLanguage()) {
                    // Worked trace for this branch: the literal is a newline, a line of leading
                    // spaces followed by the word, a newline, and a last line of spaces only.
                    // trimIndent treats the first and last lines as blank and removes them, then
                    // cuts the common leading spaces, leaving just the word.
                    SupportedLanguage.DE -> """
          Aufgaben
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Tâches
          """.trimIndent()
                    // The IT text differs from the else text by one letter, so IT needs its own
                    // branch; without it, IT would fall through to else and get the plural form.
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
                    // The JA literal is written directly as characters inside the raw string
                    // rather than as escapes. trimIndent measures only whitespace, so it trims
                    // this branch the same way as the others.
                    SupportedLanguage.JA -> """
          タスク
          """.trimIndent()
                    else -> """
          Tasks
          """.trimIndent()
                }
            }

            /**
             * Views has no members of its own apart from BottomSheet; it only adds a level to the
             * path, so callers reach these labels as Tasks.Views.BottomSheet.getPhone().
             */
            object Views {
                /**
                 * Holds the two phone-number labels as functions rather than properties, so Kotlin
                 * callers invoke them with parentheses and get a fresh lookup on every call.
                 */
                object BottomSheet {

                    /**
                     * Each call reads the language once through getCurrentLanguage() and keeps
                     * nothing afterwards; the selected raw string is trimmed in its own branch
                     * before it is returned.
                     */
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

                    /**
                     * getPhone() and getMobile() each read the language on their own. Two labels
                     * fetched on either side of a language change can therefore come back in
                     * different languages.
                     */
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
            /**
             * Inside Queue, an unqualified getTitle() resolves to this object's own function, the
             * innermost one, not to Tasks.getTitle(). From outside, callers spell out
             * Tasks.Queue.getTitle().
             */
            object Queue {

                /**
                 * This when lists NL first, while Tasks.getTitle lists DE first. Conditions are
                 * compared by equality against distinct enum constants, so the order has no effect
                 * on which text comes back.
                 */
                fun getTitle(): String {
                    return when(getCurrentLanguage()) {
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
             * Groups the three texts of an empty-state panel. Each is a separate function, so a
             * caller that needs all three performs three independent language lookups.
             */
            object EmptyPanel {

                /**
                 * Same selection pattern as Queue.getTitle: seven named constants and the else
                 * branch carrying the English text.
                 */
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

                /**
                 * Independent of getTitle(): neither calls the other, so either can be shown
                 * without the other. Its result is trimmed per branch like the title's.
                 */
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

                /**
                 * Each branch returns the same text as the matching branch of Today.viewAll. The
                 * two are separate whens, so editing the wording in one leaves the other
                 * unchanged.
                 */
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
             * Error, EditingUnsupportedTaskTypeAlert and NotFound are nested inside Detail, so
             * their paths all start with Tasks.Detail. The action-button label sits directly on
             * Detail.
             */
            object Detail {

                /**
                 * A function rather than a property, unlike the Actions group, so callers write
                 * getActionButton(). The when is in a block body with an explicit return, and
                 * trimIndent is applied inside each branch.
                 */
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

                /**
                 * Declaring an object named Error here shadows kotlin.Error inside Detail, so an
                 * unqualified Error within Detail means this object. Index and Today hold their
                 * own Error objects, each reached by its full path.
                 */
                object Error {

                    /**
                     * The retry label here and Today.Error.button return the same text in every
                     * branch except ES. They are separate whens and change independently of each
                     * other.
                     */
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
                /**
                 * Supplies only the words of an alert whose message says some task kinds cannot be
                 * edited. The object holds no check of its own, and its cancel label is a separate
                 * copy from Actions.cancel.
                 */
                object EditingUnsupportedTaskTypeAlert {

                    /**
                     * The message is one long line in every branch. trimIndent neither wraps nor
                     * shortens it; it only removes the indent and the blank lines around it.
                     */
                    fun getMessage(): String {
                        return when(getCurrentLanguage()) {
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

                    /**
                     * Returns, branch for branch, the same text as Actions.cancel and
                     * Editor.DeleteDialog.cancel. Each of the three has its own when, so changing
                     * one wording leaves the other two as they were.
                     */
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
                 * Title and body for a task that could not be found. getTitle and getBody are
                 * independent functions and can be used apart.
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

                    /**
                     * The body is returned whole. The function takes no argument, so the text
                     * cannot name who removed the task.
                     */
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
            /**
             * Uses the bare constants FR, ES and so on, which the SupportedLanguage.* import at
             * the top brings into scope. trimIndent is applied once to the value of the whole when
             * instead of in each branch; both forms give the same result.
             */
            object Actions {
                /**
                 * Expression-bodied. The when selects a template, $name is spliced in while the
                 * string is built, and trimIndent runs afterwards on the whole value. With the
                 * name X, the else branch is a newline, an indented line ending in X, a newline
                 * and trailing spaces. trimIndent removes the blank first and last lines and the
                 * common indent, leaving the single line that ends in X.
                 */
                fun salesNavigatorInMail(name: String) = when (getCurrentLanguage()) {
                    // These raw strings have no trimIndent of their own; the call after the
                    // closing brace of the when applies to whichever branch was taken.
                    FR -> """
            Envoyer un InMail à $name
            """

                    ES -> """
            Enviar InMail a $name
            """

                    PTBR -> """
            Enviar InMail para $name
            """

                    NL -> """
            InMail verzenden naar $name
            """

                    DE -> """
            InMail an $name senden
            """

                    IT -> """
            Invia InMail a $name
            """

                    // ${name} needs braces because the characters after it are letters that Kotlin
                    // accepts in identifiers. Written as $name, the template would read them as
                    // part of a longer name that does not resolve.
                    JA -> """
            InMailを${name}さんに送信
            """

                    else -> """
            Send InMail to $name
            """
                }.trimIndent()

                /**
                 * trimIndent runs after interpolation, so the argument takes part in the indent
                 * count. Example: name is A, a line break, then B. The line holding B has no
                 * indent, so the common indent becomes zero, and the result keeps the template's
                 * leading spaces on the first line, with B on a second line.
                 */
                fun salesNavigatorConnect(name: String) = when (getCurrentLanguage()) {
                    FR -> """
            Se connecter avec $name
            """

                    ES -> """
            Contactar con $name
            """

                    PTBR -> """
            Conectar com $name
            """

                    NL -> """
            Koppelen met $name
            """

                    // DE places the name inside the sentence. A template is plain string building,
                    // so the result depends only on where $name sits in the branch.
                    DE -> """
            Mit $name verknüpfen
            """

                    IT -> """
            Connessione con $name
            """

                    // The name starts the JA text. If name is empty, the line holds only the
                    // remaining characters after the indent, and trimIndent returns them with no
                    // leading gap.
                    JA -> """
            ${name}さんとつながる
            """

                    else -> """
            Connect with $name
            """
                }.trimIndent()

                /**
                 * An empty name in the else branch leaves a trailing space. The line is the
                 * indent, the verb and a space, and trimIndent cuts the indent and the blank edge
                 * lines but never spaces at the end of a line.
                 */
                fun call(name: String) = when (getCurrentLanguage()) {
                    FR -> """
            Appeler $name
            """

                    ES -> """
            Llamar a $name
            """

                    // With the name first, an empty name turns the line into the indent plus one
                    // more space before the verb. That extra space becomes part of the common
                    // indent, so trimIndent returns the verb alone, with no leading space.
                    NL -> """
            $name bellen
            """

                    PTBR -> """
            Ligar para $name
            """

                    DE -> """
            $name anrufen
            """

                    // Braces around name for the same identifier reason as the JA branch of the
                    // first function in this object.
                    JA -> """
            ${name}さんに電話をかける
            """

                    IT -> """
            Contatta $name
            """

                    else -> """
            Call $name
            """
                }.trimIndent()

                /**
                 * A getter-only property with no backing field, so each read runs the when again
                 * and follows the language at that moment. Its type, String, is inferred from the
                 * trimIndent call.
                 */
                val nextTask
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            次のタスク
            """

                        FR -> """
            Nouvelle tâche
            """

                        ES -> """
            Tarea siguiente
            """

                        NL -> """
            Volgende taak
            """

                        PTBR -> """
            Próxima tarefa
            """

                        DE -> """
            Nächste Aufgabe
            """

                        IT -> """
            Task successivo
            """

                        else -> """
            Next Task
            """
                    }.trimIndent()

                /**
                 * A fixed label, read without parentheses, unlike the name-taking functions in
                 * this object. Like nextTask, it is recomputed on each read.
                 */
                val edit
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            編集
            """

                        FR -> """
            Modifier
            """

                        // A when condition can list several constants separated by commas. ES and
                        // PTBR share one branch here because their texts are identical, and the
                        // branch matches when the language equals either one.
                        ES, PTBR -> """
            Editar
            """

                        NL -> """
            Bewerken
            """

                        DE -> """
            Bearbeiten
            """

                        IT -> """
            Modifica
            """

                        else -> """
            Edit
            """
                    }.trimIndent()

                /**
                 * Builds a phrase around the given name. In NL the name comes first, in JA it is
                 * wrapped in ${...} for the identifier reason above, and in the other branches it
                 * ends the text.
                 */
                fun email(name: String) = when (getCurrentLanguage()) {
                    JA -> """
            ${name}さんにEメールを送信する
            """
                    FR -> """
            Envoyer un e-mail à $name
            """
                    DE -> """
            E-Mail an $name senden
            """
                    IT -> """
            Invia un'e-mail a $name
            """
                    NL -> """
            $name e-mailen
            """
                    ES -> """
            Enviar correo a $name
            """
                    PTBR -> """
            Enviar e-mail para $name
            """
                    else -> """
            Email $name
            """
                }.trimIndent()

                /**
                 * ES and PTBR share one branch; every other listed constant has its own text, and
                 * anything unlisted gets the else text.
                 */
                val cancel
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            キャンセル
            """
                        FR -> """
            Annuler
            """
                        DE -> """
            Abbrechen
            """
                        IT -> """
            Annulla
            """
                        NL -> """
            Annuleren
            """
                        ES, PTBR -> """
            Cancelar
            """
                        else -> """
            Cancel
            """
                    }.trimIndent()

                /**
                 * One branch per listed constant, with no shared conditions; the ES and PTBR texts
                 * differ here, so they cannot be merged as in cancel.
                 */
                val save
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            保存
            """
                        FR -> """
            Sauvegarder
            """
                        ES -> """
            Guardar
            """
                        PTBR -> """
            Salvar
            """
                        NL -> """
            Opslaan
            """
                        DE -> """
            Speichern
            """
                        IT -> """
            Salva
            """
                        else -> """
            Save
            """
                    }.trimIndent()
            }
            /**
             * Labels for the due-date picker. Nested inside are the quick-choice list, the
             * reminder settings and the repeat settings, reached as Tasks.DatePicker.DueDatesList,
             * Tasks.DatePicker.Reminder and Tasks.DatePicker.Repeating.
             */
            object DatePicker {
                /**
                 * Returns, branch for branch, the same text as Index.Sort.dueDate, from a separate
                 * when, so editing one leaves the other unchanged.
                 */
                val title
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            期日
            """
                        FR -> """
            Date d'échéance
            """
                        ES -> """
            Fecha de vencimiento
            """
                        PTBR -> """
            Data de vencimento
            """
                        NL -> """
            Einddatum
            """
                        DE -> """
            Fälligkeitsdatum
            """
                        IT -> """
            Data di scadenza
            """
                        else -> """
            Due Date
            """
                    }.trimIndent()

                /**
                 * Labels the time part of the due date separately from title, so each field can
                 * carry its own wording per language.
                 */
                val dueTime
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            期日
            """
                        FR -> """
            Heure d'échéance
            """
                        ES -> """
            Hora de vencimiento
            """
                        DE -> """
            Uhrzeit der Fälligkeit
            """
                        NL -> """
            Einddatum
            """
                        PTBR -> """
            Hora de vencimento
            """
                        IT -> """
            Ora di scadenza
            """
                        else -> """
            Due Time
            """
                    }.trimIndent()

                /**
                 * DE and IT share one branch because their text is the same; that shared text
                 * differs from the else text only by a hyphen.
                 */
                val titleFollowUp
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            フォローアップ
            """
                        FR -> """
            Suivi
            """
                        ES -> """
            Seguimiento
            """
                        NL -> """
            Vervolg
            """
                        PTBR -> """
            Acompanhamento
            """
                        DE, IT -> """
            Follow-up
            """
                        else -> """
            Follow up
            """
                    }.trimIndent()

                /**
                 * Names such as _2Days begin with an underscore because a Kotlin identifier cannot
                 * start with a digit. Only labels live here; no date is computed in this object.
                 */
                object DueDatesList {
                    // Returns, branch for branch, the same text as Index.DueDate.today, but
                    // through a separate when.
                    val today
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              今日
              """
                            FR -> """
              Aujourd'hui
              """
                            ES -> """
              Hoy
              """
                            IT -> """
              Oggi
              """
                            PTBR -> """
              Hoje
              """
                            NL -> """
              Vandaag
              """
                            DE -> """
              Heute
              """
                            else -> """
              Today
              """
                        }.trimIndent()
                    // The NL and DE branches return the same word yet are written as two branches.
                    // Merging them into one comma-separated condition would give the same results.
                    val tomorrow
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              明日
              """
                            FR -> """
              Demain
              """
                            ES -> """
              Mañana
              """
                            IT -> """
              Domani
              """
                            PTBR -> """
              Amanhã
              """
                            NL -> """
              Morgen
              """
                            DE -> """
              Morgen
              """
                            else -> """
              Tomorrow
              """
                        }.trimIndent()
                    // The text counts business days, not calendar days. The property only supplies
                    // those words and computes no date.
                    val _2Days
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              2営業日
              """
                            FR -> """
              2 jours ouvrables
              """
                            ES -> """
              2 días laborables
              """
                            IT -> """
              2 giorni lavorativi
              """
                            PTBR -> """
              2 dias úteis
              """
                            NL -> """
              2 werkdagen
              """
                            DE -> """
              2 Werktage
              """
                            else -> """
              2 business days
              """
                        }.trimIndent()
                    // Same shape as _2Days with a different number. Nothing builds these labels
                    // from a number, so each count is its own literal text.
                    val _3Days
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              3営業日
              """
                            FR -> """
              3 jours ouvrables
              """
                            ES -> """
              3 días laborables
              """
                            IT -> """
              3 giorni lavorativi
              """
                            PTBR -> """
              3 dias úteis
              """
                            NL -> """
              3 werkdagen
              """
                            DE -> """
              3 Werktage
              """
                            else -> """
              3 business days
              """
                        }.trimIndent()
                    // No NL branch is listed, so NL falls through to the else branch and receives
                    // the else text; _2Weeks below does list NL.
                    val _1Week
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              1週間
              """
                            FR -> """
              1 semaine
              """
                            DE -> """
              1 Woche
              """
                            IT -> """
              1 settimana
              """
                            // PTBR and ES share one condition. The order of the constants inside a
                            // condition does not matter.
                            PTBR, ES -> """
              1 semana
              """
                            else -> """
              1 week
              """
                        }.trimIndent()
                    // Lists NL, unlike _1Week, while PTBR and ES again share a branch.
                    val _2Weeks
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              2週間
              """
                            FR -> """
              2 semaines
              """
                            DE -> """
              2 Wochen
              """
                            IT -> """
              2 settimane
              """
                            NL -> """
              2 weken
              """
                            PTBR, ES -> """
              2 semanas
              """
                            else -> """
              2 weeks
              """
                        }.trimIndent()
                    val _1Month
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              1か月
              """
                            FR -> """
              1 mois
              """
                            ES -> """
              1 mes
              """
                            IT -> """
              1 mese
              """
                            PTBR -> """
              1 mês
              """
                            NL -> """
              1 maand
              """
                            DE -> """
              1 Monat
              """
                            else -> """
              1 month
              """
                        }.trimIndent()
                    // Three-month choice. As with the others in this list, nothing links the
                    // number in the name to the number in the text; each is written out by hand.
                    val _3Month
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              3か月
              """
                            FR -> """
              3 mois
              """
                            ES -> """
              3 meses
              """
                            IT -> """
              3 mesi
              """
                            PTBR -> """
              3 meses
              """
                            NL -> """
              3 maanden
              """
                            DE -> """
              3 Monate
              """
                            else -> """
              3 months
              """
                        }.trimIndent()
                    // ES and PTBR share one branch here, while _3Month lists them separately with
                    // identical text. Both forms return the same result for those two constants.
                    val _6Month
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              6か月間
              """
                            FR -> """
              6 mois
              """
                            NL -> """
              6 maanden
              """
                            DE -> """
              6 Monate
              """
                            IT -> """
              6 mesi
              """
                            ES, PTBR -> """
              6 meses
              """
                            else -> """
              6 months
              """
                        }.trimIndent()
                    // Label for choosing a date outside the fixed options. The property returns
                    // only text; it neither opens nor holds a date.
                    val customDate
                        get() = when (getCurrentLanguage()) {
                            JA -> """
              カスタム日付
              """
                            FR -> """
              Date personnalisée
              """
                            ES -> """
              Fecha personalizada
              """
                            IT -> """
              Data personalizzata
              """
                            PTBR -> """
              Data personalizada
              """
                            NL -> """
              Aangepaste datum
              """
                            DE -> """
              Benutzerdefiniertes Datum
              """
                            else -> """
              Custom Date
              """
                        }.trimIndent()
                }
                /**
                 * From here to the end of Repeating, the accessors read currentLanguage as a
                 * property and call trimIndent inside each branch. The objects above instead call
                 * getCurrentLanguage() and, in Actions, trim once after the when.
                 */
                object Reminder {
                    /**
                     * Declared type String with a block getter and an explicit return. There is no
                     * initializer, so no value is stored and each read runs the when.
                     */
                    val title: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.NL -> """
              Herinnering
              """.trimIndent()
                                SupportedLanguage.JA -> """
              リマインダー
              """.trimIndent()
                                SupportedLanguage.DE -> """
              Erinnerung
              """.trimIndent()
                                SupportedLanguage.FR -> """
              Rappel
              """.trimIndent()
                                SupportedLanguage.ES -> """
              Recordatorio
              """.trimIndent()
                                SupportedLanguage.IT -> """
              Promemoria
              """.trimIndent()
                                SupportedLanguage.PTBR -> """
              Lembrete
              """.trimIndent()
                                else -> """
              Reminder
              """.trimIndent()
                            }
                        }

                    /**
                     * Label for the reminder's time field. It reads the language anew on each
                     * access, like title.
                     */
                    val time: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.NL -> """
              Tijd herinnering
              """.trimIndent()
                                SupportedLanguage.JA -> """
              リマインダーの時間
              """.trimIndent()
                                SupportedLanguage.DE -> """
              Erinnerungszeit
              """.trimIndent()
                                SupportedLanguage.FR -> """
              Heure du rappel
              """.trimIndent()
                                SupportedLanguage.ES -> """
              Horario de recordatorios
              """.trimIndent()
                                SupportedLanguage.IT -> """
              Ora promemoria
              """.trimIndent()
                                SupportedLanguage.PTBR -> """
              Hora do lembrete
              """.trimIndent()
                                else -> """
              Reminder time
              """.trimIndent()
                            }
                        }

                    /**
                     * Label for choosing the kind of reminder. The Email and PushNotification
                     * objects below supply the title and subtitle of each choice.
                     */
                    val type: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.NL -> """
              Type herinnering
              """.trimIndent()
                                SupportedLanguage.JA -> """
              リマインダーのタイプ
              """.trimIndent()
                                SupportedLanguage.DE -> """
              Erinnerungstyp
              """.trimIndent()
                                SupportedLanguage.FR -> """
              Type de rappel
              """.trimIndent()
                                SupportedLanguage.ES -> """
              Tipo de recordatorio
              """.trimIndent()
                                SupportedLanguage.IT -> """
              Tipo promemoria
              """.trimIndent()
                                SupportedLanguage.PTBR -> """
              Tipo de lembrete
              """.trimIndent()
                                else -> """
              Reminder type
              """.trimIndent()
                            }
                        }

                    /**
                     * Title and subtitle of the email choice. subtitle is declared before title,
                     * which has no effect on access.
                     */
                    object Email {
                        val subtitle: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.NL -> """
                Een herinnering per e-mail ontvangen
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Recevez un rappel d'e-mail
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Receba um lembrete por e-mail
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Recibe un recordatorio por correo electrónico
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Erinnerung per E-Mail erhalten
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Ricevi un promemoria tramite e-mail
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                Eメールリマインダーを受信
                """.trimIndent()
                                    else -> """
                Receive an email reminder
                """.trimIndent()
                                }
                            }

                        /**
                         * Three constants, NL, PTBR and IT, share the first branch; a language
                         * equal to any of them returns that one text.
                         */
                        val title: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.NL, SupportedLanguage.PTBR, SupportedLanguage.IT -> """
                E-mail
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                E-mail marketing
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Correo electrónico
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                E-Mail-Adresse
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                Eメール
                """.trimIndent()
                                    else -> """
                Email
                """.trimIndent()
                                }
                            }
                    }
                    /**
                     * Title and subtitle of the push choice, each its own getter so they can be
                     * read separately.
                     */
                    object PushNotification {
                        val title: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.NL -> """
                Push-melding
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Notificação por push
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Notifica push
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                プッシュ通知
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Push-Benachrichtigung
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Notificación push
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Notification Push
                """.trimIndent()
                                    else -> """
                Push Notification
                """.trimIndent()
                                }
                            }

                        /**
                         * Eight outcomes, as in Email.subtitle: seven listed constants and the
                         * else. The two objects order their branches differently, which does not
                         * change any result.
                         */
                        val subtitle: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.NL -> """
                Een melding op je telefoon ontvangen
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Receba uma notificação no seu telefone
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Ricevi una notifica sul tuo telefono
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                電話で通知を受信
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Benachrichtigung auf Telefon erhalten
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Recibe una notificación en tu teléfono
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Recevez une notification sur votre téléphone
                """.trimIndent()
                                    else -> """
                Receive a notification on your phone
                """.trimIndent()
                                }
                            }
                    }
                    /**
                     * Option labels for when the reminder fires relative to the due time. Another
                     * nested object named Modes exists under Repeating, so the enclosing object
                     * has to be named to tell the two apart.
                     */
                    object Modes {
                        /**
                         * Returns, branch for branch, the same text as Index.Lists.none, through a
                         * separate when.
                         */
                        val none: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                Aucune
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Nicht vorhanden
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Nenhum
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Nessuna
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                なし
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Ninguno
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Geen
                """.trimIndent()
                                    else -> """
                None
                """.trimIndent()
                                }
                            }

                        val _1Day: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                1${'\u00a0'}jour avant
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                1 Tag vorher
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                1 dia antes
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                1 giorno prima
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                1日前
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                1 día antes
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                1 dag van tevoren
                """.trimIndent()
                                    else -> """
                1 day before
                """.trimIndent()
                                }
                            }

                        /**
                         * PTBR and ES share the branch because their texts match. The FR branch
                         * again joins the number and the word with U+00A0.
                         */
                        val _1Hour: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                1${'\u00a0'}heure avant
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                1 Stunde vorher
                """.trimIndent()
                                    SupportedLanguage.PTBR, SupportedLanguage.ES -> """
                1 hora antes
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                1 ora prima
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                1時間前
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                1 uur van tevoren
                """.trimIndent()
                                    else -> """
                1 hour before
                """.trimIndent()
                                }
                            }

                        /**
                         * Distinct from DatePicker.DueDatesList._1Week. That one is a due-date
                         * choice with no NL branch; this one is a reminder offset and lists NL.
                         */
                        val _1Week: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                1${'\u00a0'}semaine avant
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                1 Woche vorher
                """.trimIndent()
                                    SupportedLanguage.PTBR, SupportedLanguage.ES -> """
                1 semana antes
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                1 settimana prima
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                1週間前
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                1 week van tevoren
                """.trimIndent()
                                    else -> """
                1 week before
                """.trimIndent()
                                }
                            }

                        /**
                         * A fixed label; nothing here turns thirty minutes into a time value.
                         */
                        val _30Min: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                30${'\u00a0'}minutes avant
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                30 Minuten vorher
                """.trimIndent()
                                    SupportedLanguage.PTBR, SupportedLanguage.ES -> """
                30 minutos antes
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                30 minuti prima
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                30分前
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                30 minuten van tevoren
                """.trimIndent()
                                    else -> """
                30 minutes before
                """.trimIndent()
                                }
                            }

                        /**
                         * Label for the mode whose text places the reminder at the task's due
                         * time. Like the other modes, it carries words only, no value.
                         */
                        val atDueTime: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                À l'échéance de la tâche
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Zur Uhrzeit der Fälligkeit für Aufgabe
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Na hora de vencimento da tarefa
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Alla scadenza del task
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                タスクの期限時
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Agrega la hora de vencimiento de la tarea
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Op eindtijd/-datum van taak
                """.trimIndent()
                                    else -> """
                At task due time
                """.trimIndent()
                                }
                            }

                        /**
                         * Label for a user-chosen offset. The property does not hold the chosen
                         * amount.
                         */
                        val custom: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                Personnalisé
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Benutzerdefiniert
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Personalizar
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Personalizzato
                """.trimIndent()
                                    SupportedLanguage.JA -> """
                カスタム
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Personalizado
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Aangepast
                """.trimIndent()
                                    else -> """
                Custom
                """.trimIndent()
                                }
                            }
                    }
}
                /**
                 * Repeat settings. Its Modes object declares day, month, never, week and year in
                 * that order, which affects only the layout of the source.
                 */
                object Repeating {
                    /**
                     * The title getter reads currentLanguage on every access; no text is cached
                     * between reads.
                     */
                    val title: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.NL -> """
              Herhalend
              """.trimIndent()
                                SupportedLanguage.ES -> """
              Repetir
              """.trimIndent()
                                SupportedLanguage.FR -> """
              Répéter
              """.trimIndent()
                                SupportedLanguage.JA -> """
              反復
              """.trimIndent()
                                SupportedLanguage.PTBR -> """
              Recorrente
              """.trimIndent()
                                SupportedLanguage.DE -> """
              Wiederholt
              """.trimIndent()
                                SupportedLanguage.IT -> """
              Ripetizione
              """.trimIndent()
                                else -> """
              Repeating
              """.trimIndent()
                            }
                        }

                    object Modes {
                        /**
                         * Label for a daily repeat. It supplies text only, with no interval value
                         * behind it.
                         */
                        val day: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.JA -> """
                毎日
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Tous les jours
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Täglich
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                Todos os dias
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Elke dag
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Todos los días
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Ogni giorno
                """.trimIndent()
                                    else -> """
                Everyday
                """.trimIndent()
                                }
                            }

                        /**
                         * Monthly repeat label, with one branch per listed constant and the else
                         * text for the rest.
                         */
                        val month: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.JA -> """
                毎月
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Tous les mois
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Monatlich
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                A cada mês
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Elke maand
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Todos los meses
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Ogni mese
                """.trimIndent()
                                    else -> """
                Every month
                """.trimIndent()
                                }
                            }

                        /**
                         * PTBR and ES share one condition because their texts are the same.
                         */
                        val never: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.JA -> """
                不要
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Jamais
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Nie
                """.trimIndent()
                                    SupportedLanguage.PTBR, SupportedLanguage.ES -> """
                Nunca
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Nooit
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Mai
                """.trimIndent()
                                    else -> """
                Never
                """.trimIndent()
                                }
                            }

                        /**
                         * Weekly repeat label. Each listed constant has its own text here, and
                         * none are shared.
                         */
                        val week: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.JA -> """
                毎週
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Toutes les semaines
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Wöchentlich
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                A cada semana
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Elke week
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Todas las semanas
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Ogni settimana
                """.trimIndent()
                                    else -> """
                Every week
                """.trimIndent()
                                }
                            }

                        /**
                         * Yearly repeat label, built the same way as month and week.
                         */
                        val year: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.JA -> """
                毎年
                """.trimIndent()
                                    SupportedLanguage.FR -> """
                Tous les ans
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                Jährlich
                """.trimIndent()
                                    SupportedLanguage.PTBR -> """
                A cada ano
                """.trimIndent()
                                    SupportedLanguage.NL -> """
                Elk jaar
                """.trimIndent()
                                    SupportedLanguage.ES -> """
                Todos los años
                """.trimIndent()
                                    SupportedLanguage.IT -> """
                Ogni anno
                """.trimIndent()
                                    else -> """
                Every year
                """.trimIndent()
                                }
                            }
                    }
}
}
            /**
             * Texts for the task list screen, kept apart from the date picker strings.
             */
            // Localized strings for Task Index
            object Index {
                /**
                 * Returns, branch for branch, the same text as Editor.highPriority, from a
                 * separate when.
                 */
                val highPriority: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> """
            Hohe Priorität
            """.trimIndent()
                            SupportedLanguage.JA -> """
            優先度高
            """.trimIndent()
                            SupportedLanguage.ES -> """
            Prioridad alta
            """.trimIndent()
                            SupportedLanguage.FR -> """
            Priorité élevée
            """.trimIndent()
                            SupportedLanguage.IT -> """
            Alta priorità
            """.trimIndent()
                            SupportedLanguage.PTBR -> """
            Alta prioridade
            """.trimIndent()
                            SupportedLanguage.NL -> """
            Hoge prioriteit
            """.trimIndent()
                            else -> """
            High priority
            """.trimIndent()
                        }
                    }
                    /** "[task] task" */
        fun oneTask(task: String): String {
          // Ordinary strings with \n and the indent spelled out have the same shape as the raw
          // strings used elsewhere, and trimIndent reduces them the same way. With task set to 1,
          // the else literal becomes the number, a space and the noun, with no newline.
          return when (getCurrentLanguage()) {
            SupportedLanguage.DE -> "\n            $task Aufgabe\n            "
            SupportedLanguage.ES -> "\n            $task tarea\n            "
            SupportedLanguage.FR -> "\n            $task t\u00e2che\n            "
            SupportedLanguage.IT -> "\n            $task task\n            "
            // The backslash of the escape ends the template name, so $task needs no braces here,
            // unlike the raw-string JA branches that write ${...}. The escapes are resolved inside
            // the literal, so the result holds the characters themselves, not backslashes.
            SupportedLanguage.JA -> "\n            $task\u4ef6\u306e\u30bf\u30b9\u30af\n            "
            SupportedLanguage.NL -> "\n            $task taak\n            "
            SupportedLanguage.PTBR -> "\n            $task tarefa\n            "
            else -> "\n            $task task\n            "
          }.trimIndent()
        }

        /** "[tasks] tasks" */
        fun tasks(tasks: String): String {
          // Plural counterpart of oneTask. The count arrives as a String, so any number formatting
          // is done before the call.
          return when (getCurrentLanguage()) {
            // This DE literal has a space before the \n. trimIndent removes indent but not spaces
            // at the end of a line, so the returned text ends with that space.
            SupportedLanguage.DE -> "\n            $tasks Aufgaben \n            "
            SupportedLanguage.ES -> "\n            $tasks tareas\n            "
            SupportedLanguage.FR -> "\n            $tasks\u00a0t\u00e2ches\n            "
            SupportedLanguage.IT -> "\n            $tasks task\n            "
            SupportedLanguage.JA -> "\n            $tasks\u4ef6\u306e\u30bf\u30b9\u30af\n            "
            SupportedLanguage.NL -> "\n            $tasks taken\n            "
            SupportedLanguage.PTBR -> "\n            $tasks tarefas\n            "
            else -> "\n            $tasks tasks\n            "
          }.trimIndent()
        }

        /**
         * Inside Index this object shadows kotlin.Error, as Detail.Error does. body and retry are
         * getters over ordinary escaped strings.
         */
        object Error {
          /** There was a problem loading the task list. */
          val body: String
            get() =
                when (getCurrentLanguage()) {
                  // Each body text is one full sentence. trimIndent only strips the \n and the
                  // indent that bracket it.
                  SupportedLanguage.DE -> "\n              Beim Laden der Aufgabenliste ist ein Problem aufgetreten.\n              "
                  SupportedLanguage.ES -> "\n              Hubo un problema al cargar la lista de tareas.\n              "
                  SupportedLanguage.FR -> "\n              Un probl\u00e8me est survenu lors du chargement de la liste des t\u00e2ches.\n              "
                  SupportedLanguage.IT -> "\n              Si \u00e8 verificato un problema durante il caricamento dell'elenco dei task.\n              "
                  SupportedLanguage.JA -> "\n              \u30bf\u30b9\u30af\u30ea\u30b9\u30c8\u306e\u8aad\u307f\u8fbc\u307f\u3067\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n              "
                  SupportedLanguage.NL -> "\n              Er is een probleem opgetreden bij het laden van de taaklijst.\n              "
                  SupportedLanguage.PTBR -> "\n              Ocorreu um problema ao carregar a lista de tarefas.\n              "
                  else -> "\n              There was a problem loading the task list.\n              "
                }
                    .trimIndent()

          /** Retry */
          val retry: String
            get() =
                when (getCurrentLanguage()) {
                  // Retry label for the list error. It uses ordinary strings with escapes where
                  // the Detail retry uses raw strings; both end up trimmed to a single line.
                  SupportedLanguage.DE -> "\n              Erneut versuchen\n              "
                  SupportedLanguage.ES -> "\n              Vuelve a intentarlo\n              "
                  SupportedLanguage.FR -> "\n              R\u00e9essayer\n              "
                  SupportedLanguage.IT -> "\n              Riprova\n              "
                  SupportedLanguage.JA -> "\n              \u3082\u3046\u4e00\u5ea6\u8a66\u3059\n              "
                  SupportedLanguage.NL -> "\n              Opnieuw proberen\n              "
                  SupportedLanguage.PTBR -> "\n              Tentar novamente\n              "
                  else -> "\n              Retry\n              "
                }
                    .trimIndent()
        }
        /**
         * Section labels for completed tasks by period. The getters are declared in no time order,
         * which does not matter because each is read by name.
         */
        object CompletedDate {
          /** Completed last month */
          val lastMonth: String
            get() =
                when (getCurrentLanguage()) {
                  // The first completed-period label. Like the rest of this object, its branches
                  // list all seven constants, so only unlisted values reach the else text.
                  SupportedLanguage.DE -> "\n              Letzten Monat abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas el mes pasado\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 le mois dernier\n              "
                  SupportedLanguage.IT -> "\n              Completati lo scorso mese\n              "
                  SupportedLanguage.JA -> "\n              \u5148\u6708\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Vorige maand voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo no m\u00eas passado\n              "
                  else -> "\n              Completed last month\n              "
                }
                    .trimIndent()

          /** Completed this week */
          val thisWeek: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Diese Woche abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas esta semana\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 cette semaine\n              "
                  SupportedLanguage.IT -> "\n              Completati questa settimana\n              "
                  SupportedLanguage.JA -> "\n              \u4eca\u9031\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Deze week voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo essa semana\n              "
                  else -> "\n              Completed this week\n              "
                }
                    .trimIndent()

          /** All other completed tasks */
          val allOther: String
            get() =
                when (getCurrentLanguage()) {
                  // The DE and IT texts here are sentences naming the remaining tasks. The getter
                  // returns them as written, apart from the trimmed edges.
                  SupportedLanguage.DE -> "\n              Alle anderen abgeschlossenen Aufgaben\n              "
                  SupportedLanguage.ES -> "\n              Resto de tareas completadas\n              "
                  SupportedLanguage.FR -> "\n              Toutes les autres t\u00e2ches sont termin\u00e9es\n              "
                  SupportedLanguage.IT -> "\n              Tutti gli altri task completati\n              "
                  SupportedLanguage.JA -> "\n              \u305d\u306e\u4ed6\u306e\u3059\u3079\u3066\u306e\u5b8c\u4e86\u6e08\u307f\u30bf\u30b9\u30af\n              "
                  SupportedLanguage.NL -> "\n              Alle andere voltooide taken\n              "
                  SupportedLanguage.PTBR -> "\n              Todas as outras tarefas conclu\u00eddas\n              "
                  else -> "\n              All other completed tasks\n              "
                }
                    .trimIndent()

          /** Completed yesterday */
          val yesterday: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Gestern abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas ayer\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 hier\n              "
                  SupportedLanguage.IT -> "\n              Completati ieri\n              "
                  SupportedLanguage.JA -> "\n              \u6628\u65e5\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Gisteren voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo ontem\n              "
                  else -> "\n              Completed yesterday\n              "
                }
                    .trimIndent()

          /** Completed last week */
          val lastWeek: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Letzte Woche abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas la semana pasada\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 la semaine derni\u00e8re\n              "
                  SupportedLanguage.IT -> "\n              Completati la scorsa settimana\n              "
                  SupportedLanguage.JA -> "\n              \u5148\u9031\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Vorige week voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo semana passada\n              "
                  else -> "\n              Completed last week\n              "
                }
                    .trimIndent()

          /** Completed today */
          val today: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Heute abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas hoy\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 aujourd'hui\n              "
                  SupportedLanguage.IT -> "\n              Completati oggi\n              "
                  SupportedLanguage.JA -> "\n              \u4eca\u65e5\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Vandaag voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo hoje\n              "
                  else -> "\n              Completed today\n              "
                }
                    .trimIndent()

          /** Completed this month */
          val thisMonth: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Diesen Monat abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas este mes\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 ce mois-ci\n              "
                  SupportedLanguage.IT -> "\n              Completati questo mese\n              "
                  SupportedLanguage.JA -> "\n              \u4eca\u6708\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Deze maand voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo este m\u00eas\n              "
                  else -> "\n              Completed this month\n              "
                }
                    .trimIndent()
        }
        /**
         * Filter labels. Every getter here returns trimmed text from an ordinary escaped string.
         */
        object Filter {
          /** To-do */
          val toDo: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              To-Do\n              "
                  SupportedLanguage.ES -> "\n              Pendiente\n              "
                  SupportedLanguage.FR -> "\n              \u00c0 faire\n              "
                  SupportedLanguage.IT -> "\n              Da fare\n              "
                  SupportedLanguage.JA -> "\n              To Do\n              "
                  SupportedLanguage.PTBR -> "\n              Tarefas\n              "
                  else -> "\n              To-do\n              "
                }
                    .trimIndent()

          /** Completed */
          val completed: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9\n              "
                  SupportedLanguage.IT -> "\n              Completato\n              "
                  SupportedLanguage.JA -> "\n              \u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo\n              "
                  else -> "\n              Completed\n              "
                }
                    .trimIndent()

          /** All Types */
          val all: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Alle Typen\n              "
                  SupportedLanguage.ES -> "\n              Todos los tipos\n              "
                  SupportedLanguage.FR -> "\n              Tous les types\n              "
                  SupportedLanguage.IT -> "\n              Tutti i tipi\n              "
                  SupportedLanguage.JA -> "\n              \u3059\u3079\u3066\u306e\u30bf\u30a4\u30d7\n              "
                  SupportedLanguage.NL -> "\n              Alle typen\n              "
                  SupportedLanguage.PTBR -> "\n              Todos os tipos\n              "
                  else -> "\n              All Types\n              "
                }
                    .trimIndent()

          /** Emails */
          val email: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              E-Mails\n              "
                  SupportedLanguage.ES -> "\n              Correos\n              "
                  // One condition spread over three lines joins FR, NL and PTBR; a language equal
                  // to any of them takes this text.
                  SupportedLanguage.FR,
                  SupportedLanguage.NL,
                  SupportedLanguage.PTBR -> "\n              E-mails\n              "
                  SupportedLanguage.IT -> "\n              E-mail\n              "
                  SupportedLanguage.JA -> "\n              E\u30e1\u30fc\u30eb\n              "
                  else -> "\n              Emails\n              "
                }
                    .trimIndent()

          /** Calls */
          val call: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Anrufe\n              "
                  SupportedLanguage.ES -> "\n              Llamadas\n              "
                  SupportedLanguage.FR -> "\n              Appels\n              "
                  SupportedLanguage.IT -> "\n              Chiamate\n              "
                  SupportedLanguage.JA -> "\n              \u30b3\u30fc\u30eb\n              "
                  SupportedLanguage.NL -> "\n              Oproepen\n              "
                  SupportedLanguage.PTBR -> "\n              Chamadas\n              "
                  else -> "\n              Calls\n              "
                }
                    .trimIndent()
        }
        /**
         * Texts for when a task view cannot be shown. Per their texts, Deleted covers a view that
         * no longer exists and ApiError a view list that failed to load.
         */
        object DeepLinkQueueError {
          /**
           * title and message are separate getters, so a caller can show either one alone.
           */
          object Deleted {
            /** This task view no longer exists. */
            val title: String
              get() =
                  when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> "\n                Diese Aufgabenansicht ist nicht mehr vorhanden.\n                "
                    SupportedLanguage.ES -> "\n                Esta vista de tareas ya no existe.\n                "
                    SupportedLanguage.FR -> "\n                Cette vue de t\u00e2che n'existe plus.\n                "
                    SupportedLanguage.IT -> "\n                Questa visualizzazione task non esiste pi\u00f9.\n                "
                    SupportedLanguage.JA -> "\n                \u3053\u306e\u30bf\u30b9\u30af\u30d3\u30e5\u30fc\u306f\u3082\u3046\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002\n                "
                    SupportedLanguage.NL -> "\n                Deze taakweergave bestaat niet meer.\n                "
                    SupportedLanguage.PTBR -> "\n                Essa exibi\u00e7\u00e3o de tarefa n\u00e3o existe mais.\n                "
                    else -> "\n                This task view no longer exists.\n                "
                  }
                      .trimIndent()

            /** This view may have been deleted by another user. */
            val message: String
              get() =
                  when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> "\n                Diese Ansicht wurde m\u00f6glicherweise von einem anderen Benutzer gel\u00f6scht.\n                "
                    SupportedLanguage.ES -> "\n                Otro usuario puede haber eliminado esta vista.\n                "
                    SupportedLanguage.FR -> "\n                Cette vue a peut-\u00eatre \u00e9t\u00e9 supprim\u00e9e par un autre utilisateur.\n                "
                    SupportedLanguage.IT -> "\n                Questa visualizzazione potrebbe essere stata eliminata da un altro utente.\n                "
                    SupportedLanguage.JA -> "\n                \u3053\u306e\u30d3\u30e5\u30fc\u306f\u5225\u306e\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u3063\u3066\u524a\u9664\u3055\u308c\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n                "
                    SupportedLanguage.NL -> "\n                Deze weergave is mogelijk verwijderd door een andere gebruiker.\n                "
                    SupportedLanguage.PTBR -> "\n                Essa exibi\u00e7\u00e3o pode ter sido exclu\u00edda por outro usu\u00e1rio.\n                "
                    else -> "\n                This view may have been deleted by another user.\n                "
                  }
                      .trimIndent()
          }
          /**
           * Holds a single message. Unlike Index.Error, this object has no retry label.
           */
          object ApiError {
            /** There was a problem loading the view list. */
            val message: String
              get() =
                  when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> "\n                Beim Laden der Liste der Ansichten ist ein Problem aufgetreten.\n                "
                    SupportedLanguage.ES -> "\n                Hubo un problema al cargar la lista de vistas.\n                "
                    SupportedLanguage.FR -> "\n                Un probl\u00e8me est survenu lors du chargement de la liste des vues.\n                "
                    SupportedLanguage.IT -> "\n                Si \u00e8 verificato un problema durante il caricamento dell'elenco delle visualizzazioni.\n                "
                    SupportedLanguage.JA -> "\n                \u30d3\u30e5\u30fc\u30ea\u30b9\u30c8\u306e\u8aad\u307f\u8fbc\u307f\u3067\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n                "
                    SupportedLanguage.NL -> "\n                Er is een probleem opgetreden bij het laden van de weergavelijst.\n                "
                    SupportedLanguage.PTBR -> "\n                Ocorreu um problema ao carregar a lista de exibi\u00e7\u00f5es.\n                "
                    else -> "\n                There was a problem loading the view list.\n                "
                  }
                      .trimIndent()
          }
}
                // Localized strings for Task Index Status
                object Status {
                    // Localized string for Undo
                    val undo: String
                        get() {
                            // One-line literals with no newline. trimIndent then only removes the
                            // line's leading whitespace, so these texts pass through unchanged; a
                            // literal made only of spaces would come back empty.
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
                            // Reads currentLanguage on each access and returns the matching
                            // one-line text, trimmed the same way as undo.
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
                                // Confirmation for a single task. The form for several tasks is
                                // successMultiple below, which takes the count as text.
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
                            // The count comes in as text and is spliced in before trimIndent.
                            // Example: in the else branch, successMultiple with 3 gives 3 followed
                            // by the verb. With an empty argument the literal starts with a space;
                            // trimIndent takes that space as indent and strips it, so only the
                            // verb remains.
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> "$tasks abgeschlossen"
                                SupportedLanguage.PTBR -> "$tasks concluídas"
                                SupportedLanguage.NL -> "$tasks voltooid"
                                SupportedLanguage.FR -> "$tasks terminé"
                                SupportedLanguage.ES -> "$tasks completadas"
                                // ${tasks} has braces because the characters after it are letters
                                // that Kotlin would otherwise read as part of the name.
                                SupportedLanguage.JA -> "${tasks}が完了しました"
                                SupportedLanguage.IT -> "$tasks completati"
                                else -> "$tasks completed"
                            }.trimIndent()
                        }

                        // Localized string for Error
                        val error: String
                            get() {
                                // Error text for a failed completion. It takes no argument, so it
                                // does not say which task failed.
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
                                // Confirmation that one task was restored. NotComplete mirrors
                                // Complete with success, successMultiple and error.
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
                            // Works as Complete.successMultiple does: the count text is spliced
                            // in, then trimIndent strips any leading whitespace of the one-line
                            // result.
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> "$tasks wiederhergestellt"
                                SupportedLanguage.PTBR -> "$tasks restauradas"
                                SupportedLanguage.NL -> "$tasks hersteld"
                                SupportedLanguage.FR -> "$tasks restauré"
                                SupportedLanguage.ES -> "$tasks restauradas"
                                SupportedLanguage.JA -> "${tasks}が復元されました"
                                SupportedLanguage.IT -> "$tasks ripristinati"
                                else -> "$tasks restored"
                            }.trimIndent()
                        }

                        // Localized string for Error
                        val error: String
                            get() {
                                // Error text for a failed restore, the NotComplete counterpart of
                                // Complete.error.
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
                                    // Title of a no-permission notice. It is one line per branch
                                    // and takes no argument.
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
                                    // Companion to title in NoPermission. The two getters read
                                    // currentLanguage separately.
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
                /**
                 * Single text for a search with no matches. The else branch is marked with an EN
                 * comment, but it also serves any constant the when does not list.
                 */
                object EmptySearch {

                    /**
                     * A raw string per branch with trimIndent applied once after the when, the
                     * same layout Actions uses, but the selector here is currentLanguage.
                     */
                    val title: String
                        get() = when (currentLanguage) {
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
                 * Title and empty-state text for the list of due tasks.
                 */
                object Due {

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
                     * Empty-state line for the due list. It is separate from Empty.title and
                     * Future.empty, which cover the other lists.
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
                 * Sort labels. Priority is a nested object with title and subtitle, while dueDate
                 * sits directly on Sort.
                 */
                object Sort {
                    object Priority {
                        /**
                         * Title of the priority sort option; the subtitle below describes, per its
                         * text, how tasks are marked high priority.
                         */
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
                         * Subtitle for the priority option, one sentence per branch.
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
                                // The IT line ends with a space inside the raw string. trimIndent
                                // does not remove it, so the IT result ends with a space.
                                SupportedLanguage.IT -> """
                Contrassegna i task come altamente prioritari durante la modifica o la creazione 
                """
                                SupportedLanguage.NL -> """
                Taken markeren als 'hoge prioriteit' tijdens bewerken of aanmaken
                """
                                SupportedLanguage.JA -> """
                編集時または作成時にタスクを優先度高とマーク
                """
                                else -> """
                Mark tasks as high priority when editing or creating
                """
                            }.trimIndent()
                    }
                    /**
                     * Returns, branch for branch, the same text as DatePicker.title, from a
                     * separate when.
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
                 * Section labels for tasks grouped by due period. The getters are declared in
                 * mixed order, and each is independent of the others.
                 */
                object DueDate {

                    /**
                     * Past-period label. Its branches, like the rest of DueDate, read
                     * currentLanguage and trim once after the when.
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

                    /**
                     * Label for tasks due the day after the current one, separate from the plain
                     * day words in DatePicker.DueDatesList.
                     */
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
                     * Plain day word, while dueYesterday adds the due phrasing, so a caller can
                     * pick either form.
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

                    /**
                     * Past-week label, the counterpart of dueNextWeek below.
                     */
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

                    /**
                     * Due-phrase counterpart of yesterday.
                     */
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
                     * Catch-all label for overdue tasks outside the other period sections. It
                     * carries no count.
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

                    /**
                     * Current-week label, between dueLastWeek and dueNextWeek in meaning but not
                     * in declaration order.
                     */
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

                    /**
                     * Current-month label, paired with dueLastMonth and dueNextMonth.
                     */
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

                    /**
                     * Due-today phrase, distinct from the plain today word declared later in this
                     * object.
                     */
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

                    /**
                     * Next-month label, the furthest named future period before
                     * allOtherFutureTasks.
                     */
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
                     * Same texts as DatePicker.DueDatesList.today, kept as a separate when.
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

                    /**
                     * Catch-all for future tasks, paired with allOtherOverdueTasks.
                     */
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
                /**
                 * Empty-state texts for the whole list: a title and a button label. These branches
                 * call trimIndent inside each branch and read getCurrentLanguage().
                 */
                object Empty {
                    /**
                     * Title shown when the list has nothing left, per its text. It is read fresh
                     * on each access.
                     */
                    val title: String
                        get() = when (getCurrentLanguage()) {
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
                    /**
                     * Button label for creating a task from the empty state. Its texts differ from
                     * FollowUp.buttonPositive in several languages, so the two are not
                     * interchangeable.
                     */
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
                /**
                 * Texts for the future-tasks list. empty is declared before title, and the blank
                 * lines between branches have no effect.
                 */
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
                    /**
                     * Title of the future list. Today.title returns different texts in several
                     * languages, so the two are separate labels.
                     */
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
                /**
                 * Labels for list choices: all, none and allName, where allName is the longer form
                 * that names tasks.
                 */
                object Lists {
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
                    /**
                     * Same texts as DatePicker.Reminder.Modes.none, through a separate when.
                     */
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
                    /**
                     * Longer form of all that names the tasks; in the ES and FR branches the short
                     * all text differs from this one.
                     */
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
                /**
                 * Title of the filter screen, a single getter read through getCurrentLanguage().
                 */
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
                /**
                 * Title of the sort screen, built the same way as FilterScreen.title.
                 */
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
            /**
             * Texts for a prompt that offers a follow-up task, with its buttons and its
             * confirmation. The With functions include a name; the plain properties do not.
             */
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
                 * Returns a phrase ending in a preposition with no trailing space, so anything
                 * appended needs its own separator. Example: with X as the name, the else branch
                 * gives the phrase with X just before the final word.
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
                        // JA wraps the name in ${...} and ends with a colon character instead of a
                        // preposition.
                        SupportedLanguage.JA -> """
              ${associationName}をフォローアップする期間：
              """.trimIndent()
                        else -> """
              Follow up with $associationName in
              """.trimIndent()
                    }
                }
                /**
                 * Same shape as followUpWithIn, but ending in the word that introduces a date.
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
                        // ${" "} is an expression, so this space survives editors that strip
                        // trailing blanks. trimIndent keeps spaces at the end of a line, so the IT
                        // result ends with one space, unlike the other branches.
                        SupportedLanguage.IT -> """
              Follow up con $associationName il${" "}
              """.trimIndent()
                        SupportedLanguage.NL -> """
              Opvolgen met $associationName op
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
              Acompanhar com $associationName em
              """.trimIndent()
                        SupportedLanguage.JA -> """
              ${associationName}をフォローアップする日付：
              """.trimIndent()
                        else -> """
              Follow up with $associationName on
              """.trimIndent()
                    }
                }
                /**
                 * Name-free form of followUpWithOn. The PTBR text is a single verb with no
                 * following preposition.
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
                /**
                 * Name-free form of followUpWithIn, with the same trailing-preposition shape.
                 */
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
                /**
                 * Label of the decline button in the follow-up prompt.
                 */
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
                 * Label of the accept button; its texts differ from Empty.button in several
                 * languages.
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
                /**
                 * Confirmation text once a follow-up task exists. It takes no argument, so it
                 * names no task.
                 */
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
            /**
             * Texts for the today summary. Its Error object holds the load-failure title, body and
             * retry button; the remaining texts sit on Today itself.
             */
            object Today {
                /**
                 * Another object named Error, reached as Today.Error; inside Today it shadows
                 * kotlin.Error.
                 */
                object Error {
                    /**
                     * The getter is written on the same line as the declaration. It works like any
                     * get() block and runs on each read.
                     */
                    val title: String get() {
                        return when (getCurrentLanguage()) {
                            // These raw strings are indented more deeply than elsewhere.
                            // trimIndent measures the smallest indent among non-blank lines, so
                            // the depth does not change the result.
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
                     * Body of the load-failure message, read separately from title and button.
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

                    /**
                     * Retry button text for the today error. It matches Detail.Error.getRetry in
                     * every branch except ES.
                     */
                    val button: String get() {
                        return when (getCurrentLanguage()) {
                            SupportedLanguage.NL -> """
                              Opnieuw proberen
                              """.trimIndent()

                            // The ES text differs from the ES retry text in Detail.Error and
                            // Index.Error.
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

                /**
                 * Title of the today summary. In the PTBR, FR and JA branches it returns the same
                 * text as Index.Future.title.
                 */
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
                 * Summary line when nothing is due. count below covers the case with numbers; this
                 * property takes no arguments.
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
                 * Both counts arrive as text and are spliced in before trimIndent. Example: count
                 * with 2 and 5 gives, in the else branch, 2 due today, a comma, then 5 overdue. No
                 * plural handling is done, so a count of 1 uses the same words as 2.
                 */
                fun count(dueTodayCount: String, overdueCount: String): String {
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

                        // Both placeholders use ${...} because letters follow each of them
                        // directly.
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
                 * Overdue label, a fixed word per branch with no count.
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

                /**
                 * Returns, branch for branch, the same text as EmptyPanel.getGoToTasks.
                 */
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
            /**
             * Texts for the task editor, with nested Snackbar, ErrorMessage, DeleteDialog and
             * Status groups. The first six getters call getCurrentLanguage(); from addToQueue on,
             * the getters read currentLanguage and trim after the when.
             */
            object Editor {
                /**
                 * Label for the title field. It is trimmed inside each branch, so the value of the
                 * when is already final.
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

                /**
                 * Placeholder or label for the notes field, per its text; the getter supplies
                 * words only.
                 */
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

                /**
                 * Heading for creating a task. It is separate from the editTask heading further
                 * down.
                 */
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

                /**
                 * Label for the assignee field.
                 */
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

                /**
                 * Label for the association field. The JA text ends with a colon character where
                 * the other branches end with a preposition.
                 */
                val associateWith: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.IT -> """
                            Associa a
                            """.trimIndent()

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

                /**
                 * Label naming a shared view.
                 */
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
                /**
                 * The branches break after the arrow, so each raw string starts on the next line.
                 * Apart from the layout, the trimIndent on the whole when trims it the same way.
                 */
                val addToQueue: String
                    get() = when (currentLanguage) {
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
                    SupportedLanguage.JA ->
                        """
            ビューに追加
            """
                    else ->
                        """
            Add to view
            """
                }.trimIndent()

                /**
                 * Heading for editing an existing task, the counterpart of newTask.
                 */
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

                /**
                 * Label for the delete action. The confirmation texts live in DeleteDialog.
                 */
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

                /**
                 * Returns, branch for branch, the same text as Index.highPriority.
                 */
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

                /**
                 * The @ is plain text inside each branch. This getter neither detects nor handles
                 * mentions.
                 */
                val tipMention: String
                    get() = when (currentLanguage) {
                    SupportedLanguage.NL ->
                        """
            Tip: gebruik @ om iemand te vermelden
            """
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
                 * Holds the text shown after a task is created.
                 */
                object Snackbar {
                    val taskCreated: String
                        get() = when (currentLanguage) {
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
                 * Groups five error texts, each in its own object with a single property.
                 */
                object ErrorMessage {
                    /**
                     * Text for a failed update refused for lack of edit rights, per its wording.
                     */
                    object Permission {
                        val title: String
                            get() = when (currentLanguage) {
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
                            // The IT line ends with a space inside the raw string, which
                            // trimIndent keeps, so the IT result ends with a space.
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
                    /**
                     * Text for a failed load of the view list. It differs from
                     * Index.DeepLinkQueueError.ApiError.message by adding a request to try again.
                     */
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
                    /**
                     * Text for a failed load of associations.
                     */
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
                    /**
                     * A blank line follows the opening of the when; it is whitespace between
                     * branches and has no effect.
                     */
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
                    /**
                     * Text for a failed task creation.
                     */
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
                 * Title and buttons of the delete confirmation.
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
                        // U+00A0 before the question mark comes from the Char template, the same
                        // way as in the other FR branches of this file.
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

                    /**
                     * Confirm button label. It is read separately from title and cancel, so each
                     * can be fetched on its own.
                     */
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

                    /**
                     * ES and PTBR share a branch; the texts match Actions.cancel branch for
                     * branch.
                     */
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
                 * Status labels for the editor. Another object named Status exists under Index, so
                 * the enclosing object has to be named to reach either.
                 */
                object Status {
                    val label: String
                        get() = when (currentLanguage) {
                        SupportedLanguage.DE ->
                            """
              Markiert als
              """
                        // ES and PTBR share a branch here, while incomplete and complete list them
                        // separately with different texts.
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
                     * Label for the incomplete state, one text per listed constant.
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
                     * Label for the complete state. Several branches hold a verb rather than an
                     * adjective; each text is returned as written.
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
            /**
             * Task type labels and the title of the type chooser. Each getter reads
             * getCurrentLanguage() and trims inside each branch.
             */
            object Type {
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

                /**
                 * Call type label. All seven constants are listed, so only unlisted values reach
                 * the else text.
                 */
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
                 * No JA branch is listed, so JA falls through to the else text.
                 */
                val email: String get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                            E-Mail
                            """.trimIndent()

                        SupportedLanguage.ES -> """
                            Correo electrónico
                            """.trimIndent()

                        // Four constants share one branch because their texts are identical.
                        SupportedLanguage.IT, SupportedLanguage.FR, SupportedLanguage.PTBR, SupportedLanguage.NL -> """
                            E-mail
                            """.trimIndent()

                        else -> """
                            Email
                            """.trimIndent()
                    }
                }

                /**
                 * Only DE and IT have their own branches; every other language, listed or not
                 * elsewhere, gets the else text.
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
                 * Lists all seven constants, unlike salesNavigatorInMail above, so each one gets
                 * its own text.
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
                 * Title of the type chooser. All seven constants are listed here.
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
