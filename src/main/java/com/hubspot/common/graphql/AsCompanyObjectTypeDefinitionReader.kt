/*
 * Builds an ObjectTypeDefinition1 from a ResponseReader by handing the reader to
 * ObjectTypeDefinition1.invoke, so all field parsing happens there.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsCompanyObjectTypeDefinitionReader : (ResponseReader) -> FetchCrmRecordDataQuery.ObjectTypeDefinition1 {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition1 = FetchCrmRecordDataQuery.ObjectTypeDefinition1.invoke(reader)
}
