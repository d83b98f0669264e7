/*
 * Holds localized text for network strings, chosen by currentLanguage each time the getter is
 * read. The nested objects only group names.
 */
package com.hubspot.android.network.environment

import com.hubspot.android.network.environment.SupportedLanguage.DE
import com.hubspot.android.network.environment.SupportedLanguage.EN
import com.hubspot.android.network.environment.SupportedLanguage.ES
import com.hubspot.android.network.environment.SupportedLanguage.FR
import com.hubspot.android.network.environment.SupportedLanguage.IT
import com.hubspot.android.network.environment.SupportedLanguage.JA
import com.hubspot.android.network.environment.SupportedLanguage.NL
import com.hubspot.android.network.environment.SupportedLanguage.PTBR

object LocalizedStrings {

        object Common {

            object Network {

                /**
                 * The when needs no else branch because it covers every SupportedLanguage value,
                 * so adding a language to the enum breaks compilation here until a branch is
                 * added. Each raw string starts with a newline and ends with a blank indented
                 * line. trimIndent drops those blank first and last lines and removes the shared
                 * indentation, so EN yields exactly "place holder". Because currentLanguage is
                 * fixed once, every read returns the same text.
                 */
                val placeHolder: String
                    get() {
                        return when (currentLanguage) {
                            EN -> """
                          place holder
                          """
                            ES -> """
                          reserva de espacio
                          """
                            FR -> """
                          titulaire de la place
                          """
                            IT -> """
                          segnaposto
                          """
                            DE -> """
                          Platzhalter
                          """
                            JA -> """
                          プレースホルダー
                          """
                            NL -> """
                          tijdelijke aanduiding
                          """
                            PTBR -> """
                          marcador de posição
                          """
                        }
                        .trimIndent()
                    }

        }

    }
}
