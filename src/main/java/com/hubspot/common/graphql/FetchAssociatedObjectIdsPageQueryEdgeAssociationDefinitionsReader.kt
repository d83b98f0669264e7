/*
 * Reads one item of an edge's associationDefinitions list into an AssociationDefinition by handing
 * the item's nested object reader to AssociationDefinition.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.AssociationDefinition

import kotlin.jvm.functions.Function1

internal object FetchAssociatedObjectIdsPageQueryEdgeAssociationDefinitionsReader :
    Function1<ResponseReader.ListItemReader, AssociationDefinition?> {
  /**
   * The declared result type allows null, but this override always returns a non-null
   * AssociationDefinition.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): AssociationDefinition =
      reader.readObject<AssociationDefinition> { objectReader ->
        AssociationDefinition.invoke(objectReader)
      }

}
