/*
 * Reads one entry of the edges list: readObject supplies a ResponseReader scoped to that element,
 * and the edge reader object turns it into an Edge.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAssociatedObjectsEdgesItemReader :
        Function1<ResponseReader.ListItemReader, FetchAssociatedObjectIdsPageQuery.Edge> {
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchAssociatedObjectIdsPageQuery.Edge  {
    return reader.readObject<FetchAssociatedObjectIdsPageQuery.Edge> {
      FetchAssociatedObjectIdsPageQueryAssociatedObjectsEdgeReader(it)}
  }
}
