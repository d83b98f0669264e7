/*
 * Defines a GraphQL query that loads one CRM object by a Long id and, when that object is a Deal,
 * up to 30 of its attachments starting after an optional cursor. The query object gives the Apollo
 * runtime its variables, minified document, operation id and name; the runtime uses them to build
 * the request body and to parse the JSON reply. Parsing runs top-down: the response mapper calls
 * Data.invoke, which reads crmObject through CrmObject.invoke. That reads the Deal-only fragment
 * through AsDeal.invoke, then Attachments and its Fragments wrapper, ending in
 * AttachmentConnections. Each nested type keeps a RESPONSE_FIELDS array whose names and arguments
 * follow QUERY_DOCUMENT, and its marshaller writes those fields back in the same order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Instances compare equal by id and after alone, since these are the only constructor properties;
 * after defaults to absent, so leaving it out asks for the first page.
 */
data class FetchDealAttachmentsQuery(
    val id: Any,
    val after: Input<String> = Input.absent()
) : Query<FetchDealAttachmentsQuery.Data, FetchDealAttachmentsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the map fresh on each call. An absent after is left out entirely, while a defined
        // one goes in even when its value is null: FetchDealAttachmentsQuery(42) gives {id=42},
        // but passing Input.fromNullable(null) for after gives {id=42, after=null}.
        override fun valueMap(): Map<String, Any?> {
            val hashMap = mutableMapOf<String, Any?>()
            hashMap["id"] = id
            if (after.defined) {
                hashMap["after"] = after.value
            }
            return hashMap
        }

        // Writes the same variables into the request JSON. id goes through the adapter registered
        // for CustomType.LONG, matching the Long! type declared in QUERY_DOCUMENT, and after
        // follows the same defined rule as valueMap.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", CustomType.LONG, id)
                if (after.defined) {
                    writer.writeString("after", after.value)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Entry point for parsing: the runtime hands it a reader on the data object, and Data.invoke
     * walks the tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Data is both the parsed type and the exposed type, so the value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every parse overload ends here. The others only turn a ByteString into a Buffer or supply
     * ScalarTypeAdapters.DEFAULT, so custom scalars are handled by whichever adapters reach this
     * call.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full query document and does not turn on automatic persisted queries; the
     * no-argument form below does the same with the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller set both flags, for example sending only the operation id with
     * autoPersistQueries true and withQueryDocument false.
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

    /**
     * Holds the deal's attachments connection: its own __typename plus the fields read through the
     * AttachmentConnections fragment.
     */
    data class Attachments(
        val __typename: String = "EngagementAttachmentConnection",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The fragment writes its fields into this same object, so no nested field name is
                // written for it.
                fragments.marshaller().marshal(writer)
            }
        }

        // Groups the fragment values read from the attachments object; here it holds only
        // AttachmentConnections.
        data class Fragments(
            val attachmentConnections: AttachmentConnections
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this.attachmentConnections.marshaller())
                }
            }

            companion object {
                /**
                 * This fragment field has no type conditions, so it is read for every attachments
                 * object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws NullPointerException if the reader yields null for the fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(RESPONSE_FIELDS[0]
                        ) { r -> AttachmentConnections.invoke(r) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }

        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then builds Fragments from the same reader, so both come
             * from one JSON object; a missing __typename fails at the !!.
             */
            operator fun invoke(reader: ResponseReader): Attachments {
                return Attachments(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<Attachments> {
                return ResponseFieldMapper { reader -> Attachments.invoke(reader) }
            }
        }
    }

    /**
     * Shared marshalling contract for the type-specific variants of crmObject; AsDeal is the only
     * implementation here.
     */
    interface CrmObjectCrmObject {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Filled only when the returned object's __typename is Deal; attachments may be null because
     * its field is marked nullable.
     */
    data class AsDeal(
        val __typename: String = "Deal",
        val id: Any,
        val attachments: Attachments?
    ) : CrmObjectCrmObject {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The cast is needed because writeCustom takes a CustomTypeField, and
                // RESPONSE_FIELDS[1] is built with forCustomType, so the cast holds.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                val responseField: ResponseField = RESPONSE_FIELDS[2]
                // When attachments is null, the marshaller argument is null and the field is
                // written as null.
                writer.writeObject(responseField, this.attachments?.marshaller())
            }
        }

        companion object {
            /**
             * The attachments arguments follow the document: first is fixed at 30 and after is
             * bound to the operation variable of that name, so a different page size means editing
             * both this map and QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
                ResponseField.forObject(
                    "attachments",
                    "attachments",
                    mapOf(
                        "first" to "30",
                        "after" to mapOf("kind" to "Variable", "variableName" to "after")
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads fields in RESPONSE_FIELDS order. __typename and id are required and fail at
             * the !! if missing, while attachments becomes null when the reply holds null.
             */
            operator fun invoke(reader: ResponseReader): AsDeal {
                return AsDeal(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readObject(RESPONSE_FIELDS[2]) { r -> Attachments.invoke(r) }
                )
            }

            fun Mapper(): ResponseFieldMapper<AsDeal> {
                return ResponseFieldMapper { reader -> AsDeal.invoke(reader) }
            }
        }
    }

    /**
     * General result of crmObject: __typename and id for any object, plus asDeal when the Deal
     * condition matches.
     */
    data class CrmObject(
        val __typename: String = "CrmObject",
        val id: Any,
        val asDeal: AsDeal?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // When asDeal is null, no fragment fields are written, leaving only __typename and
                // id.
                writer.writeFragment(this.asDeal?.marshaller())
            }
        }

        companion object {
            /**
             * The third entry carries a type condition on Deal, so the reader runs AsDeal.invoke
             * only when the object's __typename is Deal and otherwise yields null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Deal")))
                )
            )

            operator fun invoke(reader: ResponseReader): CrmObject {
                return CrmObject(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readFragment(RESPONSE_FIELDS[2]) { r -> AsDeal.invoke(r) }
                )
            }

            fun Mapper(): ResponseFieldMapper<CrmObject> {
                return ResponseFieldMapper { reader -> CrmObject.invoke(reader) }
            }
        }
    }

    /**
     * Root of the parsed reply; crmObject is null when the server returns null for it.
     */
    data class Data(
        val crmObject: CrmObject?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val responseField: ResponseField = RESPONSE_FIELDS[0]
                writer.writeObject(responseField, this.crmObject?.marshaller())
            }
        }

        companion object {
            /**
             * The type argument is the literal "0-3" and id is bound to the id variable, matching
             * the crmObject call in QUERY_DOCUMENT; the field is marked nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "crmObject",
                    "crmObject",
                    mapOf(
                        "type" to "0-3",
                        "id" to mapOf("kind" to "Variable", "variableName" to "id")
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { r -> CrmObject.invoke(r) })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data.invoke(reader) }
            }
        }

    }

    companion object {
        /**
         * Returned by operationId, which the runtime can send in place of the full document when
         * persisted queries are turned on.
         */
        const val OPERATION_ID: String = "a2b9a58034c0664e514e05504bd19f3da26cbcfce00668bcdb631adbb493892e"
        /**
         * Minified once when the class loads, which collapses the whitespace; ${'$'} puts a
         * literal dollar sign into the raw string, so the variables read as $id and $after. The
         * fragment asks for pageInfo.endCursor and hasNextPage, which match the after cursor
         * argument used to reach later pages.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          query fetchDealAttachments(${'$'}id: Long!, ${'$'}after: String) {
            crmObject(type: "0-3", id: ${'$'}id) {
              __typename
              id
              ... on Deal {
                id
                attachments(first: 30, after: ${'$'}after) {
                  __typename
                  ...AttachmentConnections
                }
              }
            }
          }
          fragment AttachmentConnections on EngagementAttachmentConnection {
            __typename
            edges {
              __typename
              node {
                __typename
                engagement {
                  __typename
                  id
                  defaultProperties {
                    __typename
                    hs_engagement_type {
                      __typename
                      value
                    }
                  }
                }
                fileId
                fileMetadata {
                  __typename
                  id
                  name
                  extension
                  createdAt
                  createdBy {
                    __typename
                    userId
                    firstName
                    lastName
                  }
                  size
                }
              }
            }
            pageInfo {
              __typename
              endCursor
              hasNextPage
            }
          }
        """
        )

        /**
         * Matches the operation name fetchDealAttachments declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "fetchDealAttachments"
            }
        }
    }

}
