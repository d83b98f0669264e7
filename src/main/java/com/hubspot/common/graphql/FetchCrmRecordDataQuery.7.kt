package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType")
/**
 * Takes no constructor arguments because the document declares no variables.
 */
class FetchCrmRecordDataQuery(

) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The selections here must cover every field the nested classes read, since each reader
         * indexes its RESPONSE_FIELDS against this response. Arguments such as limit 5, the two
         * history properties and the rollup filters are fixed in the text, so changing them means
         * editing this string.
         */
        val QUERY_DOCUMENT: String = "query FetchCrmRecordData {\n  node {\n    __typename\n    id\n    ... on Node {\n      id\n    }\n    ... on CrmObject {\n      __typename\n      id\n      ... on BasicCrmObject {\n        id\n      }\n    }\n    ... on CrmObject {\n      titlesConnection(limit: 5) {\n        __typename\n        edges {\n          __typename\n          node {\n            __typename\n            title\n            objectTypeId\n            rollupValue\n            object {\n              __typename\n              id\n            }\n          }\n        }\n      }\n    }\n    ... on CrmObject {\n      associatedObjects {\n        __typename\n        edges {\n          __typename\n          associationDefinitions {\n            __typename\n            definitionId\n            label\n            category\n            fromObjectTypeId\n            toObjectTypeId\n          }\n          node {\n            __typename\n            id\n            ... on CrmObject {\n              __typename\n              id\n              ... on BasicCrmObject {\n                id\n              }\n            }\n          }\n        }\n      }\n    }\n    ... on CrmObject {\n      businessUnit {\n        __typename\n        name\n      }\n    }\n    ... on CrmObject {\n      cards {\n        __typename\n        id\n        name\n      }\n    }\n    ... on CrmObject {\n      recordIdentifier\n      label\n      archived\n      propertiesWithHistory(properties: [\"start_date\", \"end_date\"]) {\n        __typename\n        property\n        values {\n          __typename\n          timeStamp\n          sourceType\n          sourceId\n          value\n        }\n      }\n      properties {\n        __typename\n        property\n        value\n        hubspotDefined\n        dataType\n        crmObjectPropertyDefinition {\n          __typename\n          name\n          label\n          type\n          description\n          fieldType\n          options {\n            __typename\n            label\n            description\n            displayOrder\n            writeValue\n            readValue\n            hidden\n          }\n        }\n      }\n    }\n    ... on CrmObject {\n      rollups(filters: [{and: [{path: \"lifecycleStage\", op: {eq: \"value\"}}]}, {and: [{path: \"associatedContact\", op: {neq: \"\"}}]}])\n    }\n  }\n}"
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name declared at the start of QUERY_DOCUMENT.
            override fun name(): String = "FetchCrmRecordData"
        }
    }

    /**
     * Lets Node1-style holders marshal a type-conditioned fragment without knowing its concrete
     * class.
     */
    interface NodeCrmObject1 {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsBasicCrmObject1 (
        val __typename: String = "BasicCrmObject",
        val id: Any
    ) : NodeCrmObject1 {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array is typed as plain ResponseField. The id is
                // declared as CustomType.LONG but held as Any, so its runtime type depends on the
                // adapter registered for that custom type.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                 ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null)
            )
            /**
             * Every field is required. A missing __typename or id fails with a
             * NullPointerException, so the constructor default for __typename only applies when
             * building the object directly.
             */
            operator fun invoke(reader: ResponseReader): AsBasicCrmObject1 {
                return AsBasicCrmObject1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AsBasicCrmObject1> {
                return ResponseFieldMapper { reader -> AsBasicCrmObject1.invoke(reader) }
            }
        }
    }

    data class Node1(
        val __typename: String = "CrmObject",
        val id: Any,
        val asBasicCrmObject1: AsBasicCrmObject1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // Passes null when the node was not read as a BasicCrmObject, so only the base
                // fields are written in that case.
                writer.writeFragment(asBasicCrmObject1?.marshaller())
            }
        }

        companion object {
            /**
             * Readers and marshallers address these entries by index, so the order here must match
             * both. Entry 2 reuses the "__typename" key only to carry the BasicCrmObject type
             * condition.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                 ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
                 // Fragment only read when the node's type is BasicCrmObject
                 ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))))
            )
            operator fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readFragment<AsBasicCrmObject1>(RESPONSE_FIELDS[2]) { reader -> AsBasicCrmObject1.invoke(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Node1> {
                return ResponseFieldMapper { reader -> Node1.invoke(reader) }
            }
        }
    }

    data class Edge1 (
        val __typename: String = "AssociatedObjectEdge",
        val associationDefinitions: List<AssociationDefinition1>,
        val node: Node1
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The safe call tolerates a null list, but the non-null property means a list is
                // always passed from here.
                writer.writeList(RESPONSE_FIELDS[1], associationDefinitions) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
                writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("associationDefinitions", "associationDefinitions", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Edge1 {
                return Edge1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<AssociationDefinition1>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<AssociationDefinition1> { reader -> AssociationDefinition1.invoke(reader) } }!!.map { it!! },
                    reader.readObject<Node1>(RESPONSE_FIELDS[2]) { reader -> Node1.invoke(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge1> {
                return ResponseFieldMapper { reader -> Edge1.invoke(reader) }
            }
        }
    }

    data class AssociatedObjects1(
        val __typename: String = "AssociatedObjectsConnection",
        val edges: List<Edge1>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): AssociatedObjects1 {
                return AssociatedObjects1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Edge1> { reader -> Edge1.invoke(reader) } }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<AssociatedObjects1> {
                return ResponseFieldMapper { reader -> AssociatedObjects1.invoke(reader) }
            }
        }
    }
}
