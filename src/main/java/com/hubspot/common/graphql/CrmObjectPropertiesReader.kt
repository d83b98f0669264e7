/*
 * Reads one AllProperty list element by opening it as an object and passing the parse to
 * CrmObjectPropertyReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllProperty

internal object CrmObjectPropertiesReader : Function1<ResponseReader.ListItemReader, AllProperty> {
    override fun invoke(reader: ResponseReader.ListItemReader): AllProperty = reader.readObject<AllProperty>(CrmObjectPropertyReader)
}
