package com.hubspot.crm.graphql

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.hubspot.crm.graphql.type.CustomType

class VariablesMarshaller(private val query: FetchDealLineItemsPageQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // id is written through the LONG custom scalar, not as a plain number.
        writer.writeCustom("id", CustomType.LONG as ScalarType, query.id)
        writer.writeString("after", query.after)
    
        // Items are written by PropertiesListWriter, in query.properties order.
        writer.writeList("properties", PropertiesListWriter(query)) 
    }
}
