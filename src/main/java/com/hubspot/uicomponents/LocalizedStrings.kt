/*
 * Serves user-facing UI text in several languages. Each property getter, and each function in
 * Duration and ListBoard, matches currentLanguage against SupportedLanguage constants in a when
 * expression and returns the matching literal. An else branch supplies English for any language
 * that has no branch of its own. None of the getters has a backing field, so each read evaluates
 * currentLanguage afresh and builds a new string; a caller always gets the language in effect at
 * the moment of the read. Each when result is written as an indented raw string and passed through
 * trimIndent, which leaves only the text. The nested objects group the strings into paths such as
 * CommonUi.Common; they hold no state and need no call order.
 */
package com.hubspot.uicomponents

/**
 * Has no members of its own, only nested objects. Callers reach a string through the full path,
 * for example LocalizedStrings.CommonUi.Common.save. Kotlin initializes each nested object lazily
 * the first time it is accessed.
 */
object LocalizedStrings {

  /**
   * Every section sits under this object. Its nested objects hold only computed getters and
   * functions, so reaching one section never affects another.
   */
  object CommonUi {

    /**
     * Holds a single computed string, so moving it elsewhere only changes the path callers use.
     */
    object CrmEditor {

      /**
       * Example of how trimIndent shapes every result here. The ES branch builds a raw string of
       * three lines: an empty first line, the indented Spanish sentence, and a whitespace-only
       * last line. trimIndent drops the blank first and last lines and strips the indentation
       * shared by the non-blank lines, so the getter returns the bare sentence with no surrounding
       * line breaks or spaces.
       */
      val formatAlert: String
        get() = when (currentLanguage) {
          // Each branch tests currentLanguage for equality with one distinct constant, so at most
          // one branch can match and their order does not change the result. Because else is
          // present, the when stays exhaustive if SupportedLanguage gains a constant; that
          // language then gets the English text until it has a branch. If currentLanguage can be
          // null, null also lands in else.
          SupportedLanguage.ES -> """
          Los estilos de formato se convertirán en texto sin formato
          """
          SupportedLanguage.PTBR -> """
          Os estilos de formatação serão convertidos em texto simples
          """
          SupportedLanguage.IT -> """
          Gli stili di formattazione saranno convertiti in testo non formattato
          """
          SupportedLanguage.FR -> """
          Les styles de formatage seront convertis en texte brut
          """
          SupportedLanguage.DE -> """
          Formatierungsstile werden in Klartext konvertiert.
          """
          SupportedLanguage.JA -> """
          書式設定スタイルがプレーンテキストに変換されます
          """
          SupportedLanguage.NL -> """
          Opmaakstijlen worden naar platte tekst omgezet
          """
          else -> """
          Formatting styles will be converted to plain text
          """
        }.trimIndent()
    }

    /**
     * Groups the Toolbar, Selector, Checkbox and Icons strings. Several of them hold the same
     * words as getters in Common or StatusPanel, but they are separate literals and share no code
     * with those getters.
     */
    object ContentDescription {

      /**
       * Three getters, each with all seven language branches plus the English fallback.
       */
      object Toolbar {

        /**
         * Returns the same text as Common.search for every language except DE, where this branch
         * has its own wording. Because the two getters are independent, editing one leaves the
         * other unchanged.
         */
        val search: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Buscar
            """
            SupportedLanguage.PTBR -> """
            Pesquisar
            """
            SupportedLanguage.IT -> """
            Cerca
            """
            SupportedLanguage.FR -> """
            Rechercher
            """
            SupportedLanguage.DE -> """
            Suchanzeigen
            """
            SupportedLanguage.JA -> """
            検索
            """
            SupportedLanguage.NL -> """
            Zoeken
            """
            else -> """
            Search
            """
          }.trimIndent()

        /**
         * Agrees with StatusPanel.back for every language except NL, where this getter returns
         * Terug and StatusPanel.back returns Vorige. Check that case before replacing one with the
         * other.
         */
        val navigationUp: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Volver
            """
            SupportedLanguage.PTBR -> """
            Voltar
            """
            SupportedLanguage.IT -> """
            Indietro
            """
            SupportedLanguage.FR -> """
            Retour
            """
            SupportedLanguage.DE -> """
            Zurück
            """
            SupportedLanguage.JA -> """
            戻る
            """
            SupportedLanguage.NL -> """
            Terug
            """
            else -> """
            Back
            """
          }.trimIndent()

        /**
         * Gives the same text as Common.close in all seven languages and in the fallback, but as a
         * separate copy, so a translation change must be made in both places.
         */
        val closeScreen: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Cerrar
            """
            SupportedLanguage.PTBR -> """
            Fechar
            """
            SupportedLanguage.IT -> """
            Chiudi
            """
            SupportedLanguage.FR -> """
            Fermer
            """
            SupportedLanguage.DE -> """
            Schließen
            """
            SupportedLanguage.JA -> """
            閉じる
            """
            SupportedLanguage.NL -> """
            Sluiten
            """
            else -> """
            Close
            """
          }.trimIndent()
      }

      /**
       * Contains one getter, selected; nothing here depends on how many items are chosen, so the
       * text never changes with a count.
       */
      object Selector {

        /**
         * Trace: with currentLanguage IT this returns Selezionata, and with NL it returns
         * Geselecteerd, which is also the NL text of Checkbox.ticked.
         */
        val selected: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Seleccionadas
            """
            SupportedLanguage.PTBR -> """
            Selecionado
            """
            SupportedLanguage.IT -> """
            Selezionata
            """
            SupportedLanguage.FR -> """
            Sélectionné
            """
            SupportedLanguage.DE -> """
            Ausgewählt
            """
            SupportedLanguage.JA -> """
            選択済み
            """
            SupportedLanguage.NL -> """
            Geselecteerd
            """
            else -> """
            Selected
            """
          }.trimIndent()
      }

      /**
       * Holds two getters with opposite wording. Nothing in this object ties them together, so the
       * caller chooses which one to read for each state.
       */
      object Checkbox {

        /**
         * Trace: JA returns オフ, FR returns Non coché, and a language without a branch gets Not
         * ticked. The NL text is the NL text of ticked with a negating word in front of it.
         */
        val noTicked: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            No marcada
            """
            SupportedLanguage.PTBR -> """
            Não marcado
            """
            SupportedLanguage.IT -> """
            Elemento non selezionato
            """
            SupportedLanguage.FR -> """
            Non coché
            """
            SupportedLanguage.DE -> """
            Nicht aktiviert
            """
            SupportedLanguage.JA -> """
            オフ
            """
            SupportedLanguage.NL -> """
            Niet geselecteerd
            """
            else -> """
            Not ticked
            """
          }.trimIndent()

        /**
         * Trace: DE returns Aktiviert and IT returns Elemento selezionato. The IT text is longer
         * than the others, which matters only where the caller limits width.
         */
        val ticked: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Marcada
            """
            SupportedLanguage.PTBR -> """
            Marcado
            """
            SupportedLanguage.IT -> """
            Elemento selezionato
            """
            SupportedLanguage.FR -> """
            Coché
            """
            SupportedLanguage.DE -> """
            Aktiviert
            """
            SupportedLanguage.JA -> """
            オン
            """
            SupportedLanguage.NL -> """
            Geselecteerd
            """
            else -> """
            Ticked
            """
          }.trimIndent()
      }

      /**
       * Holds only the Add object; the strings are reached as ContentDescription.Icons.Add
       * followed by the getter name.
       */
      object Icons {

        /**
         * Eight getters, each with branches for ES, PTBR, IT, FR, DE, JA and NL plus the English
         * fallback. Every language therefore gets its own wording, and none shares text with the
         * Common getters of the same name.
         */
        object Add {

          /**
           * Trace: FR returns Ajouter un objet, and an unmatched language gets Add object. The
           * getter name differs from the wording, which speaks only of an object.
           */
          val crmObject: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Agregar objeto
              """
              SupportedLanguage.PTBR -> """
              Adicionar objeto
              """
              SupportedLanguage.IT -> """
              Aggiungi oggetto
              """
              SupportedLanguage.FR -> """
              Ajouter un objet
              """
              SupportedLanguage.DE -> """
              Objekt hinzufügen
              """
              SupportedLanguage.JA -> """
              オブジェクトを追加
              """
              SupportedLanguage.NL -> """
              Object toevoegen
              """
              else -> """
              Add object
              """
            }.trimIndent()

          /**
           * Trace: DE returns Unternehmen hinzufügen, with the verb after the noun as in the other
           * DE branches of this object.
           */
          val company: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Agregar empresa
              """
              SupportedLanguage.PTBR -> """
              Adicionar empresa
              """
              SupportedLanguage.IT -> """
              Aggiungi azienda
              """
              SupportedLanguage.FR -> """
              Ajouter une entreprise
              """
              SupportedLanguage.DE -> """
              Unternehmen hinzufügen
              """
              SupportedLanguage.JA -> """
              会社を追加
              """
              SupportedLanguage.NL -> """
              Bedrijf toevoegen
              """
              else -> """
              Add company
              """
            }.trimIndent()

          /**
           * Trace: NL returns Koppelingen toevoegen and JA returns 関連付けを追加. The English fallback
           * is Add associations.
           */
          val associations: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Agregar asociaciones
              """
              SupportedLanguage.PTBR -> """
              Adicionar associações
              """
              SupportedLanguage.IT -> """
              Aggiungi associazioni
              """
              SupportedLanguage.FR -> """
              Ajouter des associations
              """
              SupportedLanguage.DE -> """
              Zuordnungen hinzufügen
              """
              SupportedLanguage.JA -> """
              関連付けを追加
              """
              SupportedLanguage.NL -> """
              Koppelingen toevoegen
              """
              else -> """
              Add associations
              """
            }.trimIndent()

          /**
           * Trace: PTBR returns Adicionar tíquete, which matches the PTBR noun returned by
           * Common.ticket, while IT, FR, DE and NL keep the word Ticket.
           */
          val ticket: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Agregar ticket
              """
              SupportedLanguage.PTBR -> """
              Adicionar tíquete
              """
              SupportedLanguage.IT -> """
              Aggiungi ticket
              """
              SupportedLanguage.FR -> """
              Ajouter un ticket
              """
              SupportedLanguage.DE -> """
              Ticket hinzufügen
              """
              SupportedLanguage.JA -> """
              チケットを追加
              """
              SupportedLanguage.NL -> """
              Ticket toevoegen
              """
              else -> """
              Add ticket
              """
            }.trimIndent()

          /**
           * Unlike most neighbours, which read Add in English, this getter and email use Create in
           * English and the matching verb in the other languages. For example, DE returns Aufgabe
           * erstellen.
           */
          val task: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Crear tarea
              """
              SupportedLanguage.PTBR -> """
              Criar tarefa
              """
              SupportedLanguage.IT -> """
              Crea task
              """
              SupportedLanguage.FR -> """
              Créer une tâche
              """
              SupportedLanguage.DE -> """
              Aufgabe erstellen
              """
              SupportedLanguage.JA -> """
              タスクを作成
              """
              SupportedLanguage.NL -> """
              Taak aanmaken
              """
              else -> """
              Create task
              """
            }.trimIndent()

          /**
           * Trace: NL returns Contactpersoon toevoegen, built on the same noun as Common.contact
           * for NL.
           */
          val contact: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Agregar contacto
              """
              SupportedLanguage.PTBR -> """
              Adicionar contato
              """
              SupportedLanguage.IT -> """
              Aggiungi contatto
              """
              SupportedLanguage.FR -> """
              Ajouter un contact
              """
              SupportedLanguage.DE -> """
              Kontakt hinzufügen
              """
              SupportedLanguage.JA -> """
              コンタクトを追加
              """
              SupportedLanguage.NL -> """
              Contactpersoon toevoegen
              """
              else -> """
              Add contact
              """
            }.trimIndent()

          /**
           * Trace: ES returns Crear un correo and NL returns E-mail opstellen. The English
           * fallback is Create email.
           */
          val email: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Crear un correo
              """
              SupportedLanguage.PTBR -> """
              Criar e-mail
              """
              SupportedLanguage.IT -> """
              Crea e-mail
              """
              SupportedLanguage.FR -> """
              Créer un e-mail
              """
              SupportedLanguage.DE -> """
              E-Mail erstellen
              """
              SupportedLanguage.JA -> """
              Eメールを作成
              """
              SupportedLanguage.NL -> """
              E-mail opstellen
              """
              else -> """
              Create email
              """
            }.trimIndent()

          /**
           * Trace: IT returns Aggiungi offerta and FR returns Ajouter une transaction. These use
           * the same nouns as Common.deal for those languages.
           */
          val deal: String
            get() = when (currentLanguage) {
              SupportedLanguage.ES -> """
              Agregar negocio
              """
              SupportedLanguage.PTBR -> """
              Adicionar negócio
              """
              SupportedLanguage.IT -> """
              Aggiungi offerta
              """
              SupportedLanguage.FR -> """
              Ajouter une transaction
              """
              SupportedLanguage.DE -> """
              Deal hinzufügen
              """
              SupportedLanguage.JA -> """
              取引を追加
              """
              SupportedLanguage.NL -> """
              Deal toevoegen
              """
              else -> """
              Add deal
              """
            }.trimIndent()
        }
      }
    }

    /**
     * Seven getters for a lost connection. Two of them match getters elsewhere letter for letter:
     * dialogTitle matches Common.noConnection and statusButton matches StatusPanel.retry. They are
     * still separate literals.
     */
    object NoConnection {

      /**
       * The DE text ends with a full stop and the fallback does not; trimIndent keeps punctuation
       * exactly as written, so each branch controls its own ending.
       */
      val checkConnectionRetry: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Comprueba tu conexión e inténtalo de nuevo
          """
          SupportedLanguage.PTBR -> """
          Verifique sua conexão e tente novamente
          """
          SupportedLanguage.IT -> """
          Verifica la connessione e riprova
          """
          SupportedLanguage.FR -> """
          Vérifiez votre connexion et réessayez
          """
          SupportedLanguage.DE -> """
          Bitte überprüfen Sie Ihre Verbindung und versuchen Sie es erneut.
          """
          SupportedLanguage.JA -> """
          接続を確認してもう一度お試しください
          """
          SupportedLanguage.NL -> """
          Controleer je verbinding en probeer het opnieuw
          """
          else -> """
          Please check your connection and try again
          """
        }.trimIndent()

      /**
       * Trace: IT returns Connessione persa and the fallback returns Your connection has been
       * lost. Only leading indentation is removed, so the sentence keeps its internal spaces.
       */
      val title: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Se perdió tu conexión
          """
          SupportedLanguage.PTBR -> """
          Sua conexão foi perdida
          """
          SupportedLanguage.IT -> """
          Connessione persa
          """
          SupportedLanguage.FR -> """
          Votre connexion a été perdue
          """
          SupportedLanguage.DE -> """
          Ihre Verbindung ist unterbrochen.
          """
          SupportedLanguage.JA -> """
          接続が失われました
          """
          SupportedLanguage.NL -> """
          Je koppeling is verloren gegaan
          """
          else -> """
          Your connection has been lost
          """
        }.trimIndent()

      /**
       * The fallback contains an apostrophe. A raw string needs no escaping for quotes or
       * apostrophes; only a dollar sign followed by a name or brace would start a template, and a
       * literal one would have to be written as a char template.
       */
      val statusTitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          No tienes conexión
          """
          SupportedLanguage.PTBR -> """
          Você está off-line
          """
          SupportedLanguage.IT -> """
          Sei offline
          """
          SupportedLanguage.FR -> """
          Vous êtes hors ligne
          """
          SupportedLanguage.DE -> """
          Sie sind offline
          """
          SupportedLanguage.JA -> """
          オフラインです
          """
          SupportedLanguage.NL -> """
          Je bent offline
          """
          else -> """
          You're offline
          """
        }.trimIndent()

      /**
       * Returns the same text as StatusPanel.retry for every language. Common.retry differs from
       * both in ES, so picking among the three changes only the Spanish output.
       */
      val statusButton: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Vuelve a intentarlo
          """
          SupportedLanguage.PTBR -> """
          Tentar novamente
          """
          SupportedLanguage.IT -> """
          Riprova
          """
          SupportedLanguage.FR -> """
          Réessayer
          """
          SupportedLanguage.DE -> """
          Erneut versuchen
          """
          SupportedLanguage.JA -> """
          もう一度試す
          """
          SupportedLanguage.NL -> """
          Opnieuw proberen
          """
          else -> """
          Retry
          """
        }.trimIndent()

      /**
       * Trace: PTBR returns Alguns recursos podem estar indisponíveis off-line. The result is a
       * single line because the literal has no line break inside its text.
       */
      val message: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Algunas características podrían no estar disponibles sin conexión
          """
          SupportedLanguage.PTBR -> """
          Alguns recursos podem estar indisponíveis off-line
          """
          SupportedLanguage.IT -> """
          Alcune funzionalità potrebbero non essere disponibili offline
          """
          SupportedLanguage.FR -> """
          Certaines fonctionnalités peuvent ne pas être disponibles hors ligne
          """
          SupportedLanguage.DE -> """
          Einige Funktionen sind offline möglicherweise nicht verfügbar.
          """
          SupportedLanguage.JA -> """
          一部の機能はオフラインでは使用できません
          """
          SupportedLanguage.NL -> """
          Sommige functies zijn offline mogelijk niet beschikbaar
          """
          else -> """
          Some features may be unavailable offline
          """
        }.trimIndent()

      /**
       * Matches Common.noConnection in every branch. Keep the two in step by hand if either
       * changes.
       */
      val dialogTitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Sin conexión a Internet
          """
          SupportedLanguage.PTBR -> """
          Sem conexão com a internet
          """
          SupportedLanguage.IT -> """
          Nessuna connessione internet
          """
          SupportedLanguage.FR -> """
          Aucune connexion Internet
          """
          SupportedLanguage.DE -> """
          Keine Internetverbindung
          """
          SupportedLanguage.JA -> """
          インターネット接続がありません
          """
          SupportedLanguage.NL -> """
          Geen internetverbinding
          """
          else -> """
          No internet connection
          """
        }.trimIndent()

      /**
       * Trace: FR returns Veuillez vous connecter et réessayer. Every branch here ends with a full
       * stop, unlike the title getters above.
       */
      val dialogMessage: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Conéctate e intenta nuevamente.
          """
          SupportedLanguage.PTBR -> """
          Conecte-se e tente novamente.
          """
          SupportedLanguage.IT -> """
          Effettua la connessione e riprova.
          """
          SupportedLanguage.FR -> """
          Veuillez vous connecter et réessayer.
          """
          SupportedLanguage.DE -> """
          Bitte stellen SIe eine Verbindung her und versuchen Sie es erneut.
          """
          SupportedLanguage.JA -> """
          接続してもう一度お試しください。
          """
          SupportedLanguage.NL -> """
          Maak verbinding en probeer het opnieuw.
          """
          else -> """
          Please connect and try again.
          """
        }.trimIndent()

      /**
       * Trace: JA returns インターネットに接続してください。 with a full-width stop, which trimIndent leaves
       * unchanged because it touches only leading indentation and blank edge lines.
       */
      val statusBody: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Conéctate a Internet.
          """
          SupportedLanguage.PTBR -> """
          Conecte-se à internet.
          """
          SupportedLanguage.IT -> """
          Effettua la connessione a internet.
          """
          SupportedLanguage.FR -> """
          Veuillez vous connecter à Internet.
          """
          SupportedLanguage.DE -> """
          Bitte verbinden Sie sich mit dem Internet.
          """
          SupportedLanguage.JA -> """
          インターネットに接続してください。
          """
          SupportedLanguage.NL -> """
          Maak verbinding met internet.
          """
          else -> """
          Please connect to the internet.
          """
        }.trimIndent()
    }

    /**
     * Eight getters. Two of them repeat texts found elsewhere: noPermissionBody matches
     * ToastSnackbar.permissionToEditSubtitle, and retry matches NoConnection.statusButton.
     */
    object StatusPanel {

      /**
       * Trace: DE returns Keine Elemente verfügbar and any unmatched language gets No items
       * available.
       */
      val noItems: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          No hay elementos disponibles
          """
          SupportedLanguage.PTBR -> """
          Nenhum item disponível
          """
          SupportedLanguage.IT -> """
          Nessun oggetto disponibile
          """
          SupportedLanguage.FR -> """
          Aucun article disponible
          """
          SupportedLanguage.DE -> """
          Keine Elemente verfügbar
          """
          SupportedLanguage.JA -> """
          利用可能な項目がありません
          """
          SupportedLanguage.NL -> """
          Geen items beschikbaar
          """
          else -> """
          No items available
          """
        }.trimIndent()

      /**
       * The IT and FR texts contain apostrophes, which sit in the raw string as written with no
       * escape needed.
       */
      val noViewPermissionTitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Necesitas permiso para ver
          """
          SupportedLanguage.PTBR -> """
          Você precisa de permissão para exibir
          """
          SupportedLanguage.IT -> """
          È necessaria l'autorizzazione per la visualizzazione
          """
          SupportedLanguage.FR -> """
          Vous avez besoin d'autorisations pour consulter
          """
          SupportedLanguage.DE -> """
          Sie benötigen eine Berechtigung, um dies anzuzeigen.
          """
          SupportedLanguage.JA -> """
          表示するには権限が必要です
          """
          SupportedLanguage.NL -> """
          Je hebt machtigingen nodig om te bekijken
          """
          else -> """
          You need permission to view
          """
        }.trimIndent()

      /**
       * The fallback text uses a typographic apostrophe rather than the straight one used
       * elsewhere in this file. It is returned unchanged, so any search for the English text must
       * match that character.
       */
      val generalError: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Esto no se cargó correctamente
          """
          SupportedLanguage.PTBR -> """
          Isso não foi carregado corretamente
          """
          SupportedLanguage.IT -> """
          Caricamento avvenuto in modo non corretto
          """
          SupportedLanguage.FR -> """
          Ceci ne s'est pas chargé correctement
          """
          SupportedLanguage.DE -> """
          Hier ist beim Laden etwas schiefgegangen.
          """
          SupportedLanguage.JA -> """
          これは正常に読み込まれませんでした
          """
          SupportedLanguage.NL -> """
          Dit is niet correct geladen
          """
          else -> """
          This didn’t load correctly
          """
        }.trimIndent()

      /**
       * Trace: NL returns Er komt niets overeen met je zoekopdracht, and ES returns Tu búsqueda no
       * generó ninguna coincidencia.
       */
      val noResultFound: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Tu búsqueda no generó ninguna coincidencia
          """
          SupportedLanguage.PTBR -> """
          Nada correspondeu à sua pesquisa
          """
          SupportedLanguage.IT -> """
          Nessuna corrispondenza per la ricerca
          """
          SupportedLanguage.FR -> """
          Rien ne correspond à votre recherche
          """
          SupportedLanguage.DE -> """
          Keine Treffer bei der Suche
          """
          SupportedLanguage.JA -> """
          検索に一致する項目がありませんでした
          """
          SupportedLanguage.NL -> """
          Er komt niets overeen met je zoekopdracht
          """
          else -> """
          Nothing matched your search
          """
        }.trimIndent()

      /**
       * Every branch equals the corresponding branch of NoConnection.statusButton, including ES
       * Vuelve a intentarlo, which differs from the ES text of Common.retry.
       */
      val retry: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Vuelve a intentarlo
          """
          SupportedLanguage.PTBR -> """
          Tentar novamente
          """
          SupportedLanguage.IT -> """
          Riprova
          """
          SupportedLanguage.FR -> """
          Réessayer
          """
          SupportedLanguage.DE -> """
          Erneut versuchen
          """
          SupportedLanguage.JA -> """
          もう一度試す
          """
          SupportedLanguage.NL -> """
          Opnieuw proberen
          """
          else -> """
          Retry
          """
        }.trimIndent()

      /**
       * For NL this returns Vorige, while ContentDescription.Toolbar.navigationUp returns Terug;
       * the other languages match between the two getters.
       */
      val back: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Volver
          """
          SupportedLanguage.PTBR -> """
          Voltar
          """
          SupportedLanguage.IT -> """
          Indietro
          """
          SupportedLanguage.FR -> """
          Retour
          """
          SupportedLanguage.DE -> """
          Zurück
          """
          SupportedLanguage.JA -> """
          戻る
          """
          SupportedLanguage.NL -> """
          Vorige
          """
          else -> """
          Back
          """
        }.trimIndent()

      /**
       * Identical, branch by branch, to ToastSnackbar.permissionToEditSubtitle. The DE text is the
       * only one here ending with a full stop.
       */
      val noPermissionBody: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Contacta con tu administrador
          """
          SupportedLanguage.PTBR -> """
          Entre em contato com seu administrador
          """
          SupportedLanguage.IT -> """
          Contatta l'amministratore
          """
          SupportedLanguage.FR -> """
          Contactez votre administrateur
          """
          SupportedLanguage.DE -> """
          Bitte wenden Sie sich an Ihren Administrator.
          """
          SupportedLanguage.JA -> """
          管理者に連絡してください
          """
          SupportedLanguage.NL -> """
          Neem contact op met je beheerder
          """
          else -> """
          Please contact your admin
          """
        }.trimIndent()
    }

    /**
     * Three getters. The first two read as a title and subtitle pair, and the subtitle repeats
     * StatusPanel.noPermissionBody word for word.
     */
    object ToastSnackbar {

      /**
       * Trace: JA returns 編集するには権限が必要です and FR returns Vous avez besoin d'autorisations pour
       * modifier.
       */
      val permissionToEditTitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Necesitas permiso para editar
          """
          SupportedLanguage.PTBR -> """
          Você precisa de permissão para editar
          """
          SupportedLanguage.IT -> """
          È necessaria l'autorizzazione per la modifica
          """
          SupportedLanguage.FR -> """
          Vous avez besoin d'autorisations pour modifier
          """
          SupportedLanguage.DE -> """
          Sie benötigen die Berechtigung zum Bearbeiten.
          """
          SupportedLanguage.JA -> """
          編集するには権限が必要です
          """
          SupportedLanguage.NL -> """
          Je moet gemachtigd zijn om te bewerken
          """
          else -> """
          You need permission to edit
          """
        }.trimIndent()

      /**
       * A separate copy of StatusPanel.noPermissionBody; changing one translation here does not
       * reach that getter.
       */
      val permissionToEditSubtitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Contacta con tu administrador
          """
          SupportedLanguage.PTBR -> """
          Entre em contato com seu administrador
          """
          SupportedLanguage.IT -> """
          Contatta l'amministratore
          """
          SupportedLanguage.FR -> """
          Contactez votre administrateur
          """
          SupportedLanguage.DE -> """
          Bitte wenden Sie sich an Ihren Administrator.
          """
          SupportedLanguage.JA -> """
          管理者に連絡してください
          """
          SupportedLanguage.NL -> """
          Neem contact op met je beheerder
          """
          else -> """
          Please contact your admin
          """
        }.trimIndent()

      /**
       * Trace: DE returns Aufgaben können nicht für benutzerdefinierte Objekte erstellt werden,
       * the longest DE text in this object. Every branch is still one line.
       */
      val customObjectTasksDisabledTitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          No se pueden crear tareas para objetos personalizados
          """
          SupportedLanguage.PTBR -> """
          Tarefas não podem ser criadas para objetos personalizados
          """
          SupportedLanguage.IT -> """
          Non possono essere creati task per gli oggetti personalizzati
          """
          SupportedLanguage.FR -> """
          Impossible de créer des tâches pour des objets personnalisés
          """
          SupportedLanguage.DE -> """
          Aufgaben können nicht für benutzerdefinierte Objekte erstellt werden
          """
          SupportedLanguage.JA -> """
          カスタムオブジェクトではタスクを作成できません
          """
          SupportedLanguage.NL -> """
          Taken kunnen niet worden aangemaakt voor aangepaste objecten
          """
          else -> """
          Tasks cannot be created for custom objects
          """
        }.trimIndent()
    }

    /**
     * Contains only the Keyboard object; it has no getters of its own.
     */
    object Shepherd {

      /**
       * A title and a message, both covering all seven languages plus the English fallback.
       */
      object Keyboard {

        /**
         * Trace: NL returns Bespaar tijd met meetinglinks in je e-mail-app. The text is one line;
         * splitting it across lines inside the raw string would put line breaks into the returned
         * text, because trimIndent keeps interior newlines.
         */
        val title: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Ahorra tiempo con enlaces de reunión en tu aplicación de correo electrónico
            """
            SupportedLanguage.PTBR -> """
            Economize tempo com os links de reunião no seu aplicativo de e-mail
            """
            SupportedLanguage.IT -> """
            Risparmia tempo con i link per riunioni nella tua applicazione e-mail
            """
            SupportedLanguage.FR -> """
            Gagnez du temps avec les liens de prise de rendez-vous dans votre application de messagerie
            """
            SupportedLanguage.DE -> """
            Sparen Sie Zeit mithilfe von Meeting-Links in Ihrer E-Mail-App
            """
            SupportedLanguage.JA -> """
            Eメールアプリのミーティングリンクを使用して時間を節約
            """
            SupportedLanguage.NL -> """
            Bespaar tijd met meetinglinks in je e-mail-app
            """
            else -> """
            Save time with meeting links in your email app
            """
          }.trimIndent()

        /**
         * Each branch holds two sentences on one source line, and the product name appears in
         * each. With currentLanguage DE the result starts Aktivieren Sie das HubSpot-Keyboard, and
         * a language without a branch gets the English two-sentence text.
         */
        val message: String
          get() = when (currentLanguage) {
            SupportedLanguage.ES -> """
            Activa el teclado de HubSpot para acceder a las herramientas de ventas en cualquier aplicación. Toca para configurar.
            """
            SupportedLanguage.PTBR -> """
            Ative o Teclado do HubSpot para acessar as ferramentas de vendas em qualquer aplicativo. Toque para configurar.
            """
            SupportedLanguage.IT -> """
            Attiva la tastiera di HubSpot per accedere agli strumenti di vendita in qualsiasi applicazione. Tocca per configurare.
            """
            SupportedLanguage.FR -> """
            Activez le clavier HubSpot pour accéder aux outils de vente dans n'importe quelle application. Appuyez pour configurer.
            """
            SupportedLanguage.DE -> """
            Aktivieren Sie das HubSpot-Keyboard, um in jeder App auf Vertriebstools zugreifen zu können. Tippen Sie, um es einzurichten.
            """
            SupportedLanguage.JA -> """
            任意のアプリでセールスツールにアクセスするには、HubSpotキーボードをオンにします。タップしてセットアップしてください。
            """
            SupportedLanguage.NL -> """
            Schakel het HubSpot-toetsenbord in om in elke app toegang te krijgen tot sales-tools. Tik om te configureren.
            """
            else -> """
            Turn on the HubSpot Keyboard to access sales tools in any app. Tap to set up.
            """
          }.trimIndent()
      }
    }

    /**
     * The largest group: single-word labels, nouns, connection states and the Duration functions.
     * Several getters here lack branches for some languages and fall back to English for those
     * languages.
     */
    object Common {

      /**
       * Same texts as ContentDescription.Toolbar.closeScreen in every language, kept as a separate
       * literal.
       */
      val close: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Cerrar
          """
          SupportedLanguage.PTBR -> """
          Fechar
          """
          SupportedLanguage.IT -> """
          Chiudi
          """
          SupportedLanguage.FR -> """
          Fermer
          """
          SupportedLanguage.DE -> """
          Schließen
          """
          SupportedLanguage.JA -> """
          閉じる
          """
          SupportedLanguage.NL -> """
          Sluiten
          """
          else -> """
          Close
          """
        }.trimIndent()

      /**
       * ES returns Volver a intentarlo, unlike the Vuelve a intentarlo returned by
       * StatusPanel.retry and NoConnection.statusButton; the other languages agree across all
       * three.
       */
      val retry: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Volver a intentarlo
          """
          SupportedLanguage.PTBR -> """
          Tentar novamente
          """
          SupportedLanguage.IT -> """
          Riprova
          """
          SupportedLanguage.FR -> """
          Réessayer
          """
          SupportedLanguage.DE -> """
          Erneut versuchen
          """
          SupportedLanguage.JA -> """
          もう一度試す
          """
          SupportedLanguage.NL -> """
          Opnieuw proberen
          """
          else -> """
          Retry
          """
        }.trimIndent()

      /**
       * ES and PTBR both return Cancelar from separate branches, so a change to one language's
       * wording leaves the other untouched.
       */
      val cancel: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Cancelar
          """
          SupportedLanguage.PTBR -> """
          Cancelar
          """
          SupportedLanguage.IT -> """
          Annulla
          """
          SupportedLanguage.FR -> """
          Annuler
          """
          SupportedLanguage.DE -> """
          Abbrechen
          """
          SupportedLanguage.JA -> """
          キャンセル
          """
          SupportedLanguage.NL -> """
          Annuleren
          """
          else -> """
          Cancel
          """
        }.trimIndent()

      /**
       * Trace: PTBR returns Salvar and FR returns Enregistrer; the fallback is Save.
       */
      val save: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Guardar
          """
          SupportedLanguage.PTBR -> """
          Salvar
          """
          SupportedLanguage.IT -> """
          Salva
          """
          SupportedLanguage.FR -> """
          Enregistrer
          """
          SupportedLanguage.DE -> """
          Speichern
          """
          SupportedLanguage.JA -> """
          保存
          """
          SupportedLanguage.NL -> """
          Opslaan
          """
          else -> """
          Save
          """
        }.trimIndent()

      /**
       * ES and IT both return O, and PTBR and FR both return Ou, each pair from its own branch.
       * The getter name is a soft keyword-free identifier in Kotlin, so it is usable as a property
       * name.
       */
      val or: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          O
          """
          SupportedLanguage.PTBR -> """
          Ou
          """
          SupportedLanguage.IT -> """
          O
          """
          SupportedLanguage.FR -> """
          Ou
          """
          SupportedLanguage.DE -> """
          Oder
          """
          SupportedLanguage.JA -> """
          または
          """
          SupportedLanguage.NL -> """
          Of
          """
          else -> """
          Or
          """
        }.trimIndent()

      /**
       * Trace: DE returns Überspringen and PTBR returns Ignorar, while FR uses Ignorer, the same
       * word as Abandon.positiveButton in FR but in different case.
       */
      val skip: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Omitir
          """
          SupportedLanguage.PTBR -> """
          Ignorar
          """
          SupportedLanguage.IT -> """
          Salta
          """
          SupportedLanguage.FR -> """
          Ignorer
          """
          SupportedLanguage.DE -> """
          Überspringen
          """
          SupportedLanguage.JA -> """
          スキップ
          """
          SupportedLanguage.NL -> """
          Overslaan
          """
          else -> """
          Skip
          """
        }.trimIndent()

      /**
       * DE returns Löschen, the same text Common.delete returns for DE, so the two labels cannot
       * be told apart in German.
       */
      val clear: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Borrar
          """
          SupportedLanguage.PTBR -> """
          Limpar
          """
          SupportedLanguage.IT -> """
          Cancella
          """
          SupportedLanguage.FR -> """
          Effacer
          """
          SupportedLanguage.DE -> """
          Löschen
          """
          SupportedLanguage.JA -> """
          クリア
          """
          SupportedLanguage.NL -> """
          Wissen
          """
          else -> """
          Clear
          """
        }.trimIndent()

      /**
       * Trace: IT returns Visualizza and JA returns ビュー; the fallback is View.
       */
      val view: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Ver
          """
          SupportedLanguage.PTBR -> """
          Exibir
          """
          SupportedLanguage.IT -> """
          Visualizza
          """
          SupportedLanguage.FR -> """
          Consulter
          """
          SupportedLanguage.DE -> """
          Ansicht
          """
          SupportedLanguage.JA -> """
          ビュー
          """
          SupportedLanguage.NL -> """
          Weergeven
          """
          else -> """
          View
          """
        }.trimIndent()

      /**
       * Trace: ES returns Sí and IT returns Sì, which differ only in the accent direction.
       */
      val yes: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Sí
          """
          SupportedLanguage.PTBR -> """
          Sim
          """
          SupportedLanguage.IT -> """
          Sì
          """
          SupportedLanguage.FR -> """
          Oui
          """
          SupportedLanguage.DE -> """
          Ja
          """
          SupportedLanguage.JA -> """
          はい
          """
          SupportedLanguage.NL -> """
          Ja
          """
          else -> """
          Yes
          """
        }.trimIndent()

      /**
       * The ES and IT branches return No, the same text the else branch gives, so for those two
       * languages the result is identical to the fallback.
       */
      val no: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          No
          """
          SupportedLanguage.PTBR -> """
          Não
          """
          SupportedLanguage.IT -> """
          No
          """
          SupportedLanguage.FR -> """
          Non
          """
          SupportedLanguage.DE -> """
          Nein
          """
          SupportedLanguage.JA -> """
          いいえ
          """
          SupportedLanguage.NL -> """
          Nee
          """
          else -> """
          No
          """
        }.trimIndent()

      /**
       * Only ES has its own branch; PTBR, IT, FR, DE, JA, NL and any other language all receive OK
       * from else.
       */
      val ok: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Aceptar
          """
          else -> """
          OK
          """
        }.trimIndent()

      /**
       * Trace: DE returns Fortfahren and JA returns 続行; ES and PTBR both return Continuar from
       * separate branches.
       */
      val continueSingular: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Continuar
          """
          SupportedLanguage.PTBR -> """
          Continuar
          """
          SupportedLanguage.IT -> """
          Continua
          """
          SupportedLanguage.FR -> """
          Continuer
          """
          SupportedLanguage.DE -> """
          Fortfahren
          """
          SupportedLanguage.JA -> """
          続行
          """
          SupportedLanguage.NL -> """
          Doorgaan
          """
          else -> """
          Continue
          """
        }.trimIndent()

      /**
       * Trace: IT returns Modifica and NL returns Bewerken; ES and PTBR both return Editar.
       */
      val edit: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Editar
          """
          SupportedLanguage.PTBR -> """
          Editar
          """
          SupportedLanguage.IT -> """
          Modifica
          """
          SupportedLanguage.FR -> """
          Modifier
          """
          SupportedLanguage.DE -> """
          Bearbeiten
          """
          SupportedLanguage.JA -> """
          編集
          """
          SupportedLanguage.NL -> """
          Bewerken
          """
          else -> """
          Edit
          """
        }.trimIndent()

      /**
       * IT returns Operazione completata, a two-word phrase where the other languages return one
       * word; callers with fixed-width buttons see the longest result here.
       */
      val done: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Listo
          """
          SupportedLanguage.PTBR -> """
          Concluído
          """
          SupportedLanguage.IT -> """
          Operazione completata
          """
          SupportedLanguage.FR -> """
          Terminé
          """
          SupportedLanguage.DE -> """
          Fertig
          """
          SupportedLanguage.JA -> """
          完了
          """
          SupportedLanguage.NL -> """
          Klaar
          """
          else -> """
          Done
          """
        }.trimIndent()

      /**
       * The texts end differently: ES, PTBR and the fallback use a single ellipsis character,
       * while IT, FR, JA and NL use three dots and DE puts a space before the ellipsis. Each
       * ending is returned as written.
       */
      val loading: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Cargando…
          """
          SupportedLanguage.PTBR -> """
          Carregando…
          """
          SupportedLanguage.IT -> """
          Caricamento in corso...
          """
          SupportedLanguage.FR -> """
          Chargement en cours...
          """
          SupportedLanguage.DE -> """
          Wird geladen …
          """
          SupportedLanguage.JA -> """
          読み込み中...
          """
          SupportedLanguage.NL -> """
          Laden...
          """
          else -> """
          Loading…
          """
        }.trimIndent()

      /**
       * Only ES and JA have branches. The ES text has two spaces between its words; trimIndent
       * strips only leading indentation, so both spaces reach the caller. Badge.beta holds the
       * same three results.
       */
      val beta: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          VERSIÓN  BETA
          """
          SupportedLanguage.JA -> """
          ベータ
          """
          else -> """
          BETA
          """
        }.trimIndent()

      /**
       * Uses a block body with no when and no trimIndent, so it returns the same literal whatever
       * currentLanguage holds.
       */
      val empty: String
        get() {
          return ""
        }

      /**
       * Has no NL branch, so NL reaches else and gets the English text. FR returns Transaction and
       * IT returns Offerta.
       */
      val deal: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Negocio
          """
          SupportedLanguage.PTBR -> """
          Negócio
          """
          SupportedLanguage.IT -> """
          Offerta
          """
          SupportedLanguage.FR -> """
          Transaction
          """
          SupportedLanguage.DE -> """
          Deal
          """
          SupportedLanguage.JA -> """
          取引
          """
          else -> """
          Deal
          """
        }.trimIndent()

      /**
       * No NL branch here either, so NL gets Deals. JA returns 取引, the same text as the singular
       * getter.
       */
      val deals: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Negocios
          """
          SupportedLanguage.PTBR -> """
          Negócios
          """
          SupportedLanguage.IT -> """
          Offerte
          """
          SupportedLanguage.FR -> """
          Transactions
          """
          SupportedLanguage.DE -> """
          Deals
          """
          SupportedLanguage.JA -> """
          取引
          """
          else -> """
          Deals
          """
        }.trimIndent()

      /**
       * Every branch gives a singular noun, for example DE Aktivität, though the getter name is
       * plural.
       */
      val activities: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Actividad
          """
          SupportedLanguage.PTBR -> """
          Atividade
          """
          SupportedLanguage.IT -> """
          Attività
          """
          SupportedLanguage.FR -> """
          Activité
          """
          SupportedLanguage.DE -> """
          Aktivität
          """
          SupportedLanguage.JA -> """
          アクティビティ
          """
          SupportedLanguage.NL -> """
          Activiteit
          """
          else -> """
          Activity
          """
        }.trimIndent()

      /**
       * No NL branch, so NL gets the fallback. IT, FR and DE also return Ticket, so only ES, PTBR
       * and JA can differ from English, and ES does not.
       */
      val ticket: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Ticket
          """
          SupportedLanguage.PTBR -> """
          Tíquete
          """
          SupportedLanguage.IT -> """
          Ticket
          """
          SupportedLanguage.FR -> """
          Ticket
          """
          SupportedLanguage.DE -> """
          Ticket
          """
          SupportedLanguage.JA -> """
          チケット
          """
          else -> """
          Ticket
          """
        }.trimIndent()

      /**
       * IT returns Ticket, the same text as the singular getter, and JA likewise repeats チケット;
       * there is no NL branch.
       */
      val tickets: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Tickets
          """
          SupportedLanguage.PTBR -> """
          Tíquetes
          """
          SupportedLanguage.IT -> """
          Ticket
          """
          SupportedLanguage.FR -> """
          Tickets
          """
          SupportedLanguage.DE -> """
          Tickets
          """
          SupportedLanguage.JA -> """
          チケット
          """
          else -> """
          Tickets
          """
        }.trimIndent()

      /**
       * DE puts a space before the ellipsis and JA uses a full-width form; ES, PTBR, IT, FR and NL
       * use three dots, and the fallback uses a single ellipsis character.
       */
      val connecting: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Conectando...
          """
          SupportedLanguage.PTBR -> """
          Conectando...
          """
          SupportedLanguage.IT -> """
          Connessione in corso...
          """
          SupportedLanguage.FR -> """
          Connexion en cours...
          """
          SupportedLanguage.DE -> """
          Verbinden …
          """
          SupportedLanguage.JA -> """
          接続しています…
          """
          SupportedLanguage.NL -> """
          Verbinden...
          """
          else -> """
          Connecting…
          """
        }.trimIndent()

      /**
       * Each branch names the service directly in the literal. A rename means editing all eight
       * texts, because nothing is interpolated.
       */
      val couldntconnect: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          No se pudo conectar a HubSpot
          """
          SupportedLanguage.PTBR -> """
          Não foi possível conectar-se ao HubSpot
          """
          SupportedLanguage.IT -> """
          Impossibile connettersi a HubSpot
          """
          SupportedLanguage.FR -> """
          Impossible de se connecter à HubSpot
          """
          SupportedLanguage.DE -> """
          Konnte keine Verbindung mit HubSpot herstellen.
          """
          SupportedLanguage.JA -> """
          HubSpotに接続できませんでした
          """
          SupportedLanguage.NL -> """
          Kan geen verbinding maken met HubSpot
          """
          else -> """
          Couldn't connect to HubSpot
          """
        }.trimIndent()

      /**
       * Matches NoConnection.dialogTitle in every branch; the two getters are independent copies.
       */
      val noConnection: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Sin conexión a Internet
          """
          SupportedLanguage.PTBR -> """
          Sem conexão com a internet
          """
          SupportedLanguage.IT -> """
          Nessuna connessione internet
          """
          SupportedLanguage.FR -> """
          Aucune connexion Internet
          """
          SupportedLanguage.DE -> """
          Keine Internetverbindung
          """
          SupportedLanguage.JA -> """
          インターネット接続がありません
          """
          SupportedLanguage.NL -> """
          Geen internetverbinding
          """
          else -> """
          No internet connection
          """
        }.trimIndent()

      /**
       * Trace: FR returns Communication établie and DE returns Verknüpft; ES and PTBR both return
       * Conectado.
       */
      val connected: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Conectado
          """
          SupportedLanguage.PTBR -> """
          Conectado
          """
          SupportedLanguage.IT -> """
          Connesso
          """
          SupportedLanguage.FR -> """
          Communication établie
          """
          SupportedLanguage.DE -> """
          Verknüpft
          """
          SupportedLanguage.JA -> """
          接続済み
          """
          SupportedLanguage.NL -> """
          Verbonden
          """
          else -> """
          Connected
          """
        }.trimIndent()

      /**
       * Trace: NL returns Verbonden met het internet and JA returns インターネットに接続済み.
       */
      val regainedConnection: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Conectado a Internet
          """
          SupportedLanguage.PTBR -> """
          Conectado à internet
          """
          SupportedLanguage.IT -> """
          Connesso a internet
          """
          SupportedLanguage.FR -> """
          Connecté à Internet
          """
          SupportedLanguage.DE -> """
          Mit dem Internet verbunden
          """
          SupportedLanguage.JA -> """
          インターネットに接続済み
          """
          SupportedLanguage.NL -> """
          Verbonden met het internet
          """
          else -> """
          Connected to the internet
          """
        }.trimIndent()

      /**
       * Trace: DE returns Protokollierter Anruf; the fallback uses title case, Logged Call, unlike
       * most English texts in this object.
       */
      val loggedCall: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Llamada registrada
          """
          SupportedLanguage.PTBR -> """
          Chamada registrada
          """
          SupportedLanguage.IT -> """
          Chiamata registrata
          """
          SupportedLanguage.FR -> """
          Appel enregistré
          """
          SupportedLanguage.DE -> """
          Protokollierter Anruf
          """
          SupportedLanguage.JA -> """
          記録されたコール
          """
          SupportedLanguage.NL -> """
          Geregistreerd telefoongeprek
          """
          else -> """
          Logged Call
          """
        }.trimIndent()

      /**
       * Same pattern as loggedCall: the English fallback is title-cased as Logged Meeting, and DE
       * returns Protokolliertes Meeting.
       */
      val loggedMeeting: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Reunión registrada
          """
          SupportedLanguage.PTBR -> """
          Reunião registrada
          """
          SupportedLanguage.IT -> """
          Riunione registrata
          """
          SupportedLanguage.FR -> """
          Réunion enregistrée
          """
          SupportedLanguage.DE -> """
          Protokolliertes Meeting
          """
          SupportedLanguage.JA -> """
          記録されたミーティング
          """
          SupportedLanguage.NL -> """
          Geregistreerde meeting
          """
          else -> """
          Logged Meeting
          """
        }.trimIndent()

      /**
       * Trace: IT returns E-mail registrata and JA returns 記録されたEメール.
       */
      val loggedEmail: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Correo registrado
          """
          SupportedLanguage.PTBR -> """
          E-mail registrado
          """
          SupportedLanguage.IT -> """
          E-mail registrata
          """
          SupportedLanguage.FR -> """
          E-mail enregistré
          """
          SupportedLanguage.DE -> """
          Protokollierte E-Mail
          """
          SupportedLanguage.JA -> """
          記録されたEメール
          """
          SupportedLanguage.NL -> """
          Geregistreerde e-mail
          """
          else -> """
          Logged Email
          """
        }.trimIndent()

      /**
       * Trace: NL returns Contactpersonen, the plural of the NL text returned by contact; FR
       * returns Contacts, like the fallback.
       */
      val contacts: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Contactos
          """
          SupportedLanguage.PTBR -> """
          Contatos
          """
          SupportedLanguage.IT -> """
          Contatti
          """
          SupportedLanguage.FR -> """
          Contacts
          """
          SupportedLanguage.DE -> """
          Kontakte
          """
          SupportedLanguage.JA -> """
          コンタクト
          """
          SupportedLanguage.NL -> """
          Contactpersonen
          """
          else -> """
          Contacts
          """
        }.trimIndent()

      /**
       * IT returns Task, the same text as the singular getter, so an IT caller cannot tell
       * singular from plural by text alone.
       */
      val tasks: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Tareas
          """
          SupportedLanguage.PTBR -> """
          Tarefas
          """
          SupportedLanguage.IT -> """
          Task
          """
          SupportedLanguage.FR -> """
          Tâches
          """
          SupportedLanguage.DE -> """
          Aufgaben
          """
          SupportedLanguage.JA -> """
          タスク
          """
          SupportedLanguage.NL -> """
          Taken
          """
          else -> """
          Tasks
          """
        }.trimIndent()

      /**
       * Trace: PTBR returns Compartilhar and DE returns Teilen.
       */
      val share: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Compartir
          """
          SupportedLanguage.PTBR -> """
          Compartilhar
          """
          SupportedLanguage.IT -> """
          Condividi
          """
          SupportedLanguage.FR -> """
          Partager
          """
          SupportedLanguage.DE -> """
          Teilen
          """
          SupportedLanguage.JA -> """
          共有
          """
          SupportedLanguage.NL -> """
          Delen
          """
          else -> """
          Share
          """
        }.trimIndent()

      /**
       * IT returns Task here and for tasks; the other languages give distinct singular forms, for
       * example FR Tâche.
       */
      val task: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Tarea
          """
          SupportedLanguage.PTBR -> """
          Tarefa
          """
          SupportedLanguage.IT -> """
          Task
          """
          SupportedLanguage.FR -> """
          Tâche
          """
          SupportedLanguage.DE -> """
          Aufgabe
          """
          SupportedLanguage.JA -> """
          タスク
          """
          SupportedLanguage.NL -> """
          Taak
          """
          else -> """
          Task
          """
        }.trimIndent()

      /**
       * Trace: NL returns Contactpersoon and PTBR returns Contato; the fallback is Contact.
       */
      val contact: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Contacto
          """
          SupportedLanguage.PTBR -> """
          Contato
          """
          SupportedLanguage.IT -> """
          Contatto
          """
          SupportedLanguage.FR -> """
          Contact
          """
          SupportedLanguage.DE -> """
          Kontakt
          """
          SupportedLanguage.JA -> """
          コンタクト
          """
          SupportedLanguage.NL -> """
          Contactpersoon
          """
          else -> """
          Contact
          """
        }.trimIndent()

      /**
       * Trace: NL returns Gesprek and JA returns コール.
       */
      val call: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Llamada
          """
          SupportedLanguage.PTBR -> """
          Chamada
          """
          SupportedLanguage.IT -> """
          Chiamata
          """
          SupportedLanguage.FR -> """
          Appel
          """
          SupportedLanguage.DE -> """
          Anruf
          """
          SupportedLanguage.JA -> """
          コール
          """
          SupportedLanguage.NL -> """
          Gesprek
          """
          else -> """
          Call
          """
        }.trimIndent()

      /**
       * ES and JA return SMS, while the other languages return a word for text, for example NL
       * Tekst.
       */
      val text: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          SMS
          """
          SupportedLanguage.PTBR -> """
          Texto
          """
          SupportedLanguage.IT -> """
          Testo
          """
          SupportedLanguage.FR -> """
          Texte
          """
          SupportedLanguage.DE -> """
          Text
          """
          SupportedLanguage.JA -> """
          SMS
          """
          SupportedLanguage.NL -> """
          Tekst
          """
          else -> """
          Text
          """
        }.trimIndent()

      /**
       * ES returns Correo electrónico, a two-word text; PTBR, IT, FR and NL all return E-mail and
       * DE returns E-Mail.
       */
      val email: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Correo electrónico
          """
          SupportedLanguage.PTBR -> """
          E-mail
          """
          SupportedLanguage.IT -> """
          E-mail
          """
          SupportedLanguage.FR -> """
          E-mail
          """
          SupportedLanguage.DE -> """
          E-Mail
          """
          SupportedLanguage.JA -> """
          Eメール
          """
          SupportedLanguage.NL -> """
          E-mail
          """
          else -> """
          Email
          """
        }.trimIndent()

      /**
       * JA returns コメント, the same text as notes for JA; PTBR returns Observação.
       */
      val note: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Nota
          """
          SupportedLanguage.PTBR -> """
          Observação
          """
          SupportedLanguage.IT -> """
          Nota
          """
          SupportedLanguage.FR -> """
          Note
          """
          SupportedLanguage.DE -> """
          Notiz
          """
          SupportedLanguage.JA -> """
          コメント
          """
          SupportedLanguage.NL -> """
          Opmerking
          """
          else -> """
          Note
          """
        }.trimIndent()

      /**
       * IT returns Note and NL returns Aantekeningen, while the singular getter returns Opmerking
       * for NL, so the NL singular and plural use different words.
       */
      val notes: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Notas
          """
          SupportedLanguage.PTBR -> """
          Observações
          """
          SupportedLanguage.IT -> """
          Note
          """
          SupportedLanguage.FR -> """
          Notes
          """
          SupportedLanguage.DE -> """
          Notizen
          """
          SupportedLanguage.JA -> """
          コメント
          """
          SupportedLanguage.NL -> """
          Aantekeningen
          """
          else -> """
          Notes
          """
        }.trimIndent()

      /**
       * Trace: NL returns Vergadering, while the NL loggedMeeting text uses meeting; each getter
       * keeps its own wording.
       */
      val meeting: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Reunión
          """
          SupportedLanguage.PTBR -> """
          Reunião
          """
          SupportedLanguage.IT -> """
          Riunione
          """
          SupportedLanguage.FR -> """
          Réunion
          """
          SupportedLanguage.DE -> """
          Meeting
          """
          SupportedLanguage.JA -> """
          ミーティング
          """
          SupportedLanguage.NL -> """
          Vergadering
          """
          else -> """
          Meeting
          """
        }.trimIndent()

      /**
       * Trace: DE returns Unternehmen and JA returns 会社, both also returned by companies.
       */
      val company: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Empresa
          """
          SupportedLanguage.PTBR -> """
          Empresa
          """
          SupportedLanguage.IT -> """
          Azienda
          """
          SupportedLanguage.FR -> """
          Entreprise
          """
          SupportedLanguage.DE -> """
          Unternehmen
          """
          SupportedLanguage.JA -> """
          会社
          """
          SupportedLanguage.NL -> """
          Bedrijf
          """
          else -> """
          Company
          """
        }.trimIndent()

      /**
       * DE and JA return the same text as the singular getter, so for those languages the count
       * cannot be read from the label.
       */
      val companies: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Empresas
          """
          SupportedLanguage.PTBR -> """
          Empresas
          """
          SupportedLanguage.IT -> """
          Aziende
          """
          SupportedLanguage.FR -> """
          Entreprises
          """
          SupportedLanguage.DE -> """
          Unternehmen
          """
          SupportedLanguage.JA -> """
          会社
          """
          SupportedLanguage.NL -> """
          Bedrijven
          """
          else -> """
          Companies
          """
        }.trimIndent()

      /**
       * Trace: IT returns Obbligatori and FR returns Obligatoire.
       */
      val required: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Obligatorio
          """
          SupportedLanguage.PTBR -> """
          Obrigatório
          """
          SupportedLanguage.IT -> """
          Obbligatori
          """
          SupportedLanguage.FR -> """
          Obligatoire
          """
          SupportedLanguage.DE -> """
          Erforderlich
          """
          SupportedLanguage.JA -> """
          必須
          """
          SupportedLanguage.NL -> """
          Verplicht
          """
          else -> """
          Required
          """
        }.trimIndent()

      /**
       * The fallback is title-cased as More Info. Trace of the IT branch: Maggiori informazioni.
       */
      val moreInfo: String
        get() = when (currentLanguage) {
          // This text line has one more leading space than the other branches. trimIndent takes
          // the minimum indent only from non-blank lines, and this is the only one, so that extra
          // space is removed along with the rest; only leading whitespace is affected.
          SupportedLanguage.ES -> """
           Más información 
          """
          SupportedLanguage.PTBR -> """
          Mais informações
          """
          SupportedLanguage.IT -> """
          Maggiori informazioni
          """
          SupportedLanguage.FR -> """
          Plus d'informations
          """
          SupportedLanguage.DE -> """
          Weitere Informationen
          """
          SupportedLanguage.JA -> """
          詳細はこちら
          """
          SupportedLanguage.NL -> """
          Meer informatie
          """
          else -> """
          More Info
          """
        }.trimIndent()

      /**
       * Trace: DE returns Nach Filtern suchen and PTBR returns Filtros de pesquisa.
       */
      val searchFilters: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Filtros de búsqueda
          """
          SupportedLanguage.PTBR -> """
          Filtros de pesquisa
          """
          SupportedLanguage.IT -> """
          Filtri di ricerca
          """
          SupportedLanguage.FR -> """
          Filtres de recherche
          """
          SupportedLanguage.DE -> """
          Nach Filtern suchen
          """
          SupportedLanguage.JA -> """
          検索フィルター
          """
          SupportedLanguage.NL -> """
          Zoekfilters
          """
          else -> """
          Search filters
          """
        }.trimIndent()

      /**
       * Has no DE or NL branch, so both get the English fallback Website. PTBR returns Site.
       */
      val website: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Sitio web
          """
          SupportedLanguage.PTBR -> """
          Site
          """
          SupportedLanguage.IT -> """
          Sito web
          """
          SupportedLanguage.FR -> """
          Site web
          """
          SupportedLanguage.JA -> """
          ウェブサイト
          """
          else -> """
          Website
          """
        }.trimIndent()

      /**
       * ES returns Error rather than an apology word, and NL has no branch, so NL gets Sorry.
       */
      val sorry: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Error
          """
          SupportedLanguage.PTBR -> """
          Desculpe
          """
          SupportedLanguage.IT -> """
          Spiacenti
          """
          SupportedLanguage.FR -> """
          Désolé
          """
          SupportedLanguage.DE -> """
          Entschuldigung
          """
          SupportedLanguage.JA -> """
          申し訳ありません
          """
          else -> """
          Sorry
          """
        }.trimIndent()

      /**
       * No DE or NL branch, so both languages receive Filter. PTBR returns Filtrar and FR returns
       * Filtrer.
       */
      val filter: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Filtro
          """
          SupportedLanguage.PTBR -> """
          Filtrar
          """
          SupportedLanguage.IT -> """
          Filtro
          """
          SupportedLanguage.FR -> """
          Filtrer
          """
          SupportedLanguage.JA -> """
          フィルター
          """
          else -> """
          Filter
          """
        }.trimIndent()

      /**
       * Trace: DE returns Mit Sprachbefehl suchen and NL returns Op stem zoeken.
       */
      val searchVoice: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Buscar por voz
          """
          SupportedLanguage.PTBR -> """
          Pesquisar por voz
          """
          SupportedLanguage.IT -> """
          Cerca per voce
          """
          SupportedLanguage.FR -> """
          Rechercher par voix
          """
          SupportedLanguage.DE -> """
          Mit Sprachbefehl suchen
          """
          SupportedLanguage.JA -> """
          音声で検索
          """
          SupportedLanguage.NL -> """
          Op stem zoeken
          """
          else -> """
          Search by voice
          """
        }.trimIndent()

      /**
       * There is no ES branch, so ES falls to else and returns Error, the same text the sorry
       * getter returns for ES. DE returns Fehlgeschlagen.
       */
      val error: String
        get() = when (currentLanguage) {
          SupportedLanguage.PTBR -> """
          Erro
          """
          SupportedLanguage.IT -> """
          Errore
          """
          SupportedLanguage.FR -> """
          Erreur
          """
          SupportedLanguage.DE -> """
          Fehlgeschlagen
          """
          SupportedLanguage.JA -> """
          エラー
          """
          SupportedLanguage.NL -> """
          Fout
          """
          else -> """
          Error
          """
        }.trimIndent()

      /**
       * Trace: FR returns Aucune and DE returns Keine; the fallback is None.
       */
      val none: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Ninguno
          """
          SupportedLanguage.PTBR -> """
          Nenhum
          """
          SupportedLanguage.IT -> """
          Nessuno
          """
          SupportedLanguage.FR -> """
          Aucune
          """
          SupportedLanguage.DE -> """
          Keine
          """
          SupportedLanguage.JA -> """
          なし
          """
          SupportedLanguage.NL -> """
          Geen
          """
          else -> """
          None
          """
        }.trimIndent()

      /**
       * JA returns 表示順序, the same text as Sort.sortedBy for JA. ES and PTBR both return Ordenar
       * por.
       */
      val sortBy: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Ordenar por
          """
          SupportedLanguage.PTBR -> """
          Ordenar por
          """
          SupportedLanguage.IT -> """
          Ordina per
          """
          SupportedLanguage.FR -> """
          Trier par
          """
          SupportedLanguage.DE -> """
          Sortieren nach
          """
          SupportedLanguage.JA -> """
          表示順序
          """
          SupportedLanguage.NL -> """
          Sorteren op
          """
          else -> """
          Sort by
          """
        }.trimIndent()

      /**
       * Trace: JA returns 絞り込み条件 and IT returns Filtra per.
       */
      val filterBy: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Filtrar por
          """
          SupportedLanguage.PTBR -> """
          Filtrar por
          """
          SupportedLanguage.IT -> """
          Filtra per
          """
          SupportedLanguage.FR -> """
          Filtrer par
          """
          SupportedLanguage.DE -> """
          Filtern nach
          """
          SupportedLanguage.JA -> """
          絞り込み条件
          """
          SupportedLanguage.NL -> """
          Filteren op
          """
          else -> """
          Filter by
          """
        }.trimIndent()

      /**
       * Trace: IT returns Altro and JA returns その他.
       */
      val more: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Más
          """
          SupportedLanguage.PTBR -> """
          Mais
          """
          SupportedLanguage.IT -> """
          Altro
          """
          SupportedLanguage.FR -> """
          Plus
          """
          SupportedLanguage.DE -> """
          Mehr
          """
          SupportedLanguage.JA -> """
          その他
          """
          SupportedLanguage.NL -> """
          Meer
          """
          else -> """
          More
          """
        }.trimIndent()

      /**
       * DE returns Suchen here, while ContentDescription.Toolbar.search uses different DE wording;
       * the other languages match between the two.
       */
      val search: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Buscar
          """
          SupportedLanguage.PTBR -> """
          Pesquisar
          """
          SupportedLanguage.IT -> """
          Cerca
          """
          SupportedLanguage.FR -> """
          Rechercher
          """
          SupportedLanguage.DE -> """
          Suchen
          """
          SupportedLanguage.JA -> """
          検索
          """
          SupportedLanguage.NL -> """
          Zoeken
          """
          else -> """
          Search
          """
        }.trimIndent()

      /**
       * Trace: FR returns Tout sélectionner and DE returns Alle auswählen.
       */
      val selectAll: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Seleccionar todo
          """
          SupportedLanguage.PTBR -> """
          Selecionar tudo
          """
          SupportedLanguage.IT -> """
          Seleziona tutto
          """
          SupportedLanguage.FR -> """
          Tout sélectionner
          """
          SupportedLanguage.DE -> """
          Alle auswählen
          """
          SupportedLanguage.JA -> """
          すべて選択
          """
          SupportedLanguage.NL -> """
          Alles selecteren
          """
          else -> """
          Select all
          """
        }.trimIndent()

      /**
       * DE returns Löschen, the same text as clear in DE. PTBR returns Excluir.
       */
      val delete: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Eliminar
          """
          SupportedLanguage.PTBR -> """
          Excluir
          """
          SupportedLanguage.IT -> """
          Elimina
          """
          SupportedLanguage.FR -> """
          Supprimer
          """
          SupportedLanguage.DE -> """
          Löschen
          """
          SupportedLanguage.JA -> """
          削除
          """
          SupportedLanguage.NL -> """
          Verwijderen
          """
          else -> """
          Delete
          """
        }.trimIndent()

      /**
       * Three functions that put a unit after a number the caller has already turned into a
       * String. No arithmetic, rounding or plural choice happens here, so the caller decides the
       * digits and the format.
       */
      object Duration {
        // Trace: seconds("5") returns 5s in the fallback, 5 s for IT and 5秒 for JA. Because the
        // argument is inserted verbatim, seconds("1.5") returns 1.5s with no check that the text
        // is numeric.
        fun seconds(seconds: String): String {
          // The template is filled in when the raw string is built, before trimIndent runs. If the
          // argument contains a line break, its lines join the minimum-indent calculation. For
          // example, an argument of A, newline, B leaves the line holding B with no indent, the
          // minimum becomes zero, and the A line keeps its full leading spaces.
          return when (currentLanguage) {
            // Braces are needed here because the unit letter follows the name directly; without
            // them the template would read secondss as one identifier.
            SupportedLanguage.ES -> """
            ${seconds}s
            """
            SupportedLanguage.PTBR -> """
            ${seconds}s
            """
            // A bare template ends at the first character that cannot continue a name, so the
            // space lets the name stand without braces. The result keeps the space, for example 5
            // s.
            SupportedLanguage.IT -> """
            $seconds s
            """
            SupportedLanguage.FR -> """
            ${seconds}s
            """
            SupportedLanguage.DE -> """
            ${seconds}s
            """
            // The JA unit follows the number with no space, for example 30秒.
            SupportedLanguage.JA -> """
            ${seconds}秒
            """
            SupportedLanguage.NL -> """
            ${seconds}s
            """
            else -> """
            ${seconds}s
            """
          }.trimIndent()
        }
        // Trace: minutes("5") returns 5m in the fallback, 5 Min for DE, 5 m for IT and NL, and 5分
        // for JA.
        fun minutes(minutes: String): String {
          return when (currentLanguage) {
            SupportedLanguage.ES -> """
            ${minutes}m
            """
            SupportedLanguage.PTBR -> """
            ${minutes}m
            """
            SupportedLanguage.IT -> """
            $minutes m
            """
            // The char template inserts U+00A0, the no-break space, so the FR result for 5 is 5, a
            // no-break space, then m. Unlike an ordinary space, it keeps the number and unit from
            // being split across lines.
            SupportedLanguage.FR -> """
            $minutes${'\u00a0'}m
            """
            // DE uses an ordinary space and the word Min, so minutes("10") returns 10 Min.
            SupportedLanguage.DE -> """
            $minutes Min
            """
            SupportedLanguage.JA -> """
            ${minutes}分
            """
            SupportedLanguage.NL -> """
            $minutes m
            """
            else -> """
            ${minutes}m
            """
          }.trimIndent()
        }
        // Trace: hours("2") returns 2h in the fallback, 2 Std for DE, 2 u for NL and 2時間 for JA.
        fun hours(hours: String): String {
          return when (currentLanguage) {
            SupportedLanguage.ES -> """
            ${hours}h
            """
            SupportedLanguage.PTBR -> """
            ${hours}h
            """
            SupportedLanguage.IT -> """
            $hours h
            """
            // FR uses the same no-break space char template as minutes, giving the number, U+00A0,
            // then h.
            SupportedLanguage.FR -> """
            $hours${'\u00a0'}h
            """
            // DE returns the number, an ordinary space and Std, for example 3 Std.
            SupportedLanguage.DE -> """
            $hours Std
            """
            SupportedLanguage.JA -> """
            ${hours}時間
            """
            // NL uses the letter u after a space, unlike the h used by the fallback.
            SupportedLanguage.NL -> """
            $hours u
            """
            else -> """
            ${hours}h
            """
          }.trimIndent()
        }
      }
    }

    /**
     * Two general error sentences, each covering all seven languages plus English.
     */
    object Errors {

      /**
       * Trace: DE returns Das hat leider nicht ganz geklappt. and NL returns Er is iets fout
       * gegaan. Each branch is its own sentence rather than a word-for-word match of the others.
       */
      val generic1: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Lo sentimos. Eso no ocurrió de acuerdo al plan.
          """
          SupportedLanguage.PTBR -> """
          Desculpe. Isso não ocorreu de acordo com o planejado.
          """
          SupportedLanguage.IT -> """
          Spiacenti. L'operazione non è andata come previsto.
          """
          SupportedLanguage.FR -> """
          Désolé. Tout ne s'est pas déroulé comme prévu.
          """
          SupportedLanguage.DE -> """
          Das hat leider nicht ganz geklappt.
          """
          SupportedLanguage.JA -> """
          申し訳ありません。少々問題があります。
          """
          SupportedLanguage.NL -> """
          Er is iets fout gegaan.
          """
          else -> """
          Sorry. That didn't go according to plan.
          """
        }.trimIndent()

      /**
       * ES, FR, JA and the fallback differ in final punctuation: ES and FR end with a full stop,
       * while PTBR, IT, DE, NL and the fallback do not.
       */
      val generic2: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Algo salió mal.
          """
          SupportedLanguage.PTBR -> """
          Ocorreu um erro
          """
          SupportedLanguage.IT -> """
          Si è verificato un errore
          """
          SupportedLanguage.FR -> """
          Une erreur est survenue.
          """
          SupportedLanguage.DE -> """
          Es ist ein Fehler aufgetreten
          """
          SupportedLanguage.JA -> """
          何か問題が起きたようです
          """
          SupportedLanguage.NL -> """
          Er is iets misgegaan
          """
          else -> """
          Something went wrong
          """
        }.trimIndent()
    }

    /**
     * Two button labels and a question. The labels are upper case in the literals themselves, so
     * no case conversion happens in code.
     */
    object Abandon {

      /**
       * Trace: FR returns POURSUIVRE LES MODIFICATIONS and JA returns 編集を続行, which has no letter
       * case.
       */
      val negativeButton: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          SEGUIR EDITANDO
          """
          SupportedLanguage.PTBR -> """
          CONTINUAR EDITANDO
          """
          SupportedLanguage.IT -> """
          CONTINUA A MODIFICARE
          """
          SupportedLanguage.FR -> """
          POURSUIVRE LES MODIFICATIONS
          """
          SupportedLanguage.DE -> """
          WEITER BEARBEITEN
          """
          SupportedLanguage.JA -> """
          編集を続行
          """
          SupportedLanguage.NL -> """
          DOORGAAN MET BEWERKEN
          """
          else -> """
          KEEP EDITING
          """
        }.trimIndent()

      /**
       * Trace: IT returns RIMUOVI and NL returns NEGEREN; ES and PTBR both return DESCARTAR.
       */
      val positiveButton: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          DESCARTAR
          """
          SupportedLanguage.PTBR -> """
          DESCARTAR
          """
          SupportedLanguage.IT -> """
          RIMUOVI
          """
          SupportedLanguage.FR -> """
          IGNORER
          """
          SupportedLanguage.DE -> """
          VERWERFEN
          """
          SupportedLanguage.JA -> """
          破棄
          """
          SupportedLanguage.NL -> """
          NEGEREN
          """
          else -> """
          DISCARD
          """
        }.trimIndent()

      /**
       * The FR text puts a no-break space before the question mark through a char template, and JA
       * ends with a full-width question mark; both are returned as written.
       */
      val body: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          ¿Descartar los cambios?
          """
          SupportedLanguage.PTBR -> """
          Descartar suas alterações?
          """
          SupportedLanguage.IT -> """
          Rimuovere le modifiche?
          """
          // The char template sits between the last word and the question mark, so the FR result
          // is the phrase, U+00A0, then the question mark.
          SupportedLanguage.FR -> """
          Ignorer vos modifications${'\u00a0'}?
          """
          SupportedLanguage.DE -> """
          Änderungen verwerfen?
          """
          SupportedLanguage.JA -> """
          変更を破棄しますか？
          """
          SupportedLanguage.NL -> """
          Wil je je wijzigingen negeren?
          """
          else -> """
          Discard your changes?
          """
        }.trimIndent()
    }

    /**
     * A single formatting function that joins a caller-supplied label and value with a separator
     * chosen by currentLanguage.
     */
    object ListBoard {

      /**
       * Trace: metaFormat("Status", "Open") returns Status: Open in the fallback and most
       * languages. FR returns Status, a no-break space, then : Open, and JA returns Status：Open
       * with a full-width colon and no space. Both arguments are inserted verbatim with no
       * trimming.
       */
      fun metaFormat(label: String, value: String): String {
        // These text lines sit deeper than the closing quotes. trimIndent ignores the blank first
        // and last lines when finding the minimum indent, so all of that indentation is removed
        // and the result still starts with the label.
        return when (currentLanguage) {
          SupportedLanguage.ES -> """
            $label: $value
            """
          SupportedLanguage.PTBR -> """
            $label: $value
            """
          SupportedLanguage.IT -> """
            $label: $value
            """
          // The no-break space comes before the colon, and an ordinary space follows it.
          SupportedLanguage.FR -> """
            $label${'\u00a0'}: $value
            """
          SupportedLanguage.DE -> """
            $label: $value
            """
          // The full-width colon replaces both the colon and the following space used by the other
          // branches.
          SupportedLanguage.JA -> """
            $label：$value
            """
          SupportedLanguage.NL -> """
            $label: $value
            """
          else -> """
            $label: $value
            """
        }.trimIndent()
      }
    }

    /**
     * Two labels for sorting. Common.sortBy holds the wording for the sort choice itself.
     */
    object Sort {

      /**
       * Trace: DE returns Erstellungsdatum and NL returns Aanmaakdatum.
       */
      val createDate: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Fecha de creación
          """
          SupportedLanguage.PTBR -> """
          Data de criação
          """
          SupportedLanguage.IT -> """
          Data di creazione
          """
          SupportedLanguage.FR -> """
          Date de création
          """
          SupportedLanguage.DE -> """
          Erstellungsdatum
          """
          SupportedLanguage.JA -> """
          作成日
          """
          SupportedLanguage.NL -> """
          Aanmaakdatum
          """
          else -> """
          Create date
          """
        }.trimIndent()

      /**
       * JA returns 表示順序, the same text as Common.sortBy for JA, so in Japanese the two labels read
       * alike. PTBR returns Classificado por.
       */
      val sortedBy: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          Ordenado por
          """
          SupportedLanguage.PTBR -> """
          Classificado por
          """
          SupportedLanguage.IT -> """
          Ordinato per
          """
          SupportedLanguage.FR -> """
          Trié par
          """
          SupportedLanguage.DE -> """
          Sortiert nach
          """
          SupportedLanguage.JA -> """
          表示順序
          """
          SupportedLanguage.NL -> """
          Gesorteerd op
          """
          else -> """
          Sorted by
          """
        }.trimIndent()
    }

    /**
     * Three upper-case labels. The case is written into each literal rather than applied in code.
     */
    object Badge {

      /**
       * new is not a reserved word in Kotlin, so it serves as a property name without backticks.
       * Trace: JA returns 新着 and DE returns NEU.
       */
      val new: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          NUEVO
          """
          SupportedLanguage.PTBR -> """
          NOVO
          """
          SupportedLanguage.IT -> """
          NUOVO
          """
          SupportedLanguage.FR -> """
          NOUVEAU
          """
          SupportedLanguage.DE -> """
          NEU
          """
          SupportedLanguage.JA -> """
          新着
          """
          SupportedLanguage.NL -> """
          NIEUW
          """
          else -> """
          NEW
          """
        }.trimIndent()

      /**
       * Trace: PTBR returns GRÁTIS, and ES, IT and NL all return GRATIS from separate branches.
       */
      val free: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          GRATIS
          """
          SupportedLanguage.PTBR -> """
          GRÁTIS
          """
          SupportedLanguage.IT -> """
          GRATIS
          """
          SupportedLanguage.FR -> """
          GRATUIT
          """
          SupportedLanguage.DE -> """
          KOSTENLOS
          """
          SupportedLanguage.JA -> """
          無料
          """
          SupportedLanguage.NL -> """
          GRATIS
          """
          else -> """
          FREE
          """
        }.trimIndent()

      /**
       * Same three results as Common.beta, including the two spaces in the ES text. The two
       * getters are separate, so changing one does not change the other.
       */
      val beta: String
        get() = when (currentLanguage) {
          SupportedLanguage.ES -> """
          VERSIÓN  BETA
          """
          SupportedLanguage.JA -> """
          ベータ
          """
          else -> """
          BETA
          """
        }.trimIndent()
    }
  }
}
