/*
 * Builds a Property1 from a response reader through Property1.invoke. Node1PropertyListItemReader
 * uses it for each list element.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property1

internal object Node1PropertyReader : Function1<ResponseReader, Property1> {
  override fun invoke(reader: ResponseReader): Property1 = Property1.invoke(reader)
}
