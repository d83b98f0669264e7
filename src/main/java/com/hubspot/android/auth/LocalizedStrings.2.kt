package com.hubspot.android.auth

import com.hubspot.android.auth.SupportedLanguage.*

class LocalizedStrings {

    // Login is a nested class, not an object. The properties declared directly in it, such as
    // loginAction, invalidEmail and changeAccountError, need a Login instance. The nested objects,
    // such as SsoNotAvailable, are reached without one.
    class Login {

        /**
         * Holds the texts for the case where single sign-on cannot be used with the entered email
         * address.
         */
        object SsoNotAvailable {

            /**
             * Each text is a getter, not a stored value, so currentLanguage is read on every
             * access. A language change shows up on the next read. The texts are never cached.
             */
            val body
                get() = when (currentLanguage) {
                    // Each raw string opens and closes with a blank line. trimIndent drops those
                    // two lines and the shared leading indent, leaving only the sentence. If a
                    // translation is split over several lines, every line must keep at least the
                    // same indent, or its relative offset survives the trim.
                    JA -> """
          このEメールアドレスを使用してシングルサインオンでログインできません。別のEメールアドレスでもう一度お試しいただくか、アカウント管理者にご連絡ください。
          """
                    IT ->
                        """
          Impossibile accedere tramite autenticazione singola utilizzando questo indirizzo e-mail. Riprova con un'e-mail differente o contatta l'amministratore dell'account.
          """
                    ES ->
                        """
          No se puede iniciar sesión con el inicio de sesión único utilizando esta dirección de correo electrónico. Vuelve a intentarlo con un correo electrónico diferente o ponte en contacto con el administrador de tu cuenta.
          """
                    DE ->
                        """
          Die Anmeldung mit Single-Sign-On über diese E-Mail-Adresse ist nicht möglich. Bitte versuchen Sie es erneut mit einer anderen E-Mail-Adresse oder wenden Sie sich an Ihren Account-Administrator.
          """
                    FR ->
                        """
          Impossible de se connecter avec l'authentification unique avec cette adresse e-mail. Veuillez réessayer avec une adresse e-mail différente ou contactez votre administrateur de compte.
          """
                    PTBR -> """
          Não é possível entrar com logon único usando este endereço de e-mail. Tente novamente com um e-mail diferente ou entre em contato com o administrador da conta.
          """
                    NL -> """
          Kan niet inloggen met eenmalige aanmelding met dit e-mailadres. Probeer het opnieuw met een andere e-mail of neem contact op met je accountbeheerder.
          """
                    else -> """
          Unable to log in with single sign-on using this email address. Please try again with a different email or contact your account admin.
          """
                }.trimIndent()

            /**
             * The English else branch supplies the title for every language without its own case.
             */
            val title
                get() = when (currentLanguage) {
                    JA -> """
          エラー
          """
                    IT ->
                        """
          Errore
          """
                    DE ->
                        """
          Fehler
          """
                    FR ->
                        """
          Erreur
          """
                    PTBR ->
                        """
          Erro
          """
                    NL ->
                        """
          Foutmelding
          """
                    else -> """
          Error
          """
                }.trimIndent()
        }

        /**
         * The else branch keeps the when exhaustive as an expression. It also serves as the
         * English text and the fallback for any SupportedLanguage value not listed. Branch order
         * carries no meaning because each case is a distinct constant.
         */
        val loginAction
            get() = when (currentLanguage) {
                JA -> """
        ログイン
        """
                IT ->
                    """
        Accedi
        """
                NL ->
                    """
        Inloggen
        """
                ES ->
                    """
        Iniciar sesión
        """
                PTBR -> """
        Entrar
        """
                FR ->
                    """
        Connexion
        """
                DE ->
                    """
        Anmelden
        """
                else -> """
        Log in
        """
            }.trimIndent()

        /**
         * The copy differs slightly by language: the NL and DE texts end with a period and the
         * others do not. The strings are returned exactly as written here after the trim.
         */
        val invalidEmail
            get() = when (currentLanguage) {
                JA -> """
        これは有効なEメールアドレスではありません
        """
                IT ->
                    """
        Questo non è un indirizzo e-mail valido
        """
                NL ->
                    """
        Dit is geen geldig e-mailadres.
        """
                // This line has one more leading space than its siblings. Because it is the only
                // non-blank line, trimIndent still removes all of its indentation, so the extra
                // space does not reach the user. A second line added here would make that space
                // part of the shared indent.
                ES ->
                    """
         Esta no es una dirección de correo electrónico válida
        """
                PTBR -> """
        Esse não é um endereço de email válido
        """
                FR ->
                    """
        Cette adresse e-mail n'est pas valide
        """
                DE ->
                    """
        Dies ist keine gültige E-Mail-Adresse.
        """
                else -> """
        This isn't a valid email address
        """
            }.trimIndent()

        /**
         * Texts for an account locked after suspicious login activity. The message tells the user
         * the lock stays until the credentials are updated.
         */
        object SuspiciousActivity {
            val message
                get() = when (currentLanguage) {
                    NL -> """
          Er zijn verdachte inlogactiviteiten geweest op je HubSpot-account. Om je gegevens veilig te houden, hebben we je account vergrendeld. Stel je wachtwoord nu opnieuw in. Je account zal vergrendeld blijven totdat je je inloggegevens hebt bijgewerkt.
          """
                    FR ->
                        """
          Une tentative de connexion suspecte a été détectée sur votre compte HubSpot. Afin d'assurer la sécurité de vos données, nous avons verrouillé votre compte. Réinitialisez votre mot de passe maintenant. Votre compte restera verrouillé jusqu'à la mise à jour de vos identifiants.
          """
                    IT ->
                        """
          Si sono verificate attività di accesso sospette sul tuo account HubSpot. Per mantenere i tuoi dati al sicuro, abbiamo bloccato il tuo account. Reimposta la password ora. Il tuo account rimarrà bloccato fino a che le credenziali non verranno aggiornate.
          """
                    DE ->
                        """
          Es wurden verdächtige Anmeldeversuche bei Ihrem HubSpot-Account festgestellt. Um Ihre Daten zu schützen, haben wir Ihren Account gesperrt. Bitte setzen Sie Ihr Passwort jetzt zurück. Ihr Account bleibt gesperrt, bis Sie Ihre Zugangsdaten aktualisiert haben.
          """
                    ES ->
                        """
          Ha habido actividad sospechosa de inicio de sesión en tu cuenta de HubSpot. Para preservar la seguridad de tus datos, bloqueamos tu cuenta.Restablece tu contraseña ahora. Tu cuenta permanecerá bloqueada hasta que hayas actualizado tus credenciales.
          """
                    JA -> """
          お客様のHubSpotアカウントに対して疑わしいログインがありました。お客様のデータを安全に保つために、アカウントをロックしています。今すぐパスワードをリセットしてください。お客様のアカウントは資格情報が更新されるまでロックされた状態になります。
          """
                    PTBR -> """
          Houve alguma atividade de login suspeita em sua conta HubSpot. Para manter seus dados em segurança, bloqueamos sua conta. Redefina sua senha agora. Sua conta permanecerá bloqueada até que suas credenciais sejam atualizadas.
          """
                    else -> """
          There's been some suspicious login activity on your HubSpot account. To keep your data safe, we've locked your account. Please reset your password now. Your account will remain locked until your credentials have been updated.
          """
                }.trimIndent()

            val title
                get() = when (currentLanguage) {
                    NL -> """
          Vergrendeld account
          """
                    FR ->
                        """
          Compte verrouillé
          """
                    IT ->
                        """
          Account bloccato
          """
                    DE ->
                        """
          Gesperrter Account
          """
                    ES ->
                        """
          Cuenta bloqueada
          """
                    JA -> """
          ロックされたアカウント
          """
                    PTBR -> """
          Conta bloqueada
          """
                    else -> """
          Locked account
          """
                }.trimIndent()
        }

        /**
         * Texts for an account locked after a period of inactivity. The message asks for a new
         * password before login.
         */
        object IdleUser {
            val title
                get() = when (currentLanguage) {
                    ES ->
                        """
          ¡Bienvenido(a) de nuevo!
          """
                    NL ->
                        """
          Welkom terug!
          """
                    // Raw strings do not process escapes, so the no-break space is inserted
                    // through a template. It keeps the French exclamation mark on the same line as
                    // the word before it. Replacing it with a plain space allows a line break
                    // before the "!".
                    FR ->
                        """
          Ravi de vous revoir${'\u00a0'}!
          """
                    IT ->
                        """
          Bentornato!
          """
                    JA -> """
          おかえりなさい!
          """
                    DE ->
                        """
          Willkommen zurück!
          """
                    PTBR -> """
          Bem-vindo de volta!
          """
                    else -> """
          Welcome back!
          """
                }.trimIndent()

            val message
                get() = when (currentLanguage) {
                    ES ->
                        """
          HubSpot bloquea las cuentas si están inactivas durante algún tiempo. Para mantener tu cuenta protegida, configura una nueva contraseña antes de iniciar sesión.
          """
                    NL ->
                        """
          HubSpot vergrendelt accounts als ze al een tijd niet meer actief zijn. Om je account goed beveiligd te gouden, moet je voordat je inlogt een nieuw wachtwoord instellen.
          """
                    FR ->
                        """
          HubSpot verrouille les comptes s'ils sont inactifs pendant un certain temps. Pour protéger votre compte, définissez un nouveau mot de passe avant de vous connecter.
          """
                    IT ->
                        """
          HubSpot blocca gli account se rimangono inattivi per un po' di tempo. Per tenere il tuo account al sicuro, imposta una nuova password prima di effettuare l'accesso.
          """
                    JA -> """
          アカウントが一定期間使用されない場合、HubSpotはアカウントをロックします。アカウントを安全に保つには、ログインする前に新しいパスワードを設定してください。
          """
                    DE ->
                        """
          HubSpot sperrt Accounts, wenn sie für einige Zeit inaktiv sind. Um Ihren Account zu schützen, legen Sie bitte ein neues Passwort fest, bevor Sie sich anmelden.
          """
                    PTBR -> """
          O HubSpot bloqueia contas que estão inativas por algum tempo. Para manter sua conta segura, defina uma nova senha antes de fazer login.
          """
                    else -> """
          HubSpot locks accounts if they're inactive for some time. To keep your account safe, please set a new password before logging in.
          """
                }.trimIndent()
        }

        /**
         * Texts asking for a password reset after the Sidekick and HubSpot accounts were combined.
         */
        object UpdatePassword {
            val message
                get() = when (currentLanguage) {
                    JA -> """
          HubSpotへのアクセスを合理化するため、SidekickアカウントとHubSpotアカウントは連携されました。セキュリティーを高めるため、パスワードをリセットしてください。
          """
                    FR ->
                        """
          Vos comptes Sidekick et HubSpot ont été combinés pour simplifier votre accès à HubSpot. Veuillez réinitialiser votre mot de passe à des fins de sécurité.
          """
                    IT ->
                        """
          I tuoi account Sidekick e HubSpot sono stati combinati per semplificare la modalità di accesso a HubSpot. Reimposta la password per motivi di sicurezza.
          """
                    PTBR -> """
          Suas contas do Sidekick e HubSpot foram combinadas para simplificar a forma como você acessa o HubSpot. Toque sua senha por segurança.
          """
                    DE ->
                        """
          Ihre Sidekick- und HubSpot-Accounts wurden kombiniert, um den Zugriff auf HubSpot zu optimieren. Bitte setzen Sie ihr Passwort aus Sicherheitsgründen zurück.
          """
                    NL ->
                        """
          Je accounts van Sidekick en HubSpot zijn gecombineerd om je toegang tot HubSpot te stroomlijnen. Stel je wachtwoord voor een betere beveiliging opnieuw in.
          """
                    ES ->
                        """
          Tus cuentas de Sidekick y HubSpot se han combinado para simplificar la forma de acceder a HubSpot. Restablece tu contraseña por razones de seguridad.
          """
                    else -> """
          Your Sidekick and HubSpot accounts have been combined to streamline how you access HubSpot. Please reset your password for security purposes.
          """
                }.trimIndent()

            val title
                get() = when (currentLanguage) {
                    JA -> """
          パスワードを更新
          """
                    FR ->
                        """
          Mettre à jour le mot de passe
          """
                    IT ->
                        """
          Aggiorna password
          """
                    PTBR ->
                        """
          Atualizar senha
          """
                    DE ->
                        """
          Passwort aktualisieren
          """
                    NL ->
                        """
          Wachtwoord bijwerken
          """
                    ES ->
                        """
          Actualizar contraseña
          """
                    else -> """
          Update password
          """
                }.trimIndent()
        }

        /**
         * Shown when changing accounts fails. The wording invites the user to retry.
         */
        val changeAccountError
            get() = when (currentLanguage) {
                JA -> """
        申し訳ありません。アカウントの変更で問題が発生しました。もう一度お試しください。
        """
                IT ->
                    """
        Spiacenti, si è verificato un problema durante la modifica degli account. Riprova.
        """
                NL ->
                    """
        Er is een probleem opgetreden bij het wijzigen van de accounts. Probeer het opnieuw.
        """
                ES ->
                    """
        Lo sentimos, pero hubo un problema para cambiar de cuenta. Inténtalo de nuevo.
        """
                PTBR -> """
        Ocorreu um problema ao alterar as contas. Tente novamente.
        """
                FR ->
                    """
        Désolé, un problème est survenu lors de la modification de compte. Veuillez réessayer.
        """
                DE ->
                    """
        Leider ist beim Ändern von Accounts ein Problem aufgetreten. Bitte versuchen Sie es erneut.
        """
                else -> """
        Sorry, there was a problem changing accounts. Please try again.
        """
            }.trimIndent()
    }

}
