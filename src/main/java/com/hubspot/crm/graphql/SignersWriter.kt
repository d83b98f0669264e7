/*
 * Supplies a function that writes a Signer list as one object per item through each marshaller.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Signer

internal fun SignersWriter() = fun(list: List<Signer>?, listItemWriter: ResponseWriter.ListItemWriter) {
  // A null list writes no items; otherwise items keep their list order.
  list?.forEach {
    listItemWriter.writeObject(it.marshaller())
  }
}
