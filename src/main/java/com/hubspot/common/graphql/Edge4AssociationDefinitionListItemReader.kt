/*
 * Reads one list element as an AssociationDefinition4 by handing that element's object to
 * Edge4AssociationDefinitionReader through readObject.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge4AssociationDefinitionListItemReader : Function1<ResponseReader.ListItemReader,
    FetchCrmRecordDataQuery.AssociationDefinition4> {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.AssociationDefinition4 = reader.readObject(Edge4AssociationDefinitionReader)
}
