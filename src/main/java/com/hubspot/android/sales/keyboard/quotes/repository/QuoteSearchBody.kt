/*
 * Request body for the quote search, where only filterGroups must be given; the other fields
 * default to the listed quote properties plus the dealname of associated deals, newest first by
 * hs_createdate, 100 results from offset zero.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

data class QuoteSearchBody(
    val filterGroups: List<FilterGroup>,
    val offset: Long = 0,
    val requestOptions: RequestOptions = RequestOptions(
        properties = listOf(
            "hs_title",
            "hs_pdf_download_link",
            "hs_public_url_key",
            "hs_quote_amount",
            "hs_currency",
            "hs_template_type",
            "hs_proposal_domain",
            "hs_proposal_slug"
        )
    ),
    val count: Long = 100,
    val sorts: List<Sort> = listOf(Sort("DESC", "hs_createdate", "hs_createdate")),
    val query: String = "",
    val objectTypeId: String = "QUOTE",
    val associationPreviews: AssociationPreviews = AssociationPreviews(QuoteToDeal(listOf("dealname")))
)
