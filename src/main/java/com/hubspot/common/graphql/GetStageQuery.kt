/*
 * Describes a single GraphQL read, getStage, which fetches one pipeline stage by object type and
 * stage id and maps the JSON reply into typed Kotlin objects. The two constructor strings become
 * the operation variables, and the same values feed both the request body and the $objectType and
 * $id placeholders in QUERY_DOCUMENT. Response parsing runs Data, then PipelineStage, then
 * Fragments, then PipelineStageFragment, each built from the same ResponseReader. Marshalling
 * walks that chain in the same order. Every parse and composeRequestBody overload funnels into one
 * parser or composer call, differing only in defaults.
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
import com.hubspot.common.graphql.fragment.PipelineStageFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetStageQuery(
    val objectType: String,
    val id: String,
) : Query<GetStageQuery.Data, GetStageQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map is built on every call, and its keys match the variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("objectType", this@GetStageQuery.objectType)
      put("id", this@GetStageQuery.id)
    }

    // Both values are written as strings, matching the String! (non-null) declarations in the
    // query.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("objectType", this@GetStageQuery.objectType)
        writer.writeString("id", this@GetStageQuery.id)
      }
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name() = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data(responseReader)
  }

  /**
   * This is the one real parse path, and the other three overloads end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a new okio Buffer so it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Without adapters given, the one-argument and no-argument forms both send the full document and
   * leave persisted queries off.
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
   * Both flags pass straight through to the composer, so callers choose whether the document text
   * or only the operation id travels.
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
   * Identity, because the query's Data and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?) = data

  /**
   * pipelineStage is null when the server returns null for the field, since it is declared
   * optional.
   */
  data class Data(
    val pipelineStage: PipelineStage?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null pipelineStage writes a null object for the field.
        writer.writeObject(RESPONSE_FIELDS[0], pipelineStage?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the server's stageId argument to the variable named id. For
       * example, GetStageQuery("deal", "42") sends pipelineStage(objectType: "deal", stageId:
       * "42").
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("pipelineStage", "pipelineStage", mapOf(
              "objectType" to mapOf(
              "kind" to "Variable",
              "variableName" to "objectType"
          ),
              "stageId" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
          )
          ), true, null)
      )

      /**
       * readObject skips the nested mapper and yields null when the field is null.
       */
      operator fun invoke(reader: ResponseReader) = Data(
          pipelineStage = reader.readObject<PipelineStage>(RESPONSE_FIELDS[0]) { reader ->
            PipelineStage(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
      }
    }
  }

  data class PipelineStage(
    val __typename: String = "PipelineStage",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer,
     * matching the flat shape of the reply.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only index 0 is read. The !! throws if __typename is absent, because the field is non-null
       * in the schema.
       */
      operator fun invoke(reader: ResponseReader) = PipelineStage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<PipelineStage> = object : ResponseFieldMapper<PipelineStage> {
        override fun map(responseReader: ResponseReader) = PipelineStage(responseReader)
      }
    }

    data class Fragments(
      val pipelineStageFragment: PipelineStageFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(pipelineStageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no type conditions, so it is always read, and the !! throws if
         * the reader yields null.
         */
        operator fun invoke(reader: ResponseReader) = Fragments(
            pipelineStageFragment = reader.readFragment<PipelineStageFragment>(RESPONSE_FIELDS[0])
                { reader ->
                  PipelineStageFragment(reader)
                }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) = Fragments(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the composer along with the operation.
     */
    const val OPERATION_ID: String =
        "283c0cf6298a3745dd54e96b8059719d4e91a4f8dfc568766ec209bf0039cc2b"

    /**
     * Built once when the companion is first used. ${'$'} produces a literal dollar sign inside
     * the raw string, and trimMargin strips everything up to each leading bar before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getStage(${'$'}objectType: String!, ${'$'}id: String!) {
          |  pipelineStage(objectType: ${'$'}objectType, stageId: ${'$'}id) {
          |    __typename
          |    ...PipelineStageFragment
          |  }
          |}
          |fragment PipelineStageFragment on PipelineStage {
          |  __typename
          |  displayOrder
          |  label
          |  stageId
          |  isActive
          |  metadata
          |  propertyValueRequirements {
          |    __typename
          |    isValueRequired
          |    propertyName
          |  }
          |}
          """.trimMargin()
      )

    /**
     * Matches the operation name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getStage"
    }
  }
}
