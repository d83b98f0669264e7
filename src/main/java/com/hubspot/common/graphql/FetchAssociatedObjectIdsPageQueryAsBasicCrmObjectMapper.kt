/*
 * Apollo ResponseFieldMapper for the AsBasicCrmObject type; map reads nothing itself and hands the
 * ResponseReader straight to AsBasicCrmObject.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryAsBasicCrmObjectMapper :
        ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.AsBasicCrmObject> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AsBasicCrmObject =
      FetchAssociatedObjectIdsPageQuery.AsBasicCrmObject.invoke(responseReader)
}
