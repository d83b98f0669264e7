/*
 * Describes one GraphQL query that loads a CRM object by a Long id and, when that object is a
 * Ticket, up to 30 of its attachments after an optional page cursor. The outer class supplies the
 * query text, id and name, and turns its two arguments into request variables; the Apollo runtime
 * builds request bodies and parses responses through the composeRequestBody and parse overloads.
 * Parsing runs top down: Data reads crmObject, CrmObject reads the Ticket fragment into AsTicket,
 * AsTicket reads attachments, and Attachments hands the rest to the shared AttachmentConnections
 * fragment. Each nested class pairs a reader-based invoke with a marshaller that writes the same
 * fields back.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.crm.graphql.fragment.AttachmentConnections
import com.hubspot.crm.graphql.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The id is written with the LONG custom type, so it must be a value that type's adapter accepts.
 * The after cursor defaults to Input.absent(), which leaves the variable out of the request
 * entirely; a defined Input holding null would instead be sent as null.
 */
data class FetchTicketAttachmentsQuery(
  val id: Any,
  val after: Input<String> = Input.absent()
) : Query<FetchTicketAttachmentsQuery.Data, FetchTicketAttachmentsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = this@FetchTicketAttachmentsQuery.id
      // The after entry is added only when the Input is defined, so an absent cursor yields a map
      // with just the id.
      if (this@FetchTicketAttachmentsQuery.after.defined) {
        result["after"] = this@FetchTicketAttachmentsQuery.after.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.apply {
          // Here id resolves to the outer query's property, and the LONG custom type routes it
          // through the scalar adapters.
          writeCustom("id", CustomType.LONG, id)
          if (this@FetchTicketAttachmentsQuery.after.defined) {
            writeString("after", this@FetchTicketAttachmentsQuery.after.value)
          }
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped type, so the parsed data is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The other three parse overloads all funnel into this one, which reads the JSON and maps the
   * data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full minified
   * query text rather than relying on OPERATION_ID alone.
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

  /**
   * This mapper is the parsing entry point; it starts at Data and descends through the nested
   * types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The default typename applies only when the class is built by hand; invoke always passes the
   * value read from the response.
   */
  data class AsTicket(
    val __typename: String = "Ticket",
    val id: Any,
    val attachments: Attachments?
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(RESPONSE_FIELDS[0], __typename)
        writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writeObject(RESPONSE_FIELDS[2], attachments?.marshaller())
      }
    }

    companion object {
      /**
       * The attachments arguments must match QUERY_DOCUMENT: first is fixed at "30" and after is
       * bound to the operation variable named after.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
          ResponseField.forObject("attachments", "attachments", mapOf<String, Any>("first" to "30",
              "after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")),
              true, null)
      )

      operator fun invoke(reader: ResponseReader): AsTicket = reader.run {
        // The double-bang reads throw if __typename or id is missing, while attachments may
        // legitimately be null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val attachments = readObject<Attachments>(RESPONSE_FIELDS[2]) { reader ->
          Attachments.invoke(reader)
        }
        AsTicket(__typename, id, attachments)
      }

      fun Mapper(): ResponseFieldMapper<AsTicket> = ResponseFieldMapper {
        AsTicket.invoke(it)
      }
    }
  }

  data class CrmObject(
    val __typename: String = "CrmObject",
    val id: Any,
    val asTicket: AsTicket?
  ) {
    /**
     * When asTicket is null, writeFragment receives null, so only __typename and id are written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(RESPONSE_FIELDS[0], __typename)
        writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writeFragment(asTicket?.marshaller())
      }
    }

    companion object {
      /**
       * The third entry is a fragment conditioned on the typename Ticket; for any other typename
       * readFragment yields null and asTicket stays null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("Ticket"))))
      )

      operator fun invoke(reader: ResponseReader): CrmObject = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val asTicket = readFragment<AsTicket>(RESPONSE_FIELDS[2]) { reader ->
          AsTicket.invoke(reader)
        }
        CrmObject(__typename, id, asTicket)
      }

      fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper {
        CrmObject.invoke(it)
      }
    }
  }

  data class Data(
    val crmObject: CrmObject?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
      }
    }

    companion object {
      /**
       * The crmObject call takes the literal type "0-5" and binds its id argument to the operation
       * variable id, both mirroring QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("crmObject", "crmObject", mapOf<String, Any>("type" to "0-5", "id"
              to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null crmObject in the response produces Data(null) rather than an error.
        val crmObject = readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader ->
          CrmObject.invoke(reader)
        }
        Data(crmObject)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * AsTicket implements this so fragment types expose only a marshaller to their callers.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class Attachments(
    val __typename: String = "EngagementAttachmentConnection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into the same writer, so they land on the same JSON
        // object as __typename instead of a nested one.
        fragments.marshaller().marshal(this)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Attachments = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the fragment's fields are taken from the
        // current object level.
        val fragments = Fragments.invoke(this)
        Attachments(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Attachments> = ResponseFieldMapper {
        Attachments.invoke(it)
      }
    }

    data class Fragments(
      val attachmentConnections: AttachmentConnections
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.apply {
          writeFragment(attachmentConnections.marshaller())
        }
      }

      companion object {
        /**
         * A fragment field with null conditions applies whatever the typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The double-bang turns a missing AttachmentConnections result into a
          // NullPointerException instead of a null field.
          val attachmentConnections = readFragment<AttachmentConnections>(RESPONSE_FIELDS[0]) {
            reader ->
            AttachmentConnections.invoke(reader)
          }!!
          Fragments(attachmentConnections)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the request body composer sends it only when autoPersistQueries
     * is true.
     */
    const val OPERATION_ID: String =
        "ebc2c38e4baaf1c0a3fa476cf88a2464e15d78f6dd4ee2a2ebc82e7180c53902"

    /**
     * Minified once when the companion initializes. trimMargin strips the leading pipes, and the
     * interpolated dollar character yields the literal dollar signs GraphQL variables need inside
     * a raw string. The fragment definition is appended because the query spreads
     * AttachmentConnections and the server needs its body.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchTicketAttachments(${'$'}id: Long!, ${'$'}after: String) {
      |  crmObject(type: "0-5", id: ${'$'}id) {
      |    __typename
      |    id
      |    ... on Ticket {
      |      id
      |      attachments(first: 30, after: ${'$'}after) {
      |        __typename
      |        ...AttachmentConnections
      |      }
      |    }
      |  }
      |}
      |fragment AttachmentConnections on EngagementAttachmentConnection {
      |  __typename
      |  edges {
      |    __typename
      |    node {
      |      __typename
      |      engagement {
      |        __typename
      |        id
      |        defaultProperties {
      |          __typename
      |          hs_engagement_type {
      |            __typename
      |            value
      |          }
      |        }
      |      }
      |      fileId
      |      fileMetadata {
      |        __typename
      |        id
      |        name
      |        extension
      |        createdAt
      |        createdBy {
      |          __typename
      |          userId
      |          firstName
      |          lastName
      |        }
      |        size
      |      }
      |    }
      |  }
      |  pageInfo {
      |    __typename
      |    endCursor
      |    hasNextPage
      |  }
      |}
      """.trimMargin()
    )

    /**
     * This name must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchTicketAttachments"
    }
  }
}
