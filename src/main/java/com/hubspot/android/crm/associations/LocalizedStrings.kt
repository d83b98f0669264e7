/*
 * Supplies the user-facing text for viewing, adding, removing, labelling and changing the primary
 * of record associations, in the language held by currentLanguage. Every property getter and every
 * function is a when over currentLanguage with the same seven named branches (ES, FR, IT, JA, DE,
 * NL, PTBR) and an else branch holding English text, so any other value of currentLanguage gets
 * English. Nothing is cached: each read re-evaluates the when, so a change to currentLanguage
 * shows from the next access on. Most branches are raw triple-quoted strings with the sentence on
 * its own indented line, and the trimIndent call closing each when strips those blank edge lines
 * and the shared indent. Functions take ready-made Strings, counts included, and each language
 * places them in its own word order.
 */
package com.hubspot.android.crm.associations

/**
 * Holds no state of its own; the nested objects only build the access path, e.g.
 * LocalizedStrings.Crm.Associations.Add.company, so renaming or moving an object changes every
 * call site that spells that path out.
 */
object LocalizedStrings {
    /**
     * Grouping level only; every entry in this object sits further down, under Associations.
     */
    object Crm {
        // Crm associations string resources
        object Associations {

            /**
             * Link labels for opening the full list of associated records of one standard type or
             * of a named type, plus the Header sentences that say whose associations a list shows.
             */
            object View {
                /**
                 * A plain one-line literal, so trimIndent finds no blank first or last line and no
                 * shared indent and returns the text as written; e.g. with currentLanguage set to
                 * SupportedLanguage.DE the getter yields "Alle Unternehmen anzeigen", and with any
                 * value lacking a branch it yields "View all companies".
                 */
                val company: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Ver todas las empresas"
                        SupportedLanguage.FR -> "Afficher toutes les entreprises"
                        SupportedLanguage.IT -> "Visualizza tutte le aziende"
                        // JA phrases, like every JA entry in this object, carry no spaces between
                        // words, so nothing here depends on splitting the text on spaces.
                        SupportedLanguage.JA -> "すべての会社を表示"
                        SupportedLanguage.DE -> "Alle Unternehmen anzeigen"
                        SupportedLanguage.NL -> "Alle bedrijven weergeven"
                        SupportedLanguage.PTBR -> "Exibir todas as empresas"
                        else -> "View all companies"
                    }.trimIndent()

                /**
                 * Evaluated on each access. A caller that stores the returned String keeps the
                 * language that was current when it read it, and a later change to currentLanguage
                 * does not reach that copy; reading the property again does.
                 */
                val contacts: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Ver todos los contactos"
                        SupportedLanguage.FR -> "Voir tous les contacts"
                        SupportedLanguage.IT -> "Visualizza tutti i contatti"
                        SupportedLanguage.JA -> "すべてのコンタクトを表示"
                        SupportedLanguage.DE -> "Alle Kontakte anzeigen"
                        SupportedLanguage.NL -> "Alle contactpersonen weergeven"
                        SupportedLanguage.PTBR -> "Exibir todos os contatos"
                        else -> "View all contacts"
                    }.trimIndent()

                /**
                 * The noun differs by language and is kept the same across the deal entries: ES
                 * says negocios, FR transactions, IT offerte, while DE and NL keep the word Deals;
                 * Add.deal, Remove.Error.deals and SearchHint.deal use the same noun per language,
                 * so a wording change has to be made in each of them.
                 */
                val deals: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Ver todos los negocios"
                        SupportedLanguage.FR -> "Afficher toutes les transactions"
                        SupportedLanguage.IT -> "Visualizza tutte le offerte"
                        SupportedLanguage.JA -> "すべての取引を表示"
                        SupportedLanguage.DE -> "Alle Deals anzeigen"
                        SupportedLanguage.NL -> "Alle deals weergeven"
                        SupportedLanguage.PTBR -> "Exibir todos os negócios"
                        else -> "View all deals"
                    }.trimIndent()

                /**
                 * PTBR spells the noun tíquetes here and in Header.tickets, Remove.Error.tickets,
                 * Add.ticket and SearchHint.ticket, while the other Latin-script branches keep
                 * ticket or tickets.
                 */
                val tickets: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Ver todos los tickets"
                        SupportedLanguage.FR -> "Afficher tous les tickets"
                        SupportedLanguage.IT -> "Visualizza tutti i ticket"
                        SupportedLanguage.JA -> "すべてのチケットを表示"
                        SupportedLanguage.DE -> "Alle Tickets anzeigen"
                        SupportedLanguage.NL -> "Alle tickets weergeven"
                        SupportedLanguage.PTBR -> "Exibir todos os tíquetes"
                        else -> "View all tickets"
                    }.trimIndent()

                /**
                 * For a type with no fixed entry above. recordName goes in verbatim, with no
                 * pluralising or case change, so the caller passes the form to be shown:
                 * custom("Projects") gives "View all Projects" in English and "すべてのProjectsを表示" in
                 * JA. As a one-line literal, trimIndent leaves the built text alone, so an empty
                 * recordName yields "View all " with its trailing space kept.
                 */
                fun custom(recordName: String): String = when (currentLanguage) {
                    SupportedLanguage.ES -> "Ver todo $recordName"
                    SupportedLanguage.FR -> "Afficher tous les $recordName"
                    SupportedLanguage.IT -> "Visualizza tutti i $recordName"
                    // The braces are required: Kotlin identifiers may contain any Unicode letter,
                    // so without them "$recordNameを表示" would be read as one reference to a name
                    // recordNameを表示 and fail to compile; the same holds for every JA template
                    // below where a value is followed directly by Japanese text.
                    SupportedLanguage.JA -> "すべての${recordName}を表示"
                    SupportedLanguage.DE -> "Alle $recordName anzeigen"
                    SupportedLanguage.NL -> "Alle $recordName weergeven"
                    SupportedLanguage.PTBR -> "Exibir todos os $recordName"
                    else -> "View all $recordName"
                }.trimIndent()

                /**
                 * Sentences naming whose associated records a list shows; recordName carries the
                 * display name of the record the others are associated with, and custom also takes
                 * recordType, the type label to name in the sentence.
                 */
                object Header {
                    // Each branch is a raw string starting with a line break and ending with an
                    // indented empty line, so before trimming the English result for "Alpha" is a
                    // line break, the indent, "All contacts associated with Alpha", a line break
                    // and the indent again; trimIndent drops the blank first and last lines and
                    // the indent, leaving only "All contacts associated with Alpha".
                    fun contacts(recordName: String): String = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Todos los contactos asociados con $recordName
              """
                        SupportedLanguage.FR ->
                            """
              Tous les contacts associés à $recordName
              """
                        SupportedLanguage.IT ->
                            """
              Tutti i contatti associati a $recordName
              """
                        SupportedLanguage.JA ->
                            """
              ${recordName}に関連付けられたすべてのコンタクト
              """
                        // DE puts the name before the noun ("Alle Alpha zugeordneten Kontakte")
                        // and JA puts it first of all, so these texts cannot be built by appending
                        // the name to a shared prefix; each language keeps its own placement
                        // inside its template.
                        SupportedLanguage.DE ->
                            """
              Alle $recordName zugeordneten Kontakte
              """
                        SupportedLanguage.NL ->
                            """
              Alle contactpersonen gekoppeld aan $recordName
              """
                        SupportedLanguage.PTBR ->
                            """
              Todos os contatos associados a $recordName
              """
                        else ->
                            """
              All contacts associated with $recordName
              """
                    }.trimIndent()

                    // trimIndent runs on the text after interpolation, so a recordName with its
                    // own line break takes part in the indent computation: for "Alpha\nBeta" the
                    // unindented line "Beta" makes the shared indent zero, the first line keeps
                    // its leading spaces and the result still spans two lines. A single-line name
                    // gives the plain one-line sentence.
                    fun deals(recordName: String): String = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Todos los negocios asociados con $recordName
              """
                        SupportedLanguage.FR ->
                            """
              Toutes les transactions associées à $recordName
              """
                        SupportedLanguage.IT ->
                            """
              Tutte le offerte associate a $recordName
              """
                        SupportedLanguage.JA ->
                            """
              ${recordName}に関連付けられたすべての取引
              """
                        SupportedLanguage.DE ->
                            """
              Alle $recordName zugeordneten Deals
              """
                        SupportedLanguage.NL ->
                            """
              Alle deals gekoppeld aan $recordName
              """
                        SupportedLanguage.PTBR ->
                            """
              Todos os negócios associados a $recordName
              """
                        else ->
                            """
              All deals associated with $recordName
              """
                    }.trimIndent()

                    // An empty recordName still yields the preposition with a trailing space, e.g.
                    // "All tickets associated with ", since trimIndent removes only indentation
                    // and blank first or last lines, never spaces at the end of a text line.
                    fun tickets(recordName: String): String = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Todos los tickets asociados con $recordName
              """
                        SupportedLanguage.FR ->
                            """
              Tous les tickets associés à $recordName
              """
                        SupportedLanguage.IT ->
                            """
              Tutti i ticket associati a $recordName
              """
                        SupportedLanguage.JA ->
                            """
              ${recordName}に関連付けられたすべてのチケット
              """
                        SupportedLanguage.DE ->
                            """
              Alle $recordName zugeordneten Tickets
              """
                        SupportedLanguage.NL ->
                            """
              Alle tickets gekoppeld aan $recordName
              """
                        SupportedLanguage.PTBR ->
                            """
              Todos os tíquetes associados a $recordName
              """
                        else ->
                            """
              All tickets associated with $recordName
              """
                    }.trimIndent()

                    // The parameter order is (recordName, recordType), but English puts recordType
                    // first: custom("Alpha", "Projects") gives "All Projects associated with
                    // Alpha", DE gives "Alle Alpha zugeordneten Projects" and JA
                    // "Alphaに関連付けられたすべてのProjects". Swapped arguments still produce a grammatical
                    // sentence with the roles reversed, so nothing at run time shows the mistake.
                    fun custom(recordName: String, recordType: String): String = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Todos los $recordType asociados con $recordName
              """
                        SupportedLanguage.FR ->
                            """
              Tous les $recordType associés à $recordName
              """
                        SupportedLanguage.IT ->
                            """
              Tutti $recordType associati a $recordName
              """
                        SupportedLanguage.JA ->
                            """
              ${recordName}に関連付けられたすべての${recordType}
              """
                        SupportedLanguage.DE ->
                            """
              Alle $recordName zugeordneten $recordType
              """
                        SupportedLanguage.NL ->
                            """
              Alle $recordType gekoppeld aan $recordName
              """
                        SupportedLanguage.PTBR ->
                            """
              Todos os $recordType associados a $recordName
              """
                        else ->
                            """
              All $recordType associated with $recordName
              """
                    }.trimIndent()
                }
            }

            /**
             * Texts for confirming the removal of one association: a question title, the
             * confirm-button label and a message naming both records, plus per-type failure texts
             * under Error.
             */
            object Remove {
                /**
                 * The question mark is part of each title, and ES opens with the inverted mark ¿
                 * as Spanish punctuation requires, so callers add no punctuation of their own.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "¿Eliminar asociación?"
                        SupportedLanguage.FR -> "Supprimer l'association\u00a0?"
                        SupportedLanguage.IT -> "Rimuovere associazione?"
                        SupportedLanguage.JA -> "関連付けを削除しますか？"
                        SupportedLanguage.DE -> "Zuordnung entfernen?"
                        SupportedLanguage.NL -> "Koppeling verwijderen?"
                        SupportedLanguage.PTBR -> "Remover associação?"
                        else -> "Remove association?"
                    }.trimIndent()

                /**
                 * One word per language wrapped in a raw string; after trimIndent the DE branch
                 * yields exactly "Entfernen", with no line break or indent left, so no stray
                 * whitespace reaches the button text.
                 */
                val positiveButton: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Eliminar
              """
                        SupportedLanguage.FR ->
                            """
              Supprimer
              """
                        SupportedLanguage.IT ->
                            """
              Rimuovi
              """
                        SupportedLanguage.JA ->
                            """
              削除
              """
                        SupportedLanguage.DE ->
                            """
              Entfernen
              """
                        SupportedLanguage.NL ->
                            """
              Verwijderen
              """
                        SupportedLanguage.PTBR ->
                            """
              Remover
              """
                        else ->
                            """
              Remove
              """
                    }.trimIndent()

                /**
                 * associationDisplayName names the associated record and recordDisplayName the
                 * record it is detached from: message("Alpha", "Beta") gives "Remove Alpha
                 * association from Beta" in English and "Alphaの関連付けをBetaから削除" in JA. The order of
                 * the two names in the sentence differs by language, but each parameter keeps its
                 * role.
                 */
                fun message(associationDisplayName: String, recordDisplayName: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Elimina la asociación de $associationDisplayName con $recordDisplayName
            """
                    SupportedLanguage.FR ->
                        """
            Supprimer l'association $associationDisplayName de $recordDisplayName
            """
                    SupportedLanguage.IT ->
                        """
            Rimuovi l'associazione $associationDisplayName da $recordDisplayName
            """
                    SupportedLanguage.JA ->
                        """
            ${associationDisplayName}の関連付けを${recordDisplayName}から削除
            """
                    // The hyphen cannot be part of a Kotlin identifier, so the template ends at
                    // the name and joins it to the noun: ("Alpha", "Beta") gives "Alpha-Zuordnung
                    // von Beta entfernen".
                    SupportedLanguage.DE ->
                        """
            $associationDisplayName-Zuordnung von $recordDisplayName entfernen
            """
                    SupportedLanguage.NL ->
                        """
            Koppeling met $associationDisplayName uit $recordDisplayName verwijderen
            """
                    SupportedLanguage.PTBR ->
                        """
            Remover associação de $associationDisplayName de $recordDisplayName
            """
                    else ->
                        """
            Remove $associationDisplayName association from $recordDisplayName
            """
                }.trimIndent()

                /**
                 * Failure texts for the four standard types only; this object has no parameterised
                 * entry for other types.
                 */
                object Error {
                    // Fixed text: neither the record's name nor the cause of the failure is
                    // included.
                    val company: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
              No se pudo eliminar la empresa
              """
                            SupportedLanguage.FR ->
                                """
              Impossible de supprimer l'entreprise
              """
                            SupportedLanguage.IT ->
                                """
              Impossibile rimuovere l'azienda
              """
                            SupportedLanguage.JA ->
                                """
              会社の削除に失敗しました
              """
                            SupportedLanguage.DE ->
                                """
              Fehler beim Entfernen von Unternehmen
              """
                            SupportedLanguage.NL ->
                                """
              Verwijderen van bedrijf is mislukt
              """
                            SupportedLanguage.PTBR ->
                                """
              Falha ao remover a empresa
              """
                            else ->
                                """
              Failed to remove company
              """
                        }.trimIndent()

                    // The noun per language matches the other contact entries (NL contactpersoon
                    // or contactpersonen, JA コンタクト), so a wording change has to be made in each of
                    // them.
                    val contacts: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
              No se pudo eliminar el contacto
              """
                            SupportedLanguage.FR ->
                                """
              Impossible de supprimer le contact
              """
                            SupportedLanguage.IT ->
                                """
              Impossibile rimuovere il contatto
              """
                            SupportedLanguage.JA ->
                                """
              コンタクトの削除に失敗しました
              """
                            SupportedLanguage.DE ->
                                """
              Fehler beim Entfernen von Kontakt
              """
                            SupportedLanguage.NL ->
                                """
              Verwijderen van contactpersoon is mislukt
              """
                            SupportedLanguage.PTBR ->
                                """
              Falha ao remover o contato
              """
                            else ->
                                """
              Failed to remove contact
              """
                        }.trimIndent()

                    // Uses the singular noun where View.deals uses the plural; DE yields "Fehler
                    // beim Entfernen von Deal".
                    val deals: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
              No se pudo eliminar el negocio
              """
                            SupportedLanguage.FR ->
                                """
              Impossible de supprimer la transaction
              """
                            SupportedLanguage.IT ->
                                """
              Impossibile rimuovere l'offerta
              """
                            SupportedLanguage.JA ->
                                """
              取引の削除に失敗しました
              """
                            SupportedLanguage.DE ->
                                """
              Fehler beim Entfernen von Deal
              """
                            SupportedLanguage.NL ->
                                """
              Verwijderen van deal is mislukt
              """
                            SupportedLanguage.PTBR ->
                                """
              Falha ao remover o negócio
              """
                            else ->
                                """
              Failed to remove deal
              """
                        }.trimIndent()

                    // PTBR uses the singular tíquete, in line with the plural tíquetes elsewhere.
                    val tickets: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
              No se pudo eliminar el ticket
              """
                            SupportedLanguage.FR ->
                                """
              Impossible de supprimer le ticket
              """
                            SupportedLanguage.IT ->
                                """
              Impossibile rimuovere il ticket
              """
                            SupportedLanguage.JA ->
                                """
              チケットの削除に失敗しました
              """
                            SupportedLanguage.DE ->
                                """
              Fehler beim Entfernen von Ticket
              """
                            SupportedLanguage.NL ->
                                """
              Verwijderen van ticket is mislukt
              """
                            SupportedLanguage.PTBR ->
                                """
              Falha ao remover o tíquete
              """
                            else ->
                                """
              Failed to remove ticket
              """
                        }.trimIndent()
                }
            }

            /**
             * Labels for adding associations: a fixed one per standard type, a builder for other
             * types, a warning for the one-company limit and a message reporting how many records
             * were associated.
             */
            object Add {
                /**
                 * The singular form; in JA and DE its text is identical to companies below, so
                 * choosing between the two at a call site changes the shown text only in the other
                 * languages.
                 */
                val company: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar empresa
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter une entreprise
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi azienda
              """
                        SupportedLanguage.JA ->
                            """
              会社を追加
              """
                        SupportedLanguage.DE ->
                            """
              Unternehmen hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Bedrijf toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar empresa
              """
                        else ->
                            """
              Add company
              """
                    }.trimIndent()

                /**
                 * Plural form of company; see the singular entry above for the two languages where
                 * both read the same.
                 */
                val companies: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar empresas
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter des entreprises
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi aziende
              """
                        SupportedLanguage.JA ->
                            """
              会社を追加
              """
                        SupportedLanguage.DE ->
                            """
              Unternehmen hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Bedrijven toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar empresas
              """
                        else ->
                            """
              Add companies
              """
                    }.trimIndent()

                /**
                 * Every branch returns the plural phrase, e.g. "Add associations" and DE
                 * "Zuordnungen hinzufügen".
                 */
                val association: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar asociaciones
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter des associations
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi associazioni
              """
                        SupportedLanguage.JA ->
                            """
              関連付けを追加
              """
                        SupportedLanguage.DE ->
                            """
              Zuordnungen hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Koppelingen toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar associações
              """
                        else ->
                            """
              Add associations
              """
                    }.trimIndent()

                /**
                 * Most branches return the plural ("Add contacts"); FR alone returns the singular
                 * "Ajouter un contact".
                 */
                val contact: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar contactos
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter un contact
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi contatti
              """
                        SupportedLanguage.JA ->
                            """
              コンタクトを追加
              """
                        SupportedLanguage.DE ->
                            """
              Kontakte hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Contactpersonen toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar contatos
              """
                        else ->
                            """
              Add contacts
              """
                    }.trimIndent()

                /**
                 * Plural in every branch; the DE and NL texts keep the English word Deals at the
                 * start.
                 */
                val deal: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar negocios
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter des transactions
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi offerte
              """
                        SupportedLanguage.JA ->
                            """
              取引を追加
              """
                        SupportedLanguage.DE ->
                            """
              Deals hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Deals toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar negócios
              """
                        else ->
                            """
              Add deals
              """
                    }.trimIndent()

                /**
                 * IT "Aggiungi ticket" is the same for one or several tickets, since ticket does
                 * not change in the plural there.
                 */
                val ticket: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar tickets
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter des tickets
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi ticket
              """
                        SupportedLanguage.JA ->
                            """
              チケットを追加
              """
                        SupportedLanguage.DE ->
                            """
              Tickets hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Tickets toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar tíquetes
              """
                        else ->
                            """
              Add tickets
              """
                    }.trimIndent()

                /**
                 * The parameter shares the function's name; inside the templates $custom refers to
                 * the String parameter. custom("Projects") gives "Add Projects", DE "Projects
                 * hinzufügen" and JA "Projectsを追加"; the value is inserted unchanged.
                 */
                fun custom(custom: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Agregar $custom
            """
                    SupportedLanguage.FR ->
                        """
            Ajouter $custom
            """
                    SupportedLanguage.IT ->
                        """
            Aggiungi $custom
            """
                    SupportedLanguage.JA ->
                        """
            ${custom}を追加
            """
                    SupportedLanguage.DE ->
                        """
            $custom hinzufügen
            """
                    SupportedLanguage.NL ->
                        """
            $custom toevoegen
            """
                    SupportedLanguage.PTBR ->
                        """
            Adicionar $custom
            """
                    else ->
                        """
            Add $custom
            """
                }.trimIndent()

                /**
                 * record is the type label of the record that may hold only one company. Most
                 * branches put an indefinite article in front of it ("a $record", ES and FR "un",
                 * DE "einem", NL "een", PTBR "um"), so the text reads correctly for a singular
                 * noun: companyLimitWarning("ticket") gives "You can only associate one company to
                 * a ticket".
                 */
                fun companyLimitWarning(record: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Solo puedes asociar una empresa a un $record
            """
                    SupportedLanguage.FR ->
                        """
            Vous pouvez uniquement associer une entreprise à un $record
            """
                    SupportedLanguage.IT ->
                        """
            Puoi associare una sola azienda a $record
            """
                    SupportedLanguage.JA ->
                        """
            ${record}に関連付けられる会社は1件のみです
            """
                    SupportedLanguage.DE ->
                        """
            Sie können einem $record nur ein einziges Unternehmen zuordnen
            """
                    SupportedLanguage.NL ->
                        """
            Je kunt maar één bedrijf koppelen aan een $record
            """
                    SupportedLanguage.PTBR ->
                        """
            Você somente pode associar uma empresa a um $record
            """
                    else ->
                        """
            You can only associate one company to a $record
            """
                }.trimIndent()

                /**
                 * count arrives as a String, so number formatting and the singular or plural form
                 * of recordType are settled before the call: associationCreated("3", "contacts")
                 * gives "3 contacts associated" and JA "3件のcontactsが関連付けられています". PTBR writes
                 * "associado(s)" so one text fits any count.
                 */
                fun associationCreated(count: String, recordType: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            $count $recordType asociados
            """
                    SupportedLanguage.FR ->
                        """
            $count $recordType associés
            """
                    SupportedLanguage.IT ->
                        """
            $count $recordType associati
            """
                    SupportedLanguage.JA ->
                        """
            ${count}件の${recordType}が関連付けられています
            """
                    SupportedLanguage.DE ->
                        """
            $count $recordType zugeordnet.
            """
                    SupportedLanguage.NL ->
                        """
            $count $recordType gekoppeld
            """
                    SupportedLanguage.PTBR ->
                        """
            $count $recordType associado(s)
            """
                    else ->
                        """
            $count $recordType associated
            """
                }.trimIndent()
            }

            /**
             * Action labels: making the record primary, changing the primary, removing the
             * association, and editing or adding association labels.
             */
            object Overflow {
                /**
                 * FR uses a longer phrase ("Sélectionner comme valeur principale") than the other
                 * branches, so text length varies widely between languages here.
                 */
                val makePrimary: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Convertir en principal
              """
                        SupportedLanguage.FR ->
                            """
              Sélectionner comme valeur principale
              """
                        SupportedLanguage.IT ->
                            """
              Trasforma in principale
              """
                        SupportedLanguage.JA ->
                            """
              プライマリーにする
              """
                        SupportedLanguage.DE ->
                            """
              Als primär festlegen
              """
                        SupportedLanguage.NL ->
                            """
              Primair maken
              """
                        SupportedLanguage.PTBR ->
                            """
              Tornar principal
              """
                        else ->
                            """
              Make primary
              """
                    }.trimIndent()

                /**
                 * Returns change-primary wording, and every branch matches
                 * Primary.changePrimaryTitle word for word; the two are separate literals, so
                 * editing one leaves the other as it was.
                 */
                val removePrimary: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Cambiar principal
              """
                        SupportedLanguage.FR ->
                            """
              Modifier l'élément principal
              """
                        SupportedLanguage.IT ->
                            """
              Trasforma in principale
              """
                        SupportedLanguage.JA ->
                            """
              プライマリーを変更
              """
                        SupportedLanguage.DE ->
                            """
              Primären Datensatz ändern
              """
                        SupportedLanguage.NL ->
                            """
              Primair wijzigen
              """
                        SupportedLanguage.PTBR ->
                            """
              Alterar principal
              """
                        else ->
                            """
              Change primary
              """
                    }.trimIndent()

                /**
                 * Every branch matches Primary.chooseReplacementPrimaryTitle, again as separate
                 * literals; unlike Remove.title it carries no question mark.
                 */
                val removeAssociation: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Eliminar asociación
              """
                        SupportedLanguage.FR ->
                            """
              Supprimer l'association
              """
                        SupportedLanguage.IT ->
                            """
              Rimuovi associazione
              """
                        SupportedLanguage.JA ->
                            """
              関連付けを削除
              """
                        SupportedLanguage.DE ->
                            """
              Zuordnung entfernen
              """
                        SupportedLanguage.NL ->
                            """
              Koppeling verwijderen
              """
                        SupportedLanguage.PTBR ->
                            """
              Remover associação
              """
                        else ->
                            """
              Remove association
              """
                    }.trimIndent()

                /**
                 * Returns the plural sentence-case phrase, e.g. "Edit association labels", while
                 * Labels.editTitle below holds the shorter "Edit Labels".
                 */
                val editLabel: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Editar etiquetas de asociación
              """
                        SupportedLanguage.FR ->
                            """
              Modifier des libellés d'association
              """
                        SupportedLanguage.IT ->
                            """
              Modifica etichette di associazione
              """
                        SupportedLanguage.JA ->
                            """
              関連付けラベルを編集
              """
                        SupportedLanguage.DE ->
                            """
              Zuordnungs-Label bearbeiten
              """
                        SupportedLanguage.NL ->
                            """
              Koppelingslabels bewerken
              """
                        SupportedLanguage.PTBR ->
                            """
              Editar rótulos de associação
              """
                        else ->
                            """
              Edit association labels
              """
                    }.trimIndent()

                /**
                 * Plural sentence-case phrase, e.g. "Add association labels"; Labels.addTitle
                 * holds the shorter title.
                 */
                val addLabel: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar etiquetas de asociación
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter des libellés d'association
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi etichette di associazione
              """
                        SupportedLanguage.JA ->
                            """
              関連付けラベルを追加
              """
                        SupportedLanguage.DE ->
                            """
              Zuordnungs-Label hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Koppelingslabels toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar rótulos de associação
              """
                        else ->
                            """
              Add association labels
              """
                    }.trimIndent()
            }

            /**
             * Holds only the formatter for a deal's close-date line.
             */
            object Deal {
                /**
                 * date is inserted as given, so formatting it for the locale is the caller's job;
                 * the label-to-value separator differs: JA uses the full-width colon "：" with no
                 * space, FR a non-breaking space before an ordinary colon, and the other branches
                 * "label: value", e.g. English "Close date: " followed by date.
                 */
                fun closeDate(date: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Fecha de cierre: $date
            """
                    SupportedLanguage.FR -> "Date de fermeture\u00a0: $date"
                    SupportedLanguage.IT ->
                        """
            Data di chiusura: $date
            """
                    // The full-width colon is a separate character from ":", so searching or
                    // splitting the returned text on ":" finds nothing in the JA result.
                    SupportedLanguage.JA ->
                        """
            クローズ日：$date
            """
                    SupportedLanguage.DE ->
                        """
            Abschlussdatum: $date
            """
                    SupportedLanguage.NL ->
                        """
            Sluitingsdatum: $date
            """
                    SupportedLanguage.PTBR ->
                        """
            Data de fechamento: $date
            """
                    else ->
                        """
            Close date: $date
            """
                }.trimIndent()
            }

            /**
             * Holds only the formatter for a ticket's priority line.
             */
            object Ticket {
                /**
                 * priority is inserted unchanged; this function does not translate or map it, so a
                 * value passed in English stays English inside a localised label, e.g. "Priorität:
                 * High".
                 */
                fun priority(priority: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Prioridad: $priority
            """
                    SupportedLanguage.FR -> "Priorité\u00a0: $priority"
                    SupportedLanguage.IT ->
                        """
            Priorità: $priority
            """
                    SupportedLanguage.JA ->
                        """
            優先度：$priority
            """
                    SupportedLanguage.DE ->
                        """
            Priorität: $priority
            """
                    SupportedLanguage.NL ->
                        """
            Prioriteit: $priority
            """
                    SupportedLanguage.PTBR ->
                        """
            Prioridade: $priority
            """
                    else ->
                        """
            Priority: $priority
            """
                }.trimIndent()
            }

            /**
             * Sits directly under Associations rather than in a nested object, so callers read it
             * as LocalizedStrings.Crm.Associations.cantHaveAssociations; the text names no object
             * or type.
             */
            val cantHaveAssociations: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
          Esto no se puede asociar con otros objetos
          """
                    SupportedLanguage.FR ->
                        """
          Cela ne peut pas être associé à d'autres objets
          """
                    SupportedLanguage.IT ->
                        """
          Questo oggetto non può essere associato ad altri oggetti
          """
                    SupportedLanguage.JA ->
                        """
          このオブジェクトは他のオブジェクトに関連付けることができません
          """
                    SupportedLanguage.DE ->
                        """
          Dies kann nicht anderen Objekten zugeordnet werden
          """
                    SupportedLanguage.NL ->
                        """
          Dit kan niet worden gekoppeld aan andere objecten
          """
                    SupportedLanguage.PTBR ->
                        """
          Isso não pode ser associado a outros objetos
          """
                    else ->
                        """
          This cannot be associated with other objects
          """
                }.trimIndent()

            /**
             * count is the number shown and total the overall number, both as ready-formatted
             * Strings: totalCount("10", "42") gives "Showing 10 of 42" and JA "10/42件を表示中". In JA
             * the slash ends the first reference, while ${total} needs braces because 件 follows
             * directly and would otherwise be read as part of the name.
             */
            fun totalCount(count: String, total: String): String = when (currentLanguage) {
                SupportedLanguage.ES ->
                    """
          Mostrando $count de $total
          """
                SupportedLanguage.FR ->
                    """
          Affichage de $count sur $total
          """
                SupportedLanguage.IT ->
                    """
          Visualizzazione di $count su $total
          """
                SupportedLanguage.JA ->
                    """
          $count/${total}件を表示中
          """
                SupportedLanguage.DE ->
                    """
          $count von $total werden angezeigt.
          """
                SupportedLanguage.NL ->
                    """
          $count van $total worden weergegeven
          """
                SupportedLanguage.PTBR ->
                    """
          Mostrando $count de $total
          """
                else ->
                    """
          Showing $count of $total
          """
            }.trimIndent()

            /**
             * Single-word tag; ES, FR and PTBR return the same word "Principal", each from its own
             * branch, so changing it for one language leaves the others as they are.
             */
            val primaryLabel: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
          Principal
          """
                    SupportedLanguage.FR ->
                        """
          Principal
          """
                    SupportedLanguage.IT ->
                        """
          Principale
          """
                    SupportedLanguage.JA ->
                        """
          プライマリー
          """
                    SupportedLanguage.DE ->
                        """
          Primär
          """
                    SupportedLanguage.NL ->
                        """
          Primair
          """
                    SupportedLanguage.PTBR ->
                        """
          Principal
          """
                    else ->
                        """
          Primary
          """
                }.trimIndent()

            /**
             * Texts for choosing association labels: titles for editing and adding, a header
             * sentence naming both records, an instruction line and the EmptyState pair.
             */
            object Labels {
                // The English branch capitalises Labels ("Edit Labels"), unlike the sentence-case
                // Overflow.editLabel.
                val editTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Editar etiquetas
              """
                        SupportedLanguage.FR ->
                            """
              Modifier des libellés
              """
                        SupportedLanguage.IT ->
                            """
              Modifica etichette
              """
                        SupportedLanguage.JA ->
                            """
              ラベルを編集
              """
                        SupportedLanguage.DE ->
                            """
              Label bearbeiten
              """
                        SupportedLanguage.NL ->
                            """
              Labels bewerken
              """
                        SupportedLanguage.PTBR ->
                            """
              Editar rótulos
              """
                        else ->
                            """
              Edit Labels
              """
                    }.trimIndent()

                val addTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Agregar etiquetas
              """
                        SupportedLanguage.FR ->
                            """
              Ajouter des libellés
              """
                        SupportedLanguage.IT ->
                            """
              Aggiungi etichette
              """
                        SupportedLanguage.JA ->
                            """
              ラベルを追加
              """
                        SupportedLanguage.DE ->
                            """
              Labels hinzufügen
              """
                        SupportedLanguage.NL ->
                            """
              Labels toevoegen
              """
                        SupportedLanguage.PTBR ->
                            """
              Adicionar rótulos
              """
                        else ->
                            """
              Add Labels
              """
                    }.trimIndent()

                // Parameter order is (associationDisplayName, recordDisplayName), but every branch
                // names recordDisplayName first: header("Alpha", "Beta") gives "Choose how Beta is
                // associated with Alpha". PTBR adds "este" before the association name.
                fun header(
                    associationDisplayName: String,
                    recordDisplayName: String
                ): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Elige cómo $recordDisplayName se asocia con $associationDisplayName
            """
                    SupportedLanguage.FR ->
                        """
            Choisir comment $recordDisplayName est associé à $associationDisplayName
            """
                    SupportedLanguage.IT ->
                        """
            Scegli come associare $recordDisplayName a $associationDisplayName
            """
                    // Both references are braced because each is followed directly by Japanese
                    // text; "Betaを" would otherwise not resolve.
                    SupportedLanguage.JA ->
                        """
            ${recordDisplayName}を${associationDisplayName}に関連付ける方法を選択
            """
                    SupportedLanguage.DE ->
                        """
            Wählen Sie aus, wie $recordDisplayName $associationDisplayName zugeordnet wird
            """
                    SupportedLanguage.NL ->
                        """
            Kies hoe $recordDisplayName aan $associationDisplayName gekoppeld wordt
            """
                    SupportedLanguage.PTBR ->
                        """
            Escolha como $recordDisplayName é associado a este $associationDisplayName
            """
                    else ->
                        """
            Choose how $recordDisplayName is associated with $associationDisplayName
            """
                }.trimIndent()

                // Fixed sentence with no parameters, returned per language exactly as written
                // between the raw-string lines.
                val instruction: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Puedes personalizar las etiquetas que ves aquí desde tu escritorio
              """
                        SupportedLanguage.FR ->
                            """
              Vous pouvez personnaliser les libellés que vous voyez ici depuis votre bureau.
              """
                        SupportedLanguage.IT ->
                            """
              Puoi personalizzare le etichette che visualizzi qui dal tuo desktop
              """
                        SupportedLanguage.JA ->
                            """
              デスクトップからここに表示されるラベルをカスタマイズできます
              """
                        SupportedLanguage.DE ->
                            """
              Sie können die hier angezeigten Label von Ihrem Desktop aus anpassen.
              """
                        SupportedLanguage.NL ->
                            """
              Je kunt de labels die je hier ziet, aanpassen op je desktop
              """
                        SupportedLanguage.PTBR ->
                            """
              Você pode personalizar os rótulos mostrados aqui em sua área de trabalho
              """
                        else ->
                            """
              You can customize the labels you see here from your desktop
              """
                    }.trimIndent()

                // Title and body for the case with no association labels: title is the short
                // heading, body the longer sentence.
                object EmptyState {
                    // Raw string whose text ends with a full stop in every branch; trimIndent
                    // leaves the punctuation as written.
                    val body: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
              Crea etiquetas de asociación en el escritorio para comenzar.
              """
                            SupportedLanguage.FR ->
                                """
              Créez des associations de libellés sur le bureau pour commencer.
              """
                            SupportedLanguage.IT ->
                                """
              Crea etichette di associazione sul desktop per iniziare.
              """
                            SupportedLanguage.JA ->
                                """
              デスクトップでラベル関連付けを作成して開始しましょう。
              """
                            SupportedLanguage.DE ->
                                """
              Erstellen Sie Label-Zuordnungen auf dem Desktop, um loszulegen.
              """
                            SupportedLanguage.NL ->
                                """
              Maak labelkoppelingen op je desktop om aan de slag te gaan.
              """
                            SupportedLanguage.PTBR ->
                                """
              Crie associações de rótulos na área de trabalho para começar.
              """
                            else ->
                                """
              Create label associations on desktop to get started.
              """
                        }.trimIndent()

                    // Heading with no closing punctuation in any branch.
                    val title: String
                        get() = when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
              No hay etiquetas de asociación
              """
                            SupportedLanguage.FR ->
                                """
              Aucun libellé d'association
              """
                            SupportedLanguage.IT ->
                                """
              Nessuna etichetta di associazione
              """
                            SupportedLanguage.JA ->
                                """
              関連付けラベルがありません
              """
                            SupportedLanguage.DE ->
                                """
              Keine Zuordnungs-Label
              """
                            SupportedLanguage.NL ->
                                """
              Geen koppelingslabels
              """
                            SupportedLanguage.PTBR ->
                                """
              Sem rótulos de associação
              """
                            else ->
                                """
              No association labels
              """
                        }.trimIndent()
                }
            }

            /**
             * Texts for confirming a new primary association: title, message, confirm-button label
             * and failure text.
             */
            object SetPrimary {
                /**
                 * A question in every branch; ES opens with ¿ and JA ends with the full-width "？".
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              ¿Convertir en principal?
              """
                        SupportedLanguage.FR -> "Définir comme principal\u00a0?"
                        SupportedLanguage.IT ->
                            """
              Impostare come principale?
              """
                        SupportedLanguage.JA ->
                            """
              プライマリーにしますか？
              """
                        SupportedLanguage.DE ->
                            """
              Als primären Datensatz festlegen?
              """
                        SupportedLanguage.NL ->
                            """
              Primair maken?
              """
                        SupportedLanguage.PTBR ->
                            """
              Tornar principal?
              """
                        else ->
                            """
              Make primary?
              """
                    }.trimIndent()

                /**
                 * Parameter order is (associationDisplayName, oldPrimaryAssociation,
                 * recordTypeTo), while English reads association, type, then old primary:
                 * message("Beta", "Alpha", "company") gives "Make Beta the primary company,
                 * replacing Alpha". The three values are easy to swap at a call site and would
                 * still produce a grammatical sentence.
                 */
                fun message(
                    associationDisplayName: String,
                    oldPrimaryAssociation: String,
                    recordTypeTo: String
                ): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Convertir $associationDisplayName en el $recordTypeTo principal, reemplazando $oldPrimaryAssociation
            """
                    SupportedLanguage.FR ->
                        """
            Faire de $associationDisplayName le $recordTypeTo principal à la place de $oldPrimaryAssociation
            """
                    SupportedLanguage.IT ->
                        """
            Imposta l'associazione $associationDisplayName come $recordTypeTo principale, sostituendo $oldPrimaryAssociation
            """
                    SupportedLanguage.JA ->
                        """
            ${associationDisplayName}をプライマリーの${recordTypeTo}にして、${oldPrimaryAssociation}から置き換えます
            """
                    // The hyphen ends the reference, so the type joins the noun: ("Beta", "Alpha",
                    // "Unternehmen") gives "Beta als primären Unternehmen-Datensatz festlegen, der
                    // Alpha ersetzt".
                    SupportedLanguage.DE ->
                        """
            $associationDisplayName als primären $recordTypeTo-Datensatz festlegen, der $oldPrimaryAssociation ersetzt
            """
                    SupportedLanguage.NL ->
                        """
            Maak van $associationDisplayName de primaire $recordTypeTo, ter vervanging van $oldPrimaryAssociation
            """
                    SupportedLanguage.PTBR ->
                        """
            Tornar $associationDisplayName o principal $recordTypeTo, substituindo $oldPrimaryAssociation
            """
                    else ->
                        """
            Make $associationDisplayName the primary $recordTypeTo, replacing $oldPrimaryAssociation
            """
                }.trimIndent()

                /**
                 * The confirm label says "Update" rather than repeating the title's wording.
                 */
                val positiveButton: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Actualizar
              """
                        SupportedLanguage.FR ->
                            """
              Mettre à jour
              """
                        SupportedLanguage.IT ->
                            """
              Aggiorna
              """
                        SupportedLanguage.JA ->
                            """
              更新
              """
                        SupportedLanguage.DE ->
                            """
              Aktualisieren
              """
                        SupportedLanguage.NL ->
                            """
              Bijwerken
              """
                        SupportedLanguage.PTBR ->
                            """
              Atualizar
              """
                        else ->
                            """
              Update
              """
                    }.trimIndent()

                /**
                 * Fixed failure text with no record name or cause.
                 */
                val error: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Error al establecer como principal
              """
                        SupportedLanguage.FR ->
                            """
              Échec de la définition comme principal
              """
                        SupportedLanguage.IT ->
                            """
              Impossibile impostare l'elemento come principale
              """
                        SupportedLanguage.JA ->
                            """
              プライマリーに設定するのに失敗しました
              """
                        SupportedLanguage.DE ->
                            """
              Fehler beim Festlegen als primärer Datensatz
              """
                        SupportedLanguage.NL ->
                            """
              Instellen als primair mislukt
              """
                        SupportedLanguage.PTBR ->
                            """
              Não foi possível definir como principal
              """
                        else ->
                            """
              Failed to set as primary
              """
                    }.trimIndent()
            }

            /**
             * Search prompts for the four standard types; this object has no parameterised entry
             * for other types.
             */
            object SearchHint {
                /**
                 * Plural noun in every branch, matching Add.companies.
                 */
                val company: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Buscar empresas
              """
                        SupportedLanguage.FR ->
                            """
              Rechercher des entreprises
              """
                        SupportedLanguage.IT ->
                            """
              Cerca aziende
              """
                        SupportedLanguage.JA ->
                            """
              会社を検索
              """
                        SupportedLanguage.DE ->
                            """
              Unternehmen durchsuchen
              """
                        SupportedLanguage.NL ->
                            """
              Bedrijven zoeken
              """
                        SupportedLanguage.PTBR ->
                            """
              Pesquisar empresas
              """
                        else ->
                            """
              Search companies
              """
                    }.trimIndent()

                /**
                 * JA keeps the katakana コンタクト used in the other contact entries.
                 */
                val contact: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Buscar contactos
              """
                        SupportedLanguage.FR ->
                            """
              Rechercher des contacts
              """
                        SupportedLanguage.IT ->
                            """
              Cerca contatti
              """
                        SupportedLanguage.JA ->
                            """
              コンタクトを検索
              """
                        SupportedLanguage.DE ->
                            """
              Kontakte durchsuchen
              """
                        SupportedLanguage.NL ->
                            """
              Contactpersonen zoeken
              """
                        SupportedLanguage.PTBR ->
                            """
              Pesquisar contatos
              """
                        else ->
                            """
              Search contacts
              """
                    }.trimIndent()

                /**
                 * Same per-language deal noun as View.deals and Add.deal.
                 */
                val deal: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Buscar negocios
              """
                        SupportedLanguage.FR ->
                            """
              Rechercher des transactions
              """
                        SupportedLanguage.IT ->
                            """
              Cerca offerte
              """
                        SupportedLanguage.JA ->
                            """
              取引を検索
              """
                        SupportedLanguage.DE ->
                            """
              Deals durchsuchen
              """
                        SupportedLanguage.NL ->
                            """
              Deals zoeken
              """
                        SupportedLanguage.PTBR ->
                            """
              Pesquisar negócios
              """
                        else ->
                            """
              Search deals
              """
                    }.trimIndent()

                /**
                 * PTBR uses tíquetes, in line with the other PTBR ticket entries.
                 */
                val ticket: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Buscar tickets
              """
                        SupportedLanguage.FR ->
                            """
              Rechercher des tickets
              """
                        SupportedLanguage.IT ->
                            """
              Cerca ticket
              """
                        SupportedLanguage.JA ->
                            """
              チケットを検索
              """
                        SupportedLanguage.DE ->
                            """
              Tickets durchsuchen
              """
                        SupportedLanguage.NL ->
                            """
              Tickets zoeken
              """
                        SupportedLanguage.PTBR ->
                            """
              Pesquisar tíquetes
              """
                        else ->
                            """
              Search tickets
              """
                    }.trimIndent()
            }

            /**
             * Titles, a navigation label and banner or warning sentences for choosing or replacing
             * the primary association.
             */
            object Primary {
                /**
                 * Separate literal whose texts repeat Overflow.removePrimary in every branch.
                 */
                val changePrimaryTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Cambiar principal
              """
                        SupportedLanguage.FR ->
                            """
              Modifier l'élément principal
              """
                        SupportedLanguage.IT ->
                            """
              Trasforma in principale
              """
                        SupportedLanguage.JA ->
                            """
              プライマリーを変更
              """
                        SupportedLanguage.DE ->
                            """
              Primären Datensatz ändern
              """
                        SupportedLanguage.NL ->
                            """
              Primair wijzigen
              """
                        SupportedLanguage.PTBR ->
                            """
              Alterar principal
              """
                        else ->
                            """
              Change primary
              """
                    }.trimIndent()

                /**
                 * Title for the initial choice; changePrimaryTitle above holds the wording for
                 * switching an existing primary.
                 */
                val choosePrimaryTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Elegir principal
              """
                        SupportedLanguage.FR ->
                            """
              Sélectionner un élément principal
              """
                        SupportedLanguage.IT ->
                            """
              Scegli principale
              """
                        SupportedLanguage.JA ->
                            """
              プライマリーを選択
              """
                        SupportedLanguage.DE ->
                            """
              Primären Datensatz auswählen
              """
                        SupportedLanguage.NL ->
                            """
              Primair kiezen
              """
                        SupportedLanguage.PTBR ->
                            """
              Escolher principal
              """
                        else ->
                            """
              Choose primary
              """
                    }.trimIndent()

                /**
                 * Its texts are removal wording ("Remove association"), the same in every branch
                 * as Overflow.removeAssociation.
                 */
                val chooseReplacementPrimaryTitle: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Eliminar asociación
              """
                        SupportedLanguage.FR ->
                            """
              Supprimer l'association
              """
                        SupportedLanguage.IT ->
                            """
              Rimuovi associazione
              """
                        SupportedLanguage.JA ->
                            """
              関連付けを削除
              """
                        SupportedLanguage.DE ->
                            """
              Zuordnung entfernen
              """
                        SupportedLanguage.NL ->
                            """
              Koppeling verwijderen
              """
                        SupportedLanguage.PTBR ->
                            """
              Remover associação
              """
                        else ->
                            """
              Remove association
              """
                    }.trimIndent()

                /**
                 * FR uses "fiche d'informations" for record, the same term as in
                 * preventRemoveInvertedMessage below.
                 */
                val goToRecord: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
              Ir a registro
              """
                        SupportedLanguage.FR ->
                            """
              Accéder à la fiche d'informations
              """
                        SupportedLanguage.IT ->
                            """
              Vai al record
              """
                        SupportedLanguage.JA ->
                            """
              レコードに移動
              """
                        SupportedLanguage.DE ->
                            """
              Zum Datensatz
              """
                        SupportedLanguage.NL ->
                            """
              Naar record gaan
              """
                        SupportedLanguage.PTBR ->
                            """
              Ir para o registro
              """
                        else ->
                            """
              Go to record
              """
                    }.trimIndent()

                /**
                 * Like the other two banner functions, it takes (recordDisplayName, recordTypeTo),
                 * but the sentence names recordTypeTo first: bannerMessage("Beta", "company")
                 * gives "Choose a primary company for Beta". The shared signature lets a caller
                 * switch between the three banners without reordering arguments.
                 */
                fun bannerMessage(recordDisplayName: String, recordTypeTo: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Elige un $recordTypeTo principal para $recordDisplayName
            """
                    SupportedLanguage.FR ->
                        """
            Sélectionner un $recordTypeTo principal pour $recordDisplayName
            """
                    SupportedLanguage.IT ->
                        """
            Scegli un nuovo elemento $recordTypeTo principale per $recordDisplayName
            """
                    SupportedLanguage.JA ->
                        """
            ${recordDisplayName}のプライマリー${recordTypeTo}を選択してください
            """
                    // The hyphen ends each reference, joining the value to the noun: ("Beta",
                    // "Unternehmen") gives "Primären Unternehmen-Datensatz für diesen
                    // Beta-Datensatz auswählen".
                    SupportedLanguage.DE ->
                        """
            Primären $recordTypeTo-Datensatz für diesen $recordDisplayName-Datensatz auswählen 
            """
                    SupportedLanguage.NL ->
                        """
            Kies een primair $recordTypeTo voor $recordDisplayName
            """
                    SupportedLanguage.PTBR ->
                        """
            Escolha um $recordTypeTo principal para $recordDisplayName
            """
                    else ->
                        """
            Choose a primary $recordTypeTo for $recordDisplayName
            """
                }.trimIndent()

                /**
                 * Differs from bannerMessage only by "another" or its equivalent (ES otro, DE
                 * Anderen, JA 別の): bannerReplacementSelectMessage("Beta", "company") gives "Choose
                 * another primary company for Beta".
                 */
                fun bannerReplacementSelectMessage(recordDisplayName: String, recordTypeTo: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Elige otro $recordTypeTo principal para $recordDisplayName
            """
                    SupportedLanguage.FR ->
                        """
            Sélectionner un autre $recordTypeTo principal pour $recordDisplayName
            """
                    SupportedLanguage.IT ->
                        """
            Scegli un altro elemento $recordTypeTo principale per $recordDisplayName
            """
                    SupportedLanguage.JA ->
                        """
            ${recordDisplayName}の別のプライマリー${recordTypeTo}を選択してください
            """
                    SupportedLanguage.DE ->
                        """
            Anderen primären $recordTypeTo-Datensatz für diesen $recordDisplayName-Datensatz auswählen 
            """
                    SupportedLanguage.NL ->
                        """
            Kies een ander primair $recordTypeTo voor $recordDisplayName
            """
                    SupportedLanguage.PTBR ->
                        """
            Escolha outro $recordTypeTo principal para $recordDisplayName
            """
                    else ->
                        """
            Choose another primary $recordTypeTo for $recordDisplayName
            """
                }.trimIndent()

                /**
                 * Here recordDisplayName is the record about to be removed:
                 * bannerReplacementRemoveMessage("Beta", "company") gives "Choose a new primary
                 * company before removing Beta".
                 */
                fun bannerReplacementRemoveMessage(recordDisplayName: String, recordTypeTo: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            Elige un nuevo $recordTypeTo principal antes de eliminar $recordDisplayName
            """
                    SupportedLanguage.FR ->
                        """
            Choisir un nouveau $recordTypeTo principal avant de supprimer $recordDisplayName
            """
                    SupportedLanguage.IT ->
                        """
            Scegli un nuovo elemento $recordTypeTo principale prima di rimuovere $recordDisplayName
            """
                    SupportedLanguage.JA ->
                        """
            ${recordDisplayName}を削除する前に新しいプライマリーの${recordTypeTo}を選択してください
            """
                    SupportedLanguage.DE ->
                        """
            Neuen primären $recordTypeTo-Datensatz vor dem Entfernen von $recordDisplayName auswählen 
            """
                    SupportedLanguage.NL ->
                        """
            Kies een nieuwe primaire $recordTypeTo voordat je $recordDisplayName verwijdert
            """
                    SupportedLanguage.PTBR ->
                        """
            Escolher um novo $recordTypeTo principal antes de remover $recordDisplayName
            """
                    else ->
                        """
            Choose a new primary $recordTypeTo before removing $recordDisplayName
            """
                }.trimIndent()

                /**
                 * Two sentences in one single-line raw string, so trimIndent returns them on one
                 * line; recordDisplayName is used twice in every branch. The type word "company"
                 * is fixed text, not a parameter. In English the apostrophe ends the reference:
                 * ("Alpha", "Beta") gives "Alpha is listed as Beta's primary company. To remove
                 * the association, go to Beta's record and remove the company."
                 */
                fun preventRemoveInvertedMessage(associationDisplayName: String, recordDisplayName: String): String = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
            $associationDisplayName aparece como la empresa principal de $recordDisplayName. Para eliminar la asociación, ve al registro de $recordDisplayName y elimina la empresa.
            """
                    SupportedLanguage.FR ->
                        """
            $associationDisplayName apparaît en tant qu'entreprise principale de $recordDisplayName. Pour supprimer l'association, accédez à la fiche d'informations de $recordDisplayName et supprimez l'entreprise.
            """
                    SupportedLanguage.IT ->
                        """
            $associationDisplayName è elencata come azienda principale di $recordDisplayName. Per rimuovere questa associazione, vai al record di $recordDisplayName e rimuovi l'azienda.
            """
                    // All three references need braces because each is followed directly by
                    // Japanese text; without them the names would run into the surrounding
                    // characters and not resolve.
                    SupportedLanguage.JA ->
                        """
            ${associationDisplayName}は${recordDisplayName}のプライマリー会社としてリストされています。関連付けを削除するには、${recordDisplayName}のレコードに移動して会社を削除してください。
            """
                    SupportedLanguage.DE ->
                        """
            $associationDisplayName wird als primäres Unternehmen von $recordDisplayName aufgeführt. Um die Zuordnung zu entfernen, gehen Sie zum Datensatz von $recordDisplayName und entfernen Sie das Unternehmen.
            """
                    SupportedLanguage.NL ->
                        """
            $associationDisplayName staat vermeld als het primaire bedrijf van $recordDisplayName. Voor het verwijderen van deze koppeling ga je naar de record van $recordDisplayName en verwijder je het bedrijf.
            """
                    SupportedLanguage.PTBR ->
                        """
            $associationDisplayName é listada como empresa principal de $recordDisplayName. Para remover a associação, vá para o registro de $recordDisplayName e remova a empresa.
            """
                    else ->
                        """
            $associationDisplayName is listed as $recordDisplayName's primary company. To remove the association, go to $recordDisplayName's record and remove the company.
            """
                }.trimIndent()
            }
        }
    }
}
