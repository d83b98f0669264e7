package com.hubspot.android.auth

// Login-related localized texts: each one picks the string for the current language
// and trims its indentation.
class LocalizedStrings {

    /**
     * Nested objects inside the class are reached as LocalizedStrings.Login.PasswordLeak and so
     * on. No instance of LocalizedStrings is needed to read any of these texts.
     */
    object Login {
        object PasswordLeak {
            /**
             * The custom getter reads the current language on every access, not once. A language
             * change therefore shows up on the next read without rebuilding anything. Each literal
             * begins and ends with a line break. trimIndent drops those blank first and last lines
             * and strips the indent shared by the rest, so "\n    Log in\n    " becomes "Log in".
             */
            val title: String
                get() = when (getCurrentLanguage()) {
                    // Only the languages listed here get their own wording. English and any other
                    // value from getCurrentLanguage() fall through to the else branch. A newly
                    // supported language needs its own branch in every property below, or it keeps
                    // showing English.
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
             * Each paragraph is written on one source line, so the trimmed result holds no
             * embedded line breaks. Wrapping is left to whatever displays it. Splitting a
             * paragraph across source lines would put real newlines into the shown text.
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

        object IncorrectPassword {
            /**
             * trimIndent runs after $email is substituted, so the address is part of the text
             * being trimmed. A line break inside the email would add a line whose indent counts
             * toward the shared minimum. A line with zero leading spaces, for example, would leave
             * the spaces before the translated words in place.
             */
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
                // This literal sits four columns further left than its siblings. trimIndent
                // measures only the literal chosen for the current language, so the result still
                // starts directly with the email and carries no leftover spaces.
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
             * Unlike title, the body carries no email, so it is a property rather than a function.
             * The two are meant to be shown together, with title(email) naming the account and
             * this line asking the user to retry.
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
         * Texts for accounts whose admin requires single sign-on. The body tells the user to sign
         * in with SSO or contact the admin, so no password-specific wording appears here.
         */
        object SsoRequired {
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
             * In every branch the content line sits at the same column as the closing quotes, even
             * in else, where the opening quotes are deeper. trimIndent ignores the blank closing
             * line and takes the indent from the content alone, so no spaces remain in front of
             * the text.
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
         * Texts for the one-time code step. message, title, details and the two button labels are
         * read separately, so each one picks up the current language on its own.
         */
        object SuspiciousLoginScreen {
            /**
             * The text wraps the email in <b> tags, so bold only appears where the caller renders
             * the string as HTML. Elsewhere the tags show literally. As in
             * IncorrectPassword.title, trimIndent runs after the email is inserted, so a line
             * break in the address changes the computed indent.
             */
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
             * The title is a property, while message is a function, because only the message needs
             * the email. Both follow the same language fallback to English.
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
             * Like SsoRequired.body, these lines are indented less than the surrounding code. The
             * result is the same because trimIndent strips whatever indent the content line has,
             * not a fixed width.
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
             * This is only the button label. What the button opens is decided by the caller.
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
             * Same rule as the other labels: one line, trimmed, English for any language without
             * its own branch.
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
        }
    }
}
