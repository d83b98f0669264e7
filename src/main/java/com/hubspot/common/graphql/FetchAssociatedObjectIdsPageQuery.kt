/*
 * Builds one GraphQL query that fetches a single page of up to 99 associated objects for one CRM
 * object, identified by objectId and objectTypeId, from its record cards at the CRM_RECORD_RIGHT
 * location, and maps the JSON response into nested immutable data classes. The query instance
 * gives the Apollo runtime its variables, query text, operation id and name. parse turns a
 * response body into Data through responseFieldMapper, which descends Data, CrmObject, RecordCard,
 * AsAssociatedObjectsCard and AssociatedObjects, then the edge, node, definition and page-info
 * classes. Each nested class keeps a private RESPONSE_FIELDS array, and its reader-based invoke
 * and its marshaller both index into it in the same order. Paging is driven by the after variable,
 * which is sent only when defined.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.type.AssociationCategory
import com.hubspot.common.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query parameters. Because this is a data class, equals, hashCode and copy cover only objectId,
 * objectTypeId and after, not the variables property declared in the body. objectId is typed Any,
 * but it is written as the LONG custom scalar to match the query's Long! declaration, so its
 * runtime value is handed to whatever adapter is registered for LONG. after defaults to absent,
 * and then the request carries no after value at all.
 */
data class FetchAssociatedObjectIdsPageQuery(
    val objectId: Any,
    val objectTypeId: String,
    val after: Input<String> = Input.Companion.absent()
) : Query<FetchAssociatedObjectIdsPageQuery.Data, FetchAssociatedObjectIdsPageQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns the variables as a plain map, and a fresh mutable map is built on each call. The
        // keys must match the $-names declared in QUERY_DOCUMENT and the variableName entries in
        // the RESPONSE_FIELDS argument maps of Data and AsAssociatedObjectsCard.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // objectId goes into the map unconverted here, whereas marshaller passes it through
            // the LONG scalar adapter.
            this["objectId"] = this@FetchAssociatedObjectIdsPageQuery.objectId
            this["objectTypeId"] = this@FetchAssociatedObjectIdsPageQuery.objectTypeId
            // "after" is only sent when the caller has set it
            if (this@FetchAssociatedObjectIdsPageQuery.after.defined) {
                // If after was defined with a null value, the key is still added and maps to null,
                // which is not the same as leaving the key out.
                this["after"] = this@FetchAssociatedObjectIdsPageQuery.after.value
            }
        }

        // Writes the same variables into the request JSON, so its keys and its condition on after
        // must stay in step with valueMap. For example, objectId 123, objectTypeId "T" and after
        // absent write only objectId and objectTypeId. With after set to "abc", a third entry,
        // after = "abc", is written as well.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("objectId", CustomType.LONG, this@FetchAssociatedObjectIdsPageQuery.objectId)
                writer.writeString("objectTypeId", this@FetchAssociatedObjectIdsPageQuery.objectTypeId)
                // Repeats the defined check from valueMap, so an absent cursor is left out of the
                // request body as well as out of the map.
                if (this@FetchAssociatedObjectIdsPageQuery.after.defined) {
                    writer.writeString("after", this@FetchAssociatedObjectIdsPageQuery.after.value)
                }
            }
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant, which does not depend on the variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified query text held in the companion, so every instance shares the same
     * string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the wrapped type, so no conversion takes place.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the same Variables object on every call.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point of response mapping. Each call builds a mapper that hands its reader to
     * Data.invoke, and that call starts the top-down read of the whole tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    /**
     * Core parse path, and the other three overloads all funnel into it. The parser reads the body
     * and uses this query's responseFieldMapper to build Data. Failures while reading the source
     * surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so that the overload above can read them as a
     * BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so it cannot use adapters supplied by the caller. Use the
     * two-argument overload when those are needed.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Also uses ScalarTypeAdapters.DEFAULT, and routes through the ByteString overload that takes
     * explicit adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional flags are autoPersistQueries = false and withQueryDocument = true, as the
     * three-argument overload below names them, so the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. The other two overloads fix them at false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    companion object {
        // Plain constant returned by operationId(). It is not computed from QUERY_DOCUMENT at
        // runtime.
        const val OPERATION_ID: String = "ba3d0f5f5598fbba4dc2985c812b4d91687e54862b890a5609f62eff9869aa7c"

        // Built once, when the companion initializes. Inside the raw string, ${'$'} yields a
        // literal dollar sign so that $objectId and the other variables are not read as Kotlin
        // templates, and trimMargin strips each line up to its leading pipe. The page size 99 and
        // the CRM_RECORD_RIGHT location are literals here and are repeated in the argument maps of
        // AsAssociatedObjectsCard and CrmObject. Changing one without the others makes the field
        // descriptions disagree with the query.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query fetchAssociatedObjectIdsPage(${'$'}objectId: Long!, ${'$'}objectTypeId: String!, ${'$'}after: String) {
            |  crmObject(type: ${'$'}objectTypeId, id: ${'$'}objectId) {
            |    __typename
            |    id
            |    recordCards(cardLocation: CRM_RECORD_RIGHT) {
            |      __typename
            |      ... on AssociatedObjectsCard {
            |        associatedObjects(first: 99, after: ${'$'}after) {
            |          __typename
            |          primaryEdge {
            |            __typename
            |            node {
            |              __typename
            |              primaryDisplayLabel
            |              id
            |            }
            |          }
            |          edges {
            |            __typename
            |            node {
            |              __typename
            |              id
            |              ... on BasicCrmObject {
            |                id
            |              }
            |            }
            |            associationDefinitions {
            |              __typename
            |              label
            |              name
            |              associationTypeId
            |              associationCategory
            |              fromObjectTypeId
            |              toObjectTypeId
            |              inverseAssociationTypeId
            |            }
            |          }
            |          pageInfo {
            |            __typename
            |            hasNextPage
            |            endCursor
            |          }
            |        }
            |        associationDefinitions {
            |          __typename
            |          toObjectTypeId
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        // Its name() returns the same string as the operation name in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchAssociatedObjectIdsPage"
        }
    }

    /**
     * Common type for the type-specific views of a record card, and AsAssociatedObjectsCard is the
     * one implementation here. RecordCard holds that view as a concrete nullable property, not
     * through this interface.
     */
    interface RecordCardCrmRecordCard {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The node inside PrimaryEdge. The __typename default applies only when the class is
     * constructed directly. When parsed, it takes whatever typename the response carries.
     */
    data class Node(
        val __typename: String = "CrmObject",
        @Deprecated(message = "use primaryDisplayProperty instead")
        val primaryDisplayLabel: String?,
        val id: Any
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order. Index 2 is cast to CustomTypeField because
         * the id entry was built with forCustomType, and the cast holds only while that array
         * entry stays a custom-type field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            // primaryDisplayLabel may be null, and its field is marked optional, so a null value
            // is written as-is.
            writer.writeString(field = RESPONSE_FIELDS[1], value = primaryDisplayLabel)
            writer.writeCustom(field = RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, value = id)
        }

        companion object {
            /**
             * The index order here is the contract for both invoke and marshaller: 0 is
             * __typename, 1 is primaryDisplayLabel and 2 is id. The entries marked optional =
             * false are the ones invoke asserts with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "primaryDisplayLabel",
                    fieldName = "primaryDisplayLabel",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    scalarType = CustomType.LONG as ScalarType,
                    conditions = null
                )
            )

            /**
             * Reads each field through its RESPONSE_FIELDS entry. The !! on __typename and id
             * throws a NullPointerException when the response carries null for either one, and
             * that exception propagates out of the parse. Only primaryDisplayLabel is allowed to
             * be null.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    primaryDisplayLabel = reader.readString(RESPONSE_FIELDS[1]),
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }

            /**
             * Returns a new mapper on each call, and the mapper defers to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper { reader -> Node(reader) }
            }
        }
    }

    /**
     * The connection's primary edge. Its node is required, while the edge itself is optional in
     * AssociatedObjects.
     */
    data class PrimaryEdge(
        val __typename: String = "AssociatedObjectEdge",
        val node: Node
    ) {
        /**
         * Writes the nested node by delegating to the Node's own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeObject(field = RESPONSE_FIELDS[1], marshaller = node.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "node",
                    fieldName = "node",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * readObject calls the lambda with a reader scoped to the node object, and the
             * trailing !! rejects a null node.
             */
            operator fun invoke(reader: ResponseReader): PrimaryEdge {
                return PrimaryEdge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node>(field = RESPONSE_FIELDS[1]) { reader_ ->
                        Node(reader_)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<PrimaryEdge> {
                return ResponseFieldMapper { reader -> PrimaryEdge(reader) }
            }
        }
    }

    /**
     * Common type for the type-specific views of an edge node, and AsBasicCrmObject implements it.
     * Node1 holds that view as a concrete nullable property.
     */
    interface NodeCrmObject {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Fields selected by the ... on BasicCrmObject fragment in QUERY_DOCUMENT. Node1 fills it only
     * when the node's typename meets that fragment's condition.
     */
    data class AsBasicCrmObject(
        val __typename: String = "BasicCrmObject",
        val id: Any
    ) : NodeCrmObject {
        /**
         * Writes the same id that Node1 writes, because both come from the one response object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeCustom(field = RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, value = id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    scalarType = CustomType.LONG as ScalarType,
                    conditions = null
                )
            )

            /**
             * Reads from the same reader as the enclosing Node1, so its id is the same response
             * field that Node1 reads, and both require it to be non-null.
             */
            operator fun invoke(reader: ResponseReader): AsBasicCrmObject {
                return AsBasicCrmObject(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AsBasicCrmObject> {
                return ResponseFieldMapper { reader ->
                    AsBasicCrmObject(reader)
                }
            }
        }
    }

    /**
     * Node of a regular edge. It carries id directly, and carries it again inside asBasicCrmObject
     * when the fragment applies.
     */
    data class Node1(
        val __typename: String = "CrmObject",
        val id: Any,
        val asBasicCrmObject: AsBasicCrmObject?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeCustom(field = RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, value = id)
            // When asBasicCrmObject is null, a null marshaller is passed and no fragment fields
            // are added.
            writer.writeFragment(marshaller = asBasicCrmObject?.marshaller())
        }

        companion object {
            /**
             * Index 2 is a fragment entry keyed on __typename, with a type condition of
             * BasicCrmObject. readFragment in invoke uses that condition to decide whether to
             * build AsBasicCrmObject.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    scalarType = CustomType.LONG as ScalarType,
                    conditions = null
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject")))
                )
            )

            /**
             * For example, a node with __typename "BasicCrmObject" and id 42 gives Node1(id = 42,
             * asBasicCrmObject = AsBasicCrmObject(id = 42)). A node with any other typename gives
             * asBasicCrmObject = null. The !! on id applies in both cases.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    asBasicCrmObject = reader.readFragment<AsBasicCrmObject>(RESPONSE_FIELDS[2]) { reader_ ->
                        AsBasicCrmObject(reader_)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Node1> {
                return ResponseFieldMapper { reader -> Node1(reader) }
            }
        }
    }

    /**
     * One association definition attached to an edge. associationTypeId and associationCategory
     * are required, and every other field may be null.
     */
    data class AssociationDefinition(
        val __typename: String = "AssociationDefinition",
        val label: String?,
        val name: String?,
        val associationTypeId: Int,
        val associationCategory: AssociationCategory,
        val fromObjectTypeId: String?,
        val toObjectTypeId: String?,
        val inverseAssociationTypeId: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeString(field = RESPONSE_FIELDS[1], value = label)
            writer.writeString(field = RESPONSE_FIELDS[2], value = name)
            writer.writeInt(field = RESPONSE_FIELDS[3], value = associationTypeId)
            // associationCategory is written back as its rawValue string, the reverse of the
            // safeValueOf conversion done in invoke.
            writer.writeString(field = RESPONSE_FIELDS[4], value = associationCategory.rawValue)
            writer.writeString(field = RESPONSE_FIELDS[5], value = fromObjectTypeId)
            writer.writeString(field = RESPONSE_FIELDS[6], value = toObjectTypeId)
            // writeInt receives the nullable inverseAssociationTypeId unchanged, so a missing
            // value is written as null.
            writer.writeInt(field = RESPONSE_FIELDS[7], value = inverseAssociationTypeId)
        }

        companion object {
            /**
             * The 0 to 7 order here must match both the marshaller calls and the invoke arguments.
             * associationCategory is described with forEnum, but invoke and marshaller both handle
             * it as a string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "label",
                    fieldName = "label",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "name",
                    fieldName = "name",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "associationTypeId",
                    fieldName = "associationTypeId",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "associationCategory",
                    fieldName = "associationCategory",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "fromObjectTypeId",
                    fieldName = "fromObjectTypeId",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "toObjectTypeId",
                    fieldName = "toObjectTypeId",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "inverseAssociationTypeId",
                    fieldName = "inverseAssociationTypeId",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            /**
             * associationTypeId and the raw category string are asserted non-null with !!, and the
             * string is then turned into an AssociationCategory by safeValueOf. label, name,
             * fromObjectTypeId, toObjectTypeId and inverseAssociationTypeId pass through as
             * nullable values.
             */
            operator fun invoke(reader: ResponseReader): AssociationDefinition {
                return AssociationDefinition(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    label = reader.readString(RESPONSE_FIELDS[1]),
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    associationTypeId = reader.readInt(RESPONSE_FIELDS[3])!!,
                    associationCategory = AssociationCategory.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
                    fromObjectTypeId = reader.readString(RESPONSE_FIELDS[5]),
                    toObjectTypeId = reader.readString(RESPONSE_FIELDS[6]),
                    inverseAssociationTypeId = reader.readInt(RESPONSE_FIELDS[7])
                )
            }

            fun Mapper(): ResponseFieldMapper<AssociationDefinition> {
                return ResponseFieldMapper { reader ->
                    AssociationDefinition(reader)
                }
            }
        }
    }

    /**
     * One associated object together with the definitions that link it. The associationDefinitions
     * list is required.
     */
    data class Edge(
        val __typename: String = "AssociatedObjectEdge",
        val node: Node1,
        val associationDefinitions: List<AssociationDefinition>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeObject(field = RESPONSE_FIELDS[1], marshaller = node.marshaller())
            // Each definition is written as one object item, in list order.
            writer.writeList(RESPONSE_FIELDS[2], associationDefinitions) { value, listItemWriter ->
                value?.forEach {
                    val associationDefinitionsFieldWriter = it.marshaller()
                    listItemWriter.writeObject(marshaller = associationDefinitionsFieldWriter)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "node",
                    fieldName = "node",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "associationDefinitions",
                    fieldName = "associationDefinitions",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * readList yields a list of nullable items. The !! rejects a null list, and map { it!!
             * } rejects any null element, so one null definition throws and stops the parse. An
             * empty array gives an empty list.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node1>(field = RESPONSE_FIELDS[1]) { reader_ ->
                        Node1(reader_)
                    }!!,
                    associationDefinitions = reader.readList<AssociationDefinition>(RESPONSE_FIELDS[2]) {
                        // Each list item is read as an object through its own item reader.
                        it.readObject<AssociationDefinition> { reader_ -> AssociationDefinition(reader_) }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper { reader -> Edge(reader) }
            }
        }
    }

    /**
     * Paging state of the connection. hasNextPage is required and endCursor is nullable.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val hasNextPage: Boolean,
        val endCursor: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeBoolean(field = RESPONSE_FIELDS[1], value = hasNextPage)
            writer.writeString(field = RESPONSE_FIELDS[2], value = endCursor)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "hasNextPage",
                    fieldName = "hasNextPage",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "endCursor",
                    fieldName = "endCursor",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            /**
             * The !! on hasNextPage throws when it is null. endCursor is the cursor the response
             * gives, and the query accepts such a cursor back through its after variable. For
             * example, a PageInfo(hasNextPage = true, endCursor = "c1") lets a new query built
             * with after set to "c1" name the page that follows.
             */
            operator fun invoke(reader: ResponseReader): PageInfo {
                return PageInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    endCursor = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<PageInfo> {
                return ResponseFieldMapper { reader -> PageInfo(reader) }
            }
        }
    }

    /**
     * The page of associated objects. primaryEdge may be null, while edges and pageInfo are
     * required.
     */
    data class AssociatedObjects(
        val __typename: String = "AssociatedObjectsConnection",
        val primaryEdge: PrimaryEdge?,
        val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            // When primaryEdge is null, the safe call passes a null marshaller to writeObject.
            writer.writeObject(field = RESPONSE_FIELDS[1], marshaller = primaryEdge?.marshaller())
            // Edges are written one object per item, keeping the order in which they were read.
            writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
                value?.forEach {
                    val edgesFieldWriter = it.marshaller()
                    listItemWriter.writeObject(marshaller = edgesFieldWriter)
                }
            }
            writer.writeObject(field = RESPONSE_FIELDS[3], marshaller = pageInfo.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "primaryEdge",
                    fieldName = "primaryEdge",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "edges",
                    fieldName = "edges",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "pageInfo",
                    fieldName = "pageInfo",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * For example, a response with primaryEdge null, two edges, and pageInfo {hasNextPage:
             * false, endCursor: null} yields primaryEdge = null, a two-element edges list and
             * PageInfo(false, null). A null edges list, a null edge item or a null pageInfo
             * throws.
             */
            operator fun invoke(reader: ResponseReader): AssociatedObjects {
                return AssociatedObjects(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    primaryEdge = reader.readObject<PrimaryEdge>(field = RESPONSE_FIELDS[1]) { reader_ ->
                        PrimaryEdge(reader_)
                    },
                    edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) {
                        it.readObject<Edge> { reader_ -> Edge(reader_) }
                    }!!.map { it!! },
                    pageInfo = reader.readObject<PageInfo>(field = RESPONSE_FIELDS[3]) { reader_ ->
                        PageInfo(reader_)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AssociatedObjects> {
                return ResponseFieldMapper { reader -> AssociatedObjects(reader) }
            }
        }
    }

    /**
     * Card-level definition that holds only toObjectTypeId. It is separate from
     * AssociationDefinition because the card-level selection in QUERY_DOCUMENT asks for that one
     * field.
     */
    data class AssociationDefinition1(
        val __typename: String = "AssociationDefinition",
        val toObjectTypeId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeString(field = RESPONSE_FIELDS[1], value = toObjectTypeId)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "toObjectTypeId",
                    fieldName = "toObjectTypeId",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): AssociationDefinition1 {
                return AssociationDefinition1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    toObjectTypeId = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<AssociationDefinition1> {
                return ResponseFieldMapper { reader ->
                    AssociationDefinition1(reader)
                }
            }
        }
    }

    /**
     * Fields selected through the ... on AssociatedObjectsCard fragment. associatedObjects is
     * nullable because its field is optional, while the card-level associationDefinitions list is
     * required.
     */
    data class AsAssociatedObjectsCard(
        val __typename: String = "AssociatedObjectsCard",
        val associatedObjects: AssociatedObjects?,
        @Deprecated(message = "These association definitions have been moved onto AssociatedObjectEdge")
        val associationDefinitions: List<AssociationDefinition1>
    ) : RecordCardCrmRecordCard {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeObject(field = RESPONSE_FIELDS[1], marshaller = associatedObjects?.marshaller())
            writer.writeList(RESPONSE_FIELDS[2], associationDefinitions) { value, listItemWriter ->
                value?.forEach {
                    val associationDefinitionsFieldWriter = it.marshaller()
                    listItemWriter.writeObject(marshaller = associationDefinitionsFieldWriter)
                }
            }
        }

        companion object {
            /**
             * The associatedObjects arguments mirror the query. first is the literal "99", and
             * after is a reference to the operation's after variable rather than a value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "associatedObjects",
                    fieldName = "associatedObjects",
                    arguments = kotlin.collections.mapOf(
                        "first" to "99",
                        "after" to kotlin.collections.mapOf("kind" to "Variable", "variableName" to "after")
                    ),
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "associationDefinitions",
                    fieldName = "associationDefinitions",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * associatedObjects may come back null. The card-level list follows the same !! and
             * map { it!! } rule as the edge lists, so a null list or a null item throws.
             */
            operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard {
                return AsAssociatedObjectsCard(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    associatedObjects = reader.readObject<AssociatedObjects>(field = RESPONSE_FIELDS[1]) { reader_ ->
                        AssociatedObjects(reader_)
                    },
                    associationDefinitions = reader.readList<AssociationDefinition1>(RESPONSE_FIELDS[2]) {
                        it.readObject<AssociationDefinition1> { reader_ -> AssociationDefinition1(reader_) }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard> {
                return ResponseFieldMapper { reader ->
                    AsAssociatedObjectsCard(reader)
                }
            }
        }
    }

    /**
     * One entry in crmObject.recordCards. Only cards that meet the AssociatedObjectsCard condition
     * fill asAssociatedObjectsCard, and any other card keeps just its __typename.
     */
    data class RecordCard(
        val __typename: String = "CrmRecordCard",
        val asAssociatedObjectsCard: AsAssociatedObjectsCard?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            // When a card view is present, writeFragment writes its fields through the card's
            // marshaller. When it is null, nothing beyond __typename is written.
            writer.writeFragment(marshaller = asAssociatedObjectsCard?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard")))
                )
            )

            /**
             * For example, a card with __typename "AssociatedObjectsCard" gives a non-null
             * asAssociatedObjectsCard, while a card of any other type gives a RecordCard whose
             * view is null.
             */
            operator fun invoke(reader: ResponseReader): RecordCard {
                return RecordCard(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asAssociatedObjectsCard = reader.readFragment<AsAssociatedObjectsCard>(RESPONSE_FIELDS[1]) { reader_ ->
                        AsAssociatedObjectsCard(reader_)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<RecordCard> {
                return ResponseFieldMapper { reader ->
                    RecordCard(reader)
                }
            }
        }
    }

    /**
     * The CRM object that the query's objectId and objectTypeId variables select. Its id is read
     * and written through the LONG custom scalar.
     */
    data class CrmObject(
        val __typename: String = "CrmObject",
        val id: Any,
        val recordCards: List<RecordCard>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            writer.writeCustom(field = RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, value = id)
            // A null recordCards value is passed to writeList as null, and value?.forEach then
            // writes no items.
            writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter ->
                value?.forEach {
                    val recordCardsFieldWriter = it.marshaller()
                    listItemWriter.writeObject(marshaller = recordCardsFieldWriter)
                }
            }
        }

        companion object {
            /**
             * recordCards carries cardLocation as a literal argument, matching the one in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    scalarType = CustomType.LONG as ScalarType,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "recordCards",
                    fieldName = "recordCards",
                    arguments = kotlin.collections.mapOf("cardLocation" to "CRM_RECORD_RIGHT"),
                    optional = true,
                    conditions = null
                )
            )

            /**
             * recordCards is optional, so ?.map leaves a null list as null. Once the list exists,
             * every element must be non-null, because map { it!! } throws on a null card.
             */
            operator fun invoke(reader: ResponseReader): CrmObject {
                return CrmObject(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    recordCards = reader.readList<RecordCard>(RESPONSE_FIELDS[2]) {
                        it.readObject<RecordCard> { reader_ -> RecordCard(reader_) }
                    }?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<CrmObject> {
                return ResponseFieldMapper { reader -> CrmObject(reader) }
            }
        }
    }

    /**
     * Root of the parsed result. crmObject is null whenever the response field is null.
     */
    data class Data(
        val crmObject: CrmObject?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(field = RESPONSE_FIELDS[0], marshaller = crmObject?.marshaller())
        }

        companion object {
            /**
             * The arguments reference the objectTypeId and objectId variables by name, and those
             * names match the keys in valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "crmObject",
                    fieldName = "crmObject",
                    arguments = kotlin.collections.mapOf(
                        "type" to kotlin.collections.mapOf("kind" to "Variable", "variableName" to "objectTypeId"),
                        "id" to kotlin.collections.mapOf("kind" to "Variable", "variableName" to "objectId")
                    ),
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Starting point of the read. crmObject is read through CrmObject.invoke, which in
             * turn reads every nested type. A null crmObject ends the descent without error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    crmObject = reader.readObject<CrmObject>(field = RESPONSE_FIELDS[0]) { reader_ ->
                        CrmObject(reader_)
                    }
                )
            }

            /**
             * Returns a new mapper on each call, doing the same as the query's
             * responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data(reader) }
            }
        }
    }
}
