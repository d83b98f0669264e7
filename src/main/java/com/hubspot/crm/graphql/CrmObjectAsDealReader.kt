package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.AsDeal

/**
 * Singleton function-typed reader that only delegates to AsDeal.invoke for the nested object.
 */
internal object CrmObjectAsDealReader : Function1<ResponseReader, AsDeal> {
  override fun invoke(reader: ResponseReader): AsDeal = AsDeal.invoke(reader)
}
