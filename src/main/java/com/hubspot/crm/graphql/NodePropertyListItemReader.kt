/*
 * Turns one response list element into a Property by reading it as an object with the
 * NodePropertyReader nested in FetchDealQuotesPageQuery.
 */
package com.hubspot.crm.graphql

import com.hubspot.crm.graphql.FetchDealQuotesPageQuery.NodePropertyReader

internal object NodePropertyListItemReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, FetchDealQuotesPageQuery.Property> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): FetchDealQuotesPageQuery.Property = reader.readObject<FetchDealQuotesPageQuery.Property>(NodePropertyReader)
}
