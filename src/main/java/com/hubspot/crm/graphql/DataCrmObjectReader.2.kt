package com.hubspot.crm.graphql

/**
 * Function form of CrmObject.invoke for callers expecting reader lambdas.
 */
internal object DataCrmObjectReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.CrmObject> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.CrmObject = FetchDealQuotesPageQuery.CrmObject.invoke(reader)
}
