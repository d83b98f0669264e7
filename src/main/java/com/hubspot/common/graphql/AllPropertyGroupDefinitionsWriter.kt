/*
 * Serializes a list of AllPropertyDefinition values, writing each one as an object through its
 * marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyDefinition

internal object AllPropertyGroupDefinitionsWriter : Function2<List<AllPropertyDefinition>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null list produces no items, and list order is kept.
     */
    override fun invoke(list: List<AllPropertyDefinition>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
