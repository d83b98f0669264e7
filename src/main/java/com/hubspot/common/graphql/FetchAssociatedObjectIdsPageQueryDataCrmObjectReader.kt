/*
 * Function1 wrapper that builds a CrmObject by handing the given ResponseReader to
 * CrmObject.invoke, the same call the CrmObject mapper makes.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryDataCrmObjectReader : Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.CrmObject> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.CrmObject  {
    return FetchAssociatedObjectIdsPageQuery.CrmObject.invoke(reader)
  }
}
