/*
 * Returns the display texts for meetings in the language reported by getCurrentLanguage(),
 * choosing the text again each time a value is read. Nested singleton objects group the texts by
 * topic, so callers reach each one by a qualified path such as
 * LocalizedStrings.Sales.Meetings.Today.title. Each property is a getter with no backing field,
 * and each function splices its String arguments into the text. Both kinds match the current
 * language against SupportedLanguage constants in a when and use the else text for any value
 * without its own branch. Every branch is a raw string passed through trimIndent(), and no state
 * is kept, so a language change shows on the next read.
 */
package com.hubspot.android.sales.meetings

/**
 * Silences the two named lint checks for this object and for everything nested in it, including
 * the long literal lines below.
 */
@Suppress("MaxLineLength", "MagicNumber")
object LocalizedStrings {
    /**
     * Sales and Meetings add levels to the access path. Every level is part of the qualified name
     * a caller writes, so renaming or moving an object changes every reference to the members
     * inside it.
     */
    object Sales {
        object Meetings {
            /**
             * List holds a single text. It follows the same pattern as every member here: the
             * getter is re-evaluated on each read, so nothing is cached between reads.
             */
            object List {
                /**
                 * The when result is the raw literal, and trimIndent() then shapes it. Worked
                 * example for ES: the literal is a newline, thirteen spaces, Registrar reunión, a
                 * newline and thirteen spaces. trimIndent() drops the blank first and last lines
                 * and removes the common indent, leaving exactly Registrar reunión.
                 */
                val logMeeting
                    get() =
                        when(getCurrentLanguage()) {
                            // Branch order carries no meaning, because each SupportedLanguage
                            // constant appears at most once in this when. A constant that has no
                            // branch, including one added to the enum later, silently receives the
                            // else text.
                            SupportedLanguage.ES -> """
            Registrar reunión
            """
                            SupportedLanguage.JA -> """
            ミーティングのログを記録
            """
                            SupportedLanguage.DE -> """
            Meeting protokollieren
            """
                            SupportedLanguage.FR -> """
            Consigner une réunion
            """
                            SupportedLanguage.PTBR -> """
            Registrar reunião
            """
                            SupportedLanguage.IT -> """
            Registra riunione
            """
                            SupportedLanguage.NL -> """
            Meeting in logboek registreren
            """
                            else -> """
            Log meeting
            """
                        }.trimIndent()
            }
            /**
             * Error holds three independent getters: title, body and button. A screen that reads
             * all three calls getCurrentLanguage() three times, and each read resolves on its own.
             */
            object Error {
                val body
                    get() =
                        when(getCurrentLanguage()) {
                            // The content line's indent only has to match the closing line's
                            // indent. If a content line were indented less than the closing line,
                            // trimIndent() would keep the extra spaces on the closing line, but
                            // that line is blank and is dropped, so only the content indent
                            // matters.
                            SupportedLanguage.FR -> """
            Vérifiez votre connexion et réessayez
            """
                            SupportedLanguage.ES -> """
            Comprueba tu conexión e inténtalo de nuevo
            """
                            SupportedLanguage.PTBR -> """
            Verifique sua conexão e tente novamente
            """
                            SupportedLanguage.DE -> """
            Bitte überprüfen Sie Ihre Verbindung und versuchen Sie es erneut.
            """
                            SupportedLanguage.IT -> """
            Verifica la connessione e riprova
            """
                            SupportedLanguage.NL -> """
            Controleer je verbinding en probeer het opnieuw
            """
                            SupportedLanguage.JA -> """
            接続を確認してもう一度お試しください
            """
                            else -> """
            Please check your connection and try again
            """
                        }.trimIndent()
                /**
                 * This is the short action label that pairs with body and title in this object.
                 * Like the other getters, it takes no arguments and returns a fixed text for each
                 * language.
                 */
                val button
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.ES -> """
            Volver a intentarlo
            """
                            SupportedLanguage.JA -> """
            もう一度試す
            """
                            SupportedLanguage.FR -> """
            Réessayer
            """
                            SupportedLanguage.PTBR -> """
            Tentar novamente
            """
                            SupportedLanguage.IT -> """
            Riprova
            """
                            SupportedLanguage.NL -> """
            Opnieuw proberen
            """
                            SupportedLanguage.DE -> """
            Erneut versuchen
            """
                            else -> """
            Retry
            """
                        }.trimIndent()
                /**
                 * Every branch is a single line. Because trimIndent() keeps inner line breaks,
                 * adding a second content line to any literal would put a newline into the
                 * returned String.
                 */
                val title
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.ES -> """
            Eso no se cargó correctamente
            """
                            SupportedLanguage.JA -> """
            それは正常に読み込まれませんでした
            """
                            SupportedLanguage.FR -> """
            Cela ne s'est pas chargé correctement
            """
                            SupportedLanguage.PTBR -> """
            Isso não foi carregado corretamente
            """
                            SupportedLanguage.IT -> """
            Caricamento avvenuto in modo non corretto
            """
                            SupportedLanguage.NL -> """
            Dat is niet correct geladen
            """
                            SupportedLanguage.DE -> """
            Hier ist beim Laden etwas schiefgegangen.
            """
                            else -> """
            That didn't load correctly
            """
                        }.trimIndent()
            }
            /**
             * Details mixes fixed getters with functions that take text already formatted by the
             * caller. The functions never parse or check their arguments; they only insert them
             * into the chosen text, so an empty argument simply leaves an empty gap in the result.
             */
            object Details {
                val attendeesNotSaved
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.ES -> """
            Asistentes no guardados en contactos
            """
                            SupportedLanguage.PTBR -> """
            Participantes não salvos nos contatos
            """
                            SupportedLanguage.IT -> """
            Partecipanti non salvati nei contatti
            """
                            SupportedLanguage.DE -> """
            Teilnehmer nicht in Kontakten gespeichert
            """
                            SupportedLanguage.NL -> """
            Deelnemers niet opgeslagen in contactpersonen
            """
                            SupportedLanguage.FR -> """
            Participants non enregistrés dans les contacts
            """
                            SupportedLanguage.JA -> """
            コンタクトに保存されていない参加者
            """
                            else -> """
            Attendees not saved to contacts
            """
                        }.trimIndent()
                /**
                 * The count arrives as a String, so number formatting is up to the caller, and the
                 * same wording is used for every value. For example, "3" gives 3 attendees from
                 * else and 3 Teilnehmer for DE.
                 */
                fun attendeesCount(attendeesCount: String) =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.ES -> """
            $attendeesCount asistentes
            """
                            // The braces are required here. Japanese characters count as letters
                            // in Kotlin identifiers, so $attendeesCount人 would be read as one
                            // longer, unknown name. With "3", this branch gives 3人の参加者.
                            SupportedLanguage.JA -> """
            ${attendeesCount}人の参加者
            """
                            SupportedLanguage.FR -> """
            $attendeesCount participants
            """
                            SupportedLanguage.PTBR -> """
            $attendeesCount participantes
            """
                            SupportedLanguage.DE -> """
            $attendeesCount Teilnehmer
            """
                            SupportedLanguage.IT -> """
            $attendeesCount partecipanti
            """
                            SupportedLanguage.NL -> """
            $attendeesCount deelnemers
            """
                            else -> """
            $attendeesCount attendees
            """
                        }.trimIndent()

                /**
                 * This is the plain label without a number. It is a separate getter from
                 * attendeesCount, so editing one text does not change the other.
                 */
                val attendees
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Teilnehmer
            """
                            SupportedLanguage.NL -> """
            Deelnemers
            """
                            SupportedLanguage.JA -> """
            参加者
            """
                            SupportedLanguage.IT -> """
            Partecipanti
            """
                            SupportedLanguage.ES -> """
            Asistentes
            """
                            SupportedLanguage.FR -> """
            Participants
            """
                            SupportedLanguage.PTBR -> """
            Participantes
            """
                            else -> """
            Attendees
            """
                        }.trimIndent()
                /**
                 * connect is the longer phrase and connectButton is the short label. They are
                 * independent getters, and the ES and PTBR button texts happen to be the same
                 * word.
                 */
                val connect
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.PTBR -> """
            Conectar-se à reunião
            """
                            SupportedLanguage.FR -> """
            Se connecter à la réunion
            """
                            SupportedLanguage.DE -> """
            Mit Meeting verbinden
            """
                            SupportedLanguage.NL -> """
            Verbinden met meeting
            """
                            SupportedLanguage.IT -> """
            Connettiti alla riunione
            """
                            SupportedLanguage.JA -> """
            ミーティングに接続
            """
                            SupportedLanguage.ES -> """
            Conectarse a la reunión
            """
                            else -> """
            Connect to meeting
            """
                        }.trimIndent()
                /**
                 * The NL button uses a different verb from the NL connect phrase above. The two
                 * are not derived from each other, so each must be edited on its own.
                 */
                val connectButton
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
            Se connecter
            """
                            SupportedLanguage.PTBR -> """
            Conectar
            """
                            SupportedLanguage.DE -> """
            Verbinden
            """
                            SupportedLanguage.ES -> """
            Conectar
            """
                            SupportedLanguage.NL -> """
            Koppelen
            """
                            SupportedLanguage.IT -> """
            Connetti
            """
                            SupportedLanguage.JA -> """
            接続
            """
                            else -> """
            Connect
            """
                        }.trimIndent()
                /**
                 * This is the longer heading, paired with the shorter directionsButton below. Each
                 * language except IT has its own heading here but shares the else label below.
                 */
                val directions
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.PTBR -> """
            Instruções da reunião
            """
                            SupportedLanguage.DE -> """
            Anweisungen zum Meeting
            """
                            SupportedLanguage.NL -> """
            Routebeschrijving naar meeting
            """
                            SupportedLanguage.IT -> """
            Indicazioni per la riunione
            """
                            SupportedLanguage.JA -> """
            ミーティングへの道順
            """
                            SupportedLanguage.ES -> """
            Instrucciones para la reunión
            """
                            SupportedLanguage.FR -> """
            Directives pour la réunion
            """
                            else -> """
            Directions to meeting
            """
                        }.trimIndent()
                /**
                 * Only IT has its own branch here. Every other language, including those with
                 * their own directions heading above, gets Directions from else.
                 */
                val directionsButton
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.IT -> """
            Indicazioni
            """
                            else -> """
            Directions
            """
                        }.trimIndent()
                /**
                 * This is a fixed label with no argument. The actual time span comes from
                 * meetingDuration below.
                 */
                val duration
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.PTBR -> """
            Duração
            """
                            SupportedLanguage.DE -> """
            Dauer
            """
                            SupportedLanguage.NL -> """
            Duur
            """
                            SupportedLanguage.JA -> """
            所要時間
            """
                            SupportedLanguage.ES -> """
            Duración
            """
                            SupportedLanguage.FR -> """
            Durée
            """
                            SupportedLanguage.IT -> """
            Durata
            """
                            else -> """
            Duration
            """
                        }.trimIndent()
                /**
                 * The parameters are declared end first, but every text puts start first. For
                 * example, meetingDuration("11:00", "10:30") gives 10:30 - 11:00. Passing the
                 * values positionally in reading order would swap them, and named arguments avoid
                 * that.
                 */
                fun meetingDuration(end: String, start: String) =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.PTBR -> """
            $start - $end
            """
                            // DE joins the two times with an en dash surrounded by spaces. Every
                            // other branch uses a plain hyphen-minus, so DE output differs from
                            // the others by that one character.
                            SupportedLanguage.DE -> """
            $start – $end
            """
                            SupportedLanguage.NL -> """
            $start - $end
            """
                            SupportedLanguage.IT -> """
            $start - $end
            """
                            SupportedLanguage.JA -> """
            $start - $end
            """
                            SupportedLanguage.ES -> """
            $start - $end
            """
                            SupportedLanguage.FR -> """
            $start - $end
            """
                            else -> """
            $start - $end
            """
                        }.trimIndent()

                /**
                 * This is a fixed link-style label. It is kept apart from PanelNoCalendar.button,
                 * even where the two texts match, such as DE Mehr erfahren.
                 */
                val readMore
                    get() =
                        when(getCurrentLanguage()) {
                            // The ${" "} is evaluated when the template is built, before
                            // trimIndent() runs. trimIndent() only removes the common leading
                            // indent and the blank edge lines, so the PTBR result is Leia mais
                            // followed by one trailing space.
                            SupportedLanguage.PTBR -> """
            Leia mais${" "}
            """
                            SupportedLanguage.DE -> """
            Mehr erfahren
            """
                            SupportedLanguage.NL -> """
            Meer info
            """
                            SupportedLanguage.IT -> """
            Per saperne di più
            """
                            SupportedLanguage.JA -> """
            続きを読む
            """
                            SupportedLanguage.ES -> """
            Más información
            """
                            SupportedLanguage.FR -> """
            En savoir plus
            """
                            else -> """
            Read more
            """
                        }.trimIndent()
            }
            /**
             * Today groups the texts for the day's list: headings, attendee phrases and relative
             * start times. Time holds the unit words that the relative-time functions take as
             * arguments.
             */
            object Today {
                /**
                 * Time offers singular and plural unit pairs, and nothing here decides which one
                 * to show. Several languages reuse one word for both: DE Std. and Min., JA 時間 and
                 * 分, NL uur and min., and FR and PTBR min for both minute forms.
                 */
                object Time {
                    /**
                     * These literals are indented fifteen spaces instead of thirteen. trimIndent()
                     * measures the common indent separately for each literal, so every branch
                     * still yields the bare word, for example hr from else.
                     */
                    val hour
                        get() =
                            when(getCurrentLanguage()) {
                                SupportedLanguage.DE -> """
              Std.
              """
                                SupportedLanguage.FR -> """
              h
              """
                                SupportedLanguage.PTBR -> """
              h
              """
                                SupportedLanguage.IT -> """
              h
              """
                                SupportedLanguage.ES -> """
              h
              """
                                SupportedLanguage.JA -> """
              時間
              """
                                SupportedLanguage.NL -> """
              uur
              """
                                else -> """
              hr
              """
                            }.trimIndent()
                    /**
                     * Some units carry their own full stop (DE Min., NL min.) and others do not.
                     * Callers that add punctuation around the word would double the dot for those
                     * languages.
                     */
                    val minute
                        get() =
                            when(getCurrentLanguage()) {
                                SupportedLanguage.DE -> """
              Min.
              """
                                SupportedLanguage.FR -> """
              min
              """
                                SupportedLanguage.PTBR -> """
              min
              """
                                SupportedLanguage.IT -> """
              min
              """
                                SupportedLanguage.ES -> """
              min
              """
                                SupportedLanguage.JA -> """
              分
              """
                                SupportedLanguage.NL -> """
              min.
              """
                                else -> """
              min
              """
                            }.trimIndent()
                    /**
                     * The plural forms differ from hour only for FR (heures), IT (ore), ES (hrs)
                     * and else (hrs). PTBR, DE, JA and NL return the same word as hour.
                     */
                    val hours
                        get() =
                            when(getCurrentLanguage()) {
                                SupportedLanguage.DE -> """
              Std.
              """
                                SupportedLanguage.FR -> """
              heures
              """
                                SupportedLanguage.PTBR -> """
              h
              """
                                SupportedLanguage.IT -> """
              ore
              """
                                SupportedLanguage.ES -> """
              hrs
              """
                                SupportedLanguage.JA -> """
              時間
              """
                                SupportedLanguage.NL -> """
              uur
              """
                                else -> """
              hrs
              """
                            }.trimIndent()
                    /**
                     * Only IT (minuti) and else (mins) differ from minute. Every other branch
                     * returns the same word as the singular getter.
                     */
                    val minutes
                        get() =
                            when(getCurrentLanguage()) {
                                SupportedLanguage.DE -> """
              Min.
              """
                                SupportedLanguage.FR -> """
              min
              """
                                SupportedLanguage.PTBR -> """
              min
              """
                                SupportedLanguage.IT -> """
              minuti
              """
                                SupportedLanguage.ES -> """
              min
              """
                                SupportedLanguage.JA -> """
              分
              """
                                SupportedLanguage.NL -> """
              min.
              """
                                else -> """
              mins
              """
                            }.trimIndent()

                }
                /**
                 * The count is inserted as given, with the same wording for every value. For
                 * example, "4" yields 4 meetings scheduled today from else, and the number leads
                 * the sentence in all languages except JA.
                 */
                fun count(meetingsCount: String) =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
            $meetingsCount réunions planifiées aujourd'hui
            """
                            SupportedLanguage.DE -> """
            $meetingsCount Meetings heute geplant
            """
                            SupportedLanguage.PTBR -> """
            $meetingsCount reuniões programadas para hoje
            """
                            SupportedLanguage.IT -> """
            $meetingsCount riunioni pianificate per oggi
            """
                            SupportedLanguage.ES -> """
            $meetingsCount reuniones programadas hoy
            """
                            // JA places the count mid-sentence. It needs braces because the
                            // following character would otherwise be read as part of the
                            // identifier.
                            SupportedLanguage.JA -> """
            本日は${meetingsCount}件のミーティングがスケジュールされています
            """
                            SupportedLanguage.NL -> """
            $meetingsCount ingeplande meetings voor vandaag
            """
                            else -> """
            $meetingsCount meetings scheduled today
            """
                        }.trimIndent()

                /**
                 * This heading is separate from titleNoMeetings below. Choosing between the two
                 * based on the meeting count happens outside this object.
                 */
                val title
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Bevorstehende Meetings
            """
                            SupportedLanguage.PTBR -> """
            Próximas reuniões
            """
                            SupportedLanguage.IT -> """
            Riunioni imminenti
            """
                            SupportedLanguage.JA -> """
            今後のミーティング
            """
                            SupportedLanguage.ES -> """
            Próximas reuniones
            """
                            SupportedLanguage.FR -> """
            Réunions à venir
            """
                            SupportedLanguage.NL -> """
            Afspraken op de agenda
            """
                            else -> """
            Upcoming Meetings
            """
                        }.trimIndent()
                /**
                 * The parameter order is count first, name second, but every text places the name
                 * first. For example, ("2", "name") gives With name +2. IT adds a space after the
                 * plus sign, giving Con name + 2.
                 */
                fun multipleAttendees(extraAttendeeCount: String, firstAttendeeName: String) =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Mit $firstAttendeeName +$extraAttendeeCount
            """
                            SupportedLanguage.PTBR -> """
            Com $firstAttendeeName +$extraAttendeeCount
            """
                            SupportedLanguage.IT -> """
            Con $firstAttendeeName + $extraAttendeeCount
            """
                            // The braces keep さん and 名 from being read as parts of the parameter
                            // names. ("2", "name") gives nameさんとその他に2名.
                            SupportedLanguage.JA -> """
            ${firstAttendeeName}さんとその他に${extraAttendeeCount}名
            """
                            SupportedLanguage.ES -> """
            Con $firstAttendeeName +$extraAttendeeCount
            """
                            SupportedLanguage.FR -> """
            Avec $firstAttendeeName +$extraAttendeeCount
            """
                            SupportedLanguage.NL -> """
            Met $firstAttendeeName +$extraAttendeeCount
            """
                            else -> """
            With $firstAttendeeName +$extraAttendeeCount
            """
                        }.trimIndent()
                /**
                 * This is the one-name counterpart of multipleAttendees. For the same name, the
                 * prefix word in each language matches the one used there.
                 */
                fun singleAttendee(attendeeName: String) =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Mit $attendeeName
            """
                            SupportedLanguage.PTBR -> """
            Com $attendeeName
            """
                            SupportedLanguage.IT -> """
            Con $attendeeName
            """
                            SupportedLanguage.JA -> """
            ${attendeeName}さんと
            """
                            SupportedLanguage.ES -> """
            Con $attendeeName
            """
                            SupportedLanguage.FR -> """
            Avec $attendeeName
            """
                            SupportedLanguage.NL -> """
            Met $attendeeName
            """
                            else -> """
            With $attendeeName
            """
                        }.trimIndent()
                /**
                 * This replaces a clock time for events marked all day. It takes no argument, so
                 * nothing about the date is included.
                 */
                val allDayMeetingTime
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Den ganzen Tag
            """
                            SupportedLanguage.PTBR -> """
            Dia inteiro
            """
                            SupportedLanguage.IT -> """
            Tutta la giornata
            """
                            SupportedLanguage.ES -> """
            Todo el día
            """
                            SupportedLanguage.FR -> """
            Toute la journée
            """
                            SupportedLanguage.NL -> """
            De hele dag
            """
                            SupportedLanguage.JA -> """
            終日
            """
                            else -> """
            All day
            """
                        }.trimIndent()
                /**
                 * This is a fixed heading with no count argument. It differs in wording from the
                 * count sentence above.
                 */
                val titleNoMeetings
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Keine Meetings geplant
            """
                            SupportedLanguage.PTBR -> """
            Nenhuma reunião programada
            """
                            SupportedLanguage.IT -> """
            Nessuna riunione pianificata
            """
                            SupportedLanguage.FR -> """
            Aucune réunion planifiée
            """
                            SupportedLanguage.ES -> """
            No hay reuniones programadas
            """
                            SupportedLanguage.NL -> """
            Geen meetings ingepland
            """
                            SupportedLanguage.JA -> """
            ミーティングがスケジュールされていません
            """
                            else -> """
            No meetings scheduled
            """
                        }.trimIndent()
                /**
                 * This is a fixed action label, read on each access like all the getters here.
                 */
                val viewAll
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Alle Meetings anzeigen
            """
                            SupportedLanguage.PTBR -> """
            Exibir todas as reuniões
            """
                            SupportedLanguage.IT -> """
            Visualizza tutte le riunioni
            """
                            SupportedLanguage.FR -> """
            Afficher toutes les réunions
            """
                            SupportedLanguage.ES -> """
            Ver todas las reuniones
            """
                            SupportedLanguage.NL -> """
            Alle meetings bekijken
            """
                            SupportedLanguage.JA -> """
            すべてのミーティングを表示
            """
                            else -> """
            View all meetings
            """
                        }.trimIndent()
                // French separates the parts with non-breaking spaces
                fun meetingTimeHrMin(hr: String, min: String, remainingHours: String, remainingMinutes: String) =
                        when(getCurrentLanguage()) {
                            // Every branch except JA builds its text as a prefix word, then hours,
                            // unit, minutes and unit, separated by single spaces. For example, DE
                            // with ("Std.", "Min.", "1", "5") gives In 1 Std. 5 Min.
                            SupportedLanguage.DE -> """
            In $remainingHours $hr $remainingMinutes $min
            """
                            SupportedLanguage.PTBR -> """
            Em $remainingHours $hr $remainingMinutes $min
            """
                            SupportedLanguage.IT -> """
            Tra $remainingHours $hr $remainingMinutes $min
            """
                            SupportedLanguage.FR -> """
            Dans $remainingHours${"\u00a0"}$hr${"\u00a0"}$remainingMinutes${"\u00a0"}$min
            """
                            SupportedLanguage.ES -> """
            En $remainingHours $hr $remainingMinutes $min
            """
                            SupportedLanguage.NL -> """
            In $remainingHours $hr $remainingMinutes $min
            """
                            // JA has no prefix word and no separators. With hr 時間 and min 分,
                            // ("時間", "分", "1", "5") gives 1時間5分.
                            SupportedLanguage.JA -> """
            $remainingHours${hr}${remainingMinutes}${min}
            """
                            else -> """
            In $remainingHours $hr $remainingMinutes $min
            """
                        }.trimIndent()
                /**
                 * This is a fixed word with no argument. It is separate from the two relative-time
                 * functions around it.
                 */
                val meetingTimeNow
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            Jetzt
            """
                            SupportedLanguage.PTBR -> """
            Agora
            """
                            SupportedLanguage.IT -> """
            Ora
            """
                            SupportedLanguage.FR -> """
            Maintenant
            """
                            SupportedLanguage.ES -> """
            Ahora
            """
                            SupportedLanguage.NL -> """
            Nu
            """
                            SupportedLanguage.JA -> """
            今すぐ
            """
                            else -> """
            Now
            """
                        }.trimIndent()
                /**
                 * As in meetingTimeHrMin, the unit comes before the number in the parameter list,
                 * but the text puts the number first. For example, ("min", "5") gives In 5 min
                 * from else.
                 */
                fun meetingTimeMin(min: String, remainingMinutes: String) =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
            In $remainingMinutes $min
            """
                            SupportedLanguage.PTBR -> """
            Em $remainingMinutes $min
            """
                            SupportedLanguage.IT -> """
            Tra $remainingMinutes $min
            """
                            SupportedLanguage.FR -> """
            Dans $remainingMinutes${"\u00a0"}$min
            """
                            SupportedLanguage.ES -> """
            En $remainingMinutes $min
            """
                            SupportedLanguage.NL -> """
            In $remainingMinutes $min
            """
                            // JA again drops the prefix and the space. ("分", "5") gives 5分.
                            SupportedLanguage.JA -> """
            $remainingMinutes${min}
            """
                            else -> """
            In $remainingMinutes $min
            """
                        }.trimIndent()
            }
            /**
             * PanelNoCalendar holds a title, message and button for a panel asking the user to
             * connect a calendar. They are three independent getters.
             */
            object PanelNoCalendar {
                /**
                 * Several texts match Details.readMore (FR En savoir plus, ES Más información, DE
                 * Mehr erfahren). They are separate literals, so changing one leaves the other as
                 * it is.
                 */
                val button
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
            En savoir plus
            """
                            SupportedLanguage.ES -> """
            Más información
            """
                            SupportedLanguage.PTBR -> """
            Saiba mais
            """
                            SupportedLanguage.JA -> """
            もっと詳しく
            """
                            SupportedLanguage.NL -> """
            Meer informatie
            """
                            SupportedLanguage.IT -> """
            Scopri di più
            """
                            SupportedLanguage.DE -> """
            Mehr erfahren
            """
                            else -> """
            Learn more
            """
                        }.trimIndent()
                /**
                 * The else and DE texts contain an ampersand, and the other languages spell the
                 * word out. Nothing here escapes it for markup, so the String is returned exactly
                 * as written.
                 */
                val message
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
            Voir les réunions à venir et ajouter les participants à votre CRM
            """
                            SupportedLanguage.ES -> """
            Ver las próximas reuniones y agrega asistentes a tu CRM
            """
                            SupportedLanguage.PTBR -> """
            Veja as próximas reuniões e adicione os participantes ao seu CRM
            """
                            SupportedLanguage.JA -> """
            今後のミーティングを確認して参加者をCRMに追加
            """
                            SupportedLanguage.NL -> """
            Bekijk aanstaande meetings en voeg deelnemers aan je CRM toe
            """
                            SupportedLanguage.IT -> """
            Vedi le riunioni imminenti e aggiungi i partecipanti alla tua CRM
            """
                            SupportedLanguage.DE -> """
            Alle bevorstehenden Meetings anzeigen & Teilnehmer zu Ihrem CRM hinzufügen
            """
                            else -> """
            See upcoming meetings & add attendees to your CRM
            """
                        }.trimIndent()
                /**
                 * This is a fixed heading. Each language has its own branch, so else is reached
                 * only by values not listed.
                 */
                val title
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
            Connectez votre agenda
            """
                            SupportedLanguage.ES -> """
            Conecta tu calendario
            """
                            SupportedLanguage.PTBR -> """
            Conecte sua agenda
            """
                            SupportedLanguage.JA -> """
            カレンダーを接続
            """
                            SupportedLanguage.NL -> """
            Je agenda koppelen
            """
                            SupportedLanguage.IT -> """
            Connetti il tuo calendario
            """
                            SupportedLanguage.DE -> """
            Kalender verknüpfen
            """
                            else -> """
            Connect your calendar
            """
                        }.trimIndent()
            }
            /**
             * PanelEmpty holds the title and message for a day with no remaining meetings. Like
             * the other objects, it keeps no state.
             */
            object PanelEmpty {
                /**
                 * This is a single sentence, even when long. Because trimIndent() preserves inner
                 * line breaks, wrapping it across source lines would add newlines to the returned
                 * text.
                 */
                val message
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.ES -> """
            Parece que no tienes reuniones el resto de tu día
            """
                            SupportedLanguage.IT -> """
            Sembra che il resto della giornata sia senza riunioni
            """
                            SupportedLanguage.JA -> """
            他の時間にはミーティングが入っていないようです
            """
                            SupportedLanguage.PTBR -> """
            Parece que você não tem mais reuniões hoje
            """
                            SupportedLanguage.FR -> """
            Il semblerait que vous n'ayez aucune réunion pour le reste de la journée
            """
                            SupportedLanguage.NL -> """
            Het lijkt erop dat je de rest van de dag geen meetings meer hebt
            """
                            SupportedLanguage.DE -> """
            Es sieht so aus, als hätten Sie heute keine weiteren Meetings
            """
                            else -> """
            Looks like the rest of your day is free from meetings
            """
                        }.trimIndent()
                /**
                 * This is a short heading paired with message above, and it is read independently
                 * of it.
                 */
                val title
                    get() =
                        when(getCurrentLanguage()) {
                            SupportedLanguage.ES -> """
            El día es tuyo
            """
                            SupportedLanguage.IT -> """
            La giornata è tua
            """
                            SupportedLanguage.JA -> """
            これでばっちりです
            """
                            SupportedLanguage.PTBR -> """
            O dia é seu!
            """
                            SupportedLanguage.FR -> """
            La journée est libre
            """
                            SupportedLanguage.NL -> """
            De dag is van jou
            """
                            SupportedLanguage.DE -> """
            Der Tag steht Ihnen zur freien Verfügung
            """
                            else -> """
            The day is yours
            """
                        }.trimIndent()
            }
            /**
             * This sits directly in Meetings rather than in a nested object. DE has no branch
             * here, so DE receives Meeting from else.
             */
            val bottomSheetTitle
                get() =
                    when(getCurrentLanguage()) {
                        SupportedLanguage.ES -> """
          Reunión
          """
                        SupportedLanguage.IT -> """
          Riunione
          """
                        SupportedLanguage.JA -> """
          ミーティング
          """
                        SupportedLanguage.PTBR -> """
          Reunião
          """
                        SupportedLanguage.FR -> """
          Réunion
          """
                        SupportedLanguage.NL -> """
          Vergadering
          """
                        else -> """
          Meeting
          """
                    }.trimIndent()
            /**
             * DE and NL have no branch here and receive Meetings from else. JA returns the same
             * text as bottomSheetTitle.
             */
            val title
                get() =
                    when(getCurrentLanguage()) {
                        SupportedLanguage.ES -> """
          Reuniones
          """
                        SupportedLanguage.IT -> """
          Riunioni
          """
                        SupportedLanguage.JA -> """
          ミーティング
          """
                        SupportedLanguage.PTBR -> """
          Reuniões
          """
                        SupportedLanguage.FR -> """
          Réunions
          """
                        else -> """
          Meetings
          """
                    }.trimIndent()
        }
    }
}
