package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.CrmObject

/**
 * Singleton function-typed reader that only delegates to CrmObject.invoke for the nested object.
 */
internal object DataCrmObjectReader : Function1<ResponseReader, CrmObject> {
  override fun invoke(reader: ResponseReader): CrmObject = CrmObject.invoke(reader)
}
