package com.hubspot.android.auth

import kotlin.text.trimIndent

// Sign-up strings and the nested Terms, CompanySetup, SiteUrl and Hint holders,
// each returning text for the current language.
object LocalizedStrings {

    //region SignUp:
    object SignUp {

        /**
         * Each string is a computed property, so every read runs the when again against the
         * language in effect at that moment. A caller that stores the result keeps the old
         * language after a switch; reading the property again gives the new one.
         */
        val loginError: String
            get() {
                // The else branch serves English and also any SupportedLanguage value that has no
                // branch of its own. A newly added language therefore compiles without changes
                // here and shows the English text until it gets a branch.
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
                    // Triple-quoted raw strings take apostrophes such as the one in
                    // "d'utilisateur" as written. Backslashes would also stay literal, so no
                    // escaping is needed or possible inside these texts.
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
         * The step numbers are written into each translation rather than filled in, because word
         * order differs between languages (the Japanese form is "3/4"). Changing the step count or
         * total means editing all eight texts.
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
         * trimIndent drops the blank first and last lines of each literal and then removes the
         * indent shared by the remaining lines. So the five-line literal around Next becomes
         * exactly "Next", four characters with no newline or space at either end. Moving the
         * closing quotes left or right does not change the result.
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
         * The QA environment is named in the text itself in every language. Nothing in this
         * property checks which environment is running; it only picks the wording by language.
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
             * text and link are the two halves of one sentence, with link holding the terms
             * wording. After trimming, text has no trailing space, so any separator between them
             * has to come from where the two are placed side by side.
             */
            val text: String
                get() {
                    // These literals are indented more deeply than the ones in SignUp, but
                    // trimIndent strips whatever indent the text lines share, so every value still
                    // comes out as one bare line. A second text line inside a literal would be
                    // kept and joined with a newline. Any extra indent it has relative to the
                    // first line would also be kept.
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
             * Most values end with a period because the link closes the sentence that text begins.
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
                        // Japanese puts the verb last, so here text stops at a comma mark and link
                        // holds both the terms name and the end of the sentence. The Japanese link
                        // wording is therefore longer than in the other languages. A change to the
                        // split has to keep the two halves reading as one sentence in every
                        // language.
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
             * Each language's text is written on its own rather than translated word for word, and
             * the Japanese title does not literally match the English greeting. Editing the
             * English wording leaves every other language as it is.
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
             * The endings listed are only examples inside the message, and this property does no
             * URL checking of its own. Each language keeps its own wording and punctuation around
             * the list, so the list cannot be swapped out in one place.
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
             * The email and domain error texts follow the same pattern. Each is a single trimmed
             * line chosen by language, with English as the fallback.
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
                 * first is the short statement that a website URL is required, and second is the
                 * longer follow-up. They are separate properties, so each is read and trimmed on
                 * its own, and neither contains the other.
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
                 * Some translations here run to two sentences. They are still written on a single
                 * line inside the literal, so after trimming the value contains no newline.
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
                 * The field labels in Hint are plain nouns with no trailing punctuation, unlike
                 * the message texts above, which mostly end with a period.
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
    }

}
