package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.AvatarFragment
import com.hubspot.common.graphql.type.CustomType

// Nested result types that read and write the company association, avatar and permission
// fields of the response.
class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  data class ContactToCompany(
    val __typename: String = "Company",
    val id: Any,
    val allProperties: List<AllProperty1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContactToCompany.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ContactToCompany.id)
      writer.writeList(RESPONSE_FIELDS[2], this@ContactToCompany.allProperties) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The indices used by marshaller() and invoke() depend on this order, so reordering these
       * fields means updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ContactToCompany = reader.run {
        // __typename is declared non-optional, so a missing value fails here instead of falling
        // back to the "Company" default.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id is read through the LONG custom type, so its runtime class is whatever the
        // registered adapter returns. That is why the field is typed Any.
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // An absent or null list stays null. A null element inside a present list throws at it!!.
        val allProperties = readList<AllProperty1>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<AllProperty1> { reader ->
            AllProperty1(reader)
          }
        }?.map { it!! }
        ContactToCompany(
            __typename = __typename,
            id = id,
            allProperties = allProperties
        )
      }

      fun Mapper(): ResponseFieldMapper<ContactToCompany> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Associations(
    val __typename: String = "ContactAssociations",
    val contactToCompany: ContactToCompany?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Associations.__typename)
      // If there is no company association, a null object is written for this field.
      writer.writeObject(RESPONSE_FIELDS[1], this@Associations.contactToCompany?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("contactToCompany", "contactToCompany", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Associations = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null or absent contactToCompany stays null and is not treated as an error.
        val contactToCompany = readObject<ContactToCompany>(RESPONSE_FIELDS[1]) { reader ->
          ContactToCompany(reader)
        }
        Associations(
            __typename = __typename,
            contactToCompany = contactToCompany
        )
      }

      fun Mapper(): ResponseFieldMapper<Associations> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Avatar(
    val __typename: String = "Avatar",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Avatar.__typename)
      // The fragment writes into the same writer as the avatar, so its fields land on the same
      // object and are not nested under a separate key.
      this@Avatar.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Avatar = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader rather than a child reader, because the fragment's
        // fields sit beside __typename on the avatar object.
        val fragments = Fragments(reader)
        Avatar(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Avatar> = ResponseFieldMapper { invoke(it) }
    }

    // Fragment spread read from the same object as the avatar.
    data class Fragments(
      val avatarFragment: AvatarFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.avatarFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is required, so a null result throws a NullPointerException here instead
          // of building an Avatar with no fragment.
          val avatarFragment = readFragment<AvatarFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvatarFragment(reader)
          }!!
          Fragments(
              avatarFragment = avatarFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class Permission(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Permission.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Permission.accessLevel)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Permission = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both fields are non-optional, so a missing accessLevel throws instead of producing an
        // empty permission.
        val accessLevel = readString(RESPONSE_FIELDS[1])!!
        Permission(
            __typename = __typename,
            accessLevel = accessLevel
        )
      }

      fun Mapper(): ResponseFieldMapper<Permission> = ResponseFieldMapper { invoke(it) }
    }
  }
}
