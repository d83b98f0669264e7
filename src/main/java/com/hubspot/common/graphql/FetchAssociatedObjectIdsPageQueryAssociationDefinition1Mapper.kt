/*
 * ResponseFieldMapper producing AssociationDefinition1 through AssociationDefinition1.invoke, the
 * same construction the association definition reader object uses for list items.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryAssociationDefinition1Mapper :
        ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.AssociationDefinition1> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AssociationDefinition1 =
      FetchAssociatedObjectIdsPageQuery.AssociationDefinition1.invoke(responseReader)
}
