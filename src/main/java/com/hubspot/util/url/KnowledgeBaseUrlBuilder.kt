package com.hubspot.util.url

import com.hubspot.android.util.SupportedLanguage
import com.hubspot.android.util.currentLanguage
import javax.inject.Inject

/**
 * Builds knowledge base article links in the user's language, when the article exists in it
 * (supportedLanguages); otherwise the English article is linked.
 */
class KnowledgeBaseUrlBuilder @Inject constructor() {

    fun getLocalizedKnowledgeBaseUrl(
        path: String,
        supportedLanguages: List<SupportedLanguage> = SupportedLanguage.values().toList()
    ): String {
        val language = currentLanguage.takeIf { it in supportedLanguages } ?: SupportedLanguage.EN
        return BASE_URL + languagePrefix(language) + path.trimStart('/')
    }

    /**
     * English and Dutch articles have no prefix; Brazilian Portuguese is "pt/", Japanese "jp/",
     * the others their language code.
     */
    private fun languagePrefix(language: SupportedLanguage): String = when (language) {
        SupportedLanguage.EN, SupportedLanguage.NL -> ""
        SupportedLanguage.PTBR -> "pt/"
        SupportedLanguage.JA -> "jp/"
        else -> "${language.identifier}/"
    }

    private companion object {
        const val BASE_URL = "https://knowledge.hubspot.com/"
    }
}
