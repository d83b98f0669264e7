/*
 * Converts the GraphQL fragment on CrmObject to Kotlin data and back, using Apollo's reader and
 * marshaller interfaces. Reading starts at the outer companion's invoke, which reads __typename
 * and then passes the nested userPermissions object to UserPermissions.invoke. Writing runs the
 * other way: the outer marshaller writes its string and nests the inner marshaller's output. Each
 * level has its own RESPONSE_FIELDS array, and the indexes used for reading and writing must
 * follow that array's order.
 */
package com.hubspot.common.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserPermissionsFragment(
  public val __typename: String = "CrmObject",
  val userPermissions: UserPermissions
) : GraphqlFragment {
  public override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], userPermissions.marshaller())
    }
  }

  data class UserPermissions(
    public val __typename: String = "ObjectPermissions",
    val currentUserCanView: Boolean,
    val currentUserCanEdit: Boolean,
    val currentUserCanDelete: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], currentUserCanView)
        it.writeBoolean(RESPONSE_FIELDS[2], currentUserCanEdit)
        it.writeBoolean(RESPONSE_FIELDS[3], currentUserCanDelete)
      }
    }

    companion object {
      /**
       * This order is binding. Index 0 is __typename, followed by the view, edit and delete flags.
       * marshaller and invoke refer to fields only by position, so reordering this array without
       * changing them would swap the permission flags.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("currentUserCanView", "currentUserCanView",
          null, false, null), ResponseField.forBoolean("currentUserCanEdit", "currentUserCanEdit", null, false,
          null), ResponseField.forBoolean("currentUserCanDelete", "currentUserCanDelete", null, false, null))

      public operator fun invoke(reader: ResponseReader): UserPermissions {
        // Each read is forced with !!, so a null or missing field throws instead of falling back
        // to a default. This matches the fields being declared non-optional above.
        return UserPermissions(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            currentUserCanView = reader.readBoolean(RESPONSE_FIELDS[1])!!,
            currentUserCanEdit = reader.readBoolean(RESPONSE_FIELDS[2])!!,
            currentUserCanDelete = reader.readBoolean(RESPONSE_FIELDS[3])!!)
      }

      public fun Mapper(): ResponseFieldMapper<UserPermissions> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    public val FRAGMENT_DEFINITION: String = """
        |fragment UserPermissionsFragment on CrmObject {
        |  __typename
        |  userPermissions {
        |    __typename
        |    currentUserCanView
        |    currentUserCanEdit
        |    currentUserCanDelete
        |  }
        |}
        """.trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("userPermissions", "userPermissions", null,
        false, null))

    /**
     * readObject passes a nested reader for userPermissions to the lambda, which delegates parsing
     * to the inner companion.
     */
    public operator fun invoke(reader: ResponseReader): UserPermissionsFragment {
      return UserPermissionsFragment(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          userPermissions = reader.readObject<UserPermissions>(RESPONSE_FIELDS[1]) {
            UserPermissions.invoke(it)
          }!!)
    }

    public fun Mapper(): ResponseFieldMapper<UserPermissionsFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
