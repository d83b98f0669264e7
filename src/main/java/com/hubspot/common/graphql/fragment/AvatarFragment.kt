/*
 * Converts the Avatar GraphQL fragment between response data and a Kotlin value. The marshaller
 * and invoke both index one shared field table, visiting __typename, url and fromDefault in the
 * order the fragment text lists them.
 */
package com.hubspot.common.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class AvatarFragment(
  val __typename: String = "Avatar",
  val url: String,
  val fromDefault: Boolean
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.url)
      writer.writeBoolean(RESPONSE_FIELDS[2], this.fromDefault)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION =
        """fragment AvatarFragment on Avatar {
  |  __typename
  |  url
  |  fromDefault
  |}""".trimMargin()

    /**
     * Both directions address entries by index, so reordering them would pair each value with the
     * wrong field name.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forBoolean("fromDefault", "fromDefault", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): AvatarFragment {
      // Each !! makes a missing or null field throw rather than yield a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val url = reader.readString(RESPONSE_FIELDS[1])!!
      val fromDefault = reader.readBoolean(RESPONSE_FIELDS[2])!!
      return AvatarFragment(__typename, url, fromDefault)
    }

    /**
     * Wraps invoke so the Apollo runtime can parse this fragment from a reader.
     */
    fun Mapper(): ResponseFieldMapper<AvatarFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
