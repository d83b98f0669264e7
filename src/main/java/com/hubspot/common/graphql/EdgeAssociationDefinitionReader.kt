/*
 * Builds an AssociationDefinition by handing the whole object reader to its invoke, which reads
 * the fields itself.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeAssociationDefinitionReader : Function1<ResponseReader,
    FetchCrmRecordDataQuery.AssociationDefinition> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociationDefinition =
      FetchCrmRecordDataQuery.AssociationDefinition.invoke(reader)}
