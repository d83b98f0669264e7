/*
 * Supplies the editor's five user-facing strings in eight languages and picks the translation from
 * getCurrentLanguage(), which resolves the language once for the process. Each entry is a `when`
 * over SupportedLanguage whose else branch returns English, so EN and any language without a
 * branch share the default text. Texts are raw triple-quoted strings passed through trimIndent(),
 * which strips the surrounding blank lines and the shared indentation so only the phrase remains.
 * Members are getters or functions rather than stored values, so every read rebuilds the string.
 */
package com.hubspot.android.crm.editor

/*
Total keys: 5

Locales:
 - en (default)
 - pt-br
 - nl
 - fr
 - de
 - ja
 - it
 - es
 */
object LocalizedStrings {
  object Crm {
    /**
     * The nested objects mirror the key path, so callers reach these as
     * LocalizedStrings.Crm.Editor.noMatches(query) and so on.
     */
    object Editor {
      // "No matches for {1} found"
      fun noMatches(query: String): String = when(getCurrentLanguage()) {
         // Raw strings still expand $query but process no escapes, so a query of Ann gives Nenhuma
         // correspondência para "Ann" foi encontrada.
         SupportedLanguage.PTBR -> """
          Nenhuma correspondência para "$query" foi encontrada
          """.trimIndent()
         SupportedLanguage.NL -> """
          Geen matches gevonden voor '$query'
          """.trimIndent()
         SupportedLanguage.FR -> """
          Aucune correspondance n'a été trouvée pour «${'\u00a0'}$query${'\u00a0'}»
          """.trimIndent()
         SupportedLanguage.DE -> """
          Keine Treffer für „$query“ gefunden
          """.trimIndent()
         // Japanese wraps the query in corner brackets instead of Latin quotes.
         SupportedLanguage.JA -> """
          「$query」に一致する項目は見つかりませんでした
          """.trimIndent()
         SupportedLanguage.IT -> """
          Nessuna corrispondenza trovata per "$query"
          """.trimIndent()
         // Languages without a branch here, EN among them, fall to the English else branch.
         SupportedLanguage.ES -> """
          No se encontraron coincidencias para "$query"
          """.trimIndent()
  else -> """
          No matches for '$query' found
          """.trimIndent()
      }

      // "Mentions failed to load"
      val mentionsFailed: String get() = when(getCurrentLanguage()) {
         // Unlike noMatches, these texts take no argument, so they are exposed as read-only
         // properties.
         SupportedLanguage.PTBR -> """
          Falha ao carregar menções
          """.trimIndent()
         SupportedLanguage.NL -> """
          Vermeldingen konden niet worden geladen
          """.trimIndent()
         SupportedLanguage.FR -> """
          Échec du chargement des mentions
          """.trimIndent()
         SupportedLanguage.DE -> """
          Erwähnungen konnten nicht geladen werden
          """.trimIndent()
         SupportedLanguage.JA -> """
          メンションの読み込みに失敗しました
          """.trimIndent()
         SupportedLanguage.IT -> """
          Impossibile caricare le menzioni
          """.trimIndent()
         SupportedLanguage.ES -> """
          Error al cargar las menciones
          """.trimIndent()
  else -> """
          Mentions failed to load
          """.trimIndent()
      }

      // "Create a snippet on desktop to get started"
      val noSnippets: String get() = when(getCurrentLanguage()) {
         SupportedLanguage.PTBR -> """
          Crie um snippet na área de trabalho para começar
          """.trimIndent()
         SupportedLanguage.NL -> """
          Maak een fragment aan op het bureaublad om aan de slag te gaan
          """.trimIndent()
         // Wording differs per language. The French term bloc de texte stands for snippet, and the
         // Italian texts use the matching blocco di testo.
         SupportedLanguage.FR -> """
          Créez un bloc de texte sur le bureau pour commencer.
          """.trimIndent()
         SupportedLanguage.DE -> """
          Erstellen Sie ein Snippet auf dem Desktop, um loszulegen.
          """.trimIndent()
         SupportedLanguage.JA -> """
          デスクトップでスニペットを作成して開始しましょう
          """.trimIndent()
         SupportedLanguage.IT -> """
          Crea un blocco di testo sul desktop per iniziare
          """.trimIndent()
         SupportedLanguage.ES -> """
          Crear fragmento en el escritorio para comenzar
          """.trimIndent()
  else -> """
          Create a snippet on desktop to get started
          """.trimIndent()
      }

      // "Snippets failed to load"
      val snippetsFailed: String get() = when(getCurrentLanguage()) {
         SupportedLanguage.PTBR -> """
          Falha ao carregar snippets
          """.trimIndent()
         SupportedLanguage.NL -> """
          Fragmenten konden niet worden geladen
          """.trimIndent()
         SupportedLanguage.FR -> """
          Échec du chargement des blocs de texte
          """.trimIndent()
         SupportedLanguage.DE -> """
          Snippets konnten nicht geladen werden
          """.trimIndent()
         SupportedLanguage.JA -> """
          スニペットの読み込みに失敗しました
          """.trimIndent()
         SupportedLanguage.IT -> """
          Impossibile caricare i blocchi di testo
          """.trimIndent()
         SupportedLanguage.ES -> """
          Error al cargar los fragmentos
          """.trimIndent()
  else -> """
          Snippets failed to load
          """.trimIndent()
      }

      // "Clear this query"
      val clearQuery: String get() = when(getCurrentLanguage()) {
         SupportedLanguage.PTBR -> """
          Limpar esta consulta
          """.trimIndent()
         SupportedLanguage.NL -> """
          Deze query wissen
          """.trimIndent()
         SupportedLanguage.FR -> """
          Effacer cette requête
          """.trimIndent()
         SupportedLanguage.DE -> """
          Diese Abfrage löschen
          """.trimIndent()
         SupportedLanguage.JA -> """
          このクエリをクリア
          """.trimIndent()
         SupportedLanguage.IT -> """
          Cancella questa query
          """.trimIndent()
         // ES is the last explicit case. With a default locale of es_mx, prefix matching resolves
         // ES, so this text is returned.
         SupportedLanguage.ES -> """
          Borrar esta consulta
          """.trimIndent()
  else -> """
          Clear this query
          """.trimIndent()
      }
    }
  }
}
