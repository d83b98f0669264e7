package com.hubspot.android.auth

// Localized sign-up, e-mail setup, GDPR, account selection and no-account text,
// chosen by the current language; any other language falls back to English.
object LocalizedStrings {
    /**
     * Every when ends in an else branch, which makes it exhaustive. A language value with no
     * branch of its own still compiles and shows the English text until a branch is added. Adding
     * a language means adding a branch to each property.
     */
    object SignUp {
        object EmailSetup {
            /**
             * A getter, not a stored value, so the text is picked again on every read and follows
             * whichever language is current at that moment. Copying it into a field freezes the
             * language it was read in. Every other text here works the same way.
             */
            val title: String
                get() = when (currentLanguage) {
                    // trimIndent drops the blank first and last lines of the raw string and the
                    // indentation they share. So this branch yields exactly "Créez votre compte
                    // gratuit", with no newline or leading spaces.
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
             * Field hints for the sign-up form. last is declared before first, but nothing here
             * depends on that order.
             */
            object Hint {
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
                 * The Italian and Brazilian Portuguese texts are both "Nome". This is the same
                 * word in both languages, not a shared value, and each can be changed on its own.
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
             * Texts for the case where the Google address chosen for sign-up already has an
             * account. login is the label for the action offered in that case.
             */
            object GoogleAccountAlreadyExists {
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
                 * Branches here are in a different order from the rest (JA before DE). Order has
                 * no effect, because each language matches only one branch.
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

        object Gdpr {
            /**
             * These end in a period because they close the sentence begun by text. The Japanese
             * variant has none, matching the colon its text ends with.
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
             * Each variant stops mid-sentence, right before the policy name, and has no trailing
             * space. The sentence is only whole when link is appended after it, with a separator
             * added by the caller. The Japanese variant ends in a full-width colon instead of a
             * word.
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

    /**
     * Texts for picking among several accounts. The greeting takes the user's name, while the
     * others are fixed per language.
     */
    object AccountSelection {
        /**
         * Unlike the other texts this is a function, since the name is spliced in. trimIndent runs
         * on the finished string, so a name holding a line break changes the shared indentation.
         * For example, with "A\nB", the line "B" has no indent, so nothing is stripped and the
         * greeting keeps its leading spaces. An empty name still leaves the separator, e.g. "Hi, "
         * or "Beste ,". Only the Dutch variant ends in a comma.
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
            // The braces are required here. Kotlin identifiers may contain Unicode letters, so a
            // plain $userName followed by さん would be read as one longer name and fail to compile.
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
         * Shown when account selection has nothing to offer. title is a short exclamation and body
         * gives the reason, namely missing permissions for CRM portals.
         */
        object NoAccounts {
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
                    // Ends in a Japanese comma rather than a full stop, so this title reads as
                    // leading into the body text.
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
         * Sits directly under AccountSelection, outside NoAccounts, so it is read as
         * AccountSelection.additionalLoginRequired.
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
