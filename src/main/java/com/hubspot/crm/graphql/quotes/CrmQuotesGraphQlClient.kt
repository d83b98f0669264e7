/*
 * Fetches a deal's associated quotes and line items through Apollo GraphQL queries and returns
 * each result as an RxJava Single. Each public method builds a query with the fixed property-name
 * lists from the companion object and wraps the Apollo call with Rx2Apollo. A non-empty error list
 * is turned into an exception, and otherwise the nested deal data is mapped into page objects that
 * carry a cursor and a has-next flag. The initial call loads the first page of both association
 * kinds together, and later pages come from getQuotesPage and getLineItemsPage using the cursor
 * from the previous page.
 */
package com.hubspot.crm.graphql.quotes

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.lineitem.LineItem
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery
import com.hubspot.crm.graphql.FetchDealQuotesPageQuery
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery
import com.hubspot.crm.graphql.TypeExtensions
import com.hubspot.crm.graphql.fragment.NamedPropertyValue
import io.reactivex.Single
import javax.inject.Inject

class CrmQuotesGraphQlClient @Inject constructor(private val apolloClient: ApolloClient) {

  /**
   * One query returns both association lists, so quotes and line items arrive from a single round
   * trip.
   */
  fun getInitialDealAssociationPage(crmObjectId: Long): Single<InitialPage> {
    val query = FetchInitialDealAssociationsQuery(crmObjectId, QUOTE_PROPERTIES, LINE_ITEM_PROPERTIES)

    // Errors are checked before data: throwing inside map makes the Single fail with that
    // exception. firstOrError keeps only the first emitted response, and it fails with
    // NoSuchElementException if nothing is emitted.
    return Rx2Apollo.from(apolloClient.query(query))
      .map { response ->
        response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
          throw getExceptionFromErrors(errors)
        }

        // Each missing level of the nested response (no data, an object that is not a deal, no
        // associations) falls back to an empty list, hasNext false and an empty cursor. A non-deal
        // id therefore yields an empty page rather than an error.
        val quotePage = DealQuotePage(
          crmObjectId = crmObjectId,
          quotes = response
            .data
            ?.crmObject
            ?.asDeal
            ?.defaultAssociations
            ?.toQuotes
            ?.edges
            ?.map { quote ->
              Quote(
                id = TypeExtensions.toLong(quote.node.id),
                properties = quote.node.properties
                  ?.map { it.fragments.namedPropertyValue }
                  ?.toPropertyMap()
                  ?: emptyMap()
              )
            }.orEmpty(),
          hasNext = response.data?.crmObject?.asDeal?.defaultAssociations?.toQuotes?.pageInfo?.hasNextPage ?: false,
          nextPageCursor = response.data?.crmObject?.asDeal?.defaultAssociations?.toQuotes?.pageInfo?.endCursor.orEmpty()
        )

        val lineItemPage = DealLineItemPage(
          crmObjectId = crmObjectId,
          lineItems = response.data?.crmObject?.asDeal?.defaultAssociations?.toLineItems?.edges?.map { lineItem ->
            LineItem(
              id = TypeExtensions.toLong(lineItem.node.id),
              properties = lineItem.node.properties
                ?.map { it.fragments.namedPropertyValue }
                ?.toPropertyMap()
                ?: emptyMap()
            )
          }.orEmpty(),
          hasNext = response.data?.crmObject?.asDeal?.defaultAssociations?.toLineItems?.pageInfo?.hasNextPage ?: false,
          nextPageCursor = response.data?.crmObject?.asDeal?.defaultAssociations?.toLineItems?.pageInfo?.endCursor.orEmpty()
        )

        InitialPage(
          quotePage = quotePage,
          lineItemPage = lineItemPage
        )
      }
      .firstOrError()
  }

  /**
   * A null cursor is sent as an absent input, which requests the first page. A non-null cursor is
   * sent as an optional value to continue after it.
   */
  fun getQuotesPage(crmObjectId: Long, pageCursor: String? = null): Single<DealQuotePage> {
    val query = FetchDealQuotesPageQuery(
      crmObjectId,
      if (pageCursor != null) Input.optional(pageCursor) else Input.absent(),
      QUOTE_PROPERTIES
    )

    return Rx2Apollo.from(apolloClient.query(query))
      .map { response ->
        response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
          throw getExceptionFromErrors(errors)
        }

        DealQuotePage(
          crmObjectId = crmObjectId,
          quotes = response.data?.crmObject?.asDeal?.defaultAssociations?.toQuotes?.edges?.map { quote ->
            Quote(
              id = TypeExtensions.toLong(quote.node.id),
              properties = quote.node.properties
                ?.map { it.fragments.namedPropertyValue }
                ?.toPropertyMap()
                ?: emptyMap()
            )
          }.orEmpty(),
          hasNext = response.data?.crmObject?.asDeal?.defaultAssociations?.toQuotes?.pageInfo?.hasNextPage ?: false,
          nextPageCursor = response.data?.crmObject?.asDeal?.defaultAssociations?.toQuotes?.pageInfo?.endCursor.orEmpty()
        )
      }
      .firstOrError()
  }

  /**
   * Unlike getQuotesPage, the cursor here is required. The first line-item page is expected from
   * getInitialDealAssociationPage, and this method continues from its cursor.
   */
  fun getLineItemsPage(crmObjectId: Long, pageCursor: String): Single<DealLineItemPage> {
    val query = FetchDealLineItemsPageQuery(crmObjectId, pageCursor, LINE_ITEM_PROPERTIES)

    return Rx2Apollo.from(apolloClient.query(query))
      .map { response ->
        response.errors?.takeIf { it.isNotEmpty() }?.let { error ->
          throw getExceptionFromErrors(error)
        }

        DealLineItemPage(
          crmObjectId = crmObjectId,
          lineItems = response.data?.crmObject?.asDeal?.defaultAssociations?.toLineItems?.edges?.map { lineItem ->
            LineItem(
              id = TypeExtensions.toLong(lineItem.node.id),
              properties = lineItem.node.properties
                ?.map { it.fragments.namedPropertyValue }
                ?.toPropertyMap()
                ?: emptyMap()
            )
          }.orEmpty(),
          hasNext = response.data?.crmObject?.asDeal?.defaultAssociations?.toLineItems?.pageInfo?.hasNextPage ?: false,
          nextPageCursor = response.data?.crmObject?.asDeal?.defaultAssociations?.toLineItems?.pageInfo?.endCursor.orEmpty()
        )
      }
      .firstOrError()
  }

  /**
   * Builds one mutable map through the fold, skipping properties whose value is null. A later
   * duplicate name overwrites an earlier one, so [(a,"1"), (b,null), (a,"2")] gives {a="2"}.
   */
  private fun List<NamedPropertyValue>.toPropertyMap(): Map<String, BaseCrmObject.PropertyValue> {
    return fold(mutableMapOf()) { properties, propertyValue ->
      propertyValue.value?.let { value ->
        properties[propertyValue.name] = BaseCrmObject.PropertyValue(value)
      }
      properties
    }
  }

  /**
   * Only the first error is reported, as its message and custom attributes joined by ": ". Callers
   * pass this method only non-empty lists, so first() does not throw.
   */
  private fun getExceptionFromErrors(errors: List<Error>): Exception {
    return errors.first().let {
      IllegalStateException("${it.message}: ${it.customAttributes}")
    }
  }

  /**
   * Pairs the first quote page and the first line-item page from the initial query.
   */
  data class InitialPage(
    val quotePage: DealQuotePage,
    val lineItemPage: DealLineItemPage
  )

  companion object {
    /**
     * Quote property names sent as a query variable by getInitialDealAssociationPage and
     * getQuotesPage.
     */
    private val QUOTE_PROPERTIES = listOf(
      "hs_createdate",
      "hs_currency",
      "hs_esign_enabled",
      "hs_esign_date",
      "hs_expiration_date",
      "hs_lastmodifieddate",
      "hs_payment_date",
      "hs_payment_enabled",
      "hs_pdf_download_link",
      "hs_public_url_key",
      "hs_status",
      "hs_title"
    )

    /**
     * Line-item property names sent as a query variable by getInitialDealAssociationPage and
     * getLineItemsPage.
     */
    private val LINE_ITEM_PROPERTIES = listOf(
      "amount",
      "createdate",
      "hs_line_item_currency_code",
      "name",
      "price",
      "hs_product_id"
    )
  }
}
