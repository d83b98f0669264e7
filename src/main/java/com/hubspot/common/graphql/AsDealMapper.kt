/*
 * Adapts AsDeal parsing to Apollo's ResponseFieldMapper interface, so map builds an AsDeal by
 * calling AsDeal.invoke on the reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object AsDealMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.AsDeal> { override fun map(responseReader: ResponseReader) = FetchCrmRecordDataQuery.AsDeal.invoke(responseReader) }
