/*
 * Exposes PageInfo.invoke as a Function1, so a ResponseReader for the page-info object can be used
 * where a reader function is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAssociatedObjectsPageInfoReader :
        Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.PageInfo  {
    return FetchAssociatedObjectIdsPageQuery.PageInfo.invoke(reader)
  }
}
