package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to AsDeal.invoke, which does all field parsing.
 */
class AsDealMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.AsDeal> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.AsDeal {
        return FetchDealQuotesPageQuery.AsDeal.invoke(responseReader)
    }

}
