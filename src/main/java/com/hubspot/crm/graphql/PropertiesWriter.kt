/*
 * Supplies a function that writes a Property list as one object per item, using each item's own
 * marshaller.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property

internal fun PropertiesWriter() = fun(list: List<Property>?, listItemWriter: ResponseWriter.ListItemWriter) {
  // A null list writes no items; otherwise items keep their list order.
  list?.forEach {
    listItemWriter.writeObject(it.marshaller())
  }
}
