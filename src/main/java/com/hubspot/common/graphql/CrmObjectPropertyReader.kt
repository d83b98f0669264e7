/*
 * Exposes AllProperty's factory as a function of a ResponseReader, the per-object step behind
 * CrmObjectPropertiesReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllProperty

internal object CrmObjectPropertyReader : Function1<ResponseReader, AllProperty> {
    override fun invoke(reader: ResponseReader): AllProperty = AllProperty.invoke(reader)
}
