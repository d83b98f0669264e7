/*
 * Supplies the translated labels of the comment screen, grouped in nested objects. Each getter or
 * function switches on currentLanguage, which is set once per process, and returns the matching
 * raw string. In every switch the seven named branches leave only EN to the else branch. Each raw
 * string is written indented on its own line, and trimIndent strips the blank first and last lines
 * and the common indent, so only the text is returned.
 */
package com.hubspot.android.crm.comments

import com.hubspot.android.crm.comments.SupportedLanguage.*

object LocalizedStrings {
    // The nesting forms the access path, e.g. LocalizedStrings.Crm.Comments.title.
    object Crm {
        object Comments {
            object Actions {
                /**
                 * Label for the snippet-insert action; it is recomputed on each read, but with
                 * currentLanguage fixed the result never changes.
                 */
                val insertSnippet
                    get() = when (currentLanguage) {
                        // For FR the literal is a newline, the indented text, a newline and an
                        // indent; trimIndent reduces it to "Insérer un bloc de texte".
                        FR -> """
                              Insérer un bloc de texte
                              """
                        DE -> """
                              Snippet einfügen
                              """
                        IT -> """
                              Inserisci blocco di testo
                              """
                        PTBR -> """
                              Inserir snippet
                              """
                        NL -> """
                              Fragment invoegen
                              """
                        JA -> """
                              スニペットを挿入
                              """
                        ES -> """
                              Insertar fragmento
                              """
                        else -> """
                              Insert snippet
                              """
                    }.trimIndent()

                /**
                 * Same pattern as insertSnippet: one branch per non-English language and English
                 * in else.
                 */
                val atMention
                    get() = when (currentLanguage) {
                        FR -> """
                              Mentionner le contact
                              """
                        DE -> """
                              Kontakt erwähnen
                              """
                        IT -> """
                              Menziona contatto
                              """
                        PTBR -> """
                              Mencionar contato
                              """
                        NL -> """
                              Contactpersoon vermelden
                              """
                        JA -> """
                              コンタクトをメンション
                              """
                        ES -> """
                              Contacto de mención
                              """
                        else -> """
                              Mention contact
                              """
                    }.trimIndent()
            }

            /**
             * Builds the comment-count heading. count is inserted verbatim, so any number
             * formatting must be done by the caller. No plural rule is applied: titlePlural("1")
             * in EN gives "1 comments", while titleSingleComment holds the singular wording.
             */
            fun titlePlural(count: String): String {
                return when (currentLanguage) {
                    ES -> """
                          $count comentarios
                          """
                    NL -> """
                          $count opmerkingen
                          """
                    PTBR -> """
                          $count comentários
                          """
                    IT -> """
                          $count commenti
                          """
                    DE -> """
                          $count Kommentare
                          """
                    // Raw strings ignore backslash escapes, so the non-breaking space goes in
                    // through a template expression; it keeps number and word together, e.g. "3",
                    // a non-breaking space, then "commentaires".
                    FR -> """
                          $count${"\u00a0"}commentaires
                          """
                    // Braces are required because Kotlin identifiers may contain Japanese
                    // characters, so $count件 would be read as a variable named count件; with count
                    // "5" the result is "5件のコメント".
                    JA -> """
                          ${count}件のコメント
                          """
                    else -> """
                          $count comments
                          """
                }.trimIndent()
            }

            /**
             * Plain heading with no count.
             */
            val title
                get() = when (currentLanguage) {
                    ES -> """
                          Comentarios
                          """
                    NL -> """
                          Commentaren
                          """
                    PTBR -> """
                          Comentários
                          """
                    IT -> """
                          Commenti
                          """
                    DE -> """
                          Kommentare
                          """
                    FR -> """
                          Commentaires
                          """
                    JA -> """
                          コメント
                          """
                    else -> """
                          Comments
                          """
                }.trimIndent()

            /**
             * Placeholder text for the comment input; every variant ends in an ellipsis.
             */
            val addHint
                get() = when (currentLanguage) {
                    ES -> """
                          Agregar comentario...
                          """
                    NL -> """
                          Een opmerking toevoegen...
                          """
                    PTBR -> """
                          Adicionar um comentário...
                          """
                    IT -> """
                          Aggiungi un commento...
                          """
                    DE -> """
                          Kommentar hinzufügen ...
                          """
                    FR -> """
                          Ajouter un commentaire...
                          """
                    JA -> """
                          コメントを追加...
                          """
                    else -> """
                          Add a comment...
                          """
                }.trimIndent()

            /**
             * Title for a list with no comments.
             */
            val emptyStateTitle
                get() = when (currentLanguage) {
                    ES -> """
                          No hay comentarios
                          """
                    NL -> """
                          Geen opmerkingen
                          """
                    PTBR -> """
                          Nenhum comentário
                          """
                    IT -> """
                          Nessun commento
                          """
                    DE -> """
                          Keine Kommentare
                          """
                    FR -> """
                          Sans commentaire
                          """
                    JA -> """
                          コメントなし
                          """
                    else -> """
                          No comments
                          """
                }.trimIndent()

            /**
             * Link text for showing the whole list; count is inserted as given, e.g. viewAll("12")
             * in NL gives "Alle 12 opmerkingen bekijken". FR and JA use the same non-breaking
             * space and brace handling as titlePlural.
             */
            fun viewAll(count: String): String {
                return when (currentLanguage) {
                    ES -> """
                          Ver los $count comentarios
                          """
                    NL -> """
                          Alle $count opmerkingen bekijken
                          """
                    PTBR -> """
                          Exibir todos os $count comentários
                          """
                    IT -> """
                          Visualizza tutti i $count commenti
                          """
                    DE -> """
                          Alle $count Kommentare anzeigen
                          """
                    FR -> """
                          Afficher l'ensemble des $count${"\u00a0"}commentaires
                          """
                    JA -> """
                          ${count}件のコメントをすべて表示
                          """
                    else -> """
                          View all $count comments
                          """
                }.trimIndent()
            }

            /**
             * Generic message for a failed send; it carries no detail of the failure.
             */
            val sendError
                get() = when (currentLanguage) {
                    ES -> """
                          Error al enviar comentario
                          """
                    NL -> """
                          Fout bij het verzenden van een opmerking
                          """
                    PTBR -> """
                          Erro ao enviar o comentário
                          """
                    IT -> """
                          Errore durante l'invio del commento
                          """
                    DE -> """
                          Fehler beim Senden von Kommentar
                          """
                    FR -> """
                          Erreur lors de l'envoi du commentaire
                          """
                    JA -> """
                          コメントの送信でエラーが発生しました
                          """
                    else -> """
                          Error sending comment
                          """
                }.trimIndent()

            /**
             * Singular counterpart of titlePlural, with the count fixed at 1 in every language.
             */
            val titleSingleComment: String
                get() = when (currentLanguage) {
                    ES -> """
                          1 comentario
                          """
                    NL -> """
                          1 opmerking
                          """
                    PTBR -> """
                          1 comentário
                          """
                    IT -> """
                          1 commento
                          """
                    DE -> """
                          1 Kommentar
                          """
                    // Same non-breaking space as in titlePlural.
                    FR -> """
                          1${"\u00a0"}commentaire
                          """
                    JA -> """
                          1件のコメント
                          """
                    else -> """
                          1 comment
                          """
                }.trimIndent()
        }
    }
}
