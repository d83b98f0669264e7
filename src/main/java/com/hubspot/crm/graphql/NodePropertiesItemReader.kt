/*
 * Turns one list item of a response into a Property by reading that item as a nested object with
 * NodePropertyReader.
 */
package com.hubspot.crm.graphql

import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.NodePropertyReader
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Property

internal object NodePropertiesItemReader : Function1<ResponseReader.ListItemReader, Property> {
  /**
   * Called once per element of the list being read.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Property =
      reader.readObject(NodePropertyReader)
}
