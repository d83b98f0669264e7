package com.hubspot.android.auth

/**
 * Localized user-facing strings, chosen by the current language.
 */
internal object LocalizedStrings {
    object SignUp {
        object CreatePassword {

            /**
             * firstName is inserted exactly as given. An empty name yields ", please create your
             * password" in English, and the name is never trimmed or escaped.
             */
            fun title(firstName: String): String {
                // trimIndent drops the blank first and last lines of the raw literal and strips
                // the shared indent. "\n          Ana, crea la password\n          " becomes "Ana,
                // crea la password", with no leading or trailing newline or spaces.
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
                    // The braces are required here. Kotlin identifiers may contain Unicode
                    // letters, so "$firstNameさん" would parse as a reference to a variable named
                    // firstNameさん and fail to compile.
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
             * Title, message and button label for the same failure, so all three must be changed
             * together to keep the wording consistent.
             */
            object Error {
                fun getTitle(): String {
                    return when (currentLanguage) {
                        // A literal dollar sign in any of these raw strings would start a
                        // template. It has to be written as ${'$'} instead.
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
                 * The message points the user at a button, so its wording should stay in step with
                 * getRetryButton in every language.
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

            object Loading {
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
             * Each getter here returns one requirement line of the password checklist, plus the
             * related learn-more and validation-failure texts.
             */
            object Password {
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

                /**
                 * The minimum of 8 is literal text in every branch rather than a parameter.
                 * Changing the rule means editing all eight strings by hand.
                 */
                fun getLength(): String {
                    return when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Mindestens 8 Zeichen lang
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Ten minste 8 tekens
            """.trimIndent()
                        // The escaped no-break space keeps "8" and "caractères" on the same line
                        // when the text wraps. It is written as an escape because an invisible
                        // literal would be easy to lose when editing.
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
                 * Generic failure text for when the password could not be checked at all, as
                 * opposed to getValidation, which rejects the chosen password.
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
                 * Unlike the checklist lines, this text asks for a different password rather than
                 * describing a rule the user can satisfy.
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
             * There is no IT branch, so Italian gets the else value "Password", the same word the
             * IT title above uses.
             */
            object Hint {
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
             * Confirmation text. It is the success counterpart of the Error texts above.
             */
            object Snackbar {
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
    }
}
