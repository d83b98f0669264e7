/*
 * Builds a QuoteUIModel from a Quote, choosing the link from the template type. Customizable
 * templates and proposals use domain and slug over https, and plain quotes use the app host and
 * public URL key.
 */
package com.hubspot.android.sales.keyboard.quotes.model

import com.hubspot.android.network.integration.host.AppHostProvider
import javax.inject.Inject

class QuoteMapper @Inject constructor(
    private val appHostProvider: AppHostProvider
) {
    internal fun toUI(quote: Quote): QuoteUIModel {
        val url = getUrl(quote)

        return QuoteUIModel(
            quote.objectId,
            quote.displayName,
            quote.currency,
            quote.amount,
            quote.dealName,
            url
        )
    }

    private fun getUrl(quote: Quote): String = when (quote.templateType) {
        TemplateType.CUSTOMIZABLE_QUOTE_TEMPLATE, TemplateType.PROPOSAL -> {
            getCustomizableQuoteUrl(quote)?.let { "https://$it" }
                ?: throw RuntimeException("Missing quote domain or slug")
        }
        TemplateType.QUOTE -> "${appHostProvider.get()}/quotes/${quote.publicUrlKey}"
    }

    private fun getCustomizableQuoteUrl(quote: Quote): String? {
        val domain = quote.domain
        val slug = quote.slug

        return if (!domain.isNullOrEmpty() && !slug.isNullOrEmpty()) {
            "$domain/$slug"
        } else {
            null
        }
    }
}
