package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

// This file is an excerpt of the FetchCrmRecordDataQuery class. It covers the nested response
// types for CRM objects, their node and edge wrappers, and the associated-objects connection,
// each with its field list, marshaller, value semantics and reader/mapper factories.
// Types used here but declared elsewhere in the class:
//   class Data
//   class AssociationDefinition2
class FetchCrmRecordDataQuery :
        Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

    /**
     * Implemented by the type-conditioned fragment of Node2, so the fragment can be written back
     * without Node2 knowing its concrete type.
     */
    interface NodeCrmObject2 {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The default __typename only applies when the object is built by hand; parsing always takes
     * the value from the response.
     */
    data class AsBasicCrmObject2(val __typename: String = "BasicCrmObject", val id: Any) :
            NodeCrmObject2 {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField,
                // while writeCustom needs the custom-type field carrying the LONG scalar.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }

        companion object {
            /**
             * Order matters because invoke and marshaller address entries by index. Index 0 is
             * __typename and 1 is id, so reordering would silently swap what is read and written.
             */
            private val RESPONSE_FIELDS = arrayOf(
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
                    scalarType = CustomType.LONG
                )
            )

            /**
             * Both fields are non-optional, so a null in the response throws a
             * NullPointerException here instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): AsBasicCrmObject2 =
                AsBasicCrmObject2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
                            ResponseField.CustomTypeField)!!
                )

            /**
             * Delegates to invoke, so parsing through a mapper reads exactly the same fields as
             * direct construction.
             */
            fun Mapper(): ResponseFieldMapper<AsBasicCrmObject2> =
                ResponseFieldMapper.invoke { reader -> AsBasicCrmObject2(reader) }
        }
    }

    data class Node2(
        val __typename: String = "CrmObject",
        val id: Any,
        val asBasicCrmObject2: AsBasicCrmObject2?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // When the fragment did not match, the marshaller is null, and no fragment fields are
            // written beyond __typename and id.
            writer.writeFragment(asBasicCrmObject2?.marshaller())
        }

        companion object {
            /**
             * Index 2 is a fragment entry, not a real field. Its type condition fills
             * asBasicCrmObject2 only when the response __typename is "BasicCrmObject"; for any
             * other type it stays null.
             */
            private val RESPONSE_FIELDS = arrayOf(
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
                    scalarType = CustomType.LONG
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))
                    )
                )
            )

            operator fun invoke(reader: ResponseReader): Node2 = Node2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!,
	            asBasicCrmObject2 = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
		            AsBasicCrmObject2(reader)
	            }
            )

            fun Mapper(): ResponseFieldMapper<Node2> =
                ResponseFieldMapper.invoke { reader -> Node2(reader) }
        }
    }

    data class Edge2(
        val __typename: String = "AssociatedObjectEdge",
        val associationDefinitions: List<AssociationDefinition2>,
        val node: Node2
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The null check in the lambda guards the writer's nullable callback type; this
            // property is non-null, so every definition is written in list order.
            writer.writeList(RESPONSE_FIELDS[1], associationDefinitions) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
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
             * The !! after readList rejects a missing list, and the map rejects null entries, so a
             * single null definition fails the whole edge. An empty list is kept as an empty list.
             */
            operator fun invoke(reader: ResponseReader): Edge2 = Edge2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                associationDefinitions = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader!!.readObject<AssociationDefinition2> { reader ->
                        AssociationDefinition2(reader)
                    }
                }!!.map { item -> item!! },
                node = reader.readObject<Node2>(RESPONSE_FIELDS[2]) { reader -> Node2(reader) }!!
            )

            fun Mapper(): ResponseFieldMapper<Edge2> =
                ResponseFieldMapper.invoke { reader -> Edge2(reader) }
        }
    }

    data class AssociatedObjects2(
        val __typename: String = "AssociatedObjectsConnection",
        val edges: List<Edge2>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "edges",
                    fieldName = "edges",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Same rules as Edge2: an absent edges list or any null edge throws, while zero edges
             * yields an empty list.
             */
            operator fun invoke(reader: ResponseReader): AssociatedObjects2 = AssociatedObjects2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader!!.readObject<Edge2> { reader -> Edge2(reader) }
                }!!.map { item -> item!! }
            )

            fun Mapper(): ResponseFieldMapper<AssociatedObjects2> =
                ResponseFieldMapper.invoke { reader -> AssociatedObjects2(reader) }
        }
    }
}
