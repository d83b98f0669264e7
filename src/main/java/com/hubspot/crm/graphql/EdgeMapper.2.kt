package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to Edge.invoke, which does all field parsing.
 */
class EdgeMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Edge> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Edge {
        return FetchDealQuotesPageQuery.Edge.invoke(responseReader)
    }

}
