/*
 * ResponseFieldMapper for CrmObject that delegates to CrmObject.invoke, matching what the
 * data-level CrmObject reader object does with a ResponseReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryCrmObjectMapper :
        ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.CrmObject> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.CrmObject =
      FetchAssociatedObjectIdsPageQuery.CrmObject.invoke(responseReader)
}
