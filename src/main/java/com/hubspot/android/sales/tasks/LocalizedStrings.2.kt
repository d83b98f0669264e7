package com.hubspot.android.sales.tasks

import com.hubspot.android.sales.tasks.SupportedLanguage.*

/**
 * Localized text accessors and formatters for the task actions, the due-date picker and the
 * due-date list options. The current language comes from the localization helpers.
 */
class LocalizedStrings {
    // These classes and objects hold no state. Callers reach the text by path, for example
    // LocalizedStrings.Sales.Tasks.Actions.call(name).
    class Sales {
        class Tasks {
            /**
             * Interpolation runs before trimIndent. A name that itself holds a line break with no
             * indent drops the shared indent to zero, and the text then keeps its leading spaces.
             * Pass single-line names.
             */
            object Actions {
                /**
                 * Each call reads the current language again, so text switches as soon as the
                 * language does. A language with no branch of its own falls to the English else
                 * text. trimIndent strips the blank first and last lines of the raw string and the
                 * shared indent, so "Bob" gives "Send InMail to Bob" with no spaces or line breaks
                 * around it.
                 */
                fun salesNavigatorInMail(name: String) = when (getCurrentLanguage()) {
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

                    // The Japanese text follows the name with an honorific and a verb, so the name
                    // sits in the middle of the sentence, not at its end.
                    JA -> """
            InMailを$nameさんに送信
            """

                    else -> """
            Send InMail to $name
            """
                }.trimIndent()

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

                    DE -> """
            Mit $name verknüpfen
            """

                    IT -> """
            Connessione con $name
            """

                    // The name goes first here, so callers must pass just the name and let each
                    // branch place it. Gluing a prefix and the name together outside these
                    // functions would break languages with this word order.
                    JA -> """
            $nameさんとつながる
            """

                    else -> """
            Connect with $name
            """
                }.trimIndent()

                fun call(name: String) = when (getCurrentLanguage()) {
                    FR -> """
            Appeler $name
            """

                    ES -> """
            Llamar a $name
            """

                    // Dutch puts the verb after the name, as German does below. This is why the
                    // name is passed in rather than appended by the caller.
                    NL -> """
            $name bellen
            """

                    PTBR -> """
            Ligar para $name
            """

                    DE -> """
            $name anrufen
            """

                    JA -> """
            $nameさんに電話をかける
            """

                    IT -> """
            Contatta $name
            """

                    else -> """
            Call $name
            """
                }.trimIndent()

                /**
                 * This is a getter, not a stored val, so the language is read on every access.
                 * Turning it into a plain val would fix the text at whatever language was current
                 * when Actions was first used.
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
                 * Branch order does not matter, because each language matches at most one branch.
                 * Adding a language to two branches would only leave the first one in effect.
                 */
                val edit
                    get() = when (getCurrentLanguage()) {
                        JA -> """
            編集
            """

                        FR -> """
            Modifier
            """

                        // One branch serves both ES and PTBR because the word is the same. To give
                        // one of them its own word, split the pair rather than adding a second
                        // branch for it.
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
                 * The shape of each branch decides how it reads in the UI: a verb phrase with the
                 * name in every language.
                 */
                fun email(name: String) = when (getCurrentLanguage()) {
                    JA -> """
            $nameさんにEメールを送信する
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
             * Text for the due-date picker screen. Each value is a getter like those in Actions
             * and follows the same English fallback.
             */
            object DatePicker {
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
                 * Some branches here repeat the text of title. Changing title does not change
                 * this, since each property holds its own copy.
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
                 * These raw strings are indented further than the ones above. trimIndent removes
                 * whatever indent they share, so the deeper indent has no effect on the result.
                 */
                object DueDatesList {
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
                    // The text says business days, not calendar days. If the span behind this
                    // option changes, every branch has to be reworded together, or languages will
                    // disagree.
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
                    // Like _2Days, this counts business days. The week, month and later options
                    // are worded as plain spans of time.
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
                    // A language not listed here, including any added to SupportedLanguage later,
                    // gets "1 week".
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
                            // ES and PTBR share one string because both use "semana". The same
                            // pairing appears for the two-week and six-month options.
                            PTBR, ES -> """
              1 semana
              """
                            else -> """
              1 week
              """
                        }.trimIndent()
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
                    // The name says Month while the text is plural. Use the name as it stands when
                    // referring to it from callers.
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
                    // This is the last option in the list and the only one without a fixed span.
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
            }
        }
    }
}
