/*
 * Function object that reads an ObjectTypeDefinition4 from a response reader by handing the reader
 * straight to its invoke factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CrmObjectObjectTypeDefinitionReader :
  Function1<ResponseReader, FetchCrmRecordDataQuery.ObjectTypeDefinition4> {
  override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition4 =
      FetchCrmRecordDataQuery.ObjectTypeDefinition4.invoke(p1)
}
