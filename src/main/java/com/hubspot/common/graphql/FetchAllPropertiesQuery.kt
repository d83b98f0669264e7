/*
 * Defines a GraphQL query that fetches the property groups for one object type id, with each
 * group's property definitions and their options. It also maps the JSON response into nested
 * Kotlin data classes. The class implements Apollo's Query contract by supplying the query
 * document, the variables, the operation name and the operation id. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper and then reads top-down:
 * Data.invoke reads each AllPropertyGroup, which reads each AllPropertyDefinition, which reads
 * each Option. Each marshaller runs the other way and writes an object back out field by field. In
 * each nested class, the reader and the writer share one RESPONSE_FIELDS array and address it by
 * position, so an entry's index must match in both.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query's only input is objectTypeId, so two instances with the same id are equal and produce
 * the same request.
 */
data class FetchAllPropertiesQuery(val objectTypeId: String) : Query<FetchAllPropertiesQuery.Data, FetchAllPropertiesQuery.Data, Operation.Variables> {
  @Transient private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["objectTypeId"] = this@FetchAllPropertiesQuery.objectTypeId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The value is written as a string, which matches the String! type that QUERY_DOCUMENT
        // declares for the variable.
        writer.writeString("objectTypeId", this@FetchAllPropertiesQuery.objectTypeId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    // The parser uses this mapper to build the root Data from the top-level response reader.
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that byte input goes through the same BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, since this query uses only
   * built-in scalar types.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the default request body
   * carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true and withQueryDocument false, the body depends on operationId
   * instead of the document text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * hidden is the only nullable field here, which matches the one optional flag in
   * RESPONSE_FIELDS.
   */
  data class Option(
    val __typename: String = "PropertyOption",
    val value: String,
    val displayOrder: Int,
    val hidden: Boolean?,
    val label: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, using the same indices that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], value)
        writer.writeInt(RESPONSE_FIELDS[2], displayOrder)
        writer.writeBoolean(RESPONSE_FIELDS[3], hidden)
        writer.writeString(RESPONSE_FIELDS[4], label)
      }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
      /**
       * Each entry holds the response name, field name, arguments, an optional flag and
       * conditions. Only hidden is marked optional (true).
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, false, null),
          ResponseField.forInt("displayOrder", "displayOrder", null, false, null),
          ResponseField.forBoolean("hidden", "hidden", null, true, null),
          ResponseField.forString("label", "label", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Option {
        // A null in any required field makes !! throw NullPointerException, so one malformed
        // option fails the parse of the whole response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readString(RESPONSE_FIELDS[1])!!
        val displayOrder = reader.readInt(RESPONSE_FIELDS[2])!!
        // hidden is read without !!, so an absent or null value stays null.
        val hidden = reader.readBoolean(RESPONSE_FIELDS[3])
        val label = reader.readString(RESPONSE_FIELDS[4])!!
        return Option(
            __typename = __typename,
            value = value,
            displayOrder = displayOrder,
            hidden = hidden,
            label = label
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Option> = object : ResponseFieldMapper<Option> {
        override fun map(responseReader: ResponseReader):
            Option = Option.invoke(responseReader)
      }
    }
  }

  data class AllPropertyDefinition(
    val __typename: String = "PropertyDefinition",
    val name: String,
    val label: String,
    val type: String,
    val hidden: Boolean,
    val options: List<Option>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], label)
        writer.writeString(RESPONSE_FIELDS[3], type)
        writer.writeBoolean(RESPONSE_FIELDS[4], hidden)
        // The lambda skips the items when the list is null, but options is non-null in this class,
        // so every option is written through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[5], options) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forBoolean("hidden", "hidden", null, false, null),
          ResponseField.forList("options", "options", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AllPropertyDefinition {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val label = reader.readString(RESPONSE_FIELDS[2])!!
        val type = reader.readString(RESPONSE_FIELDS[3])!!
        val hidden = reader.readBoolean(RESPONSE_FIELDS[4])!!
        // options is required: a null list throws at !!, and map { it!! } throws on any null
        // element. For example, options: [] gives an empty list, while options: null throws
        // NullPointerException.
        val options = reader.readList(RESPONSE_FIELDS[5]) {
          it.readObject {
            Option.invoke(it)
          }
        }!!.map { it!! }
        return AllPropertyDefinition(
            __typename = __typename,
            name = name,
            label = label,
            type = type,
            hidden = hidden,
            options = options
        )
      }

      fun Mapper(): ResponseFieldMapper<AllPropertyDefinition> = object :
          ResponseFieldMapper<AllPropertyDefinition> {
        override fun map(responseReader: ResponseReader):
            AllPropertyDefinition = AllPropertyDefinition.invoke(responseReader)
      }
    }
  }

  data class AllPropertyGroup(
    val __typename: String = "PropertyGroup",
    val label: String,
    val allPropertyDefinitions: List<AllPropertyDefinition>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], label)
        // allPropertyDefinitions may be null; the lambda then writes no items.
        writer.writeList(RESPONSE_FIELDS[2], allPropertyDefinitions) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forList("allPropertyDefinitions", "allPropertyDefinitions", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllPropertyGroup {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val label = reader.readString(RESPONSE_FIELDS[1])!!
        // The ?. keeps a missing or null list as null, but a null element inside a present list
        // still throws at it!!.
        val allPropertyDefinitions = reader.readList(RESPONSE_FIELDS[2]) {
          it.readObject {
            AllPropertyDefinition.invoke(it)
          }
        }?.map { it!! }
        return AllPropertyGroup(
            __typename = __typename,
            label = label,
            allPropertyDefinitions = allPropertyDefinitions
        )
      }

      fun Mapper(): ResponseFieldMapper<AllPropertyGroup> = object :
          ResponseFieldMapper<AllPropertyGroup> {
        override fun map(responseReader: ResponseReader):
            AllPropertyGroup = AllPropertyGroup.invoke(responseReader)
      }
    }
  }

  /**
   * Root result of the query; allPropertyGroups is nullable because its field is marked optional.
   */
  data class Data(val allPropertyGroups: List<AllPropertyGroup>?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], allPropertyGroups) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The argument map mirrors allPropertyGroups(type: $objectTypeId) in QUERY_DOCUMENT. It
       * marks the type argument as a reference to the objectTypeId variable rather than a literal
       * value.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField
              .forList(
                  "allPropertyGroups",
                  "allPropertyGroups",
                  mapOf("type" to
                    mapOf<String, Any?>("kind" to "Variable", "variableName" to "objectTypeId")
                  ),
                  true,
                  null
              )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Groups are read one by one through AllPropertyGroup.invoke, which reads its own nested
        // definitions and options in turn.
        val allPropertyGroups = reader.readList(RESPONSE_FIELDS[0]) {
          it.readObject {
            AllPropertyGroup.invoke(it)
          }
        }?.map { it!! }
        return Data(allPropertyGroups = allPropertyGroups)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier for this operation, returned by operationId and sent when a request is
     * composed by id.
     */
    const val OPERATION_ID: String =
        "f28f0027466cedcd3dbb76796fd757bac77f8231b62a2abfe11e2898286afe29"

    /**
     * Minified once, when the companion object initializes. trimMargin strips each leading margin
     * and its |, and ${'$'} produces a literal $ inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query fetchAllProperties(${'$'}objectTypeId: String!) {
        |  allPropertyGroups(type: ${'$'}objectTypeId) {
        |    __typename
        |    label
        |    allPropertyDefinitions {
        |      __typename
        |      name
        |      label
        |      type
        |      hidden
        |      options {
        |        __typename
        |        value
        |        displayOrder
        |        hidden
        |        label
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name must equal the operation name fetchAllProperties declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchAllProperties"
    }
  }
}
