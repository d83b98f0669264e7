/*
 * Returns display text about quotes, picking each text at the moment it is read by matching
 * currentLanguage against SupportedLanguage constants and using an else text in English for any
 * value without its own branch. The nested objects hold no state and only group the texts, so a
 * caller reaches one by its full path, for example LocalizedStrings.Crm.Quotes.Status.draft. Every
 * text is a raw string that starts and ends with a line break, and each when result goes through
 * trimIndent, which drops those blank edge lines and the shared indent so only the line of text is
 * left. Three functions build their text around an argument instead of returning fixed text.
 */
package com.hubspot.android.crm.quotes

/**
 * Holds nothing but nested objects, and every leaf is either a getter with no backing field or a
 * function. No text is stored here and nothing needs to be set up before use, so reading any leaf
 * in any order gives the same result for the same currentLanguage.
 */
object LocalizedStrings {
    /**
     * Adds one step to the access path and nothing else. Renaming or removing it changes every
     * caller that spells out LocalizedStrings.Crm.Quotes, because nested objects are reached only
     * through their enclosing names.
     */
    object Crm {
        /**
         * Groups the texts into nested objects and has one direct member of its own, viewHint,
         * declared after all the nested objects. Objects with the same member names, such as
         * Headers and ShowMore, are told apart only by their path, so a caller that drops a level
         * reads a different text.
         */
        object Quotes {
            /**
             * Four fixed labels, one per getter. Nothing here turns a state value into a label:
             * the caller chooses the getter. A new state therefore needs its own getter with a
             * branch for each constant plus an else text, or it shows whatever the caller falls
             * back to.
             */
            object Status {
                /**
                 * A getter with no backing field, so the when runs again on every read. If
                 * currentLanguage changes between two reads, the second read returns the other
                 * branch's text. Nothing is cached, so each read also builds and trims a new
                 * string.
                 */
                val pendingApproval
                    get() = when (currentLanguage) {
                        // The raw string is a line break, the indented text, another line break
                        // and the closing indent. trimIndent drops the first and last lines
                        // because they are blank, then strips the indent shared by the remaining
                        // lines. That leaves only the text, with no leading spaces and no line
                        // breaks.
                        SupportedLanguage.ES -> """
                            Aprobación pendiente
                            """

                        // Branch order has no effect here because each branch tests a different
                        // constant. Kotlin takes the first branch that matches, so if a constant
                        // were listed twice, the later branch would never be reached.
                        SupportedLanguage.NL -> """
                            Wacht op goedkeuring
                            """

                        SupportedLanguage.DE -> """
                            Ausstehende Genehmigung
                            """

                        SupportedLanguage.FR -> """
                            Approbation en attente
                            """

                        SupportedLanguage.IT -> """
                            In attesa di approvazione
                            """

                        SupportedLanguage.PTBR -> """
                            Aprovação pendente
                            """

                        // Non-Latin text goes through trimIndent the same way. Only whitespace at
                        // the line starts and the blank edge lines are removed, so every character
                        // of the text itself is returned unchanged.
                        SupportedLanguage.JA -> """
                            承認待ち
                            """

                        else -> """
                            Pending approval
                            """
                    }.trimIndent()

                /**
                 * The same shape as pendingApproval. Every branch is a String, so the whole when
                 * has type String, which is why trimIndent can be chained once after the closing
                 * brace instead of on each branch.
                 */
                val changesRequested
                    get() = when (currentLanguage) {
                        // Exactly one branch or the else is taken per read. Each branch here names
                        // a distinct constant, so no value of currentLanguage can match two
                        // branches.
                        SupportedLanguage.ES -> """
                            Se solicitaron cambios
                            """

                        SupportedLanguage.NL -> """
                            Wijzigingen aangevraagd
                            """

                        SupportedLanguage.DE -> """
                            Änderungen angefordert
                            """

                        SupportedLanguage.FR -> """
                            Modifications demandées
                            """

                        SupportedLanguage.IT -> """
                            Modifiche richieste
                            """

                        SupportedLanguage.PTBR -> """
                            Alterações solicitadas
                            """

                        SupportedLanguage.JA -> """
                            変更依頼あり
                            """

                        else -> """
                            Changes requested
                            """
                    }.trimIndent()

                /**
                 * Evaluated again on each access like the other Status labels. Reading it n times
                 * runs the when n times and trims n new strings, which costs little but means the
                 * result follows the current language at each read.
                 */
                val draft
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Borrador
                            """

                        SupportedLanguage.NL -> """
                            Concept
                            """

                        SupportedLanguage.DE -> """
                            Entwurf
                            """

                        SupportedLanguage.FR -> """
                            Brouillon
                            """

                        SupportedLanguage.IT -> """
                            Bozza
                            """

                        SupportedLanguage.PTBR -> """
                            Rascunhos
                            """

                        SupportedLanguage.JA -> """
                            下書き
                            """

                        else -> """
                            Draft
                            """
                    }.trimIndent()

                /**
                 * The ES and PTBR branches carry the same text here, but they are separate
                 * branches. Editing one leaves the other as it was.
                 */
                val published
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Publicada
                            """

                        SupportedLanguage.NL -> """
                            Gepubliceerd
                            """

                        SupportedLanguage.DE -> """
                            Veröffentlicht
                            """

                        SupportedLanguage.FR -> """
                            Publié
                            """

                        SupportedLanguage.IT -> """
                            Pubblicato
                            """

                        SupportedLanguage.PTBR -> """
                            Publicada
                            """

                        SupportedLanguage.JA -> """
                            公開済み
                            """

                        else -> """
                            Published
                            """
                    }.trimIndent()
            }

            /**
             * Three fixed texts with no placeholders, so each returns the same string wherever it
             * is read for a given currentLanguage. The object holds no flag or state about whether
             * a list is empty. The caller decides when to show these texts.
             */
            object ZeroState {
                /**
                 * A plain getter like the Status labels. Because the else branch catches every
                 * constant not listed, a SupportedLanguage value added later compiles without a
                 * change here and returns the else text until a branch is added.
                 */
                val title
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            No hay cotizaciones
                            """

                        SupportedLanguage.NL -> """
                            Geen prijsopgaven
                            """

                        SupportedLanguage.DE -> """
                            Keine Angebote
                            """

                        SupportedLanguage.FR -> """
                            Aucun devis
                            """

                        SupportedLanguage.IT -> """
                            Nessun preventivo
                            """

                        SupportedLanguage.PTBR -> """
                            Nenhum orçamento
                            """

                        SupportedLanguage.JA -> """
                            見積もりがありません
                            """

                        else -> """
                            No quotes
                            """
                    }.trimIndent()

                /**
                 * Every branch is one sentence on one line of the raw string, so after trimIndent
                 * the result holds no line break. Splitting a sentence over two source lines would
                 * keep that line break in the returned text.
                 */
                val caption
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Crea cotizaciones en el escritorio para verlas aquí.
                            """

                        SupportedLanguage.NL -> """
                            Maak een prijsopgave aan op desktop om hem hier te zien.
                            """

                        SupportedLanguage.DE -> """
                            Erstellen Sie ein Angebot auf dem Desktop, um es hier anzuzeigen.
                            """

                        SupportedLanguage.FR -> """
                            Créez un devis sur le bureau pour qu'il y apparaisse.
                            """

                        SupportedLanguage.IT -> """
                            Crea un preventivo sul desktop per vederlo qui.
                            """

                        SupportedLanguage.PTBR -> """
                            Crie um orçamento na área de trabalho para vê-lo aqui.
                            """

                        SupportedLanguage.JA -> """
                            デスクトップで見積もりを作成し、ここで確認できます。
                            """

                        else -> """
                            Create a quote on desktop to see them here.
                            """
                    }.trimIndent()

                /**
                 * The longest ZeroState text. trimIndent keeps it on one line because the raw
                 * string has no line break inside the sentence, so any wrapping happens wherever
                 * the string is displayed.
                 */
                val body
                    get() = when (currentLanguage) {
                        // trimIndent removes only the leading indent and the blank first and last
                        // lines. Commas, full stops and inner spacing are returned exactly as
                        // written, so punctuation changes are made in the branch text itself.
                        SupportedLanguage.ES -> """
                            Deja que tus productos brillen, utiliza cotizaciones para parecer profesional, continuar la conversación y ganar esos negocios.
                            """

                        SupportedLanguage.NL -> """
                            Zet je producten in de kijker, gebruik prijsopgaven om een professionele indruk te maken, houd het gesprek gaande, en haal die deals binnen.
                            """

                        SupportedLanguage.DE -> """
                            Präsentieren Sie Ihre Produkte in bestem Licht, verwenden Sie professionelle Angebote, bleiben Sie im Dialog und gewinnen Sie diese Deals.
                            """

                        SupportedLanguage.FR -> """
                            Faites briller vos produits. Utilisez des devis pour avoir l'air professionnel, poursuivre la conversation et remporter des transactions.
                            """

                        SupportedLanguage.IT -> """
                            Fai brillare i tuoi prodotti, utilizza i preventivi per avere un aspetto professionale, continua la conversazione e porta a termine l'offerta.
                            """

                        SupportedLanguage.PTBR -> """
                            Faça seus produtos se destacarem. Use orçamentos para parecer profissional, dê prosseguimento às conversas e feche esses negócios.
                            """

                        SupportedLanguage.JA -> """
                            製品を売り込み、プロ仕様の見積もりを送って、コミュニケーションを継続し、取引の成立に繋げましょう。
                            """

                        else -> """
                            Let your products shine, use quotes to look professional, continue the conversation, and win those deals.
                            """
                    }.trimIndent()
            }

            /**
             * Two section titles. Their names match the two getters in ShowMore, but they return
             * different texts, so the enclosing object in the path decides which one is read.
             */
            object Headers {
                /**
                 * A one-word title. The getter shape is the same as elsewhere, so the same rules
                 * apply: it is read again on each access, and any value without its own branch
                 * gets the else text.
                 */
                val quotes
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Cotizaciones
                            """

                        SupportedLanguage.NL -> """
                            Prijsopgaven
                            """

                        SupportedLanguage.DE -> """
                            Angebote
                            """

                        SupportedLanguage.FR -> """
                            Devis
                            """

                        SupportedLanguage.IT -> """
                            Preventivi
                            """

                        SupportedLanguage.PTBR -> """
                            Orçamentos
                            """

                        SupportedLanguage.JA -> """
                            見積もり
                            """

                        else -> """
                            Quotes
                            """
                    }.trimIndent()

                /**
                 * Headers.products and ShowMore.products are separate getters. Changing one text
                 * does not change the other, even though both sit under a getter named products.
                 */
                val products
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Productos
                            """

                        SupportedLanguage.NL -> """
                            Producten
                            """

                        SupportedLanguage.DE -> """
                            Produkte
                            """

                        SupportedLanguage.FR -> """
                            Produits
                            """

                        SupportedLanguage.IT -> """
                            Prodotti
                            """

                        SupportedLanguage.PTBR -> """
                            Produtos
                            """

                        SupportedLanguage.JA -> """
                            製品
                            """

                        else -> """
                            Products
                            """
                    }.trimIndent()
            }

            /**
             * Three texts read together by whatever shows this dialog: a title, a body and a label
             * for the close action. Each getter checks currentLanguage on its own, so if the
             * language changes between the three reads, the texts can come from different
             * branches.
             */
            object PreviewDialog {
                /**
                 * Follows the common pattern: match currentLanguage, fall back to the else text,
                 * then trimIndent. The result has no leading spaces even though the source lines
                 * are deeply indented.
                 */
                val title
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Vista preliminar en el escritorio
                            """

                        SupportedLanguage.NL -> """
                            Preview op desktop
                            """

                        SupportedLanguage.DE -> """
                            Vorschau auf Desktop
                            """

                        SupportedLanguage.FR -> """
                            Aperçu sur le bureau
                            """

                        SupportedLanguage.IT -> """
                            Anteprima su desktop
                            """

                        SupportedLanguage.PTBR -> """
                            Visualizar na área de trabalho
                            """

                        SupportedLanguage.JA -> """
                            デスクトップでプレビュー
                            """

                        else -> """
                            Preview on desktop
                            """
                    }.trimIndent()

                /**
                 * A single sentence with no line break inside the raw string, so the trimmed
                 * result is one line. Its end punctuation, or lack of it, is exactly what each
                 * branch holds.
                 */
                val body
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Puedes editar esta cotización y tener una vista preliminar de los cambios desde el escritorio
                            """

                        SupportedLanguage.NL -> """
                            Je kunt deze prijsopgave bewerken en wijzigingen previewen vanaf je desktop
                            """

                        SupportedLanguage.DE -> """
                            Sie können dieses Angebot von Ihrem Desktop aus bearbeiten und Änderungen in einer Vorschau anzeigen
                            """

                        SupportedLanguage.FR -> """
                            Vous pouvez modifier ce devis et prévisualiser les modifications depuis votre bureau
                            """

                        SupportedLanguage.IT -> """
                            Puoi modificare questo preventivo e visualizzare in anteprima le modifiche dal tuo desktop
                            """

                        SupportedLanguage.PTBR -> """
                            Você pode editar esse orçamento e visualizar as alterações na sua área de trabalho
                            """

                        SupportedLanguage.JA -> """
                            デスクトップからこの見積もりを編集して変更をプレビューできます
                            """

                        else -> """
                            You can edit this quote and preview changes from your desktop
                            """
                    }.trimIndent()

                /**
                 * A short action label. Like every getter here, it holds no text between reads and
                 * rebuilds the string from the matching branch each time.
                 */
                val close
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Cerrar
                            """

                        SupportedLanguage.NL -> """
                            Sluiten
                            """

                        SupportedLanguage.DE -> """
                            Schließen
                            """

                        SupportedLanguage.FR -> """
                            Fermer
                            """

                        SupportedLanguage.IT -> """
                            Chiudi
                            """

                        SupportedLanguage.PTBR -> """
                            Fechar
                            """

                        SupportedLanguage.JA -> """
                            閉じる
                            """

                        else -> """
                            Close
                            """
                    }.trimIndent()
            }

            /**
             * Two labels with the same pattern as the other groups. Their names repeat the Headers
             * getters, so callers must use the ShowMore path to get these texts.
             */
            object ShowMore {
                /**
                 * Returns a label string only. How many more items are shown, or whether the label
                 * is shown at all, is left to the caller.
                 */
                val quotes
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Mostrar más cotizaciones
                            """

                        SupportedLanguage.NL -> """
                            Meer prijsopgaven weergeven
                            """

                        SupportedLanguage.DE -> """
                            Weitere Angebote anzeigen
                            """

                        SupportedLanguage.FR -> """
                            Afficher plus de devis
                            """

                        SupportedLanguage.IT -> """
                            Mostra più preventivi
                            """

                        SupportedLanguage.PTBR -> """
                            Mostrar mais orçamentos
                            """

                        SupportedLanguage.JA -> """
                            見積もりをさらに表示
                            """

                        else -> """
                            Show more quotes
                            """
                    }.trimIndent()

                /**
                 * Same shape as ShowMore.quotes. Any value of currentLanguage without a branch
                 * returns the else text.
                 */
                val products
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Mostrar más productos
                            """

                        SupportedLanguage.NL -> """
                            Meer producten weergeven
                            """

                        SupportedLanguage.DE -> """
                            Mehr Produkte anzeigen
                            """

                        SupportedLanguage.FR -> """
                            Afficher plus de produits
                            """

                        SupportedLanguage.IT -> """
                            Mostra più prodotti
                            """

                        SupportedLanguage.PTBR -> """
                            Mostrar mais produtos
                            """

                        SupportedLanguage.JA -> """
                            他の製品を表示
                            """

                        else -> """
                            Show more products
                            """
                    }.trimIndent()
            }

            /**
             * Three direct getters plus the nested Recalled, Requested and Deleted groups. The
             * nested groups add a level to the path, for example Snackbar.Deleted.failed, and
             * names such as title and failed repeat across them, so the full path picks the text.
             */
            object Snackbar {
                /**
                 * A fixed sentence with no placeholder. Any extra detail about a failure has to be
                 * joined on by the caller, because this getter takes no argument.
                 */
                val refreshFailed
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            No se pudo actualizar la lista de cotizaciones
                            """

                        SupportedLanguage.NL -> """
                            Vernieuwen van lijst met prijsopgaven mislukt
                            """

                        SupportedLanguage.DE -> """
                            Fehler beim Aktualisieren der Liste der Angebote
                            """

                        SupportedLanguage.FR -> """
                            Échec de l'actualisation de la liste des devis
                            """

                        SupportedLanguage.IT -> """
                            Impossibile aggiornare l'elenco dei preventivi
                            """

                        SupportedLanguage.PTBR -> """
                            Falha ao atualizar a lista de orçamentos
                            """

                        SupportedLanguage.JA -> """
                            見積もりのリストの更新に失敗しました
                            """

                        else -> """
                            Failed to refresh list of quotes
                            """
                    }.trimIndent()

                /**
                 * Returns the same text in every branch as ViewSheet.copied. The two getters are
                 * independent, so editing one leaves the other unchanged and the two can drift
                 * apart.
                 */
                val linkCopied
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Enlace copiado
                            """

                        SupportedLanguage.NL -> """
                            Link gekopieerd
                            """

                        SupportedLanguage.DE -> """
                            Link kopiert
                            """

                        SupportedLanguage.FR -> """
                            Lien copié
                            """

                        SupportedLanguage.IT -> """
                            Link copiato
                            """

                        SupportedLanguage.PTBR -> """
                            Link copiado
                            """

                        SupportedLanguage.JA -> """
                            リンクがコピーされました
                            """

                        else -> """
                            Link copied
                            """
                    }.trimIndent()

                /**
                 * A fixed confirmation text. It reads currentLanguage on each access, so a text
                 * read before a language change keeps its old wording only if the caller stored
                 * the returned string.
                 */
                val approved
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Cotización aprobada
                            """

                        SupportedLanguage.NL -> """
                            Offerte goedgekeurd
                            """

                        SupportedLanguage.DE -> """
                            Angebot genehmigt
                            """

                        SupportedLanguage.FR -> """
                            Devis approuvé
                            """

                        SupportedLanguage.IT -> """
                            Preventivo approvato
                            """

                        SupportedLanguage.PTBR -> """
                            Orçamento aprovado
                            """

                        SupportedLanguage.JA -> """
                            見積もりが承認されました
                            """

                        else -> """
                            Quote approved
                            """
                    }.trimIndent()

                /**
                 * The raw strings in this group sit at the same indent as their branch lines
                 * instead of deeper. trimIndent measures only the string's own non-blank lines, so
                 * the trimmed result is the same as elsewhere.
                 */
                object Recalled {
                    // Shares its name with Requested.title and Deleted.title. Each lives in its
                    // own object, so Snackbar.Recalled.title must be read through this path to get
                    // this text.
                    val title
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
                            Cotización retirada
                            """

                            SupportedLanguage.NL -> """
                            Prijsopgave ingetrokken
                            """

                            SupportedLanguage.DE -> """
                            Angebot zurückgenommen
                            """

                            SupportedLanguage.FR -> """
                            Devis rappelé
                            """

                            SupportedLanguage.IT -> """
                            Preventivo richiamato
                            """

                            SupportedLanguage.PTBR -> """
                            Orçamento recuperado
                            """

                            SupportedLanguage.JA -> """
                            見積もりが取り消されました
                            """

                            else -> """
                            Quote recalled
                            """
                        }.trimIndent()

                    // One sentence per branch. trimIndent leaves it as a single line with no
                    // leading spaces.
                    val subtitle
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
                            Puedes editar esta cotización desde el escritorio
                            """

                            SupportedLanguage.NL -> """
                            Je kunt deze prijsopgave op je desktop bewerken
                            """

                            SupportedLanguage.DE -> """
                            Sie können dieses Angebot von Ihrem Desktop aus bearbeiten
                            """

                            SupportedLanguage.FR -> """
                            Vous pouvez modifier ce devis depuis votre bureau
                            """

                            SupportedLanguage.IT -> """
                            Puoi modificare questo preventivo dal desktop
                            """

                            SupportedLanguage.PTBR -> """
                            Você pode editar esse orçamento na sua área de trabalho
                            """

                            SupportedLanguage.JA -> """
                            デスクトップからこの見積もりを編集できます
                            """

                            else -> """
                            You can edit this quote from your desktop
                            """
                        }.trimIndent()

                    // Named like Deleted.failed but returns a different text. The enclosing object
                    // is the only thing that tells the two apart at the call site.
                    val failed
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
                            No se pudo retirar la cotización
                            """

                            SupportedLanguage.NL -> """
                            Intrekken van prijsopgave mislukt
                            """

                            SupportedLanguage.DE -> """
                            Fehler beim Zurücknehmen des Angebots
                            """

                            SupportedLanguage.FR -> """
                            Échec du rappel du devis
                            """

                            SupportedLanguage.IT -> """
                            Impossibile richiamare il preventivo
                            """

                            SupportedLanguage.PTBR -> """
                            Falha ao recuperar o orçamento
                            """

                            SupportedLanguage.JA -> """
                            見積もりの取り消しに失敗しました
                            """

                            else -> """
                            Failed to recall quote
                            """
                        }.trimIndent()
                }

                /**
                 * Holds one getter and one function. The function takes the name to insert, while
                 * the title needs no argument.
                 */
                object Requested {
                    /**
                     * A fixed title. Unlike subtitle below, it has no placeholder, so every caller
                     * gets the same text for a given currentLanguage.
                     */
                    val title
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
                            Se solicitaron cambios en la cotización
                            """

                            SupportedLanguage.NL -> """
                            Wijzigingen voor prijsopgave aangevraagd
                            """

                            SupportedLanguage.DE -> """
                            Angebotsänderungen angefordert
                            """

                            SupportedLanguage.FR -> """
                            Modifications de devis demandées
                            """

                            SupportedLanguage.IT -> """
                            Modifiche preventivo richieste
                            """

                            SupportedLanguage.PTBR -> """
                            Alterações no orçamento solicitadas
                            """

                            SupportedLanguage.JA -> """
                            見積もりの変更がリクエストされました
                            """

                            else -> """
                            Quote changes requested
                            """
                        }.trimIndent()

                    /**
                     * A function, not a getter: the name is inserted into the chosen branch before
                     * trimIndent runs, so trimIndent sees the finished string. With name "X", the
                     * else branch gives "X will be notified" and the DE branch gives "X wird
                     * benachrichtigt". A name that holds a line break adds lines of its own, which
                     * count when trimIndent works out the shared indent, so the surrounding indent
                     * may then stay in the result.
                     */
                    fun subtitle(name: String) = when (currentLanguage) {
                        // The name's place differs by branch. Here it ends the sentence, while
                        // most other branches start with it, so callers must not build sentences
                        // around this text assuming a fixed position.
                        SupportedLanguage.ES -> """
                            Se notificará a $name
                            """

                        SupportedLanguage.NL -> """
                            $name wordt op de hoogte gebracht
                            """

                        SupportedLanguage.DE -> """
                            $name wird benachrichtigt
                            """

                        SupportedLanguage.FR -> """
                            $name sera prévenu
                            """

                        SupportedLanguage.IT -> """
                            $name riceverà una notifica
                            """

                        SupportedLanguage.PTBR -> """
                            $name será notificado
                            """

                        // The braces are needed: Kotlin identifiers may contain Unicode letters,
                        // so $name followed directly by さ would be read as one longer identifier
                        // instead of name plus text. Removing them stops the string from referring
                        // to the parameter.
                        SupportedLanguage.JA -> """
                            ${name}さんに通知されます
                            """

                        else -> """
                            $name will be notified
                            """
                    }.trimIndent()
                }

                /**
                 * Two texts, one for each outcome of the action. Neither takes an argument, so
                 * which one is read is decided entirely by the caller.
                 */
                object Deleted {
                    /**
                     * A fixed title. Its name repeats Recalled.title and Requested.title, and only
                     * this path returns this text.
                     */
                    val title
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
                            Cotización eliminada
                            """

                            SupportedLanguage.NL -> """
                            Prijsopgave verwijderd
                            """

                            SupportedLanguage.DE -> """
                            Angebot gelöscht
                            """

                            SupportedLanguage.FR -> """
                            Devis supprimé
                            """

                            SupportedLanguage.IT -> """
                            Preventivo eliminato
                            """

                            SupportedLanguage.PTBR -> """
                            Orçamento excluído
                            """

                            SupportedLanguage.JA -> """
                            見積もりが削除されました
                            """

                            else -> """
                            Quote deleted
                            """
                        }.trimIndent()

                    /**
                     * Returns the text as written, including any end punctuation a branch has.
                     * trimIndent does not add or remove punctuation, so each branch's ending is
                     * kept exactly.
                     */
                    val failed
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES -> """
                            No se pudo eliminar la cotización
                            """

                            SupportedLanguage.NL -> """
                            Verwijderen van prijsopgave mislukt
                            """

                            SupportedLanguage.DE -> """
                            Fehler beim Löschen des Angebots
                            """

                            SupportedLanguage.FR -> """
                            Échec de la suppression du devis.
                            """

                            SupportedLanguage.IT -> """
                            Impossibile eliminare il preventivo
                            """

                            SupportedLanguage.PTBR -> """
                            Falha ao excluir o orçamento
                            """

                            SupportedLanguage.JA -> """
                            見積もりの削除に失敗しました
                            """

                            else -> """
                            Failed to delete quote
                            """
                        }.trimIndent()
                }
            }

            /**
             * Action labels and a confirmation text, all fixed getters with no arguments. Each is
             * read separately, so labels read at different moments follow currentLanguage at each
             * read.
             */
            object ViewSheet {
                /**
                 * A short label. It follows the common pattern, with the else text returned for
                 * any value that has no branch.
                 */
                val quoteLink
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Enlace de cotización
                            """

                        SupportedLanguage.NL -> """
                            Prijsopgavelink
                            """

                        SupportedLanguage.DE -> """
                            Angebots-Link
                            """

                        SupportedLanguage.FR -> """
                            Lien de devis
                            """

                        SupportedLanguage.IT -> """
                            Link preventivo
                            """

                        SupportedLanguage.PTBR -> """
                            Link do orçamento
                            """

                        SupportedLanguage.JA -> """
                            見積もりリンク
                            """

                        else -> """
                            Quote link
                            """
                    }.trimIndent()

                /**
                 * A label only. Nothing here copies anything: the getter returns text and has no
                 * side effect.
                 */
                val copyApproval
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Copiar enlace de aprobación
                            """

                        SupportedLanguage.NL -> """
                            Goedkeuringslink kopiëren
                            """

                        SupportedLanguage.DE -> """
                            Genehmigungslink kopieren
                            """

                        SupportedLanguage.FR -> """
                            Copier le lien d'approbation
                            """

                        SupportedLanguage.IT -> """
                            Copia link di approvazione
                            """

                        SupportedLanguage.PTBR -> """
                            Copiar link de aprovação
                            """

                        SupportedLanguage.JA -> """
                            承認リンクをコピー
                            """

                        else -> """
                            Copy approval link
                            """
                    }.trimIndent()

                /**
                 * A fixed label, rebuilt from the matching branch on every read.
                 */
                val viewQuote
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Ver cotización
                            """

                        SupportedLanguage.NL -> """
                            Prijsopgave bekijken
                            """

                        SupportedLanguage.DE -> """
                            Angebot anzeigen
                            """

                        SupportedLanguage.FR -> """
                            Consulter le devis
                            """

                        SupportedLanguage.IT -> """
                            Visualizza preventivo
                            """

                        SupportedLanguage.PTBR -> """
                            Exibir orçamento
                            """

                        SupportedLanguage.JA -> """
                            見積もりを表示
                            """

                        else -> """
                            View quote
                            """
                    }.trimIndent()

                /**
                 * Its texts differ from copyApproval, and the two getters are independent.
                 * Changing the wording of one never changes the other.
                 */
                val copy
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Copiar enlace
                            """

                        SupportedLanguage.NL -> """
                            Koppeling kopiëren
                            """

                        SupportedLanguage.DE -> """
                            Link kopieren
                            """

                        SupportedLanguage.FR -> """
                            Copier le lien
                            """

                        SupportedLanguage.IT -> """
                            Copia link
                            """

                        SupportedLanguage.PTBR -> """
                            Copiar link
                            """

                        SupportedLanguage.JA -> """
                            リンクをコピー
                            """

                        else -> """
                            Copy link
                            """
                    }.trimIndent()

                /**
                 * A one-word action label. The matching dialog texts live in RecallDialog, and the
                 * outcome texts in Snackbar.Recalled, each under its own path.
                 */
                val recall
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Retirar
                            """

                        SupportedLanguage.NL -> """
                            Intrekken
                            """

                        SupportedLanguage.DE -> """
                            Zurücknehmen
                            """

                        SupportedLanguage.FR -> """
                            Rappeler
                            """

                        SupportedLanguage.IT -> """
                            Richiama
                            """

                        SupportedLanguage.PTBR -> """
                            Recuperar
                            """

                        SupportedLanguage.JA -> """
                            取り消す
                            """

                        else -> """
                            Recall
                            """
                    }.trimIndent()

                /**
                 * Returns the same text in every branch as Snackbar.linkCopied. Because these are
                 * separate getters, keeping the two aligned means editing both.
                 */
                val copied
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Enlace copiado
                            """

                        SupportedLanguage.NL -> """
                            Link gekopieerd
                            """

                        SupportedLanguage.DE -> """
                            Link kopiert
                            """

                        SupportedLanguage.FR -> """
                            Lien copié
                            """

                        SupportedLanguage.IT -> """
                            Link copiato
                            """

                        SupportedLanguage.PTBR -> """
                            Link copiado
                            """

                        SupportedLanguage.JA -> """
                            リンクがコピーされました
                            """

                        else -> """
                            Link copied
                            """
                    }.trimIndent()
                /**
                 * Only five constants have a branch here, and every other value of currentLanguage
                 * takes the else text. The blank lines after the else string sit outside the raw
                 * string, so they do not reach the result.
                 */
                val download
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Descargar
                            """

                        SupportedLanguage.NL -> """
                            Downloaden
                            """

                        SupportedLanguage.FR -> """
                            Télécharger
                            """

                        SupportedLanguage.IT -> """
                            Scarica
                            """

                        SupportedLanguage.JA -> """
                            ダウンロード
                            """

                        else -> """
                            Download
                            """


                    }.trimIndent()

            }

            /**
             * Both functions take the date as text that is already formatted and place it into the
             * sentence unchanged. No parsing or formatting happens here, so the caller decides how
             * the date reads. Which of the two functions applies is also left to the caller, since
             * neither compares the date with anything.
             */
            object ExpirationStatus {
                /**
                 * The date's position depends on the branch. With date "X", the else branch gives
                 * "Expiring X", the DE branch gives "Läuft am X ab" and the FR branch gives
                 * "Expiration : X". The text around the date is part of each branch, so callers
                 * should pass only the date.
                 */
                fun expiring(date: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
                            Por vencer $date
                            """

                    SupportedLanguage.NL -> """
                            Vervalt op $date
                            """

                    SupportedLanguage.DE -> """
                            Läuft am $date ab
                            """

                    SupportedLanguage.FR -> """
                            Expiration : $date
                            """

                    SupportedLanguage.IT -> """
                            In scadenza il $date
                            """

                    SupportedLanguage.PTBR -> """
                            Expira em $date
                            """

                    // Braces keep the identifier to date: without them, the Unicode letter that
                    // follows would be read as part of a longer identifier.
                    SupportedLanguage.JA -> """
                            ${date}に期限切れ
                            """

                    else -> """
                            Expiring $date
                            """
                }.trimIndent()

                /**
                 * Same contract as expiring: the date text is inserted before trimIndent runs. A
                 * date string that spans several lines would affect the shared-indent calculation
                 * in the same way as a multi-line name in Requested.subtitle.
                 */
                fun expired(date: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
                            Veció $date
                            """

                    SupportedLanguage.NL -> """
                            Vervallen op $date
                            """

                    // The date comes first in this branch. With date "X" the result is "X
                    // abgelaufen", so callers must not assume the argument ends the string.
                    SupportedLanguage.DE -> """
                            $date abgelaufen
                            """

                    SupportedLanguage.FR -> """
                            Expiré : $date
                            """

                    SupportedLanguage.IT -> """
                            Scaduto il $date
                            """

                    SupportedLanguage.PTBR -> """
                            Expirou em $date
                            """

                    // Braces are needed here for the same reason as in expiring: the text after
                    // the date starts with a Unicode letter.
                    SupportedLanguage.JA -> """
                            ${date}に期限が切れました
                            """

                    else -> """
                            Expired $date
                            """
                }.trimIndent()

            }

            /**
             * Three texts for one confirmation step: a question for the title, an explanation and
             * the confirm label. Each getter picks its branch separately when read.
             */
            object RecallDialog {
                /**
                 * A question used as the title. Each branch carries its own question mark, in
                 * whatever form the text uses.
                 */
                val title
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            ¿Retirar cotización?
                            """

                        SupportedLanguage.NL -> """
                            Prijsopgave intrekken?
                            """

                        SupportedLanguage.DE -> """
                            Angebot zurücknehmen?
                            """

                        // The space before the question mark is inside the text, so trimIndent
                        // keeps it; it strips only leading indent and blank edge lines.
                        SupportedLanguage.FR -> """
                            Rappeler le devis ?
                            """

                        SupportedLanguage.IT -> """
                            Richiamare preventivo?
                            """

                        SupportedLanguage.PTBR -> """
                            Recuperar o orçamento?
                            """

                        SupportedLanguage.JA -> """
                            見積もりを取り消しますか？
                            """

                        else -> """
                            Recall quote?
                            """
                    }.trimIndent()

                /**
                 * One sentence per branch, kept on one source line, so the trimmed result has no
                 * inner line break.
                 */
                val body
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Esta cotización ya no estará disponible para tu cliente una vez que se retire
                            """

                        SupportedLanguage.NL -> """
                            De prijsopgave is niet langer toegankelijk voor je klant zodra je hem hebt ingetrokken.
                            """

                        SupportedLanguage.DE -> """
                            Dieses Angebot ist für Ihren Kunden nicht mehr aufrufbar, nachdem es zurückgenommen wurde
                            """

                        SupportedLanguage.FR -> """
                            Ce devis ne sera plus accessible à votre client une fois rappelé
                            """

                        SupportedLanguage.IT -> """
                            Il preventivo non sarà più accessibile al cliente una volta richiamato
                            """

                        SupportedLanguage.PTBR -> """
                            Esse orçamento não poderá ser acessado pelos clientes depois de ser recuperado
                            """

                        SupportedLanguage.JA -> """
                            この見積もりを取り消すと、お客様がアクセスできなくなります。
                            """

                        else -> """
                            This quote will no longer be accessible to your customer once it's recalled
                            """
                    }.trimIndent()

                /**
                 * The confirm label. It is separate from ViewSheet.recall, and the two return
                 * different texts.
                 */
                val button
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Sí, retirar
                            """

                        SupportedLanguage.NL -> """
                            Ja, intrekken
                            """

                        SupportedLanguage.DE -> """
                            Ja, zurücknehmen
                            """

                        SupportedLanguage.FR -> """
                            Oui, rappeler
                            """

                        SupportedLanguage.IT -> """
                            Sì, richiama
                            """

                        SupportedLanguage.PTBR -> """
                            Sim, recuperar
                            """

                        SupportedLanguage.JA -> """
                            はい、取り消します
                            """

                        else -> """
                            Yes, recall
                            """
                    }.trimIndent()
            }

            /**
             * Two texts for the delete confirmation, with no confirm label of its own. Any button
             * text has to come from elsewhere.
             */
            object DeleteDialog {
                /**
                 * A fixed question. The getter pattern is unchanged: when on currentLanguage, else
                 * fallback, then trimIndent.
                 */
                val title
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            ¿Eliminar cotización?
                            """

                        SupportedLanguage.NL -> """
                            Prijsopgave verwijderen?
                            """

                        SupportedLanguage.DE -> """
                            Angebot löschen?
                            """

                        SupportedLanguage.FR -> """
                            Supprimer le devis ?
                            """

                        SupportedLanguage.IT -> """
                            Eliminare preventivo?
                            """

                        SupportedLanguage.PTBR -> """
                            Excluir orçamento?
                            """

                        SupportedLanguage.JA -> """
                            見積もりを削除しますか？
                            """

                        else -> """
                            Delete quote?
                            """
                    }.trimIndent()

                /**
                 * A long single-line sentence in each branch. trimIndent returns it without
                 * leading spaces and with every inner character as written.
                 */
                val body
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
                            Eliminar esta cotización es algo que no se puede deshacer y tus prospectos ya no podrán acceder a ella
                            """

                        SupportedLanguage.NL -> """
                            Het verwijderen van deze prijsopgave kan niet ongedaan worden gemaakt en je potentiële klanten zullen geen toegang meer hebben tot deze prijsopgave.
                            """

                        SupportedLanguage.DE -> """
                            Das Löschen dieses Angebots kann nicht rückgängig gemacht werden und Ihre potenziellen Kunden können nicht mehr auf dieses Angebot zugreifen.
                            """

                        SupportedLanguage.FR -> """
                            La suppression de ce devis ne peut pas être annulée et vos prospects ne pourront plus y accéder
                            """

                        SupportedLanguage.IT -> """
                            L'eliminazione di questo preventivo non può essere annullata e i prospect non saranno più in grado di accedere al preventivo
                            """

                        SupportedLanguage.PTBR -> """
                            A exclusão desse orçamento não poderá ser desfeita e seus prospects não poderão mais acessá-lo
                            """

                        SupportedLanguage.JA -> """
                            この見積もりの削除は元に戻せません。また、プロスペクトはこの見積もりにアクセスできなくなります
                            """

                        else -> """
                            Deleting this quote can't be undone and your prospects will no longer be able to access this quote
                            """
                    }.trimIndent()
            }

            /**
             * Declared directly on Quotes, outside any nested object, so it is read as
             * LocalizedStrings.Crm.Quotes.viewHint. Its raw strings use a different indent from
             * the others, but trimIndent takes the smallest indent among the string's own
             * non-blank lines, so the result is still the single trimmed line.
             */
            val viewHint
                get() = when (currentLanguage) {
                    // The content lines and the closing line share the same indent. Stripping that
                    // shared indent leaves the sentence with nothing before it, and the blank
                    // closing line is dropped.
                    SupportedLanguage.ES -> """
                      Una vez que se publique esta cotización, se generará un enlace de página web que tu equipo puede enviar a los prospectos.
                      """

                    SupportedLanguage.NL -> """
                      Zodra deze prijsopgave is gepubliceerd, wordt een koppeling naar de webpagina gegenereerd die je team kan verzenden naar potentiële klanten.
                      """

                    SupportedLanguage.DE -> """
                      Sobald dieses Angebot veröffentlicht wurde, wird ein Link auf der Webseite generiert, den Ihr Team an potenzielle Kunden senden kann.
                      """

                    SupportedLanguage.FR -> """
                      Une fois ce devis publié, un lien vers la page web que votre équipe pourra envoyer aux prospects sera généré.
                      """

                    SupportedLanguage.IT -> """
                      Una volta che questo preventivo viene pubblicato, verrà generato un link della pagina web che il tuo team può inviare ai prospect.
                      """

                    SupportedLanguage.PTBR -> """
                      Quando o orçamento for publicado, um link de página Web será gerado para que sua equipe possa enviar para os prospects.
                      """

                    SupportedLanguage.JA -> """
                      この見積もりを公開すると、チームがプロスペクトに送信できるウェブページリンクが生成されます。
                      """

                    else -> """
                      Once this quote is published, a web page link will be generated that your team can send to prospects.
                      """
                }.trimIndent()
        }
    }
}
