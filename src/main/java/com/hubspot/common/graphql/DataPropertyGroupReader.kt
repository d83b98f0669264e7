/*
 * Exposes AllPropertyGroup's factory as a function of a ResponseReader, which
 * DataPropertyGroupsReader uses for each list element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyGroup

internal object DataPropertyGroupReader : Function1<ResponseReader, AllPropertyGroup> {
    override fun invoke(reader: ResponseReader): AllPropertyGroup = AllPropertyGroup.invoke(reader)
}
