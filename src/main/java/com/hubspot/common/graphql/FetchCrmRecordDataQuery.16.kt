package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class FetchCrmRecordDataQuery(
) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

  data class AsAssociatedObjectsCard3(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects3?
  ) : RecordCardCrmRecordCard3 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], associatedObjects?.marshaller())
    }

    companion object {
      /**
       * Reads and writes address these fields by index, so entries must stay in this order,
       * matching the positions used in invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("associatedObjects", "associatedObjects", mapOf("first" to "50"),
            true, null)
      )

      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard3 {
        // __typename is declared non-nullable, so a response missing it throws here instead of
        // building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val associatedObjects = reader.readObject<AssociatedObjects3>(RESPONSE_FIELDS[1]) {
          AssociatedObjects3(it)
        }
        return AsAssociatedObjectsCard3(
          __typename = __typename,
          associatedObjects = associatedObjects
        )
      }
      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard3> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  interface RecordCardCrmRecordCard3 {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class RecordCard3(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard3: AsAssociatedObjectsCard3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null fragment marshaller writes nothing, so cards of other types serialize only their
      // __typename.
      writer.writeFragment(asAssociatedObjectsCard3?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard")))
        )
      )

      operator fun invoke(reader: ResponseReader): RecordCard3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment returns null unless the response's __typename satisfies the
        // AssociatedObjectsCard type condition, so other card types leave this field null.
        val asAssociatedObjectsCard3 = reader.readFragment<AsAssociatedObjectsCard3>(RESPONSE_FIELDS[1]) {
          AsAssociatedObjectsCard3(it)
        }
        return RecordCard3(
          __typename = __typename,
          asAssociatedObjectsCard3 = asAssociatedObjectsCard3
        )
      }
      fun Mapper(): ResponseFieldMapper<RecordCard3> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class ObjectTypeDefinition3(
    val __typename: String = "ObjectTypeDefinition",
    val primaryDisplayLabelPropertyName: String?,
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], primaryDisplayLabelPropertyName)
      // Each list item is written as a string in order; the list itself is declared non-nullable
      // on read.
      writer.writeList(RESPONSE_FIELDS[2], secondaryDisplayLabelPropertyNames) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName",
            null, true, null),
        ResponseField.forList("secondaryDisplayLabelPropertyNames",
            "secondaryDisplayLabelPropertyNames", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryDisplayLabelPropertyName = reader.readString(RESPONSE_FIELDS[1])
        // The list and every item in it are required to be non-null
        val secondaryDisplayLabelPropertyNames = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        return ObjectTypeDefinition3(
          __typename = __typename,
          primaryDisplayLabelPropertyName = primaryDisplayLabelPropertyName,
          secondaryDisplayLabelPropertyNames = secondaryDisplayLabelPropertyNames
        )
      }
      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition3> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    val QUERY_DOCUMENT: String = """
    query fetchCrmRecordData {
      __typename
    }
    """.trimIndent()

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation named in QUERY_DOCUMENT.
      override fun name(): String = "fetchCrmRecordData"
    }
  }
}
