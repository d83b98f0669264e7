/*
 * Maps each piece of CRM interface text to one literal per supported language, and picks the
 * literal at call time with a when over the current language. Screens reach a text through a path
 * of nested singleton objects, so that path is the lookup key; no instance, map or resource file
 * is involved. Entries come in two shapes: read-only properties for fixed text, and functions
 * whose arguments (a user, file name, progress text, count, email or name) are spliced into the
 * chosen sentence before any trimming. Most texts are written as indented raw strings and passed
 * through trimIndent, either inside each branch or once on the whole when result, while
 * DateHeader, Actions, Picker, Quotes, DeleteDialog, Outcome and parts of Contacts use plain
 * one-line literals.
 */
package com.hubspot.android.crm

import com.hubspot.android.crm.SupportedLanguage.*

/**
 * LocalizedStrings Object to access localized strings
 * in the current language
 *
 *
 * Every localized property adds a getter, so the function count in this object grows by one with
 * each string and passes the static-analysis limit.
 *
 * Holds user-facing strings grouped by screen in nested objects. Callers reach them as
 * LocalizedStrings.Crm.Core.Tickets.add without creating an instance, because nested objects are
 * singletons independent of the outer class. Each string is a custom getter that reads
 * currentLanguage on every access, so nothing is cached and a language change shows up on the next
 * read.
 *
 * Holds only nested objects with no state, so every string is reached as
 * LocalizedStrings.Crm.Core.Engagements.<name> without creating an instance. Each value is a
 * computed property that picks its text when read.
 *
 * Each nested object mirrors a key path, such as Crm.Core.Companies.none. Every property is a
 * getter rather than a stored value, so it re-reads currentLanguage on each access and follows
 * whatever that returns at the moment of the call. Nothing is cached, so a change of language
 * shows on the next read with no reset needed.
 */
// Localized texts for the task and contact screens, each chosen by the current language
// with an English fallback.
// Localized UI strings for the contacts, the delete dialogs and the call outcome options.
@Suppress("TooManyFunctions", "MaxLineLength")
object LocalizedStrings {

    /**
     * Localized strings for CRM features
     *
     * Screen-specific text lives under Crm. Text shared across screens lives in Global further
     * down.
     */
    // CRM-related strings
    // Callers reach each entry by the full nesting path, for example
    // LocalizedStrings.Crm.Core.DateHeader.year. Renaming or moving an object changes that path at
    // every call site.
    /** HubSpot CRM localized strings. */
    /**
     * The nested objects only group strings by area, so callers write paths such as
     * LocalizedStrings.Crm.Core.Contacts.updated. They hold no state.
     *
     * Every getter below chooses its text from currentLanguage. Any value without its own branch,
     * including a language added to SupportedLanguage later, falls to the English else branch. So
     * a new language still compiles and shows English until each getter gets a branch for it.
     */
    object Crm{
        /**
         * Any language without its own branch falls to the else text in English. Because of that,
         * a key missing one translation still compiles and shows English for that language.
         *
         * Core CRM strings
         */
        // Core CRM strings
        /** HubSpot CRM core localized strings. */
        object Core{
            /**
             * Subtitle shown while something loads. Each branch holds its text on an indented line
             * between a blank first line and a blank last line of a raw string. trimIndent drops
             * both blank lines and the shared leading spaces, so the ES branch returns exactly
             * "Espera mientras cargan" with no newline or space around it.
             */
            val cacheSubtitle: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Espera mientras cargan
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Veuillez patienter pendant le chargement
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Wird geladen${'\u00a0'}…
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Attendi il caricamento
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Blijf even wachten terwijl ze laden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          読み込んでいますので、お待ちください
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Aguarde enquanto eles carregam
          """.trimIndent()
                    else -> """
          Hang tight while they load
          """.trimIndent()
                }
            /**
             * Generic empty-result text at the Core level. Deals, Tickets, Companies, Contacts and
             * Tasks below each keep their own none text, so editing this getter leaves theirs
             * unchanged.
             */
            val noResults: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          No se encontraron resultados
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Aucun résultat trouvé
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Keine Ergebnisse gefunden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Nessun risultato trovato
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Geen resultaten gevonden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          結果が見つかりません
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Nenhum resultado encontrado
          """.trimIndent()
                    else -> """
          No results found
          """.trimIndent()
                }
            /**
             * Fallback name for a user shown without a name. It takes no argument, unlike
             * deactivatedUser just below, which needs the user text to fill its parentheses.
             */
            val unknownUser: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Usuario desconocido
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Utilisateur inconnu
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Unbekannter Benutzer
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Utente sconosciuto
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Onbekende gebruiker
          """.trimIndent()
                    SupportedLanguage.JA -> """
          不明ユーザー
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Usuário desconhecido
          """.trimIndent()
                    else -> """
          Unknown User
          """.trimIndent()
                }

            /**
             * Returns the deactivated-user label with user spliced in. Interpolation runs first
             * and trimIndent second, so the shared indent is measured on the filled line. With FR
             * and user "Ana" the result is "Utilisateur désactivé (Ana)"; an empty user gives
             * "Deactivated user ()" from the else branch. Leading spaces in user survive, because
             * user never opens the line.
             */
            fun deactivatedUser(user: String): String{
                // If user contains a line break, the text after the break starts a new line with
                // no indent. The shared indent then drops to zero, so the first line keeps all of
                // its source spaces in the returned string.
                return when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Usuario desactivado ($user)
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Utilisateur désactivé ($user)
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Deaktivierter Benutzer ($user)
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Utente disattivato ($user)
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Gedeactiveerde gebruiker ($user)
          """.trimIndent()
                    // The JA branch puts user in full-width parentheses directly after the word,
                    // with no space before them. Its output therefore has no ASCII parentheses,
                    // unlike every other branch.
                    SupportedLanguage.JA -> """
          無効化されたユーザー（$user）
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Usuário desativado ($user)
          """.trimIndent()
                    else -> """
          Deactivated user ($user)
          """.trimIndent()
                }
            }
            /**
             * Suggestion shown under an empty filtered list. Custom.noneFoundFilteredBody returns
             * the same text in every language but holds a separate copy, so a wording change has
             * to be made in both getters.
             */
            val changeFilter: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Prueba cambiando el filtro
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Essayez de modifier votre filtre
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Versuchen Sie, Ihren Filter zu ändern
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Prova a cambiare il filtro
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Probeer je filter te wijzigen
          """.trimIndent()
                    SupportedLanguage.JA -> """
          フィルターを変更してみてください
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Tente alterar o filtro
          """.trimIndent()
                    else -> """
          Try changing your filter
          """.trimIndent()
                }
            /**
             * Label for a record with no assignee. Every one of the seven listed members has its
             * own branch, so the else text is reached only for values outside them.
             */
            val unassigned: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Sin asignar
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Non attribué
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Nicht zugewiesen
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Non assegnati
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Niet toegewezen
          """.trimIndent()
                    SupportedLanguage.JA -> """
          未割り当て
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Não atribuído
          """.trimIndent()
                    else -> """
          Unassigned
          """.trimIndent()
                }
            /**
             * Short retry prompt. Each literal is returned as written, so differences in closing
             * punctuation between branches, such as the period in the FR and DE texts, reach the
             * screen unchanged.
             */
            val tryAgain: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Intenta nuevamente
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Veuillez réessayer.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Bitte versuchen Sie es erneut.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Riprova
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Probeer het nogmaals
          """.trimIndent()
                    SupportedLanguage.JA -> """
          もう一度お試しください
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Tente novamente
          """.trimIndent()
                    else -> """
          Please try again
          """.trimIndent()
                }
            /**
             * Empty-state title for a sort search that matches nothing. noFiltersFoundTitle
             * further down is the matching text for filters; the two are independent getters with
             * parallel branches.
             */
            val noSortsFoundTitle: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          No se encontraron órdenes coincidentes.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Aucun tri correspondant trouvé.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Keine übereinstimmenden Sortierungen gefunden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Nessuna corrispondenza con gli ordinamenti trovata
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Geen overeenkomende sorteringen gevonden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          一致する並び替えが見つかりません
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Nenhuma classificação correspondente foi encontrada
          """.trimIndent()
                    else -> """
          No matching sorts found
          """.trimIndent()
                }
            /**
             * General failure message. Its else text puts the error and a retry request in one
             * string, so it reads as two sentences rather than a short label.
             */
            val defaultError: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Algo salió mal. Por favor, inténtalo nuevamente.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Un problème est survenu. Réessayez.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Leider ist etwas schiefgegangen. Bitte versuchen Sie es erneut.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Si è verificato un errore. Riprova.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Er is iets misgegaan. Probeer het opnieuw.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          うまくいかなかったようです。もう一度お試しください。
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Ocorreu um erro. Tente novamente.
          """.trimIndent()
                    else -> """
          Something went wrong. Please try again.
          """.trimIndent()
                }
            /**
             * Its wording overlaps Contacts.Create.getScanBusinessCard further down. The two
             * getters are independent, so a change to the card term in one language has to be made
             * in both.
             */
            val scanAnotherCard: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Escanear otra tarjeta
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Scanner une autre carte
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Weitere Karte scannen
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Scansiona un'altra carta
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Nog een kaartje scannen
          """.trimIndent()
                    SupportedLanguage.JA -> """
          別の名刺をスキャン
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Digitalizar outro cartão
          """.trimIndent()
                    else -> """
          Scan another card
          """.trimIndent()
                }
            /**
             * Empty-state title when a filter search matches nothing. It is the filter counterpart
             * of noSortsFoundTitle and, like it, returns one trimmed literal per language.
             */
            val noFiltersFoundTitle: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          No se encontraron filtros coincidentes
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Aucun filtre correspondant n'a été trouvé
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Keine übereinstimmenden Filter gefunden.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Nessuna corrispondenza con i filtri trovata
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Geen overeenkomende filters gevonden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          一致するフィルターが見つかりません
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Nenhum filtro correspondente encontrado
          """.trimIndent()
                    else -> """
          No matching filters found
          """.trimIndent()
                }
            /**
             * Deal strings, each chosen by the current language
             */
            object Deals {
                /**
                 * Reads the language through getCurrentLanguage() rather than the currentLanguage
                 * property used elsewhere in Core, then compares the value against the same seven
                 * members. The branches list FR first here; the order does not change the result,
                 * because each branch tests a single distinct value.
                 */
                val none: String
                    get() = when (getCurrentLanguage()) {
                        SupportedLanguage.FR -> """
                            Aucune transaction trouvée
                        """.trimIndent()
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
                 * Body text under the empty deals list. The text line is indented more deeply than
                 * the closing quotes, but the closing line holds only spaces. trimIndent drops it
                 * and measures the indent on the text line alone, so the result starts at the
                 * first letter.
                 */
                val noneBody: String
                    get() = when (getCurrentLanguage()) {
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
                 * Call-to-action text for the empty deals state. Tickets, Companies, Contacts and
                 * Custom each have their own zeroStateCta, so the enclosing object, not the member
                 * name, decides which text a call site gets.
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
                 * Message after a failed deal creation. It takes no argument, so the same text is
                 * returned whatever caused the failure.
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
                 * Confirmation after a deal is saved, paired with deleted below. Both are getters
                 * with no argument, so the deal's name cannot appear in the text.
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

                /**
                 * Hint for the deal search box. The else text is in title case ("Search Deals")
                 * and callers receive it as is; no case conversion happens here.
                 */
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

                /**
                 * Confirmation after a deal is removed. Delete.deleteDealError and
                 * DeleteDialog.getDeal() hold the failure text and the confirmation question for
                 * the same action in other objects.
                 */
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
                 * Validation text that names the two fields a deal must have, a name and a deal
                 * stage. The getter only supplies the words; no check runs here.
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
                 * Label for adding deals to a record. Every branch uses the plural form.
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

                /**
                 * Title of the deal filter screen. Companies.filterTitle and Contacts.filterTitle
                 * are the sibling texts for other record types, each with its own copies.
                 */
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
                 * Reached as Core.Deals.Cache. Tickets.Cache and Companies.Cache name their pair
                 * failed and loading, and Contacts.Cache uses getSettingUp() and getError(), so
                 * code moving between record types has to change the member name as well as the
                 * owner.
                 */
                object Cache {
                    /**
                     * Progress text while deal data is being prepared. Its raw strings are
                     * indented more deeply than those of the surrounding getters; trimIndent
                     * removes the extra spaces, so they never reach the result.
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
                     * Failure counterpart of settingUp in the same object. It uses the same
                     * raw-string layout, so the same trimming applies.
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
            /**
             * Unlike the expression-bodied getters above, these wrap each raw string in a block. A
             * block's last expression is its value, so the braces do not change what a branch
             * returns.
             */
            object Attachments {
                /**
                 * Formats the upload line from a file name and a progress text that the caller has
                 * already formatted; nothing here adds a percent sign or rounds. Example: NL with
                 * "a.pdf" and "40%" gives "Uploaden a.pdf 40%". There is no JA or PTBR branch, so
                 * those members get the English sentence from else.
                 */
                fun getUploadProgress(
                    fileName: String,
                    progress: String,
                ): String {
                    // fileName and progress are filled in before trimIndent runs. A value
                    // containing a line break would start a new line with no indent and stop the
                    // shared indent from being removed from the first line.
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
                        // The IT branch puts the file name in double quotes, so "a.pdf" comes out
                        // as Caricamento di "a.pdf" followed by the progress text. The other
                        // branches insert the name bare.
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
                 * Upload failure message. Unlike getUploadProgress above, it has JA and PTBR
                 * branches, so those members get a translated failure message but an English
                 * progress line.
                 */
                val failureTitle: String
                    get() {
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
                 * Delete failure for an attachment. It mirrors failureTitle branch for branch,
                 * with the same seven members in the same order.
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
                 * Shown when the user may not change files. It is a fixed sentence; which
                 * permission was missing is not passed in.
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

            object Cards {
                /**
                 * Has branches only for DE, JA and NL, and the DE text is the same as the else
                 * text. ES, FR, IT and PTBR therefore all receive "Legal" from else.
                 */
                val legal: String
                    get() {
                        return when (currentLanguage) {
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

            object Properties {
                /**
                 * Placeholder for an empty persona property. All seven listed members have their
                 * own text here.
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
                 * Failure text after properties could not be saved. The text asks for a later
                 * retry; no retry happens here.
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
                 * Builds the property count label from a count already turned into text. Because
                 * propertyCount opens the line, trimIndent also strips any leading spaces it
                 * carries: " 7" gives "7 properties". The words do not change with the value of
                 * the count.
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
                        // The FR branch joins the count and the noun with a non-breaking space
                        // through the char template, so "12" and "propriétés" stay on the same
                        // line.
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
                        // Braces are needed here. Kotlin identifiers may contain CJK letters, so
                        // $propertyCount followed directly by 件 would be read as one longer,
                        // unresolved name.
                        SupportedLanguage.JA -> {
                            """
            ${propertyCount}件のプロパティー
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
             * Ticket texts, written with block-bodied getters that return the when result. Every
             * getter in this object, including those in Cache and Filters, has a branch for each
             * of the seven listed members.
             */
            object Tickets {
                /**
                 * Label for adding tickets. The PTBR branch uses "tíquetes" here and in every
                 * other Tickets text, while other branches keep "Ticket"; a change of term has to
                 * be made in each getter separately.
                 */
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
                 * Empty-state title for the ticket list, used alongside noneBody and zeroStateCta
                 * below for the same empty list.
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
                 * Message after a failed ticket creation. Like its Deals and Companies
                 * counterparts, it takes no argument and carries no detail from the failure.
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
                 * Call-to-action text for the empty ticket list. The ES text is shorter than the
                 * others ("Crear ticket"); each literal is returned as written.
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
                 * Body text under the empty ticket list, asking the user to retry after a few
                 * seconds. The getter only supplies the words and starts no retry.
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
                            // As in the other FR empty-state bodies, the space before the question
                            // mark is a non-breaking space, added through the char template
                            // because the raw string would not decode an escape.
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
                 * Hint for the ticket search box. The else text is in title case and returned
                 * unchanged.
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
                 * Confirmation after a ticket is removed. Delete.deleteTicketError and
                 * DeleteDialog.getTicket() hold the failure text and the confirmation question for
                 * the same action.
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
                 * Confirmation after a ticket is saved. It takes no argument, so the ticket itself
                 * is not named in the text.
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
                 * Reached as Core.Tickets.Cache. It uses the member names failed and loading, the
                 * same as Companies.Cache, unlike settingUp and error in Deals.Cache.
                 */
                object Cache {
                    /**
                     * The text lines are indented two spaces deeper than the closing quotes. The
                     * closing line holds only spaces, so trimIndent drops it and takes the shared
                     * indent from the text line alone.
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
                     * Progress text while ticket data is being prepared; it is the counterpart of
                     * failed above and uses the same layout.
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
                 * Labels for the ticket filter controls. Each getter returns a single word or a
                 * short noun phrase.
                 */
                object Filters {
                    /**
                     * Only the ES and JA branches differ from the else text. The DE, FR, IT, NL
                     * and PTBR branches return the same "Pipeline" as else, so for those members
                     * the output would match without them.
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
                     * Label for the stage filter. Deals.incompleteError also speaks of a deal
                     * stage, with its own wording in each language.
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
                     * Label for the owner filter. The PTBR and IT words differ only in accents and
                     * endings, and each is held in its own branch.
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
                     * Sort control label. Each branch holds its own copy of the text, so each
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
            Classificar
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
            // Engagement strings
            object Engagements {
                /**
                 * Empty state for the activity list. Getters in this object list ES first and JA
                 * last; the order has no effect on which branch matches.
                 */
                val noActivitiesFound: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            No se encontraron actividades
            """.trimIndent()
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
                        SupportedLanguage.JA -> """
            アクティビティーが見つかりません
            """.trimIndent()
                        else -> """
            No activity found
            """.trimIndent()
                    }
                /**
                 * Confirmation after image text is added. It takes no argument, so the added text
                 * is not repeated in the message.
                 */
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
                /**
                 * Confirmation after a snippet is inserted. The FR and IT branches describe it as
                 * a block of text rather than using the word "snippet".
                 */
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
                /**
                 * Title for logging a new meeting. The meeting texts are spread over
                 * createMeetingTitle, editMeetingTitle, meetingCreated and Deleted.meeting, each
                 * with its own copy of the noun, so a change to that term in one language has to
                 * be repeated in all four.
                 */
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
                /**
                 * Label for attaching a file to an activity. The upload progress and failure texts
                 * for attachments live separately in Core.Attachments.
                 */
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
                /**
                 * Title for editing an existing meeting; it is the edit counterpart of
                 * createMeetingTitle above.
                 */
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
                /**
                 * Confirmation after a note is saved. The note texts are createNoteTitle,
                 * editNoteTitle, this getter and Deleted.note, each with its own copy of the noun.
                 */
                val noteCreated: String
                    get() = when (currentLanguage) {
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
                /**
                 * Title for editing a logged call; it is the edit counterpart of createCallTitle
                 * further down.
                 */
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
                 * Confirmation after an email is logged. The else text says "logged" while the
                 * property name says created; callers reach it by the name as it stands.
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
                /**
                 * Confirmation after a call is logged. The call texts are createCallTitle,
                 * editCallTitle, this getter and Deleted.call, each with its own copy of the noun.
                 */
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
                 * Title for adding a note; the edit counterpart is editNoteTitle below.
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
                /**
                 * Title for logging a new call. The JA branch uses a different word for call than
                 * editCallTitle does, and each getter keeps its own literal.
                 */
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
                /**
                 * Title for logging an email. The email texts are this getter, editEmailTitle,
                 * emailCreated and Deleted.email.
                 */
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
                /**
                 * Title for editing a note; it is the edit counterpart of createNoteTitle above.
                 */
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
                /**
                 * Confirmation after a meeting is logged, paired with createMeetingTitle and
                 * Deleted.meeting.
                 */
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
                 * Generic label for logging any kind of activity. The per-kind titles above cover
                 * calls, emails, meetings and notes one by one.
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
                /**
                 * Title for editing a logged email; it is the edit counterpart of
                 * createEmailTitle.
                 */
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
                     * Confirmation after an email activity is removed. Members of Deleted are
                     * reached as Engagements.Deleted.email and so on, which keeps them apart from
                     * the titles above.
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
                     * Confirmation after a meeting activity is removed. DeleteDialog.getMeeting()
                     * holds the question asked before the same action.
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
                    /**
                     * Confirmation after a note is removed. DeleteDialog.getNote() holds the
                     * question asked before the same action.
                     */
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
                     * Confirmation after a call is removed. DeleteDialog.getCall() holds the
                     * question asked before the same action.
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

            /**
             * Headers for grouping items by date. These getters use plain one-line literals, so
             * there is no trimIndent call and each text is returned exactly as written. The bare
             * names DE, NL, PTBR and the rest resolve to SupportedLanguage members through the
             * wildcard import at the top of the file.
             */
            object DateHeader {

                /**
                 * Header for the current year. Every listed member has its own literal, so else is
                 * reached only for other values.
                 */
                val year: String
                    get() = when (currentLanguage) {
                        DE -> "Dieses Jahr"
                        NL -> "Dit jaar"
                        PTBR -> "Este ano"
                        ES -> "Este año"
                        FR -> "Cette année"
                        IT -> "Quest'anno"
                        JA -> "今年"
                        else -> "This year"
                    }

                /**
                 * Header for the previous year, the neighbour of year above.
                 */
                val lastYear: String
                    get() = when (currentLanguage) {
                        DE -> "Letztes Jahr"
                        NL -> "Vorig jaar"
                        PTBR -> "Ano passado"
                        ES -> "Año pasado"
                        FR -> "L'année dernière"
                        IT -> "Ultimo anno"
                        JA -> "昨年"
                        else -> "Last year"
                    }

                /**
                 * Header for the current week.
                 */
                val week: String
                    get() = when (currentLanguage) {
                        DE -> "Diese Woche"
                        NL -> "Deze week"
                        // A comma-separated branch matches either value, so PTBR and ES both
                        // return "Esta semana". Giving one of them different wording means
                        // splitting this into two branches.
                        PTBR, ES -> "Esta semana"
                        FR -> "Cette semaine"
                        IT -> "Questa settimana"
                        JA -> "今週"
                        else -> "This week"
                    }

                /**
                 * Header for the previous day.
                 */
                val yesterday: String
                    get() = when (currentLanguage) {
                        DE -> "Gestern"
                        NL -> "Gisteren"
                        PTBR -> "Ontem"
                        ES -> "Ayer"
                        FR -> "Hier"
                        IT -> "Ieri"
                        JA -> "昨日"
                        else -> "Yesterday"
                    }

                /**
                 * Catch-all date header; the else text is "Older".
                 */
                val earlier: String
                    get() = when (currentLanguage) {
                        DE -> "Älter"
                        NL -> "Ouder"
                        PTBR -> "Mais antigo"
                        ES -> "Más antiguo"
                        FR -> "Plus ancien"
                        IT -> "Precedente"
                        JA -> "さらに前"
                        else -> "Older"
                    }

                /**
                 * Header for the current month.
                 */
                val month: String
                    get() = when (currentLanguage) {
                        DE -> "Diesen Monat"
                        NL -> "Deze maand"
                        PTBR -> "Este mês"
                        ES -> "Este mes"
                        FR -> "Ce mois-ci"
                        IT -> "Questo mese"
                        JA -> "今月"
                        else -> "This month"
                    }

                /**
                 * Header for a date that is absent.
                 */
                val never: String
                    get() = when (currentLanguage) {
                        DE -> "Nie"
                        NL -> "Nooit"
                        // As in week, PTBR and ES share one branch and both return "Nunca".
                        PTBR, ES -> "Nunca"
                        FR -> "Jamais"
                        IT -> "Mai"
                        JA -> "不要"
                        else -> "Never"
                    }

                /**
                 * Header for the current day.
                 */
                val today: String
                    get() = when (currentLanguage) {
                        DE -> "Heute"
                        NL -> "Vandaag"
                        PTBR -> "Hoje"
                        ES -> "Hoy"
                        FR -> "Aujourd'hui"
                        IT -> "Oggi"
                        JA -> "今日"
                        else -> "Today"
                    }
            }

            /**
             * Labels for actions offered after a change. It holds one text.
             */
            object Actions {

                /**
                 * Label of the undo action. It is a one-line literal, so there is no trimming
                 * step.
                 */
                val undo: String
                    get() = when(currentLanguage) {
                        PTBR -> "Desfazer"
                        DE -> "Rückgängig machen"
                        NL -> "Ongedaan maken"
                        FR -> "Annuler"
                        ES -> "Deshacer"
                        IT -> "Annulla operazione"
                        JA -> "元に戻す"
                        else -> "Undo"
                    }
            }

            /**
             * Picker texts, grouped by what is being picked. Pipeline uses functions and Users
             * uses properties, so callers write getChoose() in one and search without parentheses
             * in the other.
             */
            object Picker {

                /**
                 * Pipeline picker texts, both written as get-prefixed functions with expression
                 * bodies.
                 */
                object Pipeline {

                    /**
                     * Declared as a function with a get prefix. On the JVM a property named choose
                     * in this object would also compile to getChoose(), so adding one would clash
                     * with this function.
                     */
                    fun getChoose(): String = when (currentLanguage) {
                        PTBR -> "Escolher pipeline"
                        DE -> "Pipeline auswählen"
                        NL -> "Pijplijn kiezen"
                        FR -> "Sélectionner un pipeline"
                        ES -> "Elegir pipeline"
                        IT -> "Scegli pipeline"
                        JA -> "パイプラインを選択"
                        else -> "Choose pipeline"
                    }

                    /**
                     * Empty result text for the pipeline picker. The same JVM naming rule applies:
                     * a property named noResults could not sit next to it in this object.
                     */
                    fun getNoResults(): String = when (currentLanguage) {
                        PTBR -> "Nenhum pipeline correspondente encontrado"
                        DE -> "Keine übereinstimmenden Pipelines gefunden"
                        NL -> "Geen overeenkomende pijplijnen gevonden"
                        FR -> "Aucun pipeline correspondant n'a été trouvé"
                        ES -> "No se encontraron pipelines que coincidan"
                        IT -> "Nessuna pipeline corrispondente trovata"
                        JA -> "一致するパイプラインが見つかりません"
                        else -> "No matching pipelines found"
                    }
                }

                /**
                 * User picker texts, written as properties.
                 */
                object Users {

                    /**
                     * Hint for the user search box. It returns a one-line literal.
                     */
                    val search: String
                        get() = when (currentLanguage) {
                            PTBR -> "Pesquisar usuários"
                            DE -> "Benutzer suchen"
                            NL -> "Gebruikers zoeken"
                            FR -> "Rechercher des utilisateurs"
                            ES -> "Buscar usuarios"
                            IT -> "Cerca utenti"
                            JA -> "ユーザーを検索"
                            else -> "Search users"
                        }

                    /**
                     * Empty result text for the user picker. Deals, Tickets, Companies, Contacts
                     * and Tasks also have a member named none, so only the enclosing object tells
                     * them apart at a call site.
                     */
                    val none: String
                        get() = when (currentLanguage) {
                            PTBR -> "Nenhum usuário encontrado"
                            DE -> "Keine Benutzer gefunden"
                            NL -> "Geen gebruikers gevonden"
                            FR -> "Aucun utilisateur trouvé"
                            ES -> "No se encontraron usuarios"
                            IT -> "Nessun utente trovato"
                            JA -> "ユーザーが見つかりません"
                            else -> "No users found"
                        }
                }
            }

            /**
             * Quote texts, mixing get-prefixed functions for one-off notices with the nested
             * Recalled and Requested objects for title and body pairs.
             */
            object Quotes {

                /**
                 * Confirmation after a quote link is copied. It takes no argument, so the link
                 * itself is not shown.
                 */
                fun getLinkCopied(): String = when (currentLanguage) {
                    PTBR -> "Link copiado"
                    DE -> "Link kopiert"
                    NL -> "Link gekopieerd"
                    FR -> "Lien copié"
                    ES -> "Enlace copiado"
                    IT -> "Link copiato"
                    JA -> "リンクがコピーされました"
                    else -> "Link copied"
                }

                /**
                 * Confirmation after a quote is removed. A property named deleted in this object
                 * would have the same JVM getter name as this function and could not be added
                 * beside it.
                 */
                fun getDeleted(): String = when (currentLanguage) {
                    PTBR -> "Orçamento excluído"
                    DE -> "Angebot gelöscht"
                    NL -> "Prijsopgave verwijderd"
                    FR -> "Devis supprimé"
                    ES -> "Cotización eliminada"
                    IT -> "Preventivo eliminato"
                    JA -> "見積もりが削除されました"
                    else -> "Quote deleted"
                }

                /**
                 * Confirmation after a quote is approved.
                 */
                fun getApproved(): String = when (currentLanguage) {
                    PTBR -> "Orçamento aprovado"
                    DE -> "Angebot genehmigt"
                    NL -> "Prijsopgave goedgekeurd"
                    FR -> "Devis approuvé"
                    ES -> "Cotización aprobada"
                    IT -> "Preventivo approvato"
                    JA -> "見積もりが承認されました"
                    else -> "Quote approved"
                }

                /**
                 * Title and body shown together for a recalled quote, as two properties with no
                 * argument.
                 */
                object Recalled {

                    /**
                     * Title for a recalled quote; body below holds the sentence that follows it.
                     */
                    val title: String
                        get() = when (currentLanguage) {
                            PTBR -> "Orçamento recuperado"
                            DE -> "Angebot zurückgenommen"
                            NL -> "Prijsopgave ingetrokken"
                            FR -> "Devis rappelé"
                            ES -> "Cotización retirada"
                            IT -> "Preventivo richiamato"
                            JA -> "見積もりが取り消されました"
                            else -> "Quote recalled"
                        }

                    /**
                     * Fixed body text for a recalled quote. Unlike Requested.body it takes no
                     * argument.
                     */
                    val body: String
                        get() = when (currentLanguage) {
                            PTBR -> "Você pode editar esse orçamento na sua área de trabalho"
                            DE -> "Sie können dieses Angebot von Ihrem Desktop aus bearbeiten"
                            NL -> "Je kunt deze prijsopgave op je desktop bewerken"
                            FR -> "Vous pouvez modifier ce devis depuis votre bureau"
                            ES -> "Puedes editar esta cotización desde el escritorio"
                            IT -> "Puoi modificare questo preventivo dal desktop"
                            JA -> "デスクトップからこの見積もりを編集できます"
                            else -> "You can edit this quote from your desktop"
                        }
                }

                /**
                 * Title and body for a quote with requested changes; the body needs the name of
                 * the person who will be told.
                 */
                object Requested {

                    /**
                     * Title for a quote with requested changes. It takes no argument, unlike body
                     * below.
                     */
                    val title: String
                        get() = when (currentLanguage) {
                            PTBR -> "Alterações no orçamento solicitadas"
                            DE -> "Angebotsänderungen angefordert"
                            NL -> "Wijzigingen voor prijsopgave aangevraagd"
                            FR -> "Modifications de devis demandées"
                            ES -> "Se solicitaron cambios en la cotización"
                            IT -> "Modifiche preventivo richieste"
                            JA -> "見積もりの変更がリクエストされました"
                            else -> "Quote changes requested"
                        }

                    // The name is placed inside an indented block that trimIndent() then strips.
                    fun body(name: String): String = when (currentLanguage) {
                        // Example: with PTBR and name "Ana" the string is a newline, 14 spaces,
                        // "Ana será notificado", a newline and 14 spaces; trimIndent removes both
                        // blank lines and the 14 spaces, giving "Ana será notificado". Leading
                        // spaces in name are removed as well, since name opens the line.
                        PTBR -> "\n              $name será notificado\n              "
                        DE -> "\n              $name wird benachrichtigt\n              "
                        NL -> "\n              $name wordt op de hoogte gebracht\n              "
                        FR -> "\n              $name sera prévenu\n              "
                        // If name spans lines, each later part counts toward the shared indent. A
                        // part with no leading spaces makes the indent zero, so the first line
                        // then keeps all 14 source spaces.
                        ES -> "\n              Se notificará a $name\n              "
                        IT -> "\n              $name riceverà una notifica\n              "
                        // The JA branch needs ${name} in braces because the next character is a
                        // letter that Kotlin would otherwise read as part of the identifier.
                        JA -> "\n              ${name}さんに通知されます\n              "
                        else -> "\n              $name will be notified\n              "
                    }.trimIndent()
                }
            }

            /**
             * Failure texts after a delete attempt, one per record type. Here trimIndent runs once
             * on the value of the whole when rather than inside each branch, which gives the same
             * result as trimming each raw string.
             */
            object Delete {
                // Delete Entity Errors
                val deleteCustomObjectError: String
                    get() = when (currentLanguage) {
                        // Each raw string here starts with a line break and ends with a line of
                        // spaces; both lines are blank, so trimIndent removes them together with
                        // the indent. The fallback therefore becomes "There was an error deleting
                        // this object. Please try again."
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este objeto. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            このオブジェクトの削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Objekts ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de cet objet. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este objeto. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van dit object. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questo oggetto. Riprova.
            """
                        else -> """
            There was an error deleting this object. Please try again.
            """
                    }.trimIndent()
                /**
                 * Failure text after a ticket could not be deleted. It sits next to
                 * Core.Tickets.deleted, which is the success text for the same action.
                 */
                val deleteTicketError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este ticket. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            このチケットの削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Tickets ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de ce ticket. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este tíquete. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van dit ticket. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questo ticket. Riprova.
            """
                        else -> """
            There was an error deleting this ticket. Please try again.
            """
                    }.trimIndent()
                /**
                 * Failure text after a deal could not be deleted. Its ES text phrases the retry as
                 * "Inténtalo de nuevo", while the other ES texts in this object say "Inténtalo
                 * nuevamente"; each literal is returned as written.
                 */
                val deleteDealError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este negocio. Inténtalo de nuevo.
            """
                        SupportedLanguage.JA -> """
            この取引の削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Deals ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de cette transaction. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este negócio. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van deze deal. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questa offerta. Riprova.
            """
                        else -> """
            There was an error deleting this deal. Please try again.
            """
                    }.trimIndent()
                /**
                 * Failure text after a company could not be deleted, next to Companies.deleted for
                 * the success case.
                 */
                val deleteCompanyError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar esta empresa. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            この会社の削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Unternehmens ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de cette entreprise. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir esta empresa. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van dit bedrijf. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questa azienda. Riprova.
            """
                        else -> """
            There was an error deleting this company. Please try again.
            """
                    }.trimIndent()
                /**
                 * Failure text after a contact could not be deleted, next to Contacts.deleted for
                 * the success case.
                 */
                val deleteContactError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este contacto. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            このコンタクトの削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Kontakts ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de ce contact. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este contato. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van deze contactpersoon. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questo contatto. Riprova.
            """
                        else -> """
            There was an error deleting this contact. Please try again.
            """
                    }.trimIndent()

            }
            /** HubSpot CRM companies localized strings. */
            object Companies {
                /**
                 * Gets the localized string for when nothing is found after an attempted refresh.
                 */
                val noneBody: String
                    get() = when (currentLanguage) {
                        // Raw strings in this object close on a line indented less than the text.
                        // That line holds only spaces, so it counts as blank, is dropped, and does
                        // not lower the indent that trimIndent removes.
                        SupportedLanguage.ES -> """
                        ¿Esperas ver nuevas empresas? Intenta de nuevo en unos pocos segundos mientras el sistema se actualiza.
                    """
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
                        // Branch order changes from getter to getter in this object (NL first
                        // here, ES first in noneBody). It has no effect, because each branch names
                        // one distinct member.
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
                        // The else text is in title case ("Search Companies"); trimIndent changes
                        // only whitespace, so case reaches the caller unchanged.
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
                        // The error text is fixed; nothing about the failed company is
                        // interpolated.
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
                        // addMultiple and add below return the same text for DE and JA. They are
                        // separate copies, so one can be changed without the other.
                        SupportedLanguage.NL -> """
                        Bedrijven toevoegen
                    """
                        SupportedLanguage.FR -> """
                        Ajouter des entreprises
                    """
                        SupportedLanguage.JA -> """
                        会社を追加
                    """
                        SupportedLanguage.ES -> """
                        Agregar empresas
                    """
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
                        // The ES and JA texts here are worded differently from their
                        // Contacts.deleted and Deals.deleted counterparts' pattern only where each
                        // literal says so; no shared template produces them.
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
                        // Success text after a company is saved.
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
                        // Title of the company filter screen, with ES and PTBR sharing a branch at
                        // the end.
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
                        // ES and PTBR share one branch because the wording is spelled the same in
                        // both. Giving one of them different wording means splitting the branch.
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
                        // Call-to-action text for the empty company list. The ES text omits the
                        // word for new, while the others include it; each literal is returned as
                        // written.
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
                        // Singular add label; addMultiple above is the plural form, with its own
                        // copies.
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
                        // Title of the company sort screen. Contacts.sortTitle is the sibling text
                        // for contacts, held separately.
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
                            // These raw strings close on a line indented like the text. That line
                            // still holds only spaces, so trimIndent drops it just as in the
                            // shallower layouts above.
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
                            // Progress text while company data is being prepared, paired with
                            // failed above. Each literal, including its closing punctuation, is
                            // returned as written.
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
                        // Success text after a custom object is saved. Custom texts speak of an
                        // object, not of a particular type.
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
                        // Title for an empty custom object list, paired with
                        // noneFoundPermissionedBody below as title and body.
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
                        // Body text under noneFoundPermissionedTitle. It is a fixed sentence and
                        // takes no argument.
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
                        // Call-to-action text for an empty custom object list.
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
                        // Title for an empty custom object search. Core.noResults is a separate
                        // generic text with its own wording.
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
                        // Success text after a custom object is removed.
                        // Delete.deleteCustomObjectError and DeleteDialog.getCustom() cover the
                        // failure and the confirmation question.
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
                        // Same text in every language as Core.changeFilter, but held as a separate
                        // copy, so wording changes have to be made in both places.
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
            /**
             * Contact texts in three styles: block-bodied getters, expression getters and
             * get-prefixed functions (Cache, getSearchPrompt, Create). The style decides the call
             * syntax, for example Contacts.none versus Contacts.getSearchPrompt().
             */
            object Contacts {
                /**
                 * Success text after a contact is saved. The getter uses a block body with return,
                 * which yields the same value as the expression form used for none below.
                 */
                val updated: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Contato atualizado
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Contacto actualizado
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Contact mis à jour
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt aktualisiert
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contatto aggiornato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon is bijgewerkt
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトが更新されました
            """.trimIndent()

                            else -> """
            Contact updated
            """.trimIndent()
                        }
                    }

                /**
                 * Empty-state title for the contact list; it uses an expression-bodied getter,
                 * unlike its neighbours.
                 */
                val none: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            No se encontraron contactos
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Nenhum contato encontrado
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Aucun contact trouvé
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Keine Kontakte gefunden
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Nessun contatto trovato
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Geen contactpersonen gevonden
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コンタクトが見つかりませんでした
            """.trimIndent()
                        else -> """
            No contacts found
            """.trimIndent()
                    }

                /**
                 * Two-line message for an empty filtered list while offline. Both lines carry the
                 * same indent, so trimIndent removes it from each and keeps the line break between
                 * them; the else result is "Looks like you’re offline." then a newline then "Some
                 * filters may not be available".
                 */
                val noContactsOfflineFilter: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Parece que você está offline.
            Alguns filtros podem não estar disponíveis
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Parece que no estás conectado.
            Algunos filtros pueden no estar disponibles
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Il semble que vous soyez déconnecté.
            Certains filtres peuvent ne pas être disponibles
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Anscheinend sind Sie offline.
            Einige Filter sind möglicherweise nicht verfügbar.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Sembra che tu sia offline
            Alcuni filtri potrebbero non essere disponibili
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Het lijk erop dat je offline bent.
            Sommige filters zijn mogelijk niet beschikbaar
            """.trimIndent()

                            SupportedLanguage.JA -> """
            オフラインのようですね。
            一部のフィルターが使用できない場合があります
            """.trimIndent()

                            else -> """
            Looks like you’re offline.
            Some filters may not be available
            """.trimIndent()
                        }
                    }

                /**
                 * Label for adding contacts. Every listed member has a branch, so else is reached
                 * only for other values.
                 */
                val add: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Adicionar contatos
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Agregar contactos
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Ajouter un contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakte hinzufügen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Aggiungi contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersonen toevoegen
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトを追加
            """.trimIndent()

                            else -> """
            Add contacts
            """.trimIndent()
                        }
                    }

                /**
                 * Success text after a contact is removed.
                 */
                val deleted: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Contato excluído
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Se eliminó el contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Contact supprimé
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt gelöscht
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contatto eliminato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon verwijderd
            """.trimIndent()

                            SupportedLanguage.JA -> """
            削除されたコンタクト
            """.trimIndent()

                            else -> """
            Contact deleted
            """.trimIndent()
                        }
                    }

                /**
                 * Message after a failed contact creation. It takes no argument; duplicateError
                 * below covers the case where the email already exists, with the address filled
                 * in.
                 */
                val createError: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Houve um erro ao criar o contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Se produjo un error al crear el contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Une erreur est survenue lors de la création du contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Beim Erstellen des Kontakts ist ein Fehler aufgetreten.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Si è verificato un errore durante la creazione del contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het aanmaken van deze contactpersoon
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの作成中にエラーが発生しました
            """.trimIndent()

                            else -> """
            There was an error creating the contact
            """.trimIndent()
                        }
                    }

                /**
                 * Title of the contact sort screen.
                 */
                val sortTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Classificar contatos
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Ordenar contactos
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Trier les contacts
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakte sortieren
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Ordina i contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersonen sorteren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの並べ替え
            """.trimIndent()

                            else -> """
            Sort Contacts
            """.trimIndent()
                        }
                    }

                /**
                 * Title of the contact filter screen.
                 */
                val filterTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Filtrar contatos
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Filtrar contactos
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Filtrer les contacts
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakte filtern
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Filtra contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersonen filteren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトを絞り込み
            """.trimIndent()

                            else -> """
            Filter Contacts
            """.trimIndent()
                        }
                    }

                /**
                 * Validation text shown when a legal basis for processing the contact's data is
                 * missing. The getter only supplies the words; no check runs here.
                 */
                val legalBasisRequired: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Você deve fornecer uma base jurídica para processar os dados desse contato.
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Debes proporcionar una base legal para procesar los datos de este contacto.
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Vous devez fournir une base juridique pour le traitement des données de ce contact.
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Sie müssen eine Rechtsgrundlage für die Verarbeitung der Daten dieses Kontakts bereitstellen.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Devi indicare una base legale per elaborare i dati di questo contatto.
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Je moet een rechtsgrond voor het verwerken van de gegevens van deze contactpersoon instellen.
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトのデータを処理することについて法的根拠を提示する必要があります。
            """.trimIndent()

                            else -> """
            You must supply a legal basis for processing this contact's data.
            """.trimIndent()
                        }
                    }

                /**
                 * Progress text while a contact is created from a business card.
                 * updatingContactBizCard below is the text for the update case.
                 */
                val creatingContactBizCard: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Criando contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Creando contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Création d'un contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt erstellen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Creazione del contatto
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon wordt aangemaakt
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの作成
            """.trimIndent()

                            else -> """
            Creating contact
            """.trimIndent()
                        }
                    }

                /**
                 * Progress text while a contact is updated from a business card, the counterpart
                 * of creatingContactBizCard above.
                 */
                val updatingContactBizCard: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Atualizando contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Actualizando contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Mise à jour du contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt wird aktualisiert
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Aggiornamento del contatto
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon wordt bijgewerkt
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの更新中
            """.trimIndent()

                            else -> """
            Updating contact
            """.trimIndent()
                        }
                    }

                /**
                 * Call-to-action text for the empty contact list.
                 */
                val zeroStateCta: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Criar novo contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Crear contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Créer un nouveau contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Neuen Kontakt erstellen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Crea nuovo contatto
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Nieuwe contactpersoon maken
            """.trimIndent()

                            SupportedLanguage.JA -> """
            新規コンタクトを作成
            """.trimIndent()

                            else -> """
            Create new contact
            """.trimIndent()
                        }
                    }

                /**
                 * Body text under the empty contact list, asking for a retry after a few seconds.
                 * The FR branch again uses the char template for the non-breaking space before the
                 * question mark.
                 */
                val noneBody: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Espera ver novos contatos? Tente novamente em alguns segundos enquanto o sistema é atualizado.
            """.trimIndent()

                            SupportedLanguage.ES -> """
            ¿Esperas ver nuevos contactos? Intenta de nuevo en unos pocos segundos mientras el sistema se actualiza.
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Vous vous attendiez à voir de nouveaux contacts${'\u00a0'}? Réessayez dans quelques secondes.
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Werden Ihre neuen Kontakte noch nicht aufgeführt? Versuchen Sie es in ein paar Sekunden noch einmal.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Ti aspettavi più contatti? Attendi che il sistema si carichi e riprova tra qualche secondo.
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Verwacht je nieuwe contacten te zien? Probeer het over een paar seconden opnieuw als het systeem gereed is.
            """.trimIndent()

                            SupportedLanguage.JA -> """
            新しいコンタクトがまだ表示されませんか？ システムの処理が完了するまで数秒待ってからもう一度お試しください。
            """.trimIndent()

                            else -> """
            Expecting to see new contacts? Try again in a few seconds as the system catches up.
            """.trimIndent()
                        }
                    }

                fun duplicateError(email: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.PTBR -> """
            Já existe um contato com o email $email
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Ya existe un contacto con la dirección $email
            """.trimIndent()

                        SupportedLanguage.FR -> """
            Un contact avec l'adresse e-mail $email existe déjà
            """.trimIndent()

                        SupportedLanguage.DE -> """
            Ein Kontakt mit der E-Mail-Adresse $email ist bereits vorhanden.
            """.trimIndent()

                        SupportedLanguage.IT -> """
            Un contatto con l'e-mail $email esiste già
            """.trimIndent()

                        SupportedLanguage.NL -> """
            Er bestaat al een contactpersoon met het e-mailadres $email
            """.trimIndent()

                        // The JA branch writes ${email} in braces because the next character is a
                        // letter Kotlin would otherwise take as part of the identifier.
                        SupportedLanguage.JA -> """
            Eメールアドレスが${email}のコンタクトはすでに存在します
            """.trimIndent()

                        else -> """
            A contact with the email $email already exists
            """.trimIndent()
                    }
                }
                /**
                 * Contact preparation texts written as functions. Callers reach them as
                 * Contacts.Cache.getSettingUp() and Contacts.Cache.getError(), not through
                 * properties as in the other Cache objects.
                 */
                object Cache {
                    /**
                     * trimIndent on a one-line literal with no leading spaces returns the same
                     * text, so here it has no visible effect on the result.
                     */
                    fun getSettingUp(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Configurazione dei contatti"
                        SupportedLanguage.PTBR -> "Configuração dos contatos"
                        SupportedLanguage.FR -> "Configuration de vos contacts"
                        SupportedLanguage.ES -> "Configuración de tus contactos"
                        SupportedLanguage.DE -> "Einrichten Ihrer Kontakte"
                        SupportedLanguage.JA -> "コンタクトのセットアップ"
                        SupportedLanguage.NL -> "Je contactpersonen instellen"
                        else -> "Setting up your contacts"
                    }.trimIndent()

                    /**
                     * Failure text for contact preparation. As in getSettingUp, trimIndent leaves
                     * a one-line literal as written, including any trailing characters.
                     */
                    fun getError(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Configurazione dei contatti non riuscita"
                        SupportedLanguage.PTBR -> "Falha na configuração dos contatos"
                        SupportedLanguage.FR -> "Échec de la configuration des contacts "
                        SupportedLanguage.ES -> "Falló la configuración de los contactos"
                        SupportedLanguage.DE -> "Das Setup der Kontakte ist fehlgeschlagen."
                        SupportedLanguage.JA -> "コンタクトのセットアップに失敗しました"
                        SupportedLanguage.NL -> "Contactpersonen instellen mislukt"
                        else -> "Contacts setup failed"
                    }.trimIndent()
                }

                /**
                 * Search hint for the contact list. A property named searchPrompt in Contacts
                 * would compile to the same JVM getter name and clash with this function.
                 */
                fun getSearchPrompt(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Cerca contatti"
                    SupportedLanguage.PTBR -> "Pesquisar contatos"
                    SupportedLanguage.FR -> "Rechercher des contacts"
                    SupportedLanguage.ES -> "Buscar contactos"
                    SupportedLanguage.DE -> "Kontakte durchsuchen"
                    SupportedLanguage.JA -> "コンタクトを検索"
                    SupportedLanguage.NL -> "Contactpersonen zoeken"
                    else -> "Search Contacts"
                }.trimIndent()

                /**
                 * Labels for the ways a contact can be created, each as a function.
                 */
                object Create {
                    // Label for entering a contact by hand, returned as a one-line literal.
                    fun getCreateContactManually(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Inserisci manualmente"
                        SupportedLanguage.PTBR -> "Insira manualmente"
                        SupportedLanguage.FR -> "Saisir manuellement"
                        SupportedLanguage.ES -> "Ingresar manualmente"
                        SupportedLanguage.DE -> "Manuell eingeben"
                        SupportedLanguage.JA -> "手動で入力"
                        SupportedLanguage.NL -> "Handmatig invoeren"
                        else -> "Enter manually"
                    }.trimIndent()

                    // Label for importing a contact from the device contacts, returned as a
                    // one-line literal.
                    fun getImportContacts(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Importa dai contatti"
                        SupportedLanguage.PTBR -> "Importar dos contatos"
                        SupportedLanguage.FR -> "Importer depuis les contacts"
                        SupportedLanguage.ES -> "Importar desde contactos"
                        SupportedLanguage.DE -> "Aus Kontakten importieren"
                        SupportedLanguage.JA -> "コンタクトからインポート"
                        SupportedLanguage.NL -> "Vanuit contactpersonen importeren"
                        else -> "Import from contacts"
                    }.trimIndent()

                    // Label for creating a contact from a business card. Core.scanAnotherCard
                    // holds related wording in a separate getter.
                    fun getScanBusinessCard(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Scansiona biglietto da visita"
                        SupportedLanguage.PTBR -> "Digitalizar cartão comercial"
                        SupportedLanguage.FR -> "Scannez la carte de visite"
                        SupportedLanguage.ES -> "Escanear tarjeta de negocios"
                        SupportedLanguage.DE -> "Visitenkarte scannen"
                        SupportedLanguage.JA -> "名刺をスキャン"
                        SupportedLanguage.NL -> "Visitekaartje scannen"
                        else -> "Scan business card"
                    }.trimIndent()
                }
            }

            /**
             * Task texts, written with block-bodied getters in the same layout as Contacts.
             */
            object Tasks {
                /**
                 * Label for marking a task done. The ES and PTBR branches hold identical text in
                 * separate branches, so either can change without affecting the other.
                 */
                val markComplete: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Marcar como completo
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Marcar como completo
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Marquer comme terminé
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Als abgeschlossen markieren
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contrassegna come completato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Als voltooid markeren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            完了としてマーク
            """.trimIndent()

                            else -> """
            Mark As Complete
            """.trimIndent()
                        }
                    }

                /**
                 * Label for undoing completion, the counterpart of markComplete. As there, ES and
                 * PTBR hold identical text in separate branches.
                 */
                val markIncomplete: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Marcar como incompleto
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Marcar como incompleto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Marquer comme incomplet
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Als nicht abgeschlossen markieren
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contrassegna come non completato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Als niet-voltooid markeren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            未完了としてマーク
            """.trimIndent()

                            else -> """
            Mark As Incomplete
            """.trimIndent()
                        }
                    }

                /**
                 * Empty-state title for the task list.
                 */
                val none: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
            No se encontraron tareas
            """.trimIndent()

                            SupportedLanguage.PTBR -> """
            Nenhuma tarefa encontrada
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Aucune tâche trouvée
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Keine Aufgaben gefunden
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Nessun task trovato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Geen taken gevonden
            """.trimIndent()

                            SupportedLanguage.JA -> """
            タスクが見つかりません
            """.trimIndent()

                            else -> """
            No tasks found
            """.trimIndent()
                        }
                    }

                /**
                 * Title for adding a task. DeleteDialog.getTask() holds the question asked before
                 * a task is removed.
                 */
                val addTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Adicionar tarefa
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Agregar tarea
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Ajouter une tâche
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Aufgabe hinzufügen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Aggiungi task
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Taak toevoegen
            """.trimIndent()

                            SupportedLanguage.JA -> """
            タスクを追加
            """.trimIndent()

                            else -> """
            Add task
            """.trimIndent()
                        }
                    }
            }
            object DeleteDialog {
                /**
                 * Generic confirmation question that names no record type. The per-type questions
                 * below name what is being removed.
                 */
                fun getBody(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que quieres eliminarlo?"
                    SupportedLanguage.DE -> "Möchten Sie wirklich löschen?"
                    SupportedLanguage.JA -> "削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit wilt verwijderen?"
                    else -> "Are you sure you want to delete?"
                }.trimIndent()

                /**
                 * Title of the delete confirmation dialog. It takes no argument and is shared by
                 * every record type.
                 */
                fun getTitle(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Oh"
                    SupportedLanguage.PTBR -> "Opa!"
                    SupportedLanguage.FR -> "Holà\u00a0!"
                    SupportedLanguage.ES -> "¡Oh, mucho cuidado!"
                    SupportedLanguage.DE -> "Halt!"
                    SupportedLanguage.JA -> "操作の確認"
                    SupportedLanguage.NL -> "Hoi"
                    else -> "Whoa there"
                }.trimIndent()

                /**
                 * Confirmation question before a contact is removed. trimIndent leaves these
                 * one-line literals as written.
                 */
                fun getContact(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo contatto?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir esse contato?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer ce contact\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar este contacto?"
                    SupportedLanguage.DE -> "Möchten Sie diesen Kontakt wirklich löschen?"
                    SupportedLanguage.JA -> "このコンタクトを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze contactpersoon wilt verwijderen?"
                    else -> "Are you sure you want to delete this contact?"
                }.trimIndent()

                /**
                 * Confirmation question before a company is removed.
                 */
                fun getCompany(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa azienda?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa empresa?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette entreprise\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar esta empresa?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Unternehmen wirklich löschen?"
                    SupportedLanguage.JA -> "この会社を削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit bedrijf wilt verwijderen?"
                    else -> "Are you sure you want to delete this company?"
                }.trimIndent()

                /**
                 * Confirmation question before a custom object is removed.
                 */
                fun getCustom(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo oggetto?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir este objeto?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cet objet\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar este objeto?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Objekt wirklich löschen?"
                    SupportedLanguage.JA -> "このオブジェクトを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit object wilt verwijderen?"
                    else -> "Are you sure you want to delete this object?"
                }.trimIndent()

                /**
                 * Confirmation question before an email activity is removed.
                 */
                fun getEmail(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa e-mail?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir esse email?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cet e-mail\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que quieres eliminar este correo?"
                    SupportedLanguage.DE -> "Möchten Sie diese E-Mail wirklich löschen?"
                    SupportedLanguage.JA -> "このEメールを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze e-mail wilt verwijderen?"
                    else -> "Are you sure you want to delete this email?"
                }.trimIndent()

                /**
                 * Confirmation question before a deal is removed.
                 */
                fun getDeal(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa offerta?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir este negócio?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette transaction\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar este negocio?"
                    SupportedLanguage.DE -> "Möchten Sie diesen Deal wirklich löschen?"
                    SupportedLanguage.JA -> "この取引を削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze deal wilt verwijderen?"
                    else -> "Are you sure you want to delete this deal?"
                }.trimIndent()

                /**
                 * Confirmation question before a ticket is removed.
                 */
                fun getTicket(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo ticket?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir este tíquete?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer ce ticket\u00a0?"
                    SupportedLanguage.ES -> "¿Seguro que deseas eliminar este ticket?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Ticket wirklich löschen?"
                    SupportedLanguage.JA -> "このチケットを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit ticket wilt verwijderen?"
                    else -> "Are you sure you want to delete this ticket?"
                }.trimIndent()

                /**
                 * Confirmation question before a task is removed.
                 */
                fun getTask(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo task?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa tarefa?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette tâche\u00a0?"
                    SupportedLanguage.ES -> "¿Seguro que deseas eliminar esta tarea?"
                    SupportedLanguage.DE -> "Möchten Sie diese Aufgabe wirklich löschen?"
                    SupportedLanguage.JA -> "このタスクを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze taak wilt verwijderen?"
                    else -> "Are you sure you want to delete this task?"
                }.trimIndent()

                /**
                 * Confirmation question before a call activity is removed. Each literal, including
                 * the characters around its question mark, is returned as written.
                 */
                fun getCall(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa chiamata?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa chamada?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cet appel \u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar esta llamada?"
                    SupportedLanguage.DE -> "Möchten Sie diesen Anruf wirklich löschen?"
                    SupportedLanguage.JA -> "このコールを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze oproep wilt verwijderen?"
                    else -> "Are you sure you want to delete this call?"
                }.trimIndent()

                /**
                 * Confirmation question before a note is removed.
                 */
                fun getNote(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa nota?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa observação?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette note \u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar esta nota?"
                    SupportedLanguage.DE -> "Möchten Sie diese Notiz wirklich löschen?"
                    SupportedLanguage.JA -> "このコメントを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze aantekening wilt verwijderen?"
                    else -> "Are you sure you want to delete this note?"
                }.trimIndent()

                /**
                 * Confirmation question before a meeting is removed.
                 */
                fun getMeeting(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa riunione?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa reunião?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette réunion\u00a0?"
                    SupportedLanguage.ES -> "¿Está seguro de que desea eliminar esta reunión?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Meeting wirklich löschen?"
                    SupportedLanguage.JA -> "このミーティングを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze meeting wilt verwijderen?"
                    else -> "Are you sure you want to delete this meeting?"
                }.trimIndent()
            }

            /**
             * Texts for a call's result, reached as Outcome.Options.
             */
            object Outcome {
                /**
                 * Holds one function, getTitle(); further labels would sit beside it under the
                 * same path.
                 */
                object Options {
                    /**
                     * Title for the call result choices. trimIndent leaves the one-line literal
                     * unchanged.
                     */
                    fun getTitle(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Risultato chiamata"
                        SupportedLanguage.PTBR -> "Resultado da chamada"
                        SupportedLanguage.FR -> "Résultat de l'appel"
                        SupportedLanguage.ES -> "Resultado de la llamada"
                        SupportedLanguage.DE -> "Anrufergebnis"
                        SupportedLanguage.JA -> "コールの成果"
                        SupportedLanguage.NL -> "Resultaat telefoongesprek"
                        else -> "Call outcome"
                    }.trimIndent()

                }
            }
        }
    }

    // Page-level texts kept outside Crm, reached as LocalizedStrings.Global.error and
    // LocalizedStrings.Global.refresh.
    object Global {
        /**
         * Text shown when a page fails to load. It takes no argument, so the cause of the failure
         * is not shown.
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
         * Label of the reload action. Each branch is independent, so editing one of them does not
         * change the others.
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
            Actualiser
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
            Atualizar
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
