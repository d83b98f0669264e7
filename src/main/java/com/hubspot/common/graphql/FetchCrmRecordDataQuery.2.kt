package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.type.CustomType

class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

  interface NodeCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The __typename default applies only when an instance is built directly; parsed instances take
   * the value from the response.
   */
  data class AsBasicCrmObject(
    public val __typename: String = "BasicCrmObject",
    public val id: Any
  ) : NodeCrmObject {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBasicCrmObject.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsBasicCrmObject.id)
    }

    public companion object {
      /**
       * The reader and marshaller reach these fields by index, so reordering this array breaks
       * both unless every index is updated too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG as ScalarType,
              null)
      )

      @kotlin.Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader):
          FetchCrmRecordDataQuery.AsBasicCrmObject = reader.run {
        // Both fields are declared non-optional, so a missing or null value fails here with a
        // NullPointerException rather than producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id comes through the LONG custom scalar, but it is kept as Any, so its runtime type
        // depends on the adapter registered for that scalar.
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        AsBasicCrmObject(
          __typename = __typename,
          id = id
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsBasicCrmObject> = ResponseFieldMapper.invoke { reader ->
        AsBasicCrmObject(reader)
      }
    }
  }

  data class Node(
    public val __typename: String = "CrmObject",
    public val id: Any,
    public val asBasicCrmObject: AsBasicCrmObject?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.id)
      // When asBasicCrmObject is null, a null marshaller is passed, so the fragment's fields come
      // only from a matching object.
      writer.writeFragment(this@Node.asBasicCrmObject?.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG as ScalarType,
              null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))))
      )

      @kotlin.Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The fragment reads __typename and id again from the same response object that Node just
        // read them from.
        val asBasicCrmObject = readFragment<AsBasicCrmObject>(RESPONSE_FIELDS[2]) { reader ->
          AsBasicCrmObject(reader)
        }
        Node(
          __typename = __typename,
          id = id,
          asBasicCrmObject = asBasicCrmObject
        )
      }

      public fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader ->
        Node(reader)
      }
    }
  }

  data class Edge(
    public val __typename: String = "AssociatedObjectEdge",
    public val associationDefinitions: List<AssociationDefinition>,
    public val node: Node
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // Items are written in list order, so reading them back gives the same order.
      writer.writeList(RESPONSE_FIELDS[1], this@Edge.associationDefinitions) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
      }
      writer.writeObject(RESPONSE_FIELDS[2], this@Edge.node.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("associationDefinitions", "associationDefinitions", null, false,
              null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      @kotlin.Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null list fails at the first !!, and any null element fails inside map, so an edge
        // never holds null definitions.
        val associationDefinitions = readList<AssociationDefinition>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AssociationDefinition> { reader ->
              AssociationDefinition(reader)
            }
        }!!.map { it!! }
        // The node is required, so an edge without one fails to parse.
        val node = readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
          Node(reader)
        }!!
        Edge(
          __typename = __typename,
          associationDefinitions = associationDefinitions,
          node = node
        )
      }

      public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
        Edge(reader)
      }
    }
  }

  data class AssociatedObjects(
    public val __typename: String = "AssociatedObjectsConnection",
    public val edges: List<Edge>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AssociatedObjects.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@AssociatedObjects.edges) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      @kotlin.Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader):
          FetchCrmRecordDataQuery.AssociatedObjects = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null edges list, or a null item inside it, throws here instead of producing an empty
        // list.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
        }!!.map { it!! }
        AssociatedObjects(
          __typename = __typename,
          edges = edges
        )
      }

      public fun Mapper(): ResponseFieldMapper<AssociatedObjects> = ResponseFieldMapper.invoke { reader ->
        AssociatedObjects(reader)
      }
    }
  }
}
