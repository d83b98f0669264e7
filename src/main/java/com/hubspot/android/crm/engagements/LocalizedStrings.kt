/*
 * Returns the display text for engagement features such as notes, calls, emails, meetings,
 * comments and attachments, in the language held by currentLanguage. Entries sit in nested
 * singleton objects that only form a dotted access path. Each entry is either a computed property
 * or a function whose body is a when over currentLanguage. NL, DE, FR, PTBR, IT, ES and JA have
 * their own branches, and every other value lands in an else branch holding English text. Nothing
 * is cached, so each read uses the language current at that moment, and functions splice in text
 * the caller has already formatted.
 */
package com.hubspot.android.crm.engagements

/**
 * Holds no fields and no initialization logic. It and every nested object exist only to give each
 * entry a path such as LocalizedStrings.Crm.Engagements.Email.Status.sent. Because these are
 * Kotlin object declarations, callers never construct them. Moving an entry between nested objects
 * changes only the path callers must write, never the text returned.
 */
object LocalizedStrings {
    /**
     * Adds one path segment and contains nothing but the Engagements object.
     */
    object Crm {
        /**
         * Declares the general engagement strings directly, then ten nested groups: Comments,
         * Permissions, Add, Email, Actions, Delete, Attachments, Meeting, Created and Tooltips.
         * Three of these nest one more level.
         */
        object Engagements {
            /**
             * Every literal in this file has the same shape: a line break, one indented line of
             * text, then a line of spaces before the closing quotes. trimIndent removes the blank
             * first and last lines and strips the shared indent. So the NL branch here yields
             * exactly "Minimaal 1 koppeling is vereist", with no newline or leading spaces.
             * Keeping each text on a single line inside its literal is what makes the result come
             * out as a single line.
             */
            val associationsOneRequiredError: String
                get() = when (currentLanguage) {
                    // Each branch tests equality against one SupportedLanguage entry, so the order
                    // of the branches has no effect. Any value without a branch, including null if
                    // currentLanguage allows it, falls through to the English else text.
                    SupportedLanguage.NL -> """
          Minimaal 1 koppeling is vereist
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Mindestens eine Zuordnung ist erforderlich.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Au moins 1 association est requise.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Pelo menos uma associação é necessária
          """.trimIndent()
                    SupportedLanguage.IT -> """
          È richiesta almeno 1 associazione
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Se requiere al menos una asociación.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          少なくとも1つの関連付けが必要です
          """.trimIndent()
                    else -> """
          At least 1 association is required
          """.trimIndent()
                }

            /**
             * Plain label with no parameter. For example, DE returns "Kontaktiert", and any
             * language without a branch returns "Contacted".
             */
            val contacted: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Contactpersoon
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Kontaktiert
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Contacté
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Contatado
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Contattati
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Contactado
          """.trimIndent()
                    SupportedLanguage.JA -> """
          連絡した相手
          """.trimIndent()
                    else -> """
          Contacted
          """.trimIndent()
                }

            /**
             * Gives only the wording for a contact shown without a name, such as "Contacto sin
             * nombre" under ES. It takes no argument, so deciding when a contact counts as unnamed
             * is left to the call site.
             */
            val unnamedContact: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Naamloze contactpersoon
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Unbenannter Kontakt
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Contact sans nom
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Contato sem nome
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Contatto senza nome
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Contacto sin nombre
          """.trimIndent()
                    SupportedLanguage.JA -> """
          名前未指定のコンタクト
          """.trimIndent()
                    else -> """
          Unnamed contact
          """.trimIndent()
                }

            /**
             * The JA text already ends with a full-width colon, while the other texts have no
             * trailing punctuation. Any separator a caller appends therefore comes after that
             * colon under JA.
             */
            val associations: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Gekoppeld met
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Verknüpft mit
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Associé à
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Associado com
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Associato a
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Asociado con
          """.trimIndent()
                    SupportedLanguage.JA -> """
          関連付け：
          """.trimIndent()
                    else -> """
          Associated with
          """.trimIndent()
                }

            /**
             * Generic placeholder for a record with no name. The ticket, company and deal entries
             * that follow have the same shape and differ only in wording.
             */
            val unnamedObject: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Naamloos object
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Unbenanntes Objekt
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Objet sans nom
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Objeto sem nome
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Oggetto senza nome
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Objeto sin nombre
          """.trimIndent()
                    SupportedLanguage.JA -> """
          名前のないオブジェクト
          """.trimIndent()
                    else -> """
          Unnamed Object
          """.trimIndent()
                }

            /**
             * Placeholder wording for a ticket with no name. Under PTBR it returns "Tíquete sem
             * nome"; unlisted languages get "Unnamed ticket".
             */
            val unnamedTicket: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Naamloos ticket
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Unbenanntes Ticket
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Ticket sans nom
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Tíquete sem nome
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Ticket senza nome
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Ticket sin nombre
          """.trimIndent()
                    SupportedLanguage.JA -> """
          名前のないチケット
          """.trimIndent()
                    else -> """
          Unnamed ticket
          """.trimIndent()
                }

            /**
             * Placeholder wording for a company with no name. Under JA it returns "名前未指定の会社".
             */
            val unnamedCompany: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Naamloos bedrijf
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Unbenanntes Unternehmen
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Entreprise sans nom
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Empresa sem nome
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Azienda senza nome
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Empresa sin nombre
          """.trimIndent()
                    SupportedLanguage.JA -> """
          名前未指定の会社
          """.trimIndent()
                    else -> """
          Unnamed company
          """.trimIndent()
                }

            /**
             * Placeholder wording for a deal with no name. FR, IT and ES each use their own word
             * for the record rather than one shared term.
             */
            val unnamedDeal: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Naamloze deal
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Unbenannter Deal
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Transaction sans nom
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Negócio sem nome
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Offerta senza nome
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Negocio sin nombre
          """.trimIndent()
                    SupportedLanguage.JA -> """
          名前未指定の取引
          """.trimIndent()
                    else -> """
          Unnamed deal
          """.trimIndent()
                }

            /**
             * Single-sentence notice that formatting and styles become plain text. Only the text
             * comes from here; no conversion happens in this file.
             */
            val editFormatting: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Opmaak en stijlen worden naar platte tekst omgezet
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Formatierung und Stile werden in Klartext konvertiert.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Le formatage et les styles seront convertis en texte brut
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Formatações e estilos serão convertidos em texto simples
          """.trimIndent()
                    SupportedLanguage.IT -> """
          La formattazione e gli stili saranno convertiti in testo non formattato
          """.trimIndent()
                    SupportedLanguage.ES -> """
          El formato y los estilos se convertirán en texto sin formato
          """.trimIndent()
                    SupportedLanguage.JA -> """
          書式設定およびスタイルがプレーンテキストに変換されます
          """.trimIndent()
                    else -> """
          Formatting & styles will be converted to plain text
          """.trimIndent()
                }

            /**
             * Builds an attribution line with the name wrapped in literal <b> and </b> tags. It
             * shows in bold only where the caller renders the result as HTML. The name is inserted
             * exactly as given, so any markup it contains is kept. An empty name gives "Created by
             * <b></b>". The name is substituted before trimIndent runs. With name "A\nB", the
             * common indent becomes zero, so the result keeps its leading spaces: "
             * Created by <b>A" followed by a line "B</b>".
             */
            fun createdBy(name: String): String {
                // Only the matching branch is evaluated, so only one template is built and the
                // name is substituted once per call.
                return when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Aangemaakt door <b>$name</b>
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Erstellt von <b>$name</b>
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Créé par <b>$name</b>
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Criado por <b>$name</b>
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Creato da <b>$name</b> 
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Creado por <b>$name</b>
          """.trimIndent()
                    // The JA template uses a full-width colon with no space before the name, while
                    // the other templates put a plain space after their words.
                    SupportedLanguage.JA -> """
          作成者：<b>$name</b>
          """.trimIndent()
                    else -> """
          Created by <b>$name</b>
          """.trimIndent()
                }
            }

            /**
             * Plain heading text. For example, NL returns "Deelnemers" and ES returns
             * "Asistentes".
             */
            val attendees: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Deelnemers
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Teilnehmer
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Participants
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Participantes
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Partecipanti
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Asistentes
          """.trimIndent()
                    SupportedLanguage.JA -> """
          参加者
          """.trimIndent()
                    else -> """
          Attendees
          """.trimIndent()
                }

            /**
             * Groups comment-related text. It pairs a fixed singular entry with a plural function
             * that takes a count, and the caller chooses between them.
             */
            object Comments {
                /**
                 * Fixed prompt text with no parameter. The same when-per-read rule applies, so the
                 * text follows language changes.
                 */
                val add: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Een reactie toevoegen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Kommentar hinzufügen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Ajouter un commentaire
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Adicione um comentário
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Aggiungi un commento
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Agregar comentario
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コメントを追加
            """.trimIndent()
                        else -> """
            Add a comment
            """.trimIndent()
                    }

                /**
                 * Singular form with the number 1 written into each translation. No count is
                 * accepted, so this entry only ever reads as one comment.
                 */
                val view: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            1 opmerking bekijken
            """.trimIndent()
                        SupportedLanguage.DE -> """
            1 Kommentar anzeigen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Afficher 1${'\u00a0'}commentaire
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Exibir 1 comentário
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Visualizza 1 commento
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Ver 1 comentario
            """.trimIndent()
                        // The JA text puts the counter word 件 directly after the digit with no
                        // space, unlike the other languages.
                        SupportedLanguage.JA -> """
            1件のコメントを表示
            """.trimIndent()
                        else -> """
            View 1 comment
            """.trimIndent()
                    }

                /**
                 * The count is a String, so the caller does all number formatting, including digit
                 * grouping or locale digits, and this function only splices it in. It applies no
                 * plural rules of its own. Passing "1" gives "View 1 comments", so the choice
                 * between this and view stays with the caller. An empty count gives "View
                 * comments", with two spaces.
                 */
                fun viewPlural(count: String): String {
                    // As in the singular case, only the matched branch's template is built, and
                    // the count is inserted before trimIndent runs.
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            $count opmerkingen bekijken
            """.trimIndent()
                        SupportedLanguage.DE -> """
            $count Kommentare anzeigen
            """.trimIndent()
                        // The count is followed by a no-break space, so "12" and "commentaires"
                        // stay on one line: "Afficher 12" + U+00A0 + "commentaires".
                        SupportedLanguage.FR -> """
            Afficher $count${'\u00a0'}commentaires
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Exibir $count comentários
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Visualizza $count commenti
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Ver $count comentarios
            """.trimIndent()
                        // The braces are needed here. Kotlin identifiers may contain letters such
                        // as 件, so $count件 would be read as a reference to an identifier named
                        // count件. With braces, count "3" gives "3件のコメントを表示".
                        SupportedLanguage.JA -> """
            ${count}件のコメントを表示
            """.trimIndent()
                        else -> """
            View $count comments
            """.trimIndent()
                    }
                }
            }

            /**
             * Holds a title and a body, each with no parameter. Nothing here asks for any
             * permission; these members only supply the wording.
             */
            object Permissions {
                /**
                 * Short title text. For example, IT returns "Richiesta delle autorizzazioni".
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Machtigingen worden aangevraagd
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anfordern von Berechtigungen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Demande d'autorisations
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Solicitando permissões
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Richiesta delle autorizzazioni
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Solicitar permisos
            """.trimIndent()
                        SupportedLanguage.JA -> """
            権限のリクエスト
            """.trimIndent()
                        else -> """
            Requesting permissions
            """.trimIndent()
                    }

                /**
                 * Each translation is one long line inside its literal, so trimIndent returns it
                 * as one line with no inserted breaks. Any wrapping is left to the view that shows
                 * it. Adding a manual line break inside the literal would keep that break in the
                 * result.
                 */
                val body: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            De volgende prompt vraagt om machtigingen voor zowel camera als opslag. Deze machtigingen zijn vereist om genomen foto's op je apparaat op te slaan.
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Mit der folgenden Aufforderung werden Berechtigungen sowohl für Kamera und Speicherung angefordert. Diese Berechtigungen sind erforderlich, um erfasste Fotos auf Ihrem Gerät zu speichern.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            L'invite suivante demandera des autorisations pour la caméra et le stockage. Ces autorisations sont nécessaires pour sauvegarder les photos prises sur votre appareil.
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            O prompt a seguir solicitará permissões de uso da câmera e do armazenamento. Essas permissões são necessárias para salvar as fotos capturadas no seu dispositivo.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Il prompt seguente richiederà le autorizzazioni per la fotocamera e l'archiviazione. Queste autorizzazioni vengono richieste per salvare le foto acquisite sul tuo dispositivo.
            """.trimIndent()
                        SupportedLanguage.ES -> """
            El siguiente aviso solicita permisos tanto para la cámara como para el almacenamiento, los cuales son necesarios para guardar las fotos capturadas en tu dispositivo.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            次のプロンプトでは、カメラとストレージの両方の権限をリクエストします。これらの権限は、キャプチャされた写真をデバイスに保存するために必要です。
            """.trimIndent()
                        else -> """
            The following prompt will request permissions for both camera and storage. These permissions are required to save captured photos to your device.
            """.trimIndent()
                    }
            }

            /**
             * Labels and messages for creating an engagement, plus the nested Activity group of
             * activity names.
             */
            object Add {
                /**
                 * Field label text. The fallback capitalises both words, "Call Outcome", while
                 * callType's fallback further down uses "Call type".
                 */
                val callOutcome: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Resultaat telefoongesprek
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anrufergebnisse
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Résultats de l'appel
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Resultado da chamada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Risultato chiamata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Resultados de la llamada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コールの成果
            """.trimIndent()
                        else -> """
            Call Outcome
            """.trimIndent()
                    }

                /**
                 * Field label text. For example, DE returns "Aktivitätstyp" and unlisted languages
                 * return "Activity Type".
                 */
                val activityType: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Activiteitstype
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Aktivitätstyp
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Type d'activité
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Tipo de atividade
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Tipo attività
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Tipo de actividad
            """.trimIndent()
                        SupportedLanguage.JA -> """
            アクティビティータイプ
            """.trimIndent()
                        else -> """
            Activity Type
            """.trimIndent()
                    }

                /**
                 * Field label text. For example, FR returns "Type de réunions".
                 */
                val meetingType: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Type meeting
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting-Typ
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Type de réunions
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Tipo de reunião
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Tipo di riunione
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Tipo de reunión
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングタイプ
            """.trimIndent()
                        else -> """
            Meeting type
            """.trimIndent()
                    }

                /**
                 * Error sentence with no parameter. It carries no detail about the failure itself,
                 * so any cause the caller wants to show must come from elsewhere.
                 */
                val saveFailed: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Er is een probleem opgetreden bij het opslaan van dit item
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Beim Speichern dieses Elements ist ein Problem aufgetreten.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Un problème s'est produit lors de l'enregistrement de cet élément
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Ocorreu um problema ao salvar esse item
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Si è verificato un problema durante il salvataggio di questo elemento
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Hubo un problema al guardar este elemento
            """.trimIndent()
                        SupportedLanguage.JA -> """
            この項目の保存中に問題が発生しました
            """.trimIndent()
                        else -> """
            There was a problem saving this item
            """.trimIndent()
                    }

                /**
                 * Field label text. Meeting.outcome further down has near-identical wording, but
                 * the fallback casing ("Meeting Outcome" here) and the ES text differ, so the two
                 * entries do not return the same strings.
                 */
                val meetingOutcome: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Resultaat van meeting
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting-Ergebnis
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Résultat de la réunion
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Resultado da reunião
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Risultato riunione
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Resultado de la reunión
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングの成果
            """.trimIndent()
                        else -> """
            Meeting Outcome
            """.trimIndent()
                    }

                /**
                 * Field label for a combined date and time. The DE and fallback texts use an
                 * ampersand, while other languages spell out the conjunction.
                 */
                val date: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Datum en tijd
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Datum & Uhrzeit
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Date et heure
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Data e hora
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Data e ora
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Fecha y hora
            """.trimIndent()
                        SupportedLanguage.JA -> """
            日付と時間
            """.trimIndent()
                        else -> """
            Date & time
            """.trimIndent()
                    }

                /**
                 * Validation message asking for text before saving. It takes no argument, and it
                 * does not state which field is empty.
                 */
                val emptyError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Voer wat tekst in om je wijzigingen op te slaan
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Bitte geben Sie Text ein, um Ihre Änderungen zu speichern.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Veuillez saisir du texte pour enregistrer vos modifications
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Insira algum texto para salvar suas alterações
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Inserisci del testo per salvare le modifiche
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Ingresa texto para guardar tus cambios
            """.trimIndent()
                        SupportedLanguage.JA -> """
            変更内容を保存するには何かテキストを入力してください
            """.trimIndent()
                        else -> """
            Please enter some text to save your changes
            """.trimIndent()
                    }

                /**
                 * Field label text. For example, JA returns "コールタイプ".
                 */
                val callType: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Type telefoongesprek
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anruftyp
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Type d'appel
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Tipo de chamada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Tipo di chiamata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Tipo de llamada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コールタイプ
            """.trimIndent()
                        else -> """
            Call type
            """.trimIndent()
                    }

                /**
                 * Names of the three activity kinds: call, email and meeting.
                 */
                object Activity {
                    /**
                     * One-word activity name. For example, NL returns "Oproep" and ES returns
                     * "Llamada".
                     */
                    val call: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Oproep
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Anruf
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Appel
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Chamada
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Chiamata
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Llamada
              """.trimIndent()
                            SupportedLanguage.JA -> """
              コール
              """.trimIndent()
                            else -> """
              Call
              """.trimIndent()
                        }

                    /**
                     * One-word activity name. Four of the seven listed languages share the text
                     * "E-mail", DE returns "E-Mail", and ES returns "Correo".
                     */
                    val email: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              E-mail
              """.trimIndent()
                            SupportedLanguage.DE -> """
              E-Mail
              """.trimIndent()
                            SupportedLanguage.FR -> """
              E-mail
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              E-mail
              """.trimIndent()
                            SupportedLanguage.IT -> """
              E-mail
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Correo
              """.trimIndent()
                            SupportedLanguage.JA -> """
              Eメール
              """.trimIndent()
                            else -> """
              Email
              """.trimIndent()
                        }

                    /**
                     * One-word activity name. DE and the fallback both return "Meeting", while NL
                     * returns "Vergadering".
                     */
                    val meeting: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Vergadering
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Meeting
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Réunion
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Reunião
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Riunione
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Reunión
              """.trimIndent()
                            SupportedLanguage.JA -> """
              ミーティング
              """.trimIndent()
                            else -> """
              Meeting
              """.trimIndent()
                        }
                }
            }

            /**
             * Email header labels, count lines for opens and clicks, and the nested Status group.
             */
            object Email {
                /**
                 * Recipient header label. PTBR and ES both return "Para".
                 */
                val to: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Aan
            """.trimIndent()
                        SupportedLanguage.DE -> """
            An
            """.trimIndent()
                        SupportedLanguage.FR -> """
            À
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Para
            """.trimIndent()
                        SupportedLanguage.IT -> """
            A
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Para
            """.trimIndent()
                        SupportedLanguage.JA -> """
            宛先
            """.trimIndent()
                        else -> """
            To
            """.trimIndent()
                    }

                /**
                 * Sender header label. FR, PTBR and ES all return "De".
                 */
                val from: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Van
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Von
            """.trimIndent()
                        SupportedLanguage.FR -> """
            De
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            De
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Da
            """.trimIndent()
                        SupportedLanguage.ES -> """
            De
            """.trimIndent()
                        SupportedLanguage.JA -> """
            発信元
            """.trimIndent()
                        else -> """
            From
            """.trimIndent()
                    }

                /**
                 * Casing differs by language: DE and JA return upper case "CC", and every other
                 * branch, including the fallback, returns "cc". Comparing against this text gives
                 * a result that depends on the active language.
                 */
                val cc: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            cc
            """.trimIndent()
                        SupportedLanguage.DE -> """
            CC
            """.trimIndent()
                        SupportedLanguage.FR -> """
            cc
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            cc
            """.trimIndent()
                        SupportedLanguage.IT -> """
            cc
            """.trimIndent()
                        SupportedLanguage.ES -> """
            cc
            """.trimIndent()
                        SupportedLanguage.JA -> """
            CC
            """.trimIndent()
                        else -> """
            cc
            """.trimIndent()
                    }

                /**
                 * Each language has its own abbreviation: "cci" for FR, "cco" for PTBR and ES,
                 * "ccn" for IT and "BCC" for JA. Code that needs a language-independent marker
                 * cannot use this text.
                 */
                val bcc: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            bcc
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Bcc
            """.trimIndent()
                        SupportedLanguage.FR -> """
            cci
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            cco
            """.trimIndent()
                        SupportedLanguage.IT -> """
            ccn
            """.trimIndent()
                        SupportedLanguage.ES -> """
            cco
            """.trimIndent()
                        SupportedLanguage.JA -> """
            BCC
            """.trimIndent()
                        else -> """
            bcc
            """.trimIndent()
                    }

                /**
                 * Label and count line. The count String is placed after the label, for example
                 * "Opens: 4" for an unlisted language with count "4". No number parsing happens,
                 * so any text passed is shown verbatim.
                 */
                fun opens(count: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Openingen: $count
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Geöffnete E-Mails: $count
            """.trimIndent()
                        // FR places a no-break space before the colon, giving "Ouvertures" +
                        // U+00A0 + ": 4", so the colon cannot wrap onto a line of its own.
                        SupportedLanguage.FR -> """
            Ouvertures${'\u00a0'}: $count
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Aberturas: $count
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Aperture: $count
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Aperturas: $count
            """.trimIndent()
                        // JA uses a full-width colon with no space before the count, giving
                        // "開封数：4".
                        SupportedLanguage.JA -> """
            開封数：$count
            """.trimIndent()
                        else -> """
            Opens: $count
            """.trimIndent()
                    }
                }

                /**
                 * Same layout as opens. For example, DE with count "7" returns "Klicks: 7".
                 */
                fun clicks(count: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Klikken: $count
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Klicks: $count
            """.trimIndent()
                        // As in opens, the French colon is preceded by a no-break space.
                        SupportedLanguage.FR -> """
            Clics${'\u00a0'}: $count
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Cliques: $count
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Clic: $count
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Clics: $count
            """.trimIndent()
                        SupportedLanguage.JA -> """
            クリック数：$count
            """.trimIndent()
                        else -> """
            Clicks: $count
            """.trimIndent()
                    }
                }

                /**
                 * Status words for an email. Each is a fixed word; mapping an email's actual state
                 * to one of these entries happens outside this file.
                 */
                object Status {
                    /**
                     * Status text. For example, DE returns "Gesendet", and FR returns a noun
                     * phrase, "E-mails envoyés", rather than a single word.
                     */
                    val sent: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Verzonden
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Gesendet
              """.trimIndent()
                            SupportedLanguage.FR -> """
              E-mails envoyés
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Enviados
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Inviata
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Enviados
              """.trimIndent()
                            SupportedLanguage.JA -> """
              送信済み
              """.trimIndent()
                            else -> """
              Sent
              """.trimIndent()
                        }

                    /**
                     * Status text. For example, IT returns "Aperta" and JA returns "開封".
                     */
                    val open: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Openen
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Geöffnet
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Ouvert
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Aberto há
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Aperta
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Abierto
              """.trimIndent()
                            SupportedLanguage.JA -> """
              開封
              """.trimIndent()
                            else -> """
              Open
              """.trimIndent()
                        }

                    /**
                     * Status text. NL and the fallback both return "Click", and ES returns the
                     * plural "Clics".
                     */
                    val click: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Click
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Angeklickt
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Clic
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Clique
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Clic
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Clics
              """.trimIndent()
                            SupportedLanguage.JA -> """
              クリック
              """.trimIndent()
                            else -> """
              Click
              """.trimIndent()
                        }

                    /**
                     * Status text. For example, PTBR returns "Programados" and ES returns
                     * "Programada".
                     */
                    val scheduled: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Gepland
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Geplant
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Planifié
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Programados
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Pianificata
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Programada
              """.trimIndent()
                            SupportedLanguage.JA -> """
              スケジュール
              """.trimIndent()
                            else -> """
              Scheduled
              """.trimIndent()
                        }
                }
            }

            /**
             * Labels for composer actions, plus the nested OcrBottomSheet group with its two
             * scan-source labels.
             */
            object Actions {
                /**
                 * Action label text. For example, FR returns "Insérer un bloc de texte".
                 */
                val insertSnippet: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Fragment invoegen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Snippet einfügen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Insérer un bloc de texte
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Inserir snippet
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Inserisci blocco di testo
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Insertar fragmento
            """.trimIndent()
                        SupportedLanguage.JA -> """
            スニペットを挿入
            """.trimIndent()
                        else -> """
            Insert snippet
            """.trimIndent()
                    }

                /**
                 * Action label text. No camera or permission logic lives here; see Permissions for
                 * the related explanation text.
                 */
                val takePhoto: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Foto maken
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Foto aufnehmen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Prendre une photo
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Tirar foto
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Scatta una foto
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Tomar foto
            """.trimIndent()
                        SupportedLanguage.JA -> """
            写真を撮影
            """.trimIndent()
                        else -> """
            Take photo
            """.trimIndent()
                    }

                /**
                 * Action label for scanning text or a document. The two source choices are in
                 * OcrBottomSheet below.
                 */
                val scanOCR: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Tekst of document scannen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Text oder Dokument scannen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Analyser un texte ou un document
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Digitalizar texto ou documento
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Scansiona testo o documento
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Escanear texto o documento
            """.trimIndent()
                        SupportedLanguage.JA -> """
            テキストまたはドキュメントをスキャン
            """.trimIndent()
                        else -> """
            Scan text or document
            """.trimIndent()
                    }

                /**
                 * Action label text. For example, ES returns "Adjuntar archivo".
                 */
                val attachFile: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Bijlage bijvoegen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Datei anhängen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Joindre un fichier
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Anexar arquivo
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Allega file
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Adjuntar archivo
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ファイルを添付
            """.trimIndent()
                        else -> """
            Attach file
            """.trimIndent()
                    }

                /**
                 * Action label text. For example, IT returns "Task di follow-up".
                 */
                val followUp: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Opvolgtaak
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Follow-up-Aufgabe
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Tâche de suivi
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Tarefa de acompanhamento
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Task di follow-up
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Hacer seguimiento de tarea
            """.trimIndent()
                        SupportedLanguage.JA -> """
            フォローアップタスク
            """.trimIndent()
                        else -> """
            Follow up task
            """.trimIndent()
                    }

                /**
                 * Action label text. For example, JA returns "コンタクトをメンション".
                 */
                val atMention: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Contactpersoon vermelden
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Kontakt erwähnen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Mentionner le contact
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Mencionar contato
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Menziona contatto
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Contacto de mención
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コンタクトをメンション
            """.trimIndent()
                        else -> """
            Mention contact
            """.trimIndent()
                    }

                /**
                 * The two source labels for a scan: camera and attachment.
                 */
                object OcrBottomSheet {
                    /**
                     * Source label for scanning from the camera. For example, DE returns "Von
                     * Kamera scannen".
                     */
                    val camera: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Van camera scannen
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Von Kamera scannen
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Analyser à partir de l'appareil photo
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Digitalizar a partir da câmera
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Scansiona da fotocamera
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Escanear desde la cámara
              """.trimIndent()
                            SupportedLanguage.JA -> """
              カメラからスキャン
              """.trimIndent()
                            else -> """
              Scan from camera
              """.trimIndent()
                        }

                    /**
                     * Source label for scanning from an attachment. For example, PTBR returns
                     * "Digitalizar a partir do anexo".
                     */
                    val attachment: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.NL -> """
              Uit bijlage scannen
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Von Anhang scannen
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Analyser à partir de la pièce jointe
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Digitalizar a partir do anexo
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Scansiona da allegato
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Escanear desde archivo adjunto
              """.trimIndent()
                            SupportedLanguage.JA -> """
              添付ファイルからスキャン
              """.trimIndent()
                            else -> """
              Scan from attachment
              """.trimIndent()
                        }
                }
            }

            /**
             * Delete labels come in pairs, a plain one and a "logged" one, for call, email and
             * meeting. Note has only the plain form. The caller picks which member of a pair to
             * read.
             */
            object Delete {
                /**
                 * Plain delete label for a call. For example, IT returns "Elimina chiamata".
                 */
                val call: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Oproep verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anruf löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer l'appel
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir chamada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina chiamata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar llamada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コールを削除
            """.trimIndent()
                        else -> """
            Delete call
            """.trimIndent()
                    }

                /**
                 * Logged-call counterpart of call. For example, DE returns "Protokollierten Anruf
                 * löschen".
                 */
                val callLogged: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Geregistreerde oproep verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Protokollierten Anruf löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer l'appel enregistré
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir chamada registrada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina chiama registrata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar llamada registrada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            記録されたコールを削除
            """.trimIndent()
                        else -> """
            Delete logged call
            """.trimIndent()
                    }

                /**
                 * Delete label for a note. Unlike the other three kinds, no logged variant is
                 * declared.
                 */
                val note: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Aantekening verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Notiz löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer une note
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir observação
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina nota
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar nota
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コメントを削除
            """.trimIndent()
                        else -> """
            Delete note
            """.trimIndent()
                    }

                /**
                 * Plain delete label for an email. For example, ES returns "Eliminar correo".
                 */
                val email: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            E-mail verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer l'e-mail
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir e-mail
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina e-mail
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar correo
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールを削除
            """.trimIndent()
                        else -> """
            Delete email
            """.trimIndent()
                    }

                /**
                 * Logged-email counterpart of email. For example, FR returns "Supprimer l'e-mail
                 * enregistré".
                 */
                val emailLogged: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Geregistreerde e-mail verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Protokollierte E-Mail löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer l'e-mail enregistré
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir e-mail registrado
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina e-mail registrata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar correo registrado
            """.trimIndent()
                        SupportedLanguage.JA -> """
            記録されたEメールを削除
            """.trimIndent()
                        else -> """
            Delete logged email
            """.trimIndent()
                    }

                /**
                 * Plain delete label for a meeting. For example, NL returns "Meeting verwijderen".
                 */
                val meeting: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Meeting verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer la réunion
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir reunião
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina riunione
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar reunión
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングを削除
            """.trimIndent()
                        else -> """
            Delete meeting
            """.trimIndent()
                    }

                /**
                 * Logged-meeting counterpart of meeting. For example, JA returns "記録されたミーティングを削除".
                 */
                val meetingLogged: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Geregistreerde meeting verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Protokolliertes Meeting löschen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer la réunion enregistrée
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Excluir reunião registrada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Elimina riunione registrata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar reunión registrada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            記録されたミーティングを削除
            """.trimIndent()
                        else -> """
            Delete logged meeting
            """.trimIndent()
                    }
            }

            /**
             * Progress text and failed-attachment dialog text. Singular and plural forms are
             * separate members, and the caller must choose between them.
             */
            object Attachments {
                /**
                 * Progress text. NL, DE, FR, PTBR, IT, ES and the fallback end with three periods,
                 * while JA ends with the single ellipsis character "…".
                 */
                val saving: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Wordt opgeslagen...
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Wird gespeichert ...
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Enregistrement en cours...
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Salvando...
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Salvataggio in corso...
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Guardando...
            """.trimIndent()
                        SupportedLanguage.JA -> """
            保存中…
            """.trimIndent()
                        else -> """
            Saving...
            """.trimIndent()
                    }

                /**
                 * Plural title. It takes the failure count as a String and applies no plural rule,
                 * so passing "1" gives "1 attachments failed". The singular title is a separate
                 * property.
                 */
                fun failedDialogTitlePlural(count: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            $count bijlagen mislukt
            """.trimIndent()
                        SupportedLanguage.DE -> """
            $count Anhänge fehlgeschlagen
            """.trimIndent()
                        // FR joins the count and noun with a no-break space: count "2" gives "2" +
                        // U+00A0 + "pièces jointes ont échoué".
                        SupportedLanguage.FR -> """
            $count${'\u00a0'}pièces jointes ont échoué
            """.trimIndent()
                        // PTBR puts the count in the middle of the sentence ("Falha em 2 anexos")
                        // instead of at the start, so templates cannot assume where the count
                        // sits.
                        SupportedLanguage.PTBR -> """
            Falha em $count anexos
            """.trimIndent()
                        SupportedLanguage.IT -> """
            $count allegati non riusciti
            """.trimIndent()
                        SupportedLanguage.ES -> """
            $count archivos adjuntos fallaron
            """.trimIndent()
                        // Braces keep 件 from becoming part of the identifier after $, as in
                        // viewPlural. Count "2" gives "2件の添付ファイルが失敗しました".
                        SupportedLanguage.JA -> """
            ${count}件の添付ファイルが失敗しました
            """.trimIndent()
                        else -> """
            $count attachments failed
            """.trimIndent()
                    }
                }

                /**
                 * Singular title with 1 written into each translation. It is the counterpart to
                 * failedDialogTitlePlural.
                 */
                val failedDialogTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            1 bijlage mislukt
            """.trimIndent()
                        SupportedLanguage.DE -> """
            1 Anhang fehlgeschlagen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            1${'\u00a0'}pièce jointe a échoué
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Falha em 1 anexo
            """.trimIndent()
                        SupportedLanguage.IT -> """
            1 allegato non riuscito
            """.trimIndent()
                        SupportedLanguage.ES -> """
            1 archivo adjunto falló
            """.trimIndent()
                        SupportedLanguage.JA -> """
            1件の添付ファイルが失敗しました
            """.trimIndent()
                        else -> """
            1 attachment failed
            """.trimIndent()
                    }

                /**
                 * Splices type into a question about saving without the failed attachment. Each
                 * template fixes the words around the type: the French demonstrative "ce", the
                 * Spanish "este", and no article at all in IT. The passed word is placed after
                 * them unchanged, and nothing here translates or inflects it. The NL, DE, FR, PTBR
                 * and ES texts end with a question mark, while the IT, JA and fallback texts do
                 * not.
                 */
                fun failedDialogBody(type: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Wil je je $type zonder de mislukte bijlage opslaan?
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Möchten Sie diese $type ohne den fehlenden Anhang speichern?
            """.trimIndent()
                        // The question mark is preceded by a no-break space, so under FR it stays
                        // on the same line as the last word.
                        SupportedLanguage.FR -> """
            Voulez-vous enregistrer ce $type sans la pièce jointe qui a échoué${'\u00a0'}?
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Deseja salvar esse $type sem o anexo com falha?
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Desideri salvare $type senza l'allegato non riuscito
            """.trimIndent()
                        SupportedLanguage.ES -> """
            ¿Deseas guardar este $type sin el archivo adjunto con errores?
            """.trimIndent()
                        // ${type} needs braces because the hiragana を that follows would otherwise
                        // be read as part of the identifier.
                        SupportedLanguage.JA -> """
            失敗した添付ファイルを含めずにこの${type}を保存しますか
            """.trimIndent()
                        else -> """
            Do you want to save this $type without the failed attachment
            """.trimIndent()
                    }
                }

                /**
                 * Plural counterpart of failedDialogBody. The type is still a single word; only
                 * the attachment noun becomes plural, for example "bijlagen" in NL instead of
                 * "bijlage".
                 */
                fun failedDialogBodyPlural(type: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Wil je je $type zonder de mislukte bijlagen opslaan?
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Möchten Sie diese $type ohne die fehlenden Anhänge speichern?
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Voulez-vous enregistrer ce $type sans les pièces jointes qui ont échoué${'\u00a0'}?
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Deseja salvar esse $type sem os anexos com falha?
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Desideri salvare $type senza gli allegati non riusciti
            """.trimIndent()
                        SupportedLanguage.ES -> """
            ¿Deseas guardar este $type sin los archivos adjuntos con errores?
            """.trimIndent()
                        // The JA text is identical to the singular failedDialogBody, so under JA
                        // both functions return the same string for the same type.
                        SupportedLanguage.JA -> """
            失敗した添付ファイルを含めずにこの${type}を保存しますか
            """.trimIndent()
                        else -> """
            Do you want to save this $type without the failed attachments
            """.trimIndent()
                    }
                }
            }

            /**
             * Meeting field labels. Its outcome entry is a separate member from
             * Add.meetingOutcome, and the two return different text for the fallback and ES.
             */
            object Meeting {
                /**
                 * Label text. The fallback returns "Meeting outcome" in lower case after the first
                 * word, and ES returns the plural "Resultados de la reunión".
                 */
                val outcome: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Resultaat van meeting
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting-Ergebnis
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Résultat de la réunion
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Resultado da reunião
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Risultato riunione
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Resultados de la reunión
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングの成果
            """.trimIndent()
                        else -> """
            Meeting outcome
            """.trimIndent()
                    }

                /**
                 * Label text. Every branch translates to a phrase about team notes; for example,
                 * DE returns "Team-Notizen".
                 */
                val internalMeetingNotes: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Teamnotities
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Team-Notizen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Notes de l'équipe
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Observações da equipe
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Note del team
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Notas del equipo
            """.trimIndent()
                        SupportedLanguage.JA -> """
            チームメモ
            """.trimIndent()
                        else -> """
            Team notes
            """.trimIndent()
                    }

                /**
                 * Label text. For example, ES returns "Descripción del asistente".
                 */
                val attendeeDescription: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Omschrijving deelnemer
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Teilnehmerbeschreibung
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Description du participant
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Descrição do participante
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Descrizione dei partecipanti
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Descripción del asistente
            """.trimIndent()
                        SupportedLanguage.JA -> """
            参加者向けの説明
            """.trimIndent()
                        else -> """
            Attendee description
            """.trimIndent()
                    }
            }

            /**
             * Confirmation text after an item is recorded, one property each for meeting, call,
             * note and email.
             */
            object Created {
                /**
                 * Confirmation text. For example, FR returns "Réunion consignée".
                 */
                val meeting: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Meeting geregistreerd
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Meeting protokolliert
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Réunion consignée
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Reunião registrada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Riunione registrata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Reunión registrada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ミーティングが記録されました
            """.trimIndent()
                        else -> """
            Meeting logged
            """.trimIndent()
                    }

                /**
                 * Confirmation text. For example, NL returns "Gesprek geregistreerd in logboek".
                 */
                val call: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Gesprek geregistreerd in logboek
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anruf protokolliert
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Appel consigné
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Chamada registrada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Chiamata registrata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Llamada registrada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            通話が記録されました
            """.trimIndent()
                        else -> """
            Call logged
            """.trimIndent()
                    }

                /**
                 * Confirmation text. For example, PTBR returns "Observação criada".
                 */
                val note: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Aantekening gemaakt
            """.trimIndent()
                        // DE joins its two words with a no-break space, so "Notiz" and "erstellt"
                        // never wrap apart. The result is not equal to a version spelled with an
                        // ordinary space.
                        SupportedLanguage.DE -> """
            Notiz${'\u00a0'}erstellt
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Note créée
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Observação criada
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Nota creata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Nota creada
            """.trimIndent()
                        SupportedLanguage.JA -> """
            作成されたコメント
            """.trimIndent()
                        else -> """
            Note created
            """.trimIndent()
                    }

                /**
                 * Confirmation text. ES spells out "Correo electrónico", while Activity.email
                 * under ES returns just "Correo".
                 */
                val email: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            E-mail geregistreerd
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail protokolliert
            """.trimIndent()
                        SupportedLanguage.FR -> """
            E-mail consigné
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            E-mail registrado
            """.trimIndent()
                        SupportedLanguage.IT -> """
            E-mail registrata
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Correo electrónico registrado
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールが記録されました
            """.trimIndent()
                        else -> """
            Email logged
            """.trimIndent()
                    }
            }

            /**
             * Hint and placeholder text for the note composer, plus a function that builds a hint
             * around a caller-supplied activity word.
             */
            object Tooltips {
                /**
                 * Hint text mentioning the @ character. Only the wording is here, and nothing in
                 * this file reacts to @ being typed. Ellipsis style varies by branch: DE, FR and
                 * ES use three periods, while the rest use "…".
                 */
                val noteFirstTime: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Tip: gebruik @ om een teamgenoot te vermelden…
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Tipp: Verwenden Sie @, um einen Teamkollegen zu erwähnen ...
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Conseil${'\u00a0'}: utilisez @ pour mentionner un collègue...
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Dica: use @ para mencionar um colega de equipe…
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Suggerimento: utilizza @ per menzionare un membro del team…
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Consejo: Usa @ para mencionar a un miembro del equipo...
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ヒント：チームメイトをメンションするには@を使用します…
            """.trimIndent()
                        else -> """
            Tip: Use @ to mention a teammate…
            """.trimIndent()
                    }

                /**
                 * Placeholder text. It varies in length and ending by language, for example "…"
                 * under PTBR and "..." under NL.
                 */
                val note: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Begin met typen om een aantekening achter te laten...
            """.trimIndent()
                        // DE puts a no-break space before the ellipsis, so "ein" and "…" stay
                        // together on one line.
                        SupportedLanguage.DE -> """
            Geben Sie hier Ihre Notiz ein${'\u00a0'}…
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Commencez à écrire pour laisser un commentaire...
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Comece a digitar para adicionar uma observação…
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Inizia a digitare per lasciare una nota…
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Empieza a escribir para dejar una nota...
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コメントを残すには入力を開始…
            """.trimIndent()
                        else -> """
            Start typing to leave a note…
            """.trimIndent()
                    }

                /**
                 * Inserts the activity word after an article or verb that each template fixes:
                 * "die" in DE, "le" in FR, "a" in PTBR and "la" in ES. The word is used exactly as
                 * passed, with no case change or translation. For example, DE with "Meeting"
                 * returns "Beschreiben Sie die Meeting ...".
                 */
                fun activity(activity: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.NL -> """
            Beschrijf de $activity...
            """.trimIndent()
                        // The DE template places a plain space between the activity word and the
                        // three periods, unlike most other branches.
                        SupportedLanguage.DE -> """
            Beschreiben Sie die $activity ...
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Décrivez le $activity…
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Descreva a $activity…
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Descrivi $activity…
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Describir la $activity...
            """.trimIndent()
                        // Braces are needed because the hiragana について directly follows the
                        // parameter. With activity "ミーティング", the result is "ミーティングについて説明します", with
                        // no trailing ellipsis.
                        SupportedLanguage.JA -> """
            ${activity}について説明します
            """.trimIndent()
                        else -> """
            Describe the $activity…
            """.trimIndent()
                    }
                }
            }
        }
    }
}
