/*
 * Supplies the user-facing text for the attachments feature in eight languages. Nested objects
 * form the access path, such as LocalizedStrings.Crm.Attachments.List.ZeroState.title. Each
 * property has a custom getter, and multiCount is a function; both branch on getCurrentLanguage()
 * at every call. Nothing is cached, so the text follows whatever language that call returns at
 * that moment. Every when names all eight SupportedLanguage constants with no else branch, so it
 * is exhaustive, and adding a constant to the enum stops compilation until each string gets a
 * matching branch. Each translation is a raw string passed through trimIndent(), so only the bare
 * text is returned.
 */
package com.hubspot.android.crm.attachments

/**
 * Declared internal, so these strings can be reached only from code in the same module; as an
 * object it holds no state of its own, only getters and one function.
 */
internal object LocalizedStrings {

    /**
     * Crm and Attachments only add levels to the access path and carry no values themselves.
     */
    object Crm {

        /**
         * Holds the feature-wide labels directly, plus the List, Snackbar and DeleteDialog groups
         * for more specific text.
         */
        object Attachments {

            /**
             * Short failure label. It shows the trimming every branch relies on: the EN raw string
             * is a line break, spaces, Failed, another line break and spaces. trimIndent() drops
             * the blank first and last lines and the common indent, leaving exactly "Failed".
             */
            val attachmentFailed: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.EN -> """
                    Failed
                    """.trimIndent()
                    SupportedLanguage.ES -> """
                    Error
                    """.trimIndent()
                    SupportedLanguage.DE -> """
                    Fehlgeschlagen
                    """.trimIndent()
                    SupportedLanguage.FR -> """
                    Échec
                    """.trimIndent()
                    SupportedLanguage.IT -> """
                    Non riuscito
                    """.trimIndent()
                    SupportedLanguage.PTBR -> """
                    Falhou
                    """.trimIndent()
                    SupportedLanguage.NL -> """
                    Mislukt
                    """.trimIndent()
                    SupportedLanguage.JA -> """
                    失敗しました
                    """.trimIndent()
                }

            /**
             * Count text for exactly one attachment, with the 1 written into each translation
             * rather than formatted. Choosing between this and multiCount for a given number is
             * therefore up to the caller.
             */
            val singleCount: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.EN -> """
                    1 attachment
                    """.trimIndent()
                    SupportedLanguage.DE -> """
                    1 Anhang
                    """.trimIndent()
                    SupportedLanguage.ES -> """
                    1 archivo adjunto
                    """.trimIndent()
                    // Raw strings keep backslashes literally, so the no-break space has to be
                    // inserted through a template expression. It keeps the 1 and pièce jointe on
                    // one line, following French typography.
                    SupportedLanguage.FR -> """
                    1${"\u00a0"}pièce jointe
                    """.trimIndent()
                    SupportedLanguage.IT -> """
                    1 allegato
                    """.trimIndent()
                    SupportedLanguage.PTBR -> """
                    1 anexo
                    """.trimIndent()
                    SupportedLanguage.JA -> """
                    1件の添付ファイル
                    """.trimIndent()
                    SupportedLanguage.NL -> """
                    1 bijlage
                    """.trimIndent()
                }

            val deleteFile: String
                get() = when (getCurrentLanguage()) {
                    // Branch order differs from property to property here. This is harmless
                    // because when matches on the enum value, not on position, and each constant
                    // appears once.
                    SupportedLanguage.NL -> """
                    Bestand verwijderen
                    """.trimIndent()
                    SupportedLanguage.PTBR -> """
                    Excluir arquivo
                    """.trimIndent()
                    SupportedLanguage.DE -> """
                    Datei löschen
                    """.trimIndent()
                    SupportedLanguage.JA -> """
                    ファイルを削除
                    """.trimIndent()
                    SupportedLanguage.ES -> """
                    Eliminar archivo
                    """.trimIndent()
                    SupportedLanguage.FR -> """
                    Supprimer le fichier
                    """.trimIndent()
                    SupportedLanguage.IT -> """
                    Elimina file
                    """.trimIndent()
                    SupportedLanguage.EN -> """
                    Delete file
                    """.trimIndent()
                }

            /**
             * Builds the plural count text by substituting count into the chosen translation
             * before trimIndent() runs. count is a String, so no number formatting or plural rule
             * is applied here. For example, multiCount("3") in EN gives "3 attachments", and
             * multiCount("0") gives "0 attachments" because zero is not special-cased. Since the
             * substituted text is part of what gets trimmed, any leading whitespace in count is
             * stripped along with the indent.
             */
            fun multiCount(count: String): String =
                when (getCurrentLanguage()) {
                    SupportedLanguage.EN -> """
          $count attachments
          """.trimIndent()
                    SupportedLanguage.DE -> """
          $count Anhänge
          """.trimIndent()
                    SupportedLanguage.ES -> """
          $count archivos adjuntos
          """.trimIndent()
                    // Uses the same template-inserted no-break space as singleCount, here between
                    // the substituted count and pièces jointes.
                    SupportedLanguage.FR -> """
          $count${"\u00a0"}pièces jointes
          """.trimIndent()
                    SupportedLanguage.IT -> """
          $count allegati
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          $count anexos
          """.trimIndent()
                    // Braces are required here because Kotlin identifiers may contain CJK letters.
                    // Without them, $count件 would be read as a reference to a name count件 rather
                    // than count followed by the counter word.
                    SupportedLanguage.JA -> """
          ${count}件の添付ファイル
          """.trimIndent()
                    SupportedLanguage.NL -> """
          $count bijlagen
          """.trimIndent()
                }

            /**
             * Groups the list strings: the empty state, the Overflow action labels, an image
             * preview description and a paging error. Inside LocalizedStrings.Crm.Attachments, a
             * bare reference to List resolves to this object rather than kotlin.collections.List,
             * so the collection type needs its full name there.
             */
            object List {
                /**
                 * Title and body text for the state with no attachments. The body tells the user
                 * that files sent or added to the record will appear in this place.
                 */
                object ZeroState {

                    /**
                     * Like every getter here, this reads getCurrentLanguage() on each access.
                     * Holding the returned String keeps the old language even if the current
                     * language changes later.
                     */
                    val title: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.EN -> """
                    No attachments
                    """.trimIndent()
                            SupportedLanguage.PTBR -> """
                    Nenhum anexo
                    """.trimIndent()
                            SupportedLanguage.IT -> """
                    Nessun allegato
                    """.trimIndent()
                            SupportedLanguage.FR -> """
                    Aucune pièce jointe
                    """.trimIndent()
                            SupportedLanguage.NL -> """
                    Geen bijlagen
                    """.trimIndent()
                            SupportedLanguage.DE -> """
                    Keine Anhänge
                    """.trimIndent()
                            SupportedLanguage.ES -> """
                    No hay archivos adjuntos
                    """.trimIndent()
                            SupportedLanguage.JA -> """
                    添付ファイルがありません
                    """.trimIndent()
                        }

                    /**
                     * A single sentence per language. The EN text uses a typographic apostrophe,
                     * which trimIndent() leaves untouched because it only removes whitespace and
                     * blank edge lines.
                     */
                    val body: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.EN -> """
              Once a file is sent or added to this record, you’ll see it here.
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Assim que um arquivo for enviado ou adicionado a este registro, ele será exibido aqui.
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Una volta che il file è stato inviato o aggiunto a questo record, lo visualizzerai qui.
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Une fois qu'un fichier est envoyé ou ajouté à cette fiche d'informations, vous le verrez ici.
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Zodra een bestand is verzonden of toegevoegd aan deze record, wordt het hier weergegeven.
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Sobald eine Datei gesendet oder diesem Datensatz hinzugefügt wurde, wird sie hier angezeigt.
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Una vez que se envíe o agregue un archivo a este registro, lo verás aquí.
              """.trimIndent()
                            SupportedLanguage.JA -> """
              ファイルがこのレコードに送信または追加されると、ここに表示されます。
              """.trimIndent()
                        }
                }

                /**
                 * Action labels gathered under Overflow: remove, download, view and share.
                 */
                object Overflow {

                    /**
                     * Although the property is named delete, every translation uses the
                     * remove-attachment wording. In EN it matches DeleteDialog.title without the
                     * question mark.
                     */
                    val delete: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.EN -> """
              Remove attachment
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Remover anexo
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Rimuovi allegato
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Supprimer la pièce jointe
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Bijlage verwijderen
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Anhang entfernen
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Eliminar archivo adjunto
              """.trimIndent()
                            SupportedLanguage.JA -> """
              添付ファイルを削除
              """.trimIndent()
                        }

                    /**
                     * Label for downloading the attachment; EN gives "Download attachment".
                     */
                    val download: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.EN -> """
              Download attachment
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Baixar anexo
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Scarica allegato
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Télécharger la pièce jointe
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Bijlage downloaden
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Anhang herunterladen
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Descargar archivo adjunto
              """.trimIndent()
                            SupportedLanguage.JA -> """
              添付ファイルをダウンロード
              """.trimIndent()
                        }
                    /**
                     * Both view and share refer to the activity rather than to the attachment in
                     * every language. For example, EN gives "View activity" and JA uses アクティビティ.
                     */
                    val view: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.EN -> """
              View activity
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Exibir atividade
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Visualizza attività
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Afficher l'activité
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Activiteit bekijken
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Aktivität anzeigen
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Ver actividad
              """.trimIndent()
                            SupportedLanguage.JA -> """
              アクティビティを表示
              """.trimIndent()
                        }

                    /**
                     * Returns the share label; EN gives "Share activity", following the same
                     * activity wording as view.
                     */
                    val share: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.EN -> """
              Share activity
              """.trimIndent()
                            SupportedLanguage.PTBR -> """
              Compartilhar atividade
              """.trimIndent()
                            SupportedLanguage.IT -> """
              Condividi attività
              """.trimIndent()
                            SupportedLanguage.FR -> """
              Partager une activité
              """.trimIndent()
                            SupportedLanguage.NL -> """
              Activiteit delen
              """.trimIndent()
                            SupportedLanguage.DE -> """
              Aktivität teilen
              """.trimIndent()
                            SupportedLanguage.ES -> """
              Compartir actividad
              """.trimIndent()
                            SupportedLanguage.JA -> """
              アクティビティーを共有
              """.trimIndent()
                        }
                }

                /**
                 * Descriptive text for an attachment image preview. It sits directly under List,
                 * not under ZeroState or Overflow.
                 */
                val attachmentContentDescription: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.EN -> """
            Attachment image preview
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Vorschau von angehängtem Bild
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Vista preliminar de imagen adjunta
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Aperçu de l'image jointe
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Anteprima immagine allegato
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Visualização da imagem anexada
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Preview bijgesloten afbeelding
            """.trimIndent()
                        SupportedLanguage.JA -> """
            添付ファイル画像のプレビュー
            """.trimIndent()
                    }

                /**
                 * Message for when more attachments cannot be loaded. Each translation asks the
                 * user to check their connection.
                 */
                val pageError: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.EN -> """
            Unable to load additional attachments. Please check your connection.
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Não é possível carregar anexos adicionais. Verifique sua conexão.
            """.trimIndent()
                        SupportedLanguage.ES -> """
            No se pueden cargar más archivos adjuntos. Comprueba tu conexión.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Impossible de charger de pièces jointes supplémentaires. Vérifiez votre connexion.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Impossibile caricare gli allegati aggiuntivi. Verifica la connessione.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            追加の添付ファイルを読み込めません。接続をご確認ください。
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Kan extra bijlagen niet laden. Controleer je internetverbinding.
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Zusätzliche Anhänge können nicht geladen werden. Bitte überprüfen Sie Ihre Verbindung.
            """.trimIndent()
                    }
            }

            /**
             * Holds the text for a failed delete; it sits directly under Attachments, next to List
             * and DeleteDialog.
             */
            object Snackbar {
                /**
                 * Asks the user to retry after a failed delete. Trailing punctuation differs
                 * between languages, since some translations end with a period and others with
                 * none.
                 */
                val deleteError: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.EN -> """
            Attachment failed to delete, please try again
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Het verwijderen van de bijlage is niet gelukt. Probeer het opnieuw
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anhang konnte nicht gelöscht werden. Bitte versuchen Sie es erneut.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            La suppression de la pièce jointe a échoué, réessayez.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            添付ファイルの削除に失敗しました。もう一度お試しください
            """.trimIndent()
                        SupportedLanguage.ES -> """
            No se pudo eliminar el archivo adjunto. Inténtalo de nuevo.
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Falha ao excluir o anexo, tente novamente
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Impossibile eliminare l'allegato, riprova
            """.trimIndent()
                    }
            }

            /**
             * Title and confirm-button text for removing an attachment, read through the same
             * per-call language lookup as every other string.
             */
            object DeleteDialog {
                val title: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.EN -> """
            Remove attachment?
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anhang entfernen?
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Remover anexo?
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Rimuovere allegato?
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Bijlage verwijderen
            """.trimIndent()
                        // The no-break space before the question mark follows French punctuation
                        // spacing. As in the counts, it comes through a template because raw
                        // strings do not process escape sequences.
                        SupportedLanguage.FR -> """
            Supprimer la pièce jointe${"\u00a0"}?
            """.trimIndent()
                        SupportedLanguage.ES -> """
            ¿Eliminar archivo adjunto?
            """.trimIndent()
                        SupportedLanguage.JA -> """
            添付ファイルを削除しますか？
            """.trimIndent()
                    }

                /**
                 * Short confirm label paired with title; EN gives "Remove" and JA gives 削除.
                 */
                val remove: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.EN -> """
            Remove
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Entfernen
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Remover
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Rimuovi
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Verwijderen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Supprimer
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Eliminar
            """.trimIndent()
                        SupportedLanguage.JA -> """
            削除
            """.trimIndent()
                    }
            }
        }
    }
}
