/*
 * Stateless Function1 object that reads an AsDeal by forwarding the ResponseReader to
 * AsDeal.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsDeal

internal object CrmObjectAsDealReader : Function1<ResponseReader, AsDeal> {
  override fun invoke(reader: ResponseReader): AsDeal = AsDeal.invoke(reader)
}
