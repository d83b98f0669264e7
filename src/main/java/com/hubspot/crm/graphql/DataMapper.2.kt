package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to Data.invoke, which does all field parsing.
 */
class DataMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Data> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Data {
        return FetchDealQuotesPageQuery.Data.invoke(responseReader)
    }

}
