package com.hubspot.crm.graphql

/**
 * Function form of DefaultAssociations.invoke, for callers that expect a reader lambda.
 */
internal object AsDealDefaultAssociationsReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.DefaultAssociations> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.DefaultAssociations = FetchDealQuotesPageQuery.DefaultAssociations.invoke(reader)
}
