/*
 * Supplies the keyboard's user-facing text in each supported language, arranged as nested objects
 * so a caller reads a path such as LocalizedStrings.Sales.Keyboard.Tabs.quotes. Each entry is a
 * getter or a function that evaluates a when over currentLanguage on every call. It takes the
 * branch whose SupportedLanguage constant matches, or the else branch for any language it does not
 * list, and passes that raw string through trimIndent. Nothing is cached and no entry depends on
 * another, so text read after currentLanguage changes comes out in the new language. The functions
 * hubID, dealNameAndAmount and sharedLink splice caller values into the template before it is
 * trimmed.
 */
package com.hubspot.android.sales.keyboard

import com.hubspot.android.sales.keyboard.SupportedLanguage.DE
import com.hubspot.android.sales.keyboard.SupportedLanguage.ES
import com.hubspot.android.sales.keyboard.SupportedLanguage.FR
import com.hubspot.android.sales.keyboard.SupportedLanguage.IT
import com.hubspot.android.sales.keyboard.SupportedLanguage.JA
import com.hubspot.android.sales.keyboard.SupportedLanguage.NL
import com.hubspot.android.sales.keyboard.SupportedLanguage.PTBR

/**
 * Serves only as a namespace: it and its nested objects hold no fields, and internal visibility
 * keeps every string reachable only from inside this module.
 */
internal object LocalizedStrings {
    /**
     * Groups the sales strings; its only member is the Keyboard object below.
     */
    internal object Sales {
        /**
         * Holds keyboardName plus one nested object per area: Tabs, NoPermission, Settings, Login,
         * Documents, Snippets, Quotes and Meetings.
         */
        internal object Keyboard {
            /**
             * The when has just an else branch, so every language gets the same text. The
             * trimIndent on the following line applies to the whole when result: the blank first
             * and last lines are dropped and the shared indent removed, leaving exactly the one
             * word written in the literal. A per-language name would be added as a branch ahead of
             * else.
             */
            val keyboardName get() = when (currentLanguage) { else -> """
          HubSpot
          """ }
            .trimIndent()

            /**
             * Tab labels. Because each is a custom getter, a caller that keeps the returned String
             * holds the old language's text until it reads the getter again.
             */
            internal object Tabs {
                // FR, ES, IT, NL and JA have branches; DE and PTBR are not listed and fall to
                // else. Example: with DE, the else raw string (a blank line, the indented word, an
                // indented closing line) loses its first and last lines and its common indent in
                // trimIndent, so the label is "Snippets".
                val snippets get() = when (currentLanguage) {
                    FR -> """
            Blocs de texte
            """
                    ES -> """
            Fragmentos
            """
                    IT -> """
            Blocchi di testo
            """
                    NL -> """
            Fragmenten
            """
                    JA -> """
            スニペット
            """
                    else -> """
            Snippets
            """
                }.trimIndent()

                // ES and PTBR share one branch since both read "Documentos"; FR has no branch, so
                // French gets the else text "Documents".
                val documents get() = when (currentLanguage) {
                    ES, PTBR -> """
            Documentos
            """
                    IT -> """
            Documenti
            """
                    DE -> """
            Dokumente
            """
                    NL -> """
            Documenten
            """
                    JA -> """
            ドキュメント
            """
                    else -> """
            Documents
            """
                }.trimIndent()

                // All seven imported constants have a branch here; else covers every other
                // SupportedLanguage value and keeps the when exhaustive as a value expression.
                val quotes get() = when (currentLanguage) {
                    FR -> """
            Devis
            """
                    ES -> """
            Cotizaciones
            """
                    IT -> """
            Preventivi
            """
                    DE -> """
            Angebote
            """
                    NL -> """
            Prijsopgaven
            """
                    PTBR -> """
            Orçamentos
            """
                    JA -> """
            見積もり
            """
                    else -> """
            Quotes
            """
                }.trimIndent()

                // Branches appear in a different order in each getter; since no constant is listed
                // twice within one when, the order never changes which text is returned. For FR
                // the label is "Liens de prise de rendez-vous".
                val meetings get() = when (currentLanguage) {
                    FR -> """
            Liens de prise de rendez-vous
            """
                    ES -> """
            Enlaces de reuniones
            """
                    IT -> """
            Link per riunioni
            """
                    DE -> """
            Meeting-Links
            """
                    NL -> """
            Meetinglinks
            """
                    PTBR -> """
            Links de reunião
            """
                    JA -> """
            ミーティングリンク
            """
                    else -> """
            Meeting Links
            """
                }.trimIndent()

                // A tab label, separate from Settings.title below: for DE this getter returns
                // "Einstellungen", whereas Settings.title has no DE branch and returns "Keyboard".
                val settings get() = when (currentLanguage) {
                    FR -> """
            Paramètres
            """
                    ES -> """
            Configuración
            """
                    IT -> """
            Impostazioni
            """
                    DE -> """
            Einstellungen
            """
                    NL -> """
            Instellingen
            """
                    PTBR -> """
            Configurações
            """
                    JA -> """
            設定
            """
                    else -> """
            Settings
            """
                }.trimIndent()
            }

            /**
             * Title and message for missing permission; both getters list all seven imported
             * languages, so else is reached only by other SupportedLanguage values.
             */
            internal object NoPermission {
                /**
                 * trimIndent removes only indentation and the blank opening and closing lines, so
                 * the text between them, including the DE closing full stop, comes back exactly as
                 * typed.
                 */
                val title get() = when (currentLanguage) {
                    ES -> """
            Necesitas permiso para ver
            """
                    JA -> """
            表示するには権限が必要です
            """
                    DE -> """
            Sie benötigen eine Berechtigung, um dies anzuzeigen.
            """
                    PTBR -> """
            Você precisa de permissão para exibir
            """
                    IT -> """
            È necessaria l'autorizzazione per la visualizzazione
            """
                    FR -> """
            Vous avez besoin d'autorisations pour consulter
            """
                    NL -> """
            Je hebt machtigingen nodig om te bekijken
            """
                    else -> """
            You need permission to view
            """
                }.trimIndent()

                /**
                 * Resolved separately from title, so if currentLanguage changed between reading
                 * title and message, the two could come back in different languages. With PTBR it
                 * returns "Entre em contato com seu administrador".
                 */
                val message get() = when (currentLanguage) {
                    ES -> """
            Contacta con tu administrador
            """
                    JA -> """
            管理者に連絡してください
            """
                    DE -> """
            Bitte wenden Sie sich an Ihren Administrator.
            """
                    PTBR -> """
            Entre em contato com seu administrador
            """
                    IT -> """
            Contatta l'amministratore
            """
                    FR -> """
            Contactez votre administrateur
            """
                    NL -> """
            Neem contact op met je beheerder
            """
                    else -> """
            Please contact your admin
            """
                }.trimIndent()
            }

            /**
             * Settings-screen text, with DisplayTeamAsset and App nested inside. Nested getters
             * are reached through the full path, for example Settings.App.setupButton, and share
             * no state with the getters at this level.
             */
            internal object Settings {
                /**
                 * PTBR and ES share "Teclado" in one branch; DE is absent, so for DE the result is
                 * the else text "Keyboard".
                 */
                val title get() = when (currentLanguage) {
                    IT -> """
            Tastiera
            """
                    FR -> """
            Clavier
            """
                    NL -> """
            Toetsenbord
            """
                    PTBR, ES -> """
            Teclado
            """
                    JA -> """
            キーボード
            """
                    else -> """
            Keyboard
            """
                }.trimIndent()

                /**
                 * Each listed language has a branch; for NL the result is "Toegang tot je
                 * verkooptools vanaf je toetsenbord", and any unlisted language gets the else
                 * sentence.
                 */
                val subTitle get() = when (currentLanguage) {
                    IT -> """
            Accedi agli strumenti per le vendite dalla tastiera
            """
                    FR -> """
            Accédez aux outils Sales Hub depuis votre clavier
            """
                    DE -> """
            Greifen Sie über die Tastatur auf Ihre Sales-Tools zu
            """
                    NL -> """
            Toegang tot je verkooptools vanaf je toetsenbord
            """
                    PTBR -> """
            Acesse as ferramentas de vendas do teclado
            """
                    ES -> """
            Accede a herramientas de ventas desde tu teclado
            """
                    JA -> """
            キーボードからセールスツールにアクセス
            """
                    else -> """
            Access sales tools from your keyboard
            """
                }.trimIndent()

                /**
                 * A function rather than a getter because portalId must be spliced in. The
                 * $portalId template is filled before trimIndent runs, so the id becomes part of
                 * the trimmed line: portalId "123" with DE gives "Hub-ID: 123". An empty portalId
                 * under else gives "Hub ID: " with its trailing space kept, since trimIndent
                 * touches only indentation and the blank first and last lines.
                 */
                fun hubID(portalId: String) = when (currentLanguage) {
                    IT -> """
            ID Hub: $portalId
            """
                    // French spacing puts a space before the colon, so portalId "123" gives "HubID
                    // : 123".
                    FR -> """
            HubID : $portalId
            """
                    DE -> """
            Hub-ID: $portalId
            """
                    NL -> """
            Hub-ID: $portalId
            """
                    PTBR -> """
            Hub ID: $portalId
            """
                    ES -> """
            ID de HubSpot: $portalId
            """
                    // Uses a full-width colon with no space, giving "Hub ID：123" for portalId
                    // "123". In every branch, a portalId containing a line break followed by
                    // unindented text would drop the common indent to zero, and trimIndent would
                    // then leave the template's leading spaces on the first line.
                    JA -> """
            Hub ID：$portalId
            """
                    else -> """
            Hub ID: $portalId
            """
                }
                    .trimIndent()

                /**
                 * Each listed language has a branch; NL returns "Ingeschakeld" and JA "有効", while
                 * any unlisted language gets "Enabled".
                 */
                val enabledBadge get() = when (currentLanguage) {
                    IT -> """
            Abilitati
            """
                    FR -> """
            Activé
            """
                    DE -> """
            Aktiviert
            """
                    NL -> """
            Ingeschakeld
            """
                    PTBR -> """
            Ativado
            """
                    ES -> """
            Activado
            """
                    JA -> """
            有効
            """
                    else -> """
            Enabled
            """
                }.trimIndent()

                /**
                 * Returns, language for language, the same text as Login.button; the two are
                 * separate literals, so a wording change must be made in both to keep them
                 * matching.
                 */
                val openApp get() = when (currentLanguage) {
                    IT -> """
            Apri app
            """
                    FR -> """
            Ouvrez l'application
            """
                    DE -> """
            App öffnen
            """
                    NL -> """
            App openen
            """
                    PTBR -> """
            Abrir aplicativo
            """
                    ES -> """
            Abrir aplicación
            """
                    JA -> """
            アプリを開く
            """
                    else -> """
            Open App
            """
                }.trimIndent()

                /**
                 * A title and subtitle pair; both getters list all seven imported languages.
                 */
                internal object DisplayTeamAsset {
                    // Strings in this group are indented one level deeper than those above.
                    // trimIndent measures the indent of each string on its own, so extra nesting
                    // depth never shows up in the result, which for IT is "Mostra asset team".
                    val title get() = when (currentLanguage) {
                        DE -> """
              Team-Ressourcen anzeigen
              """
                        JA -> """
              チームのアセットを表示
              """
                        IT -> """
              Mostra asset team
              """
                        PTBR -> """
              Exibir ativos da equipe
              """
                        ES -> """
              Mostrar materiales de equipo
              """
                        FR -> """
              Affichez les ressources de l'équipe
              """
                        NL -> """
              Teamelementen weergeven
              """
                        else -> """
              Display team assets
              """
                    }.trimIndent()

                    // Each branch is a single content line however long; for DE the result is
                    // "Zeigen Sie alle Meeting-Links, Snippets usw. Ihres Teams an.".
                    val subtitle get() = when (currentLanguage) {
                        DE -> """
              Zeigen Sie alle Meeting-Links, Snippets usw. Ihres Teams an.
              """
                        JA -> """
              すべてのチーム ミーティング リンク、スニペットなどを表示します。
              """
                        IT -> """
              Visualizza tutti i blocchi di testo, i link alle riunioni del tuo team, ecc.
              """
                        PTBR -> """
              Exiba todos os links de reuniões, snippets, etc. da sua equipe.
              """
                        ES -> """
              Ver todos los enlaces de reuniones de tu equipo, fragmentos, etc.
              """
                        FR -> """
              Consultez l'ensemble des liens de prise de rendez-vous, blocs de texte prédéfinis, etc. de votre équipe
              """
                        NL -> """
              Bekijk alle meetinglinks, snippets, enz van je team
              """
                        else -> """
              View all of your team Meeting Links, Snippets etc.
              """
                    }.trimIndent()
                }

                /**
                 * Setup, switching and confirmation text. The getters share no state and do not
                 * depend on each other, so they can be read in any order and any number of times.
                 */
                internal object App {
                    /**
                     * Every branch keeps the product name exactly as in the else text and
                     * translates only the words around it, so renaming the product means touching
                     * every branch.
                     */
                    val stepTitle get() = when (currentLanguage) {
                        ES -> """
              Configurar el teclado de HubSpot
              """
                        PTBR -> """
              Configurar teclado do HubSpot
              """
                        DE -> """
              HubSpot-Keyboard einrichten
              """
                        IT -> """
              Configura tastiera HubSpot
              """
                        FR -> """
              Configurer le clavier HubSpot
              """
                        NL -> """
              HubSpot-toetsenbord instellen
              """
                        JA -> """
              HubSpotキーボードをセットアップ
              """
                        else -> """
              Set up HubSpot Keyboard
              """
                    }.trimIndent()

                    /**
                     * Each of the seven listed languages has a branch; as in stepTitle, only the
                     * words around the product name change from branch to branch.
                     */
                    val switchTitle get() = when (currentLanguage) {
                        ES -> """
              Cambiar al teclado de HubSpot
              """
                        PTBR -> """
              Alternar para o teclado do HubSpot
              """
                        DE -> """
              Zu HubSpot-Keyboard wechseln
              """
                        IT -> """
              Passa a Tastiera HubSpot
              """
                        FR -> """
              Basculer vers le clavier HubSpot
              """
                        NL -> """
              Schakelen naar HubSpot-toetsenbord
              """
                        JA -> """
              HubSpotキーボードに切り替え
              """
                        else -> """
              Switch to HubSpot Keyboard
              """
                    }.trimIndent()

                    /**
                     * Each branch is one content line. trimIndent neither wraps nor joins lines,
                     * so splitting a long sentence over two lines inside the delimiters would put
                     * a newline into the returned text, and a less-indented continuation line
                     * would keep the indent from being fully removed.
                     */
                    val setupDescription get() = when (currentLanguage) {
                        ES -> """
              Haz que tus herramientas de ventas de HubSpot se destaquen en tu aplicación favorita activando  “HubSpot” en tu configuración de teclado.
              """
                        PTBR -> """
              Deixe suas ferramentas de vendas do HubSpot a um toque de distância em todos os seus aplicativos favoritos, ativando “HubSpot” nas suas configurações de teclado.
              """
                        DE -> """
              Machen Sie Ihre HubSpot-Sales-Tools in all Ihren Lieblingsapps mit einem Tippen verfügbar, indem Sie in Ihren Tastatureinstellungen „HubSpot“ aktivieren.
              """
                        IT -> """
              Rendi i tuoi strumenti di vendita HubSpot a portata di tocco in tutte le tue app preferite abilitando "HubSpot" nelle impostazioni della tastiera.
              """
                        FR -> """
              Accédez à vos outils Sales Hub en un appui dans votre application préférée en activant « HubSpot » dans les paramètres de votre clavier.
              """
                        NL -> """
              Je hebt met slechts één tik toegang tot al je verkooptools van HubSpot in je favoriete app als je 'HubSpot' inschakelt in je toetsenbordinstellingen.
              """
                        JA -> """
              キーボード設定で「HubSpot」を有効にして、すべてのお気に入りアプリからタップ1回でHubSpotセールスツールを使用できるようにしましょう。
              """
                        else -> """
              Make your HubSpot sales tools one tap away in all your favourite app by enabling “HubSpot” in your Keyboard settings.
              """
                    }.trimIndent()

                    /**
                     * Each branch carries two sentences on one content line, and both come back
                     * together in a single String; a caller needing them apart has to split the
                     * text itself.
                     */
                    val setupPrivacyDescription get() = when (currentLanguage) {
                        ES -> """
              HubSpot no hace seguimiento de lo que escribes o de las aplicaciones que usas. Este valor de configuración conecta el teclado a Internet.
              """
                        PTBR -> """
              O HubSpot não rastreia o que você digita ou os aplicativos que usa. Essa configuração conecta o teclado à Internet.
              """
                        DE -> """
              HubSpot verfolgt nicht nach, welche Art von Apps Sie verwenden. Diese Einstellung verbindet die Tastatur mit dem Internet.
              """
                        IT -> """
              HubSpot non traccia ciò che digiti o le app che utilizzi. Questa impostazione connette la tastiera a internet.
              """
                        FR -> """
              HubSpot n'effectue pas de suivi de ce que vous saisissez ni des applications que vous utilisez. Ce paramètre connecte le clavier à Internet.
              """
                        NL -> """
              HubSpot traceert niet wat je typt of welke apps je gebruikt. Deze instelling maakt verbinding tussen het toetsenbord en het internet.
              """
                        JA -> """
              HubSpotでは入力内容や使用しているアプリを追跡しません。この設定により、キーボードがインターネットに接続されます。
              """
                        else -> """
              HubSpot doesn’t track what you type or the apps you use. This setting connects the keyboard to the internet.
              """
                    }.trimIndent()

                    /**
                     * ES returns "Más información sobre la privacidad"; it begins like the
                     * Empty.button text "Más información" but is its own literal, so editing one
                     * leaves the other unchanged.
                     */
                    val privacyLinkTitle get() = when (currentLanguage) {
                        ES -> """
              Más información sobre la privacidad
              """
                        PTBR -> """
              Saiba mais sobre privacidade
              """
                        DE -> """
              Erfahren Sie mehr über Datenschutz
              """
                        IT -> """
              Scopri di più sulla privacy
              """
                        FR -> """
              En savoir plus sur la confidentialité
              """
                        NL -> """
              Meer informatie over privacy
              """
                        JA -> """
              プライバシーについてもっと詳しく
              """
                        else -> """
              Learn more about privacy
              """
                    }.trimIndent()

                    /**
                     * Every listed language has its own branch, so only a language outside the
                     * seven falls back to the else label.
                     */
                    val setupButton get() = when (currentLanguage) {
                        ES -> """
              Agregar el teclado de HubSpot
              """
                        PTBR -> """
              Adicionar teclado do HubSpot
              """
                        DE -> """
              HubSpot-Keyboard hinzufügen
              """
                        IT -> """
              Aggiungi tastiera HubSpot
              """
                        FR -> """
              Ajoutez le clavier HubSpot
              """
                        NL -> """
              HubSpot-toetsenbord toevoegen
              """
                        JA -> """
              HubSpotキーボードを追加
              """
                        else -> """
              Add HubSpot Keyboard
              """
                    }.trimIndent()

                    val confirmationTitle get() = when (currentLanguage) {
                        ES -> """
              El teclado de HubSpot está configurado
              """
                        PTBR -> """
              Seu teclado do HubSpot está configurado
              """
                        DE -> """
              Ihr HubSpot-Keyboard wurde eingerichtet
              """
                        IT -> """
              La tastiera HubSpot è configurata
              """
                        FR -> """
              Votre clavier HubSpot est configuré
              """
                        NL -> """
              Je HubSpot-toetsenbord is ingesteld
              """
                        JA -> """
              HubSpotキーボードのセットアップが完了しました
              """
                        else -> """
              Your HubSpot Keyboard is set up
              """
                    }.trimIndent()

                    /**
                     * The app names in the sentence are identical across branches and only the
                     * surrounding words change. Every branch ends with an exclamation mark,
                     * written with a preceding space in FR and in full width in JA.
                     */
                    val confirmationDescription get() = when (currentLanguage) {
                        ES -> """
              ¡Comienza a escribir en una aplicación como Gmail, WhatsApp o SMS para acceder a las herramientas de Sales Hub cuando quieras!
              """
                        PTBR -> """
              Comece agora a digitar em um aplicativo como Gmail, WhatsApp ou SMS para acessar suas ferramentas de vendas da HubSpot onde desejar!
              """
                        DE -> """
              Beginnen Sie jetzt mit der Eingabe einer App wie Gmail, WhatsApp oder SMS, um auf Ihre HubSpot-Vertriebstools zuzugreifen, wo immer Sie möchten!
              """
                        IT -> """
              Ora inizia a digitare in un'app come Gmail, WhatsApp o SMS per accedere ai tuoi strumenti di vendita HubSpot ovunque tu voglia!
              """
                        FR -> """
              Désormais, commencez à écrire dans une application comme Gmail, WhatsApp ou SMS pour accéder aux outils HubSpot Sales où que vous soyez !
              """
                        NL -> """
              Begin met typen in een app als Gmail, WhatsApp of sms om op ieder moment naar je HubSpot-verkooptools te kunnen gaan!
              """
                        JA -> """
              Gmail、WhatsApp、SMSなどのアプリで入力を開始すればお望みのHubSpotセールスツールにアクセスできるようになりました！
              """
                        else -> """
              Now start typing in an app like Gmail, WhatsApp or SMS to access your HubSpot sales tools wherever you wish!
              """
                    }.trimIndent()

                    /**
                     * ES returns "Configuración del teclado", longer than Tabs.settings, which for
                     * ES returns only "Configuración".
                     */
                    val toolbar get() = when (currentLanguage) {
                        ES -> """
              Configuración del teclado
              """
                        PTBR -> """
              Configurações do teclado
              """
                        DE -> """
              Keyboard-Einstellungen
              """
                        IT -> """
              Impostazioni tastiera
              """
                        FR -> """
              Paramètres du clavier
              """
                        NL -> """
              Instellingen toetsenbord
              """
                        JA -> """
              キーボード設定
              """
                        else -> """
              Keyboard Settings
              """
                    }.trimIndent()

                    /**
                     * Raw strings process no escapes, so the quote marks around the product name,
                     * which differ between branches, need no backslash. A $ followed by a name,
                     * however, would still be read as a template.
                     */
                    val switchDescription get() = when (currentLanguage) {
                        ES -> """
              A continuación, selecciona  “HubSpot” como el método de entrada de texto activo
              """
                        PTBR -> """
              Em seguida, selecione "HubSpot" como método de entrada de texto ativo
              """
                        DE -> """
              Legen Sie dann „HubSpot“ als aktive Texteingabemethode fest.
              """
                        IT -> """
              Successivamente, seleziona "HubSpot" come metodo di input di testo attivo
              """
                        FR -> """
              Puis, sélectionnez « HubSpot » comme méthode de saisie de texte active
              """
                        NL -> """
              Selecteer vervolgens 'HubSpot' als je actieve tekstinvoermethode
              """
                        JA -> """
              次に、有効なテキスト入力方法として［HubSpot］を選択します
              """
                        else -> """
              Next, select "HubSpot" as your active text-input method
              """
                    }.trimIndent()

                    /**
                     * For IT the label is "Passa da un metodo di input all'altro"; the apostrophe
                     * needs no escaping inside a raw string.
                     */
                    val switchButton get() = when (currentLanguage) {
                        ES -> """
              Cambiar métodos de entrada
              """
                        PTBR -> """
              Alternar métodos de entrada
              """
                        DE -> """
              Eingabemethoden umschalten
              """
                        IT -> """
              Passa da un metodo di input all'altro
              """
                        FR -> """
              Changer les méthodes de saisie
              """
                        NL -> """
              Invoermethode wisselen
              """
                        JA -> """
              入力方法を切り替え
              """
                        else -> """
              Switch input methods
              """
                    }.trimIndent()

                    /**
                     * For NL the result is "Tik op een meetinglink, snippet, enz. om tekst in te
                     * voegen.".
                     */
                    val confirmationInputHint get() = when (currentLanguage) {
                        ES -> """
              Toca un enlace de reunión, fragmento, etc., para insertar texto.
              """
                        PTBR -> """
              Toque em um link de reunião, snippet, etc. para inserir texto.
              """
                        DE -> """
              Tippen Sie auf einen Meeting-Link oder Snippet usw., um Text einzufügen.
              """
                        IT -> """
              Tocca un link per riunioni, un blocco di testo e così via per inserire il testo.
              """
                        FR -> """
              Appuyez sur un lien de prise de rendez-vous, un bloc de texte, etc. pour insérer du texte.
              """
                        NL -> """
              Tik op een meetinglink, snippet, enz. om tekst in te voegen.
              """
                        JA -> """
              テキストを挿入するには、ミーティングリンクやスニペットなどをタップしてください。
              """
                        else -> """
              Tap on a meeting link, snippet, etc to insert text.
              """
                    }.trimIndent()
                }
            }

            /**
             * Text for a prompt to sign in: title, button and subTitle, each chosen on its own
             * from currentLanguage.
             */
            internal object Login {
                /**
                 * All seven imported languages have a branch; for DE the title is "Sie müssen sich
                 * zuerst anmelden.".
                 */
                val title get() = when (currentLanguage) {
                    IT -> """
            Devi prima accedere.
            """
                    NL -> """
            Je moet eerst inloggen.
            """
                    FR -> """
            Vous devez d'abord vous connecter.
            """
                    DE -> """
            Sie müssen sich zuerst anmelden.
            """
                    JA -> """
            最初にログインする必要があります。
            """
                    ES -> """
            Debes iniciar sesión primero.
            """
                    PTBR -> """
            Você precisa fazer login primeiro.
            """
                    else -> """
            You need to log in first.
            """
                }.trimIndent()

                /**
                 * Same text per language as Settings.openApp, held as a separate literal; for FR
                 * both return "Ouvrez l'application".
                 */
                val button get() = when (currentLanguage) {
                    IT -> """
            Apri app
            """
                    NL -> """
            App openen
            """
                    FR -> """
            Ouvrez l'application
            """
                    DE -> """
            App öffnen
            """
                    JA -> """
            アプリを開く
            """
                    ES -> """
            Abrir aplicación
            """
                    PTBR -> """
            Abrir aplicativo
            """
                    else -> """
            Open App
            """
                }.trimIndent()

                /**
                 * Independent of title and button; each of the seven listed languages has its own
                 * sentence.
                 */
                val subTitle get() = when (currentLanguage) {
                    IT -> """
            Apri l'app di HubSpot e accedi.
            """
                    NL -> """
            Open de HubSpot-app en log in.
            """
                    FR -> """
            Ouvrez l'application HubSpot et connectez-vous.
            """
                    DE -> """
            Öffnen Sie die HubSpot-App und melden Sie sich an.
            """
                    JA -> """
            HubSpotアプリを開いてログインします。
            """
                    ES -> """
            Abre la aplicación HubSpot e inicia sesión.
            """
                    PTBR -> """
            Abra o aplicativo HubSpot e faça login.
            """
                    else -> """
            Open the HubSpot app and log in.
            """
                }.trimIndent()
            }

            /**
             * A share-failure message plus the empty-state group for documents.
             */
            internal object Documents {
                /**
                 * Takes no parameters, so the message is the same whichever document failed; for
                 * PTBR it reads "Não é possível compartilhar um documento".
                 */
                val shareError get() = when (currentLanguage) {
                    DE -> """
            Dokument kann nicht geteilt werden.
            """
                    NL -> """
            Kan een documenten niet delen
            """
                    JA -> """
            ドキュメントを共有できません
            """
                    PTBR -> """
            Não é possível compartilhar um documento
            """
                    FR -> """
            Impossible de partager un document
            """
                    ES -> """
            No se puede compartir un documento
            """
                    IT -> """
            Impossibile condividere un documento.
            """
                    else -> """
            Unable to share a document
            """
                }.trimIndent()

                /**
                 * Empty-state text. Documents, Snippets, Quotes and Meetings each hold an Empty
                 * object with the getters title, message and button, so the four follow one shape.
                 */
                internal object Empty {
                    // For ES the result is "Compartir documentos".
                    val title get() = when (currentLanguage) {
                        NL -> """
              Documenten delen
              """
                        PTBR -> """
              Compartilhar documentos
              """
                        FR -> """
              Partager des documents
              """
                        JA -> """
              ドキュメントを共有
              """
                        ES -> """
              Compartir documentos
              """
                        DE -> """
              Dokumente teilen
              """
                        IT -> """
              Condividi documenti
              """
                        else -> """
              Share Documents
              """
                    }.trimIndent()

                    // For IT the result is "Scopri con quali allegati interagiscono i tuoi
                    // prospect.".
                    val message get() = when (currentLanguage) {
                        NL -> """
              Ontdek met welke bijlagen je potentiële klanten interactie hebben. 
              """
                        PTBR -> """
              Descubra com quais anexos seus prospects estão se envolvendo.
              """
                        FR -> """
              Découvrez avec quelles pièces jointes vos prospects s'engagent.
              """
                        JA -> """
              プロスペクトがエンゲージメントしている添付ファイルを知ることができます。
              """
                        ES -> """
              Descubre con qué archivos adjuntos interactúan tus prospectos.
              """
                        DE -> """
              Erfahren Sie, mit welchen Anhängen Ihre potenziellen Kunden interagieren.
              """
                        IT -> """
              Scopri con quali allegati interagiscono i tuoi prospect.
              """
                        else -> """
              Learn which attachments your prospects are engaging with.
              """
                    }.trimIndent()

                    // Returns, for each language, the same text as the button getters in
                    // Snippets.Empty, Quotes.Empty and Meetings.Empty; each is a separate literal,
                    // so they stay equal only if all four are edited together.
                    val button get() = when (currentLanguage) {
                        NL -> """
              Meer informatie
              """
                        PTBR -> """
              Saiba mais
              """
                        FR -> """
              En savoir plus
              """
                        JA -> """
              もっと詳しく
              """
                        ES -> """
              Más información
              """
                        DE -> """
              Mehr erfahren
              """
                        IT -> """
              Scopri di più
              """
                        else -> """
              Learn more
              """
                    }.trimIndent()
                }
            }

            /**
             * Contains only an Empty group; the snippets tab label comes from Tabs.snippets
             * instead.
             */
            internal object Snippets {
                internal object Empty {
                    /**
                     * Unlike Tabs.snippets, this getter has DE and PTBR branches, so DE gets
                     * "Snippets teilen" rather than an else fallback.
                     */
                    val title get() = when (currentLanguage) {
                        DE -> """
              Snippets teilen
              """
                        ES -> """
              Compartir fragmentos destacados
              """
                        NL -> """
              Snippets delen
              """
                        JA -> """
              スニペットを共有
              """
                        IT -> """
              Condividi blocchi di testo
              """
                        PTBR -> """
              Compartilhar snippets
              """
                        FR -> """
              Partager des blocs de texte prédéfinis
              """
                        else -> """
              Share Snippets
              """
                    }.trimIndent()

                    /**
                     * For JA the result is "スニペットは頻繁に入力する文章のショートカットです。".
                     */
                    val message get() = when (currentLanguage) {
                        DE -> """
              Snippets sind Verknüpfungen zu den Sätzen, die Sie am häufigsten eingeben.
              """
                        ES -> """
              Los fragmentos destacados son atajos a las oraciones que más escribes.
              """
                        NL -> """
              Snippets zijn snelkoppelingen naar je meest getypte zinnen.
              """
                        JA -> """
              スニペットは頻繁に入力する文章のショートカットです。
              """
                        IT -> """
              I blocchi di testo sono scorciatoie per le frasi più digitate.
              """
                        PTBR -> """
              Snippets são atalhos para suas frases mais digitadas.
              """
                        FR -> """
              Les blocs de texte prédéfinis sont des raccourcis vers vos phrases les plus saisies.
              """
                        else -> """
              Snippets are shortcuts to your most typed sentences.
              """
                    }.trimIndent()

                    /**
                     * Same per-language text as the other Empty button getters; the branches are
                     * listed in a different order, which does not affect the result.
                     */
                    val button get() = when (currentLanguage) {
                        DE -> """
              Mehr erfahren
              """
                        ES -> """
              Más información
              """
                        NL -> """
              Meer informatie
              """
                        JA -> """
              もっと詳しく
              """
                        IT -> """
              Scopri di più
              """
                        PTBR -> """
              Saiba mais
              """
                        FR -> """
              En savoir plus
              """
                        else -> """
              Learn more
              """
                    }.trimIndent()
                }
            }

            /**
             * Two text-building functions for quotes and deals, plus the empty-state group.
             */
            internal object Quotes {
                /**
                 * Takes the amount first but places the name first in the output:
                 * dealNameAndAmount("500", "Renewal") yields "Renewal, 500", so swapping the
                 * arguments at a call site swaps them in the text. Both values are inserted as
                 * given, with no formatting applied.
                 */
                fun dealNameAndAmount(dealAmount: String, dealName: String) = when (currentLanguage) {
                    DE -> """
            $dealName, $dealAmount
            """
                    // JA joins the two values with the ideographic comma and no space, giving
                    // "Renewal、500"; the other six listed branches hold the same text as else.
                    JA -> """
            $dealName、$dealAmount
            """
                    FR -> """
            $dealName, $dealAmount
            """
                    NL -> """
            $dealName, $dealAmount
            """
                    IT -> """
            $dealName, $dealAmount
            """
                    PTBR -> """
            $dealName, $dealAmount
            """
                    ES -> """
            $dealName, $dealAmount
            """
                    else -> """
            $dealName, $dealAmount
            """
                }.trimIndent()

                /**
                 * Joins quoteName and quoteUrl with a colon: sharedLink("Q1", "u") gives "Q1: u"
                 * under else. As in hubID, a value containing a line break can change how much
                 * indent trimIndent removes.
                 */
                fun sharedLink(quoteName: String, quoteUrl: String) = when (currentLanguage) {
                    DE -> """
            $quoteName: $quoteUrl
            """
                    // Full-width colon with no following space, so the result reads "Q1：u".
                    JA -> """
            $quoteName：$quoteUrl
            """
                    // A space before the colon, as in hubID's FR text, giving "Q1 : u".
                    FR -> """
            $quoteName : $quoteUrl
            """
                    NL -> """
            $quoteName: $quoteUrl
            """
                    IT -> """
            $quoteName: $quoteUrl
            """
                    PTBR -> """
            $quoteName: $quoteUrl
            """
                    ES -> """
            $quoteName: $quoteUrl
            """
                    else -> """
            $quoteName: $quoteUrl
            """
                }.trimIndent()

                /**
                 * Same title, message and button shape as the other Empty groups; all seven
                 * imported languages have branches.
                 */
                internal object Empty {
                    // For NL the title is "Prijsopgaven delen", the Tabs.quotes label for NL
                    // followed by the verb.
                    val title get() = when (currentLanguage) {
                        FR -> """
              Partager des devis
              """
                        DE -> """
              Angebote teilen
              """
                        NL -> """
              Prijsopgaven delen
              """
                        JA -> """
              見積もりを共有
              """
                        ES -> """
              Compartir cotizaciones
              """
                        PTBR -> """
              Compartilhar orçamentos
              """
                        IT -> """
              Condividi preventivi
              """
                        else -> """
              Share Quotes
              """
                    }.trimIndent()

                    val message get() = when (currentLanguage) {
                        FR -> """
              Consultez tous vos devis parmi toutes vos transactions ici.
              """
                        DE -> """
              Zeigen Sie sämtliche Angebote für all Ihre Deals hier an.
              """
                        NL -> """
              Bekijk hier al je prijsopgaven in al je deals.
              """
                        JA -> """
              ここにすべての取引のすべての見積もりが表示されます。
              """
                        ES -> """
              Ve todas tus cotizaciones en todos tus negocios aquí.
              """
                        PTBR -> """
              Veja os orçamentos de todos os seus negócios aqui.
              """
                        IT -> """
              Visualizza tutti i preventivi su tutte le offerte qui.
              """
                        else -> """
              See all your quotes across all your deals here.
              """
                    }.trimIndent()

                    // Matches the other Empty button getters language for language.
                    val button get() = when (currentLanguage) {
                        FR -> """
              En savoir plus
              """
                        DE -> """
              Mehr erfahren
              """
                        NL -> """
              Meer informatie
              """
                        JA -> """
              もっと詳しく
              """
                        ES -> """
              Más información
              """
                        PTBR -> """
              Saiba mais
              """
                        IT -> """
              Scopri di più
              """
                        else -> """
              Learn more
              """
                    }.trimIndent()
                }
            }

            /**
             * Contains only an Empty group; the meeting-links tab label comes from Tabs.meetings.
             */
            internal object Meetings {
                internal object Empty {
                    /**
                     * Here trimIndent sits on the line after the closing brace; Kotlin continues
                     * the expression across the line break, so it still trims the whole when
                     * result, as in keyboardName.
                     */
                    val title get() = when (currentLanguage) {
                        JA -> """
              ミーティングリンクを共有
              """
                        PTBR -> """
              Compartilhar links de reunião
              """
                        NL -> """
              Meetinglinks delen
              """
                        FR -> """
              Partager des liens de prise de rendez-vous
              """
                        ES -> """
              Compartir enlaces de reuniones
              """
                        DE -> """
              Meeting-Links teilen
              """
                        IT -> """
              Condividi link per riunioni
              """
                        else -> """
              Share Meeting Links
              """
                    }
                        .trimIndent()

                    /**
                     * For ES the result is "Los enlaces de reuniones te permiten compartir
                     * fácilmente tu disponibilidad en el calendario.".
                     */
                    val message get() = when (currentLanguage) {
                        JA -> """
              ミーティングリンクを使用すれば、カレンダーの空き状況を簡単に共有できます。
              """
                        PTBR -> """
              Os links de reunião permitem compartilhar com facilidade a disponibilidade da sua agenda.
              """
                        NL -> """
              Met meetinglinks kun je makkelijk je de beschikbaarheid op je kalender delen.
              """
                        FR -> """
              Les liens de prise de rendez-vous vous permettent de partager facilement les disponibilités de votre calendrier.
              """
                        ES -> """
              Los enlaces de reuniones te permiten compartir fácilmente tu disponibilidad en el calendario.
              """
                        DE -> """
              Anhand von Meeting-Links können Sie schnell und einfach Ihre Kalenderverfügbarkeit teilen.
              """
                        IT -> """
              I link per riunioni ti consentono di condividere facilmente la tua disponibilità del calendario.
              """
                        else -> """
              Meeting links allow you to easily share your calendar availability.
              """
                    }
                        .trimIndent()

                    /**
                     * Returns "Learn more" for any language without a branch and "もっと詳しく" for JA.
                     */
                    val button get() = when (currentLanguage) {
                        JA -> """
              もっと詳しく
              """
                        PTBR -> """
              Saiba mais
              """
                        NL -> """
              Meer informatie
              """
                        FR -> """
              En savoir plus
              """
                        ES -> """
              Más información
              """
                        DE -> """
              Mehr erfahren
              """
                        IT -> """
              Scopri di più
              """
                        else -> """
              Learn more
              """
                    }.trimIndent()
                }
            }
        }
    }
}
