package com.hubspot.android.crm

/**
 * Holds only nested objects with no state, so every string is reached as
 * LocalizedStrings.Crm.Core.Engagements.<name> without creating an instance. Each value is a
 * computed property that picks its text when read.
 */
class LocalizedStrings {
    // CRM-related strings
    object Crm {
        // Core CRM strings
        object Core {
            // Engagement strings
            object Engagements {
                /**
                 * Each property in this object follows the same pattern. The getter re-reads
                 * currentLanguage on every access, so a language change shows up the next time the
                 * property is read, and nothing cached here needs resetting. The else branch is
                 * the English text. It also catches any SupportedLanguage constant without a
                 * branch of its own, so adding a language compiles cleanly and quietly shows
                 * English until a branch is added.
                 */
                val noActivitiesFound: String
                    get() = when (currentLanguage) {
                        // The order of the branches has no effect, because each one matches
                        // exactly one enum constant. Putting FR before IT in Deleted changes
                        // nothing.
                        SupportedLanguage.ES -> """
            No se encontraron actividades
            """.trimIndent()
                        // trimIndent drops the blank first line after the opening quotes and the
                        // whitespace-only closing line, then strips the shared leading indent. For
                        // example, a newline, twelve spaces, "Keine Aktivität gefunden", a newline
                        // and twelve spaces become just "Keine Aktivität gefunden". If text were
                        // put on the same line as the opening quotes, that line would have zero
                        // indent, and the following lines would keep their spaces.
                        SupportedLanguage.DE -> """
            Keine Aktivität gefunden
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Nessuna attività trovata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Aucune activité trouvée
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Geen activiteit gevonden
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Nenhuma atividade foi encontrada
            """.trimIndent()
                        // This is the last explicit branch. Text for a language without a branch
                        // comes from else, not from this Japanese entry.
                        SupportedLanguage.JA -> """
            アクティビティーが見つかりません
            """.trimIndent()
                        else -> """
            No activity found
            """.trimIndent()
                    }
                val imageTextAdded: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se agregó texto de imagen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Bild-Text hinzugefügt
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Testo immagine aggiunto
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Texte de l'image ajouté
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Afbeeldingstekst toegevoegd
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Texto da imagem adicionado
            """.trimIndent()
                        SupportedLanguage.JA -> """
            画像のテキストが追加されました
            """.trimIndent()
                        else -> """
            Image text added
            """.trimIndent()
                    }
                val snippetInserted: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Fragmento insertado
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Snippet eingefügt
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Blocco di testo inserito
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Bloc de texte inséré
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Fragment toegevoegd
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Snippet inserido
            """.trimIndent()
                        SupportedLanguage.JA -> """
            スニペットが挿入されました
            """.trimIndent()
                        else -> """
            Snippet inserted
            """.trimIndent()
                    }
                val createMeetingTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Registrar reunión
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting protokollieren
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Registra riunione
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Consigner une réunion
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Meeting in logboek registreren
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Registrar reunião
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングのログを記録
            """.trimIndent()
                        else -> """
            Log meeting
            """.trimIndent()
                    }
                val attachFile: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Adjuntar archivo
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Datei anhängen
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Allega file
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Joindre un fichier
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Bijlage bijvoegen
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Anexar arquivo
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ファイルを添付
            """.trimIndent()
                        else -> """
            Attach file
            """.trimIndent()
                    }
                val editMeetingTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Editar reunión
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting bearbeiten
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Modifica riunione
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Modifier le rendez-vous
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Meeting bewerken
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Editar reunião
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングを編集
            """.trimIndent()
                        else -> """
            Edit Meeting
            """.trimIndent()
                    }
                val noteCreated: String
                    get() = when (currentLanguage) {
                        // trimIndent only counts indentation at line starts when it finds the
                        // common indent. The non-breaking space in the German branch sits
                        // mid-line, so it is kept as is.
                        SupportedLanguage.ES -> """
            Nota creada
            """.trimIndent()
                        // The German text uses a non-breaking space
                        SupportedLanguage.DE -> """
            Notiz${'\u00a0'}erstellt
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Nota creata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Note créée
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Aantekening gemaakt
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Observação criada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            作成されたコメント
            """.trimIndent()
                        else -> """
            Note created
            """.trimIndent()
                    }
                val editCallTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Editar llamada
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anruf bearbeiten
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Modifica chiamata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Modifier l'appel
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Oproep bewerken
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Editar chamada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            通話を編集
            """.trimIndent()
                        else -> """
            Edit Call
            """.trimIndent()
                    }
                /**
                 * The getter runs trimIndent each time it is read, so reading this in a loop or on
                 * every redraw repeats that work. Keep the result in a local value when it is
                 * needed more than once in one pass.
                 */
                val emailCreated: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Correo registrado
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail protokolliert
            """.trimIndent()
                        SupportedLanguage.IT -> """
            E-mail registrata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            E-mail consigné
            """.trimIndent()
                        SupportedLanguage.NL -> """
            E-mail geregistreerd
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            E-mail registrado
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールが記録されました
            """.trimIndent()
                        else -> """
            Email logged
            """.trimIndent()
                    }
                val callCreated: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Llamada registrada
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anruf protokolliert
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Chiamata registrata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Appel consigné
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Gesprek geregistreerd in logboek
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Chamada registrada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            通話が記録されました
            """.trimIndent()
                        else -> """
            Call logged
            """.trimIndent()
                    }
                /**
                 * Property names and English texts do not always use the same verb. Here the name
                 * says create while the English reads "Add note". Callers should pick a property
                 * by its name, not by the wording it shows.
                 */
                val createNoteTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Agregar nota
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Notiz hinzufügen
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Aggiungi nota
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Ajouter une note
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Opmerking toevoegen
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Adicionar observação
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コメントを追加
            """.trimIndent()
                        else -> """
            Add note
            """.trimIndent()
                    }
                val createCallTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Registrar llamada
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anruf protokollieren
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Registra chiamata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Consigner l'appel
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Oproep in logboek registreren
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Registrar chamada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コールのログを記録
            """.trimIndent()
                        else -> """
            Log call
            """.trimIndent()
                    }
                val createEmailTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Registrar correo
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail protokollieren
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Registra e-mail
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Enregistrer un e-mail
            """.trimIndent()
                        SupportedLanguage.NL -> """
            E-mail in logboek registreren
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Registrar e-mail
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールのログを記録
            """.trimIndent()
                        else -> """
            Log email
            """.trimIndent()
                    }
                val editNoteTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Editar nota
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Notiz bearbeiten
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Modifica nota
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Modifier la note
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Aantekening bewerken
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Editar observação
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コメントを編集
            """.trimIndent()
                        else -> """
            Edit Note
            """.trimIndent()
                    }
                val meetingCreated: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Reunión registrada
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting protokolliert
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Riunione registrata
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Réunion consignée
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Meeting geregistreerd
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Reunião registrada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングが記録されました
            """.trimIndent()
                        else -> """
            Meeting logged
            """.trimIndent()
                    }
                /**
                 * This property takes no count or argument. It always returns the same fixed text
                 * for a given language, whatever state the caller is in.
                 */
                val logActivity: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Registrar actividad
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Aktivität protokollieren
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Registra attività
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Consigner une activité
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Activiteit loggen
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Registrar atividade
            """.trimIndent()
                        SupportedLanguage.JA -> """
            アクティビティー記録
            """.trimIndent()
                        else -> """
            Log activity
            """.trimIndent()
                    }
                val editEmailTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Editar correo
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail bearbeiten
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Modifica e-mail
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Modifier l'e-mail
            """.trimIndent()
                        SupportedLanguage.NL -> """
            E-mail bewerken
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Editar e-mail
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールを編集
            """.trimIndent()
                        else -> """
            Edit Email
            """.trimIndent()
                    }

                // Deleted engagement strings
                object Deleted {
                    /**
                     * These literals are indented by fifteen spaces instead of twelve. trimIndent
                     * removes whatever indent the lines share, so the returned text has no leading
                     * spaces either way. What must not happen is a text line indented less than
                     * the others in the same literal, because then the other lines would keep
                     * their extra spaces.
                     */
                    val email: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
              Correo eliminado
              """.trimIndent()
                            SupportedLanguage.DE -> """
              E-Mail gelöscht
              """.trimIndent()
                            SupportedLanguage.FR -> """
              E-mail supprimé
              """.trimIndent()
                            SupportedLanguage.IT -> """
              E-mail eliminata
              """.trimIndent()
                            SupportedLanguage.NL -> """
              E-mail verwijderd
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              E-mail excluído
              """.trimIndent()
                            SupportedLanguage.JA -> """
              Eメールが削除されました
              """.trimIndent()
                            else -> """
              Email deleted
              """.trimIndent()
                        }
                    /**
                     * Like the other Deleted entries, this returns a short status line with no
                     * name or subject inserted. The same text is shown for every deleted meeting.
                     */
                    val meeting: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
              Reunión eliminada
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Meeting gelöscht
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Réunion supprimée
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Riunione eliminata
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Meeting verwijderd
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Reunião excluída
              """.trimIndent()
                            SupportedLanguage.JA -> """
              ミーティングが削除されました
              """.trimIndent()
                            else -> """
              Meeting deleted
              """.trimIndent()
                        }
                    val note: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
              Nota eliminada
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Notiz gelöscht
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Note supprimée
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Nota eliminata
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Aantekening verwijderd
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Observação excluída
              """.trimIndent()
                            SupportedLanguage.JA -> """
              コメントが削除されました
              """.trimIndent()
                            else -> """
              Note deleted
              """.trimIndent()
                        }
                    /**
                     * Each Deleted property keeps the same language set as the parent object: ES,
                     * DE, FR, IT, NL, PTBR and JA, with English in else. A new language has to be
                     * added to every property here and in Engagements, or that string alone falls
                     * back to English.
                     */
                    val call: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
              Llamada eliminada
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Anruf gelöscht
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Appel supprimé
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Chiamata eliminata
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Oproep verwijderd
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Chamada excluída
              """.trimIndent()
                            SupportedLanguage.JA -> """
              コールが削除されました
              """.trimIndent()
                            else -> """
              Call deleted
              """.trimIndent()
                        }
                }
            }
        }
    }
}
