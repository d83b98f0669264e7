/*
 * Builds an AssociationDefinition3 by handing the whole object reader to its invoke, which reads
 * the fields itself.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge3AssociationDefinitionReader : Function1<ResponseReader,
    FetchCrmRecordDataQuery.AssociationDefinition3> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociationDefinition3 =
      FetchCrmRecordDataQuery.AssociationDefinition3.invoke(reader)}
