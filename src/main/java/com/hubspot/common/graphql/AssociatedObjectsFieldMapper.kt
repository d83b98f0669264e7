/*
 * Adapts AssociatedObjects' invoke factory to the ResponseFieldMapper interface, so that value can
 * be read anywhere a field mapper is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AssociatedObjectsFieldMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.AssociatedObjects> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.AssociatedObjects = FetchCrmRecordDataQuery.AssociatedObjects.invoke(responseReader)
}
