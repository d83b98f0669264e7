/*
 * Supplies the user-facing texts of the sign-in, two-factor, suspicious-login, sign-up and
 * account-choosing screens. Each member has branches for up to seven languages (FR, ES, DE, NL,
 * IT, JA and PTBR) and an English else branch. That else branch serves any other language value,
 * and also any language a given member does not list. The strings sit in a tree of nested
 * singleton objects under LocalizedStrings, and a caller reaches one by its path, for example
 * Login.TwoFactor.CodeError.body. Every property getter or function runs a when over the language
 * from getCurrentLanguage() or currentLanguage, so nothing is cached and a language change shows
 * at the next read. Most branches are raw triple-quoted strings, and trimIndent strips their
 * source indentation and surrounding blank lines after any argument has been interpolated.
 */
package com.hubspot.android.auth

import com.hubspot.android.auth.SupportedLanguage.*
import kotlin.text.trimIndent

// Holds the Login nested object, whose properties and functions return UI text
// for the current language.
object LocalizedStrings {
    
    /**
     * Holds the sign-in texts and every object nested under it, from IncorrectUsername and
     * TwoFactor down to SuspiciousLoginScreen. Its closing brace comes only after
     * SuspiciousLoginScreen, so those objects belong to Login even where they are indented like
     * siblings of it. Members near the top call getCurrentLanguage(), while SsoNotAvailable and
     * many later members read currentLanguage. Both forms feed the same kind of when, with English
     * in else.
     */
    object Login {
        /**
         * A getter with an expression body has no backing field, so every read calls
         * getCurrentLanguage() again and walks the branches; a language switch needs no refresh
         * here. The text is returned without trimIndent, which makes no difference for these
         * literals because none starts with whitespace. Any language value not named in a branch
         * gets the English sentence from else.
         */
        val unauthorizedHubError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Vous n'avez pas accès à ce compte avec ces identifiants."
                SupportedLanguage.ES -> "No puedes acceder a esta cuenta con estas credenciales."
                SupportedLanguage.DE -> "Sie können mit diesen Anmeldeinformationen nicht auf diesen Account zugreifen."
                SupportedLanguage.NL -> "Je hebt geen toegang tot dit account met deze inloggegevens."
                SupportedLanguage.IT -> "Impossibile accedere all'account con queste credenziali."
                SupportedLanguage.JA -> "このユーザー資格情報でこのアカウントにアクセスすることはできません。"
                SupportedLanguage.PTBR -> "Você não pode acessar esta conta com essas credenciais."
                else -> "You cannot access this account with these credentials."
            }
        /**
         * Chosen the same way as unauthorizedHubError: a when with seven named branches and an
         * English else, returned without trimIndent. For example, with getCurrentLanguage() giving
         * IT the getter yields 'Nome utente o password errato/a'. With any language not listed it
         * yields 'Wrong username or password'.
         */
        val loginError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Nom d'utilisateur ou mot de passe incorrect"
                SupportedLanguage.ES -> "Nombre de usuario o contraseña equivocados"
                SupportedLanguage.DE -> "Benutzername oder Passwort falsch"
                SupportedLanguage.NL -> "Verkeerde gebruikersnaam of wachtwoord"
                SupportedLanguage.IT -> "Nome utente o password errato/a"
                SupportedLanguage.JA -> "ユーザー名またはパスワードが正しくありません"
                SupportedLanguage.PTBR -> "Nome de usuário ou senha incorretos"
                else -> "Wrong username or password"
            }
        /**
         * On a one-line ordinary string, trimIndent only removes leading whitespace from that
         * line, or returns an empty result if the line is blank. None of these labels starts with
         * a space, so every branch passes through unchanged; DE stays 'E-Mail-Adresse'. The call
         * is applied to the value of the whole when, so one trimIndent covers all eight branches.
         */
        val email: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Adresse e-mail"
                SupportedLanguage.ES -> "Dirección de correo"
                SupportedLanguage.DE -> "E-Mail-Adresse"
                SupportedLanguage.NL -> "E-mailadres"
                SupportedLanguage.IT -> "Indirizzo e-mail"
                SupportedLanguage.JA -> "Eメールアドレス"
                SupportedLanguage.PTBR -> "Endereço de e-mail"
                else -> "Email address"
            }.trimIndent()
        /**
         * IT and the English else hold the same text, 'Password', so both return equal strings
         * from different branches. Editing only the else branch would therefore leave the Italian
         * result as it was.
         */
        val password: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Mot de passe"
                SupportedLanguage.ES -> "Contraseña"
                SupportedLanguage.DE -> "Passwort"
                SupportedLanguage.NL -> "Wachtwoord"
                SupportedLanguage.IT -> "Password"
                SupportedLanguage.JA -> "パスワード"
                SupportedLanguage.PTBR -> "Senha"
                else -> "Password"
            }.trimIndent()
        val forgotPassword: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Mot de passe oublié\u00a0?"
                SupportedLanguage.ES -> "¿Olvidaste tu contraseña?"
                SupportedLanguage.DE -> "Passwort vergessen?"
                SupportedLanguage.NL -> "Je wachtwoord vergeten?"
                SupportedLanguage.IT -> "Hai dimenticato la password?"
                SupportedLanguage.JA -> "パスワードをお忘れですか？"
                SupportedLanguage.PTBR -> "Esqueceu sua senha?"
                else -> "Forgot your password?"
            }.trimIndent()
        /**
         * Each translation is one line of two sentences ending in a period, so trimIndent returns
         * it as written. The getter takes no account data, so neither the Google account nor the
         * address appears in the text; it only maps the current language to one fixed message.
         */
        val loginGoogleError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Désolé, nous n'avons pas trouvé de compte HubSpot associé à ce compte Google. Veuillez vérifier les informations de votre compte Google et réessayer."
                SupportedLanguage.ES -> "Lo sentimos, no pudimos encontrar una cuenta de HubSpot enlazada con esa cuenta de Google. Comprueba los datos de tu cuenta de Google e inténtalo de nuevo."
                SupportedLanguage.DE -> "Leider konnten wir keinen HubSpot-Account finden, der mit diesem Google-Konto verknüpft ist. Bitte überprüfen Sie Ihre Google-Kontodaten und versuchen Sie es erneut."
                SupportedLanguage.NL -> "We konden geen HubSpot-account vinden dat is gekoppeld aan dat Goole-account. Controleer je Google-account en probeer het opnieuw."
                SupportedLanguage.IT -> "Spiacenti, non è stato possibile trovare un account HubSpot collegato a quell'account Google. Controlla i dettagli dell'account Google e riprova."
                SupportedLanguage.JA -> "申し訳ありません。そのGoogleアカウントにリンクされたHubSpotアカウントが見つかりませんでした。Googleアカウントの詳細を確認して、もう一度お試しください。"
                SupportedLanguage.PTBR -> "Desculpe, não foi possível encontrar uma conta da HubSpot vinculada a essa conta do Google. Verifique os detalhes da conta do Google e tente novamente."
                else -> "Sorry, we couldn't find a HubSpot account linked to that Google account. Please check your Google account details and try again."
            }.trimIndent()
        /**
         * The minimum of six characters exists only as words inside these eight texts. Nothing in
         * this getter measures a password, so the number shown and any length check made elsewhere
         * are kept in step by hand. FR ties the digit to 'caractères' with a no-break space so the
         * two always stay on one line.
         */
        val invalidPassword: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Un mot de passe doit être composé d'au moins 6\u00a0caractères"
                SupportedLanguage.ES -> "Una contraseña debe tener al menos 6 caracteres"
                SupportedLanguage.DE -> "Das Passwort muss mindestens 6 Zeichen lang sein."
                SupportedLanguage.NL -> "Een wachtwoord moet minstens 6 tekens bevatten."
                SupportedLanguage.IT -> "Una password deve contenere almeno 6 caratteri"
                SupportedLanguage.JA -> "パスワードの長さは6文字以上にする必要があります"
                SupportedLanguage.PTBR -> "Uma senha deve ter pelo menos 6 caracteres"
                else -> "A password must be at least 6 characters"
            }.trimIndent()
        /**
         * FR inserts a no-break space before the question mark, ES opens with the inverted mark
         * '¿', and JA ends with a full-width question mark. All seven named languages are listed,
         * so only language values outside them see 'Don't have an account?'.
         */
        val noAccountQuestion: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Vous n'avez pas de compte\u00a0?"
                SupportedLanguage.ES -> "¿No tienes una cuenta?"
                SupportedLanguage.DE -> "Haben Sie keinen Account?"
                SupportedLanguage.NL -> "Heb je geen account?"
                SupportedLanguage.IT -> "Non hai un account?"
                SupportedLanguage.JA -> "アカウントをまだお持ちではないですか？"
                SupportedLanguage.PTBR -> "Não possui uma conta?"
                else -> "Don't have an account?"
            }.trimIndent()
        /**
         * Each member evaluates the language on its own. Two texts read one after the other, such
         * as this one and noAccountQuestion, therefore agree on language only if the language does
         * not change between the two reads.
         */
        val signUpNow: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "S'inscrire maintenant"
                SupportedLanguage.ES -> "Regístrate ahora"
                SupportedLanguage.DE -> "Jetzt registrieren"
                SupportedLanguage.NL -> "Nu aanmelden"
                SupportedLanguage.IT -> "Registrati ora"
                SupportedLanguage.JA -> "今すぐ登録"
                SupportedLanguage.PTBR -> "Inscreva-se agora"
                else -> "Sign up now"
            }.trimIndent()
        /**
         * All seven named languages are listed; the German branch uses the formal 'Sie' form, as
         * the other German texts of Login do. With NL the result is 'Controleer je
         * internetverbinding en probeer het opnieuw.', returned unchanged by trimIndent.
         */
        val noInternetError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Vérifiez votre connexion Internet et réessayez."
                SupportedLanguage.ES -> "Comprueba tu conexión a Internet e inténtalo de nuevo."
                SupportedLanguage.DE -> "Bitte überprüfen Sie Ihre Internetverbindung und versuchen Sie es erneut."
                SupportedLanguage.NL -> "Controleer je internetverbinding en probeer het opnieuw."
                SupportedLanguage.IT -> "Controlla la connessione internet e riprova."
                SupportedLanguage.JA -> "インターネット接続を確認してもう一度お試しください。"
                SupportedLanguage.PTBR -> "Verifique sua conexão com a Internet e tente novamente."
                else -> "Please check your internet connection and try again."
            }.trimIndent()
        /**
         * The getter takes no input and only maps the language to one fixed pair of sentences, so
         * deciding when the message applies rests with the caller. With DE the result begins
         * 'Leider konnten wir keinen Account finden'.
         */
        val noPortalsError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Désolé, nous n'avons pas trouvé de compte correspondant à ces informations. Veuillez contacter votre administrateur de compte."
                SupportedLanguage.ES -> "Lo sentimos, no pudimos encontrar una cuenta que coincida con esos datos. Ponte en contacto con el administrador de tu cuenta."
                SupportedLanguage.DE -> "Leider konnten wir keinen Account finden, der diesen Details entspricht. Bitte wenden Sie sich an Ihren Account-Administrator."
                SupportedLanguage.NL -> "We konden geen account vinden dat overeenkomt met deze gegevens. Neem contact op met je accountbeheerder."
                SupportedLanguage.IT -> "Spiacenti, non è stato possibile trovare un account che corrisponda a questi dettagli. Contatta l'amministratore dell'account."
                SupportedLanguage.JA -> "申し訳ありません。その詳細に一致するアカウントが見つかりませんでした。アカウント管理者にお問い合わせください。"
                SupportedLanguage.PTBR -> "Desculpe, não foi possível encontrar uma conta que correspondesse a essas informações. Entre em contato com o administrador da conta."
                else -> "Sorry, we couldn't find an account that matches those details. Please get in touch with your account administrator."
            }.trimIndent()
        /**
         * IT spells the action out as 'Accedi con autenticazione singola', while the other
         * languages keep the abbreviation SSO. The result is therefore not guaranteed to contain
         * the letters SSO.
         */
        val loginSsoAction: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Se connecter avec SSO"
                SupportedLanguage.ES -> "Iniciar sesión con SSO"
                SupportedLanguage.DE -> "Mit SSO anmelden"
                SupportedLanguage.NL -> "Inloggen met SSO"
                SupportedLanguage.IT -> "Accedi con autenticazione singola"
                SupportedLanguage.JA -> "SSOを使用してログイン"
                SupportedLanguage.PTBR -> "Fazer login com SSO"
                else -> "Log in with SSO"
            }.trimIndent()
        /**
         * ES and PTBR map to the same word, 'Mostrar', through separate branches. A single
         * comma-separated branch, as codeHint uses further down, would give identical output.
         */
        val show: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Afficher"
                SupportedLanguage.ES -> "Mostrar"
                SupportedLanguage.DE -> "Anzeigen"
                SupportedLanguage.NL -> "Weergeven"
                SupportedLanguage.IT -> "Mostra"
                SupportedLanguage.JA -> "表示"
                SupportedLanguage.PTBR -> "Mostrar"
                else -> "Show"
            }.trimIndent()
        /**
         * Counterpart of show with the same seven languages, so for any language the two labels
         * come from the same locale. ES and PTBR again share a word, 'Ocultar', through two
         * branches.
         */
        val hide: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Masquer"
                SupportedLanguage.ES -> "Ocultar"
                SupportedLanguage.DE -> "Ausblenden"
                SupportedLanguage.NL -> "Verbergen"
                SupportedLanguage.IT -> "Nascondi"
                SupportedLanguage.JA -> "非表示"
                SupportedLanguage.PTBR -> "Ocultar"
                else -> "Hide"
            }.trimIndent()
        /**
         * The text only states that Google Play services are not on the device. The getter
         * performs no device check of its own and returns the sentence for whatever language is
         * current.
         */
        val playServicesError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Votre appareil ne dispose pas des services Google Play."
                SupportedLanguage.ES -> "Tu dispositivo no tiene servicios de Google Play."
                SupportedLanguage.DE -> "Ihr Gerät verfügt nicht über Google Play-Dienste."
                SupportedLanguage.NL -> "Je apparaat heeft geen Google Play-services."
                SupportedLanguage.IT -> "Il dispositivo non dispone dei servizi Google Play."
                SupportedLanguage.JA -> "デバイスにGoogle Playサービスがインストールされていません。"
                SupportedLanguage.PTBR -> "O dispositivo não tem serviços do Google Play."
                else -> "Your device doesn't have Google Play services."
            }.trimIndent()
        /**
         * The argument is interpolated first, and trimIndent then works on the finished text, so
         * the ID is only affected if it contains a line break. With EN, hubId("123") gives 'Hub
         * ID: 123', and hubId("123\n") gives the same result because a blank last line is dropped.
         * Spacing inside the line is kept as written, which is why NL has two spaces after the
         * colon and JA uses a full-width colon followed by no space.
         */
        fun hubId(hubId: String): String = when (getCurrentLanguage()) {
            SupportedLanguage.FR -> "Hub\u00a0ID : $hubId"
            SupportedLanguage.ES -> "ID del hub: $hubId"
            SupportedLanguage.DE -> "Hub-ID: $hubId"
            SupportedLanguage.NL -> "Hub-ID:  $hubId"
            SupportedLanguage.IT -> "ID hub: $hubId"
            SupportedLanguage.JA -> "Hub ID：$hubId"
            SupportedLanguage.PTBR -> "ID do Hub: $hubId"
            else -> "Hub ID: $hubId"
        }.trimIndent()
        /**
         * Like loginError, this getter returns its literal without trimIndent; for these one-line
         * texts the result would be the same either way. With FR the result is 'Un problème est
         * survenu. Réessayez ultérieurement.', and unlisted languages get the English sentence.
         */
        val unknownError: String
            get() = when (getCurrentLanguage()) {
                SupportedLanguage.FR -> "Un problème est survenu. Réessayez ultérieurement."
                SupportedLanguage.ES -> "Algo salió mal. Inténtalo nuevamente más tarde."
                SupportedLanguage.DE -> "Etwas ist schiefgegangen. Bitte versuchen Sie es erneut."
                SupportedLanguage.NL -> "Er is iets fout gegaan. Probeer het later opnieuw."
                SupportedLanguage.IT -> "Si è verificato un errore. Riprova più tardi."
                SupportedLanguage.JA -> "問題が発生しました。後でもう一度お試しください。"
                SupportedLanguage.PTBR -> "Algo deu errado. Tente novamente mais tarde."
                else -> "Something's gone wrong. Please try again later."
            }

        /**
         * Title and body for the message that single sign-on cannot be used with the entered
         * address. Its members read currentLanguage and write the constants bare, such as JA and
         * IT, which the star import of SupportedLanguage allows.
         */
        object SsoNotAvailable {

            /**
             * Each branch is a raw string whose text starts on the line after the opening quotes.
             * trimIndent drops that blank first line and the blank line before the closing quotes,
             * then removes the text line's indent, so EN yields the two sentences alone with no
             * newline at either end. The property has no declared type and is inferred as String
             * from trimIndent. The branch order differs from Login's upper members but cannot
             * change a result, since each constant appears only once.
             */
            val body
                get() = when (currentLanguage) {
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
             * Six languages are named and ES is not among them, so Spanish, like any other
             * unlisted language, gets 'Error' from else. The body above is still chosen separately
             * and does have a Spanish branch.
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
         * The text lines here are indented eight spaces, against ten inside the nested objects.
         * trimIndent measures only non-blank lines and removes their common indent, so the amount
         * of source indentation never reaches the result. With JA the value is exactly 'ログイン'.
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
         * The ES text line carries one more leading space than its neighbours. With a single
         * non-blank line, trimIndent removes all of that line's leading whitespace, so the ES
         * result still begins with 'Esta'. NL and DE end with a period and the others do not; each
         * is returned as written.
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
         * Title and message for an account locked after suspicious login activity. Both members
         * read currentLanguage and list all seven languages, starting with NL. That order does not
         * matter, because each branch is compared against the one language value.
         */
        object SuspiciousActivity {
            // Each language keeps its whole paragraph on one source line, so trimIndent returns a
            // single line with no breaks. A line break typed inside one of these literals would
            // survive into the output, with only the shared indentation removed.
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

            // Short heading that goes with message above. Like the other raw strings it comes back
            // with no surrounding newlines; DE gives 'Gesperrter Account'.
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
         * Welcome-back title and explanation for an account locked after a period of inactivity;
         * both members read currentLanguage and list all seven languages.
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

            /**
             * The getter has no parameter, so no length of inactivity appears in any language;
             * every text only says that accounts are locked after some time. With JA the result is
             * a single line, since no translation contains a line break.
             */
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
         * Title and message telling the user that two accounts were combined and that the password
         * should be reset.
         */
        object UpdatePassword {
            /**
             * All seven languages appear, in a different order from the title below. Branches are
             * matched by value, so reordering them leaves every result the same.
             */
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

            /**
             * Heading for the same screen. Every branch is a raw string that trimIndent reduces to
             * one line, for example PTBR 'Atualizar senha'.
             */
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
         * Error text for a failed change of account, read through currentLanguage. With NL the
         * result is 'Er is een probleem opgetreden bij het wijzigen van de accounts. Probeer het
         * opnieuw.'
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

    /**
     * Although it is written at the indentation of a top-level member, this object is nested in
     * Login because Login's brace is still open, so its full path is
     * LocalizedStrings.Login.IncorrectUsername. Here each branch calls trimIndent on its own
     * literal rather than once on the whole when; the result is the same either way.
     */
    object IncorrectUsername {

      // The declared type String holds for every branch because trimIndent returns String. With NL
      // the title is 'Verkeerd e-mailadres', and unlisted languages get 'Wrong email address'.
      val title: String
        get() =
          when (getCurrentLanguage()) {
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

      // The body that goes with title; every read calls getCurrentLanguage() again. Each text asks
      // the user to check the address and retry, and the getter takes no address, so the entered
      // address is never shown.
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
     * Texts for the two-factor step, nested in Login; it also holds EnforcedByHub, CodeError,
     * SendError and Prompt. The members above SendError are properties or functions that trim each
     * branch on its own. SendError and Prompt instead expose functions named getX, which do the
     * same lookup through getCurrentLanguage().
     */
    object TwoFactor {

      /**
       * In the NL, JA and else branches the opening quotes sit at a smaller indent than in the
       * other branches. That placement has no effect, because the text right after the opening
       * quotes is a blank first line that trimIndent drops.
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
       * Label for switching to the secondary verification method. The ES text ends with a period
       * that the other languages leave out, and the getter returns it as written.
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
       * Mirror of useSecondary with 'primary' wording. The two getters are independent, so a
       * wording change in one does not reach the other.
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
       * Only three branches are listed: IT, JA and a combined ES/PTBR branch. FR, DE and NL
       * therefore fall into else and get 'Code', which is also the English text.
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

            // A branch may list several constants separated by commas, and it matches when the
            // language equals any one of them, so ES and PTBR both return 'Código'.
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
       * All seven languages are present and each text is one line; DE yields 'Anderen Code
       * versuchen'.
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
       * No return type is declared, so it is inferred as String. The phone number is interpolated
       * before trimIndent runs. With newCodeSent("555") in EN the result is 'Your new code was
       * sent to 555.'. If the argument ends in a line break, the final period lands on its own
       * unindented line, so the common indent drops to zero and the sentence keeps all of its
       * source indentation. The number is neither formatted nor masked here.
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

          // The braces around phoneNumber are needed in JA. The next character is a Japanese
          // letter, which is a valid identifier character, so without braces the template would
          // look for a longer name that does not exist.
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
       * Title, body and two action labels for the screen saying that two-factor authentication is
       * required before the account can be used.
       */
      object EnforcedByHub {

        /**
         * FR calls the method 'Double authentification' with no '(2FA)' tag, while the other
         * languages include it; each text is returned as written.
         */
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
         * The return type is inferred as String. The email argument sits in the middle of every
         * sentence, so trimIndent removes only the source indent in front of the text and nothing
         * from the address, unless the address itself contains a line break.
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

            // JA writes ${email} with braces because the Japanese character after it would
            // otherwise be read as part of the identifier.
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
         * Label for the action that sets two-factor authentication up. FR spells the method out,
         * while the other languages keep the abbreviation 2FA.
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

              // PTBR and ES share 'Configurar 2FA' through one comma-separated branch. The quotes
              // here start at a smaller indent than the text, which trimIndent ignores, because
              // only non-blank lines count toward the common indent.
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
         * All seven languages are listed. With IT the result is 'Scopri di più su 2FA', and FR
         * again spells the method out in full.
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
       * Title and body of the dialog shown when an entered code is rejected.
       */
      object CodeError {

        /**
         * NL is not listed, so Dutch falls to else and gets 'Sorry.'; the body below does list NL.
         * ES gives 'Lo sentimos' with no final period, while the other titles end with one.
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
         * Every language is listed, NL included. With JA the result is 'そのコードは使用できません。'.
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
      /**
       * Declared public, which is Kotlin's default, and built from functions rather than
       * properties. From Kotlin they are called as getTitle() and getBody(), because Kotlin does
       * not turn its own get-prefixed functions into properties. The branches use the bare
       * constant names that the star import provides.
       */
      public object SendError {
        /**
         * NL has no branch here and gets 'Sorry.'. In this function the else text is indented less
         * than the other branches, which trimIndent absorbs.
         */
        public fun getTitle(): String = when(getCurrentLanguage()) {
          DE -> """
            Entschuldigung.
            """.trimIndent()
          ES -> """
            Lo sentimos
            """.trimIndent()
          FR -> """
            Désolé.
            """.trimIndent()
          IT -> """
            Spiacenti.
            """.trimIndent()
          JA -> """
            申し訳ありません。
            """.trimIndent()
          PTBR -> """
            Desculpe.
            """.trimIndent()
          else -> """
          Sorry.
          """.trimIndent()
        }

        /**
         * Explains that a text message could not be sent because of a sending limit. The function
         * takes no argument, so neither the limit nor a time to retry appears in any language.
         */
        public fun getBody(): String = when(getCurrentLanguage()) {
          DE -> """
            Aufgrund einer Sendebeschränkung konnten wir gerade keine SMS an Ihr Handy senden. Bitte versuchen Sie es später noch einmal.
            """.trimIndent()
          ES -> """
            No pudimos enviar un mensaje de texto a tu teléfono en este momento debido a un límite de envío. Inténtalo de nuevo más tarde.
            """.trimIndent()
          FR -> """
            Nous ne pouvons pas envoyer de message sur votre téléphone pour le moment en raison d'une limite d'envoi. Veuillez réessayer ultérieurement.
            """.trimIndent()
          IT -> """
            Al momento non è possibile inviare un SMS al tuo telefono a causa di un limite di invio. Riprova più tardi.
            """.trimIndent()
          JA -> """
            送信制限のため、電話にテキストを送信できません。後でもう一度お試しください。
            """.trimIndent()
          NL -> """
            We konden momenteel geen sms-bericht naar je telefoon sturen vanwege een verzendlimiet. probeer het later opnieuw.
            """.trimIndent()
          PTBR -> """
            Não foi possível enviar um texto ao seu telefone no momento, devido a um limite de envio. Tente novamente mais tarde.
            """.trimIndent()
          else -> """
            We couldn’t send a text to your phone right now because of a sending limit. Please try again later.
            """.trimIndent()
        }
      }

      /**
       * Instruction lines for each second factor: a backup code, a code sent by text message, and
       * a code from the Google Authenticator app. Two of them embed <b> tags around part of the
       * text.
       */
      public object Prompt {
        /**
         * Each branch trims its own raw string. The EN else text is indented less than the others,
         * which makes no difference to the result.
         */
        public fun getBackup(): String = when(getCurrentLanguage()) {
          DE -> """
            Geben Sie einen Ihrer nicht verwendeten Backup-Codes ein.
            """.trimIndent()
          ES -> """
            Introduce uno de tus códigos de copia de seguridad no usados
            """.trimIndent()
          FR -> """
            Saisissez l'un de vos codes de sauvegarde inutilisés.
            """.trimIndent()
          IT -> """
            Inserisci uno dei codici di backup non utilizzato.
            """.trimIndent()
          JA -> """
            未使用のバックアップコードを入力してください。
            """.trimIndent()
          NL -> """
            Voer een van je ongebruikte reservecodes in.
            """.trimIndent()
          PTBR -> """
            Insira um dos seus códigos de back não utilizados.
            """.trimIndent()
          else -> """
          Enter one of your unused backup codes.
          """.trimIndent()
        }

        /**
         * The argument is placed between <b> and </b> exactly as given; the function neither
         * shortens nor checks it. With EN, text("1234") returns 'A text message with a 6-digit
         * code has been sent to your phone number ending <b>1234</b>.' The tags display as bold
         * only where the string is rendered as HTML.
         */
        public fun text(lastFourDigits: String): String = when(getCurrentLanguage()) {
          DE -> """
            Eine Textnachricht mit einem 6-stelligen Code wurde an Ihre Telefonnummer gesendet, die auf <b>${lastFourDigits}</b> endet.
            """.trimIndent()
          ES -> """
            Se envió un código de 6 dígitos a tu número de teléfono que termina en <b>${lastFourDigits}</b>.
            """.trimIndent()
          FR -> """
            Un SMS avec un code à 6 chiffres a été envoyé à votre numéro de téléphone se terminant par <b>${lastFourDigits}</b>.
            """.trimIndent()
          IT -> """
            Un SMS con un codice di 6 cifre è stato inviato al tuo numero di telefono che termina con <b>${lastFourDigits}</b>.
            """.trimIndent()
          JA -> """
            末尾が<b>${lastFourDigits}</b>の電話番号に、6桁のコードを含むテキストメッセージが送信されました。
            """.trimIndent()
          NL -> """
            Er is een sms-bericht met een 6-cijferige code gestuurd naar je telefoonnummer eindigend op <b>${lastFourDigits}</b>.
            """.trimIndent()
          PTBR -> """
            Uma mensagem de texto com um código de 6 dígitos foi enviada para o número do telefone que termina em <b>${lastFourDigits}</b>.
            """.trimIndent()
          else -> """
            A text message with a 6-digit code has been sent to your phone number ending <b>${lastFourDigits}</b>.
            """.trimIndent()
        }

        /**
         * Every translation wraps the app name in <b> tags. ES translates the name as
         * 'Autenticador de Google', while the others keep 'Google Authenticator'.
         */
        public fun getGoogle(): String = when(getCurrentLanguage()) {
          DE -> """
            Geben Sie den Code aus Ihrer <b>Google Authenticator</b>-App ein, um fortzufahren.
            """.trimIndent()
          ES -> """
            Introduce el código de tu aplicación de <b>Autenticador de Google</b> para continuar
            """.trimIndent()
          FR -> """
            Saisissez le code de votre application <b>Google Authenticator</b> pour continuer
            """.trimIndent()
          IT -> """
            Inserisci il codice dall'app <b>Google Authenticator</b> per continuare.
            """.trimIndent()
          JA -> """
            続行するには、<b>Google Authenticator</b>アプリからコードを入力してください
            """.trimIndent()
          NL -> """
            Voer de code van je <b>Google Authenticator</b>-app in om verder te gaan.
            """.trimIndent()
          PTBR -> """
            Digite o código do seu aplicativo <b>Google Authenticator</b> para continuar
            """.trimIndent()
          else -> """
            Enter the code from your <b>Google Authenticator</b> app to continue
            """.trimIndent()
        }
      }
    }

    /**
     * Title and body telling the user that this account must be entered through Google sign-in.
     */
    public object GoogleLoginRequired {
      /**
       * Here the body is declared before the title. Each is an independent function, so the order
       * of declaration has no effect on what either returns.
       */
      public fun getBody(): String = when(getCurrentLanguage()) {
        DE -> """
          Sie müssen sich mit Ihren Google-Anmeldedaten bei diesem Konto anmelden.
          """.trimIndent()
        ES -> """
          Debes iniciar sesión en esta cuenta usando tus datos de inicio de sesión de Google.
          """.trimIndent()
        FR -> """
          Vous devez vous connecter à ce compte en utilisant vos identifiants de connexion Google.
          """.trimIndent()
        IT -> """
          È necessario accedere a questo account utilizzando i dettagli di accesso Google.
          """.trimIndent()
        JA -> """
          Googleログインの詳細情報を使用してこのアカウントにサインインする必要があります。
          """.trimIndent()
        NL -> """
          Je moet je bij dit account aanmelden met je Google-aanmeldingsgegevens.
          """.trimIndent()
        PTBR -> """
          Você precisa entrar nessa conta usando suas informações de login do Google.
          """.trimIndent()
        else -> """
          You need to sign in to this account using your Google login details.
          """.trimIndent()
      }

      /**
       * Short heading for the same dialog; with DE the result is 'Google-Anmeldung erforderlich'.
       */
      public fun getTitle(): String = when(getCurrentLanguage()) {
        DE -> """
          Google-Anmeldung erforderlich
          """.trimIndent()
        ES -> """
          Se requiere inicio de sesión de Google
          """.trimIndent()
        FR -> """
          Connexion Google requise
          """.trimIndent()
        IT -> """
          Accesso Google richiesto
          """.trimIndent()
        JA -> """
          Googleログインが必要です
          """.trimIndent()
        NL -> """
          Google-aanmelding vereist
          """.trimIndent()
        PTBR -> """
          Login do Google obrigatório
          """.trimIndent()
        else -> """
          Google login required
          """.trimIndent()
      }
    }

    /**
     * Holds only a title function, for the screen that asks for single sign-on credentials.
     */
    public object Sso {
      /**
       * DE and NL end with a period and the other languages do not; each string is returned as
       * written after trimIndent strips its indent.
       */
      public fun getTitle(): String = when(getCurrentLanguage()) {
        DE -> """
          Melden Sie sich mit Ihren Single-Sign-On-Anmeldeinformationen an.
          """.trimIndent()
        ES -> """
          Inicia sesión con tus credenciales de inicio de sesión único
          """.trimIndent()
        FR -> """
          Connectez-vous avec vos identifiants d’authentification unique
          """.trimIndent()
        IT -> """
          Accedi con le credenziali ad autenticazione singola
          """.trimIndent()
        JA -> """
          シングルサインオンユーザー資格情報を使用してログイン
          """.trimIndent()
        NL -> """
          Inloggen met je inloggegevens voor eenmalige aanmelding (SSO)
          """.trimIndent()
        PTBR -> """
          Entre com suas credenciais de logon único
          """.trimIndent()
        else -> """
          Log in with your single sign-on credentials
          """.trimIndent()
      }
    }

    /**
     * Title, action label and body explaining that the user must first sign in with email and
     * password to choose an account before single sign-on can be used.
     */
    public object MultipleSSOPortalsError {
      /**
       * With JA the result is 'ログインしてアカウントを確認'. DE and NL end with a period and the rest do not.
       */
      public fun getTitle(): String = when(getCurrentLanguage()) {
        DE -> """
          Melden Sie sich an, um Ihre Accounts anzuzeigen.
          """.trimIndent()
        ES -> """
          Inicia sesión para ver tus cuentas
          """.trimIndent()
        FR -> """
          Connectez-vous pour voir vos comptes
          """.trimIndent()
        IT -> """
          Accedi per vedere i tuoi account
          """.trimIndent()
        JA -> """
          ログインしてアカウントを確認
          """.trimIndent()
        NL -> """
          Log in om je accounts te bekijken.
          """.trimIndent()
        PTBR -> """
          Faça login para ver suas contas
          """.trimIndent()
        else -> """
          Log in to see your accounts
          """.trimIndent()
      }

      /**
       * Returns the same word per language as Login.loginAction, but the two are separate lookups,
       * so an edit to one does not reach the other.
       */
      public fun getLoginAction(): String = when(getCurrentLanguage()) {
        DE -> """
          Anmelden
          """.trimIndent()
        ES -> """
          Iniciar sesión
          """.trimIndent()
        FR -> """
          Connexion
          """.trimIndent()
        IT -> """
          Accedi
          """.trimIndent()
        JA -> """
          ログイン
          """.trimIndent()
        NL -> """
          Inloggen
          """.trimIndent()
        PTBR -> """
          Entrar
          """.trimIndent()
        else -> """
          Log in
          """.trimIndent()
      }

      /**
       * The longest text of this object. Each language keeps it on one source line, so the result
       * has no line breaks.
       */
      public fun getBody(): String = when(getCurrentLanguage()) {
        DE -> """
          Bevor Sie SSO verwenden können, müssen Sie sich mit Ihrer E-Mail-Adresse und Ihrem Kennwort anmelden, um den gewünschten Account auszuwählen.
          """.trimIndent()
        ES -> """
          Para poder usar SSO, debes iniciar sesión con tu correo electrónico y contraseña para seleccionar la cuenta que deseas usar.
          """.trimIndent()
        FR -> """
          Avant de pouvoir utiliser le SSO, vous devez vous connecter avec votre e-mail et votre mot de passe pour sélectionner le compte que vous souhaitez utiliser.
          """.trimIndent()
        IT -> """
          Prima di poter utilizzare l'autenticazione singola, dovrai accedere con la tua e-mail e password per selezionare l'account che desideri utilizzare.
          """.trimIndent()
        JA -> """
          SSOを使用するには、事前にEメールとパスワードを使用してログインし、使用するアカウントを選択する必要があります。
          """.trimIndent()
        NL -> """
          Voordat je SSO kunt gebruiken, moet je inloggen met je e-mail en wachtwoord om het account te selecteren dat je wilt gebruiken.
          """.trimIndent()
        PTBR -> """
          Antes de poder usar o SSO, você precisa fazer login com seu e-mail e senha para selecionar a conta que deseja usar.
          """.trimIndent()
        else -> """
          Before you can use SSO you need to log in with your email and password to select the account you want to use.
          """.trimIndent()
      }
    }
        /**
         * Title and message for an account locked because its password was found in use, and
         * exposed, on another site. It is nested in Login at a deeper indent than its siblings,
         * which has no meaning for the nesting.
         */
        object PasswordLeak {
            /**
             * The else branch wraps its string in braces. A block used as a when branch yields its
             * last expression, so it produces the same kind of raw string as the other branches,
             * and the trimIndent after the when trims it like the rest.
             */
            val title: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                        Actualiza la contraseña
                        """
                    SupportedLanguage.IT -> """
                        Aggiorna password
                        """
                    SupportedLanguage.PTBR -> """
                        Atualize a senha
                        """
                    SupportedLanguage.NL -> """
                        Wachtwoord bijwerken
                        """
                    SupportedLanguage.FR -> """
                        Veuillez mettre à jour votre mot de passe
                        """
                    SupportedLanguage.DE -> """
                        Bitte aktualisieren Sie Ihr Passwort
                        """
                    SupportedLanguage.JA -> """
                        パスワードを更新してください
                        """
                    else -> {
                        """
                        Please update password
                        """
                    }
                }.trimIndent()

            /**
             * Each language keeps its paragraph on a single source line, so the result is one
             * line. trimIndent changes only the leading indentation and never spacing inside the
             * text.
             */
            val message: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES ->
                        """
                        Detectamos que usaste en HubSpot la misma contraseña que se usó en otro sitio en Internet. Desafortunadamente, uno de esos sitios filtró esta contraseña o la puso a disposición del público. No hemos detectado ningún acceso no autorizado a tu cuenta, pero para mantener tu cuenta protegida, tu cuenta  permanecerá bloqueada hasta que se actualicen tus credenciales.
                        """
                    SupportedLanguage.IT ->
                        """
                        Abbiamo rilevato che per HubSpot hai utilizzato la stessa password usata per un altro sito internet. Sfortunatamente, uno degli altri siti ha lasciato trapelare questa password o l'ha resa disponibile pubblicamente. Non abbiamo rilevato alcun accesso non autorizzato all'account, ma per garantirne la sicurezza, resterà bloccato fino all'aggiornamento delle credenziali.
                        """
                    SupportedLanguage.PTBR ->
                        """
                        Detectamos que você usou a mesma senha da HubSpot para outro site na Internet. Infelizmente, um desses sites vazou a senha ou a disponibilizou publicamente. Não detectamos nenhum acesso não autorizado à sua conta, mas para mantê-la segura, ela permanecerá bloqueada até que suas credenciais sejam atualizadas.
                        """
                    SupportedLanguage.NL ->
                        """
                        We hebben opgemerkt dat je het wachtwoord dat je voor HubSpot gebruikt, ook gebruikt voor andere websites op internet. Helaas heeft een van die andere websites dit wachtwoord gelekt of op een andere manier openbaar gemaakt. We hebben geen onbevoegde toegang tot je account gedecteerd, maar om je account veilig te houden blijft het vergrendeld totdat je je inloggegevens verandert.
                        """
                    SupportedLanguage.FR ->
                        """
                        Nous avons détecté que vous aviez utilisé le même mot de passe pour HubSpot que celui utilisé pour un autre site sur Internet. Malheureusement, l'un de ces sites a divulgué ce mot de passe ou l'a rendu public. Nous n'avons détecté aucun accès non autorisé à votre compte, mais pour le garder en sécurité, celui-ci restera verrouillé jusqu'à la mise à jour de vos informations d'identification.
                        """
                    SupportedLanguage.DE ->
                        """
                        Wir haben festgestellt, dass Sie für HubSpot das gleiche Passwort verwendet haben, das für eine andere Website im Internet verwendet wurde. Leider wurde dieses Passwort von einer dieser anderen Websites kompromittiert oder anderweitig der Öffentlichkeit zugänglich gemacht. Wir haben keinen unbefugten Zugriff auf Ihren Account festgestellt. Um Ihren Account zu schützen, bleibt er jedoch so lange gesperrt, bis Ihre Anmeldeinformationen aktualisiert wurden.
                        """
                    SupportedLanguage.JA ->
                        """
                        インターネットの別のサイトで使用されたのと同じパスワードをHubSpotで使用されたことが検出されました。残念ながら、こうした他のサイトのいずれかでパスワードが漏洩するなどにより、パスワードが公開されてしまっています。アカウントに対する不正アクセスは検出されていませんが、アカウントを安全に保つために、ユーザー資格情報が更新されるまでロックされたままになります。
                        """
                    else -> {
                        """
                        We’ve detected that you’ve used the same password for HubSpot that was used for another site on the internet. Unfortunately, one of those other sites leaked this password or otherwise made it available publicly. We have not detected any unauthorized access to your account, but to keep your account safe it will remain locked until your credentials have been updated.
                        """
                    }
                }.trimIndent()
        }

        /**
         * Title and body of the wrong-password dialog; the title needs the address and the body
         * does not.
         */
        object IncorrectPassword {
            fun title(email: String): String = when (getCurrentLanguage()) {
                SupportedLanguage.ES -> """
                    Contraseña equivocada para $email
                    """
                SupportedLanguage.IT -> """
                    Password errata per $email
                    """
                SupportedLanguage.PTBR -> """
                    Senha incorreta para $email
                    """
                SupportedLanguage.NL -> """
                    Verkeerd wachtwoord voor $email
                    """
                SupportedLanguage.FR -> """
                    Mot de passe incorrect pour $email
                    """
                SupportedLanguage.DE -> """
                    Falsches Passwort für $email
                    """
                // Braces are required here because the Japanese character after the name would
                // otherwise be read as part of the identifier. This branch's text is indented less
                // than the others, which trimIndent absorbs.
                SupportedLanguage.JA -> """
                ${email}のパスワードが正しくありません
                """
                else -> {
                    """
                    Wrong password for $email
                    """
                }
            }.trimIndent()

            /**
             * A short follow-up sentence with no argument. With FR the result is 'Veuillez le
             * vérifier et réessayer.', and unlisted languages get 'Please check it and try
             * again.'.
             */
            val body: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                        Verifícala e inténtalo de nuevo.
                        """
                    SupportedLanguage.IT -> """
                        Controllala e riprova.
                        """
                    SupportedLanguage.PTBR -> """
                        Verifique e tente novamente.
                        """
                    SupportedLanguage.NL -> """
                        Controleer het en probeer het opnieuw.
                        """
                    SupportedLanguage.FR -> """
                        Veuillez le vérifier et réessayer.
                        """
                    SupportedLanguage.DE -> """
                        Bitte überprüfen Sie es und versuchen Sie es erneut.
                        """
                    SupportedLanguage.JA -> """
                        確認して、もう一度お試しください。
                        """
                    else -> {
                        """
                        Please check it and try again.
                        """
                    }
                }.trimIndent()
        }

        /**
         * Title and body for an account whose administrator has turned single sign-on on.
         */
        object SsoRequired {
            /**
             * All seven languages are listed. FR and DE add 'Veuillez' and 'Bitte' where the
             * English else says 'Please'; the other languages use a plain imperative.
             */
            val title: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                        Inicia sesión con SSO
                        """
                    SupportedLanguage.IT -> """
                        Accedi con autenticazione singola
                        """
                    SupportedLanguage.PTBR -> """
                        Faça o login com SSO
                        """
                    SupportedLanguage.NL -> """
                        Meld je aan met SSO
                        """
                    SupportedLanguage.FR -> """
                        Veuillez vous connecter avec SSO
                        """
                    SupportedLanguage.DE -> """
                        Bitte melden Sie sich mit SSO an
                        """
                    SupportedLanguage.JA -> """
                        SSOを使用してログインしてください
                        """
                    else -> {
                        """
                        Please log in with SSO
                        """
                    }
                }.trimIndent()

            /**
             * The text lines are indented less than their opening quotes, and the else text
             * matches the other branches rather than its deeper braces. Only non-blank lines count
             * toward trimIndent's common indent, so these positions do not affect the result.
             */
            val body: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                    Quien administra tu cuenta activó el inicio de sesión individual (SSO) en ella. Inicia sesión con SSO usando tu dirección de correo electrónico. Si no tienes acceso a SSO, ponte en contacto con el administrador o administradora de tu cuenta.
                    """
                    SupportedLanguage.IT -> """
                    L'amministratore dell'account ha attivato l'autenticazione singola (SSO) per questo account. Accedi tramite SSO utilizzando il tuo indirizzo e-mail. Se non disponi di accesso SSO, contatta l'amministratore dell'account.
                    """
                    SupportedLanguage.PTBR -> """
                    O administrador da sua conta ativou o logon único (SSO) para esta conta.  Faça login com SSO utlizando seu endereço de e-mail. Se você não tiver acesso SSO, entre em contato com o administrador da conta.
                    """
                    SupportedLanguage.NL -> """
                    Je accountbeheerder heeft eenmalige aanmelding (SSO) ingeschakeld voor dit account. Gebruik je e-mailadres om met SSO in te loggen. Neem contact op met je accountbeheerder als je geen toegang hebt tot SSO.
                    """
                    SupportedLanguage.FR -> """
                    Votre compte administrateur a activé l'authentification unique (SSO) pour ce compte. Connectez-vous avec SSO en utilisant votre adresse e-mail. Si vous n’avez pas accès à SSO, veuillez contacter l’administrateur de votre compte.
                    """
                    SupportedLanguage.DE -> """
                    Ihr Account-Administrator hat Single-Sign-On (SSO) für diesen Account aktiviert. Melden Sie sich mithilfe Ihrer E-Mail-Adresse mit SSO an. Wenn Sie keinen SSO-Zugriff haben, wenden Sie sich bitte an Ihren Account-Administrator.
                    """
                    SupportedLanguage.JA -> """
                    アカウント管理者はこのアカウントのシングルサインオン（SSO）を有効にしています。Eメールアドレスを使用してSSOでサインインしてください。SSOアクセス権がない場合、アカウント管理者にお問い合わせください。
                    """
                    else -> {
                        """
                    Your account admin has turned on single sign-on (SSO) for this account. Sign in with SSO using your email address. If you don’t have SSO access, please contact your account admin.
                    """
                    }
                }.trimIndent()
        }

        /**
         * Texts for the screen that asks for a one-time code sent by email after a suspicious
         * sign-in, with nested objects for invalid and expired codes, resending and the code
         * field. The object's own members call getCurrentLanguage(), while the nested objects read
         * currentLanguage.
         */
        object SuspiciousLoginScreen {
            fun message(email: String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                    Enviamos un código de verificación de un solo uso a tu dirección de correo electrónico, <b>$email</b>.
                    """
                    SupportedLanguage.IT -> """
                    Abbiamo inviato un codice di verifica monouso al tuo indirizzo e-mail, <b>$email</b>.
                    """
                    SupportedLanguage.PTBR -> """
                    Enviamos um código de verificação de uso único para o seu endereço de e-mail, <b>$email</b>.
                    """
                    SupportedLanguage.NL -> """
                    We hebben een verificatiecode voor eenmalig gebruik naar je e-mailadres <b>$email</b> verzonden.
                    """
                    SupportedLanguage.FR -> """
                    Nous avons envoyé un code de vérification à usage unique à votre adresse e-mail, <b>$email</b>.
                    """
                    SupportedLanguage.DE -> """
                    Wir haben einen Verifizierungscode zur einmalige Verwendung an Ihre E-Mail-Adresse <b>$email</b> gesendet.
                    """
                    SupportedLanguage.JA -> """
                    1回限りの認証コードをEメールアドレス<b>$email</b>宛に送信しました。
                    """
                    else -> {
                        """
                    We’ve sent a single-use verification code to your email address, <b>$email</b>.
                    """
                    }
                }.trimIndent()
            }

            /**
             * The NL text ends with a space after the period. trimIndent removes only leading
             * indentation and blank first or last lines, so that trailing space stays in the
             * result.
             */
            val title: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                        Nos estamos asegurando de que sea tuyo.
                        """
                    SupportedLanguage.IT -> """
                        Ci stiamo solo assicurando che sia tu.
                        """
                    SupportedLanguage.PTBR -> """
                        Apenas queremos ter certeza de que é você mesmo.
                        """
                    SupportedLanguage.NL -> """
                        We controleren of jij het bent. 
                        """
                    SupportedLanguage.FR -> """
                        Nous nous assurons uniquement qu'il s'agit bien de vous.
                        """
                    SupportedLanguage.DE -> """
                        Wir stellen nur sicher, dass Sie es sind.
                        """
                    SupportedLanguage.JA -> """
                        本人であることを確認しています。
                        """
                    else -> {
                        """
                        We’re just making sure it’s you.
                        """
                    }
                }.trimIndent()

            /**
             * Asks for the code and says that it expires. No expiry time is passed in, so none
             * appears in any language.
             */
            val details: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                    Introduce tu código de verificación a continuación para acceder a tu cuenta de HubSpot. Tu código expirará si no se usa con prontitud.
                    """
                    SupportedLanguage.IT -> """
                    Inserisci il codice di verifica per accedere all'account HubSpot. Il codice scadrà se non utilizzato correttamente.
                    """
                    SupportedLanguage.PTBR -> """
                    Digite o código de verificação para acessar sua conta da HubSpot. O código expirará se não for usado imediatamente.
                    """
                    SupportedLanguage.NL -> """
                    Voer je verificatiecode in om toegang te krijgen tot je HubSpot-account. Je code vervalt als je deze niet snel gebruikt.
                    """
                    SupportedLanguage.FR -> """
                    Veuillez saisir votre code de vérification pour accéder à votre compte HubSpot. Votre code expirera s'il n'est pas utilisé rapidement.
                    """
                    SupportedLanguage.DE -> """
                    Bitte geben Sie Ihren Verifizierungscode ein, um auf Ihren HubSpot-Account zuzugreifen. Ihr Code läuft ab, wenn er nicht sofort verwendet wird.
                    """
                    SupportedLanguage.JA -> """
                    HubSpotアカウントにアクセスするための認証コードを入力してください。コードはすぐに使用しないと期限切れになります。
                    """
                    else -> {
                        """
                    Please enter your verification code to access your HubSpot account. Your code will expire if not used promptly.
                    """
                    }
                }.trimIndent()

            /**
             * Gives the same words per language as SignUp.EmailVerification.Success.button, but as
             * a separate getter, so each has to be edited on its own.
             */
            val openClientButton: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                        Abre tu correo electrónico
                        """
                    SupportedLanguage.IT -> """
                        Apri l'e-mail
                        """
                    SupportedLanguage.PTBR -> """
                        Abra seu e-mail
                        """
                    SupportedLanguage.NL -> """
                        Open je e-mail
                        """
                    SupportedLanguage.FR -> """
                        Ouvrir l'e-mail
                        """
                    SupportedLanguage.DE -> """
                        E-Mail öffnen
                        """
                    SupportedLanguage.JA -> """
                        Eメールを開封
                        """
                    else -> {
                        """
                        Open your email
                        """
                    }
                }.trimIndent()

            /**
             * Login.loginAction gives FR 'Connexion', while this button gives 'Se connecter'. The
             * two are separate lookups, so their wording can differ.
             */
            val loginButton: String
                get() = when (getCurrentLanguage()) {
                    SupportedLanguage.ES -> """
                        Iniciar sesión
                        """
                    SupportedLanguage.IT -> """
                        Accedi
                        """
                    SupportedLanguage.PTBR -> """
                        Entrar
                        """
                    SupportedLanguage.NL -> """
                        Inloggen
                        """
                    SupportedLanguage.FR -> """
                        Se connecter
                        """
                    SupportedLanguage.DE -> """
                        Anmelden
                        """
                    SupportedLanguage.JA -> """
                        ログイン
                        """
                    else -> {
                        """
                        Log in
                        """
                    }
                }.trimIndent()
            // Invalid Code
            object InvalidCode {
                // Plain one-line literals followed by trimIndent, which leaves them unchanged
                // because none begins with whitespace; the language comes from currentLanguage.
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Eso no luce bien"
                        SupportedLanguage.PTBR -> "Isso não parece certo."
                        SupportedLanguage.FR -> "Cela semble incorrect."
                        SupportedLanguage.DE -> "Dies sieht nicht richtig aus"
                        SupportedLanguage.IT -> "Non sembra corretto"
                        SupportedLanguage.JA -> "正しくないようです"
                        SupportedLanguage.NL -> "Dit ziet er niet goed uit."
                        else -> "That doesn't look right"
                    }.trimIndent()

                // The message that goes with title above. With DE the result is 'Bitte überprüfen
                // Sie Ihren Verifizierungscode in Ihrer E-Mail und versuchen Sie es erneut.'
                val message: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Verifica el código de verificación en tu correo electrónico e inténtalo de nuevo."
                        SupportedLanguage.PTBR -> "Verifique o código de verificação no seu e-mail e tente novamente."
                        SupportedLanguage.FR -> "Vérifiez votre code de vérification dans votre boîte de réception et réessayez."
                        SupportedLanguage.DE -> "Bitte überprüfen Sie Ihren Verifizierungscode in Ihrer E-Mail und versuchen Sie es erneut."
                        SupportedLanguage.IT -> "Controlla il codice di verifica nell'e-mail e riprova."
                        SupportedLanguage.JA -> "Eメールに記載された認証コードを確認して、もう一度お試しください。"
                        SupportedLanguage.NL -> "Bekijk je verificatiecode in je e-mail en probeer het opnieuw."
                        else -> "Please check your verification code in your email and try again."
                    }.trimIndent()
            }

            // Expired Code
            object ExpiredCode {
                /**
                 * Heading for an expired code; with PTBR it is 'O código de verificação expirou'.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Expiró tu código de verificación"
                        SupportedLanguage.PTBR -> "O código de verificação expirou"
                        SupportedLanguage.FR -> "Votre code de vérification a expiré"
                        SupportedLanguage.DE -> "Ihr Verifizierungscode ist abgelaufen"
                        SupportedLanguage.IT -> "Il codice di verifica è scaduto"
                        SupportedLanguage.JA -> "認証コードの期限が切れました"
                        SupportedLanguage.NL -> "Je verificatiecode is vervallen"
                        else -> "Your verification code has expired"
                    }.trimIndent()

                fun message(email: String): String = when (currentLanguage) {
                    SupportedLanguage.ES -> "Los códigos de verificación son válidas para un período breve de tiempo. Solicita un nuevo enlace y lo enviaremos a $email de inmediato."
                    SupportedLanguage.PTBR -> "Os códigos de verificação são válidos somente por um curto período de tempo. Solicite um novo link e o enviaremos para $email imediatamente."
                    SupportedLanguage.FR -> "Les codes de vérification ne sont valides que pour une courte durée. Veuillez demander un nouveau lien et nous vous l'enverrons immédiatement à $email."
                    SupportedLanguage.DE -> "Verifizierungscodes sind nur für einen kurzen Zeitraum gültig. Bitte fordern Sie einen neuen Link an und wir senden ihn sofort an $email."
                    SupportedLanguage.IT -> "I codici di verifica sono validi solo per un breve periodo di tempo. Richiedi un nuovo link e te lo invieremo subito all'indirizzo $email."
                    // Braces keep the Japanese character that follows from being read as part of
                    // the template name; the other languages are followed by a space or a period,
                    // which already ends the name.
                    SupportedLanguage.JA -> "認証コードの有効期間は短くなっています。新しいリンクをリクエストしていただければ、すぐに${email}宛に送信します。"
                    SupportedLanguage.NL -> "Verificatiecodes zijn slechts een korte periode geldig. Vraag een nieuwe koppeling aan en dan verzenden we deze onmiddellijk naar $email."
                    else -> "Verification codes are only valid for a short period of time. Please request a new link and we'll send it to $email right away."
                }.trimIndent()

                /**
                 * Label for requesting a new code. Each text is one line and is returned
                 * unchanged.
                 */
                val requestNew: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Solicitar nuevo código"
                        SupportedLanguage.PTBR -> "Solicitar novo código"
                        SupportedLanguage.FR -> "Demander un nouveau code"
                        SupportedLanguage.DE -> "Neuen Code anfordern"
                        SupportedLanguage.IT -> "Richiedi un nuovo codice"
                        SupportedLanguage.JA -> "新しいコードをリクエスト"
                        SupportedLanguage.NL -> "Nieuwe code aanvragen"
                        else -> "Request new code"
                    }.trimIndent()

                /**
                 * ES and PTBR return the same word, 'Cancelar', from two separate branches.
                 */
                val cancel: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Cancelar"
                        SupportedLanguage.PTBR -> "Cancelar"
                        SupportedLanguage.FR -> "Annuler"
                        SupportedLanguage.DE -> "Abbrechen"
                        SupportedLanguage.IT -> "Annulla"
                        SupportedLanguage.JA -> "キャンセル"
                        SupportedLanguage.NL -> "Annuleren"
                        else -> "Cancel"
                    }.trimIndent()
            }

            // Resend
            object Resend {
                /**
                 * Label of the resend action. DE gives 'Erneut senden', the same text as sendAgain
                 * below, though the two are looked up separately.
                 */
                val resend: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Volver a enviar"
                        SupportedLanguage.PTBR -> "Reenviar"
                        SupportedLanguage.FR -> "Renvoyer"
                        SupportedLanguage.DE -> "Erneut senden"
                        SupportedLanguage.IT -> "Reinvia"
                        SupportedLanguage.JA -> "再送信"
                        SupportedLanguage.NL -> "Opnieuw verzenden"
                        else -> "Resend"
                    }.trimIndent()

                /**
                 * Confirmation that the email was sent again; FR reads 'E-mail envoyé.'.
                 */
                val emailResent: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Correo electrónico reenviado."
                        SupportedLanguage.PTBR -> "O e-mail foi reenviado."
                        SupportedLanguage.FR -> "E-mail envoyé."
                        SupportedLanguage.DE -> "E-Mail zurückgesendet."
                        SupportedLanguage.IT -> "E-mail inviata nuovamente."
                        SupportedLanguage.JA -> "Eメールが再送信されました。"
                        SupportedLanguage.NL -> "E-mail opnieuw verzonden."
                        else -> "Email resent."
                    }.trimIndent()

                /**
                 * Failure text for resending; with NL it is 'Kan e-mail niet verzenden.'.
                 */
                val emailResendFailed: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "No pudo enviarse el correo."
                        SupportedLanguage.PTBR -> "Falha ao enviar email."
                        SupportedLanguage.FR -> "Échec de l'envoi de l'e-mail."
                        SupportedLanguage.DE -> "E-Mail konnte nicht gesendet werden."
                        SupportedLanguage.IT -> "Non è stato possibile inviare l'e-mail."
                        SupportedLanguage.JA -> "Eメールの送信に失敗しました。"
                        SupportedLanguage.NL -> "Kan e-mail niet verzenden."
                        else -> "Failed to send email."
                    }.trimIndent()

                val cantSee: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "¿No puedes ver el correo electrónico?"
                        SupportedLanguage.PTBR -> "Não consegue ver o e-mail?"
                        SupportedLanguage.FR -> "Vous ne voyez pas l'e-mail\u00a0?"
                        SupportedLanguage.DE -> "Die E-Mail wird nicht angezeigt?"
                        SupportedLanguage.IT -> "Non riesci a visualizzare l'e-mail?"
                        SupportedLanguage.JA -> "Eメールが見つかりませんか？"
                        SupportedLanguage.NL -> "Kun je de e-mail niet zien?"
                        else -> "Can't see the email?"
                    }.trimIndent()

                /**
                 * DE and NL give the same words here as in resend above ('Erneut senden' and
                 * 'Opnieuw verzenden'), while the other languages word the two actions
                 * differently.
                 */
                val sendAgain: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Enviar de nuevo"
                        SupportedLanguage.PTBR -> "Enviar novamente"
                        SupportedLanguage.FR -> "Envoyer à nouveau"
                        SupportedLanguage.DE -> "Erneut senden"
                        SupportedLanguage.IT -> "Invia di nuovo"
                        SupportedLanguage.JA -> "もう一度送信する"
                        SupportedLanguage.NL -> "Opnieuw verzenden"
                        else -> "Send again"
                    }.trimIndent()
            }

            // Code Field
            object CodeField {
                /**
                 * Placeholder for the code input. With JA it is '認証コードを入力'; the text is returned
                 * unchanged.
                 */
                val placeholder: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> "Introducir código de verificación"
                        SupportedLanguage.PTBR -> "Digitar código de verificação"
                        SupportedLanguage.FR -> "Saisissez le code de vérification"
                        SupportedLanguage.DE -> "Verifizierungscode eingeben"
                        SupportedLanguage.IT -> "Inserisci codice di verifica"
                        SupportedLanguage.JA -> "認証コードを入力"
                        SupportedLanguage.NL -> "Verificatiecode invoeren"
                        else -> "Enter verification code"
                    }.trimIndent()
            }
        }
        // ========================================
        // MARK: - Suspicious Login Screen
        // ========================================

    }


// Localized texts for the login screens, each picked by the current language.

/**
 * These nested classes only group the strings by screen: Login, then TwoFactor, then a feature
 * object. The path reads as the lookup key, for example
 * LocalizedStrings.Login.TwoFactor.Prompt.getBackup().
 */
// Login-related localized texts: each one picks the string for the current language
// and trims its indentation.

// Nested objects for the suspicious-login screens and the sign-up flow, each exposing localized
// text picked by the current language; English is the fallback for any other language.

    // ========================================
    // MARK: - Login Strings
    // ========================================


    // ========================================
    // MARK: - Sign Up Strings
    // ========================================

    object SignUp {
        /**
         * SignUp, opened just above, is a sibling of Login under LocalizedStrings. It holds the
         * step counters, the sign-up errors and the nested Terms, CompanySetup, CreatePassword,
         * HaveAnAccount, EmailVerification, EmailSetup and Gdpr objects. The step counters are
         * fixed text with four steps in every language; JA writes them as '手順1/4'.
         */
        val stepOneOfFour: String
            get() = when (currentLanguage) {
                SupportedLanguage.ES -> "Paso 1 de 4"
                SupportedLanguage.PTBR -> "Etapa 1 de 4"
                SupportedLanguage.FR -> "Étape 1 sur 4"
                SupportedLanguage.DE -> "Schritt 1 von 4"
                SupportedLanguage.IT -> "Fase 1 di 4"
                SupportedLanguage.JA -> "手順1/4"
                SupportedLanguage.NL -> "Stap 1 van 4"
                else -> "Step 1 of 4"
            }.trimIndent()

        /**
         * Second counter. The third one, stepThreeOfFour, is declared further down after
         * loginError in raw-string form; both forms give plain one-line text.
         */
        val stepTwoOfFour: String
            get() = when (currentLanguage) {
                SupportedLanguage.ES -> "Paso 2 de 4"
                SupportedLanguage.PTBR -> "Etapa 2 de 4"
                SupportedLanguage.FR -> "Étape 2 sur 4"
                SupportedLanguage.DE -> "Schritt 2 von 4"
                SupportedLanguage.IT -> "Fase 2 di 4"
                SupportedLanguage.JA -> "手順2/4"
                SupportedLanguage.NL -> "Stap 2 van 4"
                else -> "Step 2 of 4"
            }.trimIndent()

        /**
         * Last counter; the total of four is written into every language and is not computed.
         */
        val stepFourOfFour: String
            get() = when (currentLanguage) {
                SupportedLanguage.ES -> "Paso 4 de 4"
                SupportedLanguage.PTBR -> "Etapa 4 de 4"
                SupportedLanguage.FR -> "Étape 4 sur 4"
                SupportedLanguage.DE -> "Schritt 4 von 4"
                SupportedLanguage.IT -> "Fase 4 di 4"
                SupportedLanguage.JA -> "手順4/4"
                SupportedLanguage.NL -> "Stap 4 van 4"
                else -> "Step 4 of 4"
            }.trimIndent()

        /**
         * Most texts contain \\ followed by \n, which gives a literal backslash and then a real
         * line break. trimIndent splits at that break, finds no leading whitespace on either part,
         * and joins them again. EN therefore returns 'Powering up your', a backslash, a newline
         * and 'HubSpot account'. ES and FR have no break and come back as one line.
         */
        val finishMessage: String
            get() = when (currentLanguage) {
                SupportedLanguage.ES -> "Poniendo en marcha tu cuenta de HubSpot"
                // PTBR puts a space before the backslash, so its first line ends in a space and a
                // backslash. trimIndent never strips trailing characters, so that space stays.
                SupportedLanguage.PTBR -> "Turbinando sua conta da \\\nHubSpot"
                SupportedLanguage.FR -> "Mise en marche de votre compte HubSpot"
                SupportedLanguage.DE -> "Starten Ihres\\\nHubSpot-Accounts"
                SupportedLanguage.IT -> "Attivazione dell'account\\\nHubSpot"
                SupportedLanguage.JA -> "HubSpotアカウントを\\\n準備中"
                SupportedLanguage.NL -> "Bezig met opstarten van je\\\nHubSpot-account"
                else -> "Powering up your\\\nHubSpot account"
            }.trimIndent()

        /**
         * Account-creation error; with IT the result is 'Si è verificato un errore durante la
         * creazione dell'account. Riprova.'
         */
        val error: String
            get() = when (currentLanguage) {
                SupportedLanguage.ES -> "Se produjo un error al crear tu cuenta. Intenta nuevamente."
                SupportedLanguage.PTBR -> "Ocorreu um erro ao criar a conta. Tente novamente."
                SupportedLanguage.FR -> "Une erreur est survenue lors de la création de votre compte. Veuillez réessayer."
                SupportedLanguage.DE -> "Beim Erstellen Ihres Accounts ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut."
                SupportedLanguage.IT -> "Si è verificato un errore durante la creazione dell'account. Riprova."
                SupportedLanguage.JA -> "アカウントの作成で問題が発生しました。もう一度お試しください。"
                SupportedLanguage.NL -> "Er is een fout opgetreden bij het maken van je account. Probeer het opnieuw."
                else -> "There was an error creating your account. Please try again."
            }.trimIndent()
    //region SignUp:

        val loginError: String
            get() {
                // Shares its name with Login.loginError but is a different member, reached through
                // SignUp. It uses a block getter with return and reads currentLanguage. The text
                // lines are indented less than their branch arrows, which a raw string allows and
                // trimIndent removes.
                return when (currentLanguage) {
                    SupportedLanguage.IT ->
                        """
                L'account è stato creato ma si è verificato un problema durante l'accesso. Accedi utilizzando nome utente e password.
                """
                    SupportedLanguage.ES ->
                        """
                Tu cuenta se creó pero hubo problemas para iniciar sesión. Inicia sesión con tu nombre de usuario y contraseña.
                """
                    SupportedLanguage.DE ->
                        """
                Ihr Account wurde erstellt, es gab jedoch ein Problem beim Anmelden. Melden Sie sich mit Ihrem Benutzernamen und Ihrem Passwort an.
                """
                    SupportedLanguage.NL ->
                        """
                Je account is gemaakt, maar er het inloggen is niet gelukt. Log in met je gebruikersnaam en wachtwoord.
                """
                    SupportedLanguage.JA ->
                        """
                アカウントは作成されましたが、サインインで問題が発生しました。ユーザー名とパスワードを使用してログインしてください。
                """
                    SupportedLanguage.FR ->
                        """
                Votre compte a été créé, mais il y a eu un problème de connexion. Veuillez vous connecter avec votre nom d'utilisateur et votre mot de passe.
                """
                    SupportedLanguage.PTBR ->
                        """
                A conta foi criada, mas ocorreu um problema ao fazer login. Faça login usando seu nome de usuário e senha.
                """
                    else ->
                        """
                Your account was created but there was problem signing in. Please log in using your username and password.
                """
                }.trimIndent()
            }
        /**
         * The third counter, declared apart from the others and written as raw strings. After
         * trimIndent it gives the same kind of one-line text, for example DE 'Schritt 3 von 4'.
         */
        val stepThreeOfFour: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.IT ->
                        """
                Fase 3 di 4
                """
                    SupportedLanguage.ES ->
                        """
                Paso 3 de 4
                """
                    SupportedLanguage.DE ->
                        """
                Schritt 3 von 4
                """
                    SupportedLanguage.NL ->
                        """
                Stap 3 van 4
                """
                    SupportedLanguage.JA ->
                        """
                手順3/4
                """
                    SupportedLanguage.FR ->
                        """
                Étape 3 sur 4
                """
                    SupportedLanguage.PTBR ->
                        """
                Etapa 3 de 4
                """
                    else ->
                        """
                Step 3 of 4
                """
                }.trimIndent()
            }
        /**
         * Label for moving to the next step; with NL the result is 'Volgende'.
         */
        val next: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.IT ->
                        """
                Avanti
                """
                    SupportedLanguage.ES ->
                        """
                Siguiente
                """
                    SupportedLanguage.DE ->
                        """
                Weiter
                """
                    SupportedLanguage.NL ->
                        """
                Volgende
                """
                    SupportedLanguage.JA ->
                        """
                次へ
                """
                    SupportedLanguage.FR ->
                        """
                Suivant
                """
                    SupportedLanguage.PTBR ->
                        """
                Próximo
                """
                    else ->
                        """
                Next
                """
                }.trimIndent()
            }
        /**
         * Label for the final sign-up action; with FR the result is 'Terminer l'inscription'.
         */
        val finishSignup: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.IT ->
                        """
                Termina la registrazione
                """
                    SupportedLanguage.ES ->
                        """
                Finalizar registro
                """
                    SupportedLanguage.DE ->
                        """
                Anmeldung abschließen
                """
                    SupportedLanguage.NL ->
                        """
                Aanmelden voltooien
                """
                    SupportedLanguage.JA ->
                        """
                登録を完了
                """
                    SupportedLanguage.FR ->
                        """
                Terminer l'inscription
                """
                    SupportedLanguage.PTBR ->
                        """
                Concluir a inscrição
                """
                    else ->
                        """
                Finish sign up
                """
                }.trimIndent()
            }

        /**
         * Email validation error. DE and FR end with a period and the others do not; each text is
         * returned as written.
         */
        val unexpectedErrorEmail: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.IT ->
                        """
                Si è verificato un errore durante la convalida dell'e-mail
                """
                    SupportedLanguage.ES ->
                        """
                Se produjo un error al validar tu correo electrónico.
                """
                    SupportedLanguage.DE ->
                        """
                Wir konnten Ihre E-Mail-Adresse leider nicht validieren.
                """
                    SupportedLanguage.NL ->
                        """
                Er is een fout opgetreden bij het valideren van je e-mail
                """
                    SupportedLanguage.JA ->
                        """
                Eメールの検証でエラーが発生しました
                """
                    SupportedLanguage.FR ->
                        """
                Une erreur est survenue lors de la validation de votre e-mail.
                """
                    SupportedLanguage.PTBR ->
                        """
                Ocorreu um erro ao validar o e-mail
                """
                    else ->
                        """
                There was an error validating your email
                """
                }.trimIndent()
            }

        /**
         * The text states the sign-up restriction only. This getter performs no email or domain
         * check and returns the sentence for the current language.
         */
        val forbiddenEmailDomain: String
            get() {
                return when (currentLanguage) {
                    SupportedLanguage.IT ->
                        """
                Solo gli impiegati di Hubspot possono registrarsi al QA
                """
                    SupportedLanguage.ES ->
                        """
                Solo los HubSpotters pueden registrarse en QA
                """
                    SupportedLanguage.DE ->
                        """
                Nur HubSpot-Mitarbeiter können sich in der QA-Umgebung anmelden.
                """
                    SupportedLanguage.NL ->
                        """
                Alleen HubSpotters mogen zich in QA aanmelden
                """
                    SupportedLanguage.JA ->
                        """
                QAにはHubSpot従業員のみが登録、利用できます
                """
                    SupportedLanguage.FR ->
                        """
                Seuls les salariés de HubSpot peuvent s'inscrire à QA
                """
                    SupportedLanguage.PTBR ->
                        """
                Somente os HubSpotters podem se inscrever no QA
                """
                    else ->
                        """
                Only HubSpotters may sign up in QA
                """
                }.trimIndent()
            }

        //endregion

        //region SignUp.Terms:
        object Terms {
            /**
             * Ends mid-sentence, and Terms.link supplies the rest. Neither string has a space at
             * the joint: trimIndent strips this line's leading indent and the text has no trailing
             * space. Whatever code combines the two must therefore add the separator. In JA the
             * link carries the verb, so the JA text ends with a comma.
             */
            val text: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.IT ->
                            """
                          Creando un account HubSpot, accetti i
                          """
                        SupportedLanguage.ES ->
                            """
                          Al crear una cuenta de HubSpot, aceptas los
                          """
                        SupportedLanguage.DE ->
                            """
                          Indem Sie einen HubSpot-Account erstellen, akzeptieren Sie die
                          """
                        SupportedLanguage.NL ->
                            """
                          Als je een HubSpot-account maakt, verklaar je akkoord te gaan met de
                          """
                        SupportedLanguage.JA ->
                            """
                          HubSpotアカウントを作成すると、
                          """
                        SupportedLanguage.FR ->
                            """
                          En créant un compte HubSpot, vous acceptez les
                          """
                        SupportedLanguage.PTBR ->
                            """
                          Ao criar uma conta da HubSpot, você concordará em aceitar os
                          """
                        else ->
                            """
                          By creating a HubSpot account, you're agreeing to accept the
                          """
                    }.trimIndent()
                }

            /**
             * The link text that completes Terms.text. FR begins in lower case and has no final
             * period, while the others end with one; each is returned as written.
             */
            val link: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.IT ->
                            """
                          Termini di servizio di HubSpot.
                          """
                        SupportedLanguage.ES ->
                            """
                          Términos de servicio de HubSpot.
                          """
                        SupportedLanguage.DE ->
                            """
                          Nutzungsbedingungen von HubSpot.
                          """
                        SupportedLanguage.NL ->
                            """
                          HubSpot-servicevoorwaarden.
                          """
                        SupportedLanguage.JA ->
                            """
                          HubSpotの利用規約に同意したものとみなされます。
                          """
                        SupportedLanguage.FR ->
                            """
                          conditions générales d'utilisation de HubSpot
                          """
                        SupportedLanguage.PTBR ->
                            """
                          Termos de Serviço da HubSpot.
                          """
                        else ->
                            """
                          HubSpot terms of service.
                          """
                    }.trimIndent()
                }
        }
        //endregion

        //region SignUp.CompanySetup:
        object CompanySetup {

            /**
             * Greeting at the company step; with ES the result is 'Es genial conocerte'.
             */
            val title : String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.IT ->
                            """
                          È un piacere conoscerti
                          """
                        SupportedLanguage.ES ->
                            """
                          Es genial conocerte
                          """
                        SupportedLanguage.DE ->
                            """
                          Schön, Sie kennenzulernen
                          """
                        SupportedLanguage.NL ->
                            """
                          Het is leuk je te ontmoeten
                          """
                        SupportedLanguage.JA ->
                            """
                          登録完了まであと一歩です
                          """
                        SupportedLanguage.FR ->
                            """
                          Nous sommes ravis de vous rencontrer
                          """
                        SupportedLanguage.PTBR ->
                            """
                          É muito bom conhecê-lo
                          """
                        else ->
                            """
                          It's great to meet you
                          """
                    }.trimIndent()
                }

            /**
             * The example endings appear only inside the text; this getter validates nothing. FR
             * lists four endings and leaves out '.pizza', which the other languages include.
             */
            val invalidUrl: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.IT ->
                            """
                          Inserisci un URL valido per il sito Web (che termini con .com, .net, .co, .biz, .pizza, ecc.)
                          """
                        SupportedLanguage.ES ->
                            """
                          Ingresa una URL de sitio web válido (que termine en in .com, .net, .co, .biz, .pizza, etc.)
                          """
                        SupportedLanguage.DE ->
                            """
                          Bitte geben Sie eine gültige Website-URL (mit der Endung .com, .net, .co, .biz, .pizza usw.) ein.
                          """
                        SupportedLanguage.NL ->
                            """
                          Voer een geldige website-URL in (eindigend op .com, .net, .co, .biz, .pizza, enz.)
                          """
                        SupportedLanguage.JA ->
                            """
                          （.com、.net、.co、.biz、.pizzaなどで終わる）有効なウェブサイトURLを入力してください
                          """
                        SupportedLanguage.FR ->
                            """
                          Veuillez saisir une URL de site web valide (se terminant par .com, .net, .co, .biz, etc.)
                          """
                        SupportedLanguage.PTBR ->
                            """
                          Insira um URL de site válido (terminado com .com, .net, .co, .biz, .pizza, etc.)
                          """
                        else ->
                            """
                          Please enter a valid website URL (ending in .com, .net, .co, .biz, .pizza, etc.)
                          """
                    }.trimIndent()
                }

            /**
             * Domain validation error; with PTBR the result is 'Ocorreu um erro ao validar o
             * domínio'.
             */
            val unexpectedErrorDomain : String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.IT ->
                            """
                          Si è verificato un errore durante la convalida del dominio
                          """
                        SupportedLanguage.ES ->
                            """
                          Se produjo un error al validar tu dominio.
                          """
                        SupportedLanguage.DE ->
                            """
                          Bei der Validieren Ihrer Domain ist ein Fehler aufgetreten.
                          """
                        SupportedLanguage.NL ->
                            """
                          Er is een fout opgetreden bij het valideren van je domein
                          """
                        SupportedLanguage.JA ->
                            """
                          ドメインの検証でエラーが発生しました
                          """
                        SupportedLanguage.FR ->
                            """
                          Une erreur est survenue lors de la validation de votre domaine.
                          """
                        SupportedLanguage.PTBR ->
                            """
                          Ocorreu um erro ao validar o domínio
                          """
                        else ->
                            """
                          There was an error validating your domain
                          """
                    }.trimIndent()
                }

            /**
             * Text for a domain on a block list. The getter has no domain argument, so the
             * rejected domain is not named in the text.
             */
            val domainBlacklisted : String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.IT ->
                            """
                          Il dominio è presente nell'elenco di esclusione e non può essere utilizzato.
                          """
                        SupportedLanguage.ES ->
                            """
                          El dominio está en la lista negra y no se puede usar.
                          """
                        SupportedLanguage.DE ->
                            """
                          Die Domain ist auf der Blacklist und kann nicht verwendet werden.
                          """
                        SupportedLanguage.NL ->
                            """
                          Domein staat op een blokkeerlijst en kan niet worden gebruikt.
                          """
                        SupportedLanguage.JA ->
                            """
                          ドメインはブラックリストに登録されているため使用できません。
                          """
                        SupportedLanguage.FR ->
                            """
                          Le domaine est sur liste noire et ne peut pas être utilisé.
                          """
                        SupportedLanguage.PTBR ->
                            """
                          O domínio está na lista negra e não pode ser usado.
                          """
                        else ->
                            """
                          Domain is blacklisted and can't be used.
                          """
                    }.trimIndent()
                }

            //region SignUp.CompanySetup.SiteUrl:
            object SiteUrl {

                /**
                 * The first half of a two-part notice that a website URL is required; second below
                 * gives the explanation. Both read currentLanguage on their own.
                 */
                val first : String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.IT ->
                                """
                            È richiesto un URL del sito web.
                            """
                            SupportedLanguage.ES ->
                                """
                            Se requiere la URL de un sitio web.
                            """
                            SupportedLanguage.DE ->
                                """
                            Eine Website-URL ist erforderlich.
                            """
                            SupportedLanguage.NL ->
                                """
                            Een website-URL is vereist.
                            """
                            SupportedLanguage.JA ->
                                """
                            ウェブサイトURLは必須です。
                            """
                            SupportedLanguage.FR ->
                                """
                            Une URL de site web est requise.
                            """
                            SupportedLanguage.PTBR ->
                                """
                            O URL do site é necessário.
                            """
                            else ->
                                """
                            A website URL is required.
                            """
                        }.trimIndent()
                    }

                /**
                 * Explanation that goes with first; each language is one line of two sentences,
                 * returned unchanged by trimIndent.
                 */
                val second : String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.IT ->
                                """
                            Sfortunatamente non puoi effettuare la registrazione a un account HubSpot senza un URL di un sito Web. Ma è facilissimo ottenerne uno.
                            """
                            SupportedLanguage.ES ->
                                """
                            Lamentablemente, no puedes registrarte para una cuenta de HubSpot sin una URL de sitio web. Afortunadamente, es fácil conseguirla.
                            """
                            SupportedLanguage.DE ->
                                """
                            Leider ist eine Website-URL für die Registrierung eines HubSpot-Accounts erforderlich. Es ist zum Glück leicht, eine zu bekommen.
                            """
                            SupportedLanguage.NL ->
                                """
                            Helaas kun je je zonder website-URL niet aanmelden voor een HubSpot-account. Gelukkig is het eenvoudig om er een aan te vragen.
                            """
                            SupportedLanguage.JA ->
                                """
                            残念ながら、ウェブサイトURLがないとHubSpotアカウントを登録できません。ただし、ウェブサイトURLは簡単に取得できます。
                            """
                            SupportedLanguage.FR ->
                                """
                            Malheureusement, vous ne pouvez pas vous inscrire à un compte HubSpot sans URL de site web. Heureusement, il est facile d'en obtenir une.
                            """
                            SupportedLanguage.PTBR ->
                                """
                            Infelizmente, não é possível se inscrever para uma conta HubSpot sem um URL de site. Felizmente, é fácil conseguir um.
                            """
                            else ->
                                """
                            Unfortunately you can't sign up for a HubSpot account without a website URL. Luckily, it's easy to get one.
                            """
                        }.trimIndent()
                    }
            }
            //endregion

            //region SignUp.CompanySetup.Hint:
            object Hint {

                /**
                 * Hint for the website field. DE and NL return the same text, 'Website-URL', from
                 * separate branches.
                 */
                val website : String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.IT ->
                                """
                            URL sito web
                            """
                            SupportedLanguage.ES ->
                                """
                            URL del sitio web
                            """
                            SupportedLanguage.DE ->
                                """
                            Website-URL
                            """
                            SupportedLanguage.NL ->
                                """
                            Website-URL
                            """
                            SupportedLanguage.JA ->
                                """
                            ウェブサイトURL
                            """
                            SupportedLanguage.FR ->
                                """
                            URL du site web
                            """
                            SupportedLanguage.PTBR ->
                                """
                            URL do site
                            """
                            else ->
                                """
                            Website URL
                            """
                        }.trimIndent()
                    }

                /**
                 * Hint for the company name field; with JA the result is '会社名'.
                 */
                val company : String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.IT ->
                                """
                            Nome azienda
                            """
                            SupportedLanguage.ES ->
                                """
                            Nombre de la empresa
                            """
                            SupportedLanguage.DE ->
                                """
                            Unternehmensname
                            """
                            SupportedLanguage.NL ->
                                """
                            Bedrijfsnaam
                            """
                            SupportedLanguage.JA ->
                                """
                            会社名
                            """
                            SupportedLanguage.FR ->
                                """
                            Nom de l'entreprise
                            """
                            SupportedLanguage.PTBR ->
                                """
                            Nome da empresa
                            """
                            else ->
                                """
                            Company name
                            """
                        }.trimIndent()
                    }
            }
            //endregion
        }
        //endregion
        object CreatePassword {

            /**
             * CreatePassword, declared just above, groups the password-creation screen. Here the
             * first name opens every text line and is interpolated before trimIndent. Leading
             * whitespace in the name is therefore removed with the source indent: title("  Ana")
             * with EN returns 'Ana, please create your password'. JA writes ${firstName} with
             * braces because the Japanese character after it would otherwise be read as part of
             * the name.
             */
            fun title(firstName: String): String {
                return when (currentLanguage) {
                    SupportedLanguage.DE -> """
          $firstName, bitte erstellen Sie Ihr Passwort.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          $firstName, maak je wachtwoord aan
          """.trimIndent()
                    SupportedLanguage.FR -> """
          $firstName, veuillez créer votre mot de passe
          """.trimIndent()
                    SupportedLanguage.IT -> """
          $firstName, crea la password
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          $firstName, crie sua senha
          """.trimIndent()
                    SupportedLanguage.JA -> """
          ${firstName}さん、パスワードを作成してください
          """.trimIndent()
                    SupportedLanguage.ES -> """
          $firstName, crea tu contraseña
          """.trimIndent()
                    else -> """
          $firstName, please create your password
          """.trimIndent()
                }
            }

            /**
             * Because this nested object is named Error, an unqualified Error inside
             * CreatePassword refers to it rather than to kotlin.Error. From outside it is reached
             * as SignUp.CreatePassword.Error.
             */
            object Error {
                /**
                 * Title for a failed email verification; with NL it is 'Er is een probleem
                 * opgetreden bij het controleren van je e-mailadres'.
                 */
                fun getTitle(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Beim Verifizieren Ihrer E-Mail-Adresse ist ein Problem aufgetreten
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Er is een probleem opgetreden bij het controleren van je e-mailadres
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Un problème est survenu lors de la vérification de votre adresse e-mail
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Si è verificato un problema durante la verifica dell'indirizzo e-mail
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Ocorreu um problema ao confirmar seu endereço de e-mail
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールアドレスの確認で問題が発生しました
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Hubo un problema al verificar tu dirección de correo electrónico
            """.trimIndent()
                        else -> """
            There was a problem verifying your email address
            """.trimIndent()
                    }
                }

                /**
                 * Asks the user to use the button to try verification again. The DE text says
                 * 'wählen Sie … aus' where the other languages say tap.
                 */
                fun getMessage(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Bitte wählen Sie die Schaltfläche aus, um Ihre E-Mail-Adresse erneut zu verifizieren.
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Tik op de knop om je e-mailadres opnieuw te verifiëren.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Veuillez appuyer sur le bouton pour essayer de revérifier votre adresse e-mail.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Tocca il pulsante per provare a verificare nuovamente l'indirizzo e-mail.
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Toque no botão para tentar verificar seu endereço de e-mail novamente.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ボタンをタップしてもう一度Eメールアドレスを認証してみてください。
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Toca el botón para intentar verificar tu dirección de correo electrónico nuevamente.
            """.trimIndent()
                        else -> """
            Please tap the button to try to verify your email address again.
            """.trimIndent()
                    }
                }

                /**
                 * Label of that retry button. It gives the same words per language as
                 * SignUp.EmailVerification.Error.button, but it is a separate lookup.
                 */
                fun getRetryButton(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Erneut versuchen
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Opnieuw proberen
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Réessayer
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Riprova
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Tentar novamente
            """.trimIndent()
                        SupportedLanguage.JA -> """
            もう一度お試しください
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Intentar de nuevo
            """.trimIndent()
                        else -> """
            Try again
            """.trimIndent()
                    }
                }
            }

            /**
             * Progress text shown while the email address is being verified.
             */
            object Loading {
                /**
                 * The ellipsis is typed as three periods in every language; DE puts a space before
                 * it.
                 */
                fun getTitle(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Ihre E-Mail-Adresse wird verifiziert ...
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Bezig met het verifiëren van je e-mailadres...
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Vérification de votre adresse e-mail...
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Verifica dell'indirizzo e-mail in corso...
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Verificando o endereço de e-mail...
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールアドレスを認証しています...
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Verificando tu dirección de correo electrónico...
            """.trimIndent()
                        else -> """
            Verifying your email address...
            """.trimIndent()
                    }
                }
            }

            /**
             * Texts for the password-rule checklist and its errors. Each rule exists here only as
             * words; nothing in this object checks a password.
             */
            object Password {
                /**
                 * One rule line of the checklist; with IT it is 'Un numero, simbolo, o spazio
                 * vuoto'.
                 */
                fun getSymbol(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Eine Zahl, ein Sonderzeichen oder Leerzeichen
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Eén cijfer, symbool of spatie
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Un chiffre, un symbole ou une espace
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Un numero, simbolo, o spazio vuoto
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Um número, símbolo ou espaço em branco
            """.trimIndent()
                        SupportedLanguage.JA -> """
            1つの数字、記号、または空白文字
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Un número, símbolo o espacio en blanco
            """.trimIndent()
                        else -> """
            One number, symbol, or whitespace character
            """.trimIndent()
                    }
                }

                /**
                 * Lower-case rule; with PTBR it is 'Uma letra minúscula'.
                 */
                fun getLowercase(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Ein Kleinbuchstabe
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Eén kleine letter
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Un caractère en minuscule
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Un carattere minuscolo
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Uma letra minúscula
            """.trimIndent()
                        SupportedLanguage.JA -> """
            1つの小文字
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Un carácter en minúscula
            """.trimIndent()
                        else -> """
            One lower case character
            """.trimIndent()
                    }
                }

                fun getLength(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Mindestens 8 Zeichen lang
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Ten minste 8 tekens
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Minimum 8${'\u00a0'}caractères
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Lunghezza minima di 8 caratteri
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Pelo menos 8 caracteres
            """.trimIndent()
                        SupportedLanguage.JA -> """
            8文字以上
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Al menos 8 caracteres de longitud
            """.trimIndent()
                        else -> """
            At least 8 characters long
            """.trimIndent()
                    }
                }

                /**
                 * Generic 'learn more' label; with DE it is 'Mehr erfahren'.
                 */
                fun getLearnMore(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Mehr erfahren
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Meer informatie
            """.trimIndent()
                        SupportedLanguage.FR -> """
            En savoir plus
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Scopri di più
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Saiba mais
            """.trimIndent()
                        SupportedLanguage.JA -> """
            もっと詳しく
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Más información
            """.trimIndent()
                        else -> """
            Learn more
            """.trimIndent()
                    }
                }

                /**
                 * Upper-case rule; with NL it is 'Eén hoofdletter'.
                 */
                fun getUppercase(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Ein Großbuchstabe
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Eén hoofdletter
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Un caractère en majuscule
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Un carattere maiuscolo
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Uma letra maiúscula
            """.trimIndent()
                        SupportedLanguage.JA -> """
            1つの大文字
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Un carácter en mayúscula
            """.trimIndent()
                        else -> """
            One upper case character
            """.trimIndent()
                    }
                }

                /**
                 * Error text for when password validation fails; with ES it is 'Se produjo un
                 * error al validar tu contraseña.'.
                 */
                fun getUnexpectedErrorValidation(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Bei der Überprüfung Ihres Passworts ist ein Fehler aufgetreten.
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het valideren van je wachtwoord.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la validation de votre mot de passe.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante la convalida della password.
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao validar sua senha.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            パスワードの検証でエラーが発生しました。
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Se produjo un error al validar tu contraseña.
            """.trimIndent()
                        else -> """
            There was an error validating your password.
            """.trimIndent()
                    }
                }

                /**
                 * Text for a password judged risky. The getter only returns this sentence and
                 * decides nothing about any password.
                 */
                fun getValidation(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Bitte wählen Sie ein anderes Passwort aus. Dieses wurde als ein riskantes Passwort identifiziert.
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Kies een ander wachtwoord. Dit wachtwoord is geïdentificeerd als riskant.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Veuillez choisir un autre mot de passe. Celui-ci a été identifié comme un mot de passe à risque.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Scegli una password diversa. Questa è stata identificata come password rischiosa.
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Escolha uma senha diferente. Esta foi identificada como uma senha insegura.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            別のパスワードを選択してください。このパスワードは危険なパスワードと識別されています。
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Elige una contraseña diferente. Esta contraseña fue identificada como riesgosa.
            """.trimIndent()
                        else -> """
            Please choose a different password. This has been identified as a risky password.
            """.trimIndent()
                    }
                }
            }

            /**
             * Field hint for the password input.
             */
            object Hint {
                /**
                 * IT is not listed, so Italian falls to else and gets 'Password'. The result
                 * matches Login.password, whose IT branch holds the same word.
                 */
                fun getPassword(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Passwort
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Wachtwoord
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Mot de passe
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Senha
            """.trimIndent()
                        SupportedLanguage.JA -> """
            パスワード
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Contraseña
            """.trimIndent()
                        else -> """
            Password
            """.trimIndent()
                    }
                }
            }

            /**
             * Short confirmation message; it has one getter.
             */
            object Snackbar {
                /**
                 * With FR the result is 'Adresse e-mail confirmée', and unlisted languages get
                 * 'Email address confirmed'.
                 */
                fun getMessage(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            E-Mail-Adresse bestätigt
            """.trimIndent()
                        SupportedLanguage.NL -> """
            E-mailadres bevestigd
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Adresse e-mail confirmée
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Indirizzo e-mail confermato
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Endereço de e-mail confirmado
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールアドレスが確認されました
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Dirección de correo electrónico confirmada
            """.trimIndent()
                        else -> """
            Email address confirmed
            """.trimIndent()
                    }
                }
            }
        }

        /**
         * Question and action label for users who already have an account.
         */
        object HaveAnAccount {
            val question: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> """
                          ¿Tienes una cuenta?
                          """.trimIndent()
                        SupportedLanguage.JA -> """
                          アカウントをお持ちですか？
                          """.trimIndent()
                        SupportedLanguage.DE -> """
                          Haben Sie einen Account?
                          """.trimIndent()
                        SupportedLanguage.IT -> """
                          Hai un account?
                          """.trimIndent()
                        SupportedLanguage.FR -> """
                          Vous possédez un compte${'\u00a0'}?
                          """.trimIndent()
                        SupportedLanguage.PTBR -> """
                          Já possui uma conta?
                          """.trimIndent()
                        SupportedLanguage.NL -> """
                          Heb je een account?
                          """.trimIndent()
                        else -> """
                          Have an account?
                          """.trimIndent()
                    }
                }

            /**
             * JA gives 'サインイン' and FR 'S'identifier', which differ from the login labels in Login.
             * Each getter holds its own words.
             */
            val login: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> """
                          Iniciar sesión
                          """.trimIndent()
                        SupportedLanguage.JA -> """
                          サインイン
                          """.trimIndent()
                        SupportedLanguage.DE -> """
                          Anmelden
                          """.trimIndent()
                        SupportedLanguage.IT -> """
                          Accedi
                          """.trimIndent()
                        SupportedLanguage.FR -> """
                          S'identifier
                          """.trimIndent()
                        SupportedLanguage.PTBR -> """
                          Entrar
                          """.trimIndent()
                        SupportedLanguage.NL -> """
                          Aanmelden
                          """.trimIndent()
                        else -> """
                          Sign in
                          """.trimIndent()
                    }
                }
        }

        /**
         * Texts for sending and confirming the verification email, with nested Error and Success
         * objects.
         */
        object EmailVerification {
            /**
             * Progress text; every language ends with three periods, and DE puts a space before
             * them.
             */
            val sendingConfirmationEmail: String
                get() {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> """
                          Enviando correo electrónico de confirmación...
                          """.trimIndent()
                        SupportedLanguage.JA -> """
                          確認Eメールを送信しています...
                          """.trimIndent()
                        SupportedLanguage.DE -> """
                          Bestätigungs-E-Mail wird gesendet ...
                          """.trimIndent()
                        SupportedLanguage.IT -> """
                          Invio dell'e-mail di conferma in corso...
                          """.trimIndent()
                        SupportedLanguage.FR -> """
                          Envoi d'un e-mail de confirmation...
                          """.trimIndent()
                        SupportedLanguage.PTBR -> """
                          Enviando e-mail de confirmação...
                          """.trimIndent()
                        SupportedLanguage.NL -> """
                          Bezig met verzenden van bevestigingse-mail...
                          """.trimIndent()
                        else -> """
                          Sending confirmation email...
                          """.trimIndent()
                    }
                }

            /**
             * Title, message and button for a failed send of the confirmation email.
             */
            object Error {
                /**
                 * With JA the result is '確認Eメールの送信で問題が発生しました'. DE alone ends with a period.
                 */
                val title: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Hubo un problema al enviar tu correo electrónico de confirmación
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              確認Eメールの送信で問題が発生しました
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Beim Senden Ihrer Bestätigungs-E-Mail ist ein Problem aufgetreten.
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Si è verificato un problema durante l'invio dell'e-mail di conferma
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Un problème est survenu lors de l'envoi de votre e-mail de confirmation
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Ocorreu um problema ao enviar seu e-mail de confirmação
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Er is een probleem opgetreden bij het verzenden van je bevestigingse-mail
                              """.trimIndent()
                            else -> """
                              There was a problem sending your confirmation email
                              """.trimIndent()
                        }
                    }

                /**
                 * Asks the user to use the button to send the email again. The English else ends
                 * with two periods, and the getter returns it as written.
                 */
                val message: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Toca el botón para intentar enviar el correo electrónico nuevamente.
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              ボタンをタップしてもう一度Eメールを送信してみてください。
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Bitte wählen Sie die Schaltfläche aus, um die E-Mail erneut zu senden.
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Tocca il pulsante per provare a inviare nuovamente l'e-mail.
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Veuillez appuyer sur le bouton pour essayer de renvoyer l'e-mail.
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Toque no botão para tentar enviar o e-mail novamente.
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Tik op de knop en probeer de e-mail nogmaals te verzenden.
                              """.trimIndent()
                            else -> """
                              Please tap the button to try and send the email again..
                              """.trimIndent()
                        }
                    }

                /**
                 * Gives the same words per language as CreatePassword.Error.getRetryButton, but it
                 * is looked up separately.
                 */
                val button: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Intentar de nuevo
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              もう一度お試しください
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Erneut versuchen
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Riprova
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Réessayer
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Tentar novamente
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Opnieuw proberen
                              """.trimIndent()
                            else -> """
                              Try again
                              """.trimIndent()
                        }
                    }
            }

            /**
             * Texts shown after the confirmation email was sent.
             */
            object Success {
                /**
                 * Every branch writes ${userName} with braces, which only JA strictly needs
                 * because a Japanese character follows the name. The name sits after a greeting
                 * word, so trimIndent removes only the source indent and leaves the name as given:
                 * title("Ana") with DE returns 'Hallo Ana, bitte bestätigen Sie Ihre
                 * E-Mail-Adresse'.
                 */
                fun title(userName: String): String {
                    return when (currentLanguage) {
                        SupportedLanguage.ES -> """
                          Hola ${userName}, confirma tu correo electrónico
                          """.trimIndent()
                        SupportedLanguage.JA -> """
                          こんにちは、${userName}さん。Eメールを確認してください
                          """.trimIndent()
                        SupportedLanguage.IT -> """
                          Salve ${userName}, conferma la tua e-mail
                          """.trimIndent()
                        SupportedLanguage.FR -> """
                          Bonjour ${userName}, veuillez confirmer votre e-mail
                          """.trimIndent()
                        SupportedLanguage.PTBR -> """
                          Olá, ${userName}. Confirme seu e-mail
                          """.trimIndent()
                        SupportedLanguage.DE -> """
                          Hallo ${userName}, bitte bestätigen Sie Ihre E-Mail-Adresse
                          """.trimIndent()
                        SupportedLanguage.NL -> """
                          Beste ${userName}, bevestig je e-mailadres
                          """.trimIndent()
                        else -> """
                          Hi ${userName}, please confirm your email
                          """.trimIndent()
                    }
                }

                /**
                 * The English text ends with a space after 'to', which trimIndent keeps because it
                 * never strips trailing characters; the other languages end without one. JA ends
                 * with a full-width colon instead.
                 */
                val message1: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Enviamos un correo electrónico a
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              Eメールを送信しました：
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Wir haben eine E-Mail gesendet an
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Abbiamo inviato un'e-mail a
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Un e-mail a été envoyé à
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Enviamos um e-mail para
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              We hebben een e-mail verzonden naar
                              """.trimIndent()
                            else -> """
                              We’ve sent an email to 
                              """.trimIndent()
                        }
                    }

                /**
                 * The DE text starts in lower case ('lassen Sie sich …'), so it reads as the end
                 * of a sentence, while the other languages start with a capital.
                 */
                val resend: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Reenviar correo electrónico
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              Eメールを再送信
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              lassen Sie sich die E-Mail erneut zusenden
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Reinvia e-mail
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Renvoyez l'e-mail
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Reenviar e-mail
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Verzend e-mail opnieuw
                              """.trimIndent()
                            else -> """
                              Resend email
                              """.trimIndent()
                        }
                    }

                val cantSee: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              ¿No puedes ver el correo electrónico?
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              Eメールが見つかりませんか？
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Können Sie die E-Mail nicht finden?
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Non riesci a visualizzare l'e-mail?
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Vous ne voyez pas l'e-mail${'\u00a0'}?
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Não consegue ver o e-mail?
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Zie je de e-mail niet?
                              """.trimIndent()
                            else -> """
                              Can’t see the email?
                              """.trimIndent()
                        }
                    }

                /**
                 * Every language ends with a word for 'or' (JA with a comma), so the text is the
                 * start of a sentence that another string completes.
                 */
                val check: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Revisa tu carpeta de spam o
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              迷惑メールフォルダーを確認するか、
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Überprüfen Sie bitte Ihren Spamordner oder
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Controlla la cartella dello spam o
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Vérifiez votre dossier spam ou
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Verifique sua pasta de spam ou
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Controleer je map met spam of
                              """.trimIndent()
                            else -> """
                              Check your spam folder or
                              """.trimIndent()
                        }
                    }

                /**
                 * Label of a button for opening the email app; it gives the same words as
                 * SuspiciousLoginScreen.openClientButton.
                 */
                val button: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Abre tu correo electrónico
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              Eメールを開封
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              E-Mail öffnen
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Apri l'e-mail
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Ouvrir l'e-mail
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Abra seu e-mail
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Open je e-mail
                              """.trimIndent()
                            else -> """
                              Open your email
                              """.trimIndent()
                        }
                    }

                /**
                 * Reassurance line shown with the confirmation. DE alone ends with a period.
                 */
                val secure: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Tu información está segura y protegida en HubSpot
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              情報はHubSpotで安全に保護されます
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Ihre Informationen sind in HubSpot sicher und geschützt.
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Le tue informazioni sono sicure e protette in HubSpot
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Vos informations sont en sécurité dans HubSpot
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Suas informações estão seguras no HubSpot
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Je gegevens zijn veilig bij HubSpot
                              """.trimIndent()
                            else -> """
                              Your information is safe and secure in HubSpot
                              """.trimIndent()
                        }
                    }

                /**
                 * Shown after the email is sent again; with IT it is 'E-mail di conferma
                 * reinviata'.
                 */
                val confirmationResent: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Correo de confirmación reenviado
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              確認Eメールが再送信されました
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Bestätigungs-E-Mail erneut senden
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              E-mail di conferma reinviata
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              E-mail de confirmation renvoyé
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              E-mail de confirmação reenviado
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Bevestigingse-mail opnieuw verzonden
                              """.trimIndent()
                            else -> """
                              Confirmation email resent
                              """.trimIndent()
                        }
                    }

                /**
                 * Asks the user to click the link in the email. DE and FR end with a period and
                 * the rest do not.
                 */
                val message2: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
                              Haz clic en el enlace del correo electrónico para confirmar tu dirección y comenzar a crecer con HubSpot hoy
                              """.trimIndent()
                            SupportedLanguage.JA -> """
                              Eメールに記載されたリンクをクリックしてアドレスを確認し、今すぐHubSpotを利用して成長を目指しましょう
                              """.trimIndent()
                            SupportedLanguage.DE -> """
                              Klicken Sie auf den Link in der E-Mail, um Ihre Adresse zu bestätigen und noch heute Ihr Geschäft mit HubSpot auszubauen.
                              """.trimIndent()
                            SupportedLanguage.IT -> """
                              Fai clic sul link nell'e-mail per confermare l'indirizzo e iniziare a crescere oggi stesso con HubSpot
                              """.trimIndent()
                            SupportedLanguage.FR -> """
                              Cliquez sur le lien figurant dans l'e-mail pour confirmer votre adresse et commencez à développer votre activité dès aujourd'hui avec HubSpot.
                              """.trimIndent()
                            SupportedLanguage.PTBR -> """
                              Clique no link no e-mail para confirmar seu endereço e começar a crescer com o HubSpot hoje mesmo
                              """.trimIndent()
                            SupportedLanguage.NL -> """
                              Klik op de koppeling in de e-mail om je adres te bevestigen en vandaag nog met HubSpot te gaan groeien
                              """.trimIndent()
                            else -> """
                              Click the link in the email to confirm your address and start growing with HubSpot today
                              """.trimIndent()
                        }
                    }
            }
        }
        /**
         * Texts of the first sign-up screen: a title, a Google sign-up button, field hints and a
         * notice for an existing Google account.
         */
        object EmailSetup {
            /**
             * With PTBR the result is 'Cria sua conta gratuita'. Each branch trims its own raw
             * string.
             */
            val title: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Créez votre compte gratuit
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Crea un account gratuito
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Maak je gratis account aan
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Kostenlosen Account erstellen
          """.trimIndent()
                    SupportedLanguage.JA -> """
          無料アカウントを作成
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Cria sua conta gratuita
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Crea tu cuenta gratuita
          """.trimIndent()
                    else -> """
          Create your free account
          """.trimIndent()
                }

            /**
             * Label of the Google sign-up button; with JA it is 'Googleに登録'.
             */
            val signupWithGoogleButton: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          S'inscrire avec Google
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Registrati con Google
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Aanmelden met Google
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Mit Google anmelden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          Googleに登録
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Entrar com o Google
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Registrarme con Google
          """.trimIndent()
                    else -> """
          Sign up with Google
          """.trimIndent()
                }

            /**
             * Hints for the email and name fields.
             */
            object Hint {
                /**
                 * Close to Login.email but looked up separately; PTBR here is 'Endereço de email'
                 * without the hyphen.
                 */
                val email: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Adresse e-mail
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Indirizzo e-mail
            """.trimIndent()
                        SupportedLanguage.NL -> """
            E-mailadres
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail-Adresse
            """.trimIndent()
                        SupportedLanguage.JA -> """
            Eメールアドレス
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Endereço de email
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Dirección de correo
            """.trimIndent()
                        else -> """
            Email address
            """.trimIndent()
                    }
                /**
                 * Last-name hint. FR gives 'Nom', while first below gives 'Prénom'.
                 */
                val last: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Nom
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Cognome
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Achternaam
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Nachname
            """.trimIndent()
                        SupportedLanguage.JA -> """
            姓
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Sobrenome
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Apellido
            """.trimIndent()
                        else -> """
            Last name
            """.trimIndent()
                    }
                /**
                 * IT and PTBR both give 'Nome' from separate branches.
                 */
                val first: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Prénom
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Nome
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Voornaam
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Vorname
            """.trimIndent()
                        SupportedLanguage.JA -> """
            名
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Nome
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Nombre
            """.trimIndent()
                        else -> """
            First name
            """.trimIndent()
                    }
            }

            /**
             * Action, title and message for a Google address that is already used by an account.
             */
            object GoogleAccountAlreadyExists {
                /**
                 * DE gives 'Anmeldung' and ES 'Inicio de sesión', nouns where other login labels
                 * in the object tree use verbs.
                 */
                val login: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Connexion
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Accedi
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Inloggen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Anmeldung
            """.trimIndent()
                        SupportedLanguage.JA -> """
            ログイン
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Entrar
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Inicio de sesión
            """.trimIndent()
                        else -> """
            Login
            """.trimIndent()
                    }
                /**
                 * Heading for the dialog; with NL the result is 'Bestaand account'.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Compte existant
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Account esistente
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Bestaand account
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Bestehendes Konto
            """.trimIndent()
                        SupportedLanguage.JA -> """
            既存のアカウント
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Conta existente
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Cuenta existente
            """.trimIndent()
                        else -> """
            Existing account
            """.trimIndent()
                    }
                /**
                 * Each text names the Google address in words only; no address is passed in.
                 */
                val message: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Un compte utilisant cette adresse e-mail Google existe déjà.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Un account che utilizza questo indirizzo e-mail Google esiste già.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            このGoogle Eメールアドレスを使用するアカウントはすでに存在します。
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Já existe uma conta com esse endereço de e-mail do Google.
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Ein Konto, das diese Google-E-Mail-Adresse verwendet, existiert bereits.
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Er is al een account dat gebruikmaakt van dit Google-e-mailadres.
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Ya existe una cuenta que usa esta dirección de correo electrónico de Google.
            """.trimIndent()
                        else -> """
            An account that uses this Google email address already exists.
            """.trimIndent()
                    }
            }
        }

        /**
         * Privacy notice text and the link text that completes it.
         */
        object Gdpr {
            /**
             * JA has no final period and the others end with one. The value is only the visible
             * link text; no link target is held here.
             */
            val link: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Politique de confidentialité.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Privacy policy.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Privacybeleid.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Datenschutzrichtlinien.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          プライバシーポリシー
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Política de Privacidade.
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Política de privacidad.
          """.trimIndent()
                    else -> """
          Privacy Policy.
          """.trimIndent()
                }
            /**
             * Ends mid-sentence, waiting for Gdpr.link; JA ends with a full-width colon instead.
             * Neither string has a space at the joint, so whatever joins them must supply it.
             */
            val text: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Nous nous engageons à respecter votre vie privée. HubSpot utilisera les informations que vous fournissez pour vous contacter à propos de nos contenus, produits et services pertinents. Vous pouvez vous désabonner de ces communications à tout moment. Pour plus d'informations, consultez notre
          """.trimIndent()
                    SupportedLanguage.IT -> """
          La tua privacy è importante per noi. HubSpot utilizzerà le informazioni da te fornite per contattarti in merito a contenuti, prodotti e servizi pertinenti. Puoi annullare l'abbonamento a queste comunicazioni in qualsiasi momento. Per ulteriori informazioni, consulta la
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Wij hechten groot belang aan je privacy. HubSpot gebruikt de informatie die je ons verstrekt om contact met je op te nemen over relevante inhoud, producten en diensten van ons. Je kunt je op elk moment afmelden voor deze berichten. Zie voor meer informatie ons
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Wir nehmen den Datenschutz ernst. HubSpot verwendet die Informationen, die Sie uns zur Verfügung stellen, um Sie über unsere relevanten Inhalte, Produkte und Dienstleistungen zu informieren. Sie können diese Benachrichtigungen jederzeit abbestellen. Weitere Informationen finden Sie in unseren
          """.trimIndent()
                    SupportedLanguage.JA -> """
          HubSpotはお客様のプライバシー保護に全力で取り組んでおります。お客様からご提供いただいた情報は、お客様と関連のあるコンテンツ、製品、サービスに関する情報をお送りするために使用させていただきます。なお、当社からのEメールの配信はいつでも解除していただけます。詳しくは、こちらをご覧ください：
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Estamos comprometidos com a sua privacidade. A HubSpot usará as informações que você nos fornecer para contatá-lo com relação aos nossos conteúdos, produtos e serviços relevantes. Você pode cancelar a assinatura dessas comunicações quando quiser. Para mais informações, confira nossa
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Estamos comprometidos con tu privacidad. En HubSpot utilizaremos la información que proporcionas para contactarte respecto a nuestro contenido, nuestros productos y servicios relevantes. Puedes cancelar tu suscripción a estas comunicaciones en cualquier momento. Para obtener más información, consulta nuestra
          """.trimIndent()
                    else -> """
          We’re committed to your privacy. HubSpot will use the information you provide to contact you about our relevant content, products, and services. You can unsubscribe from these communications at any time. For more information, check out our
          """.trimIndent()
                }
        }
    }
// Sign-up strings and the nested Terms, CompanySetup, SiteUrl and Hint holders,
// each returning text for the current language.


/**
 * Localized user-facing strings, chosen by the current language.
 */

// Localized sign-up, e-mail setup, GDPR, account selection and no-account text,
// chosen by the current language; any other language falls back to English.

    object AccountSelection {
        /**
         * AccountSelection, declared just above, holds the account-choosing texts. The name is
         * interpolated before trimIndent runs, so a name holding a line break followed by two
         * spaces lowers the common indent to two. Most of the eight-space source indent would then
         * stay before 'Hi,'. For an ordinary name such as "Ana", EN returns 'Hi, Ana'. NL ends
         * with a comma, and JA needs braces because a Japanese character follows the name.
         */
        fun greeting(userName: String): String = when (currentLanguage) {
            SupportedLanguage.FR -> """
        Bonjour $userName
        """.trimIndent()
            SupportedLanguage.IT -> """
        Salve, $userName
        """.trimIndent()
            SupportedLanguage.NL -> """
        Beste $userName,
        """.trimIndent()
            SupportedLanguage.DE -> """
        Hallo $userName
        """.trimIndent()
            SupportedLanguage.JA -> """
        こんにちは、${userName}さん
        """.trimIndent()
            SupportedLanguage.PTBR -> """
        Olá, $userName
        """.trimIndent()
            SupportedLanguage.ES -> """
        Hola, $userName
        """.trimIndent()
            else -> """
        Hi, $userName
        """.trimIndent()
        }
        /**
         * Hint that accounts can be switched in settings. DE alone ends with a period.
         */
        val hint: String
            get() = when (currentLanguage) {
                SupportedLanguage.FR -> """
        Vous pouvez passer d'un compte à l'autre à tout moment depuis les paramètres
        """.trimIndent()
                SupportedLanguage.IT -> """
        Puoi passare tra i vari account in qualsiasi momento nelle impostazioni
        """.trimIndent()
                SupportedLanguage.NL -> """
        Je kunt elk moment van account wisselen in de instellingen
        """.trimIndent()
                SupportedLanguage.DE -> """
        Sie können jederzeit in den Einstellungen zwischen den Konten wechseln.
        """.trimIndent()
                SupportedLanguage.JA -> """
        アカウントはいつでも設定で切り替えられます
        """.trimIndent()
                SupportedLanguage.PTBR -> """
        Você pode trocar entre as contas sempre que quiser nas configurações
        """.trimIndent()
                SupportedLanguage.ES -> """
        Puedes cambiar de cuenta en cualquier momento en la configuración
        """.trimIndent()
                else -> """
        You can switch between accounts any time in settings
        """.trimIndent()
            }
        /**
         * Subtitle above the list of accounts; with ES it is 'Elige una cuenta para continuar'.
         */
        val subtitle: String
            get() = when (currentLanguage) {
                SupportedLanguage.FR -> """
        Sélectionnez un compte pour continuer
        """.trimIndent()
                SupportedLanguage.IT -> """
        Scegli un account per continuare
        """.trimIndent()
                SupportedLanguage.NL -> """
        Kies een account om verder te gaan
        """.trimIndent()
                SupportedLanguage.DE -> """
        Wählen Sie ein Konto aus, um fortzufahren.
        """.trimIndent()
                SupportedLanguage.JA -> """
        アカウントを選択して続行する
        """.trimIndent()
                SupportedLanguage.PTBR -> """
        Escolha uma conta para prosseguir
        """.trimIndent()
                SupportedLanguage.ES -> """
        Elige una cuenta para continuar
        """.trimIndent()
                else -> """
        Choose an account to continue
        """.trimIndent()
            }

        /**
         * Title and body for a user who has no usable CRM portal.
         */
        object NoAccounts {
            /**
             * IT gives 'Errore' where the others use an exclamation such as 'Oh no', and JA ends
             * with a comma; each text is returned as written.
             */
            val title: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Oups
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Errore
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Oh nee
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Oh nein
          """.trimIndent()
                    SupportedLanguage.JA -> """
          残念ながら、
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Oh, não
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Oh, no.
          """.trimIndent()
                    else -> """
          Oh no
          """.trimIndent()
                }
            /**
             * With FR the result is 'Vous n'avez pas les autorisations nécessaires pour accéder à
             * ces portails CRM.'.
             */
            val body: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Vous n'avez pas les autorisations nécessaires pour accéder à ces portails CRM.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Non hai le autorizzazioni richieste per accedere ai portali CRM.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Je hebt geen toegangsrechten voor CRM-portals.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Sie haben keine gültigen Berechtigungen, um auf CRM-Portale zuzugreifen.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          どのCRMポータルに対しても適切なアクセス権限をお持ちではありません。
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Você não tem as permissões certas para acessar um portal de CRM.
          """.trimIndent()
                    SupportedLanguage.ES -> """
          No tienes los permisos adecuados para acceder a ningún portal del CRM.
          """.trimIndent()
                    else -> """
          You don't have the right permissions to access any CRM portals.
          """.trimIndent()
                }
        }

        /**
         * The last member of AccountSelection. With NL it is 'Extra log-in vereist.', which alone
         * ends with a period.
         */
        val additionalLoginRequired: String
            get() = when (currentLanguage) {
                SupportedLanguage.FR -> """
        Identification supplémentaire requise
        """.trimIndent()
                SupportedLanguage.IT -> """
        Ulteriore accesso richiesto
        """.trimIndent()
                SupportedLanguage.NL -> """
        Extra log-in vereist.
        """.trimIndent()
                SupportedLanguage.DE -> """
        Zusätzliche Anmeldung erforderlich
        """.trimIndent()
                SupportedLanguage.JA -> """
        追加のログが必要
        """.trimIndent()
                SupportedLanguage.PTBR -> """
        Login adicional necessário
        """.trimIndent()
                SupportedLanguage.ES -> """
        Se requiere inicio de sesión adicional
        """.trimIndent()
                else -> """
        Additional log in required
        """.trimIndent()
            }
    }

}
