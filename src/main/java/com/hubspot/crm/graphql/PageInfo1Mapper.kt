/*
 * Maps a response object into PageInfo1 by passing the reader to PageInfo1.invoke, as an Apollo
 * ResponseFieldMapper.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.PageInfo1

class PageInfo1Mapper : ResponseFieldMapper<PageInfo1> {
  override fun map(responseReader: ResponseReader): PageInfo1 = PageInfo1.invoke(responseReader)
}
