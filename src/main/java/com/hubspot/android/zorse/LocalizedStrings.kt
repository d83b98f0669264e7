/*
 * Provides the zorse package's user-facing text in the language fixed by this package's
 * currentLanguage. Alert.Error and Alert.Success each offer a title and a message, while Zorse
 * itself carries a title and the word for Send. Every getter switches over all eight
 * SupportedLanguage values without an else branch, so a new enum value must get text in each when
 * before the code compiles. Each raw string goes through trimIndent, which removes the surrounding
 * blank lines and the indent, so values come back as bare single lines.
 */
package com.hubspot.android.zorse

/**
 * A separate object from the util package's LocalizedStrings of the same name. It is bound to the
 * zorse currentLanguage and the zorse enum.
 */
object LocalizedStrings {
    object Zorse {
        /**
         * Each outcome object holds a matching title and message.
         */
        object Alert {
            /**
             * The error text gives no cause. The message only asks the user to retry or reach
             * support through the web.
             */
            object Error {
                /**
                 * Evaluated on every read, yet it stays the same within a run because
                 * currentLanguage is computed only once.
                 */
                val message: String
                    get() = when (currentLanguage) {
                        // trimIndent strips the leading line break, the indent and the trailing
                        // blank line, leaving only the sentence.
                        SupportedLanguage.EN ->
                            """
            Please try again or contact support through the web.
            """.trimIndent()

                        SupportedLanguage.FR ->
                            """
            Réessayez ou contactez l'équipe de support via internet.
            """.trimIndent()

                        SupportedLanguage.ES ->
                            """
            Inténtalo de nuevo o contacta con asistencia técnica a través de la web.
            """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
            Tente novamente ou entre em contato com o suporte na Web.
            """.trimIndent()

                        SupportedLanguage.JA ->
                            """
            もう一度お試しいただくか、ウェブ経由でサポートにご連絡ください。
            """.trimIndent()

                        SupportedLanguage.NL ->
                            """
            Probeer het opnieuw of neem via internet contact op met support.
            """.trimIndent()

                        SupportedLanguage.IT ->
                            """
            Riprova o contatta l'assistenza tramite il web.
            """.trimIndent()

                        SupportedLanguage.DE ->
                            """
            Bitte versuchen Sie es noch einmal oder kontaktieren Sie den Support über das Internet.
            """.trimIndent()
                    }
                /**
                 * Title for the error alert. The NL and DE titles end with a full stop, while the
                 * other six have none.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
            Something's gone wrong
            """.trimIndent()

                        SupportedLanguage.FR ->
                            """
            Une erreur s'est produite
            """.trimIndent()

                        SupportedLanguage.ES ->
                            """
            Algo salió mal
            """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
            Algo deu errado
            """.trimIndent()

                        SupportedLanguage.JA ->
                            """
            何か問題が発生したようです
            """.trimIndent()

                        SupportedLanguage.NL ->
                            """
            Er is iets misgegaan.
            """.trimIndent()

                        SupportedLanguage.IT ->
                            """
            Si è verificato un errore
            """.trimIndent()

                        SupportedLanguage.DE ->
                            """
            Hoppla, hier ist etwas schiefgegangen.
            """.trimIndent()
                    }
            }

            /**
             * The success text confirms the contact and promises a reply within one business day
             * in every language.
             */
            object Success {
                val message: String
                    get() = when (currentLanguage) {
                        // All eight messages embed the same brand name and reply promise, so
                        // changing either means editing every branch.
                        SupportedLanguage.EN ->
                            """
            Thank you for contacting HubSpot customer support. We'll be in touch within one business day.
            """.trimIndent()

                        SupportedLanguage.FR ->
                            """
            Merci d'avoir contacté le support client de HubSpot. Nous vous recontacterons dans un délai d'un jour ouvré.
            """.trimIndent()

                        SupportedLanguage.ES ->
                            """
            Gracias por contactar con el servicio al cliente de HubSpot. Nos comunicaremos contigo en 1 día laborable.
            """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
            Obrigado por entrar em contato com o Suporte ao Cliente da HubSpot. Entraremos em contato em um dia útil.
            """.trimIndent()

                        SupportedLanguage.JA ->
                            """
            HubSpotカスタマーサポートにご連絡いただきありがとうございます。1営業日以内にご連絡させていただきます。
            """.trimIndent()

                        SupportedLanguage.NL ->
                            """
            Bedankt dat je contact hebt opgenomen met de klantenondersteuning van HubSpot. We nemen binnen één werkdag contact met je op.
            """.trimIndent()

                        SupportedLanguage.IT ->
                            """
            Grazie per aver contattato l'assistenza clienti HubSpot. Ti contatteremo entro un giorno lavorativo.
            """.trimIndent()

                        SupportedLanguage.DE ->
                            """
            Danke, dass Sie sich an den Kundendienst von HubSpot gewendet haben. Wir melden uns innerhalb eines Geschäftstages bei Ihnen.
            """.trimIndent()
                    }
                /**
                 * Short heading for the success alert. Unlike Error.title, it names the support
                 * team rather than describing the outcome.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.EN ->
                            """
            HubSpot support
            """.trimIndent()

                        SupportedLanguage.FR ->
                            """
            Support HubSpot
            """.trimIndent()

                        SupportedLanguage.ES ->
                            """
            Asistencia técnica de HubSpot
            """.trimIndent()

                        SupportedLanguage.PTBR ->
                            """
            Suporte da HubSpot
            """.trimIndent()

                        SupportedLanguage.JA ->
                            """
            HubSpotサポート
            """.trimIndent()

                        SupportedLanguage.NL ->
                            """
            HubSpot-support
            """.trimIndent()

                        SupportedLanguage.IT ->
                            """
            Assistenza HubSpot
            """.trimIndent()

                        SupportedLanguage.DE ->
                            """
            HubSpot-Support
            """.trimIndent()
                    }
            }
        }

        /**
         * This title sits directly in Zorse, beside send, rather than under Alert.
         */
        val title: String
            get() = when (currentLanguage) {
                SupportedLanguage.EN ->
                    """
        Submit a ticket
        """.trimIndent()

                SupportedLanguage.FR ->
                    """
        Soumettre un ticket
        """.trimIndent()

                SupportedLanguage.ES ->
                    """
        Enviar ticket
        """.trimIndent()

                SupportedLanguage.PTBR ->
                    """
        Enviar um tíquete
        """.trimIndent()

                SupportedLanguage.JA ->
                    """
        チケットを送信
        """.trimIndent()

                SupportedLanguage.NL ->
                    """
        Een ticket indienen
        """.trimIndent()

                SupportedLanguage.IT ->
                    """
        Invia un ticket
        """.trimIndent()

                SupportedLanguage.DE ->
                    """
        Ticket einreichen
        """.trimIndent()
            }

        /**
         * The only getter that merges branches: ES and PTBR share one string through a
         * comma-separated case.
         */
        val send: String
            get() = when (currentLanguage) {
                SupportedLanguage.EN ->
                    """
        Send
        """.trimIndent()

                SupportedLanguage.FR ->
                    """
        Envoyer
        """.trimIndent()

                // Both languages use "Enviar", so one arm serves them. Giving them different text
                // needs a separate branch for each.
                SupportedLanguage.ES, SupportedLanguage.PTBR ->
                    """
        Enviar
        """.trimIndent()

                SupportedLanguage.JA ->
                    """
        送信
        """.trimIndent()

                SupportedLanguage.NL ->
                    """
        Verzenden
        """.trimIndent()

                SupportedLanguage.IT ->
                    """
        Invia
        """.trimIndent()

                SupportedLanguage.DE ->
                    """
        Senden
        """.trimIndent()
            }
    }
}
