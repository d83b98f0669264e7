/*
 * Wraps Fragments.invoke in Apollo's ResponseFieldMapper interface, so mapping a CrmObject's
 * fragments just hands the response reader to that factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CrmObjectFragmentsMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.CrmObject.Fragments> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.CrmObject.Fragments = FetchCrmRecordDataQuery.CrmObject.Fragments.invoke(responseReader)
}
