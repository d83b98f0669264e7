/*
 * Reads a PageInfo from a response reader by delegating to PageInfo.invoke, so it can be used
 * wherever a reader function is expected.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.PageInfo

internal object ToQuotesPageInfoReader : Function1<ResponseReader, PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
}
