package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.hubspot.crm.graphql.type.CustomType

class VariablesMarshaller(private val query: FetchInitialDealAssociationsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // id goes through the LONG custom type; both property lists are written as strings.
    writer.writeCustom("id", CustomType.LONG, query.id)
    writer.writeList("quoteProperties", QuotePropertiesWriter(query))
    writer.writeList("lineItemProperties", LineItemPropertiesWriter(query))
  }
}
