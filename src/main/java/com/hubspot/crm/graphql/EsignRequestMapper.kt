package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to EsignRequest.invoke; this class holds no parsing logic.
 */
class EsignRequestMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.EsignRequest> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.EsignRequest {
        return FetchDealQuotesPageQuery.EsignRequest.invoke(responseReader)
    }

}
