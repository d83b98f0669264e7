/*
 * Maps a response object into Property1 through Property1.invoke. Node1PropertyReader does the
 * same work as a plain function.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property1

class Property1Mapper : ResponseFieldMapper<Property1> {
  override fun map(responseReader: ResponseReader): Property1 = Property1.invoke(responseReader)
}
