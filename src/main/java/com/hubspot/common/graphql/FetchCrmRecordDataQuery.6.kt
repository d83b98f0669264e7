package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.type.CustomType

class FetchCrmRecordDataQuery : Query<Data, Data, Operation.Variables> {
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * Each concrete type returned for crmObject implements this interface so callers can serialize
   * it without knowing which type it is.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to "Contact", but invoke() always overwrites it with the value read from
   * the response.
   */
  data class AsContact(
    val __typename: String = "Contact",
    val allProperties: List<AllProperty>?,
    val recordCards: List<RecordCard>?,
    val objectTypeDefinition: ObjectTypeDefinition,
    val id: Any,
    val associations: Associations,
    val avatar: Avatar?,
    val defaultProperties: DefaultProperties
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null list is passed through as null, and the forEach then writes no items for it.
          writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
          // The cast is needed because the array is typed as ResponseField. The id is read and
          // written as CustomType.LONG, which goes through the registered adapter rather than as a
          // plain string.
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
          writer.writeObject(RESPONSE_FIELDS[5], associations.marshaller())
          // A missing avatar is written as a null object, matching its nullable field definition.
          writer.writeObject(RESPONSE_FIELDS[6], avatar?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[7], defaultProperties.marshaller())
        }
    }

    companion object {
      /**
       * Indexes here are shared with marshal() and invoke(), so any reorder, insert or removal
       * must be made in all three at once. The recordCards field always asks for cardLocation
       * CRM_PREVIEW, because the argument is fixed in this definition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("allProperties", "allProperties", null, true, null),
          ResponseField.forList("recordCards", "recordCards", mapOf("cardLocation" to "CRM_PREVIEW"), true, null),
          ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
          ResponseField.forObject("associations", "associations", null, false, null),
          ResponseField.forObject("avatar", "avatar", null, true, null),
          ResponseField.forObject("defaultProperties", "defaultProperties", null, false, null)
      )

      /**
       * Non-null fields use !!, so a response missing any of them throws instead of building a
       * partial AsContact. In each list, a null list stays null, but a null element inside it
       * throws during map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): AsContact = AsContact(__typename = reader.readString(RESPONSE_FIELDS[0])!!, allProperties = reader.readList<AllProperty>(RESPONSE_FIELDS[1]) { listItemReader ->
      listItemReader.readObject<AllProperty> { reader -> AllProperty.invoke(reader) }
      }?.map { it!! }, recordCards = reader.readList<RecordCard>(RESPONSE_FIELDS[2]) { listItemReader ->
      listItemReader.readObject<RecordCard> { reader -> RecordCard.invoke(reader) }
      }?.map { it!! }, objectTypeDefinition = reader.readObject<ObjectTypeDefinition>(RESPONSE_FIELDS[3]) { reader ->
      ObjectTypeDefinition.invoke(reader)
      }!!, id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!, associations = reader.readObject<Associations>(RESPONSE_FIELDS[5]) { reader ->
      Associations.invoke(reader)
      }!!, avatar = reader.readObject<Avatar>(RESPONSE_FIELDS[6]) { reader ->
      Avatar.invoke(reader)
      }, defaultProperties = reader.readObject<DefaultProperties>(RESPONSE_FIELDS[7]) { reader ->
      DefaultProperties.invoke(reader)
      }!!)

      fun Mapper(): ResponseFieldMapper<AsContact> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class AllProperty2(
    val __typename: String = "PropertyValue",
    /**
     * The name of the property
     */
    val name: String,
    /**
     * The value of the property
     */
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], value)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * Only value may be null, and a missing name or __typename throws.
       */
      operator fun invoke(reader: ResponseReader): AllProperty2 = AllProperty2(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name = reader.readString(RESPONSE_FIELDS[1])!!, value = reader.readString(RESPONSE_FIELDS[2]))

      fun Mapper(): ResponseFieldMapper<AllProperty2> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  interface RecordCardCrmRecordCard1 {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AssociationDefinition1(
    val __typename: String = "AssociationDefinition",
    /**
     * Defines which object type the association points to
     */
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], toObjectTypeId)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      /**
       * toObjectTypeId may be absent, and null is kept as is.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition1 = AssociationDefinition1(__typename = reader.readString(RESPONSE_FIELDS[0])!!, toObjectTypeId = reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<AssociationDefinition1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

}
