/*
 * Apollo ResponseFieldMapper for the AsAssociatedObjectsCard type; map reads nothing itself and
 * passes the whole ResponseReader to AsAssociatedObjectsCard.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryAsAssociatedObjectsCardMapper :
        ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.AsAssociatedObjectsCard> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.AsAssociatedObjectsCard =
      FetchAssociatedObjectIdsPageQuery.AsAssociatedObjectsCard.invoke(responseReader)
}
