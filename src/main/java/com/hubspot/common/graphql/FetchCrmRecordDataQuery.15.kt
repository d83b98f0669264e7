package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

/**
 * Each nested type pairs a reader (invoke) with a marshaller that writes the same fields in the
 * same order, so a parsed object can be written back in the shape it was read.
 */
class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  data class Node3(
    val __typename: String = "CrmObject",
    val id: Any,
    val asBasicCrmObject3: AsBasicCrmObject3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      val asBasicCrmObject = asBasicCrmObject3?.marshaller()
      // When the fragment is absent, null is passed on, so the node writes only __typename and id.
      writer.writeFragment(asBasicCrmObject)
    }

    companion object {
      /**
       * Entries are addressed by position in both marshaller and invoke, so reordering this array
       * breaks both. The third entry reuses the __typename name because it is a type-conditioned
       * fragment, not a separate field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null ),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))))
      )

      operator fun invoke(reader: ResponseReader): Node3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because the array is typed as ResponseField; the id is declared as a
        // LONG custom type but held as Any.
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The fragment is read only when the response __typename matches BasicCrmObject; for any
        // other type asBasicCrmObject3 is null, so callers must handle a node without it.
        val asBasicCrmObject3 = reader.readFragment<AsBasicCrmObject3>(RESPONSE_FIELDS[2]) { reader ->
            AsBasicCrmObject3.invoke(reader)
        }
        return Node3(
            __typename = __typename,
            id = id,
            asBasicCrmObject3 = asBasicCrmObject3
        )
      }

      fun Mapper(): ResponseFieldMapper<Node3> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AssociatedObjects3(
    val __typename: String = "AssociatedObjectsConnection",
    /**
     * A list of associated object edges.
     */
    val edges: List<Edge3>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AssociatedObjects3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list and every element are non-nullable: a null edges list or a null edge throws
        // NullPointerException, while an empty array gives an empty list.
        val edges = reader.readList<Edge3>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge3> { reader ->
              Edge3.invoke(reader)
            }
        }!!.map { it!! }
        return AssociatedObjects3(
            __typename = __typename,
            edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<AssociatedObjects3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Implemented by AsBasicCrmObject3 so the fragment can be marshalled through this common type.
   */
  interface NodeCrmObject3 {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsBasicCrmObject3(
    val __typename: String = "BasicCrmObject",
    /**
     * The CRM object's ID.
     */
    val id: Any
  ) : NodeCrmObject3 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null )
      )

      operator fun invoke(reader: ResponseReader): AsBasicCrmObject3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return AsBasicCrmObject3(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBasicCrmObject3> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Edge3(
    val __typename: String = "AssociatedObjectEdge",
    /**
     * A list of association definitions for the given object.
     */
    val associationDefinitions: List<AssociationDefinition3>,
    val node: Node3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], associationDefinitions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
      }
      writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("associationDefinitions", "associationDefinitions", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As with edges, a null list or null entry throws instead of being dropped.
        val associationDefinitions = reader.readList<AssociationDefinition3>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AssociationDefinition3> { reader ->
              AssociationDefinition3.invoke(reader)
            }
        }!!.map { it!! }
        // A missing node throws NullPointerException, so every Edge3 always carries a Node3.
        val node = reader.readObject<Node3>(RESPONSE_FIELDS[2]) { reader ->
            Node3.invoke(reader)
        }!!
        return Edge3(
            __typename = __typename,
            associationDefinitions = associationDefinitions,
            node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge3> = ResponseFieldMapper { invoke(it) }
    }
  }
}
