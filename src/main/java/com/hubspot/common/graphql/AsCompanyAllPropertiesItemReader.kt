package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

/**
 * Each list element is a nested object, read through AsCompanyAllPropertyReader into AllProperty2.
 */
internal object AsCompanyAllPropertiesItemReader : Function1<ResponseReader.ListItemReader, FetchCrmRecordDataQuery.AllProperty2> {
    override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.AllProperty2 {
        return reader.readObject(AsCompanyAllPropertyReader)
    }
}
