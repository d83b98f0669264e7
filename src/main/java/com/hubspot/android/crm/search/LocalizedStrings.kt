/*
 * Returns display text for search screens in the app's current language, looking up
 * currentLanguage again on every read. The nested objects only group entries into paths such as
 * LocalizedStrings.Crm.Search.ViewAll.tasks. None of them stores a value. Each entry is a when
 * over SupportedLanguage that picks a triple-quoted literal and passes it through trimIndent. Its
 * else branch gives English to any language it does not list. Entries that take a parameter insert
 * it into the chosen literal before the indentation is stripped, so each language can put the
 * value where its word order needs it.
 */
package com.hubspot.android.crm.search

/**
 * Localized strings for the Search module.
 */
object LocalizedStrings {

  /**
   * Crm holds nothing but the Search object, so it serves only as a segment of the access path.
   * Kotlin creates each object as a singleton on first use, so callers never build an instance and
   * all reads go through the same one.
   */
  object Crm {

    /**
     * Every val here is a computed property with a custom getter and no backing field, so a change
     * to currentLanguage shows up on the very next read, and nothing caches an earlier
     * translation. A caller that keeps a returned String keeps the old language's text until it
     * reads the property again.
     */
    object Search {
      /**
       * Every literal in these objects has the same shape: a newline, the indented text, a newline
       * and more indentation. trimIndent drops the blank first and last lines and the shared
       * leading spaces. Here that leaves exactly "Alle", "Tous", "All" and so on, with no newline
       * or surrounding whitespace.
       */
      val all: String
        get() = when (currentLanguage) {
            // DE and NL both yield "Alle" but sit in separate branches. Listing both constants in
            // one branch, as Tickets.Priority.high does, would give the same results.
            SupportedLanguage.DE -> """
          Alle
          """.trimIndent()

            SupportedLanguage.IT -> """
          Tutte
          """.trimIndent()

            SupportedLanguage.FR -> """
          Tous
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Todos
          """.trimIndent()

            SupportedLanguage.ES -> """
          Todo
          """.trimIndent()

            SupportedLanguage.NL -> """
          Alle
          """.trimIndent()

            SupportedLanguage.JA -> """
          すべて
          """.trimIndent()

            else -> """
          All
          """.trimIndent()
        }

      /**
       * type is inserted exactly as given, with no quoting or case change. With FR and type "Deal"
       * the result is "Trouvé sur Deal". Interpolation runs before trimIndent. If type contains a
       * line break, its second line has no indentation, which lowers the shared indent to zero and
       * leaves the leading spaces of the first line in the result.
       */
      fun activityFoundOn(type: String): String = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Gefunden auf $type
          """.trimIndent()

            SupportedLanguage.IT -> """
          Trovato in $type
          """.trimIndent()

            SupportedLanguage.FR -> """
          Trouvé sur $type
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Encontrado em $type
          """.trimIndent()

            SupportedLanguage.ES -> """
          Encontrado en $type
          """.trimIndent()

            SupportedLanguage.NL -> """
          Gevonden op $type
          """.trimIndent()

            // The braces are required because Kotlin identifiers may contain Unicode letters, so
            // $typeで would be read as a reference to a variable named typeで. With type "Deal" the
            // result is "Dealで見つかりました", with the value placed before the verb.
            SupportedLanguage.JA -> """
          ${type}で見つかりました
          """.trimIndent()

            else -> """
          Found on $type
          """.trimIndent()
        }

      /**
       * date is inserted verbatim and is never parsed or formatted here, so the caller must pass
       * text already in the form it wants shown. With JA and date "X" the result is "期日：X", which
       * uses a full-width colon and no space.
       */
      fun dueDate(date: String): String = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Fälligkeitsdatum: $date
          """.trimIndent()

            SupportedLanguage.IT -> """
          Data di scadenza: $date
          """.trimIndent()

            // The French literal keeps a space before the colon, so FR gives "Date d'échéance : X"
            // while DE gives "Fälligkeitsdatum: X". trimIndent only removes leading indentation
            // and the outer blank lines, so spaces inside the line survive.
            SupportedLanguage.FR -> """
          Date d'échéance : $date
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Data de vencimento: $date
          """.trimIndent()

            SupportedLanguage.ES -> """
          Fecha de vencimiento: $date
          """.trimIndent()

            SupportedLanguage.NL -> """
          Einddatum: $date
          """.trimIndent()

            SupportedLanguage.JA -> """
          期日：$date
          """.trimIndent()

            else -> """
          Due Date: $date
          """.trimIndent()
        }

      /**
       * The trailing dots differ by language. Some literals use the single ellipsis character,
       * others use three full stops, and DE puts a space before them. The returned strings
       * therefore differ in length as well as wording.
       */
      val hint: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Suchen ...
          """.trimIndent()

            SupportedLanguage.IT -> """
          Ricerca in corso…
          """.trimIndent()

            SupportedLanguage.FR -> """
          Recherche...
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Pesquisar…
          """.trimIndent()

            SupportedLanguage.ES -> """
          Buscar...
          """.trimIndent()

            SupportedLanguage.NL -> """
          Zoeken...
          """.trimIndent()

            SupportedLanguage.JA -> """
          検索…
          """.trimIndent()

            else -> """
          Search…
          """.trimIndent()
        }

      /**
       * forwardedEmail and the incomingEmail entry below take no parameters, so their output
       * depends only on currentLanguage at the moment of the read.
       */
      val forwardedEmail: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Weitergeleitete E-Mail
          """.trimIndent()

            SupportedLanguage.IT -> """
          E-mail inoltrata
          """.trimIndent()

            SupportedLanguage.FR -> """
          E-mail transféré
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          E-mail encaminhado
          """.trimIndent()

            SupportedLanguage.ES -> """
          Correo reenviado
          """.trimIndent()

            SupportedLanguage.NL -> """
          Doorgestuurde e-mail
          """.trimIndent()

            SupportedLanguage.JA -> """
          転送済みEメール
          """.trimIndent()

            else -> """
          Forwarded email
          """.trimIndent()
        }

      /**
       * Same lookup pattern as forwardedEmail. Each of the seven listed languages has its own
       * branch, and any other value takes the English else text.
       */
      val incomingEmail: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Eingehende E-Mail
          """.trimIndent()

            SupportedLanguage.IT -> """
          Posta in arrivo
          """.trimIndent()

            SupportedLanguage.FR -> """
          E-mail entrant
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Email recebido
          """.trimIndent()

            SupportedLanguage.ES -> """
          Correo entrante
          """.trimIndent()

            SupportedLanguage.NL -> """
          Binnenkomende e-mail
          """.trimIndent()

            SupportedLanguage.JA -> """
          受信Eメール
          """.trimIndent()

            else -> """
          Incoming email
          """.trimIndent()
        }

      /**
       * The suggestion is wrapped in a question whose punctuation is part of each literal. With ES
       * and spellCorrection "acme" the result is "¿Quisiste decir acme?", with the inverted mark
       * before the phrase. In the branches that only append "?", the braces do not change how the
       * name is parsed.
       */
      fun spellingCorrection(spellCorrection: String): String =
        when (currentLanguage) {
            SupportedLanguage.DE -> """
          Meinten Sie ${spellCorrection}?
          """.trimIndent()

            SupportedLanguage.IT -> """
          Intendevi ${spellCorrection}?
          """.trimIndent()

            // French puts a space before the question mark, so "acme" gives "Vouliez-vous dire
            // acme ?". That space survives trimIndent because it is inside the line.
            SupportedLanguage.FR -> """
          Vouliez-vous dire ${spellCorrection} ?
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Você quis dizer ${spellCorrection}?
          """.trimIndent()

            SupportedLanguage.ES -> """
          ¿Quisiste decir ${spellCorrection}?
          """.trimIndent()

            SupportedLanguage.NL -> """
          Bedoel je ${spellCorrection}?
          """.trimIndent()

            // Here the braces are needed, because the Japanese text follows the name directly and
            // $spellCorrectionで would parse as one identifier. "acme" gives "acmeでしょうか？", ending
            // with a full-width question mark.
            SupportedLanguage.JA -> """
          ${spellCorrection}でしょうか？
          """.trimIndent()

            else -> """
          Did you mean ${spellCorrection}?
          """.trimIndent()
        }

      /**
       * A plain lookup with no parameter. Reading it twice while currentLanguage changes between
       * the reads gives two different strings.
       */
      val noResults: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Keine Ergebnisse
          """.trimIndent()

            SupportedLanguage.IT -> """
          Nessun risultato
          """.trimIndent()

            SupportedLanguage.FR -> """
          Aucun résultat
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Sem resultados
          """.trimIndent()

            SupportedLanguage.ES -> """
          No hay resultados
          """.trimIndent()

            SupportedLanguage.NL -> """
          Geen resultaten
          """.trimIndent()

            SupportedLanguage.JA -> """
          結果がありません
          """.trimIndent()

            else -> """
          No results
          """.trimIndent()
        }

      /**
       * recentlySearched, recentlyViewed and recentlyModified are three independent headings, and
       * none is built from another. Each literal is returned with its capitalization exactly as
       * written, for example "Recently Searched" in the else branch.
       */
      val recentlySearched: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Kürzlich gesucht
          """.trimIndent()

            SupportedLanguage.IT -> """
          Ricercati di recente
          """.trimIndent()

            SupportedLanguage.FR -> """
          Recherché récemment
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Recentemente pesquisado
          """.trimIndent()

            SupportedLanguage.ES -> """
          Buscado recientemente
          """.trimIndent()

            SupportedLanguage.NL -> """
          Recentelijk gezocht
          """.trimIndent()

            SupportedLanguage.JA -> """
          最近の検索
          """.trimIndent()

            else -> """
          Recently Searched
          """.trimIndent()
        }

      /**
       * With NL the getter returns "Recent bekeken". With any value not listed, it returns the
       * English "Recently viewed".
       */
      val recentlyViewed: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Zuletzt aufgerufen
          """.trimIndent()

            SupportedLanguage.IT -> """
          Visualizzati di recente
          """.trimIndent()

            SupportedLanguage.FR -> """
          Récemment consulté
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Recentemente visualizados
          """.trimIndent()

            SupportedLanguage.ES -> """
          Vistos recientemente
          """.trimIndent()

            SupportedLanguage.NL -> """
          Recent bekeken
          """.trimIndent()

            SupportedLanguage.JA -> """
          最近の閲覧
          """.trimIndent()

            else -> """
          Recently viewed
          """.trimIndent()
        }

      /**
       * Same pattern as the two headings above, with seven listed languages plus the English else
       * branch.
       */
      val recentlyModified: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Kürzlich geändert
          """.trimIndent()

            SupportedLanguage.IT -> """
          Modificate di recente
          """.trimIndent()

            SupportedLanguage.FR -> """
          Modifié récemment
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Recentemente modificado
          """.trimIndent()

            SupportedLanguage.ES -> """
          Modificado recientemente
          """.trimIndent()

            SupportedLanguage.NL -> """
          Recentelijk gewijzigd
          """.trimIndent()

            SupportedLanguage.JA -> """
          最近の変更
          """.trimIndent()

            else -> """
          Recently Modified
          """.trimIndent()
        }

      /**
       * Like dueDate, the date is inserted verbatim. Tickets.closedDate produces a similar line
       * with different wording in most languages. For JA both return "クローズ日：" followed by the
       * date, so the two cannot be told apart in Japanese.
       */
      fun closeDate(date: String): String = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Abschlussdatum: $date
          """.trimIndent()

            SupportedLanguage.IT -> """
          Data di chiusura: $date
          """.trimIndent()

            SupportedLanguage.FR -> """
          Date de fermeture : $date
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Data de fechamento: $date
          """.trimIndent()

            SupportedLanguage.ES -> """
          Fecha de cierre: $date
          """.trimIndent()

            SupportedLanguage.NL -> """
          Sluitingsdatum: $date
          """.trimIndent()

            SupportedLanguage.JA -> """
          クローズ日：$date
          """.trimIndent()

            else -> """
          Close Date: $date
          """.trimIndent()
        }

      /**
       * Takes no parameter and returns one whole sentence per language, exactly as the literal
       * spells it, including any final punctuation.
       */
      val checkConnection: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Überprüfen Sie Ihre Verbindung und versuchen Sie es erneut.
          """.trimIndent()

            SupportedLanguage.IT -> """
          Verifica la connessione e riprova
          """.trimIndent()

            SupportedLanguage.FR -> """
          Vérifiez votre connexion et réessayez
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Verifique a conexão e tente novamente
          """.trimIndent()

            SupportedLanguage.ES -> """
          Comprueba tu conexión e inténtalo de nuevo.
          """.trimIndent()

            SupportedLanguage.NL -> """
          Controleer je verbinding en probeer het opnieuw
          """.trimIndent()

            SupportedLanguage.JA -> """
          接続を確認してもう一度お試しください
          """.trimIndent()

            else -> """
          Check your connection and try again
          """.trimIndent()
        }

      /**
       * unableToSearch and the next three entries report which area cannot be searched: tasks and
       * activity together, tasks, activity, or tickets. Each is a separate lookup, and none is
       * built from another, so a caller must pick the right one. In German the area name sits
       * inside „…“ quotation marks that are part of the literal.
       */
      val unableToSearch: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          „Aufgaben und Aktivitäten“ kann nicht durchsucht werden
          """.trimIndent()

            SupportedLanguage.IT -> """
          Impossibile cercare task e attività
          """.trimIndent()

            SupportedLanguage.FR -> """
          Impossible de rechercher Tâches et activités
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Não é possível pesquisar Tarefas e atividades
          """.trimIndent()

            SupportedLanguage.ES -> """
          No se pueden buscar tareas y actividades
          """.trimIndent()

            // The Dutch literal has two spaces between "activiteit" and "niet". trimIndent keeps
            // them because they are inside the line.
            SupportedLanguage.NL -> """
          Kan taken en activiteit  niet zoeken
          """.trimIndent()

            SupportedLanguage.JA -> """
          タスクとアクティビティーを検索できません
          """.trimIndent()

            else -> """
          Unable to search Tasks & Activity
          """.trimIndent()
        }

      /**
       * Tasks-only variant. With IT it returns "Impossibile cercare task".
       */
      val unableToSearchTasks: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          „Aufgaben“ kann nicht durchsucht werden
          """.trimIndent()

            SupportedLanguage.IT -> """
          Impossibile cercare task
          """.trimIndent()

            SupportedLanguage.FR -> """
          Impossible de rechercher Tâches
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Não é possível pesquisar Tarefas
          """.trimIndent()

            SupportedLanguage.ES -> """
          No se pueden buscar tareas
          """.trimIndent()

            SupportedLanguage.NL -> """
          Kan taken niet zoeken
          """.trimIndent()

            SupportedLanguage.JA -> """
          タスクを検索できません
          """.trimIndent()

            else -> """
          Unable to search Tasks
          """.trimIndent()
        }

      /**
       * Activity-only variant. With ES it returns "No se pueden buscar actividades".
       */
      val unableToSearchActivity: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          „Aktivitäten“ kann nicht durchsucht werden
          """.trimIndent()

            SupportedLanguage.IT -> """
          Impossibile cercare attività
          """.trimIndent()

            SupportedLanguage.FR -> """
          Impossible de rechercher Activité
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Não é possível pesquisar Atividade
          """.trimIndent()

            SupportedLanguage.ES -> """
          No se pueden buscar actividades
          """.trimIndent()

            SupportedLanguage.NL -> """
          Kan activiteit niet zoeken
          """.trimIndent()

            SupportedLanguage.JA -> """
          アクティビティーを検索できません
          """.trimIndent()

            else -> """
          Unable to search Activity
          """.trimIndent()
        }

      /**
       * Tickets-only variant. With PTBR it returns "Não é possível pesquisar tíquetes".
       */
      val unableToSearchTickets: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          „Tickets“ kann nicht durchsucht werden
          """.trimIndent()

            SupportedLanguage.IT -> """
          Impossibile cercare ticket
          """.trimIndent()

            SupportedLanguage.FR -> """
          Impossible de rechercher Tickets
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Não é possível pesquisar tíquetes
          """.trimIndent()

            SupportedLanguage.ES -> """
          No se pueden buscar tickets
          """.trimIndent()

            SupportedLanguage.NL -> """
          Kan tickets niet zoeken
          """.trimIndent()

            SupportedLanguage.JA -> """
          チケットを検索できません
          """.trimIndent()

            else -> """
          Unable to search Tickets
          """.trimIndent()
        }

      /**
       * Returns only the combined area name, without the "unable" wording. In English it equals
       * the end of unableToSearch: "Tasks & Activity".
       */
      val unableToSearchTitle: String
        get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
          Aufgaben und Aktivitäten
          """.trimIndent()

            SupportedLanguage.IT -> """
          Task e attività
          """.trimIndent()

            SupportedLanguage.FR -> """
          Tâches et activités
          """.trimIndent()

            SupportedLanguage.PTBR -> """
          Tarefas e atividades
          """.trimIndent()

            SupportedLanguage.ES -> """
          Tareas y actividades
          """.trimIndent()

            SupportedLanguage.NL -> """
          Taken en activiteit
          """.trimIndent()

            SupportedLanguage.JA -> """
          タスクとアクティビティー
          """.trimIndent()

            else -> """
          Tasks & Activity
          """.trimIndent()
        }

      /**
       * One label per result type. Here the branches list FR first, but each branch matches a
       * different constant, so the order inside when does not change any result.
       */
      object ViewAll {
        /**
         * With IT, LocalizedStrings.Crm.Search.ViewAll.activities returns "Visualizza tutte le
         * attività corrispondenti". Any value not listed gets "View all matching activity".
         */
        val activities: String
          get() = when (currentLanguage) {
              SupportedLanguage.FR -> """
            Afficher toutes les activités correspondantes
            """.trimIndent()

              SupportedLanguage.JA -> """
            一致するアクティビティーをすべて表示
            """.trimIndent()

              SupportedLanguage.DE -> """
            Alle übereinstimmenden Aktivitäten anzeigen
            """.trimIndent()

              SupportedLanguage.NL -> """
            Alle overeenkomende activiteiten weergeven
            """.trimIndent()

              SupportedLanguage.ES -> """
            Ver toda la actividad coincidente
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Exibir todas as atividades correspondentes
            """.trimIndent()

              SupportedLanguage.IT -> """
            Visualizza tutte le attività corrispondenti
            """.trimIndent()

              else -> """
            View all matching activity
            """.trimIndent()
            }

        /**
         * Same lookup pattern. With JA it returns "一致する会社をすべて表示".
         */
        val companies: String
          get() = when (currentLanguage) {
              SupportedLanguage.FR -> """
            Afficher toutes les entreprises correspondantes
            """.trimIndent()

              SupportedLanguage.JA -> """
            一致する会社をすべて表示
            """.trimIndent()

              SupportedLanguage.DE -> """
            Alle übereinstimmenden Unternehmen anzeigen
            """.trimIndent()

              SupportedLanguage.NL -> """
            Alle overeenkomende bedrijven weergeven
            """.trimIndent()

              SupportedLanguage.ES -> """
            Ver todas las empresas coincidentes
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Exibir todas as empresas correspondentes
            """.trimIndent()

              SupportedLanguage.IT -> """
            Visualizza tutte le aziende corrispondenti
            """.trimIndent()

              else -> """
            View all matching companies
            """.trimIndent()
            }

        /**
         * With NL the text uses "contactpersonen". The English fallback is "View all matching
         * contacts".
         */
        val contacts: String
          get() = when (currentLanguage) {
              SupportedLanguage.FR -> """
            Afficher tous les contacts correspondants
            """.trimIndent()

              SupportedLanguage.JA -> """
            一致するコンタクトをすべて表示
            """.trimIndent()

              SupportedLanguage.DE -> """
            Alle übereinstimmenden Kontakte anzeigen
            """.trimIndent()

              SupportedLanguage.NL -> """
            Alle overeenkomende contactpersonen weergeven
            """.trimIndent()

              SupportedLanguage.ES -> """
            Ver todos los contactos coincidentes
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Exibir todos os contatos correspondentes
            """.trimIndent()

              SupportedLanguage.IT -> """
            Visualizza tutti i contatti corrispondenti
            """.trimIndent()

              else -> """
            View all matching contacts
            """.trimIndent()
            }

        /**
         * Each language has its own word for the record type. With DE it returns "Alle
         * übereinstimmenden Deals anzeigen".
         */
        val deals: String
          get() = when (currentLanguage) {
              SupportedLanguage.FR -> """
            Afficher toutes les transactions correspondantes
            """.trimIndent()

              SupportedLanguage.JA -> """
            一致する取引をすべて表示
            """.trimIndent()

              SupportedLanguage.DE -> """
            Alle übereinstimmenden Deals anzeigen
            """.trimIndent()

              SupportedLanguage.NL -> """
            Alle overeenkomende deals weergeven
            """.trimIndent()

              SupportedLanguage.ES -> """
            Ver todos los negocios coincidentes
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Exibir todos os negócios correspondentes
            """.trimIndent()

              SupportedLanguage.IT -> """
            Visualizza tutte le offerte corrispondenti
            """.trimIndent()

              else -> """
            View all matching deals
            """.trimIndent()
            }

        /**
         * With FR it returns "Afficher toutes les tâches correspondantes".
         */
        val tasks: String
          get() = when (currentLanguage) {
              SupportedLanguage.FR -> """
            Afficher toutes les tâches correspondantes
            """.trimIndent()

              SupportedLanguage.JA -> """
            一致するタスクをすべて表示
            """.trimIndent()

              SupportedLanguage.DE -> """
            Alle übereinstimmenden Aufgaben anzeigen
            """.trimIndent()

              SupportedLanguage.NL -> """
            Alle overeenkomende taken weergeven
            """.trimIndent()

              SupportedLanguage.ES -> """
            Ver todas las tareas coincidentes
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Exibir todas as tarefas correspondentes
            """.trimIndent()

              SupportedLanguage.IT -> """
            Visualizza tutti i task corrispondenti
            """.trimIndent()

              else -> """
            View all matching tasks
            """.trimIndent()
            }

        val tickets: String
          get() = when (currentLanguage) {
              SupportedLanguage.FR -> """
            Afficher tous les tickets correspondants
            """.trimIndent()

              SupportedLanguage.JA -> """
            一致するチケットをすべて表示
            """.trimIndent()

              SupportedLanguage.DE -> """
            Alle übereinstimmenden Tickets anzeigen
            """.trimIndent()

              SupportedLanguage.NL -> """
            Alle overeenkomende tickets weergeven
            """.trimIndent()

              SupportedLanguage.ES -> """
            Ver todos los tickets coincidentes
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Exibir todos os tíquetes correspondentes
            """.trimIndent()

              SupportedLanguage.IT -> """
            Visualizza tutti i ticket corrispondenti
            """.trimIndent()

              else -> """
            View all matching tickets
            """.trimIndent()
            }
      }

      /**
       * Labels for task types, built the same way as the entries above: getters with no stored
       * value, evaluated against currentLanguage on each read.
       */
      object Tasks {
        val call: String
          get() = when (currentLanguage) {
              SupportedLanguage.NL -> """
            Gesprek
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Chamada
            """.trimIndent()

              SupportedLanguage.IT -> """
            Chiamata
            """.trimIndent()

              SupportedLanguage.ES -> """
            Llamada
            """.trimIndent()

              SupportedLanguage.DE -> """
            Anruf
            """.trimIndent()

              SupportedLanguage.JA -> """
            コール
            """.trimIndent()

              SupportedLanguage.FR -> """
            Appel
            """.trimIndent()

              else -> """
            Call
            """.trimIndent()
            }

        /**
         * NL, PTBR, IT and FR each have their own branch but all return "E-mail". Only ES, DE and
         * JA differ, and English returns "Email".
         */
        val email: String
          get() = when (currentLanguage) {
              SupportedLanguage.NL -> """
            E-mail
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            E-mail
            """.trimIndent()

              SupportedLanguage.IT -> """
            E-mail
            """.trimIndent()

              SupportedLanguage.ES -> """
            Correo electrónico
            """.trimIndent()

              SupportedLanguage.DE -> """
            E-Mail
            """.trimIndent()

              SupportedLanguage.JA -> """
            Eメール
            """.trimIndent()

              SupportedLanguage.FR -> """
            E-mail
            """.trimIndent()

              else -> """
            Email
            """.trimIndent()
            }

        /**
         * Only six languages are listed. Any other value of currentLanguage, NL included, takes
         * the else branch and gets "To-do". The JA branch returns "To Do" in Latin letters.
         */
        val toDo: String
          get() = when (currentLanguage) {
              SupportedLanguage.PTBR -> """
            Tarefas
            """.trimIndent()

              SupportedLanguage.IT -> """
            Da fare
            """.trimIndent()

              SupportedLanguage.ES -> """
            Por hacer
            """.trimIndent()

              SupportedLanguage.DE -> """
            To-Do
            """.trimIndent()

              SupportedLanguage.JA -> """
            To Do
            """.trimIndent()

              SupportedLanguage.FR -> """
            À faire
            """.trimIndent()

              else -> """
            To-do
            """.trimIndent()
            }

        /**
         * Branches exist for NL, ES, DE, JA and FR only. PTBR and IT reach the else branch and
         * receive "LinkedIn Connect".
         */
        val linkedinConnect: String
          get() = when (currentLanguage) {
              SupportedLanguage.NL -> """
            LinkedIn-connectie
            """.trimIndent()

              SupportedLanguage.ES -> """
            Conectar LinkedIn
            """.trimIndent()

              SupportedLanguage.DE -> """
            LinkedIn-Verknüpfung
            """.trimIndent()

              SupportedLanguage.JA -> """
            LinkedInのつながり
            """.trimIndent()

              SupportedLanguage.FR -> """
            Connexion LinkedIn
            """.trimIndent()

              else -> """
            LinkedIn Connect
            """.trimIndent()
            }

        /**
         * Covers all seven listed languages. The else text "LinkedIn Message" is what any other
         * value gets.
         */
        val linkedinMessage: String
          get() = when (currentLanguage) {
              SupportedLanguage.NL -> """
            LinkedIn-bericht
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Mensagem do LinkedIn
            """.trimIndent()

              SupportedLanguage.ES -> """
            Mensaje de LinkedIn
            """.trimIndent()

              SupportedLanguage.DE -> """
            LinkedIn-Nachricht
            """.trimIndent()

              SupportedLanguage.JA -> """
            LinkedInメッセージ
            """.trimIndent()

              SupportedLanguage.FR -> """
            Message LinkedIn 
            """.trimIndent()

              else -> """
            LinkedIn Message
            """.trimIndent()
            }
      }

      /**
       * Groups ticket priority names with two formatters that insert a caller-supplied value into
       * a localized line.
       */
      object Tickets {
        /**
         * Names for three priority levels. Each is a getter like the others, so the text follows
         * currentLanguage at the moment it is read.
         */
        object Priority {
          val high: String
            get() = when (currentLanguage) {
              SupportedLanguage.NL -> """
              Hoog
              """.trimIndent()

              // This branch lists PTBR, IT and ES separated by commas. when matches if
              // currentLanguage equals any of them, so all three get "Alta". Editing this branch
              // changes the text for high only, not for low or medium.
              SupportedLanguage.PTBR, SupportedLanguage.IT, SupportedLanguage.ES -> """
              Alta
              """.trimIndent()

              SupportedLanguage.JA -> """
              高
              """.trimIndent()

              SupportedLanguage.FR -> """
              Élevée
              """.trimIndent()

              SupportedLanguage.DE -> """
              Hoch
              """.trimIndent()

              else -> """
              High
              """.trimIndent()
            }

          /**
           * Every listed language has its own branch here, with none shared. With ES the result is
           * "Baja".
           */
          val low: String
            get() = when (currentLanguage) {
              SupportedLanguage.NL -> """
              Laag
              """.trimIndent()

              SupportedLanguage.PTBR -> """
              Baixa
              """.trimIndent()

              SupportedLanguage.JA -> """
              低
              """.trimIndent()

              SupportedLanguage.IT -> """
              Bassa
              """.trimIndent()

              SupportedLanguage.ES -> """
              Baja
              """.trimIndent()

              SupportedLanguage.FR -> """
              Faible
              """.trimIndent()

              SupportedLanguage.DE -> """
              Niedrig
              """.trimIndent()

              else -> """
              Low
              """.trimIndent()
            }

          /**
           * Nothing ties the three getters to each other. Each value is only display text, looked
           * up separately.
           */
          val medium: String
            get() = when (currentLanguage) {
              SupportedLanguage.PTBR -> """
              Média
              """.trimIndent()

              SupportedLanguage.JA -> """
              中
              """.trimIndent()

              // IT and ES share "Media" in one branch, while PTBR keeps a separate branch with the
              // accented "Média".
              SupportedLanguage.IT, SupportedLanguage.ES -> """
              Media
              """.trimIndent()

              SupportedLanguage.FR -> """
              Moyenne
              """.trimIndent()

              SupportedLanguage.DE -> """
              Mittel
              """.trimIndent()

              else -> """
              Medium
              """.trimIndent()
            }
        }

        /**
         * date is inserted verbatim. The position and surrounding words vary: FR gives "Fermé le
         * X", IT gives "Chiusura il giorno X", and the else branch gives "Closed X".
         */
        fun closedDate(date: String): String = when (currentLanguage) {
              SupportedLanguage.DE -> """
            Geschlossen $date
            """.trimIndent()

              // Same Japanese prefix and full-width colon as Search.closeDate, so both formatters
              // print identical text in JA.
              SupportedLanguage.JA -> """
            クローズ日：$date
            """.trimIndent()

              SupportedLanguage.FR -> """
            Fermé le $date
            """.trimIndent()

              SupportedLanguage.ES -> """
            Cerrado $date
            """.trimIndent()

              SupportedLanguage.NL -> """
            Gesloten $date
            """.trimIndent()

              SupportedLanguage.IT -> """
            Chiusura il giorno $date
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Fechado em $date
            """.trimIndent()

              else -> """
            Closed $date
            """.trimIndent()
            }

        /**
         * Accepts any string. Passing Priority.medium under DE gives "Priorität: Mittel". The two
         * calls read currentLanguage separately, so label and value match only if the language
         * does not change between them. FR adds a space before the colon: "Priorité : X".
         */
        fun priorityLabel(priority: String): String = when (currentLanguage) {
              SupportedLanguage.DE -> """
            Priorität: $priority
            """.trimIndent()

              SupportedLanguage.JA -> """
            優先度：$priority
            """.trimIndent()

              SupportedLanguage.FR -> """
            Priorité : $priority
            """.trimIndent()

              SupportedLanguage.ES -> """
            Prioridad: $priority
            """.trimIndent()

              SupportedLanguage.NL -> """
            Prioriteit: $priority
            """.trimIndent()

              SupportedLanguage.IT -> """
            Priorità: $priority
            """.trimIndent()

              SupportedLanguage.PTBR -> """
            Prioridade: $priority
            """.trimIndent()

              else -> """
            Priority: $priority
            """.trimIndent()
            }
      }
    }
  }
}
