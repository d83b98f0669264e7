/*
 * Adapts AsContact parsing to Apollo's ResponseFieldMapper interface, so map builds an AsContact
 * by calling AsContact.invoke on the reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object AsContactMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.AsContact> { override fun map(responseReader: ResponseReader) = FetchCrmRecordDataQuery.AsContact.invoke(responseReader) }
