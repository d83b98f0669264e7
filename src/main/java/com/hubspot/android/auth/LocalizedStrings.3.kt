package com.hubspot.android.auth

// Localized texts for the login screens, each picked by the current language.
object LocalizedStrings {

  /**
   * Texts for the login flow, grouped by screen. Every property falls back to English through its
   * else branch for any language it does not list. A new language compiles without touching these
   * and shows English until branches are added.
   */
  object Login {

    /**
     * Both texts speak of an email address. The username entered on this screen is treated as an
     * email in what the user sees.
     */
    object IncorrectUsername {

      /**
       * This is a custom getter, so the language is read on every access rather than once when the
       * object is created. A language change shows up on the next read. Turning it into a stored
       * val would freeze the first language read.
       */
      val title: String
        get() =
          when (getCurrentLanguage()) {
            // Each branch yields one line with no surrounding whitespace. trimIndent removes the
            // blank lines the quotes sit on and the shared leading spaces.
            SupportedLanguage.DE ->
              """
              Falsche E-Mail-Adresse
              """
                .trimIndent()

            SupportedLanguage.IT ->
              """
              Indirizzo e-mail errato
              """
                .trimIndent()

            SupportedLanguage.FR ->
              """
              Adresse e-mail incorrecte
              """
                .trimIndent()

            SupportedLanguage.NL ->
              """
              Verkeerd e-mailadres
              """
                .trimIndent()

            SupportedLanguage.ES ->
              """
              Dirección de correo electrónico equivocada
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
              """
              Endereço de e-mail incorreto
              """
                .trimIndent()

            SupportedLanguage.JA ->
              """
              Eメールアドレスが正しくありません
              """
                .trimIndent()

            else ->
              """
              Wrong email address
              """
                .trimIndent()
          }

      /**
       * This getter is read on each access, like the title. The English fallback here is what any
       * language without a branch sees.
       */
      val body: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.DE ->
              """
              Wir konnten keinen HubSpot-Account mit dieser E-Mail-Adresse finden. Bitte überprüfen Sie die Adresse und versuchen Sie es erneut.
              """
                .trimIndent()

            SupportedLanguage.IT ->
              """
              Non è stato possibile trovare un account HubSpot con quell'indirizzo e-mail. Controlla l'indirizzo e riprova.
              """
                .trimIndent()

            SupportedLanguage.FR ->
              """
              Nous n'avons pas pu trouver de compte HubSpot avec cette adresse e-mail. Veuillez vérifier l'adresse et réessayer.
              """
                .trimIndent()

            SupportedLanguage.NL ->
              """
              We konden geen HubSpot-account vinden met dat e-mailadres. Controleer het adres en probeer het opnieuw.
              """
                .trimIndent()

            SupportedLanguage.ES ->
              """
              No pudimos encontrar una cuenta de HubSpot con esa dirección de correo. Comprueba la dirección e inténtalo de nuevo.
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
              """
              Não foi possível encontrar uma conta da HubSpot com esse endereço de e-mail. Verifique o endereço e tente novamente.
              """
                .trimIndent()

            SupportedLanguage.JA ->
              """
              そのEメールアドレスのHubSpotアカウントが見つかりませんでした。アドレスを確認して、もう一度お試しください。
              """
                .trimIndent()

            else ->
              """
              We couldn't find a HubSpot account with that email address. Please check the address and try again.
              """
                .trimIndent()
          }
    }

    /**
     * Texts for the second verification step: code entry, switching between primary, secondary and
     * backup methods, and resending a code.
     */
    object TwoFactor {

      /**
       * Each language has its own branch. The else text covers anything not listed.
       */
      val useBackup: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.DE ->
              """
              Backup-Code verwenden
              """
                .trimIndent()

            SupportedLanguage.IT ->
              """
              Usa un codice di backup
              """
                .trimIndent()

            SupportedLanguage.FR ->
              """
              Utiliser un code de sauvegarde
              """
                .trimIndent()

            // trimIndent drops a blank first and last line and ignores them when finding the
            // common indent. So the quotes here sitting at a different column from their siblings
            // does not change the resulting text.
            SupportedLanguage.NL ->
            """
              Een back-upcode gebruiken
              """
                .trimIndent()

            SupportedLanguage.ES ->
              """
              Utiliza un código de copia de seguridad
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
              """
              Usar um código reserva
              """
                .trimIndent()

            SupportedLanguage.JA ->
            """
              バックアップコードを使用
              """
                .trimIndent()

            else ->
            """
              Use a backup code
              """
                .trimIndent()
          }

      /**
       * The ES literal ends with a period while the others do not, so an exact comparison against
       * these strings must take that into account.
       */
      val useSecondary: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.DE ->
              """
              Sekundäre Verifizierungsmethode verwenden
              """
                .trimIndent()

            SupportedLanguage.IT ->
              """
              Utilizza il metodo di verifica secondario
              """
                .trimIndent()

            SupportedLanguage.FR ->
              """
              Utiliser la méthode de vérification secondaire
              """
                .trimIndent()

            SupportedLanguage.NL ->
            """
              Secundaire verificatiemethode gebruiken
              """
                .trimIndent()

            SupportedLanguage.ES ->
              """
              Utiliza el método de verificación secundario.
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
              """
              Use um método de verificação secundário
              """
                .trimIndent()

            SupportedLanguage.JA ->
              """
              セカンダリー認証方法を使用
              """
                .trimIndent()

            else ->
              """
              Use secondary verification method
              """
                .trimIndent()
          }

      /**
       * Same branch set as useSecondary. Keep the two in step so that switching between methods
       * reads the same in every language.
       */
      val usePrimary: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.DE ->
              """
              Primäre Verifizierungsmethode verwenden
              """
                .trimIndent()

            SupportedLanguage.IT ->
              """
              Utilizza il metodo di verifica principale
              """
                .trimIndent()

            SupportedLanguage.FR ->
              """
              Utiliser la méthode de vérification primaire
              """
                .trimIndent()

            SupportedLanguage.NL ->
            """
              Primaire verificatiemethode gebruiken
              """
                .trimIndent()

            SupportedLanguage.ES ->
              """
              Utiliza el método de verificación principal.
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
              """
              Use um método de verificação principal
              """
                .trimIndent()

            SupportedLanguage.JA ->
              """
              プライマリー認証方法を使用
              """
                .trimIndent()

            else ->
              """
              Use primary verification method
              """
                .trimIndent()
          }

      /**
       * DE, FR and NL have no branch of their own and take the else text "Code".
       */
      val codeHint: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.IT ->
            """
              Codice
              """
                .trimIndent()

            SupportedLanguage.JA ->
            """
              コード
              """
                .trimIndent()

            // ES and PTBR share one literal. Give each its own branch before changing the text for
            // only one of them.
            SupportedLanguage.ES, SupportedLanguage.PTBR ->
            """
              Código
              """
                .trimIndent()

            else ->
            """
              Code
              """
                .trimIndent()
          }

      /**
       * Every listed language has its own branch here. The else text is reached only by languages
       * outside this list.
       */
      val havingTrouble: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.IT ->
            """
              Problemi?
              """
                .trimIndent()

            SupportedLanguage.JA ->
            """
              何かお困りですか？
              """
                .trimIndent()

            SupportedLanguage.NL ->
            """
              Lukt het niet?
              """
                .trimIndent()

            SupportedLanguage.ES ->
            """
              ¿Tienes problemas?
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
            """
              Algum problema?
              """
                .trimIndent()

            // Raw strings don't process backslash escapes, so the no-break space is inserted
            // through a template expression. It keeps the French "?" on the same line as the word
            // before it, because the space before the mark cannot break.
            SupportedLanguage.FR ->
            """
              Vous rencontrez des problèmes${'\u00a0'}?
              """
                .trimIndent()

            SupportedLanguage.DE ->
            """
              Haben Sie Probleme?
              """
                .trimIndent()

            else ->
            """
              Having trouble?
              """
                .trimIndent()
          }

      /**
       * Every listed language has its own branch. The else text covers the rest.
       */
      val tryAnother: String
        get() =
          when (getCurrentLanguage()) {
            SupportedLanguage.IT ->
            """
              Prova un altro codice
              """
                .trimIndent()

            SupportedLanguage.JA ->
            """
              別のコードを試す
              """
                .trimIndent()

            SupportedLanguage.NL ->
            """
              Probeer een andere code
              """
                .trimIndent()

            SupportedLanguage.ES ->
            """
              Prueba con otro código
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
            """
              Tente outro código
              """
                .trimIndent()

            SupportedLanguage.FR ->
            """
              Essayez un autre code
              """
                .trimIndent()

            SupportedLanguage.DE ->
            """
              Anderen Code versuchen
              """
                .trimIndent()

            else ->
            """
              Try another code
              """
                .trimIndent()
          }

      /**
       * The number is interpolated before trimIndent runs. If the value contained line breaks, its
       * lines would count toward the common indent and could lose leading whitespace. The number
       * is inserted as given, with no formatting.
       */
      fun newCodeSent(phoneNumber: String) =
        when (getCurrentLanguage()) {
          SupportedLanguage.DE ->
          """
              Ihr neuer Code wurde an ${phoneNumber} gesendet.
              """
            .trimIndent()

          SupportedLanguage.IT ->
          """
              Il nuovo codice è stato inviato al numero ${phoneNumber}.
              """
            .trimIndent()

          SupportedLanguage.FR ->
          """
              Votre nouveau code a été envoyé à ${phoneNumber}.
              """
            .trimIndent()

          SupportedLanguage.NL ->
          """
              Je nieuwe code is verzonden naar ${phoneNumber}.
              """
            .trimIndent()

          SupportedLanguage.ES ->
          """
              Tu nuevo código se envió a ${phoneNumber}.
              """
            .trimIndent()

          SupportedLanguage.PTBR ->
          """
              Seu novo código foi enviado para ${phoneNumber}.
              """
            .trimIndent()

          // The Japanese sentence puts the number directly against the surrounding characters with
          // no spaces, so the value is shown exactly as passed.
          SupportedLanguage.JA ->
          """
              新しいコードが${phoneNumber}に送信されました。
              """
            .trimIndent()

          else ->
          """
                Your new code was sent to ${phoneNumber}.
                """
            .trimIndent()
        }

      /**
       * Texts shown when two-factor authentication is required before the account can be used and
       * the user has not set it up yet.
       */
      object EnforcedByHub {

        val title: String
          get() =
            when (getCurrentLanguage()) {
              SupportedLanguage.DE ->
                """
                Zwei-Faktor-Authentisierung (2FA) erforderlich
                """
                  .trimIndent()

              SupportedLanguage.IT ->
                """
                Autenticazione a due fattori (2FA) richiesta
                """
                  .trimIndent()

              SupportedLanguage.FR ->
                """
                Double authentification requise
                """
                  .trimIndent()

              SupportedLanguage.NL ->
                """
                Tweeledige verificatie (2FA) vereist
                """
                  .trimIndent()

              SupportedLanguage.ES ->
                """
                Se requiere autentificación de dos factores (2FA)
                """
                  .trimIndent()

              SupportedLanguage.PTBR ->
                """
                Autenticação de dois fatores (2FA) necessária
                """
                  .trimIndent()

              SupportedLanguage.JA ->
                """
                2要素認証（2FA）が必要です
                """
                  .trimIndent()

              else ->
                """
                Two-factor authentication (2FA) required
                """
                  .trimIndent()
            }

        /**
         * The email is interpolated before trimIndent, so it is subject to the same indent
         * stripping as the surrounding text. Each language places it at a different point in the
         * sentence, so the argument must stay a bare value with no added punctuation.
         */
        fun body(email: String) =
          when (getCurrentLanguage()) {
            SupportedLanguage.DE ->
              """
              Für zusätzliche Sicherheit hat ${email} 2FA zum Zugriff auf dieses Konto erforderlich gemacht. Sie können 2FA in Profil und Einstellungen einrichten.
              """
                .trimIndent()

            SupportedLanguage.IT ->
              """
              Per maggiore sicurezza, ${email} ha reso 2FA un requisito di accesso per questo account. È possibile impostare 2FA in Profilo e preferenze.
              """
                .trimIndent()

            SupportedLanguage.FR ->
              """
              Pour plus de sécurité, ${email} a imposé la double authentification pour accéder à ce compte. Vous pouvez configurer la double authentification dans Profil et préférences.
              """
                .trimIndent()

            SupportedLanguage.NL ->
              """
              Voor meer veiligheid vereist ${email} 2FA om toegang te krijgen tot dit account. Je kunt 2FA in 'profiel en voorkeuren' instellen.
              """
                .trimIndent()

            SupportedLanguage.ES ->
              """
              Para mayor seguridad, ${email} hizo un requerimiento de 2FA para acceder a esta cuenta. Puedes configurar 2FA en Perfil y preferencias.
              """
                .trimIndent()

            SupportedLanguage.PTBR ->
              """
              Para maior segurança, ${email} passou a exigir 2FA para acessar essa conta. Você pode definir a 2FA em Perfil e preferências.
              """
                .trimIndent()

            SupportedLanguage.JA ->
              """
              セキュリティーを強化するため、${email}ではこのアカウントにアクセスするための2要素認証要件を設定しています。2要素認証は［プロファイルと設定］で設定できます。
              """
                .trimIndent()

            else ->
              """
              For added security, ${email} has made 2FA a requirement to access this account. You can set 2FA up in profile & preferences.
              """
                .trimIndent()
          }

        /**
         * Used as a short action label, so each text stays a few words long.
         */
        val setUp: String
          get() =
            when (getCurrentLanguage()) {
              SupportedLanguage.DE ->
                """
                2FA einrichten
                """
                  .trimIndent()

              SupportedLanguage.IT ->
                """
                Configura 2FA
                """
                  .trimIndent()

              SupportedLanguage.FR ->
                """
                Définir une double authentification
                """
                  .trimIndent()

              SupportedLanguage.NL ->
                """
                2FA instellen
                """
                  .trimIndent()

              // PTBR and ES share one literal. Split the branch before changing either one alone.
              SupportedLanguage.PTBR, SupportedLanguage.ES ->
              """
                Configurar 2FA
                """
                  .trimIndent()

              SupportedLanguage.JA ->
              """
                2要素認証を設定
                """
                  .trimIndent()

              else ->
              """
                Set up 2FA
                """
                  .trimIndent()
            }

        /**
         * The else text is the English label for any language without its own branch.
         */
        val learnMore: String
          get() =
            when (getCurrentLanguage()) {
              SupportedLanguage.DE ->
                """
                Erfahren Sie mehr über 2FA
                """
                  .trimIndent()

              SupportedLanguage.IT ->
                """
                Scopri di più su 2FA
                """
                  .trimIndent()

              SupportedLanguage.FR ->
                """
                En savoir plus sur la double authentification
                """
                  .trimIndent()

              SupportedLanguage.NL ->
                """
                Meer informatie over 2FA
                """
                  .trimIndent()

              SupportedLanguage.ES ->
                """
                Más información sobre 2FA
                """
                  .trimIndent()

              SupportedLanguage.PTBR ->
                """
                Saiba mais sobre a 2FA
                """
                  .trimIndent()

              SupportedLanguage.JA ->
                """
                2要素認証についてもっと詳しく
                """
                  .trimIndent()

              else ->
                """
                Learn more about 2FA
                """
                  .trimIndent()
            }
      }

      /**
       * Texts shown when a submitted verification code is rejected. The title and body are read
       * separately, so each can be used on its own.
       */
      object CodeError {

        /**
         * NL has no branch here and gets the else text.
         */
        val title: String
          get() =
            when (getCurrentLanguage()) {
              SupportedLanguage.FR ->
                """
                Désolé.
                """
                  .trimIndent()

              SupportedLanguage.DE ->
                """
                Entschuldigung.
                """
                  .trimIndent()

              SupportedLanguage.PTBR ->
              """
                Desculpe.
                """
                  .trimIndent()

              SupportedLanguage.IT ->
                """
                Spiacenti.
                """
                  .trimIndent()

              SupportedLanguage.JA ->
                """
                申し訳ありません。
                """
                  .trimIndent()

              SupportedLanguage.ES ->
                """
                Lo sentimos
                """
                  .trimIndent()

              else ->
                """
                Sorry.
                """
                  .trimIndent()
            }

        /**
         * Every listed language has a branch, including NL, unlike the title above.
         */
        val body: String
          get() =
            when (getCurrentLanguage()) {
              SupportedLanguage.DE ->
                """
                Dieser Code hat nicht funktioniert.
                """
                  .trimIndent()

              SupportedLanguage.IT ->
                """
                Il codice non ha funzionato.
                """
                  .trimIndent()

              SupportedLanguage.FR ->
                """
                Ce code ne fonctionnait pas.
                """
                  .trimIndent()

              SupportedLanguage.NL ->
                """
                Die code werkte niet.
                """
                  .trimIndent()

              SupportedLanguage.ES ->
                """
                El código no funcionó.
                """
                  .trimIndent()

              SupportedLanguage.PTBR ->
                """
                Esse código não funcionou.
                """
                  .trimIndent()

              SupportedLanguage.JA ->
                """
                そのコードは使用できません。
                """
                  .trimIndent()

              else ->
                """
                That code didn't work.
                """
                  .trimIndent()
            }
      }
    }
  }
}
