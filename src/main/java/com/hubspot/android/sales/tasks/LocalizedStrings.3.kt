package com.hubspot.android.sales.tasks

import kotlin.text.trimIndent

// Nested objects for the sales task date picker (reminder, repeating) and the task index,
// each property returning a localized, trimmed string for the current language.
object LocalizedStrings {
    /**
     * The nesting mirrors the lookup path, so a caller reads a string as
     * LocalizedStrings.Sales.Tasks.DatePicker.Reminder.title. Renaming or moving an object changes
     * that path for every caller.
     */
    object Sales {
        object Tasks {
            /**
             * Reminder and Repeating each hold their own object named Modes. A bare Modes
             * reference is ambiguous here, so callers must qualify it with its parent.
             */
            object DatePicker {
                /**
                 * Every property below is a getter with no backing field, so it re-reads
                 * currentLanguage on each access. Text fetched once and stored keeps its old
                 * language after a language switch. Reading the property again picks up the new
                 * one.
                 */
                object Reminder {
                    val title: String
                        get() {
                            // This when matches on SupportedLanguage, and every value appears in
                            // at most one branch, so the order of branches has no effect. Any
                            // value not named, including any added to the enum later, falls
                            // through to the English text in else. A new language therefore shows
                            // English until a branch is added for it.
                            return when (currentLanguage) {
                                // Each raw string starts and ends with a line holding only
                                // whitespace. trimIndent drops those two lines and strips the
                                // common indent of the text line. For example, "\n
                                // Herinnering\n               " becomes "Herinnering", with no
                                // newline or leading spaces. The closing quotes can sit at any
                                // indent without changing the result. Text placed on the opening
                                // line would change what is kept.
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
                     * Same shape as title: a fixed label per language, with English as the
                     * fallback.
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
                     * Email and PushNotification each pair a short title with a longer subtitle
                     * line for one reminder channel.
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

                        val title: String
                            get() {
                                return when (currentLanguage) {
                                    // One branch serves NL, PTBR and IT because they share the
                                    // same text. To give one of them different wording, split it
                                    // into its own branch. Leaving it in the shared branch would
                                    // make both branches match that value, and only the first
                                    // would ever be used.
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
                     * Branch order here differs from the Email object. That is harmless, because
                     * each language is matched at most once.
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
                     * The options for how long before the due time the reminder fires, plus none,
                     * at due time and custom. Each option's text is looked up separately per
                     * language.
                     */
                    object Modes {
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

                        /**
                         * Kotlin identifiers cannot begin with a digit, so the offset names carry
                         * a leading underscore.
                         */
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

                        val _1Hour: String
                            get() {
                                return when (currentLanguage) {
                                    SupportedLanguage.FR -> """
                1${'\u00a0'}heure avant
                """.trimIndent()
                                    SupportedLanguage.DE -> """
                1 Stunde vorher
                """.trimIndent()
                                    // PTBR and ES share the text "1 hora antes". The same grouping
                                    // appears in _1Week and _30Min, but not in _1Day, where the
                                    // two languages differ.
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
                         * In the French branch, the non-breaking space separates "30" from
                         * "minutes", as it does for the other offsets.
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
                 * The labels for how often a task repeats. Never is the option for no repetition.
                 */
                object Repeating {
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

                    /**
                     * The five cadences are never, day, week, month and year. Each is a separate
                     * getter, so adding a cadence means adding a property with its own branch for
                     * every language.
                     */
                    object Modes {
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
                                    // PTBR and ES share "Nunca". A distinct translation for either
                                    // needs its own branch.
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
            object Index {
                /**
                 * This getter has the same per-access language lookup and English fallback as the
                 * date picker strings.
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
            }
        }
    }
}
