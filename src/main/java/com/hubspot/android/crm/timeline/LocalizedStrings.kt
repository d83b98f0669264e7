/*
 * Serves the timeline's user-visible labels in the SupportedLanguage picked once by
 * getCurrentLang, reached through nested objects such as
 * LocalizedStrings.Crm.Timeline.Email.Status.sent. Each property is a custom getter with no
 * backing field. Each getter, and the one function filterWithCount, switches on currentLanguage
 * with one branch per enum entry and no else. Since currentLanguage never changes after it is set,
 * repeated reads return the same text, and the getters only choose among constant raw-string
 * literals. Adding an entry to SupportedLanguage stops this code compiling until every when has a
 * branch for it, which keeps every language covered.
 */
package com.hubspot.android.crm.timeline

/**
 * The nested objects hold no state and only build the dotted access path, so moving a property
 * into another object changes the path every caller uses.
 */
object LocalizedStrings {
    object Crm {
        /**
         * Groups its labels under Add, Task and Email, and also holds pinned, upcoming,
         * filterActivity and filterWithCount directly.
         */
        object Timeline {
            /**
             * Labels for logging an email, a meeting or a call, each built with the same
             * eight-branch shape.
             */
            object Add {
                /**
                 * trimIndent removes the blank first and last lines that the opening and closing
                 * quotes create, plus the shared leading spaces, so in EN the value is exactly
                 * "Log an email" with no newline or indent.
                 */
                val logEmail: String
                    get() =
                        when (currentLanguage) {
                            // EN is the fallback in getCurrentLang, so this branch is also the one
                            // any locale without a match receives.
                            SupportedLanguage.EN ->
                                """
                                Log an email
                                """.trimIndent()
                            SupportedLanguage.ES ->
                                """
                                Registrar correo
                                """.trimIndent()
                            SupportedLanguage.NL ->
                                """
                                Een e-mail in het logboek registreren
                                """.trimIndent()
                            SupportedLanguage.FR ->
                                """
                                Consigner un e-mail
                                """.trimIndent()
                            SupportedLanguage.DE ->
                                """
                                E-Mail protokollieren
                                """.trimIndent()
                            // Non-Latin text such as this Japanese literal sits directly in the
                            // source, so the source must be compiled as UTF-8 to keep these
                            // characters intact.
                            SupportedLanguage.JA ->
                                """
                                Eメールのログを記録
                                """.trimIndent()
                            // Raw strings need no escaping, so the apostrophe stays as typed; only
                            // a dollar sign followed by a name or a brace would be read as a
                            // template.
                            SupportedLanguage.IT ->
                                """
                                Registra un'e-mail
                                """.trimIndent()
                            // PTBR is also chosen for any other Portuguese locale, such as pt_PT,
                            // because getCurrentLang falls back to the part before the underscore.
                            SupportedLanguage.PTBR ->
                                """
                                Registrar um e-mail
                                """.trimIndent()
                        }
                /**
                 * Nothing is cached here. Each read re-runs the when, which costs one enum
                 * comparison because the branches only return literals.
                 */
                val logMeeting: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
                                Log a meeting
                                """.trimIndent()
                            SupportedLanguage.ES ->
                                """
                                Registrar reunión
                                """.trimIndent()
                            SupportedLanguage.NL ->
                                """
                                Een meeting in het logboek registreren
                                """.trimIndent()
                            SupportedLanguage.FR ->
                                """
                                Consigner un rendez-vous
                                """.trimIndent()
                            SupportedLanguage.DE ->
                                """
                                Meeting protokollieren
                                """.trimIndent()
                            SupportedLanguage.JA ->
                                """
                                ミーティングのログを記録
                                """.trimIndent()
                            SupportedLanguage.IT ->
                                """
                                Registra una riunione
                                """.trimIndent()
                            SupportedLanguage.PTBR ->
                                """
                                Registrar uma reunião
                                """.trimIndent()
                        }
                /**
                 * Branch order inside the when does not affect the result, since every case
                 * matches a distinct enum entry and no two cases overlap.
                 */
                val logCall: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
                                Log a call
                                """.trimIndent()
                            SupportedLanguage.ES ->
                                """
                                Registrar llamada
                                """.trimIndent()
                            SupportedLanguage.NL ->
                                """
                                Een oproep in het logboek registreren
                                """.trimIndent()
                            SupportedLanguage.FR ->
                                """
                                Consigner un appel
                                """.trimIndent()
                            SupportedLanguage.DE ->
                                """
                                Anruf protokollieren
                                """.trimIndent()
                            SupportedLanguage.JA ->
                                """
                                コールのログを記録
                                """.trimIndent()
                            SupportedLanguage.IT ->
                                """
                                Registra una chiamata
                                """.trimIndent()
                            SupportedLanguage.PTBR ->
                                """
                                Registrar uma chamada
                                """.trimIndent()
                        }
            }

            object Task {
                val typeTodo: String
                    get() =
                        when (currentLanguage) {
                            SupportedLanguage.EN ->
                                """
                                Todo
                                """.trimIndent()
                            SupportedLanguage.ES ->
                                """
                                Pendiente
                                """.trimIndent()
                            SupportedLanguage.NL ->
                                """
                                To-do
                                """.trimIndent()
                            SupportedLanguage.FR ->
                                """
                                À faire
                                """.trimIndent()
                            SupportedLanguage.DE ->
                                """
                                To-do
                                """.trimIndent()
                            SupportedLanguage.JA ->
                                """
                                ToDo
                                """.trimIndent()
                            SupportedLanguage.IT ->
                                """
                                Todo
                                """.trimIndent()
                            SupportedLanguage.PTBR ->
                                """
                                Tarefas
                                """.trimIndent()
                        }
            }

            /**
             * Email has no properties of its own; its labels sit one level deeper, in Status.
             */
            object Email {
                /**
                 * These four getters are nested deeper than the rest, so their raw strings carry
                 * more indentation. trimIndent strips it, so nesting depth never reaches the
                 * returned text.
                 */
                object Status {
                    /**
                     * With currentLanguage FR, this returns "E-mails envoyés". Lengths and word
                     * counts vary a lot between languages, so layouts using these labels cannot
                     * assume a fixed width.
                     */
                    val sent: String
                        get() =
                            when (currentLanguage) {
                                SupportedLanguage.EN ->
                                    """
                                    Sent
                                    """.trimIndent()
                                SupportedLanguage.ES ->
                                    """
                                    Enviadas
                                    """.trimIndent()
                                SupportedLanguage.NL ->
                                    """
                                    Verzonden
                                    """.trimIndent()
                                SupportedLanguage.FR ->
                                    """
                                    E-mails envoyés
                                    """.trimIndent()
                                SupportedLanguage.DE ->
                                    """
                                    Gesendet
                                    """.trimIndent()
                                SupportedLanguage.JA ->
                                    """
                                    送信済み
                                    """.trimIndent()
                                SupportedLanguage.IT ->
                                    """
                                    Inviata
                                    """.trimIndent()
                                SupportedLanguage.PTBR ->
                                    """
                                    Enviados
                                    """.trimIndent()
                            }
                    /**
                     * This is a read-only val with no setter, so callers cannot assign it.
                     * Changing a translation means editing the literal in the matching branch.
                     */
                    val open: String
                        get() =
                            when (currentLanguage) {
                                SupportedLanguage.EN ->
                                    """
                                    Open
                                    """.trimIndent()
                                SupportedLanguage.ES ->
                                    """
                                    Abierto
                                    """.trimIndent()
                                SupportedLanguage.NL ->
                                    """
                                    Openen
                                    """.trimIndent()
                                SupportedLanguage.FR ->
                                    """
                                    Ouvert
                                    """.trimIndent()
                                SupportedLanguage.DE ->
                                    """
                                    Offen
                                    """.trimIndent()
                                SupportedLanguage.JA ->
                                    """
                                    オープン中
                                    """.trimIndent()
                                SupportedLanguage.IT ->
                                    """
                                    Aperto
                                    """.trimIndent()
                                SupportedLanguage.PTBR ->
                                    """
                                    Aberto há
                                    """.trimIndent()
                            }
                    /**
                     * On a device whose Locale text is "en_US", the lowercased "en_us" starts with
                     * "en", EN is chosen, and this getter returns "Click".
                     */
                    val click: String
                        get() =
                            when (currentLanguage) {
                                SupportedLanguage.EN ->
                                    """
                                    Click
                                    """.trimIndent()
                                SupportedLanguage.ES ->
                                    """
                                    Clics
                                    """.trimIndent()
                                SupportedLanguage.NL ->
                                    """
                                    Click
                                    """.trimIndent()
                                SupportedLanguage.FR ->
                                    """
                                    Clic
                                    """.trimIndent()
                                SupportedLanguage.DE ->
                                    """
                                    Angeklickt
                                    """.trimIndent()
                                SupportedLanguage.JA ->
                                    """
                                    クリック
                                    """.trimIndent()
                                SupportedLanguage.IT ->
                                    """
                                    Clic
                                    """.trimIndent()
                                SupportedLanguage.PTBR ->
                                    """
                                    Clique
                                    """.trimIndent()
                            }
                    /**
                     * The when is an expression used directly as the getter body, and its type is
                     * String because every branch yields a String.
                     */
                    val scheduled: String
                        get() =
                            when (currentLanguage) {
                                SupportedLanguage.EN ->
                                    """
                                    Scheduled
                                    """.trimIndent()
                                SupportedLanguage.ES ->
                                    """
                                    Programadas
                                    """.trimIndent()
                                SupportedLanguage.NL ->
                                    """
                                    Gepland
                                    """.trimIndent()
                                SupportedLanguage.FR ->
                                    """
                                    Planifié
                                    """.trimIndent()
                                SupportedLanguage.DE ->
                                    """
                                    Geplant
                                    """.trimIndent()
                                SupportedLanguage.JA ->
                                    """
                                    スケジュール
                                    """.trimIndent()
                                SupportedLanguage.IT ->
                                    """
                                    Pianificata
                                    """.trimIndent()
                                SupportedLanguage.PTBR ->
                                    """
                                    Programados
                                    """.trimIndent()
                            }
                }
            }

            /**
             * pinned and upcoming sit directly in Timeline rather than in a sub-object, so they
             * are read as LocalizedStrings.Crm.Timeline.pinned and
             * LocalizedStrings.Crm.Timeline.upcoming.
             */
            val pinned: String
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
                            Pinned
                            """.trimIndent()
                        SupportedLanguage.ES ->
                            """
                            Anclada
                            """.trimIndent()
                        SupportedLanguage.NL ->
                            """
                            Vastgepind
                            """.trimIndent()
                        SupportedLanguage.FR ->
                            """
                            Éléments épinglés
                            """.trimIndent()
                        SupportedLanguage.DE ->
                            """
                            Angepinnt
                            """.trimIndent()
                        SupportedLanguage.JA ->
                            """
                            ピン留め済み
                            """.trimIndent()
                        SupportedLanguage.IT ->
                            """
                            Appuntato
                            """.trimIndent()
                        SupportedLanguage.PTBR ->
                            """
                            Fixada
                            """.trimIndent()
                    }
            /**
             * currentLanguage is a top-level val, initialized when its file-level class is first
             * loaded. The first read of any string here therefore runs getCurrentLang, and the
             * locale is captured at that moment.
             */
            val upcoming: String
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
                            Upcoming
                            """.trimIndent()
                        SupportedLanguage.ES ->
                            """
                            Lo que sigue
                            """.trimIndent()
                        SupportedLanguage.NL ->
                            """
                            Aankomend
                            """.trimIndent()
                        SupportedLanguage.FR ->
                            """
                            À venir
                            """.trimIndent()
                        SupportedLanguage.DE ->
                            """
                            Bevorstehend
                            """.trimIndent()
                        // The closing quotes are indented less than the text. trimIndent ignores
                        // blank lines when it measures the common indent and drops the blank last
                        // line, so the result is still just the Japanese word.
                        SupportedLanguage.JA ->
                            """
                            今後
                        """.trimIndent()
                        SupportedLanguage.IT ->
                            """
                            Imminente
                            """.trimIndent()
                        SupportedLanguage.PTBR ->
                            """
                            Eventos futuros
                            """.trimIndent()
                    }

            /**
             * No type is declared, so Kotlin infers String because every branch returns String. A
             * branch returning another type would change the inferred type of the property.
             */
            val filterActivity
                get() =
                    when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
                            Filter Activity
                            """.trimIndent()
                        SupportedLanguage.ES ->
                            """
                            Filtrar actividad
                            """.trimIndent()
                        SupportedLanguage.NL ->
                            """
                            Activiteit filteren
                            """.trimIndent()
                        SupportedLanguage.FR ->
                            """
                            Filtrer l'activité
                            """.trimIndent()
                        SupportedLanguage.DE ->
                            """
                            Aktivitäten filtern
                            """.trimIndent()
                        // Same short closing-quote layout as in upcoming, and likewise the result
                        // is the text alone.
                        SupportedLanguage.JA ->
                            """
                            アクティビティーを絞り込み
                        """.trimIndent()
                        SupportedLanguage.IT ->
                            """
                            Filtra attività
                            """.trimIndent()
                        SupportedLanguage.PTBR ->
                            """
                            Filtrar atividade
                            """.trimIndent()
                    }

            /**
             * Inserts count exactly as given, with no formatting or checks, and its position
             * depends on the language. For count "3", EN gives "Filter Activity 3", IT gives
             * "Filtra 3 attività" and JA gives "アクティビティー3を絞り込み". An empty count leaves the
             * surrounding spaces in place, because trimIndent does not trim line ends: EN gives
             * "Filter Activity " with a trailing space, and IT gives a double space.
             */
            fun filterWithCount(count: String) =
                when (currentLanguage) {
                    SupportedLanguage.EN ->
                        """
                        Filter Activity $count
                        """.trimIndent()
                    SupportedLanguage.ES ->
                        """
                        Filtrar actividad $count
                        """.trimIndent()
                    SupportedLanguage.NL ->
                        """
                        Filteractiviteit $count
                        """.trimIndent()
                    SupportedLanguage.FR ->
                        """
                        Filtrer l'activité $count
                        """.trimIndent()
                    SupportedLanguage.DE ->
                        """
                        Aktivitäten filtern $count
                        """.trimIndent()
                    // The braces are required. Kotlin identifiers may contain Japanese letters, so
                    // without them the template would read count plus the following characters as
                    // one unknown name, and the code would fail to compile.
                    SupportedLanguage.JA ->
                        """
                        アクティビティー${count}を絞り込み
                        """.trimIndent()
                    SupportedLanguage.IT ->
                        """
                        Filtra $count attività
                        """.trimIndent()
                    // IT and PTBR put count between the verb and the noun, JA puts it before the
                    // verb, and every other language puts it at the end.
                    SupportedLanguage.PTBR ->
                        """
                        Filtrar $count atividade
                        """.trimIndent()
                }
        }
    }
}
