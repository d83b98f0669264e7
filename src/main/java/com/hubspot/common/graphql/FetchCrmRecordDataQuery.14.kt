package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

/**
 * Query that uses Data as both its response data and its wrapped data type.
 */
class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  interface RecordCardCrmRecordCard3 {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Both getters read the package-level values of the same name on each access. The package
     * qualifier is required, because an unqualified name would resolve to this property and
     * recurse.
     */
    val QUERY_DOCUMENT: String
          get() = com.hubspot.common.graphql.QUERY_DOCUMENT

      val OPERATION_NAME: OperationName
          get() = com.hubspot.common.graphql.OPERATION_NAME

}

  data class AssociationDefinition3(
    val __typename: String = "AssociationDefinition",
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], toObjectTypeId)
    }

    companion object {
      /**
       * Entry order is shared by marshaller() and invoke(), which index by position, so reorder
       * all three together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AssociationDefinition3 {
        // __typename is declared non-optional, so a missing value throws NullPointerException here
        // instead of yielding null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val toObjectTypeId = reader.readString(RESPONSE_FIELDS[1])
        return AssociationDefinition3(__typename, toObjectTypeId)
      }

      fun Mapper(): ResponseFieldMapper<AssociationDefinition3> = ResponseFieldMapper { reader ->
        AssociationDefinition3.invoke(reader)
      }
    }
  }

  interface NodeCrmObject3 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Deal variant of CrmObjectCrmObject; __typename defaults to "Deal".
   */
  data class AsDeal(
    val __typename: String = "Deal",
    val allProperties: List<AllProperty3>?,
    val recordCards: List<RecordCard2>?,
    val objectTypeDefinition: ObjectTypeDefinition2,
    val id: Any,
    val pipelineInfo: PipelineInfo?,
    val defaultProperties: DefaultProperties2
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      // The cast matches writeCustom's parameter type. id is typed Any, so its runtime class is
      // whatever the adapter registered for CustomType.LONG produces.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
      // A null pipelineInfo is written as an explicit null field.
      writer.writeObject(RESPONSE_FIELDS[5], pipelineInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], defaultProperties.marshaller())
    }

    companion object {
      /**
       * Entry 2 sends cardLocation = "CRM_PREVIEW" as a field argument, so recordCards are
       * requested for that location.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList("recordCards", "recordCards", mapOf<String, Any>(
          "cardLocation" to "CRM_PREVIEW"
        ), true, null),
        ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("pipelineInfo", "pipelineInfo", null, true, null),
        ResponseField.forObject("defaultProperties", "defaultProperties", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsDeal {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null or absent list stays null, but any null element inside it fails the it!! check.
        val allProperties = reader.readList<AllProperty3>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AllProperty3> { reader -> AllProperty3(reader) }
        }?.map { it!! }
        val recordCards = reader.readList<RecordCard2>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<RecordCard2> { reader -> RecordCard2(reader) }
        }?.map { it!! }
        // objectTypeDefinition, id and defaultProperties are non-optional; a missing value throws
        // instead of producing a partial AsDeal.
        val objectTypeDefinition = reader.readObject<ObjectTypeDefinition2>(RESPONSE_FIELDS[3]) { reader ->
            ObjectTypeDefinition2(reader)
        }!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val pipelineInfo = reader.readObject<PipelineInfo>(RESPONSE_FIELDS[5]) { reader ->
            PipelineInfo(reader)
        }
        val defaultProperties = reader.readObject<DefaultProperties2>(RESPONSE_FIELDS[6]) { reader ->
            DefaultProperties2(reader)
        }!!
        return AsDeal(__typename, allProperties, recordCards, objectTypeDefinition, id, pipelineInfo,
            defaultProperties)
      }

      fun Mapper(): ResponseFieldMapper<AsDeal> = ResponseFieldMapper { reader ->
        AsDeal.invoke(reader)
      }
    }
  }

  /**
   * Property name/value pair: name is required, while value may be null.
   */
  data class AllProperty4(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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

      operator fun invoke(reader: ResponseReader): AllProperty4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])
        return AllProperty4(__typename, name, value)
      }

      fun Mapper(): ResponseFieldMapper<AllProperty4> = ResponseFieldMapper { reader ->
        AllProperty4.invoke(reader)
      }
    }
  }

  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }
}
