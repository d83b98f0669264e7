package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

/**
 * Offers FetchCrmRecordDataQuery.Avatar1 parsing as a stateless internal singleton function from
 * ResponseReader. Its invoke delegates directly and returns the typed Avatar1, not an Any.
 */
internal object AsCompanyAvatarReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Avatar1> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Avatar1 {
        return FetchCrmRecordDataQuery.Avatar1.invoke(reader)
    }
}
