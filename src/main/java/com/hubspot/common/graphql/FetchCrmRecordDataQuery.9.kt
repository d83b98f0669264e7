package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.AvatarFragment

class FetchCrmRecordDataQuery :
    Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

  data class Avatar1(
    val __typename: String = "Avatar",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer after __typename, which mirrors how invoke
      // reads them from one flat object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val avatarFragment: AvatarFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(avatarFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if the reader yields no AvatarFragment, so an avatar response without the
         * fragment's fields fails the whole parse instead of giving a partial object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<AvatarFragment>(RESPONSE_FIELDS[0])
            { fragmentReader -> AvatarFragment(fragmentReader) }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from this same reader, not a nested one, because the fragment's fields sit
       * on the avatar object itself beside __typename.
       */
      operator fun invoke(reader: ResponseReader): Avatar1 = Avatar1(reader.readString(RESPONSE_FIELDS[0])!!,
          Avatar1.Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Avatar1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Permission2(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessLevel)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
      )

      /**
       * Both fields are declared non-optional, so a missing or null value throws here rather than
       * producing an empty accessLevel.
       */
      operator fun invoke(reader: ResponseReader): Permission2 = Permission2(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<Permission2> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Phone1(
    val __typename: String = "PropertyValue",
    val permission: Permission2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null permission is written as an explicit null, so a round trip keeps it null.
      writer.writeObject(RESPONSE_FIELDS[1], permission?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("permission", "permission", null, true, null)
      )

      /**
       * The permission field is marked optional, so readObject may return null and the constructor
       * accepts that.
       */
      operator fun invoke(reader: ResponseReader): Phone1 = Phone1(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<FetchCrmRecordDataQuery.Permission2>(RESPONSE_FIELDS[1])
          { permissionReader -> Permission2(permissionReader) })

      fun Mapper(): ResponseFieldMapper<Phone1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class DefaultProperties1(
    val __typename: String = "DefaultCompanyProperties",
    val phone: Phone1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], phone?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("phone", "phone", null, true, null)
      )

      /**
       * The __typename default applies only when constructing directly; parsing always takes the
       * value from the response.
       */
      operator fun invoke(reader: ResponseReader): DefaultProperties1 = DefaultProperties1(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<FetchCrmRecordDataQuery.Phone1>(RESPONSE_FIELDS[1])
          { phoneReader -> Phone1(phoneReader) })

      fun Mapper(): ResponseFieldMapper<DefaultProperties1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
