package com.hubspot.android.auth

import kotlin.text.trimIndent

// Nested objects for the suspicious-login screens and the sign-up flow, each exposing localized
// text picked by the current language; English is the fallback for any other language.
object LocalizedStrings {

    // ========================================
    // MARK: - Login Strings
    // ========================================

    object Login {
        // ========================================
        // MARK: - Suspicious Login Screen
        // ========================================

        object SuspiciousLoginScreen {
            // Invalid Code
            object InvalidCode {
                /**
                 * This is a getter, not a stored value, so each read checks the current language
                 * again and a language change shows up on the next read. Caching the result would
                 * freeze whichever language was active at that first read.
                 */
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

                /**
                 * trimIndent removes the common leading indent and any blank first or last line.
                 * These literals have neither, so each result matches its literal.
                 */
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

                /**
                 * This is a function rather than a property because the address is spliced into
                 * the sentence. The caller passes the address exactly as it should appear.
                 * trimIndent runs on the text after the address is inserted.
                 */
                fun message(email: String): String = when (currentLanguage) {
                    SupportedLanguage.ES -> "Los códigos de verificación son válidas para un período breve de tiempo. Solicita un nuevo enlace y lo enviaremos a $email de inmediato."
                    SupportedLanguage.PTBR -> "Os códigos de verificação são válidos somente por um curto período de tempo. Solicite um novo link e o enviaremos para $email imediatamente."
                    SupportedLanguage.FR -> "Les codes de vérification ne sont valides que pour une courte durée. Veuillez demander un nouveau lien et nous vous l'enverrons immédiatement à $email."
                    SupportedLanguage.DE -> "Verifizierungscodes sind nur für einen kurzen Zeitraum gültig. Bitte fordern Sie einen neuen Link an und wir senden ihn sofort an $email."
                    SupportedLanguage.IT -> "I codici di verifica sono validi solo per un breve periodo di tempo. Richiedi un nuovo link e te lo invieremo subito all'indirizzo $email."
                    // The braces are required. Kotlin identifiers can contain Unicode letters, so
                    // `$email宛` would be read as a reference to a name `email宛` instead of `email`
                    // followed by text.
                    SupportedLanguage.JA -> "認証コードの有効期間は短くなっています。新しいリンクをリクエストしていただければ、すぐに${email}宛に送信します。"
                    SupportedLanguage.NL -> "Verificatiecodes zijn slechts een korte periode geldig. Vraag een nieuwe koppeling aan en dan verzenden we deze onmiddellijk naar $email."
                    else -> "Verification codes are only valid for a short period of time. Please request a new link and we'll send it to $email right away."
                }.trimIndent()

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
                 * DE and NL give this the same text as sendAgain. The two stay separate keys so
                 * each label can be translated on its own.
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
    }

    // ========================================
    // MARK: - Sign Up Strings
    // ========================================

    object SignUp {
        /**
         * The step labels are whole sentences per language, not a pattern with numbers filled in.
         * Word order and separators differ, for example "手順1/4" against "Étape 1 sur 4", so
         * changing the step count means editing every branch.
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
         * Each `\\\n` produces a backslash followed by a real newline. trimIndent keeps both
         * because the second line has no indent. For example, the English result is "Powering up
         * your\", then a line break, then "HubSpot account".
         */
        val finishMessage: String
            get() = when (currentLanguage) {
                SupportedLanguage.ES -> "Poniendo en marcha tu cuenta de HubSpot"
                // This branch has a space before the backslash, so the first line ends in "da \".
                // The ES and FR branches have no break at all and render as one line.
                SupportedLanguage.PTBR -> "Turbinando sua conta da \\\nHubSpot"
                SupportedLanguage.FR -> "Mise en marche de votre compte HubSpot"
                SupportedLanguage.DE -> "Starten Ihres\\\nHubSpot-Accounts"
                SupportedLanguage.IT -> "Attivazione dell'account\\\nHubSpot"
                SupportedLanguage.JA -> "HubSpotアカウントを\\\n準備中"
                SupportedLanguage.NL -> "Bezig met opstarten van je\\\nHubSpot-account"
                else -> "Powering up your\\\nHubSpot account"
            }.trimIndent()

        /**
         * Unlike ExpiredCode.message, this text names no address or cause. The same wording is
         * used whatever made account creation fail.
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
    }
}
