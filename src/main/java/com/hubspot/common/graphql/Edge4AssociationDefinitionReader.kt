/*
 * Builds an AssociationDefinition4 from a reader positioned on an object by delegating straight to
 * that type's invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge4AssociationDefinitionReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AssociationDefinition4> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociationDefinition4 = FetchCrmRecordDataQuery.AssociationDefinition4.invoke(reader)
}
