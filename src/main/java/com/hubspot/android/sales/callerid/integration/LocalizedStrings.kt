/*
 * Holds the caller ID onboarding shepherd texts and picks each string from currentLanguage every
 * time it is read. Each property is a getter whose when maps a SupportedLanguage to a raw
 * multiline literal. replaceIndent then strips the shared indentation and the blank first and last
 * lines, leaving one line of text.
 */
package com.hubspot.android.sales.callerid.integration

/**
 * The nested objects only namespace the strings, so call sites read
 * LocalizedStrings.Sales.CallerIdInterface.Onboard.title.
 */
internal object LocalizedStrings {
    object Sales {
        object CallerIdInterface {
            // Text shown on Caller ID onboarding shepherd screen
            object Onboard {
                /**
                 * A getter, so the when runs on each access. currentLanguage is a top-level val
                 * resolved once from the default locale, so a later locale change is not seen
                 * here.
                 */
                val title get() = when(currentLanguage) {
                    SupportedLanguage.FR -> """
                        Essayer l'ID du correspondant
                        """
                    // PTBR is chosen when the lowercased default locale starts with pt_br. Other
                    // Portuguese locales such as pt_pt also reach it through the pt prefix
                    // fallback in getCurrentLang.
                    SupportedLanguage.PTBR -> """
                        Experimentar o ID do autor da chamada
                        """
                    SupportedLanguage.ES -> """
                        Prueba ID de llamada
                        """
                    SupportedLanguage.IT -> """
                        ID chiamante
                        """
                    SupportedLanguage.DE -> """
                        Anrufer-ID probieren
                        """
                    SupportedLanguage.JA -> """
                        発信者IDを試す
                        """
                    SupportedLanguage.NL -> """
                        Probeer nummerherkenning
                        """
                    else -> """
                        Try Caller ID
                        """
                }.replaceIndent()

                /**
                 * Same pattern as title: EN, and any SupportedLanguage without a branch here,
                 * falls through to the English else text.
                 */
                val body get() = when(currentLanguage) {
                    SupportedLanguage.FR -> """
                        Sachez toujours quel contact HubSpot appelle.
                        """
                    SupportedLanguage.PTBR -> """
                        Sempre saiba qual contato do HubSpot está ligando.
                        """
                    SupportedLanguage.ES -> """
                        Conoce siempre qué contacto de HubSpot está llamando.
                        """
                    SupportedLanguage.IT -> """
                        Sii sempre a conoscenza di quale contatto di HubSpot sta chiamando.
                        """
                    SupportedLanguage.DE -> """
                        Bleiben Sie stets darüber im Bilde, welcher HubSpot-Kontakt anruft.
                        """
                    SupportedLanguage.JA -> """
                        どのHubSpotコンタクトが通話しているかを常に把握します。
                        """
                    SupportedLanguage.NL -> """
                        Weet altijd welke HubSpot-contactpersoon er belt.
                        """
                    else -> """
                        Always know which HubSpot contact is calling.
                        """
                }.replaceIndent()

                /**
                 * The call-to-action line. Without replaceIndent, the literal's leading newline
                 * and source indentation would appear in the shown text.
                 */
                val cta get() = when(currentLanguage) {
                    SupportedLanguage.FR -> """
                        Appuyez pour activer les paramètres
                        """
                    SupportedLanguage.PTBR -> """
                        Toque para ativar nas configurações
                        """
                    SupportedLanguage.ES -> """
                        Toca para activar en la configuración
                        """
                    SupportedLanguage.IT -> """
                        Tocca per abilitare in Impostazioni
                        """
                    SupportedLanguage.DE -> """
                        Antippen, um in Einstellungen zu aktivieren
                        """
                    SupportedLanguage.JA -> """
                        タップして設定で有効化
                        """
                    SupportedLanguage.NL -> """
                        Tik om in de instellingen in te schakelen
                        """
                    else -> """
                        Tap to enable in settings
                        """
                }.replaceIndent()
            }
        }
    }
}
