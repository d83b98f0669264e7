package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to CrmObject.invoke, which does all field parsing.
 */
class CrmObjectMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.CrmObject> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.CrmObject {
        return FetchDealQuotesPageQuery.CrmObject.invoke(responseReader)
    }

}
