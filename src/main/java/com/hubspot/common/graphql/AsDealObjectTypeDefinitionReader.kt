/*
 * Builds an ObjectTypeDefinition2 value from a response reader by passing the reader to that
 * type's invoke factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDealObjectTypeDefinitionReader : Function1<ResponseReader, FetchCrmRecordDataQuery.ObjectTypeDefinition2> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition2 =
      FetchCrmRecordDataQuery.ObjectTypeDefinition2.invoke(reader)
}
