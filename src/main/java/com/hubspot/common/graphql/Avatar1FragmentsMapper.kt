/*
 * Maps a ResponseReader to FetchCrmRecordDataQuery.Avatar1.Fragments for Apollo's
 * ResponseFieldMapper, forwarding the reader unchanged to that nested type's invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Avatar1FragmentsMapper()  : ResponseFieldMapper<FetchCrmRecordDataQuery.Avatar1.Fragments> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Avatar1.Fragments =
      FetchCrmRecordDataQuery.Avatar1.Fragments.invoke(responseReader)
}
