/*
 * Builds an AssociationDefinition2 by handing the whole object reader to its invoke, which reads
 * the fields itself.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge2AssociationDefinitionReader : Function1<ResponseReader,
    FetchCrmRecordDataQuery.AssociationDefinition2> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociationDefinition2 =
      FetchCrmRecordDataQuery.AssociationDefinition2.invoke(reader)}
