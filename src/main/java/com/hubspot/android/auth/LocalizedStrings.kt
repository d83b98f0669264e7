package com.hubspot.android.auth

// Holds the Login nested object, whose properties and functions return UI text
// for the current language.
object LocalizedStrings {
    
    /**
     * Every property and function switches on the same seven SupportedLanguage values. Any other
     * language, English included, falls through to else and gets English text, so a new language
     * needs a branch in each entry or it shows English.
     */
    object Login {
        /**
         * Each property is a getter, not a stored value, so getCurrentLanguage() runs on every
         * read and the text follows a language change. A caller that keeps the returned string
         * keeps the old language. This entry has no trimIndent, which makes no difference for a
         * single-line literal.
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
         * trimIndent leaves these single-line literals unchanged. It would only alter the text if
         * a branch became a multi-line string.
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
                // Japanese uses the full-width question mark rather than the ASCII one.
                SupportedLanguage.JA -> "パスワードをお忘れですか？"
                SupportedLanguage.PTBR -> "Esqueceu sua senha?"
                else -> "Forgot your password?"
            }.trimIndent()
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
         * The whole interpolated result goes through trimIndent. A hubId spanning several lines
         * can lose common leading indentation or a blank first or last line, while a single-line
         * hubId comes back unchanged. An empty hubId leaves the label with its trailing space,
         * e.g. "Hub ID: ".
         */
        fun hubId(hubId: String): String = when (getCurrentLanguage()) {
            SupportedLanguage.FR -> "Hub\u00a0ID : $hubId"
            SupportedLanguage.ES -> "ID del hub: $hubId"
            SupportedLanguage.DE -> "Hub-ID: $hubId"
            SupportedLanguage.NL -> "Hub-ID:  $hubId"
            SupportedLanguage.IT -> "ID hub: $hubId"
            // Japanese uses the full-width colon with no space after it, unlike the other
            // branches.
            SupportedLanguage.JA -> "Hub ID：$hubId"
            SupportedLanguage.PTBR -> "ID do Hub: $hubId"
            else -> "Hub ID: $hubId"
        }.trimIndent()
        /**
         * Used as the fallback text, this getter also has no trimIndent. Like the others it is
         * rebuilt on every read, so it always matches the current language.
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
    }
}
