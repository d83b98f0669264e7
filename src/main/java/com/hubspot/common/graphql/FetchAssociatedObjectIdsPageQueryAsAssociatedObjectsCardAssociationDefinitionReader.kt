/*
 * Exposes AssociationDefinition1.invoke as a Function1; the definitions item reader calls it with
 * each list element's nested ResponseReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAsAssociatedObjectsCardAssociationDefinitionReader :
        Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.AssociationDefinition1> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AssociationDefinition1 = FetchAssociatedObjectIdsPageQuery.AssociationDefinition1.invoke(reader)
}
