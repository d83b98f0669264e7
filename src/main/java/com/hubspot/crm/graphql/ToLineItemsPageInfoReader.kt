package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.PageInfo

/**
 * Singleton function-typed reader that only delegates to PageInfo.invoke for the nested object.
 */
internal object ToLineItemsPageInfoReader : Function1<ResponseReader, PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
}
