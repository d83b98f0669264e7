/*
 * Defines a GraphQL query that fetches the attachments of one CRM object by id and reads them only
 * when the object turns out to be a Contact. The caller builds the query from an id and an
 * optional `after` cursor. `composeRequestBody` serializes those values as variables next to the
 * query document. On the way back, every `parse` overload ends in `SimpleOperationResponseParser`,
 * which calls `responseFieldMapper`. Reading then goes down one level at a time: `Data`,
 * `CrmObject`, `AsContact`, `Attachments`, `Fragments` and finally the shared
 * `AttachmentConnections` fragment. Each nested class reads and writes its fields by position in
 * its own `RESPONSE_FIELDS` array, so that order must match the query document.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.crm.graphql.fragment.AttachmentConnections
import com.hubspot.crm.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The id is typed `Any` but is always sent as a `CustomType.LONG` scalar. `after` defaults to
 * absent, which keeps it out of the variables entirely. An `Input` that is defined with a null
 * value is still sent, as null.
 */
data class FetchContactAttachmentsQuery(
  val id: Any,
  val after: Input<String> = Input.absent()
) : Query<FetchContactAttachmentsQuery.Data, FetchContactAttachmentsQuery.Data, Operation.Variables> {
  /**
   * This object is built once per instance and only reads the `val` constructor properties. Its
   * `valueMap` and `marshaller` therefore always agree with the `id` and `after` this query was
   * built with.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
              val result = mutableMapOf<String, Any?>()
              result["id"] = id
        // Leaving the key out, rather than storing null, lets the server treat `$after` as unset.
        // It then returns the first page.
        if (after.defined) {
          result["after"] = after.value
        }

              return result
            }

            override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                  // The id is encoded through whatever adapter the `ScalarTypeAdapters` passed to
                  // `composeRequestBody` registers for `CustomType.LONG`.
                  writer.writeCustom("id", CustomType.LONG, id)
            if (after.defined) {
              writer.writeString("after", after.value as String?)
            }
                }
              }
          }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper with a reader positioned on the root `data` object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * The query's data type and its wrapped type are the same here, so no conversion is needed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun wrapData(`data`: Data?): Data? = data

  @Suppress("UNCHECKED_CAST")
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio `Buffer` and handed to the `BufferedSource` overload. All
   * parsing therefore goes through one path.
   */
  @Suppress("UNCHECKED_CAST")
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Suppress("UNCHECKED_CAST")
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns automatic persisted queries off, using the supplied scalar
   * adapters.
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
   * The only overload where the caller decides whether to use persisted queries and whether to
   * include the query text.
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
    val crmObject: CrmObject?
  ) : Operation.Data {
    // A null `crmObject` is written as a null field under the same response name.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
    }

    companion object {
      /**
       * The `type` argument is the literal "0-1", and `id` is bound to the `$id` variable. The
       * `true` flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("crmObject", "crmObject", mapOf<String, Any?>("type" to "0-1", "id" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "id")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // `readObject` yields null when the server returns null for `crmObject`, which covers an
        // id that matches nothing.
        val crmObject = reader.readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader -> 
          CrmObject.invoke(reader)
        }
        return Data(
          crmObject           
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class CrmObject(
    val __typename: String = "CrmObject",
    val id: Any,
    val asContact: AsContact?
  ) {
    /**
     * Fields are written in the same index order in which `invoke` reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // When `asContact` is null, no fragment fields are written, so a non-Contact object
      // serializes only `__typename` and `id`.
      writer.writeFragment(asContact?.marshaller())
    }

    companion object {
      /**
       * The third entry carries a type condition on `Contact`. The reader builds `AsContact` only
       * when the response's `__typename` matches it and returns null otherwise.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Contact"))))
      )

      operator fun invoke(reader: ResponseReader): CrmObject {
        // `!!` throws if the server omits `__typename` or `id`. The field definitions above
        // declare both as non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val asContact = reader.readFragment<AsContact>(RESPONSE_FIELDS[2]) { reader -> 
          AsContact.invoke(reader)
        }
        return CrmObject(
          __typename, 
          id,
          asContact
        )
      }

      fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper.invoke { responseReader ->
        CrmObject.invoke(responseReader)
      }
    }
  }

  data class AsContact(
    val __typename: String = "Contact",
    val id: Any,
    val attachments: Attachments?
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], attachments?.marshaller())
    }

    companion object {
      /**
       * `first` is fixed at "30", so each call returns at most 30 attachment edges. The cursor
       * comes from the `$after` variable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("attachments", "attachments", mapOf<String, Any?>("first" to "30", "after" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "after")), true, null)
      )

      operator fun invoke(reader: ResponseReader): AsContact {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // `attachments` is nullable and stays null when the server returns null for the
        // connection.
        val attachments = reader.readObject<Attachments>(RESPONSE_FIELDS[2]) { reader -> 
          Attachments.invoke(reader)
        }
        return AsContact(
          __typename, 
          id, 
          attachments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsContact> = ResponseFieldMapper.invoke { responseReader ->
        AsContact.invoke(responseReader)
      }
    }
  }

  /**
   * Holds the connection's `__typename` together with the fragment data that is read from the same
   * JSON object.
   */
  data class Attachments(
    val __typename: String = "EngagementAttachmentConnection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Attachments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment's fields sit in the same object as `__typename`, so `Fragments` reads from
        // this reader rather than from a nested one.
        val fragments = Fragments.invoke(reader)
        return Attachments(
          __typename,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Attachments> = ResponseFieldMapper.invoke { responseReader ->
        Attachments.invoke(responseReader)
      }
    }

    data class Fragments(
      val attachmentConnections: AttachmentConnections
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(attachmentConnections.marshaller())
      }

      companion object {
        /**
         * With no conditions, the fragment applies whatever the `__typename` is.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // `!!` makes a missing fragment result fail here instead of producing an `Attachments`
          // with no data.
          val attachmentConnections_s_attachmentConnections = reader.readFragment<AttachmentConnections>(RESPONSE_FIELDS[0]) { reader -> 
            AttachmentConnections.invoke(reader)
          }!!
          return Fragments(
            attachmentConnections_s_attachmentConnections
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * `AsContact` implements this, so code holding the type-conditioned result can marshal it
   * without knowing its concrete class.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * `operationId()` returns this constant. The request composer uses it when persisted queries
     * are enabled.
     */
    const val OPERATION_ID: String =
        "8b037bf16db7a1af1a7730b1af1b352a518fece3ae4a13f91e6bc15373fb296e"

    /**
     * The text is minified once, when the companion is initialized. It must include the
     * `AttachmentConnections` fragment definition because the query spreads it. To page, send the
     * first query without `after` and get up to 30 edges. If `pageInfo.hasNextPage` is true, build
     * a new query with `after = Input.fromNullable(endCursor)`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query fetchContactAttachments(${'$'}id: Long!, ${'$'}after: String) {
          |  crmObject(type: "0-1", id: ${'$'}id) {
          |    __typename
          |    id
          |    ... on Contact {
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
     * This name is sent as the operation name in the request body and must equal the name declared
     * in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchContactAttachments"
    }
  }
}
