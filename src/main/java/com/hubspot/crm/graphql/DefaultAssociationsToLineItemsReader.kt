/*
 * Exposes ToLineItems.invoke as a singleton function value, so a ToLineItems object can be parsed
 * by passing this object wherever a ResponseReader-to-object function is expected.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.ToLineItems

internal object DefaultAssociationsToLineItemsReader : Function1<ResponseReader, ToLineItems> {
  override fun invoke(reader: ResponseReader): ToLineItems = ToLineItems.invoke(reader)
}
