/*
 * Wraps AssociatedObjects.invoke as a Function1 value, so a ResponseReader for the card's
 * associated-objects field can be passed to code that expects a reader function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAsAssociatedObjectsCardAssociatedObjectsReader :
        Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.AssociatedObjects> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AssociatedObjects  {
    return FetchAssociatedObjectIdsPageQuery.AssociatedObjects.invoke(reader)
  }
}
