/*
 * Builds an AssociationDefinition1 by handing the whole object reader to its invoke, which reads
 * the fields itself.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1AssociationDefinitionReader : Function1<ResponseReader,
    FetchCrmRecordDataQuery.AssociationDefinition1> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociationDefinition1 =
      FetchCrmRecordDataQuery.AssociationDefinition1.invoke(reader)}
