package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

class FetchCrmRecordDataQuery(val objectId: String, val toType: String) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The ${'$'} sequences put a literal dollar sign into the document, because a bare
         * $objectId would be read as Kotlin string interpolation. Variable names here must stay in
         * step with objectId and toType.
         */
        val QUERY_DOCUMENT = "query FetchCrmRecordData(${'$'}objectId: String!, ${'$'}toType: String!) {\n" +
                "  CRM {\n" +
                "    id\n" +
                "    node(id: ${'$'}objectId) {\n" +
                "      __typename\n" +
                "      id\n" +
                "      ... on BasicCrmObject {\n" +
                "        associatedObjects(to: ${'$'}toType) {\n" +
                "          __typename\n" +
                "          edges {\n" +
                "            __typename\n" +
                "            associationDefinitions {\n" +
                "              __typename\n" +
                "              category\n" +
                "              typeId\n" +
                "              label\n" +
                "            }\n" +
                "            node {\n" +
                "              __typename\n" +
                "              id\n" +
                "              ... on BasicCrmObject {\n" +
                "                id\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "FetchCrmRecordData"
        }
    }

    interface NodeCrmObject4 {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The __typename defaults only apply to direct construction; parsing always passes the value
     * read from the response.
     */
    data class AssociatedObjects4(
            val __typename: String = "AssociatedObjectsConnection",
            val edges: List<Edge4>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AssociatedObjects4.__typename)
            // With a null list no items are written.
            writer.writeList(RESPONSE_FIELDS[1], this@AssociatedObjects4.edges) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("edges", "edges", null, false, null))

            /**
             * A null edges list, or any null element in it, fails here with a NullPointerException
             * rather than producing a partial result.
             */
            operator fun invoke(reader: ResponseReader): AssociatedObjects4 = AssociatedObjects4(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<Edge4>(RESPONSE_FIELDS[1]) { readItem0 -> readItem0.readObject<Edge4> { it -> Edge4.invoke(it) } }!!.map { it!! }
            )

            @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<AssociatedObjects4> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Edge4(
            val __typename: String = "AssociatedObjectEdge",
            val associationDefinitions: List<AssociationDefinition4>,
            val node: Node4
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Edge4.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@Edge4.associationDefinitions) { value, listItemWriter0 -> value?.forEach { listItemWriter0.writeObject(it.marshaller()) } }
            writer.writeObject(RESPONSE_FIELDS[2], this@Edge4.node.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("associationDefinitions", "associationDefinitions", null, false, null),
                    ResponseField.forObject("node", "node", null, false, null))

            /**
             * Every field is required, so a missing node or a null entry in associationDefinitions
             * makes the whole edge fail to parse.
             */
            operator fun invoke(reader: ResponseReader): Edge4 = Edge4(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<AssociationDefinition4>(RESPONSE_FIELDS[1]) { readItem0 -> readItem0.readObject<AssociationDefinition4> { it -> AssociationDefinition4.invoke(it) } }!!.map { it!! },
                    reader.readObject<Node4>(RESPONSE_FIELDS[2]) { Node4.invoke(it) }!!
            )

            @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<Edge4> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Node4(
            val __typename: String = "CrmObject",
            val id: Any,
            val asBasicCrmObject4: AsBasicCrmObject4?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Node4.__typename)
            // The cast holds only while index 1 is built with forCustomType. Reordering the array
            // turns this into a ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node4.id)
            // Passing a null marshaller writes no fragment fields, so a node that is not a
            // BasicCrmObject serializes with only __typename and id.
            writer.writeFragment(this@Node4.asBasicCrmObject4?.marshaller())
        }

        companion object {
            /**
             * Index order must match both invoke and marshaller, and the field names must match
             * the selections in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))
                    )))

            /**
             * Reads must follow the RESPONSE_FIELDS order. The fragment is only built when the
             * reported __typename matches BasicCrmObject; for any other node type
             * asBasicCrmObject4 is null.
             */
            operator fun invoke(reader: ResponseReader): Node4 = Node4(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readFragment<AsBasicCrmObject4>(RESPONSE_FIELDS[2]) { AsBasicCrmObject4.invoke(it) }
            )

            @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class AsBasicCrmObject4(
            val __typename: String = "BasicCrmObject",
            val id: Any
    ) : NodeCrmObject4 {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsBasicCrmObject4.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsBasicCrmObject4.id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null))

            /**
             * The runtime type of id is whatever the adapter registered for CustomType.LONG
             * returns, hence Any.
             */
            operator fun invoke(reader: ResponseReader): AsBasicCrmObject4 = AsBasicCrmObject4(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            )

            @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<AsBasicCrmObject4> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

}
