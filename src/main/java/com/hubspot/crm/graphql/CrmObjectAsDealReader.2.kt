package com.hubspot.crm.graphql

/**
 * Function form of AsDeal.invoke for callers expecting reader lambdas.
 */
internal object CrmObjectAsDealReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.AsDeal> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.AsDeal = FetchDealQuotesPageQuery.AsDeal.invoke(reader)
}
