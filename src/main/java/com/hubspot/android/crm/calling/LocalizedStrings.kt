/*
 * Supplies the list screen's header and error texts in the language set by currentLanguage. The
 * getters pick a translation on each read. Each string is a raw literal passed through trimIndent,
 * which drops the blank first and last lines and the shared indentation, leaving the bare one-line
 * text.
 */
package com.hubspot.android.crm.calling

object LocalizedStrings {
    object List {
        val lastContacted: String get() {
            // The when is used as a value and covers every enum entry with no else, so adding a
            // SupportedLanguage fails to compile until each getter gets a branch.
            return when(currentLanguage) {
                SupportedLanguage.DE -> """
        Zuletzt kontaktiert
        """.trimIndent()
                SupportedLanguage.NL -> """
        Laatste contact
        """.trimIndent()
                SupportedLanguage.IT -> """
        Ultimo contatto
        """.trimIndent()
                SupportedLanguage.ES -> """
        Contactado por última vez
        """.trimIndent()
                SupportedLanguage.PTBR -> """
        Último contato
        """.trimIndent()
                SupportedLanguage.JA -> """
        前回の連絡
        """.trimIndent()
                SupportedLanguage.FR -> """
        Dernier contact
        """.trimIndent()
                SupportedLanguage.EN -> """
        Last contacted
        """.trimIndent()
            }
        }

        val error: String get() {
            // EN also serves locales that matched no other language.
            return when(currentLanguage) {
                SupportedLanguage.DE -> """
        Fehler beim Laden Ihrer Telefonnummern.
        """.trimIndent()
                SupportedLanguage.NL -> """
        Fout bij het laden van telefoonnummers.
        """.trimIndent()
                SupportedLanguage.IT -> """
        Errore durante il caricamento dei numeri di telefono.
        """.trimIndent()
                SupportedLanguage.ES -> """
        Error al cargar los números de teléfono.
        """.trimIndent()
                SupportedLanguage.PTBR -> """
        Erro ao carregar números de telefone.
        """.trimIndent()
                SupportedLanguage.JA -> """
        電話番号の読み込み中にエラーが発生しました。
        """.trimIndent()
                SupportedLanguage.FR -> """
        Erreur de chargement des numéros de téléphone.
        """.trimIndent()
                SupportedLanguage.EN -> """
        Error loading phone numbers.
        """.trimIndent()
            }
        }
    }
}
