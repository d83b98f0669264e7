/*
 * Wraps PageInfo.invoke as an Apollo ResponseFieldMapper, so a response reader on a page-info
 * object becomes a PageInfo.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.PageInfo

class FetchAssociatedObjectIdsPageQueryPageInfoMapper : ResponseFieldMapper<PageInfo?> {
  override fun map(responseReader: ResponseReader): PageInfo? {
    return PageInfo.invoke(responseReader)
  }
}
