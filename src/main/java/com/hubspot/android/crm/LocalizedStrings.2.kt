package com.hubspot.android.crm

/**
 * Every localized property adds a getter, so the function count in this object grows by one with
 * each string and passes the static-analysis limit.
 */
@Suppress("TooManyFunctions")
object LocalizedStrings {

    /**
     * Localized strings for CRM features
     */
    object Crm {
        /**
         * Core CRM strings
         */
        object Core {
            /**
             * Deal strings, each chosen by the current language
             */
            object Deals {
                /**
                 * Each string is a getter, not a stored value, so it is read again on every access
                 * and follows a change of language without the app being restarted. A plain val
                 * with an initializer would keep whichever language was current when Deals was
                 * first loaded. Any language without its own branch, English included, gets the
                 * else text.
                 */
                val none: String
                    get() = when (getCurrentLanguage()) {
                        // trimIndent removes the blank first and last lines and the common leading
                        // indent, so each branch yields its text as one line with no leading or
                        // trailing whitespace or newline. Keep each text on a single line; a text
                        // wrapped inside the quotes would keep the break as an embedded newline.
                        SupportedLanguage.FR -> """
                            Aucune transaction trouvée
                        """.trimIndent()
                        // Because the when has an else branch, it still compiles when a
                        // SupportedLanguage value has no case of its own. A language added without
                        // a branch in every getter therefore shows the English text for those
                        // strings, with no warning.
                        SupportedLanguage.DE -> """
                            Keine Deals gefunden
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            No se encontraron negocios
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Nessuna offerta trovata
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引が見つかりません
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Geen deals gevonden
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Nenhum negócio encontrado
                        """.trimIndent()
                        else -> """
                            No deals found
                        """.trimIndent()
                    }

                /**
                 * Body text for an empty deal list. It tells the user that new deals may not
                 * appear yet and to retry in a few seconds.
                 */
                val noneBody: String
                    get() = when (getCurrentLanguage()) {
                        // Raw strings do not process escape sequences, so the no-break space
                        // before the question mark has to go in through a template. It keeps the
                        // question mark on the same line as the word before it, as French
                        // typography spaces it, and stops a line wrap from leaving the mark alone
                        // at the start of a line.
                        SupportedLanguage.FR -> """
                            Vous vous attendiez à voir de nouvelles transactions${'\u00a0'}? Réessayez dans quelques secondes.
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Werden Ihre neuen Deals noch nicht aufgeführt? Versuchen Sie es in ein paar Sekunden noch einmal.
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            ¿Esperas ver nuevos negocios? Intenta de nuevo en unos pocos segundos mientras el sistema se actualiza.
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Ti aspettavi più offerte? Attendi che il sistema si carichi e riprova tra qualche secondo.
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            新しい取引がまだ表示されませんか？ システムの処理が完了するまで数秒待ってからもう一度お試しください。
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Verwacht je nieuwe deals te zien? Probeer het over een paar seconden opnieuw als het systeem gereed is.
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Espera ver novos negócios? Tente novamente em alguns segundos à medida que o sistema se atualiza.
                        """.trimIndent()
                        else -> """
                            Expecting to see new deals? Try again in a few seconds as the system catches up.
                        """.trimIndent()
                    }

                /**
                 * Action label that goes with the empty-list texts. It invites the user to create
                 * a deal.
                 */
                val zeroStateCta: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Créer une nouvelle transaction
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Neuen Deal erstellen
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Crear negocio
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Crea nuova offerta
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            新規取引を作成
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Nieuwe deal maken
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Criar novo negócio
                        """.trimIndent()
                        else -> """
                            Create new deal
                        """.trimIndent()
                    }

                /**
                 * General message for a deal that could not be created. It names no cause, unlike
                 * incompleteError.
                 */
                val createError: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Une erreur est survenue lors de la création de la transaction
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Beim Erstellen des Deals ist ein Fehler aufgetreten.
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Se produjo un error al crear el negocio
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Si è verificato un errore durante la creazione dell'offerta
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引の作成中にエラーが発生しました
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Er is een fout opgetreden bij het aanmaken van deze deal
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Houve um erro ao criar o negócio
                        """.trimIndent()
                        else -> """
                            There was an error creating the deal
                        """.trimIndent()
                    }

                /**
                 * Confirmation after a deal is saved. It is kept apart from deleted so that each
                 * outcome has its own wording.
                 */
                val updated: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Transaction mise à jour
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Deal-Datensatz aktualisiert
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Negocio actualizado
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Offerta aggiornata
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引が更新されました
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Deal bijgewerkt
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Negócio atualizado
                        """.trimIndent()
                        else -> """
                            Deal updated
                        """.trimIndent()
                    }

                val searchPrompt: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Rechercher des transactions
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Deals durchsuchen
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Buscar negocios
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Cerca offerte
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引を検索
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Deals zoeken
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Pesquisar negócios
                        """.trimIndent()
                        else -> """
                            Search Deals
                        """.trimIndent()
                    }

                val deleted: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Transaction supprimée
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Deal gelöscht
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Se eliminó el negocio
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Offerta eliminata
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            削除された取引
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Deal verwijderd
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Negócio excluído
                        """.trimIndent()
                        else -> """
                            Deal deleted
                        """.trimIndent()
                    }

                /**
                 * Message for a deal that lacks a name or a deal stage. Every translation names
                 * both fields, so a change to either requirement has to be made in all eight
                 * texts.
                 */
                val incompleteError: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Une transaction doit posséder un nom et une phase de transaction
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Ein Deal muss einen Namen und eine Deal-Phase haben.
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Un negocio debe tener un nombre y su respectiva etapa
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Un'offerta deve avere un nome e una fase dell'offerta
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引には名前と取引ステージが必要です
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Een deal moet een naam en een dealfase hebben
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Um negócio deve ter um nome e uma fase de negócio
                        """.trimIndent()
                        else -> """
                            A deal must have a name and a deal stage
                        """.trimIndent()
                    }

                /**
                 * Plural label. Every branch refers to deals, not to a single deal.
                 */
                val add: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Ajouter des transactions
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Deals hinzufügen
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Agregar negocios
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Aggiungi offerte
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引を追加
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Deals toevoegen
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Adicionar negócios
                        """.trimIndent()
                        else -> """
                            Add deals
                        """.trimIndent()
                    }

                val filterTitle: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Filtrer les transactions
                        """.trimIndent()
                        SupportedLanguage.DE -> """
                            Deals filtern
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                            Filtrar negocios
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                            Filtra offerte
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                            取引を絞り込み
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                            Deals filteren
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                            Filtrar negócios
                        """.trimIndent()
                        else -> """
                            Filter Deals
                        """.trimIndent()
                    }

                /**
                 * Texts for setting up the deals and for the case where that setup fails. They
                 * follow the same rules as the getters above: they are read on each access and
                 * fall back to English.
                 */
                object Cache {
                    /**
                     * These texts sit two columns deeper than their closing quotes. trimIndent
                     * ignores the whitespace-only closing line when it measures the common indent,
                     * so those extra columns are still removed and the result has the same shape
                     * as the other getters.
                     */
                    val settingUp: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
                              Configuration de vos transactions
                            """.trimIndent()
                            SupportedLanguage.DE -> """
                              Einrichten Ihrer Deals
                            """.trimIndent()
                            SupportedLanguage.ES -> """
                              Configurando tus negocios
                            """.trimIndent()
                            SupportedLanguage.IT -> """
                              Configurazione delle offerte
                            """.trimIndent()
                            SupportedLanguage.JA -> """
                              取引の設定
                            """.trimIndent()
                            SupportedLanguage.NL -> """
                              Je deals instellen
                            """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Configurando seus negócios
                            """.trimIndent()
                            else -> """
                              Setting up your deals
                            """.trimIndent()
                        }

                    /**
                     * Reports that setting up the deals failed. It is a separate string from
                     * createError, which is about a single deal that could not be created.
                     */
                    val error: String
                        get() = when (getCurrentLanguage()) {
                            SupportedLanguage.FR -> """
                              Échec de la configuration des transactions
                            """.trimIndent()
                            SupportedLanguage.DE -> """
                              Fehler beim Einrichten der Deals
                            """.trimIndent()
                            SupportedLanguage.ES -> """
                              Falló la configuración de los negocios
                            """.trimIndent()
                            SupportedLanguage.IT -> """
                              Configurazione delle offerte non riuscita
                            """.trimIndent()
                            SupportedLanguage.JA -> """
                              取引の設定に失敗しました
                            """.trimIndent()
                            SupportedLanguage.NL -> """
                              Instellen van deals is mislukt
                            """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Falha na configuração dos negócios
                            """.trimIndent()
                            else -> """
                              Deals setup failed
                            """.trimIndent()
                        }
                }
            }
        }
    }
}
