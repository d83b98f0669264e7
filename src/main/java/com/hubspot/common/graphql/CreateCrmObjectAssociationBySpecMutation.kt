/*
 * Defines the GraphQL mutation that sends one CreateCrmObjectAssociationBySpecInput and reads back
 * a list of per-association failure reasons. The constructor argument reaches the wire through the
 * variables object, and composeRequestBody pairs it with the minified QUERY_DOCUMENT. Replies go
 * through a parse overload to SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, then CreateCrmObjectAssociationBySpec, then each CreateFailure. Each nested class
 * keeps a RESPONSE_FIELDS array whose index order is shared by its invoke reader and its
 * marshaller, so any field added to the query must be added in all three places.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.hubspot.common.graphql.type.CreateCrmObjectAssociationBySpecInput
import com.hubspot.common.graphql.type.CreateCrmObjectAssociationError
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CreateCrmObjectAssociationBySpecMutation(
  val createAssociationInput: CreateCrmObjectAssociationBySpecInput
) : Mutation<CreateCrmObjectAssociationBySpecMutation.Data, CreateCrmObjectAssociationBySpecMutation.Data, Operation.Variables> {
  /**
   * The variables object is excluded from Java serialization and is rebuilt only from
   * createAssociationInput, so it holds no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $createAssociationInput name in QUERY_DOCUMENT and the variableName
    // in Data's argument map, or the server gets no value for the variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("createAssociationInput", createAssociationInput)
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The input's own marshaller writes its nested fields, so the JSON layout of the
          // variable is defined by the input type, not here.
          writer.writeObject("createAssociationInput", createAssociationInput.marshaller())
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    // Parsing goes through Data.invoke, the same reader that Data.Mapper() uses.
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every parse overload ends here: the ByteString overloads first wrap the bytes in a Buffer, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller choose persisted-query mode or leave out the
   * document text.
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

  data class Data(
    val createCrmObjectAssociationBySpec: CreateCrmObjectAssociationBySpec
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], createCrmObjectAssociationBySpec.marshaller())
        }
      }
    }

    companion object {
      /**
       * The input argument is bound by variable name rather than inlined, and false marks the
       * field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "createCrmObjectAssociationBySpec", "createCrmObjectAssociationBySpec", mapOf(
          "input" to mapOf(
          "kind" to "Variable",
          "variableName" to "createAssociationInput"
      )
      ), false, null))

      /**
       * If the payload object is absent or null, the !! throws a NullPointerException instead of
       * producing a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0])
      {
        CreateCrmObjectAssociationBySpec(it)
      }!!)

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  data class CreateCrmObjectAssociationBySpec(
    val createFailures: List<CreateFailure>,
    val __typename: String = "CreateCrmObjectAssociationPayload"
  )  {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The list lambda writes each failure through its own marshaller, so the items keep the
          // failReason-then-__typename order.
          writer.writeList(RESPONSE_FIELDS[0], createFailures) { listItem, listItemWriter ->
            listItem?.forEach {
              listItemWriter.writeObject(it.marshaller())
            }
          }
          writer.writeString(RESPONSE_FIELDS[1], __typename)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
          "createFailures", "createFailures", null, false, null), ResponseField.forString(
          "__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): CreateCrmObjectAssociationBySpec =
          CreateCrmObjectAssociationBySpec(reader.readList<CreateFailure>(RESPONSE_FIELDS[0]) {
            it.readObject<CreateFailure> {
              CreateFailure(it)
            }
          }!!.map { it!! }, reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<CreateCrmObjectAssociationBySpec> =
          object : ResponseFieldMapper<CreateCrmObjectAssociationBySpec> {
        override fun map(responseReader: ResponseReader): CreateCrmObjectAssociationBySpec =
            invoke(responseReader)
      }
    }
  }

  data class CreateFailure(
    val failReason: CreateCrmObjectAssociationError,
    val __typename: String = "CreateCrmObjectAssociationFailure"
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The enum is written back as its raw string, the form that invoke hands to safeValueOf
          // when reading.
          writer.writeString(RESPONSE_FIELDS[0], failReason.rawValue)
          writer.writeString(RESPONSE_FIELDS[1], __typename)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forEnum("failReason",
          "failReason", null, false, null), ResponseField.forString("__typename", "__typename", null, false,
          null))

      operator fun invoke(reader: ResponseReader): CreateFailure =
          CreateFailure(CreateCrmObjectAssociationError.safeValueOf(reader.readString(RESPONSE_FIELDS[0])!!),
          reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<CreateFailure> = object : ResponseFieldMapper<CreateFailure> {
        override fun map(responseReader: ResponseReader): CreateFailure = invoke(responseReader)
      }
    }
  }

  /**
   * Data is returned unchanged, which is why Data serves as both the result and the wrapped type
   * of the Mutation.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String =
        "6cdbdbb3dcd0c8db654ee240823bae376f2a85f4ead16bd8d1d2f6a2944d0284"

    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin template, and the selection set
     * matches the RESPONSE_FIELDS arrays field for field, including each __typename.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation CreateCrmObjectAssociationBySpec(${'$'}createAssociationInput: CreateCrmObjectAssociationBySpecInput!) {
        |  createCrmObjectAssociationBySpec(input: ${'$'}createAssociationInput) {
        |    createFailures {
        |      failReason
        |      __typename
        |    }
        |    __typename
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name must equal the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateCrmObjectAssociationBySpec"
    }
  }
}
