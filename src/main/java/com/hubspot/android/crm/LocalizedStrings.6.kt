package com.hubspot.android.crm

object LocalizedStrings {

    object Crm {

        object Core {


            /**
             * These properties have custom getters and no backing field, so currentLanguage is
             * read on every access; a language change shows on the next read, and a caller that
             * stores the returned string keeps the old language.
             */
            object Delete {
                // Delete Entity Errors
                val deleteCustomObjectError: String
                    get() = when (currentLanguage) {
                        // trimIndent drops the blank first and last lines of each raw string and
                        // strips the indentation the remaining lines share, so the text must stay
                        // on its own line between the triple quotes or its leading spaces and
                        // newlines reach the user.
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este objeto. Inténtalo nuevamente.
            """
                        // Japanese text sits directly in the source, which relies on the file
                        // being read as UTF-8, Kotlin's default encoding.
                        SupportedLanguage.JA -> """
            このオブジェクトの削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Objekts ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de cet objet. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este objeto. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van dit object. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questo oggetto. Riprova.
            """
                        else -> """
            There was an error deleting this object. Please try again.
            """
                    }.trimIndent()
                /**
                 * Any SupportedLanguage value without its own branch falls through to the English
                 * text in else instead of failing to compile, so a language that should be
                 * translated needs a branch in every property here.
                 */
                val deleteTicketError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este ticket. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            このチケットの削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Tickets ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de ce ticket. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este tíquete. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van dit ticket. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questo ticket. Riprova.
            """
                        else -> """
            There was an error deleting this ticket. Please try again.
            """
                    }.trimIndent()
                /**
                 * The wording for one entity differs by language (French says "transaction",
                 * Italian "offerta"), so each translation stays its own literal rather than being
                 * built from a shared template.
                 */
                val deleteDealError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este negocio. Inténtalo de nuevo.
            """
                        SupportedLanguage.JA -> """
            この取引の削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Deals ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de cette transaction. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este negócio. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van deze deal. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questa offerta. Riprova.
            """
                        else -> """
            There was an error deleting this deal. Please try again.
            """
                    }.trimIndent()
                val deleteCompanyError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar esta empresa. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            この会社の削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Unternehmens ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de cette entreprise. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir esta empresa. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van dit bedrijf. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questa azienda. Riprova.
            """
                        else -> """
            There was an error deleting this company. Please try again.
            """
                    }.trimIndent()
                /**
                 * Each property keeps the same shape: one raw string per language, an English else
                 * branch, and trimIndent applied to the whole when result; a new entry should
                 * follow it so its text is trimmed the same way.
                 */
                val deleteContactError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Se produjo un error al eliminar este contacto. Inténtalo nuevamente.
            """
                        SupportedLanguage.JA -> """
            このコンタクトの削除でエラーが発生しました。もう一度お試しください。
            """
                        SupportedLanguage.DE -> """
            Beim Löschen dieses Kontakts ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.
            """
                        SupportedLanguage.FR -> """
            Une erreur est survenue lors de la suppression de ce contact. Veuillez réessayer.
            """
                        SupportedLanguage.PTBR -> """
            Ocorreu um erro ao excluir este contato. Tente novamente.
            """
                        SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het verwijderen van deze contactpersoon. Probeer het opnieuw.
            """
                        SupportedLanguage.IT -> """
            Si è verificato un errore durante l'eliminazione di questo contatto. Riprova.
            """
                        else -> """
            There was an error deleting this contact. Please try again.
            """
                    }.trimIndent()

            }
        }
    }
}
