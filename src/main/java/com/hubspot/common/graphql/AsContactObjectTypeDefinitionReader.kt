/*
 * Builds an ObjectTypeDefinition from a ResponseReader by delegating to
 * ObjectTypeDefinition.invoke; the company counterpart targets ObjectTypeDefinition1.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactObjectTypeDefinitionReader : (ResponseReader) -> FetchCrmRecordDataQuery.ObjectTypeDefinition {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition = FetchCrmRecordDataQuery.ObjectTypeDefinition.invoke(reader)
}
