/*
 * Fetches one pipeline stage and one CRM object in a single GraphQL request. From the stage it
 * reads its label and its property value requirements, each with its current value on the object.
 * From the object it reads its display label and, only when the object is a Deal, its
 * deal_currency_code property. composeRequestBody serializes QUERY_DOCUMENT together with the
 * variables object. The parse overloads hand the response bytes to SimpleOperationResponseParser,
 * which builds Data through responseFieldMapper. Each nested class's companion invoke reads its
 * fields, and its marshaller writes them back, by index into that class's RESPONSE_FIELDS, so the
 * array, the reader and the writer must keep the same order.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values become the $stageId, $type and $objectId variables. objectId is
 * typed Any but is declared Long! in the document and sent as the LONG custom scalar. Because this
 * is a data class, equality and copy use only these three values.
 */
data class GetCrmObjectStagePropertyInfoQuery(
    val stageId: String,
    val type: String,
    val objectId: Any
) : Query<GetCrmObjectStagePropertyInfoQuery.Data, GetCrmObjectStagePropertyInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. Its keys must match the $ names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["stageId"] = stageId
      result["type"] = type
      result["objectId"] = objectId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeString("stageId", stageId)
        writer.writeString("type", type)
        // writeCustom routes objectId through whatever adapter the supplied ScalarTypeAdapters
        // holds for CustomType.LONG, so the encoding of the id depends on the adapters passed to
        // composeRequestBody.
        writer.writeCustom("objectId", CustomType.LONG as ScalarType, objectId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the parser uses to turn the root of the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper<Data> { responseReader -> Data(responseReader) }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so every overload ends in the BufferedSource version and
   * thus in SimpleOperationResponseParser. The one-argument overloads below supply
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full minified QUERY_DOCUMENT and turns automatic persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets callers choose persisted-query mode. In that mode OPERATION_ID identifies the document,
   * which may then be left out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The operation's data type and wrapped type are both Data, so nothing is wrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Both roots are nullable and are read independently, so either one can be null while the other
   * is present.
   */
  data class Data(
    val pipelineStage: PipelineStage?,
    val crmObject: CrmObject?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], pipelineStage?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[1], crmObject?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument map binds a field argument to an operation variable by name. For example,
       * pipelineStage's objectType is filled from $type and crmObject's id from $objectId. The
       * true marks both objects as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("pipelineStage", "pipelineStage", mapOf<String, Any>(
              "objectType" to mapOf("kind" to "Variable", "variableName" to "type"),
              "stageId" to mapOf("kind" to "Variable", "variableName" to "stageId")),
              true, null),
          ResponseField.forObject("crmObject", "crmObject", mapOf<String, Any>(
              "id" to mapOf("kind" to "Variable", "variableName" to "objectId"),
              "type" to mapOf("kind" to "Variable", "variableName" to "type")), true, null))

      /**
       * Reads the entries in array order. A null object in the response leaves the matching
       * property null instead of calling the child constructor.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(pipelineStage = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          PipelineStage(reader) }, crmObject = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          CrmObject(reader) }
        )
      }

      /**
       * Same mapping as responseFieldMapper, offered for reading Data on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> { responseReader -> Data(responseReader) }
      }
    }
  }

  /**
   * The __typename default applies only when an instance is built by hand. invoke always stores
   * the value read from the response.
   */
  data class PipelineStage(
    val __typename: String = "PipelineStage",
    val propertyValueRequirements: List<PropertyValueRequirement>?,
    val label: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is written as null. Each element is written through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], propertyValueRequirements) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        writer.writeString(RESPONSE_FIELDS[2], label)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("propertyValueRequirements", "propertyValueRequirements", null, true,
              null),
          ResponseField.forString("label", "label", null, false, null))

      /**
       * The !! calls throw NullPointerException if __typename or label is missing. The map { it!!
       * } throws on a null element inside the list, while a null list stays null because of the
       * safe call.
       */
      operator fun invoke(reader: ResponseReader): PipelineStage {
        return PipelineStage(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            propertyValueRequirements = reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader -> PropertyValueRequirement(reader) } }?.map { it!! }, label =
            reader.readString(RESPONSE_FIELDS[2])!!)
      }

      fun Mapper(): ResponseFieldMapper<PipelineStage> {
        return ResponseFieldMapper<PipelineStage> { responseReader -> PipelineStage(responseReader) }
      }
    }
  }

  /**
   * One property of the stage's requirements. It holds whether the stage requires a value and,
   * through propertyValueForObject, that property's current value on the queried object.
   */
  data class PropertyValueRequirement(
    val __typename: String = "PropertyValueRequirement",
    val propertyValueForObject: PropertyValueForObject?,
    val propertyName: String,
    val isValueRequired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], propertyValueForObject?.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], propertyName)
        writer.writeBoolean(RESPONSE_FIELDS[3], isValueRequired)
      }
    }

    companion object {
      /**
       * propertyValueForObject takes $objectId, so it looks up the same object id that crmObject
       * requests.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("propertyValueForObject", "propertyValueForObject", mapOf<String,
              Any>(
          "objectId" to mapOf("kind" to "Variable", "variableName" to "objectId")), true, null),
          ResponseField.forString("propertyName", "propertyName", null, false, null),
          ResponseField.forBoolean("isValueRequired", "isValueRequired", null, false, null))

      operator fun invoke(reader: ResponseReader): PropertyValueRequirement {
        // readBoolean returns a nullable Boolean. The !! turns a missing isValueRequired into a
        // NullPointerException instead of a false value.
        return PropertyValueRequirement(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            propertyValueForObject = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
              PropertyValueForObject(reader) }, propertyName = reader.readString(RESPONSE_FIELDS[2])!!,
            isValueRequired = reader.readBoolean(RESPONSE_FIELDS[3])!!)
      }

      fun Mapper(): ResponseFieldMapper<PropertyValueRequirement> {
        return ResponseFieldMapper<PropertyValueRequirement> { responseReader -> PropertyValueRequirement(responseReader) }
      }
    }
  }

  /**
   * Only value may be null. __typename is required and asserted when read.
   */
  data class PropertyValueForObject(
    val __typename: String = "PropertyValue",
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, true, null))

      operator fun invoke(reader: ResponseReader): PropertyValueForObject {
        return PropertyValueForObject(__typename = reader.readString(RESPONSE_FIELDS[0])!!, value =
            reader.readString(RESPONSE_FIELDS[1]))
      }

      fun Mapper(): ResponseFieldMapper<PropertyValueForObject> {
        return ResponseFieldMapper<PropertyValueForObject> { responseReader -> PropertyValueForObject(responseReader) }
      }
    }
  }

  /**
   * asDeal is set only when the response object's type is Deal. For every other type it stays
   * null.
   */
  data class CrmObject(
    val __typename: String = "CrmObject",
    @Deprecated(message = "use primaryDisplayProperty instead")
    val primaryDisplayLabel: String?,
    val asDeal: AsDeal?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], primaryDisplayLabel)
        // The Deal fields are written into the same object as the fields above, not under a
        // separate key.
        writer.writeFragment(asDeal?.marshaller())
      }
    }

    companion object {
      /**
       * The third entry has no field of its own. It carries a type condition on "Deal", which
       * readFragment checks against the object's __typename. For example, __typename "Deal" builds
       * AsDeal from the same reader, and any other value yields null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("primaryDisplayLabel", "primaryDisplayLabel", null, true, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Deal")))))

      operator fun invoke(reader: ResponseReader): CrmObject {
        return CrmObject(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            primaryDisplayLabel = reader.readString(RESPONSE_FIELDS[1]), asDeal =
            reader.readFragment(RESPONSE_FIELDS[2]) { reader -> AsDeal(reader) })
      }

      fun Mapper(): ResponseFieldMapper<CrmObject> {
        return ResponseFieldMapper<CrmObject> { responseReader -> CrmObject(responseReader) }
      }
    }
  }

  /**
   * Marshaller contract for type-specific views of a CRM object. AsDeal implements it.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Read from the same JSON object as its parent CrmObject, so __typename and primaryDisplayLabel
   * repeat the parent's values.
   */
  data class AsDeal(
    val __typename: String = "Deal",
    @Deprecated(message = "use primaryDisplayProperty instead")
    val primaryDisplayLabel: String?,
    val properties: List<Property>?
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], primaryDisplayLabel)
        writer.writeList(RESPONSE_FIELDS[2], properties) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    }

    companion object {
      /**
       * names is a literal list, not a variable. Changing which properties are requested means
       * editing both this map and the matching selection in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("primaryDisplayLabel", "primaryDisplayLabel", null, true, null),
          ResponseField.forList("properties", "properties", mapOf<String, Any>(
              "names" to listOf("deal_currency_code")), true, null))

      operator fun invoke(reader: ResponseReader): AsDeal {
        // As in PipelineStage, a null element inside properties throws, while a null list is kept.
        return AsDeal(__typename = reader.readString(RESPONSE_FIELDS[0])!!, primaryDisplayLabel =
            reader.readString(RESPONSE_FIELDS[1]), properties =
            reader.readList(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject { reader -> Property(reader) } }?.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<AsDeal> {
        return ResponseFieldMapper<AsDeal> { responseReader -> AsDeal(responseReader) }
      }
    }
  }

  /**
   * One name and value pair from a Deal's properties. name is asserted non-null, and value may be
   * null.
   */
  data class Property(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null))

      operator fun invoke(reader: ResponseReader): Property {
        return Property(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name =
            reader.readString(RESPONSE_FIELDS[1])!!, value = reader.readString(RESPONSE_FIELDS[2]))
      }

      fun Mapper(): ResponseFieldMapper<Property> {
        return ResponseFieldMapper<Property> { responseReader -> Property(responseReader) }
      }
    }
  }

  companion object {
    /**
     * Identifier sent in place of the document when persisted queries are enabled through the
     * three-argument composeRequestBody.
     */
    const val OPERATION_ID: String =
        "a141ead13d0d894a0764e90b3d9fce4609cdff49654cc4def51e52ecf499a5ac"

    /**
     * ${'$'} produces a literal $ that Kotlin would otherwise treat as a template. trimMargin
     * strips the | margins, and minify then compacts the whitespace. Field names, arguments and
     * the Deal fragment here must match every RESPONSE_FIELDS array above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query getCrmObjectStagePropertyInfo(${'$'}stageId: String!, ${'$'}type: String!, ${'$'}objectId: Long!) {
      |  pipelineStage(objectType: ${'$'}type, stageId: ${'$'}stageId) {
      |    __typename
      |    propertyValueRequirements {
      |      __typename
      |      propertyValueForObject(objectId: ${'$'}objectId) {
      |        __typename
      |        value
      |      }
      |      propertyName
      |      isValueRequired
      |    }
      |    label
      |  }
      |  crmObject(id: ${'$'}objectId, type: ${'$'}type) {
      |    __typename
      |    primaryDisplayLabel
      |    ... on Deal {
      |      properties(names: ["deal_currency_code"]) {
      |        __typename
      |        name
      |        value
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
      )

    /**
     * Must equal the operation name declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getCrmObjectStagePropertyInfo"
      }
    }
  }
}
