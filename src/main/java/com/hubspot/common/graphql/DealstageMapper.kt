/*
 * ResponseFieldMapper for the Dealstage type of FetchCrmRecordDataQuery; map hands the reader to
 * Dealstage.invoke, which does all the parsing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DealstageMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Dealstage> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Dealstage = FetchCrmRecordDataQuery.Dealstage.invoke(responseReader)
}
