/*
 * ResponseFieldMapper for AssociationDefinition, a separate type from AssociationDefinition1; it
 * reads no fields of its own and delegates to AssociationDefinition.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryAssociationDefinitionMapper :
        ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.AssociationDefinition> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AssociationDefinition =
      FetchAssociatedObjectIdsPageQuery.AssociationDefinition.invoke(responseReader)
}
