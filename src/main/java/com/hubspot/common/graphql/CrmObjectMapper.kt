package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.CrmObject

/**
 * Stateless ResponseFieldMapper; all CrmObject field reading is done by CrmObject.invoke.
 */
class CrmObjectMapper()  : ResponseFieldMapper<CrmObject> {
  override fun map(responseReader: ResponseReader): CrmObject = CrmObject.invoke(responseReader)
}
