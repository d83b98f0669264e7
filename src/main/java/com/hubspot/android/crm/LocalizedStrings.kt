package com.hubspot.android.crm

/**
 * LocalizedStrings Object to access localized strings
 * in the current language
 *
 */
object LocalizedStrings {

    object Crm{
        /**
         * Any language without its own branch falls to the else text in English. Because of that,
         * a key missing one translation still compiles and shows English for that language.
         */
        object Core{
            /**
             * Every entry is a getter, so currentLanguage is read on each access and the text
             * follows a language change without a reset. Copying the result into a stored val
             * freezes it in whatever language was active at that moment.
             */
            val cacheSubtitle: String
                get() = when (currentLanguage) {
                    // trimIndent drops the blank first and last lines of the raw literal and the
                    // shared leading spaces, so each branch yields only its single line of text.
                    // Keep each translation at the same indent as its neighbours. A line indented
                    // less than the others would leave spaces on the rest.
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
             * The name is inserted as given, before trimIndent runs. For "Ana" the fallback branch
             * gives "Deactivated user (Ana)", and an empty name gives "Deactivated user ()". If
             * the name contains a line break followed by a line with less indent than the literal,
             * the common indent shrinks, so the first line keeps its leading spaces in the result.
             */
            fun deactivatedUser(user: String): String{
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
                    // The parentheses in this branch are full-width characters that belong to the
                    // Japanese text, not the ASCII ones used by the other branches.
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
            val tryAgain: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Intenta nuevamente
          """.trimIndent()
                    // Trailing periods differ between languages for the same key. Each branch is
                    // returned exactly as written, so callers should not add or strip punctuation.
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
             * This is the fallback message, so it should stay free of placeholders and always
             * produce readable text whatever the current language.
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
        }
    }
}
