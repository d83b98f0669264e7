/*
 * Maps a ResponseReader to Avatar1 for Apollo's ResponseFieldMapper interface by forwarding the
 * reader unchanged to Avatar1.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.Avatar1

class Avatar1Mapper()  : ResponseFieldMapper<Avatar1> {
  override fun map(responseReader: ResponseReader): Avatar1 = Avatar1.invoke(responseReader)
}
