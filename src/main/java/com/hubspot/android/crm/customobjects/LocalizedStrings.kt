/*
 * Nested objects mirror a key path of user-facing strings, and each getter or function picks its
 * text with a when on currentLanguage. currentLanguage is a top-level val resolved once from the
 * default locale. A locale change made later in the same process is therefore not seen, even
 * though each when runs again on every read.
 */
package com.hubspot.android.crm.customobjects

object LocalizedStrings {
    object Crm {
        object CustomObjects {
            /**
             * This is a getter rather than a stored value, so each read selects the text again.
             * The when has no else branch, so adding an enum entry breaks compilation until every
             * such block names it.
             */
            val title get() = when (currentLanguage) {
                SupportedLanguage.EN -> "Custom Objects"
                SupportedLanguage.DE -> "Benutzerdefinierte Objekte"
                SupportedLanguage.ES -> "Objetos personalizados"
                SupportedLanguage.FR -> "Objets personnalisés"
                SupportedLanguage.IT -> "Oggetti personalizzati"
                SupportedLanguage.JA -> "カスタムオブジェクト"
                SupportedLanguage.NL -> "Aangepaste objecten"
                SupportedLanguage.PTBR -> "Objetos personalizados"
            }

            object Sort {

                /**
                 * Word order varies by language: title("Deals") gives "Sort Deals" in EN but
                 * "Deals sortieren" in DE.
                 */
                fun title(objectName: String) = when (currentLanguage) {
                    SupportedLanguage.EN -> "Sort $objectName"
                    SupportedLanguage.DE -> "$objectName sortieren"
                    SupportedLanguage.ES -> "Ordenar $objectName"
                    SupportedLanguage.FR -> "Trier $objectName"
                    SupportedLanguage.IT -> "Ordina $objectName"
                    // The braces are required because Kotlin would otherwise read the following
                    // hiragana as part of the identifier name.
                    SupportedLanguage.JA -> "${objectName}を並び替え"
                    SupportedLanguage.NL -> "$objectName sorteren"
                    SupportedLanguage.PTBR -> "Classificar $objectName"
                }
            }

            object Filter {
                fun title(objectName: String) = when (currentLanguage) {
                    SupportedLanguage.EN -> "Filter $objectName"
                    SupportedLanguage.DE -> "$objectName filtern"
                    SupportedLanguage.ES -> "Filtrar $objectName"
                    SupportedLanguage.FR -> "Filtrer $objectName"
                    SupportedLanguage.IT -> "Filtra $objectName"
                    SupportedLanguage.JA -> "${objectName}を絞り込み"
                    SupportedLanguage.NL -> "$objectName filteren"
                    SupportedLanguage.PTBR -> "Filtrar $objectName"
                }

                fun all(customObject: String) = when (currentLanguage) {
                    SupportedLanguage.EN -> "All $customObject"
                    SupportedLanguage.DE -> "Alle $customObject"
                    SupportedLanguage.ES -> "Todos los $customObject"
                    SupportedLanguage.FR -> "Tous les $customObject"
                    SupportedLanguage.IT -> "Tutti $customObject"
                    SupportedLanguage.JA -> "すべての$customObject"
                    SupportedLanguage.NL -> "Alle $customObject"
                    SupportedLanguage.PTBR -> "Todos os $customObject"
                }

                val myOpenedTickets
                    get() = when (currentLanguage) {
                        SupportedLanguage.EN -> "My open tickets"
                        SupportedLanguage.DE -> "Meine offenen Tickets"
                        SupportedLanguage.ES -> "Mis tickets abiertos"
                        SupportedLanguage.FR -> "Mes tickets ouverts"
                        SupportedLanguage.IT -> "I miei ticket aperti"
                        SupportedLanguage.JA -> "自分のオープン中のチケット"
                        SupportedLanguage.NL -> "Mijn open tickets"
                        SupportedLanguage.PTBR -> "Meus tíquetes abertos"
                    }
            }

            /**
             * Only EN and ES are listed, and every other language falls through to else and gets
             * "OK". Unlike the blocks above, a new enum entry compiles here without its own
             * branch.
             */
            val placeholder get() = when (currentLanguage) {
                SupportedLanguage.EN -> "OK"
                SupportedLanguage.ES -> "Aceptar"
                else -> "OK"
            }
        }
    }
}
