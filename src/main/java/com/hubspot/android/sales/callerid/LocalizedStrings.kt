/*
 * Supplies the user-facing text of the caller ID feature in several languages. The text sits in
 * nested objects whose path names the screen and element, such as
 * Sales.CallerId.Settings.CallOutcome.title. Every entry is a getter or function that runs a when
 * over currentLanguage each time it is read and returns the matching literal. Any language value
 * without its own arm falls back to English through the else branch. Because nothing is cached, a
 * read after currentLanguage changes returns text in the new language. Each result passes through
 * trimIndent before it is returned.
 */
package com.hubspot.android.sales.callerid

/**
 * Simple-minded localization approach for the strings that are displayed by the library.
 */
object LocalizedStrings {
    /**
     * Sales and its nested CallerId only group entries and hold no state, so adding or moving an
     * object here changes only the qualified path that callers must write.
     */
    object Sales {
        object CallerId {
            /**
             * Texts for the feature's settings screen. A second object named CallerId sits inside
             * it, so Settings.CallerId.title and the outer Sales.CallerId are different paths and
             * must be fully qualified when both are in scope.
             */
            object Settings {
                /**
                 * Declared with get() rather than an initializer so the when runs on every read. A
                 * plain val would be computed once, when Settings is first touched, and would keep
                 * that language for the life of the process. The else arm covers every language
                 * value not listed, so an unmapped language still gets English instead of an
                 * error. trimIndent leaves a one-line literal such as "Calling" unchanged and only
                 * matters for leading whitespace or blank lines.
                 */
                val name get() = when (currentLanguage) {
                    SupportedLanguage.IT -> "Chiamata"
                    SupportedLanguage.DE -> "Calling-Feature"
                    SupportedLanguage.JA -> "通話"
                    SupportedLanguage.FR -> "Appels"
                    SupportedLanguage.ES -> "Llamadas"
                    SupportedLanguage.NL -> "Bellen"
                    SupportedLanguage.PTBR -> "Chamadas"
                    else -> "Calling"
                }.trimIndent()

                /**
                 * Title and subtitle for the setting that turns caller identification on. The arms
                 * are listed in a different order from property to property, which is harmless
                 * because each arm tests a distinct language value.
                 */
                object CallerId {
                    val title get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "ID chiamante"
                        SupportedLanguage.ES -> "ID de llamada"
                        SupportedLanguage.DE -> "Anrufer-ID"
                        SupportedLanguage.FR -> "ID du correspondant"
                        SupportedLanguage.NL -> "Beller-ID"
                        SupportedLanguage.JA -> "発信者ID"
                        SupportedLanguage.PTBR -> "ID do autor da chamada"
                        else -> "Caller ID"
                    }.trimIndent()
                    val subtitle get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Identifica i contatti HubSpot quando chiamano"
                        SupportedLanguage.NL -> "HubSpot-contactpersonen herkennen wanneer ze bellen"
                        SupportedLanguage.DE -> "Namen von bekannten Kontakte anzeigen"
                        SupportedLanguage.ES -> "Identifica los contactos de HubSpot cuando llaman"
                        SupportedLanguage.JA -> "コールしたときにHubSpotコンタクトを識別"
                        SupportedLanguage.FR -> "Identifier les contacts HubSpot lorsqu'ils appellent"
                        SupportedLanguage.PTBR -> "Identificar os contatos do HubSpot quando ligarem"
                        else -> "Identify HubSpot contacts when they call"
                    }.trimIndent()
                }

                /**
                 * Texts for the post-call logging setting, kept apart from the caller ID entries
                 * so each pair can be worded on its own without touching the other.
                 */
                object CallOutcome {
                    val title get() = when (currentLanguage) {
                        SupportedLanguage.NL -> "Registratie in logboek na gesprek"
                        SupportedLanguage.DE -> "Protokollierung nach Anruf"
                        SupportedLanguage.JA -> "通話後の記録"
                        SupportedLanguage.ES -> "Publicar registro de llamadas"
                        SupportedLanguage.IT -> "Pubblica registrazione di una chiamata"
                        SupportedLanguage.FR -> "Enregistrement post-appel"
                        SupportedLanguage.PTBR -> "Publicar registro de chamadas"
                        else -> "Post call logging"
                    }.trimIndent()
                    val subtitle get() = when (currentLanguage) {
                        SupportedLanguage.NL -> "Scherm van oproeplogboek tonen na beëindigen van gesprek"
                        SupportedLanguage.DE -> "Protokollbildschirm nach Telefonaten anzeigen"
                        SupportedLanguage.JA -> "通話後に通話の記録スクリーンを表示"
                        SupportedLanguage.ES -> "Mostrar el registro de llamadas al terminar llamadas"
                        SupportedLanguage.IT -> "Mostra schermata registrazione di una chiamata dopo aver effettuate le chiamate"
                        SupportedLanguage.FR -> "Afficher l'écran d'enregistrement des appels après avoir passé des appels"
                        SupportedLanguage.PTBR -> "Mostrar tela de registro de chamadas após fazer ligações"
                        else -> "Show call log screen after making calls"
                    }.trimIndent()
                }

                /**
                 * Four strings for a dialog about showing the caller ID screen over other apps: a
                 * title, an explanatory body, a confirm label and a cancel label. This object only
                 * supplies text; showing the dialog and acting on its buttons happen elsewhere.
                 */
                object OverlayPermissionDialog {
                    val title get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Abilita ID chiamante"
                        SupportedLanguage.ES -> "Activar identificador de llamadas"
                        SupportedLanguage.DE -> "Anrufer-ID aktivieren"
                        SupportedLanguage.FR -> "Activer l'ID du correspondant"
                        SupportedLanguage.NL -> "Beller-ID inschakelen"
                        SupportedLanguage.JA -> "発信者IDを有効化"
                        SupportedLanguage.PTBR -> "Ativar ID do autor da chamada"
                        else -> "Enable Caller ID"
                    }.trimIndent()
                    /**
                     * Each arm is a single sentence with no line break, so trimIndent treats it as
                     * one line and returns the text exactly as written.
                     */
                    val body get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Consenti a HubSpot di mostrare la schermata ID chiamante sulle altre applicazioni quando ricevi una chiamata da un contatto HubSpot."
                        SupportedLanguage.ES -> "Permite que HubSpot muestre una pantalla de identificación de llamadas sobre otras aplicaciones cuando recibas una llamada de un contacto de HubSpot."
                        SupportedLanguage.DE -> "Ermöglichen Sie HubSpot, einen Anrufer-ID-Bildschirm über anderen Apps anzuzeigen, wenn Sie einen Anruf von einem HubSpot-Kontakt erhalten."
                        SupportedLanguage.FR -> "Autorisez HubSpot à afficher un écran d'ID de correspondant par rapport à d'autres applications lorsque vous recevez un appel d'un contact HubSpot."
                        SupportedLanguage.NL -> "Toestaan dat HubSpot een scherm met de beller-ID toont boven andere apps wanneer je een oproep van een HubSpot-contactpersoon krijgt."
                        SupportedLanguage.JA -> "HubSpotコンタクトから電話がかかってきたときに、HubSpotで他のアプリの上に発信者ID画面を表示できるようにします。"
                        SupportedLanguage.PTBR -> "Permita que o HubSpot mostre uma tela do ID do autor da chamada em relação a outros aplicativos quando você receber uma chamada de um contato do HubSpot."
                        else -> "Allow HubSpot to show a Caller ID screen over other apps when you receive a call from a HubSpot contact."
                    }.trimIndent()
                    /**
                     * Label for the button that leads to settings. The text only names the
                     * destination; opening any settings page is not done here.
                     */
                    val continueButton get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Vai a Impostazioni"
                        SupportedLanguage.ES -> "Ir a Configuración"
                        SupportedLanguage.DE -> "Zu den Einstellungen"
                        SupportedLanguage.FR -> "Aller dans les paramètres"
                        SupportedLanguage.NL -> "Naar instellingen gaan"
                        SupportedLanguage.JA -> "設定に移動"
                        SupportedLanguage.PTBR -> "Ir para configurações"
                        else -> "Go to settings"
                    }.trimIndent()
                    val cancel get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Non adesso"
                        SupportedLanguage.ES -> "Más adelante"
                        SupportedLanguage.DE -> "Nicht jetzt"
                        SupportedLanguage.FR -> "Pas maintenant"
                        SupportedLanguage.NL -> "Niet nu"
                        SupportedLanguage.JA -> "今はしない"
                        SupportedLanguage.PTBR -> "Agora não"
                        else -> "Not now"
                    }.trimIndent()
                }

                /**
                 * Same four roles as OverlayPermissionDialog, worded for the post-call logging
                 * screen instead of caller ID. Keeping separate objects lets the two dialogs
                 * diverge in wording per language.
                 */
                object OverlayPermissionDialogCallOutCome {
                    val title get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Abilita registrazione post-chiamata"
                        SupportedLanguage.ES -> "Activar registro de llamadas de publicación"
                        SupportedLanguage.DE -> "Protokollierung nach Anruf aktivieren"
                        SupportedLanguage.FR -> "Activer l'enregistrement post-appel"
                        SupportedLanguage.NL -> "Registratie na telefoongesprek inschakelen"
                        SupportedLanguage.JA -> "通話後の記録を有効化"
                        SupportedLanguage.PTBR -> "Habilitar registro pós-chamada"
                        else -> "Enable post call logging"
                    }.trimIndent()
                    val body get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Consenti ad HubSpot di mostrare la schermata di registrazione delle post-chiamate su altre app"
                        SupportedLanguage.ES -> "Permitir que HubSpot muestre la pantalla de registro de llamadas de publicación sobre otras aplicaciones"
                        SupportedLanguage.DE -> "Erlauben Sie HubSpot, den Bildschirm für die Protokollierung nach einem Anruf über andere Apps anzuzeigen"
                        SupportedLanguage.FR -> "Autoriser HubSpot à afficher l'écran d'enregistrement post-appel par dessus d'autres applications"
                        SupportedLanguage.NL -> "HubSpot toestaan om het scherm voor oproepregistratie na een gesprek over andere apps weer te geven"
                        SupportedLanguage.JA -> "他のアプリに重ねて通話後の記録画面を表示することをHubSpotに許可"
                        SupportedLanguage.PTBR -> "Permitir que o HubSpot mostre a tela de registro pós-chamada sobre outros aplicativos"
                        else -> "Allow HubSpot to show the post call logging screen over other apps"
                    }.trimIndent()
                    /**
                     * Holds its own copy of this label rather than reusing
                     * OverlayPermissionDialog.continueButton. The French text already differs
                     * between the two dialogs, so merging them into one value would change the
                     * wording of one dialog.
                     */
                    val continueButton get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Vai a Impostazioni"
                        SupportedLanguage.ES -> "Ir a Configuración"
                        SupportedLanguage.DE -> "Zu den Einstellungen"
                        SupportedLanguage.FR -> "Accéder aux paramètres"
                        SupportedLanguage.NL -> "Naar instellingen gaan"
                        SupportedLanguage.JA -> "設定に移動"
                        SupportedLanguage.PTBR -> "Ir para configurações"
                        else -> "Go to settings"
                    }.trimIndent()
                    val cancel get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Non adesso"
                        SupportedLanguage.ES -> "Más adelante"
                        SupportedLanguage.DE -> "Nicht jetzt"
                        SupportedLanguage.FR -> "Pas maintenant"
                        SupportedLanguage.NL -> "Niet nu"
                        SupportedLanguage.JA -> "今はしない"
                        SupportedLanguage.PTBR -> "Agora não"
                        else -> "Not now"
                    }.trimIndent()
                }
            }

            /**
             * Texts for notifications: the foreground notification title, a missed-call title,
             * action button labels, and follow-up task text built from arguments.
             */
            object Notification {
                val foregroundTitle get() = when (currentLanguage) {
                    SupportedLanguage.IT -> "ID chiamante HubSpot"
                    SupportedLanguage.NL -> "HubSpot-beller-ID"
                    SupportedLanguage.DE -> "HubSpot-Anrufer-ID"
                    SupportedLanguage.ES -> "ID de llamada de HubSpot"
                    SupportedLanguage.JA -> "HubSpot発信者ID"
                    SupportedLanguage.FR -> "ID du correspondant HubSpot"
                    SupportedLanguage.PTBR -> "Identificação de chamada do HubSpot"
                    else -> "HubSpot Caller ID"
                }.trimIndent()

                val missedCallTitle get() = when (currentLanguage) {
                    SupportedLanguage.IT -> "Chiamata persa"
                    SupportedLanguage.NL -> "Gemiste oproep"
                    SupportedLanguage.DE -> "Verpasster Anruf"
                    SupportedLanguage.ES -> "Llamada perdida"
                    SupportedLanguage.JA -> "不在着信"
                    SupportedLanguage.FR -> "Appel manqué"
                    SupportedLanguage.PTBR -> "Chamada perdida"
                    else -> "Missed Call"
                }.trimIndent()

                /**
                 * Short labels for notification action buttons. In every language each label is a
                 * word or two, which keeps the buttons compact.
                 */
                object Action {
                    val call get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Chiamata"
                        SupportedLanguage.ES -> "Llamada"
                        SupportedLanguage.DE -> "Anruf"
                        SupportedLanguage.FR -> "Appel"
                        SupportedLanguage.NL -> "Gesprek"
                        SupportedLanguage.JA -> "コール"
                        SupportedLanguage.PTBR -> "Chamada"
                        else -> "Call"
                    }.trimIndent()
                    val view get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Visualizza contatto"
                        SupportedLanguage.ES -> "Ver contacto"
                        SupportedLanguage.DE -> "Kontakt anzeigen"
                        SupportedLanguage.FR -> "Afficher le contact"
                        SupportedLanguage.NL -> "Contactpersoon weergeven"
                        SupportedLanguage.JA -> "コンタクトを表示"
                        SupportedLanguage.PTBR -> "Exibir contato"
                        else -> "View contact"
                    }.trimIndent()
                    val createTask get() = when (currentLanguage) {
                        SupportedLanguage.IT -> "Crea task"
                        SupportedLanguage.ES -> "Crear tarea"
                        SupportedLanguage.DE -> "Aufgabe erstellen"
                        SupportedLanguage.FR -> "Créer une tâche"
                        SupportedLanguage.NL -> "Taak maken"
                        SupportedLanguage.JA -> "タスクを作成"
                        SupportedLanguage.PTBR -> "Criar tarefa"
                        else -> "Create task"
                    }.trimIndent()
                }

                /**
                 * Unlike the properties above, these are functions. They take the text to embed,
                 * so each call builds a new string in the current language.
                 */
                object FollowUp {
                    /**
                     * contactName is inserted as given, with no escaping or trimming of its own.
                     * For example, "Ana" in English gives "Follow up with Ana". Word order is set
                     * per language, so the name can come at the end or at the start.
                     */
                    fun title(contactName: String) = when (currentLanguage) {
                        SupportedLanguage.IT -> "Follow-up con $contactName"
                        SupportedLanguage.NL -> "Opvolgen met $contactName"
                        SupportedLanguage.DE -> "Follow-up mit $contactName"
                        SupportedLanguage.ES -> "Hazle seguimiento a $contactName"
                        // The braces are required. Kotlin identifiers may contain Japanese
                        // letters, so $contactNameさん would be read as a single unknown name and
                        // the file would not compile.
                        SupportedLanguage.JA -> "${contactName}さんをフォローアップ"
                        SupportedLanguage.FR -> "Suivi de $contactName"
                        SupportedLanguage.PTBR -> "Acompanhe $contactName"
                        else -> "Follow up with $contactName"
                    }.trimIndent()

                    /**
                     * callTime is already a string, so any time formatting must happen before this
                     * call. For example, with callTime "10:00" the English result is "Regarding
                     * call logged on 10:00".
                     */
                    fun body(callTime: String) = when (currentLanguage) {
                        SupportedLanguage.IT -> "A proposito della chiamata registrata il $callTime"
                        SupportedLanguage.NL -> "Betreffende oproep geregistreerd op $callTime"
                        SupportedLanguage.DE -> "Bezüglich Telefonat, protokolliert um $callTime"
                        SupportedLanguage.ES -> "En relación con la llamada registrada el $callTime"
                        // As in title, the braces stop に from being read as part of the callTime
                        // identifier.
                        SupportedLanguage.JA -> "${callTime}に記録されたコールに関連して"
                        SupportedLanguage.FR -> "Concernant l'appel consigné le $callTime"
                        SupportedLanguage.PTBR -> "Com relação à chamada registrada em $callTime"
                        else -> "Regarding call logged on $callTime"
                    }.trimIndent()
                }
            }

            /**
             * Labels for the full-screen incoming call view. Like every entry, they are read on
             * each access, so a view that stores the returned string keeps the old language until
             * it reads the property again.
             */
            object FullScreen {
                val answer get() = when (currentLanguage) {
                    SupportedLanguage.IT -> "Risposta"
                    SupportedLanguage.ES -> "Respuesta"
                    SupportedLanguage.DE -> "Antwort"
                    SupportedLanguage.FR -> "Réponse"
                    SupportedLanguage.NL -> "Antwoord"
                    SupportedLanguage.JA -> "回答"
                    SupportedLanguage.PTBR -> "Resposta"
                    else -> "Answer"
                }.trimIndent()
                val ignore get() = when (currentLanguage) {
                    SupportedLanguage.IT -> "Ignora"
                    // Spanish and Portuguese share one arm because both use the same word.
                    // Splitting the arm is needed only if one of the two translations changes.
                    SupportedLanguage.ES, SupportedLanguage.PTBR -> "Ignorar"
                    SupportedLanguage.DE -> "Ignorieren"
                    SupportedLanguage.FR -> "Ignorer"
                    SupportedLanguage.NL -> "Negeren"
                    SupportedLanguage.JA -> "無視"
                    else -> "Ignore"
                }.trimIndent()
                val dismiss get() = when (currentLanguage) {
                    SupportedLanguage.IT -> "Vai alla schermata della risposta"
                    SupportedLanguage.ES -> "Ir a la pantalla de respuestas"
                    SupportedLanguage.DE -> "Zum Antwortbildschirm"
                    SupportedLanguage.FR -> "Accéder à l'écran de réponse"
                    SupportedLanguage.NL -> "Ga naar antwoordscherm"
                    SupportedLanguage.JA -> "応答スクリーンに移動"
                    SupportedLanguage.PTBR -> "Ir para a tela de resposta"
                    else -> "Go to answer screen"
                }.trimIndent()
            }

            /**
             * swipeToDismiss and incomingCall sit directly under Sales.CallerId rather than in a
             * nested group, so callers reach them as Sales.CallerId.swipeToDismiss and
             * Sales.CallerId.incomingCall.
             */
            val swipeToDismiss get() = when (currentLanguage) {
                SupportedLanguage.IT -> "Scorri per ignorare Caller ID"
                SupportedLanguage.DE -> "Wischen, um Caller-ID zu verwerfen"
                SupportedLanguage.FR -> "Faire glisser pour annuler l'ID du correspondant"
                SupportedLanguage.NL -> "Vegen om beller-ID te sluiten"
                SupportedLanguage.ES -> "Desliza para descartar el ID de llamadas"
                SupportedLanguage.JA -> "スワイプして発信者IDを消去"
                SupportedLanguage.PTBR -> "Deslize para descartar a identificação de chamada"
                else -> "Swipe to dismiss Caller ID"
            }.trimIndent()
            /**
             * Most arms end with three periods, and German puts a space before them. trimIndent
             * keeps both, because it only strips leading indentation and blank first or last
             * lines.
             */
            val incomingCall get() = when (currentLanguage) {
                SupportedLanguage.IT -> "Chiamata in arrivo..."
                SupportedLanguage.ES -> "Llamada entrante..."
                SupportedLanguage.DE -> "Eingehender Anruf ..."
                SupportedLanguage.FR -> "Appel entrant..."
                SupportedLanguage.NL -> "Inkomende oproep..."
                SupportedLanguage.JA -> "着信中..."
                SupportedLanguage.PTBR -> "Chamada recebida..."
                else -> "Incoming call..."
            }.trimIndent()

            /**
             * Every arm, the else included, joins amount and name with one space, so the language
             * does not change the result and a language needing another order would change only
             * its own arm. For example, ("1,200", "Renewal") gives "1,200 Renewal". trimIndent
             * runs after interpolation, so leading spaces in dealAmount are dropped: ("  1,200",
             * "Renewal") also gives "1,200 Renewal". Trailing spaces in dealName stay, and a
             * result made only of whitespace comes back empty.
             */
            fun dealInfo(dealAmount: String, dealName: String) = when (currentLanguage) {
                SupportedLanguage.IT -> "$dealAmount $dealName"
                SupportedLanguage.ES -> "$dealAmount $dealName"
                SupportedLanguage.DE -> "$dealAmount $dealName"
                SupportedLanguage.FR -> "$dealAmount $dealName"
                SupportedLanguage.NL -> "$dealAmount $dealName"
                SupportedLanguage.JA -> "$dealAmount $dealName"
                SupportedLanguage.PTBR -> "$dealAmount $dealName"
                else -> "$dealAmount $dealName"
            }.trimIndent()
        }
    }
}
