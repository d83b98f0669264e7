package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.PageInfo1

/**
 * Line items use PageInfo1 and quotes use PageInfo, so keep each reader on its own type.
 */
internal object ToLineItemsPageInfoReader : Function1<ResponseReader, PageInfo1> {
  override fun invoke(reader: ResponseReader): PageInfo1 = PageInfo1.invoke(reader)
}
