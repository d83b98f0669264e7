/*
 * Defines one GraphQL query that fetches the record cards placed at CRM_RECORD_LEFT for a CRM
 * object chosen by id and type, and turns the JSON response into nested Kotlin data classes. The
 * query class supplies the query text, the operation name and the variables. parse hands the
 * response to responseFieldMapper, which calls Data.invoke, which then builds CrmObject,
 * RecordCard, AsPropertiesCard, PropertyCardEntry and PropertyValue in turn. Each type reads the
 * fields listed in its own RESPONSE_FIELDS array, and its marshaller writes the same fields back
 * in the same order. The query text and each RESPONSE_FIELDS array must list the same fields, so
 * editing one means editing the other.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the two query variables; as a data class, two instances with the same objectId and
 * objectTypeId compare equal. objectId is typed Any but is written as the LONG custom scalar, so
 * its runtime type must be one that the LONG adapter in use can encode.
 */
data class FetchCrmRecordLeftCardQuery(
    val objectId: Any,
    val objectTypeId: kotlin.String
) : Query<FetchCrmRecordLeftCardQuery.Data, FetchCrmRecordLeftCardQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is both the parsed type and the wrapped type, so no conversion is needed and the parsed
   * object is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper to build Data from the top-level response object;
   * Data.invoke then builds each nested type in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { responseReader -> Data(responseReader) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the ByteString overloads reuse the
   * BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * The overloads without an adapter argument use ScalarTypeAdapters.DEFAULT, so a non-default
   * LONG adapter takes part in parsing only through the two-argument forms.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full query text; composeRequestBody() below uses the same flags with
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller set both flags, instead of the fixed false/true pair used by the other two
   * overloads.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $objectId and $objectTypeId names in QUERY_DOCUMENT and the
    // variableName entries in Data's RESPONSE_FIELDS; a new mutable map is built on every call.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["objectId"] = objectId
      result["objectTypeId"] = objectTypeId
      return result
    }

    // Writes objectId through the adapter for CustomType.LONG, matching the Long! type declared in
    // the query, and writes objectTypeId as a plain string.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("objectId", CustomType.LONG, objectId)
        writer.writeString("objectTypeId", objectTypeId)
      }
    }
  }

  /**
   * The root of the response. crmObject is nullable and its field is marked optional in
   * RESPONSE_FIELDS, so a null crmObject in the response parses without error.
   */
  data class Data(
    val crmObject: CrmObject?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(
            RESPONSE_FIELDS[0],
            crmObject?.marshaller()
        )
      }
    }

    companion object {
      /**
       * The argument map refers to id and type by variable name rather than by value, so the
       * field's arguments follow whatever objectId and objectTypeId the query holds.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("crmObject", "crmObject", mapOf<String, Any?>(
              "id" to mapOf<String, Any?>(
                  "kind" to "Variable",


                "variableName" to "objectId"
              ),
              "type" to mapOf<String, Any?>(
                  "kind" to "Variable",


                "variableName" to "objectTypeId"
              )
          ), true, null)
      )

      /**
       * readObject hands the nested reader to CrmObject.invoke; when crmObject is null in the
       * response, it stays null here.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            crmObject = reader.readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader ->
          CrmObject.invoke(reader)
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { reader -> invoke(reader) }
      }
    }
  }

  /**
   * __typename defaults to CrmObject only for instances built by hand. Parsing always takes it
   * from the response, and the !! in invoke throws a NullPointerException if it is missing.
   */
  data class CrmObject(
    val __typename: kotlin.String = "CrmObject",

    val recordCards: List<RecordCard>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeList passes the list through as value, so a null recordCards list skips the loop.
        writer.writeList(RESPONSE_FIELDS[1], recordCards) { value, listItemWriter ->
          if (value != null) {
            for (item in value) {
              listItemWriter.writeObject(item!!.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("recordCards", "recordCards", mapOf<String, Any?>(
              "cardLocation" to "CRM_RECORD_LEFT"
          ), true, null)
      )

      /**
       * recordCards may be null as a whole, but each item is forced with !!, so a null entry
       * inside the list throws during parsing. A list of two cards parses to a List of two
       * RecordCard in the same order.
       */
      operator fun invoke(reader: ResponseReader): CrmObject {
        return CrmObject(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            recordCards = reader.readList<RecordCard>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<RecordCard> { reader ->
                RecordCard.invoke(reader)
              }
            }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<CrmObject> {
        return ResponseFieldMapper.invoke<CrmObject> { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Wraps one card of any type; only a card whose __typename is PropertiesCard carries its
   * details, in asPropertiesCard.
   */
  data class RecordCard(
    val __typename: kotlin.String = "CrmRecordCard",

    val asPropertiesCard: AsPropertiesCard?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeFragment with null writes nothing, so a card that is not a PropertiesCard marshals
        // only its __typename.
        writer.writeFragment(asPropertiesCard?.marshaller())
      }
    }

    companion object {
      /**
       * The second entry is a fragment guarded by a type condition on PropertiesCard, mirroring
       * the "... on PropertiesCard" selection in the query.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf(
                  "PropertiesCard"))
          ))
      )

      /**
       * readFragment runs the AsPropertiesCard reader only when the type condition matches. A card
       * with __typename PropertiesCard gets a filled asPropertiesCard, and any other typename gets
       * null.
       */
      operator fun invoke(reader: ResponseReader): RecordCard {
        return RecordCard(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            asPropertiesCard = reader.readFragment<AsPropertiesCard>(RESPONSE_FIELDS[1]) {
          reader ->
          AsPropertiesCard.invoke(reader)
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<RecordCard> {
        return ResponseFieldMapper.invoke<RecordCard> { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Common type for the fragment variants of a record card; AsPropertiesCard is its only
   * implementation here.
   */
  interface RecordCardCrmRecordCard {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The fields of a PropertiesCard. Only legacyCardName may be null; the other fields are forced
   * with !! when read.
   */
  data class AsPropertiesCard(
    val __typename: kotlin.String = "PropertiesCard",
    val cardId: kotlin.String,
    val label: kotlin.String,
    val legacyCardName: kotlin.String?,
    val propertyCardEntries: List<PropertyCardEntry>
  ) : RecordCardCrmRecordCard {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], cardId)
        writer.writeString(RESPONSE_FIELDS[2], label)
        writer.writeString(RESPONSE_FIELDS[3], legacyCardName)
        writer.writeList(RESPONSE_FIELDS[4], propertyCardEntries) { value, listItemWriter ->
          if (value != null) {
            for (item in value) {
              listItemWriter.writeObject(item!!.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cardId", "cardId", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forString("legacyCardName", "legacyCardName", null, true, null),
          ResponseField.forList("propertyCardEntries", "propertyCardEntries", null, false, null)
      )

      /**
       * propertyCardEntries is required, so a null list or a null entry makes parsing throw, while
       * an empty list parses to an empty list.
       */
      operator fun invoke(reader: ResponseReader): AsPropertiesCard {
        return AsPropertiesCard(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            cardId = reader.readString(RESPONSE_FIELDS[1])!!,
            label = reader.readString(RESPONSE_FIELDS[2])!!,
            legacyCardName = reader.readString(RESPONSE_FIELDS[3]),
            propertyCardEntries = reader.readList<PropertyCardEntry>(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject<PropertyCardEntry> { reader ->
                PropertyCardEntry.invoke(reader)
              }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<AsPropertiesCard> {
        return ResponseFieldMapper.invoke<AsPropertiesCard> { reader -> invoke(reader) }
      }
    }
  }

  /**
   * One entry of a properties card, holding a single required propertyValue.
   */
  data class PropertyCardEntry(
    val __typename: kotlin.String = "PropertyCardEntry",
    val propertyValue: PropertyValue
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], propertyValue.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("propertyValue", "propertyValue", null, false, null)
      )

      /**
       * The !! after readObject makes a null propertyValue throw, so no entry is ever built
       * without a value.
       */
      operator fun invoke(reader: ResponseReader): PropertyCardEntry {
        return PropertyCardEntry(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            propertyValue = reader.readObject<PropertyValue>(RESPONSE_FIELDS[1]) { reader ->
          PropertyValue.invoke(reader)
        }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<PropertyCardEntry> {
        return ResponseFieldMapper.invoke<PropertyCardEntry> { reader -> invoke(reader) }
      }
    }
  }

  /**
   * name is required and value is optional, matching the nullability flag, which is true only on
   * the value field in RESPONSE_FIELDS.
   */
  data class PropertyValue(
    val __typename: kotlin.String = "PropertyValue",

    /**
     * name of the property
     */
    val name: kotlin.String,

    /**
     * value of the property
     */
    val value: kotlin.String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * A null value in the response stays null here, while a missing name throws through !!.
       */
      operator fun invoke(reader: ResponseReader): PropertyValue {
        return PropertyValue(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!,
            value = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<PropertyValue> {
        return ResponseFieldMapper.invoke<PropertyValue> { reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * operationId() returns this constant on every instance, because it does not depend on the
     * variables.
     */
    const val OPERATION_ID: String =
        "26b03b164b0096638148fbbb0be982c148453b759a6b3c9542c7da1c8a6cf9e3"

    /**
     * trimMargin strips the leading | markers, and ${'$'} puts a literal $ into the raw string.
     * minify then collapses the whitespace once, when the companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query fetchCrmRecordLeftCard(${'$'}objectId: Long!, ${'$'}objectTypeId:String!) {
        |  crmObject(id: ${'$'}objectId, type: ${'$'}objectTypeId) {
        |    __typename
        |    recordCards(cardLocation: CRM_RECORD_LEFT) {
        |      __typename
        |      ... on PropertiesCard {
        |        cardId
        |        label
        |        legacyCardName
        |        propertyCardEntries {
        |          __typename
        |          propertyValue {
        |            __typename
        |            name
        |            value
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Must match the name that follows "query" in QUERY_DOCUMENT, fetchCrmRecordLeftCard.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String {
        return "fetchCrmRecordLeftCard"
      }
    }
  }
}
