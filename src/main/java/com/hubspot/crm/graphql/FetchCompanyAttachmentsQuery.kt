/*
 * Defines a GraphQL query that fetches one CRM object by a Long id and, when that object is a
 * Company, a page of up to 30 attachments that starts after an optional cursor. The query object
 * supplies the minified document, the operation name and id, and a variables object. That
 * variables object is used by composeRequestBody to build the request body.
 * SimpleOperationResponseParser parses the reply through responseFieldMapper into Data, which
 * reads CrmObject, then the Company inline fragment AsCompany, then Attachments and its
 * AttachmentConnections fragment. Each nested class also has a marshaller that writes the same
 * fields back in the order they are read.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.crm.graphql.fragment.AttachmentConnections
import com.hubspot.crm.graphql.type.CustomType
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * id is typed Any but is written as the LONG custom scalar, so the caller must pass a value that
 * the registered adapter for that scalar can encode. When after is absent, no after variable is
 * sent. The document pairs after with pageInfo.endCursor and hasNextPage, so a later page is
 * requested by passing a previous endCursor here.
 */
data class FetchCompanyAttachmentsQuery(val id: Any, val after: Input<String> = Input.absent()) : Query<FetchCompanyAttachmentsQuery.Data, FetchCompanyAttachmentsQuery.Data, Operation.Variables> {
    companion object {
        /**
         * operationId() returns this value, and the request body sends it when automatic persisted
         * queries are on. Any edit to QUERY_DOCUMENT needs a matching new id, or a server that
         * resolves queries by id would run the old text.
         */
        const val OPERATION_ID: String = "6c9d2be9841e85bbfe3dac59607bc3838c1f1ebba85f96f87ce2eb7be0af27e2"

        /**
         * The document is minified once, when the class loads. The fragment definition is sent in
         * the same document because every spread fragment must be defined in the request. The page
         * size of 30 is written both here and in AsCompany's RESPONSE_FIELDS, so a change to one
         * needs the same change to the other.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
          """
          |query fetchCompanyAttachments(${'$'}id: Long!, ${'$'}after: String) {
          |  crmObject(type: "0-2", id: ${'$'}id) {
          |    __typename
          |    id
          |    ... on Company {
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
        """.trimMargin())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "fetchCompanyAttachments"
            }
        }
    }

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                put("id", id)
                // Skipping an undefined after means the server sees no variable at all, which is
                // not the same as sending an explicit null.
                if (after.defined) {
                    put("after", after.value)
                }
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke {
                writer->
                    writer.writeCustom("id", CustomType.LONG, id)
                if (after.defined) {
                    writer.writeString("after", after.value)
                }
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This matches Data.Mapper(), and the parser uses it to build Data from the top-level data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader-> Data.invoke(responseReader) }
    }

    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The bytes are wrapped in a fresh okio Buffer, so every parse overload ends in the
     * BufferedSource version.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
        = 
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data>
        = 
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload always embeds the full document and never uses automatic persisted queries.
     * Only the three-argument overload below can choose otherwise.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters =  scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data already is the result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(val crmObject: CrmObject?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                    writer.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
            }
        }

        companion object {
            /**
             * The true flag marks crmObject as optional, so a null object gives Data(null) rather
             * than a parse error. The id argument is stored as a reference to the id variable, not
             * as a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
            "crmObject", "crmObject", mapOf(Pair("type", "0-2"),
            Pair("id", mapOf<String, Any>(Pair("kind", "Variable"),
            Pair("variableName", "id")))), true, null))

            /**
             * readObject returns null for a null field, so the CrmObject lambda runs only when an
             * object is present.
             */
            operator fun invoke(reader: ResponseReader) =
                Data(reader.readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader ->
                    CrmObject(reader) })

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader-> Data.invoke(responseReader) }
            }
        }
    }

    /**
     * __typename and id are required. asCompany is non-null only when the object's __typename
     * matches Company.
     */
    data class CrmObject(val __typename: String = "CrmObject", val id: Any, val asCompany: AsCompany?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField, while the array
                // holds plain ResponseField entries.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // When asCompany is null, the null marshaller adds nothing, so a non-Company
                // object serializes with only __typename and id.
                writer.writeFragment(asCompany?.marshaller())
            }
        }

        companion object {
            /**
             * The third entry is a fragment field conditioned on the Company type. readFragment
             * invokes the AsCompany reader only when __typename matches; otherwise it returns
             * null. The indices used in invoke and marshaller depend on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
            "__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Company")))))

            operator fun invoke(reader: ResponseReader) =
                CrmObject(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readFragment<AsCompany>(RESPONSE_FIELDS[2]) { reader ->
                    AsCompany(reader) })

            fun Mapper(): ResponseFieldMapper<CrmObject> {
                return ResponseFieldMapper.invoke { responseReader-> CrmObject.invoke(responseReader)
                }
            }
        }
    }

    /**
     * AsCompany carries id again because the document selects id both on crmObject and inside the
     * Company fragment. Both values are read from the same object.
     */
    data class AsCompany(val __typename: String = "Company", val id: Any, val attachments: Attachments?) : CrmObjectCrmObject {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeObject(RESPONSE_FIELDS[2], attachments?.marshaller())
            }
        }

        companion object {
            /**
             * first is stored as the string "30", mirroring the literal in the document. after is
             * recorded as a reference to the after variable. The true flag allows attachments to
             * be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
            "__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
            ResponseField.forObject("attachments", "attachments", mapOf(Pair("first", "30"),
            Pair("after", mapOf<String, Any>(Pair("kind", "Variable"),
            Pair("variableName", "after")))), true, null))

            /**
             * readString and readCustomType are forced with !!, so a response that lacks
             * __typename or id throws a NullPointerException instead of building an AsCompany.
             */
            operator fun invoke(reader: ResponseReader) =
                AsCompany(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readObject<Attachments>(RESPONSE_FIELDS[2]) { reader ->
                    Attachments(reader) })

            fun Mapper(): ResponseFieldMapper<AsCompany> {
                return ResponseFieldMapper.invoke { responseReader-> AsCompany.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Attachments keeps only its own __typename. The edges and pageInfo of the connection are held
     * in the AttachmentConnections fragment.
     */
    data class Attachments(val __typename: String = "EngagementAttachmentConnection", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment fields are written into the same writer right after __typename, so
                // they appear flattened into this object, as they do in the response.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val attachmentConnections: AttachmentConnections) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke {
                    writer->
                        writer.writeFragment(attachmentConnections.marshaller())
                }
            }

            companion object {
                /**
                 * This fragment field has no type condition, so the AttachmentConnections spread
                 * applies to every attachments object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
                "__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // With !!, a null fragment result throws a NullPointerException instead of
                    // producing Attachments without connection data.
                    val attachmentConnections: AttachmentConnections = reader.readFragment<AttachmentConnections>(RESPONSE_FIELDS[0]) {
                      it -> AttachmentConnections(it)
                    }!!

                    return Fragments(attachmentConnections)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        responseReader-> Fragments.invoke(responseReader)
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
            "__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null))

            // The fragments are read from the same reader as the object itself
            operator fun invoke(reader: ResponseReader) =
                Attachments(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))

            fun Mapper(): ResponseFieldMapper<Attachments> {
                return ResponseFieldMapper.invoke { responseReader-> Attachments.invoke(responseReader)
                }
            }
        }
    }

    /**
     * In the shown code, only AsCompany implements this interface. It exposes the marshaller that
     * writes a type-conditioned variant of crmObject.
     */
    interface CrmObjectCrmObject {
        fun marshaller(): ResponseFieldMarshaller
    }
}
