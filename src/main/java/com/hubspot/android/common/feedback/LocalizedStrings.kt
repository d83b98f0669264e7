/*
 * Supplies feedback-survey text in the user's language. Each property is a getter that switches on
 * currentLanguage, which is computed once at load, and returns the matching translation. English
 * sits in the else branch, which EN reaches. Each triple-quoted literal goes through trimIndent,
 * which drops the blank first and last lines and the shared indent, so every value is a single
 * line.
 */
package com.hubspot.android.common.feedback

/*
 * Localized strings for the feedback library made available here.
 * - Always use trimIndent to format the strings
 * - If a translation is missing, use the English string as default.
 */
object LocalizedStrings {

    object Wootric {

        val productName get(): String = when(currentLanguage) {
            // For example, the raw literal made of a newline, the indented text and a trailing
            // indented line becomes just "die HubSpot Android-App".
            SupportedLanguage.DE -> """
                die HubSpot Android-App
                """.trimIndent()
            SupportedLanguage.FR -> """
                l'application Android HubSpot
                """.trimIndent()
            SupportedLanguage.IT -> """
                App Android di HubSpot
                """.trimIndent()
            SupportedLanguage.ES -> """
                la aplicación de HubSpot para Android
                """.trimIndent()
            SupportedLanguage.JA -> """
                HubSpotのAndroidアプリ
                """.trimIndent()
            SupportedLanguage.PTBR -> """
                o aplicativo Android HubSpot
                """.trimIndent()
            SupportedLanguage.NL -> """
                de HubSpot-app voor Android
                """.trimIndent()
            else -> """
                the HubSpot Android App
                """.trimIndent()
        }

        /**
         * The value is re-evaluated on every access, but currentLanguage does not change after
         * load, so every access returns the same text.
         */
        val followUp get() = when(currentLanguage) {
            SupportedLanguage.DE -> """
                Was könnten wir tun, um Ihr Nutzererlebnis zu verbessern?
                """.trimIndent()
            SupportedLanguage.FR -> """
                Comment pourrions-nous améliorer votre expérience${'\u00a0'}?
                """.trimIndent()
            SupportedLanguage.IT -> """
                Cosa potremmo fare per migliorare la tua esperienza?
                """.trimIndent()
            SupportedLanguage.ES -> """
                ¿Qué podríamos hacer para mejorar tu experiencia?
                """.trimIndent()
            SupportedLanguage.JA -> """
                操作環境の改善に向けたご意見・ご提案をお聞かせいただけますか？
                """.trimIndent()
            SupportedLanguage.PTBR -> """
                O que poderíamos fazer para melhorar sua experiência?
                """.trimIndent()
            SupportedLanguage.NL -> """
                Hoe kunnen we je een betere ervaring bieden?
                """.trimIndent()
            else -> """
                What could we do to improve your experience?
                """.trimIndent()
        }


        val recommendAudience get() = when (currentLanguage) {
            SupportedLanguage.DE -> """
                an Mitarbeiter oder Kollegen
                """.trimIndent()
            SupportedLanguage.FR -> """
                un collègue
                """.trimIndent()
            SupportedLanguage.IT -> """
                un collega o un collaboratore
                """.trimIndent()
            SupportedLanguage.ES -> """
                un compañero de trabajo o colega
                """.trimIndent()
            SupportedLanguage.JA -> """
                同僚や友人に
                """.trimIndent()
            SupportedLanguage.PTBR -> """
                um colega
                """.trimIndent()
            SupportedLanguage.NL -> """
                een collega
                """.trimIndent()
            else -> """
                a coworker or colleague
                """.trimIndent()
        }
    }
}
