/*
 * Supplies UI strings in the language held in currentLanguage, which is picked once. Each property
 * getter or function switches over the eight SupportedLanguage values and returns that language's
 * text. Nested objects group the strings: CommonUtil holds a browser error, a display-name
 * formatter and DateTime unit words in singular and plural forms. Each when has no else branch and
 * covers every enum value, so adding a language stops compilation until every entry has text for
 * it.
 */
package com.hubspot.android.util

/**
 * Holds no state. Each string is rebuilt from currentLanguage on every access rather than cached.
 */
object LocalizedStrings {
    object CommonUtil {
        /**
         * Each raw string starts and ends with an indented line break. trimIndent drops those
         * blank first and last lines and the shared indent, so the result is the single sentence
         * with no surrounding whitespace.
         */
        val browserError: String get() = when(currentLanguage) {
            SupportedLanguage.EN ->
    """
            You don't have a browser to open this web page. Please install a web browser and try again.
            """.trimIndent()
            SupportedLanguage.FR ->
    """
            Vous n'avez pas de navigateur pour ouvrir cette page web. Installez un navigateur web et réessayez.
            """.trimIndent()
            SupportedLanguage.ES ->
    """
            No tienes un navegador para abrir esta página web. Instala un navegador web e intenta de nuevo.
            """.trimIndent()
            SupportedLanguage.PTBR ->
    """
            Você não tem um navegador para abrir esta página da web. Instale um navegador e tente novamente.
            """.trimIndent()
            SupportedLanguage.JA ->
    """
            このウェブページを開くためのブラウザーがありません。ウェブブラウザーをインストールしてもう一度お試しください。
            """.trimIndent()
            SupportedLanguage.NL ->
    """
            Je beschikt niet over een browser om deze webpagina te openen. Installeer een webbrowser en probeer het opnieuw.
            """.trimIndent()
            SupportedLanguage.IT ->
    """
            Non disponi di un browser per aprire questa pagina web. Installa un browser web e riprova.
            """.trimIndent()
            SupportedLanguage.DE ->
    """
            Sie haben keinen Browser, um diese Webseite zu öffnen. Bitte installieren Sie einen Webbrowser und versuchen Sie es erneut.
            """.trimIndent()
        }

        /**
         * Orders the two names for display. Every language except JA gives the first name, one
         * space, then the last name, so ("Ana", "Silva") gives "Ana Silva". The names are inserted
         * before trimIndent runs. An empty firstName leaves nine leading spaces that are all
         * stripped, giving "Silva". An empty lastName keeps a trailing space, giving "Ana ".
         */
        fun displayNameFormat(firstName: String, lastName: String): String = when(currentLanguage) {
            SupportedLanguage.EN ->
    """
        ${firstName} ${lastName}
        """.trimIndent()

            SupportedLanguage.FR ->
    """
        ${firstName} ${lastName}
        """.trimIndent()

            SupportedLanguage.ES ->
    """
        ${firstName} ${lastName}
        """.trimIndent()

            SupportedLanguage.PTBR ->
    """
        ${firstName} ${lastName}
        """.trimIndent()

            // JA swaps the order, so ("Taro", "Yamada") gives "Yamada Taro".
            SupportedLanguage.JA -> """
        ${lastName} ${firstName}
        """.trimIndent() // Last name First name

            SupportedLanguage.NL ->
    """
        ${firstName} ${lastName}
        """.trimIndent()

            SupportedLanguage.IT ->
    """
        ${firstName} ${lastName}
        """.trimIndent()

            SupportedLanguage.DE ->
    """
        ${firstName} ${lastName}
        """.trimIndent()
        }

        /**
         * Time-unit words. Nothing here takes a count, so the caller chooses between singular and
         * plural.
         */
        object DateTime {
            object Second {
                /**
                 * Evaluated on each access, but it returns the same text throughout a run because
                 * currentLanguage never changes after it is first computed.
                 */
                val singular: String get() = when(currentLanguage) {
                    SupportedLanguage.EN ->
        """
            second
            """.trimIndent()
                    SupportedLanguage.FR ->
        """
            seconde
            """.trimIndent()
                    SupportedLanguage.ES ->
        """
            segundo
            """.trimIndent()
                    SupportedLanguage.PTBR ->
        """
            segundo
            """.trimIndent()
                    // JA has no separate plural form here, so singular and plural both return the
                    // same character.
                    SupportedLanguage.JA ->
        """
            秒
            """.trimIndent()
                    SupportedLanguage.NL ->
        """
            seconde
            """.trimIndent()
                    SupportedLanguage.IT ->
        """
            secondo
            """.trimIndent()
                    SupportedLanguage.DE ->
        """
            Sekunde
            """.trimIndent()
                }

                /**
                 * Pairs with singular above. For JA both getters return the same text; every other
                 * language has its own plural word.
                 */
                val plural: String get() = when(currentLanguage) {
                    SupportedLanguage.EN ->
        """
            seconds
            """.trimIndent()
                    SupportedLanguage.FR ->
        """
            secondes
            """.trimIndent()
                    SupportedLanguage.ES ->
        """
            segundos
            """.trimIndent()
                    SupportedLanguage.PTBR ->
        """
            segundos
            """.trimIndent()
                    SupportedLanguage.JA ->
        """
            秒
            """.trimIndent()
                    SupportedLanguage.NL ->
        """
            seconden
            """.trimIndent()
                    SupportedLanguage.IT ->
        """
            secondi
            """.trimIndent()
                    SupportedLanguage.DE ->
        """
            Sekunden
            """.trimIndent()
                }
            }

            object Minute {
                val singular: String get() = when(currentLanguage) {
                    SupportedLanguage.EN ->
        """
            minute
            """.trimIndent()
                    SupportedLanguage.FR ->
        """
            minute
            """.trimIndent()
                    SupportedLanguage.ES ->
        """
            minuto
            """.trimIndent()
                    SupportedLanguage.PTBR ->
        """
            minuto
            """.trimIndent()
                    SupportedLanguage.JA ->
        """
            分
            """.trimIndent()
                    // NL changes the stem between forms (minuut, minuten), so neither form can be
                    // built from the other with a suffix.
                    SupportedLanguage.NL ->
        """
            minuut
            """.trimIndent()
                    SupportedLanguage.IT ->
        """
            minuto
            """.trimIndent()
                    SupportedLanguage.DE ->
        """
            Minute
            """.trimIndent()
                }

                val plural: String get() = when(currentLanguage) {
                    SupportedLanguage.EN ->
        """
            minutes
            """.trimIndent()
                    SupportedLanguage.FR ->
        """
            minutes
            """.trimIndent()
                    SupportedLanguage.ES ->
        """
            minutos
            """.trimIndent()
                    SupportedLanguage.PTBR ->
        """
            minutos
            """.trimIndent()
                    SupportedLanguage.JA ->
        """
            分
            """.trimIndent()
                    SupportedLanguage.NL ->
        """
            minuten
            """.trimIndent()
                    SupportedLanguage.IT ->
        """
            minuti
            """.trimIndent()
                    SupportedLanguage.DE ->
        """
            Minuten
            """.trimIndent()
                }
            }
            /**
             * Hour words. The JA entry, 時間, is two characters and is shared by singular and
             * plural.
             */
            object Hour {
                val singular: String get() = when(currentLanguage) {
                    SupportedLanguage.EN ->
        """
            hour
            """.trimIndent()
                    SupportedLanguage.FR ->
        """
            heure
            """.trimIndent()
                    SupportedLanguage.ES ->
        """
            hora
            """.trimIndent()
                    SupportedLanguage.PTBR ->
        """
            hora
            """.trimIndent()
                    SupportedLanguage.JA ->
        """
            時間
            """.trimIndent()
                    // NL uses uur and uren, and IT uses ora and ore, so each plural is a whole
                    // separate string rather than a suffix.
                    SupportedLanguage.NL ->
        """
            uur
            """.trimIndent()
                    SupportedLanguage.IT ->
        """
            ora
            """.trimIndent()
                    SupportedLanguage.DE ->
        """
            Stunde
            """.trimIndent()
                }

                val plural: String get() = when(currentLanguage) {
                    SupportedLanguage.EN ->
        """
            hours
            """.trimIndent()
                    SupportedLanguage.FR ->
        """
            heures
            """.trimIndent()
                    SupportedLanguage.ES ->
        """
            horas
            """.trimIndent()
                    SupportedLanguage.PTBR ->
        """
            horas
            """.trimIndent()
                    SupportedLanguage.JA ->
        """
            時間
            """.trimIndent()
                    SupportedLanguage.NL ->
        """
            uren
            """.trimIndent()
                    SupportedLanguage.IT ->
        """
            ore
            """.trimIndent()
                    SupportedLanguage.DE ->
        """
            Stunden
            """.trimIndent()
                }
            }
        }
    }
}
