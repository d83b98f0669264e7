package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to PageInfo.invoke, which does all field parsing.
 */
class PageInfoMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.PageInfo> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.PageInfo {
        return FetchDealQuotesPageQuery.PageInfo.invoke(responseReader)
    }

}
