package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to DefaultAssociations.invoke; this class holds no parsing
 * logic.
 */
class DefaultAssociationsMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.DefaultAssociations> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.DefaultAssociations {
        return FetchDealQuotesPageQuery.DefaultAssociations.invoke(responseReader)
    }

}
