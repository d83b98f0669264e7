/*
 * Defines an Apollo GraphQL query that fetches one CRM object by id and type and returns its
 * typename, id and a list of name/value properties. The query object holds the two variables and
 * writes them into the request body through the variables marshaller, which encodes id with the
 * LONG custom scalar. SimpleOperationResponseParser drives the parse. Data reads crmObject,
 * CrmObject reads its list of AllProperty entries, and each entry reads three strings. Each nested
 * type has a marshaller that writes the same fields back, using the same RESPONSE_FIELDS array as
 * its reader.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, equality and hashCode depend only on id and type. id is typed Any,
 * so it must be a value that the LONG scalar adapter can serialize.
 */
data class FetchCustomObjectQuery(
    val id: Any,
    val type: String
) : Query<FetchCustomObjectQuery.Data, FetchCustomObjectQuery.Data, Operation.Variables> {
    /**
     * name is required, while value may be null, which matches the optional flag set on the value
     * field below.
     */
    data class AllProperty(
        val __typename: String = "PropertyValue",
        val name: String,
        val value: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.name)
                writer.writeString(RESPONSE_FIELDS[2], this.value)
            }
        }

        companion object {
            /**
             * The reader and the marshaller both use indices 0 to 2, so reordering this array
             * changes what both of them read and write. The fourth argument of each field marks
             * whether null is allowed.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("value", "value", null, true, null))
            operator fun invoke(reader: ResponseReader): AllProperty {
                return reader.run {
                    // The double bang throws a NullPointerException if the response carries null
                    // for a field declared non-null.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val name = readString(RESPONSE_FIELDS[1])!!
                    val value = readString(RESPONSE_FIELDS[2])
                    AllProperty(__typename, name, value)
                }
            }

            fun Mapper(): ResponseFieldMapper<AllProperty> {
                return ResponseFieldMapper.invoke { AllProperty(it) }
            }
        }
    }

    data class Data(
        val crmObject: CrmObject?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    this.crmObject?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The id and type arguments are given as Variable references rather than literals, so
             * they are resolved from the names returned by variables().
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("crmObject", "crmObject", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "type" to mapOf("kind" to "Variable", "variableName" to "type")), true, null))
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    // When the response holds null for crmObject, the lambda is not run and Data
                    // holds null.
                    val crmObject = readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader -> CrmObject(reader) }
                    Data(crmObject)
                }
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { Data(it) }
            }
        }
    }

    data class CrmObject(
        val __typename: String = "CrmObject",
        val allProperties: List<AllProperty>?,
        val id: Any
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // When allProperties is null the list writer gets null, and the lambda only loops
                // when the list is present.
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    this.allProperties
                ) { value: List<AllProperty>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (value != null) {
                        for (it in value) {
                            listItemWriter.writeObject(it.marshaller())
                        }
                    }
                }
                // The cast is needed because arrayOf infers the element type as plain
                // ResponseField.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ), ResponseField.forList(
                        "allProperties",
                        "allProperties",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forCustomType(
                        "id", "id", null, false, CustomType.LONG, null
                    )
                )

            operator fun invoke(reader: ResponseReader): CrmObject {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // Each list item is read as a nested object. The map step throws if any item
                    // comes back null, because the model's list elements are non-null.
                    val allProperties = readList<AllProperty>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<AllProperty> { reader ->
                            AllProperty(
                                reader
                            )
                        }
                    }?.map { it!! }
                    // The value goes through the adapter registered for CustomType.LONG and is
                    // kept as Any.
                    val id = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                    CrmObject(__typename, allProperties, id)
                }
            }

            fun Mapper(): ResponseFieldMapper<CrmObject> {
                return ResponseFieldMapper.invoke { CrmObject(it) }
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists id first and then type.
            val result: MutableMap<String, Any?> = java.util.LinkedHashMap()
            result["id"] = id
            result["type"] = type
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("id", CustomType.LONG, id)
                writer.writeString("type", type)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // This builds the same mapper as Data.Mapper: the top-level entry point that the parser
        // uses to read the response.
        return ResponseFieldMapper.invoke { Data(it) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are written into a new Buffer, which is then parsed by the BufferedSource
        // overload.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // With no adapters given, parsing falls back to ScalarTypeAdapters.DEFAULT, and the
        // ByteString overload below does the same.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload always sends the full query text and never uses automatic persisted queries.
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

    /**
     * Unlike the two overloads above, this one lets the caller choose whether to use persisted
     * queries and whether to include the document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * The data type and the wrapped type are the same class, so the data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        const val OPERATION_ID = "4b4bfc3f4d3a1a021fe30b0ca69a11eb9043f9f259f1fc6b7f4dfb285311d867"
        /**
         * The ${'$'} form inserts a literal dollar sign so that Kotlin does not treat $id and
         * $type as string templates. Minify compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query fetchCustomObject(${'$'}id: Long!, ${'$'}type: String!) {\n  crmObject(id: ${'$'}id, type: ${'$'}type) {\n    __typename\n    allProperties {\n      __typename\n      name\n      value\n    }\n    id\n  }\n}")
        /**
         * The returned name matches the operation name declared in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "fetchCustomObject"
            }
        }
    }
}
