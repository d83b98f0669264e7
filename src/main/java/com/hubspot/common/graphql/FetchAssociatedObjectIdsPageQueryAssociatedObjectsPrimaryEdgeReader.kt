/*
 * Exposes PrimaryEdge.invoke as a Function1, so a ResponseReader for the primary edge can be used
 * where a reader function is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAssociatedObjectsPrimaryEdgeReader :
        Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.PrimaryEdge> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.PrimaryEdge  {
    return FetchAssociatedObjectIdsPageQuery.PrimaryEdge.invoke(reader)
  }
}
