/*
 * Supplies the suggest-improvement screen's text as inline Kotlin strings for the eight
 * SupportedLanguage values. Each property is a getter that switches on the top-level
 * currentLanguage, which is resolved from the default Locale. A full identifier such as pt_br wins
 * first, then the language part alone is tried, then EN is used. For example, pt_PT lowercases to
 * pt_pt, misses the full pt_br check, then matches PTBR on its pt prefix, while zh_CN matches
 * nothing and falls back to EN.
 */
package com.hubspot.android.suggestimprovement

import com.hubspot.android.suggestimprovement.SupportedLanguage.DE
import com.hubspot.android.suggestimprovement.SupportedLanguage.EN
import com.hubspot.android.suggestimprovement.SupportedLanguage.ES
import com.hubspot.android.suggestimprovement.SupportedLanguage.FR
import com.hubspot.android.suggestimprovement.SupportedLanguage.IT
import com.hubspot.android.suggestimprovement.SupportedLanguage.JA
import com.hubspot.android.suggestimprovement.SupportedLanguage.NL
import com.hubspot.android.suggestimprovement.SupportedLanguage.PTBR

/**
 * Holds no state of its own. Its only varying input is currentLanguage, a top-level val computed
 * once on first read, so a locale change while the process runs leaves every string here
 * unchanged.
 */
object LocalizedStrings {
    /**
     * Every property below has the same shape: a when over currentLanguage that picks a raw
     * string, then trimIndent on the result.
     */
    object SuggestImprovement {
        /**
         * The when has no else branch and is exhaustive over SupportedLanguage, so adding an enum
         * constant breaks compilation here and in every sibling getter until a translation is
         * added. Being a getter, it rebuilds and re-trims the string on each access rather than
         * caching it.
         */
        val title: String
            get() = when (currentLanguage) {
                // Each raw string starts with a newline and ends with a line of 8 spaces.
                // trimIndent drops both blank edge lines and removes the common 8-space indent, so
                // this branch yields exactly "Suggest Improvement" with no surrounding whitespace.
                EN -> """
        Suggest Improvement
        """
                FR -> """
        Suggérer une amélioration
        """
                ES -> """
        Sugerencias para mejorar
        """
                IT -> """
        Suggerisci miglioramento
        """
                DE -> """
        Verbesserung vorschlagen
        """
                PTBR -> """
        Sugerir melhoria
        """
                NL -> """
        Verbetering voorstellen
        """
                JA -> """
        改善を提案
        """
            }.trimIndent()

        /**
         * Plain-text form of the no-individual-replies notice that refers users to the support
         * team, whereas cantRespond carries a link instead.
         */
        val contactSupport: String
            get() = when (currentLanguage) {
                EN -> """
        We can't respond to feedback individually. For help, please contact our support team.
        """
                FR -> """
        Nous ne pouvons pas répondre individuellement au feedback. Si vous avez besoin d'aide, contactez notre équipe de support.
        """
                ES -> """
        No podemos responder a los comentarios de manera individual. Para recibir ayuda, contacta con nuestro equipo de asistencia técnica.
        """
                IT -> """
        Non possiamo rispondere ai feedback individualmente. Per ricevere aiuto, contatta il nostro team di assistenza.
        """
                DE -> """
        Wir können nicht auf jedes einzelne Feedback antworten. Wenn Sie Hilfe benötigen, wenden Sie sich bitte an unser Support-Team.
        """
                PTBR -> """
        Não podemos responder aos comentários individualmente. Para obter ajuda, entre em contato com nossa equipe de suporte.
        """
                NL -> """
        We kunnen niet op elke individuele feedback reageren. Neem contact op met ons ondersteuningsteam voor hulp.
        """
                JA -> """
        個別のフィードバックにお応えすることはできません。ヘルプが必要な場合は、サポートチームにお問い合わせください。
        """
            }.trimIndent()

        /**
         * Satisfaction question about the app. The brand name is kept unchanged in every
         * translation, and only FR needs the non-breaking-space template.
         */
        val rate: String
            get() = when (currentLanguage) {
                EN -> """
        How happy are you with the HubSpot app?
        """
                // Raw strings do not process backslash escapes, so the non-breaking space U+00A0
                // is inserted through a template holding an ordinary string literal. It keeps the
                // question mark from wrapping onto a line by itself under French spacing.
                FR -> """
        Quel est votre degré de satisfaction vis-à-vis de l'application HubSpot${"\u00a0"}?
        """
                ES -> """
        ¿Qué tan satisfecho estás con la aplicación HubSpot?
        """
                IT -> """
        Quanto sei soddisfatto dell'app di HubSpot?
        """
                DE -> """
        Wie zufrieden sind Sie mit der HubSpot-App?
        """
                PTBR -> """
        O que você achou do app da HubSpot?
        """
                NL -> """
        Hoe tevreden ben je met de HubSpot-app?
        """
                JA -> """
        HubSpotアプリにご満足いただけましたか？
        """
            }.trimIndent()

        /**
         * Confirmation shown after a suggestion is sent; error further down is its failure
         * counterpart.
         */
        val success: String
            get() = when (currentLanguage) {
                EN -> """
        Suggestion sent!
        """
                // Uses the same template as the French rate string, putting a non-breaking space
                // ahead of the exclamation mark.
                FR -> """
        Suggestion envoyée${"\u00a0"}!
        """
                ES -> """
        ¡Sugerencia enviada!
        """
                IT -> """
        Suggerimento inviato.
        """
                DE -> """
        Vorschlag gesendet!
        """
                PTBR -> """
        Sugestão enviada!
        """
                NL -> """
        Suggesties verzonden!
        """
                JA -> """
        提案が送信されました！
        """
            }.trimIndent()

        /**
         * Prompt for the suggestion text itself. JA uses a bare noun phrase where the other
         * languages use an imperative.
         */
        val describeSuggestion: String
            get() = when (currentLanguage) {
                EN -> """
        Describe your suggestion
        """
                FR -> """
        Décrivez votre suggestion
        """
                ES -> """
        Describe tu sugerencia
        """
                IT -> """
        Descrivi il tuo suggerimento
        """
                DE -> """
        Beschreiben Sie Ihren Vorschlag
        """
                PTBR -> """
        Descreva sua sugestão
        """
                NL -> """
        Beschrijf je suggestie
        """
                JA -> """
        提案の内容
        """
            }.trimIndent()

        /**
         * trimIndent only strips leading indentation and blank edge lines, so spaces inside a line
         * survive untouched. A multi-word label like this keeps its spacing exactly as written.
         */
        val send: String
            get() = when (currentLanguage) {
                EN -> """
        Send
        """
                FR -> """
        Envoyer
        """
                ES -> """
        Enviar
        """
                IT -> """
        Invia
        """
                DE -> """
        Senden
        """
                PTBR -> """
        Enviar
        """
                NL -> """
        Verzenden
        """
                JA -> """
        送信
        """
            }.trimIndent()

        /**
         * Contains an HTML anchor tag, so the receiving view has to render it as HTML for the link
         * to work; as plain text the markup would show verbatim. The link's position varies with
         * each language's word order, and NL and JA put it mid-sentence.
         */
        val cantRespond: String
            get() = when (currentLanguage) {
                EN -> """
        We can't respond to feedback individually. For help, please go to <a href="https://help.hubspot.com">help.hubspot.com</a>
        """
                FR -> """
        Nous ne pouvons pas répondre individuellement au feedback. Si vous avez besoin d'aide, rendez-vous sur <a href="https://help.hubspot.com">help.hubspot.com</a>
        """
                ES -> """
        No podemos responder a los comentarios de manera individual. Para recibir ayuda, ve a <a href="https://help.hubspot.com">help.hubspot.com</a>
        """
                IT -> """
        Non possiamo rispondere ai feedback individualmente. Per ricevere aiuto, vai su <a href="https://help.hubspot.com">help.hubspot.com</a>
        """
                DE -> """
        Wir können nicht auf jedes einzelne Feedback antworten. Hilfe finden Sie unter <a href="https://help.hubspot.com">help.hubspot.com</a>.
        """
                PTBR -> """
        Não podemos responder aos comentários individualmente. Para obter ajuda, acesse <a href="https://help.hubspot.com">help.hubspot.com</a>
        """
                NL -> """
        We kunnen niet op elke individuele feedback reageren. Ga naar <a href="https://help.hubspot.com">help.hubspot.com</a> voor hulp.
        """
                JA -> """
        個別のフィードバックにお応えすることはできません。ヘルプが必要な場合は、<a href="https://help.hubspot.com">help.hubspot.com</a>にアクセスしてください
        """
            }.trimIndent()

        /**
         * Failure message for a send attempt that did not go through.
         */
        val error: String
            get() = when (currentLanguage) {
                EN -> """
        Failed to send suggestion.
        """
                FR -> """
        Échec de l'envoi de la suggestion.
        """
                ES -> """
        No se pudo enviar la sugerencia.
        """
                IT -> """
        Non è stato possibile inviare il suggerimento.
        """
                DE -> """
        Fehler beim Senden des Vorschlags.
        """
                PTBR -> """
        Falha ao enviar sugestão.
        """
                NL -> """
        Verzenden van suggestie mislukt.
        """
                JA -> """
        提案の送信に失敗しました。
        """
            }.trimIndent()

        /**
         * Longest string here. trimIndent leaves it as a single line because each translation sits
         * on one source line, so any wrapping is up to the view that shows it.
         */
        val workingToImprove: String
            get() = when (currentLanguage) {
                EN -> """
        We're always working to improve the HubSpot experience, so we'd love to hear what's working and how we can do better.
        """
                FR -> """
        Nous cherchons sans cesse à améliorer l'expérience HubSpot, c'est pourquoi nous aimerions savoir ce qui fonctionne bien et ce que nous pourrions améliorer.
        """
                ES -> """
        Estamos trabajando para mejorar la experiencia en HubSpot, por lo que nos encantaría saber qué está funcionando y cómo podemos hacerlo mejor.
        """
                IT -> """
        Siamo sempre al lavoro per migliorare l'esperienza HubSpot, quindi ci piacerebbe sapere cosa funziona e cosa possiamo migliorare.
        """
                DE -> """
        Wir sind immer bestrebt, das HubSpot-Erlebnis zu verbessern. Deshalb würden wir sehr gerne wissen, was funktioniert und was wir besser machen können.
        """
                PTBR -> """
        Estamos sempre trabalhando para melhorar a experiência do HubSpot, então adoraríamos saber o que está funcionando e como podemos melhorar.
        """
                NL -> """
        We zijn altijd bezig om HubSpot verder te verbeteren, dus horen we graag wat er goed werkt en hoe we het nog beter kunnen doen.
        """
                JA -> """
        HubSpotでは常に環境の改善に取り組んでいますので、役に立つ機能や改善可能な点についてご意見をお聞かせいただければと思います。
        """
            }.trimIndent()

        /**
         * Label for backing out of the flow. ES and PTBR share the same word here, as they also do
         * for send.
         */
        val cancel: String
            get() = when (currentLanguage) {
                EN -> """
        Cancel
        """
                FR -> """
        Annuler
        """
                ES -> """
        Cancelar
        """
                IT -> """
        Annulla
        """
                DE -> """
        Abbrechen
        """
                PTBR -> """
        Cancelar
        """
                NL -> """
        Annuleren
        """
                JA -> """
        キャンセル
        """
            }.trimIndent()

        /**
         * Short label for a support action, kept separate from the longer contactSupport notice
         * text.
         */
        val contactSupportButton: String
            get() = when (currentLanguage) {
                EN -> """
        Contact support
        """
                FR -> """
        Contacter le support.
        """
                ES -> """
        Contactar con asistencia técnica
        """
                IT -> """
        Contatta l'assistenza
        """
                DE -> """
        Support kontaktieren
        """
                PTBR -> """
        Entrar em contato com o suporte
        """
                NL -> """
        Contact opnemen met support
        """
                JA -> """
        サポートに問い合わせる
        """
            }.trimIndent()
    }
}
