package com.hubspot.android.crm

/**
 * Holds user-facing strings grouped by screen in nested objects. Callers reach them as
 * LocalizedStrings.Crm.Core.Tickets.add without creating an instance, because nested objects are
 * singletons independent of the outer class. Each string is a custom getter that reads
 * currentLanguage on every access, so nothing is cached and a language change shows up on the next
 * read.
 */
class LocalizedStrings {
    /**
     * Screen-specific text lives under Crm. Text shared across screens lives in Global further
     * down.
     */
    object Crm {
        object Core {
            /**
             * Messages for uploading, deleting and permission failures on attachments.
             */
            object Attachments {
                /**
                 * Builds the upload status line from two caller-supplied strings. Both are
                 * inserted exactly as given, so number and percent formatting of progress must be
                 * done by the caller. trimIndent runs after interpolation. A fileName containing a
                 * line break therefore changes the result: with fileName "a\nb" and progress
                 * "50%", the second line has no indent, so the common indent is 0 and the result
                 * keeps twelve leading spaces, as in "            Lade a\nb hoch 50%".
                 */
                fun getUploadProgress(
                    fileName: String,
                    progress: String,
                ): String {
                    // Only DE, ES, FR, IT and NL have their own text here. Every other value of
                    // currentLanguage, JA and PTBR included, gets the English line from else.
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> {
                            """
            Lade $fileName hoch $progress
            """.trimIndent()
                        }
                        SupportedLanguage.ES -> {
                            """
            Subiendo $fileName $progress
            """.trimIndent()
                        }
                        SupportedLanguage.FR -> {
                            """
            Téléchargement de $fileName $progress
            """.trimIndent()
                        }
                        // Only this language wraps the file name in double quotes. A name that
                        // itself contains quotes is shown with both sets.
                        SupportedLanguage.IT -> {
                            """
            Caricamento di "$fileName" $progress
            """.trimIndent()
                        }
                        SupportedLanguage.NL -> {
                            """
            Uploaden $fileName $progress
            """.trimIndent()
                        }
                        else -> {
                            """
            Uploading $fileName $progress
            """.trimIndent()
                        }
                    }
                }

                /**
                 * A getter rather than a stored val, so the text follows currentLanguage at read
                 * time instead of being fixed when the object is first touched.
                 */
                val failureTitle: String
                    get() {
                        // The triple-quoted block plus trimIndent yields a single line. The blank
                        // first and last lines are dropped, and the source indent is removed, so
                        // the translation can stay aligned with the code.
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Anhang konnte nicht hochgeladen werden. Bitte versuchen Sie es erneut.
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Error al cargar el archivo adjunto. Inténtalo nuevamente.
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Le téléchargement de la pièce jointe a échoué, réessayez.
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Impossibile caricare l'allegato, riprova
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            添付ファイルのアップロードに失敗しました。もう一度お試しください
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Het uploaden van de bijlage is niet gelukt. Probeer het opnieuw
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Falha ao fazer upload do anexo. Tente novamente.
            """.trimIndent()
                            }
                            else -> {
                                """
            Attachment failed to upload, please try again
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Same shape as failureTitle, with one branch per language and English in else for
                 * anything unmatched.
                 */
                val deleteFailureTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Anhang konnte nicht gelöscht werden. Bitte versuchen Sie es erneut.
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            No se pudo eliminar el archivo adjunto. Inténtalo de nuevo.
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            La suppression de la pièce jointe a échoué, réessayez.
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Impossibile eliminare l'allegato, riprova
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            添付ファイルの削除に失敗しました。もう一度お試しください
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Het verwijderen van de bijlage is niet gelukt. Probeer het opnieuw
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Falha ao excluir o anexo, tente novamente
            """.trimIndent()
                            }
                            else -> {
                                """
            Attachment failed to delete, please try again
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Shown when the user lacks rights to upload or change files. This is separate
                 * from the upload and delete failure texts above.
                 */
                val permissionsFailureTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Sie haben keinen Zugriff auf das Hochladen oder Ändern von Dateien
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            No tienes acceso para cargar o cambiar archivos
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Vous ne disposez pas de l'accès requis pour charger ou modifier des fichiers
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Non hai accesso al caricamento o alla modifica dei file
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            ファイルをアップロードまたは変更するアクセス権がありません
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Je hebt geen toegang voor het uploaden of wijzigen van bestanden.
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Você não tem acesso para carregar ou alterar os arquivos
            """.trimIndent()
                            }
                            else -> {
                                """
            You do not have access to upload or change files
            """.trimIndent()
                            }
                        }
                    }
            }

            /**
             * Card labels. Only one label is kept here.
             */
            object Cards {
                val legal: String
                    get() {
                        // Only DE, JA and NL have branches. ES, FR, IT, PTBR and any other
                        // language get the English word from else.
                        return when (currentLanguage) {
                            // The DE text is identical to the else text. Editing the else branch
                            // alone therefore leaves German unchanged.
                            SupportedLanguage.DE -> {
                                """
            Legal
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            法的な情報
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Legaal
            """.trimIndent()
                            }
                            else -> {
                                """
            Legal
            """.trimIndent()
                            }
                        }
                    }
            }

            /**
             * Texts for the property list: the empty persona value, the save error and the
             * property count.
             */
            object Properties {
                /**
                 * Shown in place of a persona value when none is set.
                 */
                val noPersona: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Keine Persona
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            No hay buyer persona
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Aucun persona
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Nessuna immagine pubblica
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            ペルソナなし
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Geen persona
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Nenhuma persona
            """.trimIndent()
                            }
                            else -> {
                                """
            No Persona
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Shown after a failed save of property values. Every translation asks the user to
                 * retry.
                 */
                val updateError: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Beim Speichern der Eigenschaften ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Se produjo un error al guardar tus propiedades. Inténtalo de nuevo.
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Une erreur est survenue lors de l'enregistrement des propriétés. Veuillez réessayer ultérieurement.
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Si è verificato un errore durante il salvataggio delle proprietà. Riprova a breve.
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            プロパティーの保存でエラーが発生しました。しばらく待ってからもう一度お試しください。
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Er is een fout opgetreden bij het opslaan van de eigenschappen. Probeer het binnenkort opnieuw.
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Ocorreu um erro ao salvar propriedades. Tente novamente em breve.
            """.trimIndent()
                            }
                            else -> {
                                """
            There was an error saving properties. Please try again soon.
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Takes the count as an already formatted String. It is inserted as is, and the
                 * noun after it does not change with the count. For example, "3" gives "3
                 * properties" in the else branch, and the same word follows any other value.
                 */
                fun countProperties(propertyCount: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> {
                            """
            $propertyCount Eigenschaften
            """.trimIndent()
                        }
                        SupportedLanguage.ES -> {
                            """
            $propertyCount propiedades
            """.trimIndent()
                        }
                        SupportedLanguage.FR -> {
                            """
            $propertyCount${'\u00a0'}propriétés
            """.trimIndent()
                        }
                        SupportedLanguage.IT -> {
                            """
            $propertyCount proprietà
            """.trimIndent()
                        }
                        // The count is joined to the counter with no space, as Japanese writes
                        // numbers, so "3" yields "3件のプロパティー".
                        SupportedLanguage.JA -> {
                            """
            $propertyCount件のプロパティー
            """.trimIndent()
                        }
                        SupportedLanguage.NL -> {
                            """
            $propertyCount eigenschappem
            """.trimIndent()
                        }
                        SupportedLanguage.PTBR -> {
                            """
            $propertyCount propriedades
            """.trimIndent()
                        }
                        else -> {
                            """
            $propertyCount properties
            """.trimIndent()
                        }
                    }
                }
            }

            /**
             * Ticket list texts: add button, empty state, errors, search prompt and confirmations,
             * plus the nested Cache and Filters groups.
             */
            object Tickets {
                val add: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Tickets hinzufügen
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Agregar tickets
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Ajouter des tickets
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Aggiungi ticket
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            チケットを追加
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Tickets toevoegen
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Adicionar tíquetes
            """.trimIndent()
                            }
                            else -> {
                                """
            Add tickets
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Title of the empty ticket list. noneBody below supplies the explanatory line
                 * under it.
                 */
                val none: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Keine Tickets gefunden
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            No se encontraron tickets
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Aucun ticket trouvé
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Nessun ticket trovato
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            チケットが見つかりません
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Geen tickets gevonden
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Nenhum tíquete encontrado
            """.trimIndent()
                            }
                            else -> {
                                """
            No tickets found
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Shown when creating a ticket fails. Unlike updateError above, no retry hint is
                 * included.
                 */
                val createError: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Beim Erstellen des Tickets ist ein Fehler aufgetreten
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Se produjo un error al crear el ticket
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Une erreur est survenue lors de la création du ticket
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Si è verificato un errore durante la creazione del ticket
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            チケットの作成でエラーが発生しました
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Er is een fout opgetreden bij het aanmaken van dit ticket
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Ocorreu um erro ao criar o tíquete
            """.trimIndent()
                            }
                            else -> {
                                """
            There was an error creating the ticket
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Label of the create button on the empty ticket list.
                 */
                val zeroStateCta: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Neues Ticket erstellen
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Crear ticket
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Créer un nouveau ticket
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Crea nuovo ticket
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            新しいチケットを作成
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Nieuwe ticket aanmaken
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Criar novo tíquete
            """.trimIndent()
                            }
                            else -> {
                                """
            Create new ticket
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Body text under none. It suggests waiting a few seconds, since new tickets may
                 * not appear straight away.
                 */
                val noneBody: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Sie erwarten neue Tickets? Versuchen Sie es in einigen Sekunden erneut.
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            ¿Esperando ver nuevos tickets? Inténtalo de nuevo en unos segundos mientras el sistema se pone al día.
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Vous vous attendiez à voir de nouveaux tickets${'\u00a0'}? Réessayez dans quelques secondes.
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Ti aspettavi più ticket? Attendi che il sistema si carichi e riprova tra qualche secondo.
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            新しいチケットがまだ表示されませんか？ システムの処理が完了するまで数秒待ってからもう一度お試しください。
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Verwacht je nieuwe tickets te zien? Probeer het over een paar seconden opnieuw als het systeem gereed is.
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Esperando ver novos tíquetes? Tente novamente em alguns segundos à medida que o sistema se atualiza.
            """.trimIndent()
                            }
                            else -> {
                                """
            Expecting to see new tickets? Try again in a few seconds as the system catches up.
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Placeholder for the ticket search field. The else text is in title case, unlike
                 * most other English strings here.
                 */
                val searchPrompt: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Tickets durchsuchen
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Buscar tickets
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Rechercher des tickets
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Cerca ticket
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            チケットを検索
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Tickets zoeken
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Pesquisar tíquetes
            """.trimIndent()
                            }
                            else -> {
                                """
            Search Tickets
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Confirmation after a ticket is deleted.
                 */
                val deleted: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Ticket gelöscht
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Ticket eliminado
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Ticket supprimé
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Ticket eliminato
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            チケットが削除されました
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Ticket verwijderd
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Tíquete excluído
            """.trimIndent()
                            }
                            else -> {
                                """
            Ticket deleted
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Confirmation after a ticket is updated.
                 */
                val updated: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.DE -> {
                                """
            Ticket aktualisiert
            """.trimIndent()
                            }
                            SupportedLanguage.ES -> {
                                """
            Ticket actualizado
            """.trimIndent()
                            }
                            SupportedLanguage.FR -> {
                                """
            Ticket mis à jour
            """.trimIndent()
                            }
                            SupportedLanguage.IT -> {
                                """
            Ticket aggiornato
            """.trimIndent()
                            }
                            SupportedLanguage.JA -> {
                                """
            チケットが更新されました
            """.trimIndent()
                            }
                            SupportedLanguage.NL -> {
                                """
            Ticket bijgewerkt
            """.trimIndent()
                            }
                            SupportedLanguage.PTBR -> {
                                """
            Tíquete atualizado
            """.trimIndent()
                            }
                            else -> {
                                """
            Ticket updated
            """.trimIndent()
                            }
                        }
                    }

                /**
                 * Status texts for setting up tickets: loading while it runs and failed when it
                 * does not complete.
                 */
                object Cache {
                    /**
                     * Each text line here is indented two spaces more than the closing delimiter
                     * line. That extra indent still does not reach the result: trimIndent drops
                     * the blank first and last lines, and then strips the smallest indent among
                     * the remaining non-blank lines, which here is the whole indent of the single
                     * text line.
                     */
                    val failed: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> {
                                    """
              Fehler beim Einrichten der Tickets
            """.trimIndent()
                                }
                                SupportedLanguage.ES -> {
                                    """
              Error en la configuración de los tickets
            """.trimIndent()
                                }
                                SupportedLanguage.FR -> {
                                    """
              Échec de la configuration des tickets
            """.trimIndent()
                                }
                                SupportedLanguage.IT -> {
                                    """
              Configurazione dei ticket non riuscita
            """.trimIndent()
                                }
                                SupportedLanguage.JA -> {
                                    """
              チケットのセットアップに失敗しました
            """.trimIndent()
                                }
                                SupportedLanguage.NL -> {
                                    """
              Instellen van tickets is mislukt
            """.trimIndent()
                                }
                                SupportedLanguage.PTBR -> {
                                    """
              Falha na configuração dos tíquetes
            """.trimIndent()
                                }
                                else -> {
                                    """
              Tickets setup failed
            """.trimIndent()
                                }
                            }
                        }

                    /**
                     * Shown while ticket setup is running. failed above replaces it when setup
                     * does not succeed.
                     */
                    val loading: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> {
                                    """
              Einrichten Ihrer Tickets
            """.trimIndent()
                                }
                                SupportedLanguage.ES -> {
                                    """
              Configurar los tickets
            """.trimIndent()
                                }
                                SupportedLanguage.FR -> {
                                    """
              Configurez vos tickets
            """.trimIndent()
                                }
                                SupportedLanguage.IT -> {
                                    """
              Configurazione dei ticket
            """.trimIndent()
                                }
                                SupportedLanguage.JA -> {
                                    """
              チケットのセットアップ
            """.trimIndent()
                                }
                                SupportedLanguage.NL -> {
                                    """
              Je tickets instellen
            """.trimIndent()
                                }
                                SupportedLanguage.PTBR -> {
                                    """
              Configuração dos tíquetes
            """.trimIndent()
                                }
                                else -> {
                                    """
              Setting up your tickets
            """.trimIndent()
                                }
                            }
                        }
                }

                /**
                 * Labels of the filter and sort controls on the ticket list.
                 */
                object Filters {
                    /**
                     * Every branch holds its own copy of the text, and most are the same word.
                     * Changing the else branch leaves DE, FR, IT, NL and PTBR as they are, so each
                     * must be edited on its own.
                     */
                    val pipeline: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> {
                                    """
            Pipeline
            """.trimIndent()
                                }
                                SupportedLanguage.ES -> {
                                    """
            Embudo
            """.trimIndent()
                                }
                                SupportedLanguage.FR -> {
                                    """
            Pipeline
            """.trimIndent()
                                }
                                SupportedLanguage.IT -> {
                                    """
            Pipeline
            """.trimIndent()
                                }
                                SupportedLanguage.JA -> {
                                    """
            パイプライン
            """.trimIndent()
                                }
                                SupportedLanguage.NL -> {
                                    """
            Pipeline
            """.trimIndent()
                                }
                                SupportedLanguage.PTBR -> {
                                    """
            Pipeline
            """.trimIndent()
                                }
                                else -> {
                                    """
            Pipeline
            """.trimIndent()
                                }
                            }
                        }

                    /**
                     * Stage filter label. It is kept apart from pipeline so the two can be
                     * translated independently.
                     */
                    val stage: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> {
                                    """
            Phase
            """.trimIndent()
                                }
                                SupportedLanguage.ES -> {
                                    """
            Etapa
            """.trimIndent()
                                }
                                SupportedLanguage.FR -> {
                                    """
            Étape
            """.trimIndent()
                                }
                                SupportedLanguage.IT -> {
                                    """
            Fase
            """.trimIndent()
                                }
                                SupportedLanguage.JA -> {
                                    """
            ステージ
            """.trimIndent()
                                }
                                SupportedLanguage.NL -> {
                                    """
            Fase
            """.trimIndent()
                                }
                                SupportedLanguage.PTBR -> {
                                    """
            Estágio
            """.trimIndent()
                                }
                                else -> {
                                    """
            Stage
            """.trimIndent()
                                }
                            }
                        }

                    /**
                     * Owner filter label.
                     */
                    val owner: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> {
                                    """
            Eigentümer
            """.trimIndent()
                                }
                                SupportedLanguage.ES -> {
                                    """
            Propietario
            """.trimIndent()
                                }
                                SupportedLanguage.FR -> {
                                    """
            Propriétaire
            """.trimIndent()
                                }
                                SupportedLanguage.IT -> {
                                    """
            Proprietario
            """.trimIndent()
                                }
                                SupportedLanguage.JA -> {
                                    """
            所有者
            """.trimIndent()
                                }
                                SupportedLanguage.NL -> {
                                    """
            Eigenaar
            """.trimIndent()
                                }
                                SupportedLanguage.PTBR -> {
                                    """
            Proprietário
            """.trimIndent()
                                }
                                else -> {
                                    """
            Owner
            """.trimIndent()
                                }
                            }
                        }

                    /**
                     * Sort control label. The PTBR branch returns the same text as else, so it
                     * must be edited on its own.
                     */
                    val sort: String
                        get() {
                            return when (currentLanguage) {
                                SupportedLanguage.DE -> {
                                    """
            Sortieren
            """.trimIndent()
                                }
                                SupportedLanguage.ES -> {
                                    """
            Ordenar
            """.trimIndent()
                                }
                                SupportedLanguage.FR -> {
                                    """
            Trier
            """.trimIndent()
                                }
                                SupportedLanguage.IT -> {
                                    """
            Ordina
            """.trimIndent()
                                }
                                SupportedLanguage.JA -> {
                                    """
            並べ替え
            """.trimIndent()
                                }
                                SupportedLanguage.NL -> {
                                    """
            Sorteren
            """.trimIndent()
                                }
                                SupportedLanguage.PTBR -> {
                                    """
            Sort
            """.trimIndent()
                                }
                                else -> {
                                    """
            Sort
            """.trimIndent()
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Texts shared across screens, outside Crm. They are reached as LocalizedStrings.Global.error.
     */
    object Global {
        /**
         * Generic page load error. It is often shown together with refresh below.
         */
        val error: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.DE -> {
                        """
            Beim Laden dieser Seite ist ein Fehler aufgetreten
            """.trimIndent()
                    }
                    SupportedLanguage.ES -> {
                        """
            Ocurrió un error al cargar esta página
            """.trimIndent()
                    }
                    SupportedLanguage.FR -> {
                        """
            Une erreur est survenue lors du chargement de cette page
            """.trimIndent()
                    }
                    SupportedLanguage.IT -> {
                        """
            Si è verificato un errore durante il caricamento della pagina
            """.trimIndent()
                    }
                    SupportedLanguage.JA -> {
                        """
            このページの読み込み時にエラーが発生しました
            """.trimIndent()
                    }
                    SupportedLanguage.NL -> {
                        """
            Er is een fout opgetreden bij het laden van deze pagina
            """.trimIndent()
                    }
                    SupportedLanguage.PTBR -> {
                        """
            Ocorreu um erro ao carregar esta página
            """.trimIndent()
                    }
                    else -> {
                        """
            There was an error loading this page
            """.trimIndent()
                    }
                }
            }

        /**
         * Label of the reload action. Each branch is independent, and FR and PTBR hold the same
         * text as ES, so editing one of them does not change the others.
         */
        val refresh: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.DE -> {
                        """
            Neu laden
            """.trimIndent()
                    }
                    SupportedLanguage.ES -> {
                        """
            Actualizar
            """.trimIndent()
                    }
                    SupportedLanguage.FR -> {
                        """
            Actualizar
            """.trimIndent()
                    }
                    SupportedLanguage.IT -> {
                        """
            Aggiorna
            """.trimIndent()
                    }
                    SupportedLanguage.JA -> {
                        """
            リフレッシュ
            """.trimIndent()
                    }
                    SupportedLanguage.NL -> {
                        """
            Vernieuw
            """.trimIndent()
                    }
                    SupportedLanguage.PTBR -> {
                        """
            Actualizar
            """.trimIndent()
                    }
                    else -> {
                        """
            Refresh
            """.trimIndent()
                    }
                }
            }
    }
}
