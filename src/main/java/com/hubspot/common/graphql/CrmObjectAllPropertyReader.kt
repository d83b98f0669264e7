/*
 * Stateless Function1 object that reads one AllProperty5 by forwarding the ResponseReader
 * unchanged to AllProperty5.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AllProperty5

internal object CrmObjectAllPropertyReader : Function1<ResponseReader, AllProperty5> {
  override fun invoke(reader: ResponseReader): AllProperty5 = AllProperty5.invoke(reader)
}
