package com.hubspot.crm.graphql

/**
 * Function form of Property.invoke for callers expecting reader lambdas.
 */
internal object NodePropertyReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.Property> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.Property = FetchDealQuotesPageQuery.Property.invoke(reader)
}
