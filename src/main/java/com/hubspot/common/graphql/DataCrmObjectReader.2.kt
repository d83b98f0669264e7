package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.CrmObject

/**
 * Function form of CrmObject parsing, using the same invoke as CrmObjectMapper.
 */
internal object DataCrmObjectReader : Function1<ResponseReader, CrmObject> {
    override fun invoke(reader: ResponseReader): CrmObject = CrmObject.invoke(reader)
}
