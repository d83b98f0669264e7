package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A CRM record card; holds the AssociatedObjectsCard fragment when the card is one.
   */
  data class RecordCard1(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard1: AsAssociatedObjectsCard1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.`__typename`)
      // When the card is not an AssociatedObjectsCard, a null marshaller is passed and only
      // __typename is written.
      writer.writeFragment(this.asAssociatedObjectsCard1?.marshaller())
    }

    companion object {
      /**
       * Index 1 is a fragment spread whose type condition limits it to cards whose __typename is
       * AssociatedObjectsCard.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard"))
          ))
          )

      operator fun invoke(reader: ResponseReader): RecordCard1 {
        // __typename is declared non-optional, so a response lacking it fails here with
        // NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Stays null when the card's __typename does not satisfy the AssociatedObjectsCard
        // condition.
        val asAssociatedObjectsCard1 = reader.readFragment<AsAssociatedObjectsCard1>(RESPONSE_FIELDS[1]) { reader ->
          AsAssociatedObjectsCard1.invoke(reader)
        }
        return RecordCard1(
          `__typename` = __typename,
          asAssociatedObjectsCard1 = asAssociatedObjectsCard1)
      }

      fun Mapper(): ResponseFieldMapper<RecordCard1> = ResponseFieldMapper { reader ->
        RecordCard1.invoke(reader)
      }
    }
  }

  /**
   * Shared by the fragment types a record card can hold, so callers can marshal any of them alike.
   */
  interface RecordCardCrmRecordCard1 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The GraphQL type for the Associated Object Card on CRM Record Card pages
   */
  data class AsAssociatedObjectsCard1(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects1?
  ) : RecordCardCrmRecordCard1 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.`__typename`)
      writer.writeObject(RESPONSE_FIELDS[1], this.associatedObjects?.marshaller())
    }

    companion object {
      /**
       * Index order here is the order marshaller() writes and invoke() reads; reordering entries
       * breaks both. The "first" argument must stay in step with "first: 50" in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("associatedObjects", "associatedObjects", mapOf<String, Any>(
          "first" to "50"
          ), true, null)
          )

      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard1 {
        // Same rule as the record card: a missing __typename throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // associatedObjects is optional, so a null object in the response leaves this null.
        val associatedObjects = reader.readObject<AssociatedObjects1>(RESPONSE_FIELDS[1]) { reader ->
          AssociatedObjects1.invoke(reader)
        }
        return AsAssociatedObjectsCard1(
          `__typename` = __typename,
          associatedObjects = associatedObjects)
      }

      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard1> = ResponseFieldMapper { reader ->
        AsAssociatedObjectsCard1.invoke(reader)
      }
    }
  }

  /**
   * The GraphQL type for display label configuration for an associated object.
   */
  data class ObjectTypeDefinition1(
    val __typename: String = "ObjectTypeDefinition",
    /**
     * The property name of the primary display label for the object type.
     */
    val primaryDisplayLabelPropertyName: String?,
    /**
     * The property names of the secondary display labels for the object type.
     */
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.`__typename`)
      // Null is written as-is; this field may be absent for an object type.
      writer.writeString(RESPONSE_FIELDS[1], this.primaryDisplayLabelPropertyName)
      writer.writeList(RESPONSE_FIELDS[2], this.secondaryDisplayLabelPropertyNames) { value, listItemWriter -> value?.forEach { item ->
        listItemWriter.writeString(item) }
      }
    }

    companion object {
      /**
       * Index 1 is the only optional field; indexes 0 and 2 are non-optional, and invoke() relies
       * on that with "!!".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName", null, true, null),
          ResponseField.forList("secondaryDisplayLabelPropertyNames", "secondaryDisplayLabelPropertyNames", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryDisplayLabelPropertyName = reader.readString(RESPONSE_FIELDS[1])
        // A missing list or a null item throws NullPointerException rather than yielding an empty
        // list; an empty array gives an empty list.
        val secondaryDisplayLabelPropertyNames = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()!!
        }!!.map { item ->
          item!!
        }
        return ObjectTypeDefinition1(
          `__typename` = __typename,
          primaryDisplayLabelPropertyName = primaryDisplayLabelPropertyName,
          secondaryDisplayLabelPropertyNames = secondaryDisplayLabelPropertyNames)
      }

      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition1> = ResponseFieldMapper { reader ->
        ObjectTypeDefinition1.invoke(reader)
      }
    }
  }

  /**
   * The query text feeds a persisted-query hash, so trimMargin output must not change: the leading
   * "|" margins are stripped, and ${'$'} emits a literal "$" because a bare "$" would start a
   * Kotlin string template.
   */
  companion object {
    /**
     * The query we use to fetch data to render the associated objects card on a
     * CRM Record Card page.
     */
    val QUERY_DOCUMENT: String = """
    |# The query we use to fetch data to render the associated objects card on a
    |# CRM Record Card page.
    |#
    |# Note that generating operation id for persisted queries is done using a md5 hash.
    |# Adding or removing any characters from the query will change its id so be SUPER careful
    |# when you make full line edits to comments/description.
    |# The Id is generated with this command: `yarn persisted` -- see our README for more info
    |query FetchCrmRecordData(${'$'}cardConfigId: ID!, ${'$'}recordId: ID!){
    |  recordCard(cardConfigId: ${'$'}cardConfigId, recordId: ${'$'}recordId) {
    |    __typename
    |    ... on AssociatedObjectsCard {
    |      associatedObjects(first: 50) {
    |        __typename
    |        results {
    |          __typename
    |          id
    |          objectTypeDefinition {
    |            __typename
    |            primaryDisplayLabelPropertyName
    |            secondaryDisplayLabelPropertyNames
    |          }
    |          ... on VirtualEndedCall {
    |            __typename
    |            status
    |            time
    |            body
    |            voicemailRecordingUrl
    |            gongRecordingUrl
    |          }
    |          ... on EmailEvent {
    |            __typename
    |            time
    |            category
    |            eventType
    |            sender
    |            direction
    |          }
    |          ... on Contact {
    |            name: property_name
    |            email: property_email
    |          }
    |          ... on Engagement {
    |            engagementName: property_engagement_name
    |          }
    |          ... on Company {
    |            companyName: property_company_name
    |          }
    |        }
    |        # pageInfo {  // TODO: add back in when PAGINATION is supported
    |        #   hasNextPage
    |        #   endCursor
    |        # }
    |      }
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT ("query FetchCrmRecordData").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchCrmRecordData"
    }
  }
}
