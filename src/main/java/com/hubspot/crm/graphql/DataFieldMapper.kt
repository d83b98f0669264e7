/*
 * Turns an Apollo response reader into FetchDealLineItemsPageQuery.Data by passing the reader to
 * that class's constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<FetchDealLineItemsPageQuery.Data> {
    override fun map(responseReader: ResponseReader) = FetchDealLineItemsPageQuery.Data(responseReader)
}
