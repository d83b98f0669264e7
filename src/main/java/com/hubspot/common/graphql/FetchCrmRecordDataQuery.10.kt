package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

// This excerpt shows part of FetchCrmRecordDataQuery: the shared marshaller interfaces and the
// nested AsCompany, AllProperty3 and AssociationDefinition2 types with their readers and mappers.
// It uses these members declared in other parts of the class:
//   class AllProperty2
//   class RecordCard1
//   class ObjectTypeDefinition1
//   class Avatar1
//   class DefaultProperties1
data class FetchCrmRecordDataQuery(
  val objectTypeId: String,
  val recordId: Any
) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The raw GraphQL document.
     */
    val QUERY_DOCUMENT: String =  """query FetchCrmRecordData(${'$'}objectTypeId: String!, ${'$'}recordId: Long!) {
                    CrmObject(objectTypeId: ${'$'}objectTypeId, objectId: ${'$'}recordId) {
                      __typename
                      allProperties {
                        __typename
                        name
                        value
                      }
                      recordCards(cardLocation: CRM_PREVIEW) {
                        __typename
                        spaceId
                        groupId
                      }
                      objectTypeDefinition {
                        __typename
                        entityShortCode
                        name
                        fullyQualifiedName
                        labels {
                          __typename
                          singular
                          plural
                        }
                        objectHomeUrl {
                          __typename
                          preview
                        }
                      }
                      id
                      avatar {
                        __typename
                        entityId
                      }
                      defaultProperties {
                        __typename
                        hs_object_id
                        company_accessible_to_ai
                      }
                    }
                  }"""

    /**
     * Operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "FetchCrmRecordData"
    }
  }

  /**
   * Common supertype for the concrete shapes the CrmObject field can take, so any variant can be
   * written back through its own marshaller.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Shape of CrmObject when the server resolves it to a Company. The "Company" default applies
   * only when the object is built by hand, because invoke always takes __typename from the
   * response.
   */
  data class AsCompany(
    val __typename: String = "Company",
    val allProperties: List<AllProperty2>?,
    val recordCards: List<RecordCard1>?,
    val objectTypeDefinition: ObjectTypeDefinition1,
    val id: Any,
    val avatar: Avatar1?,
    val defaultProperties: DefaultProperties1
  ) : CrmObjectCrmObject {
    /**
     * Writes fields with the same descriptors the reader uses, so reading the written data back
     * reproduces this object. A null list or avatar is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value: List<AllProperty2>?, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value: List<RecordCard1>?, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      // This cast holds only because slot 4 is created with forCustomType. Reordering
      // RESPONSE_FIELDS turns it, and the matching cast in invoke, into a ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[5], avatar?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], defaultProperties.marshaller())
    }

    companion object {
      /**
       * Order matters: marshaller and invoke reach fields by index, so entries cannot move without
       * updating every index. The cardLocation argument must mirror the one in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList("recordCards", "recordCards", mapOf(
              "cardLocation" to "CRM_PREVIEW"
            ), true, null),
        ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("avatar", "avatar", null, true, null),
        ResponseField.forObject("defaultProperties", "defaultProperties", null, false, null)
      )

      /**
       * Builds an AsCompany from one response object. Each !! marks a field declared non-null, so
       * a missing value throws NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsCompany = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null, but a null element inside it throws through it!!.
        val allProperties = readList<AllProperty2>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<AllProperty2> {
              AllProperty2.invoke(it)
            } }?.map { it!! }
        val recordCards = readList<RecordCard1>(RESPONSE_FIELDS[2]) { reader -> reader.readObject<RecordCard1> {
              RecordCard1.invoke(it)
            } }?.map { it!! }
        val objectTypeDefinition = readObject<ObjectTypeDefinition1>(RESPONSE_FIELDS[3]) { reader -> ObjectTypeDefinition1.invoke(reader) }!!
        // Declared as CustomType.LONG. The concrete runtime type comes from the adapter registered
        // for that custom type, so it is held as Any.
        val id = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // avatar is nullable in both the schema descriptor and the class, so it gets no !!.
        val avatar = readObject<Avatar1>(RESPONSE_FIELDS[5]) { reader -> Avatar1.invoke(reader) }
        val defaultProperties = readObject<DefaultProperties1>(RESPONSE_FIELDS[6]) { reader -> DefaultProperties1.invoke(reader) }!!
        AsCompany(
          __typename = __typename,
          allProperties = allProperties,
          recordCards = recordCards,
          objectTypeDefinition = objectTypeDefinition,
          id = id,
          avatar = avatar,
          defaultProperties = defaultProperties
        )
      }

      /**
       * Adapter for the Apollo runtime that simply delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<AsCompany> = ResponseFieldMapper.invoke {
        AsCompany(
          it
        )
      }
    }
  }

  data class AllProperty3(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * Only value may be null here. A null name or __typename throws.
       */
      operator fun invoke(reader: ResponseReader): AllProperty3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val value = readString(RESPONSE_FIELDS[2])
        AllProperty3(
          __typename = __typename,
          name = name,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<AllProperty3> = ResponseFieldMapper.invoke {
        AllProperty3(
          it
        )
      }
    }
  }

  interface RecordCardCrmRecordCard2 {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AssociationDefinition2(
    val __typename: String = "AssociationDefinition",
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], toObjectTypeId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      /**
       * toObjectTypeId is optional and stays null when absent, while a missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val toObjectTypeId = readString(RESPONSE_FIELDS[1])
        AssociationDefinition2(
          __typename = __typename,
          toObjectTypeId = toObjectTypeId
        )
      }

      fun Mapper(): ResponseFieldMapper<AssociationDefinition2> = ResponseFieldMapper.invoke {
        AssociationDefinition2(
          it
        )
      }
    }
  }

  interface NodeCrmObject2 {
    fun marshaller(): ResponseFieldMarshaller
  }
}
