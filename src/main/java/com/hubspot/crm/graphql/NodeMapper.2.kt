package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to Node.invoke, which does all field parsing.
 */
class NodeMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Node> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Node {
        return FetchDealQuotesPageQuery.Node.invoke(responseReader)
    }

}
