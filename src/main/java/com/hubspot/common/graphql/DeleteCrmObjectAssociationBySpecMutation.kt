/*
 * Wraps one GraphQL mutation, which deletes a CRM object association described by a single input
 * object, in Apollo's Operation contract so a client can send it and read the reply. The outer
 * class supplies the document text, its id, its name and a variables object that serializes the
 * input, and OperationRequestBodyComposer builds request bodies from these. Replies flow the other
 * way: the parse overloads hand bytes to SimpleOperationResponseParser, which calls the Data
 * mapper, which reads the payload object, whose reader turns each error string into an enum value.
 * The marshaller methods reverse that reading, writing the same fields in the same order.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.type.DeleteCrmObjectAssociationBySpecInput
import com.hubspot.common.graphql.type.DeleteCrmObjectAssociationError
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the constructor argument takes part in equals and hashCode, so two instances built from
 * equal inputs compare equal even though each has its own variables object.
 */
data class DeleteCrmObjectAssociationBySpecMutation(
        val removeAssociationInput: DeleteCrmObjectAssociationBySpecInput
) : Mutation<DeleteCrmObjectAssociationBySpecMutation.Data, DeleteCrmObjectAssociationBySpecMutation.Data,
        Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * One object is built per instance, and its methods read removeAssociationInput from the
     * enclosing instance on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // The key must match the $removeAssociationInput variable declared in QUERY_DOCUMENT,
            // or the server would see the argument as unbound.
            put("removeAssociationInput", removeAssociationInput)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("removeAssociationInput", removeAssociationInput.marshaller())
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The raw and wrapped data types are the same class, so wrapping hands back the same object
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is copied into an okio Buffer so that both byte forms share the
     * BufferedSource parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With persisted queries off and the document included, the body carries the full query text
     * rather than relying on the server knowing OPERATION_ID.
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
     * This is the only overload that lets the caller choose whether to use persisted queries and
     * whether to include the document.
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
            val deleteCrmObjectAssociationBySpec: DeleteCrmObjectAssociationBySpec
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0],
                    deleteCrmObjectAssociationBySpec.marshaller()
            )
        }

        companion object {
            /**
             * The arguments map tells the reader and writer that the field's input argument is
             * bound to the removeAssociationInput variable rather than to a literal. The false
             * flag marks the field as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "deleteCrmObjectAssociationBySpec",
                            "deleteCrmObjectAssociationBySpec", mapOf(
                            "input" to mapOf(
                                    "kind" to "Variable", "variableName" to "removeAssociationInput"
                            )
                    ), false, null)


            )

            /**
             * readObject yields null when the field is missing, and the !! turns that into a
             * NullPointerException instead of building a Data with no payload.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        DeleteCrmObjectAssociationBySpec(reader)
                    }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }
        }
    }

    data class DeleteCrmObjectAssociationBySpec(
            val userErrors: List<DeleteCrmObjectAssociationError>,
            val __typename: String = "DeleteCrmObjectAssociationPayload"
    ) {
        /**
         * Each enum is written back as its rawValue string, the inverse of the safeValueOf call in
         * invoke. A null list writes no items.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], userErrors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value.rawValue)
                }
            }
            // Because __typename has a default, a payload built in code without it still writes
            // "DeleteCrmObjectAssociationPayload".
            writer.writeString(RESPONSE_FIELDS[1], __typename)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList(
                            "userErrors",
                            "userErrors", null, false, null),

                    ResponseField.forString("__typename",
                            "__typename",
                            null,
                            false,
                            null)

            )

            /**
             * For a reply of userErrors ["A","B"], each string goes through safeValueOf and yields
             * a two-element list. An empty array gives an empty list. A missing list, a null item
             * or a missing __typename throws through the !! checks.
             */
            operator fun invoke(reader: ResponseReader): DeleteCrmObjectAssociationBySpec =
                    DeleteCrmObjectAssociationBySpec(
                            reader.readList(RESPONSE_FIELDS[0]) { reader ->
                                DeleteCrmObjectAssociationError.safeValueOf(reader.readString())
                            }!!.map { it!! },
                            reader.readString(RESPONSE_FIELDS[1])!!

                    )

            /**
             * This exposes the same reading as invoke, but as a ResponseFieldMapper, so the
             * payload can be parsed on its own.
             */
            fun Mapper(): ResponseFieldMapper<DeleteCrmObjectAssociationBySpec> = ResponseFieldMapper { responseReader ->
                DeleteCrmObjectAssociationBySpec(responseReader)
            }
        }
    }

    companion object {
        /**
         * The id is a fixed string that is sent when a caller composes a body with persisted
         * queries on.
         */
        const val OPERATION_ID: String =
                "768088d044e56ee31db1a9fff0e55704fc090588c288aafe982ccb98ce86d7d7"
        /**
         * The document is minified once, when the companion is initialized. The \$ escapes stop
         * Kotlin string templates so that a literal $ reaches the server.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation DeleteCrmObjectAssociationBySpec(\$removeAssociationInput: DeleteCrmObjectAssociationBySpecInput!) {\n  deleteCrmObjectAssociationBySpec(input: \$removeAssociationInput) {\n    userErrors\n    __typename\n  }\n}"
        )

        /**
         * The returned name must equal the operation name written inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteCrmObjectAssociationBySpec"
        }
    }
}
