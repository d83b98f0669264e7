/*
 * Lets an option be built from a response reader through the field mapper interface.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionMapper : ResponseFieldMapper<FetchCustomObjectWithPropertiesQuery.Option> {
  /**
   * All parsing is handed to the option's invoke factory.
   */
  override fun map(responseReader: ResponseReader): FetchCustomObjectWithPropertiesQuery.Option = FetchCustomObjectWithPropertiesQuery.Option.invoke(responseReader)
}
