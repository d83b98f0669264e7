package com.hubspot.android.auth

/**
 * This holds all user-facing sign-up text, grouped by screen through nested objects. Each leaf
 * returns the text for currentLanguage at the moment it is read. Every leaf handles the same seven
 * languages (ES, JA, DE, IT, FR, PTBR, NL) plus an English fallback. A new language needs a branch
 * in every leaf, or that leaf silently shows English.
 */
data object LocalizedStrings {

    data object SignUp {

        object HaveAnAccount {
            /**
             * This is a computed getter, not a stored value. currentLanguage is read on every
             * access, so a language change shows up on the next read. Turning it into an
             * initialised val would freeze the language that was active on first access.
             */
            val question: String
                get() {
                    // The when is used as an expression, so it needs the else branch to cover
                    // every value. Any currentLanguage not listed here, including any value added
                    // later, gets the English text instead of failing.
                    return when (currentLanguage) {
                        // Each raw string is written on its own indented line. trimIndent then
                        // strips the blank first and last lines and the common indent, leaving
                        // just the text on one line.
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
             * This is shown together with question. It is the link or button label that takes a
             * user who already has an account to sign-in.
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
         * This holds the text for the confirmation-email step: a progress line, an Error group and
         * a Success group.
         */
        object EmailVerification {
            /**
             * This is the text shown while the confirmation email is being sent. Most languages
             * end it with "..." as three ASCII dots, not an ellipsis character, and German puts a
             * space before them.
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
             * This holds the text for a failed send: a title, an explanatory message and a retry
             * button label.
             */
            object Error {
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
                 * This message tells the user to use the retry button, so it assumes that button,
                 * labelled by button below, appears on the same screen.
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
                 * This is the retry label that message refers to.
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
             * This holds the text for a successful send. title needs the user's name, and the
             * other members need no arguments.
             */
            object Success {
                /**
                 * This is a function rather than a property because it interpolates userName. The
                 * name goes in verbatim, with no trimming or escaping. For example, "Ana" in
                 * English gives "Hi Ana, please confirm your email", and an empty name gives "Hi ,
                 * please confirm your email". The branches are listed in a different order than
                 * the other members, but each one tests a distinct constant, so the order does not
                 * change the result.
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
                 * trimIndent drops the blank first and last lines and the shared indent, but it
                 * keeps spaces at the end of a content line. So the English value ends with "to "
                 * plus a trailing space, while every translated value here ends right after its
                 * last word. Text placed after this value gets that space only in English.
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
                 * This is the label for sending the confirmation email again.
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
                            // Only the German value starts in lowercase, so it reads as the
                            // continuation of the German check text ending in "oder". The other
                            // languages start with a capital and stand alone as a label.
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

                /**
                 * This is shown above check. Together they offer help when the email does not
                 * arrive.
                 */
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
                            // This uses the same non-breaking space before "?" as
                            // HaveAnAccount.question, inserted through a template for the same
                            // reason. Keep both French strings consistent if either one is edited.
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
                 * Every value ends in a conjunction ("or", "o", "ou", "oder", "of") or, for
                 * Japanese, a trailing "、". So this text reads as the first half of a sentence and
                 * is not complete on its own.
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
                 * This is the label for opening the user's email.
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
                 * Every language names HubSpot inside the sentence, so a change to the product
                 * name has to be made in all eight branches.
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
                 * This is the text shown after a resend.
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
                 * This is the second half of the confirmation instructions. message1 comes before
                 * the address, and this text explains the link in the email.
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
    }
}
