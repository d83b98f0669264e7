/*
 * Reads one AllPropertyGroup list element by opening it as an object and passing its reader to
 * DataPropertyGroupReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyGroup

internal object DataPropertyGroupsReader : Function1<ResponseReader.ListItemReader, AllPropertyGroup> {
    override fun invoke(reader: ResponseReader.ListItemReader): AllPropertyGroup = reader.readObject<AllPropertyGroup>(DataPropertyGroupReader)
}
