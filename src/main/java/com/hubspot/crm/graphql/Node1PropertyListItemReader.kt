/*
 * Reads one Property1 list element as an object through Node1PropertyReader. A null or other-typed
 * result fails the cast.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property1

internal object Node1PropertyListItemReader : Function1<ResponseReader.ListItemReader,
    Property1> {
  override fun invoke(reader: ResponseReader.ListItemReader): Property1 =
      reader.readObject(Node1PropertyReader) as Property1
}
