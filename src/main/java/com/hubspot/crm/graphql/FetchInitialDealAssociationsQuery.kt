/*
 * Defines one GraphQL query for the Apollo runtime that loads a deal by id, along with the first
 * page of its default quote and line item associations, including the requested properties and
 * e-sign details on each quote. The outer class holds the three variables and gives Apollo the
 * minified document, the operation id and the operation name, then composes request bodies or
 * parses responses. Parsing runs top-down: Data reads crmObject, and CrmObject reads its
 * __typename plus a Deal-only fragment. AsDeal then reads defaultAssociations, which splits into
 * two parallel trees of page info, edges, nodes and property values. Each type pairs a private
 * RESPONSE_FIELDS table with an invoke that reads in table order and a marshaller that writes the
 * same fields back, so the tables, the invokes and QUERY_DOCUMENT must be changed together.
 */
package com.hubspot.crm.graphql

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
import com.hubspot.crm.graphql.fragment.NamedPropertyValue
import com.hubspot.crm.graphql.type.CustomType
import com.hubspot.crm.graphql.type.EsignStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.AsDeal
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.CrmObject
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Data
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.DefaultAssociations
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.EsignRequest
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Node
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.PageInfo
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property.Fragments
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.ToLineItems
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.PageInfo1
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Being a data class, two queries with the same id and the same two name lists are equal. The id
 * is typed Any, but both variable writers send it as CustomType.LONG, so it must be a value the
 * registered LONG scalar adapter can encode.
 */
data class FetchInitialDealAssociationsQuery(
    val id: Any,
    val quoteProperties: List<String>,
    val lineItemProperties: List<String>
) : Query<FetchInitialDealAssociationsQuery.Data, FetchInitialDealAssociationsQuery.Data,
        Operation.Variables> {

    /**
     * QUERY_DOCUMENT is minified once when the companion is initialised, so every call returns
     * that same string without minifying again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the per-instance variables object; its valueMap reads the constructor properties
     * each time, so it always reflects this query's id and name lists.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Shared by all instances; the name it returns matches the operation name written in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The root mapper Apollo uses on the response's data object; Data.Mapper forwards to
     * Data.invoke, which reads the whole tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        Data.Mapper()

    /**
     * The full parse path: SimpleOperationResponseParser reads the JSON stream using this
     * operation's responseFieldMapper. Custom LONG fields such as ids and signedAt are converted
     * through the adapters given here. A malformed stream surfaces as IOException, and a required
     * field that arrives null fails inside the invoke functions through their !! reads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and reuses the stream overload, so byte and stream input
     * are parsed by exactly the same code.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT for callers that registered no custom adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains two overloads: bytes go to a Buffer, then to the stream parser with the default
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full document text with no persisted-query form, because autoPersistQueries is
     * false and withQueryDocument is true. The adapters are used to encode the LONG id variable.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same body as the overload above, but with the default adapters, so the id must be encodable
     * without a custom LONG adapter.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The only overload that lets the caller choose persisted-query mode or omit the document
     * text. In either case, OPERATION_ID and the variables come from this instance.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Returns the fixed constant below; it is not derived from QUERY_DOCUMENT at runtime, so
     * editing the document text leaves this value unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The wire data type and the exposed data type are both Data here, so nothing is unwrapped and
     * a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed response. crmObject is declared optional, so a null crmObject in the
     * response yields Data with a null field rather than a parse failure.
     */
    data class Data(
        val crmObject: CrmObject?
    ) : Operation.Data {
        /**
         * Mirrors invoke by writing the single crmObject field, and passes null through when
         * crmObject is absent so the written shape still has the key.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
            }

        companion object {
            /**
             * The arguments map encodes the literal type argument exactly as written in
             * QUERY_DOCUMENT. It also encodes id as a reference to the variable named "id", which
             * is resolved from valueMap rather than stored here. The true flag marks the field as
             * nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "crmObject", "crmObject", mapOf<String, Any>(
                        "type" to "0-3",
                        "id" to mapOf<String, Any>("kind" to "Variable",
                                "variableName" to "id")
                    ), true, null)
            )

            /**
             * readObject returns null for a null JSON value without running the lambda; otherwise
             * the lambda reads the nested object with a reader scoped to it.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val crmObject = reader.readObject<CrmObject>(RESPONSE_FIELDS[0])
                { reader: ResponseReader -> CrmObject(reader) }

                Data(
                    crmObject = crmObject
                )
            }

            /**
             * Creates a new mapper on each call that forwards to invoke. The cast is a no-op kept
             * for the type checker, and the suppression silences the warning it raises.
             */
            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                Data(reader as ResponseReader)
            } as ResponseFieldMapper<Data>
        }
    }

    /**
     * Marks the type-conditioned variants of a CrmObject. In this file, AsDeal is its only
     * implementer, so deal fields are the only typed data a CrmObject can carry.
     */
    interface CrmObjectCrmObject {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * __typename is always present, and asDeal is filled only when the type condition on "Deal"
     * matches. For example, a __typename of "Contact" parses without error and leaves asDeal null.
     */
    data class CrmObject(
        val __typename: String = "CrmObject",
        val asDeal: AsDeal?
    ) {
        /**
         * writeFragment merges the fragment's fields into this same object rather than nesting
         * them, matching how invoke reads them flat.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When asDeal is null, nothing beyond __typename is written for this object.
            writer.writeFragment(asDeal?.marshaller())
        }

        companion object {
            /**
             * The second entry is a fragment pseudo-field keyed on __typename with a type
             * condition listing only "Deal". It carries no JSON value of its own; the reader uses
             * it to decide whether to read the Deal fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf(
                                "Deal"
                            ))
                    ))
            )

            operator fun invoke(reader: ResponseReader): CrmObject = reader.run {
                // __typename is declared non-optional, and !! turns an absent value into a
                // NullPointerException, which aborts parsing of the whole response.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda receives a reader over the same JSON object as CrmObject, so AsDeal
                // reads id and defaultAssociations as siblings of __typename. When the type
                // condition does not match, the result is null.
                val asDeal = reader.readFragment<AsDeal>(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                    AsDeal(reader)
                }

                CrmObject(
                        __typename = __typename,
                        asDeal = asDeal
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper.invoke { reader ->
                CrmObject(reader as ResponseReader)
            } as ResponseFieldMapper<CrmObject>
        }
    }

    /**
     * Groups the two association connections, and each of them may be null independently because
     * both fields are declared optional.
     */
    data class DefaultAssociations(
        val __typename: String = "DefaultAssociations",
        val toQuotes: ToQuotes?,
        val toLineItems: ToLineItems?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each connection writes its own marshaller or null, in the same order as
            // RESPONSE_FIELDS and invoke.
            writer.writeObject(RESPONSE_FIELDS[1], toQuotes?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], toLineItems?.marshaller())
        }

        companion object {
            /**
             * Both connections carry the literal argument first = 5, matching the text in
             * QUERY_DOCUMENT. Changing the page size means editing this map and the document
             * string together so the recorded arguments match what is sent.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("toQuotes", "toQuotes", mapOf<String,
                            Any>(
                                    "first" to "5"
                            ), true, null),
                    ResponseField.forObject("toLineItems", "toLineItems", mapOf<String,
                            Any>(
                                    "first" to "5"
                            ), true, null)
            )

            /**
             * Reads the three fields in table order; toQuotes and toLineItems stay null when the
             * server returns null for them.
             */
            operator fun invoke(reader: ResponseReader): DefaultAssociations = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val toQuotes = reader.readObject<ToQuotes>(RESPONSE_FIELDS[1])
                { reader: ResponseReader ->
                    ToQuotes(reader)
                }

                val toLineItems = reader.readObject<ToLineItems>(RESPONSE_FIELDS[2])
                { reader: ResponseReader ->
                    ToLineItems(reader)
                }

                DefaultAssociations(
                        __typename = __typename,
                        toQuotes = toQuotes,
                        toLineItems = toLineItems
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<DefaultAssociations> = ResponseFieldMapper.invoke { reader ->
                DefaultAssociations(reader as ResponseReader)
            } as ResponseFieldMapper<DefaultAssociations>
        }
    }

    /**
     * The Deal-specific fields, read from the same JSON object as the enclosing CrmObject. Unlike
     * its parent, it requires both id and defaultAssociations.
     */
    data class AsDeal(
        val __typename: String = "Deal",
        val id: Any,
        val defaultAssociations: DefaultAssociations
    ) : CrmObjectCrmObject {
        /**
         * The marshaller writes __typename first and then the Deal fields, so that after
         * writeFragment merges them the object matches the layout invoke reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField;
            // writeCustom converts the id through the LONG scalar adapter.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2], defaultAssociations.marshaller())
        }

        companion object {
            /**
             * id is the custom scalar LONG and is non-optional. defaultAssociations takes no
             * arguments and is also non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.LONG,
                            null),
                    ResponseField.forObject("defaultAssociations", "defaultAssociations", null,
                            false, null)
            )

            operator fun invoke(reader: ResponseReader): AsDeal = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The adapter's decoded value is kept as Any. A missing id throws here instead of
                // producing a Deal without an id.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // The !! after readObject means a null defaultAssociations fails the whole parse
                // instead of yielding a partial AsDeal.
                val defaultAssociations = reader.readObject<DefaultAssociations>(RESPONSE_FIELDS[2])
                { reader: ResponseReader ->
                    DefaultAssociations(reader)
                }!!

                AsDeal(
                        __typename = __typename,
                        id = id,
                        defaultAssociations = defaultAssociations
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<AsDeal> = ResponseFieldMapper.invoke { reader ->
                AsDeal(reader as ResponseReader)
            } as ResponseFieldMapper<AsDeal>
        }
    }

    /**
     * The quote connection. Both pageInfo and edges are required, but edges may be an empty list
     * when the deal has no quotes.
     */
    data class ToQuotes(
        val __typename: String = "QuoteConnection",
        val pageInfo: PageInfo,
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
            // Each edge is written through its own marshaller in list order. The value?. guard
            // only satisfies the lambda's nullable parameter, since edges itself is non-null.
            writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            /**
             * All three fields are non-optional, which is why invoke applies !! to each of them.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                    ResponseField.forList("edges", "edges", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ToQuotes = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1])
                { reader: ResponseReader ->
                    PageInfo(reader)
                }!!

                // readList calls the lambda once per array element. A null list fails at the first
                // !!, and a null element fails inside map. For example, edges of [edge, null]
                // throws while mapping the second item.
                val edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader: ResponseReader.ListItemReader ->
                    reader.readObject<Edge> { reader: ResponseReader -> Edge(reader) }
                }!!.map { it!! }

                ToQuotes(
                        __typename = __typename,
                        pageInfo = pageInfo,
                        edges = edges
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<ToQuotes> = ResponseFieldMapper.invoke { reader ->
                ToQuotes(reader as ResponseReader)
            } as ResponseFieldMapper<ToQuotes>
        }
    }

    /**
     * The line item connection. It has the same shape as ToQuotes but uses PageInfo1 and Edge1, so
     * the two trees never share classes and can change apart.
     */
    data class ToLineItems(
        val __typename: String = "LineItemConnection",
        val pageInfo: PageInfo1,
        val edges: List<Edge1>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
            // Same per-edge writing as ToQuotes, but over Edge1 values, so each line item edge
            // uses the Edge1 marshaller.
            writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                    ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * Reads in table order: __typename, then pageInfo, then edges. pageInfo and edges are
             * both required, so a null for either aborts the parse.
             */
            operator fun invoke(reader: ResponseReader): ToLineItems = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val pageInfo = reader.readObject<PageInfo1>(RESPONSE_FIELDS[1])
                { reader: ResponseReader ->
                    PageInfo1(reader)
                }!!

                // The same strictness as the quote edges applies: a null list or any null Edge1
                // element throws, and an empty array gives an empty list.
                val edges = reader.readList<Edge1>(RESPONSE_FIELDS[2]) { reader: ResponseReader.ListItemReader ->
                    reader.readObject<Edge1> { reader: ResponseReader -> Edge1(reader) }
                }!!.map { it!! }

                ToLineItems(
                        __typename = __typename,
                        pageInfo = pageInfo,
                        edges = edges
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<ToLineItems> = ResponseFieldMapper.invoke { reader ->
                ToLineItems(reader as ResponseReader)
            } as ResponseFieldMapper<ToLineItems>
        }
    }

    /**
     * Page info for the quote connection. This query sends no cursor back, so it only ever reads
     * the first page's endCursor and hasNextPage.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val endCursor: String?,
        val hasNextPage: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // endCursor is written as-is, including null, because the field is declared optional.
            writer.writeString(RESPONSE_FIELDS[1], endCursor)
            writer.writeBoolean(RESPONSE_FIELDS[2], hasNextPage)
        }

        companion object {
            /**
             * endCursor is the only optional entry; __typename and hasNextPage are required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("endCursor", "endCursor", null, true, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No !! here, so a null endCursor, as on an empty page, is kept as null.
                val endCursor = reader.readString(RESPONSE_FIELDS[1])
                // hasNextPage is required, and an absent value throws rather than defaulting to
                // false.
                val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!

                PageInfo(
                        __typename = __typename,
                        endCursor = endCursor,
                        hasNextPage = hasNextPage
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader ->
                PageInfo(reader as ResponseReader)
            } as ResponseFieldMapper<PageInfo>
        }
    }

    /**
     * Has the same field table as PageInfo but is a separate class, so the line item page info can
     * change without touching the quote side.
     */
    data class PageInfo1(
        val __typename: String = "PageInfo",
        val endCursor: String?,
        val hasNextPage: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], endCursor)
            writer.writeBoolean(RESPONSE_FIELDS[2], hasNextPage)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("endCursor", "endCursor", null, true, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PageInfo1 = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val endCursor = reader.readString(RESPONSE_FIELDS[1])
                // The same rules as PageInfo apply: a null endCursor is kept, and a missing
                // hasNextPage throws.
                val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!

                PageInfo1(
                        __typename = __typename,
                        endCursor = endCursor,
                        hasNextPage = hasNextPage
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<PageInfo1> = ResponseFieldMapper.invoke { reader ->
                PageInfo1(reader as ResponseReader)
            } as ResponseFieldMapper<PageInfo1>
        }
    }

    /**
     * Wraps exactly one required quote Node, which is read from the nested node object.
     */
    data class Edge(
        val __typename: String = "QuoteEdge",
        val node: Node
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // node is non-null, so its marshaller is always called; there is no null branch as
            // there is for the optional fields.
            writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("node", "node", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A null node inside a quote edge aborts the parse through !!.
                val node = reader.readObject<Node>(RESPONSE_FIELDS[1])
                { reader: ResponseReader ->
                    Node(reader)
                }!!

                Edge(
                        __typename = __typename,
                        node = node
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
                Edge(reader as ResponseReader)
            } as ResponseFieldMapper<Edge>
        }
    }

    /**
     * The line item edge, wrapping one required Node1.
     */
    data class Edge1(
        val __typename: String = "LineItemEdge",
        val node: Node1
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("node", "node", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge1 = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // As with quote edges, a null node throws instead of producing an empty edge.
                val node = reader.readObject<Node1>(RESPONSE_FIELDS[1])
                { reader: ResponseReader ->
                    Node1(reader)
                }!!

                Edge1(
                        __typename = __typename,
                        node = node
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { reader ->
                Edge1(reader as ResponseReader)
            } as ResponseFieldMapper<Edge1>
        }
    }

    /**
     * One quote. id is a required LONG, while properties and esignRequest are both optional, so a
     * quote without an e-sign request still parses.
     */
    data class Node(
        val __typename: String = "Quote",
        val id: Any,
        val properties: List<Property>?,
        val esignRequest: EsignRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // When properties is null, value?. writes no items; otherwise each property's
            // marshaller writes its own object in order.
            writer.writeList(RESPONSE_FIELDS[2], properties) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
            // esignRequest is written as null when the quote has no request, matching the optional
            // flag in the table.
            writer.writeObject(RESPONSE_FIELDS[3], esignRequest?.marshaller())
        }

        companion object {
            /**
             * The names argument refers to the variable quoteProperties, so the properties
             * returned are the ones named in the list the query was constructed with.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.LONG,
                            null),
                    ResponseField.forList("properties", "properties", mapOf<String,
                            Any>(
                                    "names" to mapOf<String, Any>("kind" to "Variable", "variableName" to "quoteProperties")
                            ), true, null),
                    ResponseField.forObject("esignRequest", "esignRequest", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Node = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // ?.map keeps a null properties list null, but a null element inside a present
                // list still throws through it!!.
                val properties = reader.readList<Property>(RESPONSE_FIELDS[2]) { reader:
                    ResponseReader.ListItemReader ->
                    reader.readObject<Property> { reader: ResponseReader -> Property(reader) }
                }?.map { it!! }

                // There is no !! because the field is optional; a null esignRequest simply leaves
                // the field null.
                val esignRequest = reader.readObject<EsignRequest>(RESPONSE_FIELDS[3]) { reader:
                    ResponseReader ->
                    EsignRequest(reader)
                }

                Node(
                        __typename = __typename,
                        id = id,
                        properties = properties,
                        esignRequest = esignRequest
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader ->
                Node(reader as ResponseReader)
            } as ResponseFieldMapper<Node>
        }
    }

    /**
     * One line item. It has the same id and properties handling as Node but no e-sign data.
     */
    data class Node1(
        val __typename: String = "LineItem",
        val id: Any,
        val properties: List<Property1>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeList(RESPONSE_FIELDS[2], properties) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
        }

        companion object {
            /**
             * Here the names argument refers to lineItemProperties, so the quote and line item
             * property lists can differ.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.LONG,
                            null),
                    ResponseField.forList("properties", "properties", mapOf<String,
                            Any>(
                                    "names" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lineItemProperties")
                            ), true, null)
            )

            operator fun invoke(reader: ResponseReader): Node1 = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // Same null handling as Node.properties: a null list stays null, and a null
                // element throws.
                val properties = reader.readList<Property1>(RESPONSE_FIELDS[2]) { reader: ResponseReader.ListItemReader -> reader.readObject<Property1> { reader: ResponseReader -> Property1(reader) } }?.map { it!! }

                Node1(
                        __typename = __typename,
                        id = id,
                        properties = properties
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke { reader ->
                Node1(reader as ResponseReader)
            } as ResponseFieldMapper<Node1>
        }
    }

    /**
     * One property value entry. Its data fields come from the NamedPropertyValue fragment, which
     * is read from the same JSON object as __typename.
     */
    data class Property(
        val __typename: String = "PropertyValue",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller is called with this same writer, so the fragment's fields
            // land beside __typename rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Property = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, not from a child object, because fragment
                // fields sit flat in the property entry.
                val fragments = Fragments(reader)

                Property(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Property> = ResponseFieldMapper.invoke { reader ->
                Property(reader as ResponseReader)
            } as ResponseFieldMapper<Property>
        }

        /**
         * Holds the single named fragment, which is required, so a Property always carries a
         * NamedPropertyValue.
         */
        data class Fragments(
            val namedPropertyValue: NamedPropertyValue
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(namedPropertyValue.marshaller())
            }

            companion object {
                /**
                 * The fragment field has no type conditions, unlike the Deal fragment on
                 * CrmObject.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // If the reader returns no fragment, !! throws and the property entry fails to
                    // parse.
                    val namedPropertyValue = reader.readFragment<NamedPropertyValue>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> NamedPropertyValue(reader) }!!

                    Fragments(
                            namedPropertyValue = namedPropertyValue
                    )
                }

                @Suppress("USELESS_CAST")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments(reader as ResponseReader)
                } as ResponseFieldMapper<Fragments>
            }
        }
    }

    /**
     * The line item counterpart of Property, with its own nested Fragments type.
     */
    data class Property1(
        val __typename: String = "PropertyValue",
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

            operator fun invoke(reader: ResponseReader): Property1 = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Inside Property1, the name Fragments resolves to Property1's nested class, not
                // to the imported Property.Fragments.
                val fragments = Fragments(reader)

                Property1(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Property1> = ResponseFieldMapper.invoke { reader ->
                Property1(reader as ResponseReader)
            } as ResponseFieldMapper<Property1>
        }

        data class Fragments(
            val namedPropertyValue: NamedPropertyValue
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(namedPropertyValue.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Built from the same NamedPropertyValue.invoke as the quote side, so both
                    // property kinds hold the same fragment type.
                    val namedPropertyValue = reader.readFragment<NamedPropertyValue>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> NamedPropertyValue(reader) }!!

                    Fragments(
                            namedPropertyValue = namedPropertyValue
                    )
                }

                @Suppress("USELESS_CAST")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments(reader as ResponseReader)
                } as ResponseFieldMapper<Fragments>
            }
        }
    }

    /**
     * E-sign data for a quote. status and signers are required, and signers may be an empty list.
     */
    data class EsignRequest(
        val __typename: String = "EsignRequest",
        val status: EsignStatus,
        val signers: List<Signer>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the enum's rawValue, so the status is written back as the same string form it
            // was read from.
            writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
            writer.writeList(RESPONSE_FIELDS[2], signers) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            /**
             * status is declared with forEnum, but on the wire it is still a string, which is why
             * invoke reads it with readString.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forList("signers", "signers", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): EsignRequest = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A null status throws before conversion; a present string is converted through
                // EsignStatus.safeValueOf.
                val status = reader.readString(RESPONSE_FIELDS[1])!!.let { EsignStatus.safeValueOf(it) }
                // A null signers list, or a null signer inside it, throws; an empty array gives an
                // empty list.
                val signers = reader.readList<Signer>(RESPONSE_FIELDS[2]) { reader:
                    ResponseReader.ListItemReader ->
                    reader.readObject<Signer> { reader: ResponseReader -> Signer(reader) }
                }!!.map { it!! }

                EsignRequest(
                        __typename = __typename,
                        status = status,
                        signers = signers
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<EsignRequest> = ResponseFieldMapper.invoke { reader ->
                EsignRequest(reader as ResponseReader)
            } as ResponseFieldMapper<EsignRequest>
        }
    }

    /**
     * One signer. email, firstName and lastName are required strings, while signedAt is an
     * optional LONG custom scalar kept as Any.
     */
    data class Signer(
        val __typename: String = "Esigner",
        val email: String,
        val firstName: String,
        val lastName: String,
        val signedAt: Any?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], email)
            writer.writeString(RESPONSE_FIELDS[2], firstName)
            writer.writeString(RESPONSE_FIELDS[3], lastName)
            // signedAt may be null, and writeCustom receives it unchanged, matching the optional
            // flag in the table.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, signedAt)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("email", "email", null, false, null),
                    ResponseField.forString("firstName", "firstName", null, false, null),
                    ResponseField.forString("lastName", "lastName", null, false, null),
                    ResponseField.forCustomType("signedAt", "signedAt", null, true,
                            CustomType.LONG, null)
            )

            operator fun invoke(reader: ResponseReader): Signer = reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each required string fails the parse on null, so a signer with a missing email
                // or name rejects the whole response.
                val email = reader.readString(RESPONSE_FIELDS[1])!!
                val firstName = reader.readString(RESPONSE_FIELDS[2])!!
                val lastName = reader.readString(RESPONSE_FIELDS[3])!!
                // There is no !!, so an absent signedAt becomes null; a present value comes from
                // the LONG adapter.
                val signedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)

                Signer(
                        __typename = __typename,
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        signedAt = signedAt
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Signer> = ResponseFieldMapper.invoke { reader ->
                Signer(reader as ResponseReader)
            } as ResponseFieldMapper<Signer>
        }
    }

    /**
     * Constants shared by every instance. They are initialised once with the companion, before any
     * instance method uses them.
     */
    companion object {
        /**
         * The fixed string returned by operationId() and used when a request body is composed in
         * persisted-query mode.
         */
        const val OPERATION_ID: String =
                "68674417a116d3ff03ef03424e23ec0e6a73ed98a208d484d712aecc819e4e2a"
        /**
         * Every field that a RESPONSE_FIELDS table reads, including each __typename, must be
         * selected here, or the matching !! read throws at parse time. The backslashes before $
         * keep Kotlin from treating $id and the other variables as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query fetchInitialDealAssociations(\$id: Long!, \$quoteProperties: [String!]!, " +
                    "\$lineItemProperties: [String!]!) {\n" +
                    "  crmObject(type: \"0-3\", id: \$id) {\n" +
                    "    __typename\n" +
                    "    ... on Deal {\n" +
                    "      id\n" +
                    "      defaultAssociations {\n" +
                    "        __typename\n" +
                    "        toQuotes(first: 5) {\n" +
                    "          __typename\n" +
                    "          pageInfo {\n" +
                    "            __typename\n" +
                    "            endCursor\n" +
                    "            hasNextPage\n" +
                    "          }\n" +
                    "          edges {\n" +
                    "            __typename\n" +
                    "            node {\n" +
                    "              __typename\n" +
                    "              id\n" +
                    "              properties(names: \$quoteProperties) {\n" +
                    "                __typename\n" +
                    "                ...NamedPropertyValue\n" +
                    "              }\n" +
                    "              esignRequest {\n" +
                    "                __typename\n" +
                    "                status\n" +
                    "                signers {\n" +
                    "                  __typename\n" +
                    "                  email\n" +
                    "                  firstName\n" +
                    "                  lastName\n" +
                    "                  signedAt\n" +
                    "                }\n" +
                    "              }\n" +
                    "            }\n" +
                    "          }\n" +
                    "        }\n" +
                    "        toLineItems(first: 5) {\n" +
                    "          __typename\n" +
                    "          pageInfo {\n" +
                    "            __typename\n" +
                    "            endCursor\n" +
                    "            hasNextPage\n" +
                    "          }\n" +
                    "          edges {\n" +
                    "            __typename\n" +
                    "            node {\n" +
                    "              __typename\n" +
                    "              id\n" +
                    "              properties(names: \$lineItemProperties) {\n" +
                    "                __typename\n" +
                    "                ...NamedPropertyValue\n" +
                    "              }\n" +
                    "            }\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment NamedPropertyValue on PropertyValue {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  value\n" +
                    "}"
        )

        /**
         * An anonymous singleton; name() returns the operation name used in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchInitialDealAssociations"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call with three keys. Those keys must match both the $-names in
        // QUERY_DOCUMENT and the variableName entries in the field tables.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
            it["id"] = this@FetchInitialDealAssociationsQuery.id
            it["quoteProperties"] = this@FetchInitialDealAssociationsQuery.quoteProperties
            it["lineItemProperties"] = this@FetchInitialDealAssociationsQuery.lineItemProperties

        }

        // Writes the request's variables object: id through the LONG adapter, and each list as
        // strings in their original order.
        override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller.invoke { writer ->
                    writer.writeCustom(
                            "id", CustomType.LONG, this@FetchInitialDealAssociationsQuery.id
                    )
                    // Order is preserved, and an empty constructor list yields an empty array. For
                    // example, quoteProperties of ["name", "amount"] is sent as that two-item
                    // array.
                    writer.writeList("quoteProperties") { listItemWriter ->
                        this@FetchInitialDealAssociationsQuery.quoteProperties.forEach { value ->
                            listItemWriter.writeString(value)
                        }
                    }
                    // Written the same way as quoteProperties, but from lineItemProperties, so the
                    // two lists never mix.
                    writer.writeList("lineItemProperties") { listItemWriter ->
                        this@FetchInitialDealAssociationsQuery.lineItemProperties.forEach { value ->
                            listItemWriter.writeString(value)
                        }
                    }
                }
    }

    /**
     * Lets Apollo build an AsDeal by handing the reader to its constructor.
     */
    class AsDealMapper : ResponseFieldMapper<AsDeal> {
      /**
       * The reader passed here must be positioned on the CrmObject's own JSON object, since AsDeal
       * reads its fields flat there.
       */
      override fun map(responseReader: ResponseReader): AsDeal = AsDeal(responseReader)
    }

    /**
     * Lets Apollo map a CrmObject field by passing the reader through.
     */
    class CrmObjectMapper : ResponseFieldMapper<CrmObject> {
      override fun map(responseReader: ResponseReader): CrmObject = CrmObject(responseReader)
    }

    /**
     * Maps the query's root Data by passing the reader to its constructor.
     */
    class DataMapper : ResponseFieldMapper<Data> {
      /**
       * Gives the same result as Data.Mapper(), but as a named class that can be created with no
       * arguments.
       */
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Mapper form of DefaultAssociations construction; the reader is passed on unchanged.
     */
    class DefaultAssociationsMapper : ResponseFieldMapper<DefaultAssociations> {
      override fun map(responseReader: ResponseReader): DefaultAssociations =
          DefaultAssociations(responseReader)
    }

    /**
     * Lets Apollo map an Edge by passing the reader to Edge.
     */
    class EdgeMapper : ResponseFieldMapper<Edge> {
      /**
       * Reads one quote edge, including its required node, through Edge.invoke.
       */
      override fun map(responseReader: ResponseReader): Edge = Edge(responseReader)
    }

    /**
     * Lets Apollo map an EsignRequest field by passing its reader through.
     */
    class EsignRequestMapper : ResponseFieldMapper<EsignRequest> {
      override fun map(responseReader: ResponseReader): EsignRequest = EsignRequest(responseReader)
    }

    /**
     * Lets Apollo map a Node by passing the reader to Node.
     */
    class NodeMapper : ResponseFieldMapper<Node> {
      /**
       * Through Node.invoke, this also parses the optional properties list and esignRequest of the
       * quote.
       */
      override fun map(responseReader: ResponseReader): Node = Node(responseReader)
    }

    /**
     * Delegates to PageInfo.invoke, so this mapper holds no field logic of its own.
     */
    class PageInfoMapper : ResponseFieldMapper<PageInfo> {
      override fun map(responseReader: ResponseReader): PageInfo = PageInfo.invoke(responseReader)
    }

    /**
     * Maps Property's Fragments, which is a different type from Property1's Fragments.
     */
    class PropertyFragmentsMapper : ResponseFieldMapper<Fragments> {
      /**
       * In the outer class's scope, Fragments refers to the imported Property.Fragments, since the
       * outer class declares no Fragments of its own.
       */
      override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
    }

    /**
     * A singleton function object that reads the fragment for quote properties.
     */
    internal object PropertyFragmentsNamedPropertyValueReader : Function1<ResponseReader,
        NamedPropertyValue> {
      /**
       * Same body as the Property1 fragment reader; both parse through NamedPropertyValue.invoke.
       */
      override fun invoke(reader: ResponseReader): NamedPropertyValue =
          NamedPropertyValue.invoke(reader)
    }

    /**
     * Delegates to Property.invoke, so field handling belongs there, not here.
     */
    class PropertyMapper : ResponseFieldMapper<Property> {
      override fun map(responseReader: ResponseReader): Property = Property.invoke(responseReader)
    }

    /**
     * Reads a single Edge1; ToLineItemsEdgeListItemReader calls this for each list element.
     */
    internal object ToLineItemsEdgeReader : Function1<ResponseReader, Edge1> {
      /**
       * Because it reads through Edge1.invoke, a null node inside the element still throws.
       */
      override fun invoke(reader: ResponseReader): Edge1 = Edge1.invoke(reader)
    }

    /**
     * Has the same writing logic as the inline list lambda in ToLineItems.marshaller, but packaged
     * as a reusable singleton.
     */
    internal object ToLineItemsEdgesWriter : Function2<List<Edge1>?, ResponseWriter.ListItemWriter,
        Unit> {
      override fun invoke(list: List<Edge1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; each edge is written through its own marshaller.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    class ToLineItemsMapper : ResponseFieldMapper<ToLineItems> {
      /**
       * Delegates to ToLineItems.invoke, so this mapper holds no parsing logic.
       */
      override fun map(responseReader: ResponseReader): ToLineItems =
          ToLineItems.invoke(responseReader)
    }

    /**
     * Line items use PageInfo1 and quotes use PageInfo, so keep each reader on its own type.
     */
    internal object ToLineItemsPageInfoReader : Function1<ResponseReader, PageInfo1> {
      override fun invoke(reader: ResponseReader): PageInfo1 = PageInfo1.invoke(reader)
    }

    /**
     * Writes the same three variables as the inline marshaller in variables, but reads them from
     * the query passed in, so one marshaller class serves any instance.
     */
    class VariablesMarshaller(private val query: FetchInitialDealAssociationsQuery) : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // id goes through the LONG custom type; both property lists are written as strings.
        writer.writeCustom("id", CustomType.LONG, query.id)
        // The list items come from QuotePropertiesWriter, which is built from the whole query.
        writer.writeList("quoteProperties", QuotePropertiesWriter(query))
        // Written after quoteProperties, with items supplied by LineItemPropertiesWriter built
        // from the same query.
        writer.writeList("lineItemProperties", LineItemPropertiesWriter(query))
      }
    }
}
