/*
 * ResponseFieldMapper that builds AssociatedObjects by passing the ResponseReader straight to
 * AssociatedObjects.invoke, the same call the card's associated-objects reader object makes.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryAssociatedObjectsMapper :
        ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.AssociatedObjects> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AssociatedObjects =
      FetchAssociatedObjectIdsPageQuery.AssociatedObjects.invoke(responseReader)
}
