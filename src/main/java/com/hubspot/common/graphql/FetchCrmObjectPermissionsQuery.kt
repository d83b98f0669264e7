/*
 * Defines an Apollo GraphQL query that looks up one CRM object by id and type and returns its
 * typename, id and the current user's view, edit and delete permissions. The constructor values
 * become the request variables, which composeRequestBody writes next to QUERY_DOCUMENT or
 * OPERATION_ID. On the way back, parse hands the body to SimpleOperationResponseParser. That
 * parser reads through responseFieldMapper in nested order: Data, then CrmObject, then Fragments,
 * which delegates the permission fields to UserPermissionsFragment. Each level's marshaller writes
 * the same tree back out, and each level reads and writes its RESPONSE_FIELDS by position, so
 * entries must keep their order.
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
import com.hubspot.common.graphql.fragment.UserPermissionsFragment
import com.hubspot.common.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come from id and type only, because variables is declared in the body
 * rather than the constructor.
 */
data class FetchCrmObjectPermissionsQuery(
        val id: Any,
        val type: String
) : Query<FetchCrmObjectPermissionsQuery.Data, FetchCrmObjectPermissionsQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped result type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // These keys must match the $id and $type names declared in QUERY_DOCUMENT, since the
            // crmObject field arguments refer to them by name.
            val result = mutableMapOf<String, Any>()
            result["id"] = id
            result["type"] = type
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // id goes through the LONG custom scalar adapter to satisfy Long!, so the value passed
            // as id must be one that adapter can write; type is written as a plain string for
            // String!.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", CustomType.LONG, id)
                writer.writeString("type", type)
            }
        }
    }

    /**
     * Returns the same cached object on every call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> Data.invoke(reader) }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a Buffer so the stream-based overload does the actual parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // false and true mean no automatic persisted query and the full query document included in
        // the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    } 

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(
        val crmObject: CrmObject?
    ) : Operation.Data {
        /**
         * A null crmObject writes a JSON null for the field instead of a nested object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this.crmObject?.marshaller())
            }
        }

        companion object {
            /**
             * Marked optional, so a null crmObject in the response is accepted; the argument map
             * binds id and type to the query variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("crmObject", "crmObject", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "type" to mapOf("kind" to "Variable", "variableName" to "type")), true, null))

            /**
             * readObject yields null when the response has null for crmObject, giving Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        crmObject = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                            CrmObject(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    data class CrmObject(
        val __typename: String = "CrmObject",
        val id: Any,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The cast is needed because the array is typed as plain ResponseField, and
                // writeCustom requires a CustomTypeField.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
                // The fragment's fields go into this same writer, flat beside __typename and id,
                // as the query spreads them.
                this.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is id as a non-optional LONG custom scalar.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Both fields are non-optional, so the !! throws if the response lacks either one.
             */
            operator fun invoke(reader: ResponseReader): CrmObject {
                return CrmObject(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<CrmObject> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }

        data class Fragments(
            val userPermissionsFragment: UserPermissionsFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this.userPermissionsFragment.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment is keyed on __typename, the field the reader uses to pick the
                 * fragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! turns a null fragment result into an exception, so every CrmObject must
                 * carry permissions.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            userPermissionsFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                UserPermissionsFragment(reader)
                            }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        invoke(reader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and sent in place of the document with persisted queries, so
         * it must stay paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "337ea5f8f5a9e1876c1c702348ecdb1b93fdd6a47b98b6b967fe27a9f9bd326b"
        /**
         * In the raw string $${"id"} yields a literal $id, and minify compresses whitespace before
         * the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """query fetchCrmObjectPermissions($${"id"}: Long!, $${"type"}: String!) {
  crmObject(id: $${"id"}, type: $${"type"}) {
    __typename
    id
    ...UserPermissionsFragment
  }
}
fragment UserPermissionsFragment on CrmObject {
  __typename
  userPermissions {
    __typename
    currentUserCanView
    currentUserCanEdit
    currentUserCanDelete
  }
}"""
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "fetchCrmObjectPermissions"
            }
        }
    }
}
