/*
 * Supplies the user-facing text for CRM property, contact, ticket, company, deal and custom object
 * screens, in one of eight translations chosen at read time. Every getter and function runs a
 * `when` over `currentLanguage` on each call, so nothing is cached and a language change shows up
 * on the next read. Any value without its own branch, English included, falls to the `else` text.
 * Most entries are strings padded with a leading newline and trailing indentation, and
 * `trimIndent()` strips those blank edge lines and the shared indent, so callers get one unpadded
 * line. Functions splice caller-supplied strings into the text before trimming, so those values
 * pass through `trimIndent()` too.
 */
package com.hubspot.android.crm.properties

/**
 * Singleton namespace with no fields of its own. The nested objects only group members, so call
 * sites read `LocalizedStrings.Crm.Properties.<name>`, and every result depends only on
 * `currentLanguage` and the arguments.
 */
object LocalizedStrings {
    object Crm {
        /**
         * Each member pairs a `when` over the same language values with an `else` fallback. Adding
         * a language means adding a branch to every member, and any member left without that
         * branch quietly returns the `else` text for it.
         */
        object Properties {

            /**
             * Computed property with no backing field, so the getter runs on every read. The
             * branches are left untrimmed, and the single `trimIndent()` at the return handles
             * whichever one was chosen.
             */
            val loadError: String
                get() {
                    // Each raw literal holds a blank first line, the indented sentence and a last
                    // line of spaces only. Until it is trimmed, the value carries those edge lines
                    // and the indent.
                    val propertiesLoadError =
                        when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
                        Hubo un error al cargar estas propiedades. Inténtalo de nuevo.
                        """
                            SupportedLanguage.FR ->
                                """
                        Une erreur est survenue lors du chargement de ces propriétés. Veuillez réessayer.
                        """
                            SupportedLanguage.DE ->
                                """
                        Beim Laden dieser Eigenschaften ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
                        """
                            SupportedLanguage.IT ->
                                """
                        Si è verificato un errore durante il caricamento di queste proprietà. Riprova.
                        """
                            SupportedLanguage.NL ->
                                """
                        Er is een fout opgetreden bij het laden van deze eigenschappen. Probeer het opnieuw.
                        """
                            SupportedLanguage.JA ->
                                """
                        プロパティーの読み込みでエラーが発生しました。もう一度お試しください。
                        """
                            SupportedLanguage.PTBR ->
                                """
                        Ocorreu um erro ao carregar essas propriedades. Tente novamente.
                        """
                            else ->
                                """
                        There was an error loading these properties. Please try again.
                        """
                        }
                    // `trimIndent()` drops the blank first and last lines and removes the indent
                    // of the remaining line, leaving just the sentence. Returning the local
                    // untrimmed would hand callers a leading newline and trailing spaces.
                    return propertiesLoadError.trimIndent()
                }

            /**
             * Same shape as `loadError`: untrimmed branches and one trim at the return.
             */
            val noSearchPropertiesFoundTitle: String
                get() {
                    // The local shares the property's name and shadows it inside the getter, so
                    // the later return reads this local instead of calling the getter again.
                    val noSearchPropertiesFoundTitle =
                        when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
                        No hay propiedades que coincidan con tu búsqueda.
                        """
                            SupportedLanguage.FR ->
                                """
                        Aucune propriété ne correspond à votre recherche.
                        """
                            SupportedLanguage.DE ->
                                """
                        Keine Eigenschaften entsprechen Ihrer Suche.
                        """
                            SupportedLanguage.IT ->
                                """
                        Nessuna proprietà corrisponde alla ricerca.
                        """
                            SupportedLanguage.NL ->
                                """
                        Er zijn geen eigenschappen die overeen komen met jouw zoekopdracht.
                        """
                            SupportedLanguage.JA ->
                                """
                        検索に一致するプロパティーがありません。
                        """
                            SupportedLanguage.PTBR ->
                                """
                        Nenhuma propriedade corresponde à sua pesquisa.
                        """
                            else ->
                                """
                        No properties match your search.
                        """
                        }
                    return noSearchPropertiesFoundTitle.trimIndent()
                }

            /**
             * Same untrimmed-branches pattern, and the local again shadows the property name, so
             * there is no recursion.
             */
            val noSearchPropertiesFoundMessage: String
                get() {
                    val noSearchPropertiesFoundMessage =
                        when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
                        Intenta otra ortografía o un nombre de propiedad diferente.
                        """
                            SupportedLanguage.FR ->
                                """
                        Essayez une autre orthographe ou un nom de propriété différent.
                        """
                            SupportedLanguage.DE ->
                                """
                        Versuchen Sie es mit einer anderen Schreibweise oder einem anderen Eigenschaftsnamen.
                        """
                            SupportedLanguage.IT ->
                                """
                        Prova un'altra ortografia o un nome di proprietà differente.
                        """
                            SupportedLanguage.NL ->
                                """
                        Probeer een andere spelling of een andere eigenschapsnaam.
                        """
                            SupportedLanguage.JA ->
                                """
                        スペルを修正するか、異なるプロパティー名をお試しください。
                        """
                            // This literal is indented less than its siblings, and its closing
                            // quotes sit at another column. The result is the same clean sentence,
                            // because `trimIndent()` measures indentation within each string, not
                            // across branches.
                            SupportedLanguage.PTBR ->
                                """
                    Tente outro termo ou um nome de propriedade diferente.
                """
                            else ->
                                """
                        Try another spelling or a different property name.
                        """
                        }
                    // One trim covers all eight branches, including the PTBR one with its
                    // different layout.
                    return noSearchPropertiesFoundMessage.trimIndent()
                }

            /**
             * Unlike the getters above, each branch trims its own literal, so the `when` already
             * yields finished text and the return passes it through unchanged.
             */
            val invalidEmailFieldError: String
                get() {
                    // The closing quotes sit left of the text, so the last line holds only spaces.
                    // `trimIndent()` removes it as a blank edge line and ignores it when finding
                    // the indent, which comes from the text line alone.
                    val invalidEmailErrorMessage =
                        when (currentLanguage) {
                            SupportedLanguage.ES ->
                                """
                                Este no es un correo electrónico válido
                            """.trimIndent()

                            SupportedLanguage.FR ->
                                """
                                Cet e-mail n'est pas valide
                            """.trimIndent()
                            SupportedLanguage.DE ->
                                """
                                Dies ist keine gültige E-Mail.
                            """.trimIndent()
                            SupportedLanguage.IT ->
                                """
                                E-mail non valida
                            """.trimIndent()
                            SupportedLanguage.NL ->
                                """
                                Dit is geen geldig e-mailadres
                            """.trimIndent()
                            SupportedLanguage.JA ->
                                """
                                これは有効なEメールではありません
                            """.trimIndent()
                            SupportedLanguage.PTBR ->
                                """
                                Este não é um e-mail válido
                            """.trimIndent()
                            else ->
                                """
                                This is not a valid email
                            """.trimIndent()
                        }
                    return invalidEmailErrorMessage
                }

            /**
             * Builds the required-fields message around a list the caller has already joined into
             * one string; the function adds no separators or quoting. Each branch is an escaped
             * string with a newline and ten spaces before the text and a newline plus ten spaces
             * after it. That matches the raw-literal layout, so one `trimIndent()` after the
             * `when` cleans whichever branch was picked.
             */
            fun setRequiredProperties(requiredFieldList: String): String {
                // Worked example: `requiredFieldList` = "Email, Phone" in English gives "\n
                // The following fields are required: Email, Phone\n          ", which trims to
                // "The following fields are required: Email, Phone". If the list itself holds a
                // newline followed by unindented text, the common indent becomes zero, so the ten
                // leading spaces of the first line remain.
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          Se requieren los siguientes campos: $requiredFieldList\n          "
                    SupportedLanguage.FR -> "\n          Les champs suivants sont requis\u00a0: $requiredFieldList\n          "
                    SupportedLanguage.DE -> "\n          Die folgenden Felder sind Pflichtfelder: $requiredFieldList\n          "
                    SupportedLanguage.IT -> "\n          Sono richiesti i seguenti campi: $requiredFieldList\n          "
                    SupportedLanguage.NL -> "\n          De volgende velden zijn vereist: $requiredFieldList\n          "
                    // The Japanese text uses a full-width colon with no space before the list.
                    SupportedLanguage.JA -> "\n          次のフィールドは必須です：$requiredFieldList\n          "
                    SupportedLanguage.PTBR -> "\n          Os seguintes campos são obrigatórios: $requiredFieldList\n          "
                    else -> "\n          The following fields are required: $requiredFieldList\n          "
                }.trimIndent()
            }

            /**
             * Expression-bodied getter: the `when` is the whole body, and each branch trims its
             * own literal, so no trim is needed after it.
             */
            val propertySearchHint: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
                        Buscar propiedades
                    """.trimIndent()

                    SupportedLanguage.FR ->
                        """
                        Rechercher des propriétés
                    """.trimIndent()

                    SupportedLanguage.DE ->
                        """
                        Nach Eigenschaften suchen
                    """.trimIndent()

                    SupportedLanguage.IT ->
                        """
                        Cerca proprietà
                    """.trimIndent()

                    SupportedLanguage.NL ->
                        """
                        Eigenschappen zoeken
                    """.trimIndent()

                    SupportedLanguage.JA ->
                        """
                        プロパティーを検索
                    """.trimIndent()

                    // Here the text shares a line with the closing quotes, so only the blank first
                    // line is dropped. The indent is measured from the text line itself, which
                    // yields "Pesquisar propriedades" with no padding and no trailing newline.
                    SupportedLanguage.PTBR ->
                        """
                                            Pesquisar propriedades""".trimIndent()
                    else ->
                        """
                        Search Properties
                    """.trimIndent()
                }

            /**
             * The count arrives as a String, so the caller controls number formatting. The
             * surrounding words are the same for any count; in English, "12" gives "12
             * properties".
             */
            fun countProperties(propertyCount: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          $propertyCount propiedades\n          "
                    SupportedLanguage.FR -> "\n          ${propertyCount}\u00a0propriétés\n          "
                    SupportedLanguage.DE -> "\n          $propertyCount Eigenschaften\n          "
                    SupportedLanguage.IT -> "\n          $propertyCount proprietà\n          "
                    SupportedLanguage.NL -> "\n          $propertyCount eigenschappen\n          "
                    // The braces are required here. Kotlin identifiers accept Unicode letters, so
                    // without braces the following characters would be read as part of the
                    // variable name.
                    SupportedLanguage.JA -> "\n          ${propertyCount}件のプロパティー\n          "
                    SupportedLanguage.PTBR -> "\n          $propertyCount propriedades\n          "
                    else -> "\n          $propertyCount properties\n          "
                }.trimIndent()
            }

            /**
             * The number of selected options is inserted as text; in English, "3" becomes "3
             * selected". Only the French branch adds an optional plural mark, and no branch varies
             * with the value.
             */
            fun countPropertyOptionsSelected(selectedCount: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          $selectedCount seleccionados\n          "
                    SupportedLanguage.FR -> "\n          $selectedCount sélectionné(s)\n          "
                    SupportedLanguage.DE -> "\n          $selectedCount ausgewählt\n          "
                    SupportedLanguage.IT -> "\n          $selectedCount selezionato\n          "
                    SupportedLanguage.NL -> "\n          $selectedCount geselecteerd\n          "
                    // Braces again keep the following characters out of the identifier; "2" yields
                    // "2件が選択されました".
                    SupportedLanguage.JA -> "\n          ${selectedCount}件が選択されました\n          "
                    SupportedLanguage.PTBR -> "\n          $selectedCount selecionado\n          "
                    else -> "\n          $selectedCount selected\n          "
                }.trimIndent()
            }

            /**
             * The caller passes the visible count first and the total second. For `filteredCount`
             * "3" and `propertyCount` "10", English gives "3 of 10 properties". Swapping the
             * arguments would read "10 of 3 properties".
             */
            fun countFilteredProperties(
                filteredCount: String,
                propertyCount: String
            ): String {
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          $filteredCount de $propertyCount propiedades\n          "
                    SupportedLanguage.FR -> "\n          ${filteredCount}\u00a0propri\u00e9t\u00e9s sur $propertyCount\n          "
                    SupportedLanguage.DE -> "\n          $filteredCount von $propertyCount Eigenschaften\n          "
                    SupportedLanguage.IT -> "\n          $filteredCount di $propertyCount proprietà\n          "
                    SupportedLanguage.NL -> "\n          $filteredCount van $propertyCount eigenschappen\n          "
                    // Japanese reverses the order so the total comes first; the same inputs give
                    // "10件中3件のプロパティー".
                    SupportedLanguage.JA -> "\n          ${propertyCount}件中${filteredCount}件のプロパティー\n          "
                    SupportedLanguage.PTBR -> "\n          $filteredCount de $propertyCount propriedades\n          "
                    else -> "\n          $filteredCount of $propertyCount properties\n          "
                }.trimIndent()
            }

            /**
             * Same pattern as `loadError`, but the closing quotes are indented less than the text.
             * The spaces-only last line is removed, and the text line sets the indent.
             */
            val readOnlyProperties: String
                get() {
                    val readOnlyPropertiesMessage =
                        when (currentLanguage) {
                            SupportedLanguage.ES -> """
                        Estas propiedades son de solo lectura.
                    """
                            SupportedLanguage.FR -> """
                        Ces propriétés sont en lecture seule.
                    """
                            SupportedLanguage.DE -> """
                        Diese Eigenschaften sind schreibgeschützt.
                    """
                            SupportedLanguage.IT -> """
                        Queste proprietà sono in sola lettura.
                    """
                            SupportedLanguage.NL -> """
                        Deze eigenschappen zijn alleen-lezen.
                    """
                            SupportedLanguage.JA -> """
                        これらのプロパティーは読み取り専用です。
                    """
                            SupportedLanguage.PTBR -> """
                        Essas propriedades são somente leitura.
                    """
                            else -> """
                        These properties are read-only.
                    """
                        }
                    return readOnlyPropertiesMessage.trimIndent()
                }

            /**
             * Word order differs by language: German, Dutch and Japanese put the name before the
             * verb, the others after it. Callers should therefore pass only the name, not a built
             * phrase. For "Email", English gives "Edit Email" and German "Email bearbeiten".
             */
            fun editProperty(propertyName: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          Editar $propertyName\n          "
                    SupportedLanguage.FR -> "\n          Modifier $propertyName\n          "
                    SupportedLanguage.DE -> "\n          $propertyName bearbeiten\n          "
                    SupportedLanguage.IT -> "\n          Modifica $propertyName\n          "
                    SupportedLanguage.NL -> "\n          $propertyName bewerken\n          "
                    SupportedLanguage.JA -> "\n          ${propertyName}を編集\n          "
                    SupportedLanguage.PTBR -> "\n          Editar $propertyName\n          "
                    else -> "\n          Edit $propertyName\n          "
                }.trimIndent()
            }

            /**
             * Same arrangement as `editProperty` with the delete verb. The name is inserted as
             * given and, like every interpolated value here, passes through `trimIndent()` along
             * with the template.
             */
            fun deleteProperty(propertyName: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          Eliminar $propertyName\n          "
                    SupportedLanguage.FR -> "\n          Supprimer $propertyName\n          "
                    SupportedLanguage.DE -> "\n          $propertyName löschen\n          "
                    SupportedLanguage.IT -> "\n          Elimina $propertyName\n          "
                    SupportedLanguage.NL -> "\n          $propertyName verwijderen\n          "
                    SupportedLanguage.JA -> "\n          ${propertyName}を削除\n          "
                    SupportedLanguage.PTBR -> "\n          Excluir $propertyName\n          "
                    else -> "\n          Delete $propertyName\n          "
                }.trimIndent()
            }

            /**
             * Builds a title around a name. Most languages put a phrase before the name, while
             * Japanese adds a suffix after it. A name "N" gives "About N" in English.
             */
            fun editPropertyFormTitle(name: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.ES -> "\n          Acerca de $name\n          "
                    SupportedLanguage.FR -> "\n          À propos de $name\n          "
                    SupportedLanguage.DE -> "\n          Über $name\n          "
                    SupportedLanguage.IT -> "\n          Informazioni su $name\n          "
                    SupportedLanguage.NL -> "\n          Over $name\n          "
                    SupportedLanguage.JA -> "\n          ${name}さんについて\n          "
                    SupportedLanguage.PTBR -> "\n          Sobre $name\n          "
                    else -> "\n          About $name\n          "
                }.trimIndent()
            }

            /**
             * Fixed titles from here on take no arguments. Each getter rebuilds and trims its
             * string on every read, so a caller that stores the result keeps the old language's
             * text after a switch.
             */
            val editContactTitle: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Editar contacto\n          "
                        SupportedLanguage.FR -> "\n          Modifier le contact\n          "
                        SupportedLanguage.DE -> "\n          Kontakt bearbeiten\n          "
                        SupportedLanguage.IT -> "\n          Modifica contatto\n          "
                        SupportedLanguage.NL -> "\n          Contactpersoon bijwerken\n          "
                        SupportedLanguage.JA -> "\n          コンタクトを編集\n          "
                        SupportedLanguage.PTBR -> "\n          Editar contato\n          "
                        else -> "\n          Edit Contact\n          "
                    }.trimIndent()
                }

            /**
             * Same ten-space padded escaped string, trimmed to the bare label.
             */
            val deleteContact: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Eliminar contacto\n          "
                        SupportedLanguage.FR -> "\n          Supprimer le contact\n          "
                        SupportedLanguage.DE -> "\n          Kontakt löschen\n          "
                        SupportedLanguage.IT -> "\n          Elimina contatto\n          "
                        SupportedLanguage.NL -> "\n          Contactpersoon verwijderen\n          "
                        SupportedLanguage.JA -> "\n          コンタクトを削除\n          "
                        SupportedLanguage.PTBR -> "\n          Excluir contato\n          "
                        else -> "\n          Delete Contact\n          "
                    }.trimIndent()
                }

            /**
             * Fixed error sentence per language. It takes no argument, so it never includes
             * details of why the delete failed.
             */
            val deleteContactError: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Se produjo un error al eliminar este contacto. Inténtalo nuevamente.\n          "
                        SupportedLanguage.FR -> "\n          Une erreur est survenue lors de la suppression de ce contact. Veuillez réessayer.\n          "
                        SupportedLanguage.DE -> "\n          Beim Löschen dieses Kontakts ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.\n          "
                        SupportedLanguage.IT -> "\n          Si è verificato un errore durante l'eliminazione di questo contatto. Riprova.\n          "
                        SupportedLanguage.NL -> "\n          Er is een fout opgetreden bij het verwijderen van deze contactpersoon. Probeer het opnieuw.\n          "
                        SupportedLanguage.JA -> "\n          このコンタクトの削除でエラーが発生しました。もう一度お試しください。\n          "
                        SupportedLanguage.PTBR -> "\n          Ocorreu um erro ao excluir este contato. Tente novamente.\n          "
                        else -> "\n          There was an error deleting this contact. Please try again.\n          "
                    }.trimIndent()
                }

            /**
             * Save-failure message with no parameters, so it never names the property or value
             * that failed to save.
             */
            val updateError: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Se produjo un error al guardar tus propiedades. Inténtalo de nuevo.\n          "
                        SupportedLanguage.FR -> "\n          Une erreur est survenue lors de l'enregistrement des propriétés. Veuillez réessayer ultérieurement.\n          "
                        SupportedLanguage.DE -> "\n          Beim Speichern der Eigenschaften ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.\n          "
                        SupportedLanguage.IT -> "\n          Si è verificato un errore durante il salvataggio della proprietà. Riprova a breve.\n          "
                        SupportedLanguage.NL -> "\n          Er is een fout opgetreden bij het opslaan van de eigenschappen. Probeer het binnenkort opnieuw.\n          "
                        SupportedLanguage.JA -> "\n          プロパティーの保存でエラーが発生しました。しばらく待ってからもう一度お試しください。\n          "
                        SupportedLanguage.PTBR -> "\n          Ocorreu um erro ao salvar propriedades. Tente novamente em breve.\n          "
                        else -> "\n          There was an error saving properties. Please try again soon.\n          "
                    }.trimIndent()
                }

            /**
             * Ticket titles use the same padding-and-trim pattern as the contact ones. PTBR uses
             * its own word for ticket, while the other translations keep "ticket".
             */
            val editTicketTitle: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Editar ticket\n          "
                        SupportedLanguage.FR -> "\n          Modifier le ticket\n          "
                        SupportedLanguage.DE -> "\n          Ticket bearbeiten\n          "
                        SupportedLanguage.IT -> "\n          Modifica ticket\n          "
                        SupportedLanguage.NL -> "\n          Ticket bewerken\n          "
                        SupportedLanguage.JA -> "\n          チケットを編集\n          "
                        SupportedLanguage.PTBR -> "\n          Editar tíquete\n          "
                        else -> "\n          Edit Ticket\n          "
                    }.trimIndent()
                }

            /**
             * Escaped-string label; in ES, "\n          Eliminar ticket\n          " trims to
             * "Eliminar ticket".
             */
            val deleteTicket: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Eliminar ticket\n          "
                        SupportedLanguage.FR -> "\n          Supprimer le ticket\n          "
                        SupportedLanguage.DE -> "\n          Ticket löschen\n          "
                        SupportedLanguage.IT -> "\n          Elimina ticket\n          "
                        SupportedLanguage.NL -> "\n          Ticket verwijderen\n          "
                        SupportedLanguage.JA -> "\n          チケットを削除\n          "
                        SupportedLanguage.PTBR -> "\n          Excluir tíquete\n          "
                        else -> "\n          Delete Ticket\n          "
                    }.trimIndent()
                }

            /**
             * One fixed sentence per language for a failed ticket delete, trimmed like the contact
             * error above.
             */
            val deleteTicketError: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Se produjo un error al eliminar este ticket. Inténtalo nuevamente.\n          "
                        SupportedLanguage.FR -> "\n          Une erreur est survenue lors de la suppression de ce ticket. Veuillez réessayer.\n          "
                        SupportedLanguage.DE -> "\n          Beim Löschen dieses Tickets ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.\n          "
                        SupportedLanguage.IT -> "\n          Si è verificato un errore durante l'eliminazione di questo ticket. Riprova.\n          "
                        SupportedLanguage.NL -> "\n          Er is een fout opgetreden bij het verwijderen van dit ticket. Probeer het opnieuw.\n          "
                        SupportedLanguage.JA -> "\n          このチケットの削除でエラーが発生しました。もう一度お試しください。\n          "
                        SupportedLanguage.PTBR -> "\n          Ocorreu um erro ao excluir este tíquete. Tente novamente.\n          "
                        else -> "\n          There was an error deleting this ticket. Please try again.\n          "
                    }.trimIndent()
                }

            /**
             * Ticket move title, built the same way as the edit and delete ticket titles.
             */
            val moveTicketTitle: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Mover ticket\n          "
                        SupportedLanguage.FR -> "\n          Déplacer le ticket\n          "
                        SupportedLanguage.DE -> "\n          Ticket verschieben\n          "
                        SupportedLanguage.IT -> "\n          Sposta ticket\n          "
                        SupportedLanguage.NL -> "\n          Ticket verplaatsen\n          "
                        SupportedLanguage.JA -> "\n          チケットを移動\n          "
                        SupportedLanguage.PTBR -> "\n          Mover tíquete\n          "
                        else -> "\n          Move Ticket\n          "
                    }.trimIndent()
                }

            val editCompanyTitle: String
                get() {
                    return when (currentLanguage) {
                        // ES and PTBR share one branch because their text is identical. Giving
                        // PTBR different wording needs a separate branch; otherwise both keep the
                        // same string.
                        SupportedLanguage.ES,
                        SupportedLanguage.PTBR -> "\n          Editar empresa\n          "
                        SupportedLanguage.FR -> "\n          Modifier l'entreprise\n          "
                        SupportedLanguage.DE -> "\n          Unternehmen bearbeiten\n          "
                        SupportedLanguage.IT -> "\n          Modifica azienda\n          "
                        SupportedLanguage.NL -> "\n          Bedrijf bewerken\n          "
                        SupportedLanguage.JA -> "\n          会社を編集\n          "
                        else -> "\n          Edit Company\n          "
                    }.trimIndent()
                }

            /**
             * Uses the same shared ES/PTBR branch as `editCompanyTitle`.
             */
            val moveCustomObjectTitle: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES,
                        SupportedLanguage.PTBR -> "\n          Mover objeto\n          "
                        SupportedLanguage.FR -> "\n          Déplacer l'objet\n          "
                        SupportedLanguage.DE -> "\n          Objekt verschieben\n          "
                        SupportedLanguage.IT -> "\n          Sposta oggetto\n          "
                        SupportedLanguage.NL -> "\n          Object verplaatsen\n          "
                        SupportedLanguage.JA -> "\n          オブジェクトを移動\n          "
                        else -> "\n          Move Object\n          "
                    }.trimIndent()
                }

            /**
             * ES and PTBR again share one branch. Other languages get separate entries that match
             * the wording of `moveCustomObjectTitle`.
             */
            val editCustomObjectTitle: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES,
                        SupportedLanguage.PTBR -> "\n          Editar objeto\n          "
                        SupportedLanguage.FR -> "\n          Modifier l'objet\n          "
                        SupportedLanguage.DE -> "\n          Objekt bearbeiten\n          "
                        SupportedLanguage.IT -> "\n          Modifica oggetto\n          "
                        SupportedLanguage.NL -> "\n          Object bewerken\n          "
                        SupportedLanguage.JA -> "\n          オブジェクトを編集\n          "
                        else -> "\n          Edit Object\n          "
                    }.trimIndent()
                }

            /**
             * Deal titles keep a separate PTBR branch, unlike the object and company titles above
             * that merge it with ES.
             */
            val moveDealTitle: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Mover negocio\n          "
                        SupportedLanguage.FR -> "\n          Déplacer la transaction\n          "
                        SupportedLanguage.DE -> "\n          Deal verschieben\n          "
                        SupportedLanguage.IT -> "\n          Sposta offerta\n          "
                        SupportedLanguage.NL -> "\n          Deal verplaatsen\n          "
                        SupportedLanguage.JA -> "\n          取引を移動\n          "
                        SupportedLanguage.PTBR -> "\n          Mover negócio\n          "
                        else -> "\n          Move Deal\n          "
                    }.trimIndent()
                }

            /**
             * Two-level template: an inner `when` picks a one-line sentence with both names
             * inserted and trims it, and an outer raw string wraps it in a padded block that its
             * own `trimIndent()` strips. For `objectName` "T" and `stageName` "Closed" in English,
             * the result is "Before you can move T to Closed you will need to update the following
             * properties."
             */
            fun mustUpdateStageProperties(objectName: String, stageName: String): String {
                // The outer literal is a blank line, the inserted sentence at seven spaces of
                // indent, and a spaces-only line; the outer trim drops both edge lines and the
                // seven spaces. Without the inner `trimIndent()`, the inner blank edge lines would
                // land in the middle of the outer string and survive as a leading and trailing
                // newline.
                return """
      ${when (currentLanguage) {
          SupportedLanguage.ES -> """
              Para poder mover $objectName a $stageName, deberás actualizar las siguientes propiedades.
          """.trimIndent()
          SupportedLanguage.FR -> """
              Avant de pouvoir déplacer $objectName vers $stageName, vous devez mettre à jour les propriétés suivantes.
          """.trimIndent()
          SupportedLanguage.DE -> """
              Bevor Sie $objectName zu $stageName verschieben können, müssen Sie die folgenden Eigenschaften aktualisieren.
          """.trimIndent()
          SupportedLanguage.IT -> """
              Prima di poter spostare $objectName in $stageName, devi aggiornare le seguenti proprietà.
          """.trimIndent()
          SupportedLanguage.NL -> """
              Voordat je $objectName naar $stageName kunt verplaatsen, moet je de volgende eigenschappen bijwerken.
          """.trimIndent()
          SupportedLanguage.JA -> """
              ${objectName}を${stageName}に移動する前に、次のプロパティーを更新する必要があります
          """.trimIndent()
          SupportedLanguage.PTBR -> """
              Antes de poder mover $objectName para $stageName, você precisará atualizar essas propriedades.
          """.trimIndent()
          else -> """
              Before you can move $objectName to $stageName you will need to update the following properties.
          """.trimIndent()
      }}
    """.trimIndent()
            }

            /**
             * Same two-level layout as `mustUpdateStageProperties`, but with no arguments. The
             * inner trim yields the label, and the outer trim removes the wrapper's blank lines
             * and indent, so the uneven indentation of the branches does not reach the result.
             */
            val deleteDeal: String
                get() {
                    // The `when` sits inside the template expression, so the language is read each
                    // time the getter runs, not once when the object is first used.
                    return """
          ${when (currentLanguage) {
                        SupportedLanguage.ES -> """
                  Eliminar negocios
              """.trimIndent()
                        SupportedLanguage.FR -> """
                  Supprimer la transaction
              """.trimIndent()
                        SupportedLanguage.DE -> """
                  Deal löschen
              """.trimIndent()
                        SupportedLanguage.IT -> """
                  Elimina offerta
              """.trimIndent()
                        SupportedLanguage.NL -> """
                  Deal verwijderen
              """.trimIndent()
                        SupportedLanguage.JA -> """
                  取引を削除
              """.trimIndent()
                        SupportedLanguage.PTBR -> """
                  Excluir negócio
              """.trimIndent()
                        else -> """
                  Delete Deal
              """.trimIndent()
                    }}
        """.trimIndent()
                }

            /**
             * One sentence per language for a failed deal delete, shaped like the contact, ticket
             * and company delete errors and trimmed the same way.
             */
            val deleteDealError: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Se produjo un error al eliminar este negocio. Inténtalo de nuevo.\n          "
                        SupportedLanguage.FR -> "\n          Une erreur est survenue lors de la suppression de cette transaction. Veuillez réessayer.\n          "
                        SupportedLanguage.DE -> "\n          Beim Löschen dieses Deals ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.\n          "
                        SupportedLanguage.IT -> "\n          Si è verificato un errore durante l'eliminazione di questa offerta. Riprova.\n          "
                        SupportedLanguage.NL -> "\n          Er is een fout opgetreden bij het verwijderen van deze deal. Probeer het opnieuw.\n          "
                        SupportedLanguage.JA -> "\n          この取引の削除でエラーが発生しました。もう一度お試しください。\n          "
                        SupportedLanguage.PTBR -> "\n          Ocorreu um erro ao excluir este negócio. Tente novamente.\n          "
                        else -> "\n          There was an error deleting this deal. Please try again.\n          "
                    }.trimIndent()
                }

            /**
             * Escaped-string pattern; in ES, "\n          Editar negocio\n          " trims to
             * "Editar negocio".
             */
            val editDealTile: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Editar negocio\n          "
                        SupportedLanguage.FR -> "\n          Modifier la transaction\n          "
                        SupportedLanguage.DE -> "\n          Deal bearbeiten\n          "
                        SupportedLanguage.IT -> "\n          Modifica offerta\n          "
                        SupportedLanguage.NL -> "\n          Deal bewerken\n          "
                        SupportedLanguage.JA -> "\n          取引を編集\n          "
                        SupportedLanguage.PTBR -> "\n          Editar negócio\n          "
                        else -> "\n          Edit Deal\n          "
                    }.trimIndent()
                }

            /**
             * Fixed label per language with no input, so it reads the same wherever it appears. It
             * is trimmed like the entries above.
             */
            val noPersona: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          No hay buyer persona\n          "
                        SupportedLanguage.FR -> "\n          Aucun persona\n          "
                        SupportedLanguage.DE -> "\n          Keine Persona\n          "
                        SupportedLanguage.IT -> "\n          Nessuna immagine pubblica\n          "
                        SupportedLanguage.NL -> "\n          Geen persona\n          "
                        SupportedLanguage.JA -> "\n          ペルソナなし\n          "
                        SupportedLanguage.PTBR -> "\n          Nenhuma persona\n          "
                        else -> "\n          No Persona\n          "
                    }.trimIndent()
                }

            /**
             * Company delete label; unlike `editCompanyTitle`, it keeps separate ES and PTBR
             * branches even though both use the same noun.
             */
            val deleteCompany: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Eliminar empresa\n          "
                        SupportedLanguage.FR -> "\n          Supprimer l'entreprise\n          "
                        SupportedLanguage.DE -> "\n          Unternehmen löschen\n          "
                        SupportedLanguage.IT -> "\n          Elimina azienda\n          "
                        SupportedLanguage.NL -> "\n          Bedrijf verwijderen\n          "
                        SupportedLanguage.JA -> "\n          会社を削除\n          "
                        SupportedLanguage.PTBR -> "\n          Excluir empresa\n          "
                        else -> "\n          Delete Company\n          "
                    }.trimIndent()
                }

            /**
             * Error sentence for a failed company delete, built with the same padded escaped
             * string and trim.
             */
            val deleteCompanyError: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> "\n          Se produjo un error al eliminar esta empresa. Inténtalo nuevamente.\n          "
                        SupportedLanguage.FR -> "\n          Une erreur est survenue lors de la suppression de cette entreprise. Veuillez réessayer.\n          "
                        SupportedLanguage.DE -> "\n          Beim Löschen dieses Unternehmens ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.\n          "
                        SupportedLanguage.IT -> "\n          Si è verificato un errore durante l'eliminazione di questa azienda. Riprova.\n          "
                        SupportedLanguage.NL -> "\n          Er is een fout opgetreden bij het verwijderen van dit bedrijf. Probeer het opnieuw.\n          "
                        SupportedLanguage.JA -> "\n          この会社の削除でエラーが発生しました。もう一度お試しください。\n          "
                        SupportedLanguage.PTBR -> "\n          Ocorreu um erro ao excluir esta empresa. Tente novamente.\n          "
                        else -> "\n          There was an error deleting this company. Please try again.\n          "
                    }.trimIndent()
                }

            /**
             * Expression-bodied like `propertySearchHint`: each branch trims itself, and its PTBR
             * branch uses the same closing-quote layout.
             */
            val viewAllTitle: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES ->
                        """
                        Todas las propiedades
                    """.trimIndent()

                    SupportedLanguage.FR ->
                        """
                        Toutes les propriétés
                    """.trimIndent()

                    SupportedLanguage.DE ->
                        """
                        Alle Eigenschaften
                    """.trimIndent()

                    SupportedLanguage.IT ->
                        """
                        Tutte le proprietà
                    """.trimIndent()

                    SupportedLanguage.NL ->
                        """
                        Alle eigenschappen
                    """.trimIndent()

                    SupportedLanguage.JA ->
                        """
                        すべてのプロパティー
                    """.trimIndent()

                    // The text sits on the closing-quote line, so only the blank first line is
                    // removed and the indent comes from the text line, giving "Todas as
                    // propriedades" with no padding.
                    SupportedLanguage.PTBR ->
                        """
                                            Todas as propriedades""".trimIndent()
                    else ->
                        """
                        All Properties
                    """.trimIndent()
                }
        }
    }
}
