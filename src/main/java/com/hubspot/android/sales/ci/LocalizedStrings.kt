/*
 * Supplies the user-facing text for the call recording screens in each SupportedLanguage, grouped
 * into nested singleton objects whose path names the screen and element, such as
 * LocalizedStrings.Sales.ConversationIntelligence.CallList.title. Each string is a property with a
 * custom getter and no backing field, so every read asks getCurrentLanguage for the cached
 * language and picks a raw string literal in a when expression. The chosen literal is passed
 * through trimIndent, which drops the blank first and last lines and the shared indentation, so
 * only the text itself is returned. Languages without their own branch, EN included, fall to the
 * else branch and get the English text.
 */
package com.hubspot.android.sales.ci

/**
 * Root namespace object with no state. Nested objects are only initialized when first referenced,
 * so an added section costs nothing until it is read.
 */
public object LocalizedStrings {

    /**
     * Groups the sales strings; its only member is the ConversationIntelligence section.
     */
    public object Sales {

        /**
         * Holds strings for three screens: the recorded call list, the transcript view and the
         * call details view.
         */
        public object ConversationIntelligence {
            /**
             * Text for the list of recorded calls and for the panel shown when that list has
             * nothing to show.
             */
            public object CallList {
                /**
                 * A getter rather than a stored value, so the text is rebuilt on every read.
                 * Because getCurrentLanguage returns a value fixed when first computed, repeated
                 * reads still give equal strings.
                 */
                public val title: String
                    get() {
                        // EN has no branch of its own, so the else branch both supplies English
                        // and makes the when exhaustive. A new SupportedLanguage constant without
                        // a branch also lands there.
                        return when (getCurrentLanguage()) {
                          // Each literal opens with a line break and closes with a line of spaces.
                          // trimIndent drops both of those blank lines and the shared leading
                          // spaces, leaving just "Aufgezeichnete Anrufe".
                          SupportedLanguage.DE -> """
                            Aufgezeichnete Anrufe
                          """
                          SupportedLanguage.ES -> """
                            Llamadas grabadas
                          """
                          SupportedLanguage.FR -> """
                            Appels enregistrés
                          """
                          SupportedLanguage.IT -> """
                            Chiamate registrate
                          """
                          SupportedLanguage.JA -> """
                            録音された通話
                          """
                          SupportedLanguage.NL -> """
                            Opgenomen gesprekken
                          """
                          SupportedLanguage.PTBR -> """
                            Chamadas gravadas
                          """
                          else -> """
                            Recorded Calls
                          """
                        }.trimIndent()
                    }

                /**
                 * Placeholder panel text for the call list. It is a separate type from
                 * CallDetails.EmptyPanel, so the two must be qualified by their parent when both
                 * are used in one file.
                 */
                public object EmptyPanel {
                    /**
                     * Panel heading. The branches below list the same seven non-English languages
                     * as CallList.title, so a language added there needs a branch here too.
                     */
                    public val title: String
                        get() {
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.DE -> """
                                Werten Sie Ihrer aufgezeichneten Anrufe aus
                              """
                              SupportedLanguage.ES -> """
                                Revisa tus llamadas grabadas
                              """
                              SupportedLanguage.FR -> """
                                Analyser vos appels enregistrés
                              """
                              SupportedLanguage.IT -> """
                                Riesamina le chiamate registrate
                              """
                              SupportedLanguage.JA -> """
                                録音されたコールを確認
                              """
                              SupportedLanguage.NL -> """
                                Je opgenomen telefoongesprekken evalueren
                              """
                              SupportedLanguage.PTBR -> """
                                Revise suas chamadas gravadas
                              """
                              else -> """
                                Review your recorded calls
                              """
                            }.trimIndent()
                        }
                    /**
                     * The whole paragraph sits on one line inside each literal. trimIndent keeps
                     * interior line breaks, so splitting a sentence across source lines would put
                     * a line break into the returned text.
                     */
                    public val body: String
                        get() {
                            // Only the literal for the current language is selected on a read; the
                            // other branches are skipped.
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.DE -> """
                                Coachen Sie Ihr Team effektiv und gewinnen Sie Kundeneinblicke durch Aufzeichnung, Transkription und Auswertung von Anrufen im HubSpot CRM mit Conversation Intelligence.
                              """
                              SupportedLanguage.ES -> """
                                Orienta a tu equipo de manera efectiva y obtén detalles sobre los clientes mediante la grabación, transcripción y análisis de las llamadas en el HubSpot CRM utilizando inteligencia de conversaciones.
                              """
                              SupportedLanguage.FR -> """
                                Guidez efficacement votre équipe et obtenez des informations sur vos clients en enregistrant, transcrivant et analysant les appels dans le CRM HubSpot avec l'intelligence conversationnelle.
                              """
                              SupportedLanguage.IT -> """
                                Forma efficacemente il tuo team e ottieni informazioni sui clienti registrando, trascrivendo e analizzando le chiamate in HubSpot CRM utilizzando Conversation Intelligence.
                              """
                              SupportedLanguage.JA -> """
                                コミュニケーションインテリジェンスを使用してHubSpot CRMでのコールを録音、文字起こし、分析し、チームを効率的にコーチングして顧客についてのインサイトを獲得します。
                              """
                              SupportedLanguage.NL -> """
                                Je kunt je team effectief coachen en inzichten over je klanten verkrijgen door telefoongesprekken op te nemen, uit te schrijven en te analyseren in de HubSpot CRM met Gespreksinformatie.
                              """
                              SupportedLanguage.PTBR -> """
                                Treine sua equipe com eficácia e obtenha insights do cliente gravando, transcrevendo e analisando chamadas no CRM do HubSpot usando a inteligência de conversas.
                              """
                              else -> """
                                Effectively coach your team and gain customer insights by recording, transcribing, and analyzing calls in the HubSpot CRM using Conversation Intelligence.
                              """
                            }.trimIndent()
                        }
                    /**
                     * Short label. Because trimIndent also drops the closing line of spaces, the
                     * result needs no further trimming at the call site.
                     */
                    public val button: String
                        get() {
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.DE -> """
                                Mehr erfahren
                              """
                              SupportedLanguage.ES -> """
                                Más información
                              """
                              SupportedLanguage.FR -> """
                                En savoir plus
                              """
                              SupportedLanguage.IT -> """
                                Scopri di più
                              """
                              SupportedLanguage.JA -> """
                                もっと詳しく
                              """
                              SupportedLanguage.NL -> """
                                Meer informatie
                              """
                              // A "pt_pt" locale reaches this branch through the base-code
                              // fallback in getCurrentLang, so Portuguese users outside Brazil see
                              // this Brazilian text as well.
                              SupportedLanguage.PTBR -> """
                                Saiba mais
                              """
                              else -> """
                                Learn more
                              """
                            }.trimIndent()
                        }
                }
            }

            /**
             * Strings for the transcript view; it holds only its empty-state panel.
             */
            public object Transcript {
                public object EmptyPanel {
                    /**
                     * Heading shown when no transcript is available. It has the same getter shape
                     * as the other panels and falls back to English for EN and for any language
                     * without a branch.
                     */
                    public val title: String
                        get() {
                            // getCurrentLanguage is a plain function call with no locking. Its
                            // value was settled when its top-level property was first initialized,
                            // so all strings read in one process agree on the language.
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.DE -> """
                                Kein Transkript verfügbar
                              """
                              SupportedLanguage.ES -> """
                                No hay transcripción disponible
                              """
                              SupportedLanguage.FR -> """
                                Aucune transcription disponible
                              """
                              SupportedLanguage.IT -> """
                                Nessuna trascrizione disponibile
                              """
                              SupportedLanguage.JA -> """
                                利用できる文字起こしはありません
                              """
                              SupportedLanguage.NL -> """
                                Geen transcript beschikbaar
                              """
                              SupportedLanguage.PTBR -> """
                                Nenhuma transcrição disponível
                              """
                              else -> """
                                No transcript available
                              """
                            }.trimIndent()
                        }
                }
            }

            /**
             * Strings for a single call's detail view: a channel label, tab titles, a panel for a
             * call that no longer exists, and a playback speed label.
             */
            public object CallDetails {
                /**
                 * The property is named channel, but every branch returns a translation of "Call
                 * playback".
                 */
                public val channel: String
                    get() {
                        // A locale that maps to none of these constants, such as "ko_kr", fails
                        // both prefix passes in getCurrentLang, resolves to EN and gets the else
                        // text.
                        return when (getCurrentLanguage()) {
                          SupportedLanguage.DE -> """
                            Gesprächswiedergabe
                          """
                          SupportedLanguage.ES -> """
                            Reproducción de llamadas
                          """
                          SupportedLanguage.FR -> """
                            Lecture des appels
                          """
                          SupportedLanguage.IT -> """
                            Riproduzione chiamata
                          """
                          SupportedLanguage.JA -> """
                            通話の再生
                          """
                          SupportedLanguage.NL -> """
                            Gesprek terugspelen
                          """
                          SupportedLanguage.PTBR -> """
                            Reprodução de chamadas
                          """
                          else -> """
                            Call playback
                          """
                        }.trimIndent()
                    }

                /**
                 * Titles for the detail view's tabs, one property per tab.
                 */
                public object Tab {
                    /**
                     * Title of the transcript tab; its English text comes from the else branch.
                     */
                    public val transcript: String
                        get() {
                            // An "en_gb" locale matches EN by prefix and also takes the else
                            // branch here.
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.DE -> """
                                Transkript
                              """
                              SupportedLanguage.ES -> """
                                Transcripción
                              """
                              SupportedLanguage.FR -> """
                                Transcription
                              """
                              SupportedLanguage.IT -> """
                                Trascrizione
                              """
                              SupportedLanguage.JA -> """
                                文字起こし
                              """
                              SupportedLanguage.PTBR -> """
                                Transcrição
                              """
                              else -> """
                                Transcript
                              """
                            }.trimIndent()
                        }
                    /**
                     * The branches here list NL second, unlike the getters above. Order has no
                     * effect because each enum constant can match only one branch.
                     */
                    public val comments: String
                        get() {
                            // Every branch returns a non-empty literal, so this read never fails
                            // and has no null result.
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.DE -> """
                                Kommentare
                              """
                              SupportedLanguage.NL -> """
                                Commentaren
                              """
                              SupportedLanguage.ES -> """
                                Comentarios
                              """
                              SupportedLanguage.FR -> """
                                Commentaires
                              """
                              SupportedLanguage.IT -> """
                                Commenti
                              """
                              SupportedLanguage.JA -> """
                                コメント
                              """
                              SupportedLanguage.PTBR -> """
                                Comentários
                              """
                              else -> """
                                Comments
                              """
                            }.trimIndent()
                        }
                }

                /**
                 * Panel text for a call that no longer exists; its title and body each list the
                 * same seven non-English languages.
                 */
                public object EmptyPanel {
                    public val title: String
                        get() {
                            // JA comes first here. Reordering branches is harmless, since when
                            // compares the subject with each constant by equality rather than by
                            // position.
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.JA -> """
                                この通話はもう存在していません。
                              """
                              SupportedLanguage.ES -> """
                                Esta llamada ya no existe.
                              """
                              SupportedLanguage.PTBR -> """
                                Essa chamada não existe mais.
                              """
                              SupportedLanguage.DE -> """
                                Dieser Anruf ist nicht mehr vorhanden.
                              """
                              SupportedLanguage.FR -> """
                                Cet appel n'existe plus.
                              """
                              SupportedLanguage.IT -> """
                                Questa chiamata non esiste più.
                              """
                              SupportedLanguage.NL -> """
                                Deze oproep bestaat niet meer.
                              """
                              else -> """
                                This call no longer exists.
                              """
                            }.trimIndent()
                        }
                    /**
                     * Follow-up line under the panel title, giving a possible reason the call is
                     * missing. It is a single sentence, so the literals contain no interior line
                     * breaks.
                     */
                    public val body: String
                        get() {
                            return when (getCurrentLanguage()) {
                              SupportedLanguage.JA -> """
                                この通話は別のユーザーによって削除されている可能性があります。
                              """
                              SupportedLanguage.ES -> """
                                Otro usuario podría haber eliminado esta llamada.
                              """
                              SupportedLanguage.PTBR -> """
                                Essa chamada pode ter sido excluída por outro usuário.
                              """
                              SupportedLanguage.DE -> """
                                Dieser Anruf wurde möglicherweise von einem anderen Benutzer gelöscht.
                              """
                              SupportedLanguage.FR -> """
                                Cet appel a peut-être été supprimé par un autre utilisateur.
                              """
                              SupportedLanguage.IT -> """
                                Questa chiamata potrebbe essere stata eliminata da un altro utente.
                              """
                              SupportedLanguage.NL -> """
                                Deze oproep is mogelijk verwijderd door een andere gebruiker.
                              """
                              else -> """
                                This call may have been deleted by another user.
                              """
                            }.trimIndent()
                        }
                }

                /**
                 * Declared after the nested objects but still a direct member of CallDetails, read
                 * as CallDetails.playbackSpeed. A member's position in the source does not change
                 * how it is accessed.
                 */
                public val playbackSpeed: String
                    get() {
                        // Same selection as the rest: the language is read once per call, matched
                        // to a branch, and the chosen literal is trimmed.
                        return when (getCurrentLanguage()) {
                          SupportedLanguage.DE -> """
                            Wiedergabegeschwindigkeit
                          """
                          SupportedLanguage.ES -> """
                            Velocidad de reproducción
                          """
                          SupportedLanguage.FR -> """
                            Vitesse de lecture
                          """
                          SupportedLanguage.IT -> """
                            Velocità di riproduzione
                          """
                          SupportedLanguage.JA -> """
                            再生速度
                          """
                          SupportedLanguage.NL -> """
                            Afspeelsnelheid
                          """
                          SupportedLanguage.PTBR -> """
                            Velocidade de reprodução
                          """
                          else -> """
                            Playback speed
                          """
                        }.trimIndent()
                    }

            }
        }
    }
}
