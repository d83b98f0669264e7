/*
 * Supplies the user-facing text for the call-outcome screens in eight languages, grouped into
 * nested singleton objects that follow a CRM > Outcome > Task/Create path. Every getter and
 * function here switches on currentLanguage, which Localization.kt computes once from the default
 * locale. It first looks for an identifier that is a prefix of the lowercased locale string, then
 * for a match on the part before "_", and otherwise falls back to EN. For example, "pt_PT" reaches
 * the second pass and gets PTBR, while "ko_KR" gets EN. Because that value is computed only once,
 * changing the locale while the process runs does not change any string returned here.
 */
package com.hubspot.android.crm.calloutcome

/**
 * All strings that require localization are sorted in singleton objects below, in an enum-like fashion.
 */
object LocalizedStrings {

    /**
     * CRM
     */
    object Crm {

        /**
         * CRM > Outcome
         */
        object Outcome {

            /**
             * CRM > Outcome
             */

            val logged: String
                get() =
                    when (currentLanguage) {
                        // Each when in this file lists every SupportedLanguage constant and has no
                        // else branch, so the match is exhaustive; adding a constant to the enum
                        // makes each of these expressions fail to compile until it gets its own
                        // branch. The raw string opens with a newline and closes on an indented
                        // blank line, and trimIndent drops both blank lines and the shared indent,
                        // so this branch returns exactly "Call logged" with no surrounding
                        // whitespace.
                        SupportedLanguage.EN ->
                            """
          Call logged
          """.trimIndent()

                        SupportedLanguage.JA ->
                            """
          通話が記録されました
          """.trimIndent()

                        SupportedLanguage.IT ->
                            """
          Chiamata registrata
          """.trimIndent()

                        SupportedLanguage.NL ->
                            """
          Gesprek geregistreerd in logboek
          """.trimIndent()

                        SupportedLanguage.DE ->
                            """
          Anruf protokolliert
          """.trimIndent()

                        SupportedLanguage.FR ->
                            """
          Appel consigné
          """.trimIndent()

                        SupportedLanguage.ES ->
                            """
          Llamada registrada
          """.trimIndent()

                        // Reached for any Portuguese locale, not only the Brazilian one: "pt_pt"
                        // misses the "pt_br" prefix in the first pass of the language lookup but
                        // matches "pt" in the second pass.
                        SupportedLanguage.PTBR ->
                            """
          Chamada registrada
          """.trimIndent()
                    }

            /**
             * This is the present-tense action label, while logged above is the past-tense
             * confirmation. Both read the same currentLanguage value, so they always come out in
             * the same language.
             */
            val title: String
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
          Log call
          """.trimIndent()

                        SupportedLanguage.JA ->
                            """
          コールのログを記録
          """.trimIndent()

                        SupportedLanguage.IT ->
                            """
          Registra chiamata
          """.trimIndent()

                        SupportedLanguage.NL ->
                            """
          Oproep in logboek registreren
          """.trimIndent()

                        SupportedLanguage.DE ->
                            """
          Anruf protokollieren
          """.trimIndent()

                        SupportedLanguage.FR ->
                            """
          Consigner l'appel
          """.trimIndent()

                        SupportedLanguage.ES ->
                            """
          Registrar llamada
          """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
          Registrar chamada
          """.trimIndent()
                    }

            /**
             * Like every getter here, this one rebuilds its string through when and trimIndent on
             * each read instead of storing it. The result is still stable because currentLanguage
             * never changes after it is computed. Unlike the label-style entries around it, these
             * texts are full sentences with their own final punctuation.
             */
            val errorLoading: String
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
          Something went wrong. Please try again.
          """.trimIndent()

                        SupportedLanguage.JA ->
                            """
          うまくいかなかったようです。もう一度お試しください。
          """.trimIndent()

                        SupportedLanguage.IT ->
                            """
          Si è verificato un errore. Riprova.
          """.trimIndent()

                        SupportedLanguage.NL ->
                            """
          Er is iets misgegaan. Probeer het opnieuw.
          """.trimIndent()

                        SupportedLanguage.DE ->
                            """
          Leider ist etwas schiefgegangen. Bitte versuchen Sie es erneut.
          """.trimIndent()

                        SupportedLanguage.FR ->
                            """
          Un problème est survenu. Réessayez.
          """.trimIndent()

                        SupportedLanguage.ES ->
                            """
          Algo salió mal. Inténtalo nuevamente.
          """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
          Ocorreu um erro. Tente novamente.
          """.trimIndent()
                    }

            /**
             * callType and callOutcome are paired field labels; in every language the text is a
             * bare noun phrase with no trailing colon.
             */
            val callType: String
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
          Call type
          """.trimIndent()

                        SupportedLanguage.JA ->
                            """
          コールタイプ
          """.trimIndent()

                        SupportedLanguage.IT ->
                            """
          Tipo di chiamata
          """.trimIndent()

                        SupportedLanguage.NL ->
                            """
          Type telefoongesprek
          """.trimIndent()

                        SupportedLanguage.DE ->
                            """
          Anruftyp
          """.trimIndent()

                        SupportedLanguage.FR ->
                            """
          Type d'appel
          """.trimIndent()

                        SupportedLanguage.ES ->
                            """
          Tipo de llamada
          """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
          Tipo de chamada
          """.trimIndent()
                    }

            /**
             * For a locale outside the eight languages, such as "ko_KR", currentLanguage has
             * already fallen back to EN, so this returns "Call outcome"; no branch here handles an
             * unknown language itself.
             */
            val callOutcome: String
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
          Call outcome
          """.trimIndent()

                        SupportedLanguage.JA ->
                            """
          コールの成果
          """.trimIndent()

                        SupportedLanguage.IT ->
                            """
          Risultato chiamata
          """.trimIndent()

                        SupportedLanguage.NL ->
                            """
          Resultaat telefoongesprek
          """.trimIndent()

                        SupportedLanguage.DE ->
                            """
          Anrufergebnis
          """.trimIndent()

                        SupportedLanguage.FR ->
                            """
          Résultat de l'appel
          """.trimIndent()

                        SupportedLanguage.ES ->
                            """
          Resultado de la llamada
          """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
          Resultado da chamada
          """.trimIndent()
                    }

            /**
             * CRM > Outcome > Task
             */
            object Task {

                /**
                 * This property shares its name with Outcome.title and Create.title, and the three
                 * are told apart only by their nesting path. Crm.Outcome.Task.title gives
                 * "Follow-up task" in EN, while Crm.Outcome.title gives "Log call".
                 */
                val title: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              Follow-up task
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              フォローアップタスク
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              Task di follow-up
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              Opvolgtaak
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              Follow-up-Aufgabe
              """.trimIndent()

                            SupportedLanguage.FR ->
                                """
              Tâche de suivi
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              Tarea de seguimiento
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              Tarefa de acompanhamento
              """.trimIndent()
                        }

                /**
                 * Label placed before an absolute date, whereas followIn below precedes a relative
                 * span such as the output of days or day. Only the JA text ends in a full-width
                 * colon, so in Japanese whatever comes after these labels follows that colon
                 * directly, and in the other languages it follows a bare word.
                 */
                val followOn: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              Follow-up on
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              フォローアップの日付：
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              Follow-up il
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              Opvolgen op
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              Follow-up am
              """.trimIndent()

                            SupportedLanguage.FR ->
                                """
              Suivi le
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              Darle seguimiento a
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              Acompanhar
              """.trimIndent()
                        }

                /**
                 * The IT and DE texts are identical to EN ("Follow-up in"). Those branches are
                 * still listed separately because the exhaustive when needs one per language.
                 */
                val followIn: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              Follow-up in
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              フォローアップの期間：
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              Follow-up in
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              Opvolgen in
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              Follow-up in
              """.trimIndent()

                            SupportedLanguage.FR ->
                                """
              Suivi dans
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              Seguimiento en
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              Acompanhar em
              """.trimIndent()
                        }

                /**
                 * Label for picking a date instead of a preset span; the branch text is returned
                 * unchanged apart from trimIndent.
                 */
                val customDate: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              Custom date
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              カスタム日付
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              Data personalizzata
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              Aangepaste datum
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              Benutzerdefiniertes Datum
              """.trimIndent()

                            SupportedLanguage.FR ->
                                """
              Date personnalisée
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              Fecha personalizada
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              Personalizar data
              """.trimIndent()
                        }

                /**
                 * Interpolation happens before trimIndent, so the argument becomes part of the
                 * text being trimmed. days("3") gives "3 days" in EN, "3日間" in JA and "3 jours" in
                 * FR, with a no-break space in the French text. Because the argument starts the
                 * line in every branch, any leading spaces it carries count as indent and are
                 * removed. For the same reason, days("") gives "days" in EN. The return type is
                 * inferred as String.
                 */
                fun days(days: String) =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
              $days days
              """.trimIndent()

                        SupportedLanguage.JA ->
                            """
              ${days}日間
              """.trimIndent()

                        SupportedLanguage.IT ->
                            """
              $days giorni
              """.trimIndent()

                        SupportedLanguage.NL ->
                            """
              $days dagen
              """.trimIndent()

                        SupportedLanguage.DE ->
                            """
              $days Tage
              """.trimIndent()

                        // Raw strings do not process backslash escapes, so the no-break space
                        // U+00A0 is inserted through a template holding an ordinary string
                        // literal; it keeps the number and the unit on one line.
                        SupportedLanguage.FR ->
                            """
              ${days}${"\u00a0"}jours
              """.trimIndent()

                        SupportedLanguage.ES ->
                            """
              $days días
              """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
              $days dias
              """.trimIndent()
                    }

                /**
                 * The count is fixed at 1 and uses the singular word, while days uses the plural
                 * word for whatever number it receives. Choosing between day and days for a count
                 * of one is therefore up to the code that reads them.
                 */
                val day: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              1 day
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              1日
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              1 giorno
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              1 dag
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              1 Tag
              """.trimIndent()

                            // Same no-break-space template as in days, placed here after the
                            // literal 1.
                            SupportedLanguage.FR ->
                                """
              1${"\u00a0"}jour
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              1 día
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              1 dia
              """.trimIndent()
                        }

                /**
                 * CRM > Outcome > Task > Creation
                 */
                object Creation {

                    /**
                     * The name sits mid-line in most branches but starts the line in JA. As a
                     * result, trimIndent strips leading whitespace in name only for JA, while in
                     * EN it stays after "Follow up with ". subject("X") gives "Follow up with X"
                     * in EN and "Xさんをフォローアップ" in JA, with the suffix attached directly after the
                     * name.
                     */
                    fun subject(name: String): String =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
                Follow up with $name
                """.trimIndent()

                            SupportedLanguage.JA ->
                                """
                ${name}さんをフォローアップ
                """.trimIndent()

                            SupportedLanguage.IT ->
                                """
                Follow-up con $name
                """.trimIndent()

                            SupportedLanguage.NL ->
                                """
                Opvolgen met $name
                """.trimIndent()

                            SupportedLanguage.DE ->
                                """
                Follow-up mit $name
                """.trimIndent()

                            SupportedLanguage.FR ->
                                """
                Suivi de $name
                """.trimIndent()

                            SupportedLanguage.ES ->
                                """
                Sigue con $name
                """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
                Acompanhar com $name
                """.trimIndent()
                        }

                    /**
                     * The date is inserted as given, with no formatting or locale conversion here,
                     * so any date formatting happens before the call. For example, text("X")
                     * yields "Regarding call logged on X" in EN. As with subject, only the JA
                     * branch puts the argument at the start of the line, where trimIndent drops
                     * any leading spaces it carries.
                     */
                    fun text(date: String): String =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
                Regarding call logged on $date
                """.trimIndent()

                            SupportedLanguage.JA ->
                                """
                ${date}に記録されたコールに関連して
                """.trimIndent()

                            SupportedLanguage.IT ->
                                """
                A proposito della chiamata registrata il $date
                """.trimIndent()

                            SupportedLanguage.NL ->
                                """
                Betreffende gesprek dat in het logboek is geregistreerd op $date
                """.trimIndent()

                            SupportedLanguage.DE ->
                                """
                Bezüglich Telefonat, protokolliert am $date
                """.trimIndent()

                            SupportedLanguage.FR ->
                                """
                Concernant l'appel consigné le $date
                """.trimIndent()

                            SupportedLanguage.ES ->
                                """
                En relación con la llamada registrada el $date
                """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
                Com relação à chamada registrada em $date
                """.trimIndent()
                        }
                }
            }

            /**
             * CRM > Outcome > Create
             */
            object Create {

                /**
                 * A broader heading than Outcome.title ("Log activity" versus "Log call" in EN).
                 * Both are read through the same currentLanguage, so a screen showing both never
                 * mixes languages.
                 */
                val title: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              Log activity
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              アクティビティー記録
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              Registra attività
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              Activiteit loggen
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              Aktivität protokollieren
              """.trimIndent()

                            SupportedLanguage.FR ->
                                """
              Consigner une activité
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              Registrar actividad
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              Registrar atividade
              """.trimIndent()
                        }

                /**
                 * Last entry in the tree. A new string is added as another property in the
                 * matching nested object, with one branch per SupportedLanguage constant as the
                 * exhaustive when requires, and is then reached through its full nesting path.
                 */
                val note: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
              Add note
              """.trimIndent()

                            SupportedLanguage.JA ->
                                """
              コメントを追加
              """.trimIndent()

                            SupportedLanguage.IT ->
                                """
              Aggiungi nota
              """.trimIndent()

                            SupportedLanguage.NL ->
                                """
              Opmerking toevoegen
              """.trimIndent()

                            SupportedLanguage.DE ->
                                """
              Notiz hinzufügen
              """.trimIndent()

                            SupportedLanguage.FR ->
                                """
              Ajouter une note
              """.trimIndent()

                            SupportedLanguage.ES ->
                                """
              Agregar nota
              """.trimIndent()

                            SupportedLanguage.PTBR ->
                                """
              Adicionar observação
              """.trimIndent()
                        }
            }
        }
    }
}
