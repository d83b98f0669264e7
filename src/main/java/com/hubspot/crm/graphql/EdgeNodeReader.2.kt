package com.hubspot.crm.graphql

/**
 * Function form of Node.invoke for callers expecting reader lambdas.
 */
internal object EdgeNodeReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.Node> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.Node = FetchDealQuotesPageQuery.Node.invoke(reader)
}
