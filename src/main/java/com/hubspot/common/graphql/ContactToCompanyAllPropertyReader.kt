/*
 * Stateless Function1 object that reads one AllProperty1 by forwarding the ResponseReader to
 * AllProperty1.invoke; the list-item reader delegates here.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AllProperty1

internal object ContactToCompanyAllPropertyReader : Function1<ResponseReader, AllProperty1> {
  override fun invoke(reader: ResponseReader): AllProperty1 = AllProperty1.invoke(reader)
}
