package com.hubspot.android.crm

/**
 * Each nested object mirrors a key path, such as Crm.Core.Companies.none. Every property is a
 * getter rather than a stored value, so it re-reads currentLanguage on each access and follows
 * whatever that returns at the moment of the call. Nothing is cached, so a change of language
 * shows on the next read with no reset needed.
 */
object LocalizedStrings {
    /** HubSpot CRM localized strings. */
    object Crm {
        /** HubSpot CRM core localized strings. */
        object Core {
            /** HubSpot CRM companies localized strings. */
            object Companies {
                /**
                 * Gets the localized string for when nothing is found after an attempted refresh.
                 */
                val noneBody: String
                    get() = when (currentLanguage) {
                        // Each raw string opens with a line break and closes on a line holding
                        // only indentation. trimIndent drops that blank first and last line and
                        // strips the common leading indent. For example, "\n    No companies
                        // found\n    " becomes the 18-character "No companies found". This keeps
                        // the result free of leading or trailing newlines, so the literals can be
                        // indented to match the code without padding the text.
                        SupportedLanguage.ES -> """
                        ¿Esperas ver nuevas empresas? Intenta de nuevo en unos pocos segundos mientras el sistema se actualiza.
                    """
                        // Branch order within these `when` blocks has no effect, because each
                        // branch matches one distinct SupportedLanguage value. Any value without
                        // its own branch, including one added to the enum later, falls through to
                        // the English text in `else` with no compile error. A new language
                        // therefore needs a branch added in every property here, or it silently
                        // shows English.
                        SupportedLanguage.PTBR -> """
                        Espera ver novas empresas? Tente novamente em alguns segundos enquanto o sistema é atualizado.
                    """
                        SupportedLanguage.NL -> """
                        Verwacht je nieuwe bedrijven te zien? Probeer het over een paar seconden opnieuw als het systeem gereed is.
                    """
                        SupportedLanguage.FR -> """
                        Vous vous attendiez à voir de nouvelles entreprises ? Réessayez dans quelques secondes.
                    """
                        SupportedLanguage.DE -> """
                        Werden Ihre neuen Unternehmen noch nicht aufgeführt? Versuchen Sie es in ein paar Sekunden noch einmal.
                    """
                        SupportedLanguage.IT -> """
                        Ti aspettavi più aziende? Attendi che il sistema si carichi e riprova tra qualche secondo.
                    """
                        SupportedLanguage.JA -> """
                        新しい会社がまだ表示されませんか？ システムの処理が完了するまで数秒待ってからもう一度お試しください。
                    """
                        else -> """
                        Expecting to see new companies? Try again in a few seconds as the system catches up.
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for the empty state
                 */
                val none: String
                    get() = when (currentLanguage) {
                        // The English `else` text is the fallback for every language not listed,
                        // so it must always be a complete, usable string on its own.
                        SupportedLanguage.NL -> """
                        Geen bedrijven gevonden
                    """
                        SupportedLanguage.FR -> """
                        Aucune entreprise trouvée
                    """
                        SupportedLanguage.PTBR -> """
                        Nenhuma empresa encontrada
                    """
                        SupportedLanguage.DE -> """
                        Keine Unternehmen gefunden
                    """
                        SupportedLanguage.ES -> """
                        No se encontraron empresas
                    """
                        SupportedLanguage.IT -> """
                        Nessuna azienda trovata
                    """
                        SupportedLanguage.JA -> """
                        会社が見つかりません
                    """
                        else -> """
                        No companies found
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company search box localized string.
                 */
                val searchPrompt: String
                    get() = when (currentLanguage) {
                        // Only the single content line reaches the caller. The content line's
                        // indent does not have to match the closing delimiter's indent, since
                        // trimIndent measures only non-blank lines.
                        SupportedLanguage.NL -> """
                        Bedrijven zoeken
                    """
                        SupportedLanguage.FR -> """
                        Rechercher des entreprises
                    """
                        SupportedLanguage.DE -> """
                        Unternehmen durchsuchen
                    """
                        SupportedLanguage.ES -> """
                        Buscar empresas
                    """
                        SupportedLanguage.IT -> """
                        Cerca aziende
                    """
                        SupportedLanguage.PTBR -> """
                        Pesquisar empresas
                    """
                        SupportedLanguage.JA -> """
                        会社を検索
                    """
                        else -> """
                        Search Companies
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM create company error localized string.
                 */
                val createError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
                        Er is een fout opgetreden bij het aanmaken van het bedrijf
                    """
                        SupportedLanguage.FR -> """
                        Une erreur est survenue lors de la création de l'entreprise
                    """
                        SupportedLanguage.JA -> """
                        会社の作成中にエラーが発生しました
                    """
                        SupportedLanguage.DE -> """
                        Beim Erstellen des Unternehmens ist ein Fehler aufgetreten.
                    """
                        SupportedLanguage.ES -> """
                        Se produjo un error al crear la empresa
                    """
                        SupportedLanguage.IT -> """
                        Si è verificato un errore durante la creazione dell'azienda
                    """
                        SupportedLanguage.PTBR -> """
                        Houve um erro ao criar a empresa
                    """
                        else -> """
                        There was an error creating the company
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company add multiple localized string.
                 */
                val addMultiple: String
                    get() = when (currentLanguage) {
                        // The plural form, distinct from `add` below. The Japanese and German
                        // strings happen to be identical in both, so editing one does not change
                        // the other and they must be kept in step by hand if needed.
                        SupportedLanguage.NL -> """
                        Bedrijven toevoegen
                    """
                        SupportedLanguage.FR -> """
                        Ajouter des entreprises
                    """
                        // Same text as the Japanese branch of `add`, since that language uses no
                        // separate plural wording here.
                        SupportedLanguage.JA -> """
                        会社を追加
                    """
                        SupportedLanguage.ES -> """
                        Agregar empresas
                    """
                        // Same text as the German branch of `add`, for the same reason as the
                        // Japanese one above.
                        SupportedLanguage.DE -> """
                        Unternehmen hinzufügen
                    """
                        SupportedLanguage.IT -> """
                        Aggiungi aziende
                    """
                        SupportedLanguage.PTBR -> """
                        Adicionar empresas
                    """
                        else -> """
                        Add companies
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company deleted localized string.
                 */
                val deleted: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
                        Bedrijf verwijderd
                    """
                        SupportedLanguage.FR -> """
                        Entreprise supprimée
                    """
                        SupportedLanguage.ES -> """
                        Se eliminó la empresa
                    """
                        SupportedLanguage.PTBR -> """
                        Empresa excluída
                    """
                        SupportedLanguage.JA -> """
                        削除された会社
                    """
                        SupportedLanguage.DE -> """
                        Unternehmen gelöscht
                    """
                        SupportedLanguage.IT -> """
                        Azienda eliminata
                    """
                        else -> """
                        Company deleted
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company updated localized string.
                 */
                val updated: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
                        Bedrijf bijgewerkt
                    """
                        SupportedLanguage.FR -> """
                        Entreprise mise à jour
                    """
                        SupportedLanguage.JA -> """
                        会社が更新されました
                    """
                        SupportedLanguage.DE -> """
                        Unternehmen aktualisiert
                    """
                        SupportedLanguage.ES -> """
                        Empresa actualizada
                    """
                        SupportedLanguage.PTBR -> """
                        Empresa atualizada
                    """
                        SupportedLanguage.IT -> """
                        Azienda aggiornata
                    """
                        else -> """
                        Company updated
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company filter localized string.
                 */
                val filterTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
                        Bedrijven filteren
                    """
                        SupportedLanguage.FR -> """
                        Filtrer les entreprises
                    """
                        SupportedLanguage.JA -> """
                        会社を絞り込み
                    """
                        SupportedLanguage.IT -> """
                        Filtra aziende
                    """
                        SupportedLanguage.DE -> """
                        Unternehmen filtern
                    """
                        // Spanish and Portuguese share one branch because the text is identical in
                        // both. Giving either its own wording means splitting this branch in two,
                        // not editing the shared string.
                        SupportedLanguage.ES, SupportedLanguage.PTBR -> """
                        Filtrar empresas
                    """
                        else -> """
                        Filter Companies
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company new company cta localized string.
                 */
                val zeroStateCta: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
                        Nieuw bedrijf maken
                    """
                        SupportedLanguage.FR -> """
                        Créer une nouvelle entreprise
                    """
                        SupportedLanguage.JA -> """
                        新しい会社を作成
                    """
                        SupportedLanguage.IT -> """
                        Crea nuova azienda
                    """
                        SupportedLanguage.DE -> """
                        Neues Unternehmen erstellen
                    """
                        SupportedLanguage.ES -> """
                        Crear empresa
                    """
                        SupportedLanguage.PTBR -> """
                        Criar nova empresa
                    """
                        else -> """
                        Create new company
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company new company localized string.
                 */
                val add: String
                    get() = when (currentLanguage) {
                        // The singular counterpart of `addMultiple`. See there for the branches
                        // whose text matches.
                        SupportedLanguage.NL -> """
                        Bedrijf toevoegen
                    """
                        SupportedLanguage.FR -> """
                        Ajouter une entreprise
                    """
                        SupportedLanguage.JA -> """
                        会社を追加
                    """
                        SupportedLanguage.ES -> """
                        Agregar empresa
                    """
                        SupportedLanguage.PTBR -> """
                        Adicionar empresa
                    """
                        SupportedLanguage.IT -> """
                        Aggiungi azienda
                    """
                        // Identical to the German `addMultiple` text. A reader of the UI cannot
                        // tell the two actions apart in German by this label alone.
                        SupportedLanguage.DE -> """
                        Unternehmen hinzufügen
                    """
                        else -> """
                        Add company
                    """
                    }.trimIndent()

                /**
                 * Gets the HubSpot CRM company sort localized string.
                 */
                val sortTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.NL -> """
                        Bedrijven sorteren
                    """
                        SupportedLanguage.FR -> """
                        Trier les entreprises
                    """
                        SupportedLanguage.JA -> """
                        会社の並べ替え
                    """
                        SupportedLanguage.ES -> """
                        Ordenar empresas
                    """
                        SupportedLanguage.IT -> """
                        Ordina aziende
                    """
                        SupportedLanguage.PTBR -> """
                        Classificar empresas
                    """
                        SupportedLanguage.DE -> """
                        Unternehmen sortieren
                    """
                        else -> """
                        Sort Companies
                    """
                    }.trimIndent()

                /** HubSpot CRM companies setup prompts localized strings. */
                object Cache {
                    /**
                     * Gets the localized string for when the companies setup is failed.
                     */
                    val failed: String
                        get() = when (currentLanguage) {
                            // These literals indent the closing delimiter to the same depth as the
                            // content, unlike the properties above. The result is the same,
                            // because trimIndent treats the whitespace-only last line as blank and
                            // drops it.
                            SupportedLanguage.ES -> """
                              Falló la configuración de las empresas
                              """
                            SupportedLanguage.FR -> """
                              La configuration des entreprises a échoué
                              """
                            SupportedLanguage.IT -> """
                              Configurazione delle aziende non riuscita
                              """
                            SupportedLanguage.PTBR -> """
                              Falha na configuração das empresas
                              """
                            SupportedLanguage.NL -> """
                              Bedrijven instellen mislukt
                              """
                            SupportedLanguage.JA -> """
                              会社のセットアップに失敗しました
                              """
                            SupportedLanguage.DE -> """
                              Fehler beim Einrichten Ihrer Unternehmen
                              """
                            else -> """
                              Companies setup failed
                              """
                        }.trimIndent()

                    /**
                     * Gets the localized string for when the companies are being set up.
                     */
                    val loading: String
                        get() = when (currentLanguage) {
                            // This Spanish text ends with a period and the other languages do not.
                            // trimIndent keeps punctuation and any inner characters as written,
                            // trimming only indentation and the blank edge lines.
                            SupportedLanguage.ES -> """
                              Configurando tus empresas.
                              """
                            SupportedLanguage.FR -> """
                              Configuration de vos entreprises
                              """
                            SupportedLanguage.IT -> """
                              Configurazione delle aziende
                              """
                            SupportedLanguage.PTBR -> """
                              Configurando suas empresas
                              """
                            SupportedLanguage.NL -> """
                              Je bedrijven instellen
                              """
                            SupportedLanguage.JA -> """
                              会社のセットアップ
                              """
                            SupportedLanguage.DE -> """
                              Einrichten Ihrer Unternehmen
                              """
                            else -> """
                              Setting up your companies
                              """
                        }.trimIndent()
                }
            }

            /** HubSpot CRM custom objects localized strings. */
            object Custom {
                /**
                 * Gets the localized string for when a custom object is updated.
                 */
                val updated: String
                    get() = when (currentLanguage) {
                        // Same getter pattern as Companies. Each read evaluates currentLanguage
                        // again and falls back to English in `else`.
                        SupportedLanguage.ES -> """
                        Se actualizó el objeto
                    """
                        SupportedLanguage.PTBR -> """
                        Objeto atualizado
                    """
                        SupportedLanguage.DE -> """
                        Objekt aktualisiert
                    """
                        SupportedLanguage.FR -> """
                        Objet mis à jour
                    """
                        SupportedLanguage.IT -> """
                        Oggetto aggiornato
                    """
                        SupportedLanguage.JA -> """
                        オブジェクトが更新されました
                    """
                        SupportedLanguage.NL -> """
                        Object bijgewerkt
                    """
                        else -> """
                        Object updated
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for when no custom objects are found.
                 */
                val noneFoundPermissionedTitle: String
                    get() = when (currentLanguage) {
                        // The permissioned title and body below are separate getters read
                        // independently. If the language changes between the two reads, they can
                        // come back in different languages.
                        SupportedLanguage.DE -> """
                        Zeit, sich zu organisieren
                    """
                        SupportedLanguage.FR -> """
                        Il est temps de s'organiser
                    """
                        SupportedLanguage.IT -> """
                        È ora di organizzarsi
                    """
                        SupportedLanguage.JA -> """
                        さあ、整理しましょう
                    """
                        SupportedLanguage.NL -> """
                        Tijd om de zaken op orde te brengen
                    """
                        SupportedLanguage.ES -> """
                        Momento de organizarse
                    """
                        SupportedLanguage.PTBR -> """
                        Hora de se organizar
                    """
                        else -> """
                        Time to get organised
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for when no custom objects are found.
                 */
                val noneFoundPermissionedBody: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.DE -> """
                        Beginnen Sie, indem Sie Hubspot Daten bereitstellen, mit denen es arbeiten kann
                    """
                        SupportedLanguage.FR -> """
                        Commencez par fournir à HubSpot des données de travail
                    """
                        SupportedLanguage.IT -> """
                        Inizia fornendo i dati di Hubspot con cui lavorare
                    """
                        SupportedLanguage.JA -> """
                        HubSpotに操作するデータを提供して開始する
                    """
                        SupportedLanguage.NL -> """
                        Begin door HubSpot data te geven om mee aan de slag te gaan
                    """
                        SupportedLanguage.ES -> """
                        Comienza por darle a Hubspot datos con los que trabajar
                    """
                        SupportedLanguage.PTBR -> """
                        Comece fornecendo dados para o HubSpot processar
                    """
                        else -> """
                        Start by giving Hubspot data to work with
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for the empty state for when no objects have been created
                 */
                val zeroStateCta: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.DE -> """
                        Neues benutzerdefiniertes Objekt erstellen
                    """
                        SupportedLanguage.FR -> """
                        Créer un nouvel objet personnalisé
                    """
                        SupportedLanguage.IT -> """
                        Crea nuovo oggetto personalizzato
                    """
                        SupportedLanguage.JA -> """
                        新しいカスタムオブジェクトを作成
                    """
                        SupportedLanguage.NL -> """
                        Nieuw aangepast object aanmaken
                    """
                        SupportedLanguage.ES -> """
                        Crear nuevo objeto personalizado
                    """
                        SupportedLanguage.PTBR -> """
                        Criar um novo objeto personalizado
                    """
                        else -> """
                        Create new custom object
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for the empty state if search isn't returning any results
                 */
                val noneFoundTitle: String
                    get() = when (currentLanguage) {
                        // Used for an empty search result, as distinct from noneFoundFilteredBody,
                        // which covers an empty result while filters are applied.
                        SupportedLanguage.DE -> """
                        Nichts gefunden
                    """
                        SupportedLanguage.FR -> """
                        Rien n'a été trouvé
                    """
                        SupportedLanguage.IT -> """
                        Nessun risultato
                    """
                        SupportedLanguage.JA -> """
                        何も見つかりませんでした
                    """
                        SupportedLanguage.NL -> """
                        Niets gevonden
                    """
                        SupportedLanguage.ES -> """
                        No se encontró nada
                    """
                        SupportedLanguage.PTBR -> """
                        Nada foi encontrado
                    """
                        else -> """
                        Nothing found
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for when a custom object is deleted.
                 */
                val deleted: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.DE -> """
                        Objekt gelöscht
                    """
                        SupportedLanguage.FR -> """
                        Objet supprimé
                    """
                        SupportedLanguage.IT -> """
                        Oggetto eliminato
                    """
                        SupportedLanguage.JA -> """
                        オブジェクトが削除されました
                    """
                        SupportedLanguage.NL -> """
                        Object verwijderd
                    """
                        SupportedLanguage.ES -> """
                        Objeto eliminado
                    """
                        SupportedLanguage.PTBR -> """
                        Objeto excluído
                    """
                        else -> """
                        Object deleted
                    """
                    }.trimIndent()

                /**
                 * Gets the localized string for the empty state when an object type has filters applied.
                 */
                val noneFoundFilteredBody: String
                    get() = when (currentLanguage) {
                        // Body text only. It carries no title of its own, so a caller pairing it
                        // with a title must read that from another property.
                        SupportedLanguage.DE -> """
                        Versuchen Sie, Ihren Filter zu ändern
                    """
                        SupportedLanguage.FR -> """
                        Essayez de modifier votre filtre
                    """
                        SupportedLanguage.IT -> """
                        Prova a cambiare il filtro
                    """
                        SupportedLanguage.JA -> """
                        フィルターを変更してみてください
                    """
                        SupportedLanguage.NL -> """
                        Probeer je filter te wijzigen
                    """
                        SupportedLanguage.ES -> """
                        Prueba cambiando el filtro
                    """
                        SupportedLanguage.PTBR -> """
                        Tente alterar o filtro
                    """
                        else -> """
                        Try changing your filter
                    """
                    }.trimIndent()
            }
        }
    }
}
