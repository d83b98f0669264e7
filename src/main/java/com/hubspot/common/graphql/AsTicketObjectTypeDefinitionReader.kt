/*
 * Builds an ObjectTypeDefinition3 value from a response reader by passing the reader to that
 * type's invoke factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketObjectTypeDefinitionReader : Function1<ResponseReader, FetchCrmRecordDataQuery.ObjectTypeDefinition3> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition3 =
      FetchCrmRecordDataQuery.ObjectTypeDefinition3.invoke(reader)
}
