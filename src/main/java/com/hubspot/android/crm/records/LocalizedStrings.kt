/*
 * Returns user-facing text for CRM record screens in the language given by currentLanguage at the
 * moment of each call. Every function follows one pattern: a when picks a raw triple-quoted
 * template for DE, FR, ES, IT, JA, NL or PTBR, falls back to English for any other value, and
 * returns the template after trimIndent. The nested objects only group functions by screen area
 * and hold no fields, so nothing is cached and a language change shows up on the next call. The
 * two functions with parameters insert them before trimming, and some languages reorder them.
 */
package com.hubspot.android.crm.records

import kotlin.text.trimIndent

/**
 * Singleton root of the string tree; callers reach text by the full nested path, for example
 * LocalizedStrings.Crm.Records.Navigation.getTimeline(). Adding a string means adding a function
 * in the matching object with one branch per language plus an else, keeping the same raw-string
 * layout so trimIndent can strip it.
 */
object LocalizedStrings {

    /**
     * Crm contains nothing but Records; it only adds a level to the access path.
     */
    object Crm {

        /**
         * Functions placed directly in Records cover contact scan results, a stage error and name
         * formatting; nested objects split out permission messages, navigation labels and
         * per-record-type stage labels. Deal and Ticket both define getStageName, so a call must
         * be qualified with the object name to get the intended label.
         */
        object Records {
            /**
             * Builds a job line from two caller-supplied values. The parameters are declared
             * company first, but every template except JA places jobTitle first, so argument order
             * matters: jobAtCompany("Acme", "Engineer") gives "Engineer at Acme" in the fallback
             * branch and "Engineer bei Acme" for DE. Values are inserted as they are, with no
             * trimming or escaping.
             */
            fun jobAtCompany(
                company: String, jobTitle: String
            ): String {
                // The when reads currentLanguage on every call rather than once, so the same call
                // can return different text after the language changes; a null value, if the type
                // allows one, also lands in the else branch.
                val string =
                    when (currentLanguage) {

                        // Each branch is a raw string that opens with a line break, holds one
                        // indented content line and closes on a whitespace-only line; trimIndent
                        // at the end drops the first and last lines because they are blank and
                        // strips the shared indent from the content line.
                        SupportedLanguage.DE -> """
          $jobTitle bei $company
          """

                        SupportedLanguage.FR -> """
          $jobTitle chez $company
          """

                        SupportedLanguage.ES -> """
          $jobTitle en $company
          """

                        SupportedLanguage.IT -> """
          $jobTitle in $company
          """

                        // Braces around company are required here: Japanese characters are valid
                        // in Kotlin identifiers, so without them the template would read companyの
                        // as one undefined name and fail to compile. The output puts the company
                        // before the particle and the title after it, so Acme and エンジニア give
                        // Acmeのエンジニア.
                        SupportedLanguage.JA -> """
          ${company}の$jobTitle
          """

                        SupportedLanguage.NL -> """
          $jobTitle bij $company
          """

                        // The parentheses in no(a) are literal text and appear verbatim in the
                        // output. The else below covers English and any SupportedLanguage value
                        // that has no case here; because the else makes the when exhaustive, the
                        // compiler will not point out a language left without its own branch.
                        SupportedLanguage.PTBR -> """
          $jobTitle no(a) $company
          """

                        else -> """
          $jobTitle at $company
          """
                    }

                // Interpolation happens before trimIndent, so the minimal indent is measured on
                // the final text. With an empty jobTitle, the fallback line becomes the indent
                // plus " at Acme", the extra leading space counts as indent, and the result is "at
                // Acme". If company contained a line break, the text after it would start at
                // column zero, the minimal indent would be zero, and the first content line would
                // keep all of its leading spaces.
                return string.trimIndent()
            }

            /**
             * Takes no arguments, so the result depends only on currentLanguage; it is a short
             * heading with no trailing punctuation, while getContactUpdatedBody returns the longer
             * sentence about the same update.
             */
            fun getContactUpdatedTitle(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Kontakt aktualisiert
          """

                        SupportedLanguage.FR -> """
          Contact mis à jour
          """

                        SupportedLanguage.ES -> """
          Contacto actualizado
          """

                        SupportedLanguage.IT -> """
          Contatto aggiornato
          """

                        SupportedLanguage.JA -> """
          コンタクトが更新されました
          """

                        SupportedLanguage.NL -> """
          Contactpersoon is bijgewerkt
          """

                        SupportedLanguage.PTBR -> """
          Contato atualizado
          """

                        else -> """
          Contact updated
          """
                    }

                return string.trimIndent()
            }

            /**
             * Unlike the title, every branch here is a full sentence ending in a period, and each
             * names a scanned card as the source of the update.
             */
            fun getContactUpdatedBody(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Dieser Kontakt wurde von der gescannten Karte aktualisiert.
          """

                        SupportedLanguage.FR -> """
          Ce contact a été mis à jour à partir de la carte numérisée.
          """

                        SupportedLanguage.ES -> """
          Este contacto fue actualizado desde la tarjeta escaneada.
          """

                        SupportedLanguage.IT -> """
          Questo contatto è stato aggiornato dalla scheda scansionata.
          """

                        SupportedLanguage.JA -> """
          このコンタクトはスキャン済みのカードから更新されました。
          """

                        SupportedLanguage.NL -> """
          Deze contactpersoon is bijgewerkt vanaf de gescande kaart.
          """

                        SupportedLanguage.PTBR -> """
          Este contato foi atualizado a partir do cartão escaneado.
          """

                        else -> """
          This contact has been updated from the scanned card.
          """
                    }

                return string.trimIndent()
            }

            /**
             * Returns a label that ends in a colon in every language; nothing is appended after
             * the colon here, so any list of property names that follows comes from the caller.
             */
            fun getContactPropertiesUpdated(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Eigenschaften aktualisiert:
          """

                        // French typography puts a space before a colon; the character template
                        // inserts a no-break space (U+00A0) there so the colon cannot wrap away
                        // from the word. trimIndent leaves it in place because it sits inside the
                        // line, not in the leading indent.
                        SupportedLanguage.FR -> """
          Propriétés mises à jour${'\u00a0'}:
          """

                        SupportedLanguage.ES -> """
          Propiedades actualizadas:
          """

                        SupportedLanguage.IT -> """
          Proprietà aggiornate:
          """

                        // The Japanese label ends in a fullwidth colon rather than the ASCII colon
                        // used by the other branches.
                        SupportedLanguage.JA -> """
          プロパティーが更新されました：
          """

                        SupportedLanguage.NL -> """
          Eigenschap bijgewerkt:
          """

                        SupportedLanguage.PTBR -> """
          Propriedades atualizadas:
          """

                        else -> """
          Properties updated:
          """
                    }

                return string.trimIndent()
            }

            /**
             * Orders a person's name for display. Every branch except JA joins firstName and
             * lastName with one space, so ("Taro", "Yamada") gives "Taro Yamada"; JA puts lastName
             * before firstName with nothing between them.
             */
            fun displayNameFormat(firstName: String, lastName: String): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          $firstName $lastName
          """

                        SupportedLanguage.FR -> """
          $firstName $lastName
          """

                        SupportedLanguage.ES -> """
          $firstName $lastName
          """

                        SupportedLanguage.IT -> """
          $firstName $lastName
          """

                        SupportedLanguage.JA -> """
          $lastName$firstName 
          """

                        SupportedLanguage.NL -> """
          $firstName $lastName
          """

                        SupportedLanguage.PTBR -> """
          $firstName $lastName
          """

                        else -> """
          $firstName $lastName
          """
                    }

                // Because the joining space is part of the template, an empty firstName leaves
                // that space at the start of the content line, where trimIndent counts it as
                // indent: displayNameFormat("", "Yamada") returns "Yamada" in the fallback branch.
                // An empty lastName leaves the space at the end instead, and trimIndent does not
                // remove trailing whitespace, so ("Taro", "") returns "Taro ".
                return string.trimIndent()
            }

            /**
             * Counterpart of getContactPropertiesUpdated for added properties; it uses the same
             * trailing colon, the same French no-break space and the same Japanese fullwidth
             * colon, so the two labels read alike.
             */
            fun getContactPropertiesAdded(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Eigenschaften hinzugefügt:
          """

                        SupportedLanguage.FR -> """
          Propriétés ajoutées${'\u00a0'}:
          """

                        SupportedLanguage.ES -> """
          Propiedades agregadas:
          """

                        SupportedLanguage.IT -> """
          Proprietà aggiunte:
          """

                        SupportedLanguage.JA -> """
          プロパティーが追加されました：
          """

                        SupportedLanguage.NL -> """
          Eigenschappen toegevoegd:
          """

                        SupportedLanguage.PTBR -> """
          Propriedades adicionadas:
          """

                        else -> """
          Properties added:
          """
                    }

                return string.trimIndent()
            }

            /**
             * Returns an error sentence with no trailing period; the text names no cause of the
             * failure and takes no arguments to carry one.
             */
            fun getStageUpdateError(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Beim Aktualisieren der neuen Phase ist ein Fehler aufgetreten
          """

                        SupportedLanguage.FR -> """
          Une erreur s'est produite lors de la mise à jour de la nouvelle phase
          """

                        SupportedLanguage.ES -> """
          Se produjo un error al actualizar la nueva fase
          """

                        SupportedLanguage.IT -> """
          Si è verificato un errore durante l'aggiornamento della nuova fase
          """

                        SupportedLanguage.JA -> """
          新しいステージの更新でエラーが発生しました
          """

                        SupportedLanguage.NL -> """
          Er is een fout opgetreden bij het bijwerken van de nieuwe fase
          """

                        SupportedLanguage.PTBR -> """
          Ocorreu um erro ao atualizar a nova fase
          """

                        else -> """
          There was an error updating the new stage
          """
                    }

                return string.trimIndent()
            }

            /**
             * Heading for the case where the contact already exists; getContactNoChangeBody
             * returns the matching sentence.
             */
            fun getContactNoChangeTitle(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Dieser Kontakt existiert bereits.
          """

                        SupportedLanguage.FR -> """
          Ce contact existe déjà
          """

                        SupportedLanguage.ES -> """
          Este contacto ya existe
          """

                        SupportedLanguage.IT -> """
          Questo contatto esiste già
          """

                        SupportedLanguage.JA -> """
          このコンタクトはすでに存在しています
          """

                        SupportedLanguage.NL -> """
          Deze contactpersoon bestaat al
          """

                        SupportedLanguage.PTBR -> """
          Este contato já existe
          """

                        else -> """
          This contact already exists
          """
                    }

                return string.trimIndent()
            }

            /**
             * Every branch is a full sentence ending in a period that describes the scanned
             * information as already present, the no-change counterpart to getContactUpdatedBody.
             */
            fun getContactNoChangeBody(): String {
                val string =
                    when (currentLanguage) {

                        SupportedLanguage.DE -> """
          Die gescannten Informationen waren bereits vorhanden.
          """

                        SupportedLanguage.FR -> """
          Les informations que vous avez numérisées existaient déjà.
          """

                        SupportedLanguage.ES -> """
          La información que escaneaste ya estaba presente.
          """

                        SupportedLanguage.IT -> """
          Le informazioni scansionate erano già presenti.
          """

                        SupportedLanguage.JA -> """
          スキャンされた情報はすでに存在しています。
          """

                        SupportedLanguage.NL -> """
          De informatie die je hebt gescand, was al aanwezig.
          """

                        SupportedLanguage.PTBR -> """
          A informação que você digitalizou já estava presente.
          """

                        else -> """
          The information you scanned was already present.
          """
                    }

                return string.trimIndent()
            }

            /**
             * Groups access-denied messages. Four functions name a specific record type (deal,
             * company, ticket, contact), while getContactAdmin names none, so its sentence reads
             * the same next to any of them.
             */
            object Permissions {
                fun getCannotAccessDeal(): String {
                    val string =
                        when (currentLanguage) {

                            // Branches in this object sit one indent level deeper than those in
                            // Records, which changes nothing in the output because trimIndent
                            // removes whatever indent the lines share.
                            SupportedLanguage.DE -> """
            Leider haben Sie nicht die entsprechenden Berechtigungen, diesen Deal anzuzeigen.
            """

                            SupportedLanguage.FR -> """
            Désolé, vous n'avez pas les autorisations nécessaires pour voir cette transaction.
            """

                            SupportedLanguage.ES -> """
            Lo sentimos. No tienes los permisos adecuados para ver este negocio.
            """

                            SupportedLanguage.IT -> """
            Spiacenti, non hai le autorizzazioni corrette per visualizzare questa offerta.
            """

                            SupportedLanguage.JA -> """
            申し訳ありませんが、この取引を表示する適切な権限がありません。
            """

                            SupportedLanguage.NL -> """
            Je hebt niet de juiste rechten om deze deal te bekijken.
            """

                            SupportedLanguage.PTBR -> """
            Você não tem as permissões certas para ver este negócio.
            """

                            else -> """
            Sorry, you don't have the right permissions to see this deal.
            """
                        }

                    return string.trimIndent()
                }

                fun getCannotAccessCompany(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Leider haben Sie nicht die entsprechenden Berechtigungen, dieses Unternehmen anzuzeigen.
            """

                            SupportedLanguage.FR -> """
            Désolé, vous n'avez pas les autorisations nécessaires pour voir cette entreprise.
            """

                            SupportedLanguage.ES -> """
            Lo sentimos. No tienes los permisos adecuados para ver esta empresa.
            """

                            SupportedLanguage.IT -> """
            Spiacenti, non hai le autorizzazioni corrette per visualizzare questa azienda.
            """

                            SupportedLanguage.JA -> """
            申し訳ありませんが、この会社を表示する適切な権限がありません。
            """

                            SupportedLanguage.NL -> """
            Je hebt niet de juiste rechten om dit bedrijf te bekijken.
            """

                            SupportedLanguage.PTBR -> """
            Você não tem as permissões certas para ver essa empresa.
            """

                            else -> """
            Sorry, you don't have the right permissions to see this company.
            """
                        }

                    return string.trimIndent()
                }

                fun getCannotAccessTicket(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Leider haben Sie nicht die entsprechenden Berechtigungen, dieses Ticket anzuzeigen.
            """

                            SupportedLanguage.FR -> """
            Désolé, vous n'avez pas les autorisations nécessaires pour voir ce ticket.
            """

                            SupportedLanguage.ES -> """
            Lo sentimos. No tienes los permisos adecuados para ver este ticket.
            """

                            SupportedLanguage.IT -> """
            Spiacenti, non hai le autorizzazioni corrette per visualizzare questo ticket.
            """

                            SupportedLanguage.JA -> """
            申し訳ありませんが、このチケットを表示する適切な権限がありません。
            """

                            SupportedLanguage.NL -> """
            Sorry, je bent niet gemachtigd om dit ticket te bekijken.
            """

                            SupportedLanguage.PTBR -> """
            Desculpe, mas você não tem as permissões certas para ver este tíquete.
            """

                            else -> """
            Sorry, you don't have the right permissions to see this ticket.
            """
                        }

                    return string.trimIndent()
                }

                /**
                 * Takes no record type and mentions none; every branch tells the user to ask an
                 * account administrator about access.
                 */
                fun getContactAdmin(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Wenden Sie sich an Ihren Account-Administrator, um Zugriff zu erhalten.
            """

                            SupportedLanguage.FR -> """
            Contactez votre administrateur de compte pour modifier vos accès.
            """

                            SupportedLanguage.ES -> """
            Habla con el administrador de tu cuenta para cambiar tu acceso.
            """

                            SupportedLanguage.IT -> """
            Consulta l'amministratore dell'account per modificare il tuo accesso.
            """

                            SupportedLanguage.JA -> """
            アカウント管理者に連絡して、アクセス権を変更するよう依頼してください。
            """

                            SupportedLanguage.NL -> """
            Overleg met accountbeheerder om jouw toegang te wijzigen.
            """

                            SupportedLanguage.PTBR -> """
            Converse com o administrador da conta para alterar o seu acesso.
            """

                            else -> """
            Talk to your account admin to change your access.
            """
                        }

                    return string.trimIndent()
                }

                fun getCannotAccessContact(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Leider haben Sie nicht die entsprechenden Berechtigungen, diesen Kontakt anzuzeigen.
            """

                            SupportedLanguage.FR -> """
            Désolé, vous n'avez pas les autorisations nécessaires pour voir ce contact.
            """

                            SupportedLanguage.ES -> """
            Lo sentimos. No tienes los permisos adecuados para ver este contacto.
            """

                            SupportedLanguage.IT -> """
            Spiacenti, non hai le autorizzazioni corrette per visualizzare questo contatto.
            """

                            SupportedLanguage.JA -> """
            申し訳ありませんが、このコンタクトを表示する適切な権限がありません。
            """

                            SupportedLanguage.NL -> """
            Je hebt niet de juiste rechten om deze contactpersoon te bekijken.
            """

                            SupportedLanguage.PTBR -> """
            Você não tem as permissões certas para ver este contato.
            """

                            else -> """
            Sorry, you don't have the right permissions to see this contact.
            """
                        }

                    return string.trimIndent()
                }
            }

            /**
             * Labels for navigation entries; each function takes no arguments and returns a single
             * word or short phrase.
             */
            object Navigation {
                fun getAssociations(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Verknüpfungen
            """

                            SupportedLanguage.FR -> """
            Associations
            """

                            SupportedLanguage.ES -> """
            Asociaciones
            """

                            SupportedLanguage.IT -> """
            Associazioni
            """

                            SupportedLanguage.JA -> """
            関連付け
            """

                            SupportedLanguage.NL -> """
            Koppelingen
            """

                            SupportedLanguage.PTBR -> """
            Associações
            """

                            else -> """
            Associations
            """
                        }

                    return string.trimIndent()
                }

                /**
                 * Returns the label Activity in the fallback and its translations in the other
                 * branches; the displayed word differs from the function name.
                 */
                fun getTimeline(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Aktivität
            """

                            SupportedLanguage.FR -> """
            Activité
            """

                            SupportedLanguage.ES -> """
            Actividad
            """

                            SupportedLanguage.IT -> """
            Attività
            """

                            SupportedLanguage.JA -> """
            アクティビティー
            """

                            SupportedLanguage.NL -> """
            Activiteit
            """

                            SupportedLanguage.PTBR -> """
            Atividade
            """

                            else -> """
            Activity
            """
                        }

                    return string.trimIndent()
                }

                fun getAttachments(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Anhänge
            """

                            SupportedLanguage.FR -> """
            Pièces jointes
            """

                            SupportedLanguage.ES -> """
            Archivos adjuntos
            """

                            SupportedLanguage.IT -> """
            Allegati
            """

                            SupportedLanguage.JA -> """
            添付ファイル
            """

                            SupportedLanguage.NL -> """
            Bijlagen
            """

                            SupportedLanguage.PTBR -> """
            Anexos
            """

                            else -> """
            Attachments
            """
                        }

                    return string.trimIndent()
                }

                fun getQuotes(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Angebote
            """

                            SupportedLanguage.FR -> """
            Devis
            """

                            SupportedLanguage.ES -> """
            Cotizaciones
            """

                            SupportedLanguage.IT -> """
            Preventivi
            """

                            SupportedLanguage.JA -> """
            見積もり
            """

                            SupportedLanguage.NL -> """
            Prijsopgaven
            """

                            SupportedLanguage.PTBR -> """
            Orçamentos
            """

                            else -> """
            Quotes
            """
                        }

                    return string.trimIndent()
                }

                /**
                 * Returns the About label and its translations, not a word for properties.
                 */
                fun getProperties(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Über
            """

                            SupportedLanguage.FR -> """
            À propos
            """

                            SupportedLanguage.ES -> """
            Acerca de
            """

                            SupportedLanguage.IT -> """
            Informazioni
            """

                            SupportedLanguage.JA -> """
            情報
            """

                            SupportedLanguage.NL -> """
            Over
            """

                            SupportedLanguage.PTBR -> """
            Sobre
            """

                            else -> """
            About
            """
                        }

                    return string.trimIndent()
                }

                /**
                 * Returns a standalone Beta label; ES, IT, PTBR and the fallback share one
                 * spelling, while DE expands it to Beta-Version.
                 */
                fun getBeta(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Beta-Version
            """

                            SupportedLanguage.FR -> """
            Bêta
            """

                            SupportedLanguage.ES -> """
            Beta
            """

                            SupportedLanguage.IT -> """
            Beta
            """

                            SupportedLanguage.JA -> """
            ベータ
            """

                            SupportedLanguage.NL -> """
            Bèta
            """

                            SupportedLanguage.PTBR -> """
            Beta
            """

                            else -> """
            Beta
            """
                        }

                    return string.trimIndent()
                }
            }

            /**
             * Holds the deal stage label; Ticket defines a function with the same name, so the
             * enclosing object decides which text a call gets.
             */
            object Deal {
                fun getStageName(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Phase
            """

                            SupportedLanguage.FR -> """
            Phase
            """

                            SupportedLanguage.ES -> """
            Preparar
            """

                            SupportedLanguage.IT -> """
            Fase
            """

                            SupportedLanguage.JA -> """
            ステージ
            """

                            SupportedLanguage.NL -> """
            Fase
            """

                            SupportedLanguage.PTBR -> """
            Preparar
            """

                            else -> """
            Stage
            """
                        }

                    return string.trimIndent()
                }
            }

            object Ticket {
                /**
                 * Returns a status label (Status in the fallback) rather than a stage word; DE, NL
                 * and PTBR use the same spelling as the fallback.
                 */
                fun getStageName(): String {
                    val string =
                        when (currentLanguage) {

                            SupportedLanguage.DE -> """
            Status
            """

                            SupportedLanguage.FR -> """
            Statut
            """

                            SupportedLanguage.ES -> """
            Estado
            """

                            SupportedLanguage.IT -> """
            Stato
            """

                            SupportedLanguage.JA -> """
            ステータス
            """

                            SupportedLanguage.NL -> """
            Status
            """

                            SupportedLanguage.PTBR -> """
            Status
            """

                            else -> """
            Status
            """
                        }

                    // Trimming matters here as in every function: without trimIndent the result
                    // would begin with a line break and end with a line of spaces.
                    return string.trimIndent()
                }
            }
        }
    }
}
