/*
 * Defines a GraphQL query that fetches one CRM record, chosen by object type id and numeric id,
 * together with the home currency, and turns the JSON response into nested Kotlin data classes.
 * The outer class supplies the query text, variables, operation name and id to Apollo, and sends
 * parsing back to Data.invoke through responseFieldMapper. Each nested class keeps a private
 * RESPONSE_FIELDS table: its companion invoke reads fields in table order, and its marshaller
 * writes them back in the same order. Parts that depend on the record's type are read as fragments
 * gated on __typename, so at most one of the Contact, Company, Deal or Ticket views is filled. The
 * numbered copies (Edge1, Node2 and so on) repeat one shape once per place it appears in the
 * document.
 */
package com.hubspot.common.graphql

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.fragment.AvatarFragment
import com.hubspot.common.graphql.fragment.PipelineInfoFragment
import com.hubspot.common.graphql.fragment.UserPermissionsFragment
import com.hubspot.common.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.CrmObject
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The two constructor values are the operation variables; being the only primary-constructor
 * properties, they alone decide equals, hashCode and copy for this data class.
 */
data class FetchCrmRecordDataQuery(
    val objectTypeId: String,
    val objectId: Any
) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization of the query. The anonymous object reads objectTypeId and
   * objectId from the enclosing instance at call time rather than keeping its own copies.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call, keyed by the same names the document declares as
    // $objectTypeId and $objectId; objectId goes in as given, with no conversion.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["objectTypeId"] = objectTypeId
      result["objectId"] = objectId
      return result
    }

    // Writes the variables into the request body. objectTypeId goes out as a plain string, while
    // objectId goes through whatever adapter the ScalarTypeAdapters in use hold for
    // CustomType.LONG, matching the Long! type declared in the document.
    override fun marshaller(): InputFieldMarshaller = 
        InputFieldMarshaller.invoke {
        writer ->
          writer.writeString("objectTypeId", this@FetchCrmRecordDataQuery.objectTypeId)
          writer.writeCustom("objectId", CustomType.LONG, this@FetchCrmRecordDataQuery.objectId)
        }
  }

  /**
   * Returns the minified text built once in the companion, so every request from this class sends
   * the same document.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands back the single variables object held by this instance rather than building a new one.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for response parsing: Apollo calls this mapper on the top-level "data" object, and
   * Data.invoke then walks the whole tree of nested readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
      FetchCrmRecordDataQuery.Data.invoke(responseReader)
    }

  /**
   * Reads the full JSON envelope through SimpleOperationResponseParser, which uses
   * responseFieldMapper for the data part; malformed or truncated input surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a stream, then reuses the stream
   * overload; the cast only widens Buffer to its BufferedSource interface.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    val source = Buffer().write(byteString) as BufferedSource
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Parses with ScalarTypeAdapters.DEFAULT, so no adapters registered by the caller take part in
   * reading custom scalars such as the LONG ids.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    val defaultScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    return parse(source, defaultScalarTypeAdapters)
  }

  /**
   * Shortcut that applies both defaults at once: bytes become a stream and the default scalar
   * adapters are used.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body that always carries the full document and never asks for a persisted query,
   * using the given adapters to write the LONG variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the adapter-taking overload, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString {
    val defaultScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    return composeRequestBody(defaultScalarTypeAdapters)
  }

  /**
   * Leaves both the persisted-query flag and whether the document text is included to the caller;
   * the other two overloads are fixed cases of this one.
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

  /**
   * Returns the fixed OPERATION_ID string from the companion; it does not change with the
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity: the parsed type and the wrapped type are both Data, so nothing is unwrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Implemented by AsContact, AsCompany, AsDeal and AsTicket, all of which expose marshaller();
   * CrmObject stores them as four separate nullable fields, not through this interface.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One name/value property read from the allProperties list of a Contact record; name is
   * required, while value may be null.
   */
  data class AllProperty(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; a null value is written as a JSON null
     * rather than left out.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AllProperty.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AllProperty.name)
        writer.writeString(RESPONSE_FIELDS[2], this@AllProperty.value)
      }
    }

    companion object {
      /**
       * Only index 2 is marked optional, which is why value alone is nullable in the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null))

      /**
       * The !! on __typename and name throws NullPointerException when the response leaves either
       * field out or sets it to null; value is passed on as read.
       */
      operator fun invoke(reader: ResponseReader): AllProperty {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])

        return AllProperty(__typename = __typename, name = name, value = value)
      }

      /**
       * Wraps invoke so the class can be handed to APIs that expect a ResponseFieldMapper.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AllProperty> =
          ResponseFieldMapper.invoke {
          reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Implemented by AsAssociatedObjectsCard, the only card view selected for a Contact's record
   * cards.
   */
  interface RecordCardCrmRecordCard {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One association definition on an associated-object edge of a Contact card; toObjectTypeId may
   * be null.
   */
  data class AssociationDefinition(
    val __typename: String = "AssociationDefinition",
    val toObjectTypeId: String?
  ) {
    /**
     * Writes typename and toObjectTypeId in table order, passing on a null toObjectTypeId as JSON
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AssociationDefinition.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AssociationDefinition.toObjectTypeId)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null))

      /**
       * Only __typename is forced non-null; toObjectTypeId is optional in the table and kept as
       * read.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val toObjectTypeId = reader.readString(RESPONSE_FIELDS[1])

        return AssociationDefinition(__typename = __typename,
            toObjectTypeId = toObjectTypeId)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AssociationDefinition> =
          ResponseFieldMapper.invoke {
          reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Implemented by AsBasicCrmObject, the typed view of a Contact card node.
   */
  interface NodeCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Typed view of a node, filled only when the node's __typename is "BasicCrmObject"; id is
   * required.
   */
  data class AsBasicCrmObject(
    public val __typename: String = "BasicCrmObject",
    public val id: Any
  ) : NodeCrmObject {
    /**
     * The cast to CustomTypeField is needed because writeCustom accepts only that subtype, and
     * forCustomType in the table builds exactly that.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBasicCrmObject.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsBasicCrmObject.id)
    }

    public companion object {
      /**
       * The id entry carries CustomType.LONG, so reads and writes of id go through the adapter
       * registered for that scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG as ScalarType,
              null)
      )

      @kotlin.Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader):
          FetchCrmRecordDataQuery.AsBasicCrmObject = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readCustomType converts through the LONG adapter and returns Any; the !! rejects a
        // missing or null id.
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        AsBasicCrmObject(
          __typename = __typename,
          id = id
        )
      }

      /**
       * Wraps the companion invoke in a ResponseFieldMapper.
       */
      public fun Mapper(): ResponseFieldMapper<AsBasicCrmObject> = ResponseFieldMapper.invoke { reader ->
        AsBasicCrmObject(reader)
      }
    }
  }

  /**
   * A node on an edge of a Contact card: its typename and id are always read, and asBasicCrmObject
   * is set only for BasicCrmObject nodes.
   */
  data class Node(
    public val __typename: String = "CrmObject",
    public val id: Any,
    public val asBasicCrmObject: AsBasicCrmObject?
  ) {
    /**
     * Writes typename and id, then lets the fragment add its own fields to the same object; a null
     * fragment adds nothing.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.id)
      writer.writeFragment(this@Node.asBasicCrmObject?.marshaller())
    }

    public companion object {
      /**
       * The third entry is a fragment keyed on __typename; its condition lists only
       * "BasicCrmObject", so other node types skip it.
       */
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
        // readFragment reads from the same node object and returns null when the type condition
        // fails. Example: {"__typename":"BasicCrmObject","id":7} gives asBasicCrmObject with id 7,
        // while {"__typename":"Contact","id":7} gives null, but id is 7 in both.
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

  /**
   * One edge of a Contact card's associated-object connection; both the definitions list and the
   * node are required.
   */
  data class Edge(
    public val __typename: String = "AssociatedObjectEdge",
    public val associationDefinitions: List<AssociationDefinition>,
    public val node: Node
  ) {
    /**
     * The list callback writes each definition as a nested object; node is written last, matching
     * table index 2.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@Edge.associationDefinitions) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
      }
      writer.writeObject(RESPONSE_FIELDS[2], this@Edge.node.marshaller())
    }

    public companion object {
      /**
       * Neither the list nor the node is optional, which matches the !! used in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("associationDefinitions", "associationDefinitions", null, false,
              null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      @kotlin.Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The list must be present, and every entry must be a non-null object. Example:
        // [{"__typename":"AssociationDefinition","toObjectTypeId":"0-2"}, null] throws at the map
        // step, because of the second item.
        val associationDefinitions = readList<AssociationDefinition>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AssociationDefinition> { reader ->
              AssociationDefinition(reader)
            }
        }!!.map { it!! }
        // A missing or null node throws here, so an Edge never holds a partial node.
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

  /**
   * The connection object of a Contact card's associated objects; edges is required but may be an
   * empty list.
   */
  data class AssociatedObjects(
    public val __typename: String = "AssociatedObjectsConnection",
    public val edges: List<Edge>
  ) {
    /**
     * Writes each edge as a nested object inside the edges list, in list order.
     */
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
        // Rejects a missing edges field and any null edge with NullPointerException; an empty JSON
        // array gives an empty list.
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

  /**
   * Display-label setup for a Contact record: an optional primary property name and a required,
   * possibly empty, list of secondary names.
   */
  data class ObjectTypeDefinition(
    val __typename: String = "ObjectTypeDefinition",
    val primaryDisplayLabelPropertyName: String?,
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {

    /**
     * An anonymous marshaller object works the same as the lambda form used in other classes here;
     * fields are written in table order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ObjectTypeDefinition.RESPONSE_FIELDS[0], __typename)
          writer.writeString(ObjectTypeDefinition.RESPONSE_FIELDS[1], primaryDisplayLabelPropertyName)
          // Writes each secondary name as a plain string item; the null check in the callback
          // never triggers, since the property is non-null.
          writer.writeList(
            ObjectTypeDefinition.RESPONSE_FIELDS[2],
            secondaryDisplayLabelPropertyNames
          ) { value, listItemWriter ->
            value?.forEach { item ->
              listItemWriter.writeString(item)
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName", null, true, null),
        ResponseField.forList("secondaryDisplayLabelPropertyNames", "secondaryDisplayLabelPropertyNames", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition {
        // Reads all three fields in table order in a single call. The list and each string in it
        // must be non-null: a null item makes the inner readString()!! throw before map runs.
        return ObjectTypeDefinition(reader.readString(ObjectTypeDefinition.RESPONSE_FIELDS[0])!!, reader.readString(ObjectTypeDefinition.RESPONSE_FIELDS[1]), reader.readList<String>(ObjectTypeDefinition.RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()!!
        }!!.map { it!! })
      }

      /**
       * Mapper built from an explicit object instead of a lambda; it calls invoke like the other
       * Mapper functions.
       */
      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition> {
        return object : ResponseFieldMapper<ObjectTypeDefinition> {
          override fun map(responseReader: ResponseReader): ObjectTypeDefinition {
            return ObjectTypeDefinition(responseReader)
          }
        }
      }
    }
  }

  /**
   * Property pair inside the contactToCompany object of a Contact's associations; same shape and
   * null rules as AllProperty.
   */
  data class AllProperty1(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {

    /**
     * Writes __typename, name and value in table order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(AllProperty1.RESPONSE_FIELDS[0], __typename)
          writer.writeString(AllProperty1.RESPONSE_FIELDS[1], name)
          writer.writeString(AllProperty1.RESPONSE_FIELDS[2], value)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllProperty1 {
        // Positional construction: arguments follow the table order __typename, name, value, with
        // only value allowed to be null.
        return AllProperty1(reader.readString(AllProperty1.RESPONSE_FIELDS[0])!!, reader.readString(AllProperty1.RESPONSE_FIELDS[1])!!, reader.readString(AllProperty1.RESPONSE_FIELDS[2]))
      }

      fun Mapper(): ResponseFieldMapper<AllProperty1> {
        return object : ResponseFieldMapper<AllProperty1> {
          override fun map(responseReader: ResponseReader): AllProperty1 {
            return AllProperty1(responseReader)
          }
        }
      }
    }
  }

  /**
   * Card view used when a Contact record card has __typename "AssociatedObjectsCard";
   * associatedObjects may be null.
   */
  data class AsAssociatedObjectsCard(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects?
  ) : RecordCardCrmRecordCard {

    /**
     * A null associatedObjects is written as a JSON null object field.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(AsAssociatedObjectsCard.RESPONSE_FIELDS[0], __typename)
          writer.writeObject(AsAssociatedObjectsCard.RESPONSE_FIELDS[1], associatedObjects?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("associatedObjects", "associatedObjects", mapOf("first" to "50"), true, null)
      )

      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard {
        // readObject skips the nested reader and gives null when the field is null, so no empty
        // AssociatedObjects is made.
        return AsAssociatedObjectsCard(reader.readString(AsAssociatedObjectsCard.RESPONSE_FIELDS[0])!!, reader.readObject<AssociatedObjects>(AsAssociatedObjectsCard.RESPONSE_FIELDS[1]) { reader ->
          AssociatedObjects(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard> {
        return object : ResponseFieldMapper<AsAssociatedObjectsCard> {
          override fun map(responseReader: ResponseReader): AsAssociatedObjectsCard {
            return AsAssociatedObjectsCard(responseReader)
          }
        }
      }
    }
  }

  /**
   * One of a Contact's record cards: __typename is always present, and the associated-objects view
   * is filled only for AssociatedObjectsCard cards.
   */
  data class RecordCard(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard: AsAssociatedObjectsCard?
  ) {

    /**
     * The fragment marshaller writes into the same card object; for other card types the fragment
     * is null and only __typename is written.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RecordCard.RESPONSE_FIELDS[0], __typename)
          writer.writeFragment(asAssociatedObjectsCard?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // Fragment is only read when the card's type is AssociatedObjectsCard
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard"))))
      )

      operator fun invoke(reader: ResponseReader): RecordCard {
        // Reads the fragment from the card object itself. A card with __typename
        // "AssociatedObjectsCard" gets the view, while any other type name gives null without
        // failing.
        return RecordCard(reader.readString(RecordCard.RESPONSE_FIELDS[0])!!, reader.readFragment<AsAssociatedObjectsCard>(RecordCard.RESPONSE_FIELDS[1]) { reader ->
          AsAssociatedObjectsCard(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<RecordCard> {
        return object : ResponseFieldMapper<RecordCard> {
          override fun map(responseReader: ResponseReader): RecordCard {
            return RecordCard(responseReader)
          }
        }
      }
    }
  }

  /**
   * The company linked to a Contact: typename and LONG id are required, and the properties list is
   * optional.
   */
  data class ContactToCompany(
    val __typename: String = "Company",
    val id: Any,
    val allProperties: List<AllProperty1>?
  ) {
    /**
     * Writes the id through its custom-type field so the LONG adapter handles it, then writes the
     * property list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContactToCompany.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ContactToCompany.id)
      // A null list is written as JSON null; otherwise each property is written as a nested
      // object.
      writer.writeList(RESPONSE_FIELDS[2], this@ContactToCompany.allProperties) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ContactToCompany = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The optional list stays null when absent, thanks to ?.map, but a present list must have
        // no null entries.
        val allProperties = readList<AllProperty1>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<AllProperty1> { reader ->
            AllProperty1(reader)
          }
        }?.map { it!! }
        ContactToCompany(
            __typename = __typename,
            id = id,
            allProperties = allProperties
        )
      }

      /**
       * Mapper that forwards the reader to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ContactToCompany> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Association block of a Contact; contactToCompany may be null when no company is linked.
   */
  data class Associations(
    val __typename: String = "ContactAssociations",
    val contactToCompany: ContactToCompany?
  ) {
    /**
     * A null company is written as a JSON null field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Associations.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Associations.contactToCompany?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("contactToCompany", "contactToCompany", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Associations = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The nested reader runs only when the field holds an object.
        val contactToCompany = readObject<ContactToCompany>(RESPONSE_FIELDS[1]) { reader ->
          ContactToCompany(reader)
        }
        Associations(
            __typename = __typename,
            contactToCompany = contactToCompany
        )
      }

      fun Mapper(): ResponseFieldMapper<Associations> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A Contact's avatar: __typename plus the AvatarFragment fields, which sit in the same JSON
   * object.
   */
  data class Avatar(
    val __typename: String = "Avatar",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller shares the writer, so the fragment's fields are written beside
     * __typename rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Avatar.__typename)
      this@Avatar.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * RESPONSE_FIELDS[0] supplies the typename; the fragment part is read by Fragments through
       * its own table.
       */
      operator fun invoke(reader: ResponseReader): Avatar = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so AvatarFragment sees the url and fromDefault
        // fields that the document's AvatarFragment selects on this object.
        val fragments = Fragments(reader)
        Avatar(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Avatar> = ResponseFieldMapper { invoke(it) }
    }

    // Fragment spread read from the same object as the avatar.
    data class Fragments(
      val avatarFragment: AvatarFragment
    ) {
      /**
       * Writes the AvatarFragment fields straight into the avatar object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.avatarFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry with no conditions, so it is read whatever the __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a missing fragment result fatal, so every Avatar holds an AvatarFragment.
          val avatarFragment = readFragment<AvatarFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvatarFragment(reader)
          }!!
          Fragments(
              avatarFragment = avatarFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Field-level permission on a Contact's phone property; accessLevel is a required string.
   */
  data class Permission(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Permission.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Permission.accessLevel)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
      )

      /**
       * Both fields are forced non-null, so a permission object without accessLevel throws here.
       */
      operator fun invoke(reader: ResponseReader): Permission = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val accessLevel = readString(RESPONSE_FIELDS[1])!!
        Permission(
            __typename = __typename,
            accessLevel = accessLevel
        )
      }

      fun Mapper(): ResponseFieldMapper<Permission> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The phone property of a Contact, as selected here: only its typename and optional permission.
   */
  data class Phone(
    val __typename: String = "PropertyValue",
    val permission: Permission?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Phone.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Phone.permission?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("permission", "permission", null, true, null)
      )

      /**
       * A null permission field gives a Phone whose permission is null rather than failing.
       */
      operator fun invoke(reader: ResponseReader): Phone = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val permission = readObject<Permission>(RESPONSE_FIELDS[1]) { reader ->
          Permission(reader)
        }
        Phone(__typename, permission)
      }

      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Field-level permission on a Contact's email property; same rules as Permission.
   */
  data class Permission1(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Permission1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Permission1.accessLevel)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
      )

      /**
       * Both fields must be present and non-null.
       */
      operator fun invoke(reader: ResponseReader): Permission1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val accessLevel = readString(RESPONSE_FIELDS[1])!!
        Permission1(__typename, accessLevel)
      }

      fun Mapper(): ResponseFieldMapper<Permission1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The email property of a Contact, holding only an optional permission.
   */
  data class Email(
    val __typename: String = "PropertyValue",
    val permission: Permission1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Email.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Email.permission?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("permission", "permission", null, true, null)
      )

      /**
       * The permission is read by Permission1, the email-side copy of the permission shape.
       */
      operator fun invoke(reader: ResponseReader): Email = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val permission = readObject<Permission1>(RESPONSE_FIELDS[1]) { reader ->
          Permission1(reader)
        }
        Email(__typename, permission)
      }

      fun Mapper(): ResponseFieldMapper<Email> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Default properties of a Contact: the object is required, while phone and email may each be
   * null.
   */
  data class DefaultProperties(
    val __typename: String = "DefaultContactProperties",
    val phone: Phone?,
    val email: Email?
  ) {
    /**
     * Fields are written in table order; null phone or email become JSON null fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DefaultProperties.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@DefaultProperties.phone?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@DefaultProperties.email?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("phone", "phone", null, true, null),
        ResponseField.forObject("email", "email", null, true, null)
      )

      /**
       * Each nested object is built by its own reader only when the field is not null.
       */
      operator fun invoke(reader: ResponseReader): DefaultProperties = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val phone = readObject<Phone>(RESPONSE_FIELDS[1]) { reader ->
          Phone(reader)
        }
        val email = readObject<Email>(RESPONSE_FIELDS[2]) { reader ->
          Email(reader)
        }
        DefaultProperties(__typename, phone, email)
      }

      fun Mapper(): ResponseFieldMapper<DefaultProperties> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Contact view of the CRM object, filled only when __typename is "Contact". It reads from the
   * same object as CrmObject, so allProperties, recordCards and objectTypeDefinition come from
   * fields the document selects at the crmObject level, while id, associations, avatar and
   * defaultProperties come from the Contact branch.
   */
  data class AsContact(
    val __typename: String = "Contact",
    val allProperties: List<AllProperty>?,
    val recordCards: List<RecordCard>?,
    val objectTypeDefinition: ObjectTypeDefinition,
    val id: Any,
    val associations: Associations,
    val avatar: Avatar?,
    val defaultProperties: DefaultProperties
  ) : CrmObjectCrmObject {
    /**
     * Writes all eight fields in RESPONSE_FIELDS order; optional values are written as JSON nulls,
     * and list items as nested objects.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
          writer.writeObject(RESPONSE_FIELDS[5], associations.marshaller())
          writer.writeObject(RESPONSE_FIELDS[6], avatar?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[7], defaultProperties.marshaller())
        }
    }

    companion object {
      /**
       * Indexes 0 to 7 line up with the constructor parameters; recordCards carries the
       * cardLocation argument, kept as the string "CRM_PREVIEW".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("allProperties", "allProperties", null, true, null),
          ResponseField.forList("recordCards", "recordCards", mapOf("cardLocation" to "CRM_PREVIEW"), true, null),
          ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
          ResponseField.forObject("associations", "associations", null, false, null),
          ResponseField.forObject("avatar", "avatar", null, true, null),
          ResponseField.forObject("defaultProperties", "defaultProperties", null, false, null)
      )

      /**
       * Reads the table in order. objectTypeDefinition, id, associations and defaultProperties are
       * forced with !!, while allProperties, recordCards and avatar may be null; any null entry
       * inside a present list throws at its map step.
       */
      operator fun invoke(reader: ResponseReader): AsContact = AsContact(__typename = reader.readString(RESPONSE_FIELDS[0])!!, allProperties = reader.readList<AllProperty>(RESPONSE_FIELDS[1]) { listItemReader ->
      listItemReader.readObject<AllProperty> { reader -> AllProperty.invoke(reader) }
      }?.map { it!! }, recordCards = reader.readList<RecordCard>(RESPONSE_FIELDS[2]) { listItemReader ->
      listItemReader.readObject<RecordCard> { reader -> RecordCard.invoke(reader) }
      }?.map { it!! }, objectTypeDefinition = reader.readObject<ObjectTypeDefinition>(RESPONSE_FIELDS[3]) { reader ->
      ObjectTypeDefinition.invoke(reader)
      }!!, id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!, associations = reader.readObject<Associations>(RESPONSE_FIELDS[5]) { reader ->
      Associations.invoke(reader)
      }!!, avatar = reader.readObject<Avatar>(RESPONSE_FIELDS[6]) { reader ->
      Avatar.invoke(reader)
      }, defaultProperties = reader.readObject<DefaultProperties>(RESPONSE_FIELDS[7]) { reader ->
      DefaultProperties.invoke(reader)
      }!!)

      /**
       * Mapper that forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<AsContact> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Property pair in a Company record's allProperties list.
   */
  data class AllProperty2(
    val __typename: String = "PropertyValue",
    /**
     * The name of the property
     */
    val name: String,
    /**
     * The value of the property
     */
    val value: String?
  ) {
    /**
     * Writes the three fields in table order, with value allowed to be null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], value)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * Only value may be absent; __typename and name are forced non-null.
       */
      operator fun invoke(reader: ResponseReader): AllProperty2 = AllProperty2(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name = reader.readString(RESPONSE_FIELDS[1])!!, value = reader.readString(RESPONSE_FIELDS[2]))

      fun Mapper(): ResponseFieldMapper<AllProperty2> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Implemented by AsAssociatedObjectsCard1, the card view for Company records.
   */
  interface RecordCardCrmRecordCard1 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Association definition on an edge of a Company card; toObjectTypeId may be null.
   */
  data class AssociationDefinition1(
    val __typename: String = "AssociationDefinition",
    /**
     * Defines which object type the association points to
     */
    val toObjectTypeId: String?
  ) {
    /**
     * Writes typename, then the possibly null toObjectTypeId.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], toObjectTypeId)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      /**
       * Only __typename is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition1 = AssociationDefinition1(__typename = reader.readString(RESPONSE_FIELDS[0])!!, toObjectTypeId = reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<AssociationDefinition1> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Implemented by AsBasicCrmObject1, the node view inside Company cards.
   */
  interface NodeCrmObject1 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Node view filled only when a Company card node is a BasicCrmObject; its id is read through the
   * LONG adapter.
   */
  data class AsBasicCrmObject1 (
    val __typename: String = "BasicCrmObject",
    val id: Any
  ) : NodeCrmObject1 {
    /**
     * The cast gives writeCustom the CustomTypeField it needs.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null)
      )
      /**
       * Positional construction in table order; both fields are forced non-null.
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

  /**
   * Node on a Company card edge, with an optional BasicCrmObject view.
   */
  data class Node1(
    val __typename: String = "CrmObject",
    val id: Any,
    val asBasicCrmObject1: AsBasicCrmObject1?
  ) {
    /**
     * When asBasicCrmObject1 is null, writeFragment receives null and writes nothing extra.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeFragment(asBasicCrmObject1?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
         // Fragment only read when the node's type is BasicCrmObject
         ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))))
      )
      operator fun invoke(reader: ResponseReader): Node1 {
        // The third read returns null unless the node's __typename is "BasicCrmObject", as the
        // condition in the table requires.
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

  /**
   * Edge of a Company card connection; definitions list and node are both required.
   */
  data class Edge1 (
    val __typename: String = "AssociatedObjectEdge",
    val associationDefinitions: List<AssociationDefinition1>,
    val node: Node1
  ) {
    /**
     * Each definition is written as a nested object, then the node.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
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
        // A null list, null definition or null node throws NullPointerException through the !!
        // calls.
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

  /**
   * Connection object on a Company card; edges must be present.
   */
  data class AssociatedObjects1(
    val __typename: String = "AssociatedObjectsConnection",
    val edges: List<Edge1>
  ) {
    /**
     * Writes each edge as a nested object in list order.
     */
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
        // An empty edges array gives an empty list; a null entry throws.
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

  /**
   * A CRM record card; holds the AssociatedObjectsCard fragment when the card is one.
   */
  data class RecordCard1(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard1: AsAssociatedObjectsCard1?
  ) {
    /**
     * For non-AssociatedObjectsCard cards the fragment is null and only __typename is written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.`__typename`)
      writer.writeFragment(this.asAssociatedObjectsCard1?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard"))
          ))
          )

      /**
       * The fragment entry at index 1 checks __typename against "AssociatedObjectsCard" before the
       * nested reader runs.
       */
      operator fun invoke(reader: ResponseReader): RecordCard1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asAssociatedObjectsCard1 = reader.readFragment<AsAssociatedObjectsCard1>(RESPONSE_FIELDS[1]) { reader ->
          AsAssociatedObjectsCard1.invoke(reader)
        }
        return RecordCard1(
          `__typename` = __typename,
          asAssociatedObjectsCard1 = asAssociatedObjectsCard1)
      }

      fun Mapper(): ResponseFieldMapper<RecordCard1> = ResponseFieldMapper { reader ->
        RecordCard1.invoke(reader)
      }
    }
  }

  /**
   * The GraphQL type for the Associated Object Card on CRM Record Card pages
   */
  data class AsAssociatedObjectsCard1(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects1?
  ) : RecordCardCrmRecordCard1 {
    /**
     * A null associatedObjects is written as a JSON null field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.`__typename`)
      writer.writeObject(RESPONSE_FIELDS[1], this.associatedObjects?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("associatedObjects", "associatedObjects", mapOf<String, Any>(
          "first" to "50"
          ), true, null)
          )

      /**
       * associatedObjects stays null when the response field is null; the typename is required.
       */
      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val associatedObjects = reader.readObject<AssociatedObjects1>(RESPONSE_FIELDS[1]) { reader ->
          AssociatedObjects1.invoke(reader)
        }
        return AsAssociatedObjectsCard1(
          `__typename` = __typename,
          associatedObjects = associatedObjects)
      }

      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard1> = ResponseFieldMapper { reader ->
        AsAssociatedObjectsCard1.invoke(reader)
      }
    }
  }

  /**
   * The GraphQL type for display label configuration for an associated object.
   */
  data class ObjectTypeDefinition1(
    val __typename: String = "ObjectTypeDefinition",
    /**
     * The property name of the primary display label for the object type.
     */
    val primaryDisplayLabelPropertyName: String?,
    /**
     * The property names of the secondary display labels for the object type.
     */
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {
    /**
     * Writes the label names in table order; each secondary name is written as a plain string
     * item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.`__typename`)
      writer.writeString(RESPONSE_FIELDS[1], this.primaryDisplayLabelPropertyName)
      writer.writeList(RESPONSE_FIELDS[2], this.secondaryDisplayLabelPropertyNames) { value, listItemWriter -> value?.forEach { item ->
        listItemWriter.writeString(item) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName", null, true, null),
          ResponseField.forList("secondaryDisplayLabelPropertyNames", "secondaryDisplayLabelPropertyNames", null, false, null)
          )

      /**
       * The primary name may be null; the secondary list and every name in it must be present.
       */
      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryDisplayLabelPropertyName = reader.readString(RESPONSE_FIELDS[1])
        // A null list item makes the inner readString()!! throw before the outer map runs.
        val secondaryDisplayLabelPropertyNames = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()!!
        }!!.map { item ->
          item!!
        }
        return ObjectTypeDefinition1(
          `__typename` = __typename,
          primaryDisplayLabelPropertyName = primaryDisplayLabelPropertyName,
          secondaryDisplayLabelPropertyNames = secondaryDisplayLabelPropertyNames)
      }

      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition1> = ResponseFieldMapper { reader ->
        ObjectTypeDefinition1.invoke(reader)
      }
    }
  }

  /**
   * A Company's avatar: typename plus AvatarFragment fields read from the same object.
   */
  data class Avatar1(
    val __typename: String = "Avatar",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write the AvatarFragment fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the AvatarFragment spread of a Company avatar; it is a separate class from
     * Avatar.Fragments, though built the same way.
     */
    data class Fragments(
      val avatarFragment: AvatarFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(avatarFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment entry has no conditions, so it is always read; the !! rejects a null
         * result.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<AvatarFragment>(RESPONSE_FIELDS[0])
            { fragmentReader -> AvatarFragment(fragmentReader) }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename first, then builds Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Avatar1 = Avatar1(reader.readString(RESPONSE_FIELDS[0])!!,
          Avatar1.Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Avatar1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Field-level permission on a Company's phone property.
   */
  data class Permission2(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessLevel)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
      )

      /**
       * Both values are required and forced with !!.
       */
      operator fun invoke(reader: ResponseReader): Permission2 = Permission2(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<Permission2> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Company phone property, holding only an optional permission.
   */
  data class Phone1(
    val __typename: String = "PropertyValue",
    val permission: Permission2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], permission?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("permission", "permission", null, true, null)
      )

      /**
       * Runs the Permission2 reader only when the permission field is an object.
       */
      operator fun invoke(reader: ResponseReader): Phone1 = Phone1(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<FetchCrmRecordDataQuery.Permission2>(RESPONSE_FIELDS[1])
          { permissionReader -> Permission2(permissionReader) })

      fun Mapper(): ResponseFieldMapper<Phone1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Default properties of a Company: only phone is selected, and it may be null.
   */
  data class DefaultProperties1(
    val __typename: String = "DefaultCompanyProperties",
    val phone: Phone1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], phone?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("phone", "phone", null, true, null)
      )

      /**
       * phone stays null when the field is null in the response.
       */
      operator fun invoke(reader: ResponseReader): DefaultProperties1 = DefaultProperties1(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<FetchCrmRecordDataQuery.Phone1>(RESPONSE_FIELDS[1])
          { phoneReader -> Phone1(phoneReader) })

      fun Mapper(): ResponseFieldMapper<DefaultProperties1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Company view of the CRM object, filled only when __typename is "Company". Like AsContact it
   * reads crmObject-level fields from the same object, but it has no associations field and uses
   * the Company-specific nested classes.
   */
  data class AsCompany(
    val __typename: String = "Company",
    val allProperties: List<AllProperty2>?,
    val recordCards: List<RecordCard1>?,
    val objectTypeDefinition: ObjectTypeDefinition1,
    val id: Any,
    val avatar: Avatar1?,
    val defaultProperties: DefaultProperties1
  ) : CrmObjectCrmObject {
    /**
     * Writes seven fields in table order; a null list field is written as JSON null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Explicit loops with a null check do the same as the forEach form used elsewhere; the safe
      // call on item never meets null for lists built by invoke.
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value: List<AllProperty2>?, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value: List<RecordCard1>?, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[5], avatar?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], defaultProperties.marshaller())
    }

    companion object {
      /**
       * Seven entries, indexes 0 to 6, in constructor order; recordCards carries cardLocation
       * "CRM_PREVIEW".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList("recordCards", "recordCards", mapOf(
              "cardLocation" to "CRM_PREVIEW"
            ), true, null),
        ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("avatar", "avatar", null, true, null),
        ResponseField.forObject("defaultProperties", "defaultProperties", null, false, null)
      )

      /**
       * Reads in table order: objectTypeDefinition, id and defaultProperties are required, while
       * allProperties, recordCards and avatar may be null.
       */
      operator fun invoke(reader: ResponseReader): AsCompany = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The nested lambda gets the item reader as it, which is passed to AllProperty2.invoke.
        val allProperties = readList<AllProperty2>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<AllProperty2> {
              AllProperty2.invoke(it)
            } }?.map { it!! }
        val recordCards = readList<RecordCard1>(RESPONSE_FIELDS[2]) { reader -> reader.readObject<RecordCard1> {
              RecordCard1.invoke(it)
            } }?.map { it!! }
        val objectTypeDefinition = readObject<ObjectTypeDefinition1>(RESPONSE_FIELDS[3]) { reader -> ObjectTypeDefinition1.invoke(reader) }!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val avatar = readObject<Avatar1>(RESPONSE_FIELDS[5]) { reader -> Avatar1.invoke(reader) }
        val defaultProperties = readObject<DefaultProperties1>(RESPONSE_FIELDS[6]) { reader -> DefaultProperties1.invoke(reader) }!!
        AsCompany(
          __typename = __typename,
          allProperties = allProperties,
          recordCards = recordCards,
          objectTypeDefinition = objectTypeDefinition,
          id = id,
          avatar = avatar,
          defaultProperties = defaultProperties
        )
      }

      /**
       * Mapper that builds AsCompany through its invoke operator.
       */
      fun Mapper(): ResponseFieldMapper<AsCompany> = ResponseFieldMapper.invoke {
        AsCompany(
          it
        )
      }
    }
  }

  /**
   * Property pair in a Deal record's allProperties list.
   */
  data class AllProperty3(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * name is required and value optional, as in the other AllProperty classes.
       */
      operator fun invoke(reader: ResponseReader): AllProperty3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val value = readString(RESPONSE_FIELDS[2])
        AllProperty3(
          __typename = __typename,
          name = name,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<AllProperty3> = ResponseFieldMapper.invoke {
        AllProperty3(
          it
        )
      }
    }
  }

  /**
   * Implemented by AsAssociatedObjectsCard2, the card view for Deal records.
   */
  interface RecordCardCrmRecordCard2 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Association definition on an edge of a Deal card.
   */
  data class AssociationDefinition2(
    val __typename: String = "AssociationDefinition",
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], toObjectTypeId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      /**
       * Only the typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val toObjectTypeId = readString(RESPONSE_FIELDS[1])
        AssociationDefinition2(
          __typename = __typename,
          toObjectTypeId = toObjectTypeId
        )
      }

      fun Mapper(): ResponseFieldMapper<AssociationDefinition2> = ResponseFieldMapper.invoke {
        AssociationDefinition2(
          it
        )
      }
    }
  }

  /**
   * Implemented by AsBasicCrmObject2, the node view inside Deal cards.
   */
  interface NodeCrmObject2 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Node view filled only for BasicCrmObject nodes in Deal cards.
   */
  data class AsBasicCrmObject2(val __typename: String = "BasicCrmObject", val id: Any) :
      NodeCrmObject2 {
    override fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }

    companion object {
      /**
       * Same table shape as the other AsBasicCrmObject classes, written with named arguments; the
       * id entry uses CustomType.LONG.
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
          scalarType = CustomType.LONG,
          conditions = null
        )
      )

      /**
       * Both fields are forced non-null; id goes through the LONG adapter.
       */
      operator fun invoke(reader: ResponseReader): AsBasicCrmObject2 =
        AsBasicCrmObject2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!
        )

      fun Mapper(): ResponseFieldMapper<AsBasicCrmObject2> =
        ResponseFieldMapper.invoke { reader -> AsBasicCrmObject2(reader) }
    }
  }

  /**
   * Node on a Deal card edge, with an optional BasicCrmObject view.
   */
  data class Node2(
    val __typename: String = "CrmObject",
    val id: Any,
    val asBasicCrmObject2: AsBasicCrmObject2?
  ) {
    /**
     * Writes typename and id; the fragment adds fields only when present.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeFragment(asBasicCrmObject2?.marshaller())
    }

    companion object {
      /**
       * Index 2 is a fragment whose only condition is the type name "BasicCrmObject".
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
          scalarType = CustomType.LONG,
          conditions = null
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

  /**
   * Edge on a Deal card connection; definitions and node are required.
   */
  data class Edge2(
    val __typename: String = "AssociatedObjectEdge",
    val associationDefinitions: List<AssociationDefinition2>,
    val node: Node2
  ) {
    /**
     * Writes definitions as nested objects, then the node object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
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
       * The !! on the item reader never changes the result, since Apollo passes a non-null reader;
       * the !! after readList and in map reject a missing list or null items.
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

  /**
   * Connection object of a Deal card.
   */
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
       * Edges must be present and non-null, as in the other connection classes.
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

  /**
   * AssociatedObjectsCard view of a Deal record card.
   */
  data class AsAssociatedObjectsCard2(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects2?
  ) : RecordCardCrmRecordCard2 {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], associatedObjects?.marshaller())
      }
    }

    companion object {
      /**
       * first is recorded as "50", matching the document's argument.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("associatedObjects", "associatedObjects", mapOf<String, Any>(
          "first" to "50"
        ), true, null)
      )

      /**
       * associatedObjects stays null when the response field is null.
       */
      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val associatedObjects: AssociatedObjects2? = reader.readObject<AssociatedObjects2>(RESPONSE_FIELDS[1]) { reader ->
          AssociatedObjects2.invoke(reader)
        }
        return AsAssociatedObjectsCard2(
          __typename = __typename,
          associatedObjects = associatedObjects
        )
      }

      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard2> {
        return ResponseFieldMapper { reader -> AsAssociatedObjectsCard2.invoke(reader) }
      }
    }
  }

  /**
   * A Deal record card with an optional AssociatedObjectsCard view.
   */
  data class RecordCard2(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard2: AsAssociatedObjectsCard2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A local copy lets the safe call run on a stable value inside the lambda.
        val asAssociatedObjectsCard2 = this@RecordCard2.asAssociatedObjectsCard2
        writer.writeFragment(asAssociatedObjectsCard2?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard"))))
      )

      /**
       * The fragment is read from the card object and is null for other card types.
       */
      operator fun invoke(reader: ResponseReader): RecordCard2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val asAssociatedObjectsCard2: AsAssociatedObjectsCard2? = reader.readFragment<AsAssociatedObjectsCard2>(RESPONSE_FIELDS[1]) { reader ->
          AsAssociatedObjectsCard2.invoke(reader)
        }
        return RecordCard2(
          __typename = __typename,
          asAssociatedObjectsCard2 = asAssociatedObjectsCard2
        )
      }

      fun Mapper(): ResponseFieldMapper<RecordCard2> {
        return ResponseFieldMapper { reader -> RecordCard2.invoke(reader) }
      }
    }
  }

  /**
   * Display-label setup for a Deal record.
   */
  data class ObjectTypeDefinition2(
    val __typename: String = "ObjectTypeDefinition",
    val primaryDisplayLabelPropertyName: String?,
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], primaryDisplayLabelPropertyName)
        writer.writeList(RESPONSE_FIELDS[2], secondaryDisplayLabelPropertyNames) { values, listItemWriter ->
          values?.forEach { item ->
            listItemWriter.writeString(item)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName", null, true, null),
        ResponseField.forList("secondaryDisplayLabelPropertyNames", "secondaryDisplayLabelPropertyNames", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryDisplayLabelPropertyName: String? = reader.readString(RESPONSE_FIELDS[1])
        // readString() may return null here; such an item passes the lambda and then throws at
        // map.
        val secondaryDisplayLabelPropertyNames: List<String> = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()
        }!!.map { it!! }
        return ObjectTypeDefinition2(
          __typename = __typename,
          primaryDisplayLabelPropertyName = primaryDisplayLabelPropertyName,
          secondaryDisplayLabelPropertyNames = secondaryDisplayLabelPropertyNames
        )
      }

      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition2> {
        return ResponseFieldMapper { reader -> ObjectTypeDefinition2.invoke(reader) }
      }
    }
  }

  /**
   * Pipeline data of a Deal: __typename plus the PipelineInfoFragment fields read from the same
   * object.
   */
  data class PipelineInfo(
    val __typename: String = "PipelineInfo",
    val fragments: Fragments
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): PipelineInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Inside reader.run, this is the reader, so Fragments reads from the same pipelineInfo
        // object.
        val fragments = Fragments.invoke(this)
        PipelineInfo(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<PipelineInfo> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * Writes __typename, then the fragment fields into the same object through the shared writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PipelineInfo.__typename)
        this@PipelineInfo.fragments.marshaller().marshal(writer)
      }

    /**
     * Holds the PipelineInfoFragment spread of a Deal's pipelineInfo.
     */
    data class Fragments(
      val pipelineInfoFragment: PipelineInfoFragment
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)
                )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {

          // The unconditioned fragment entry is always read; a null result throws through !!.
          Fragments(readFragment<PipelineInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            PipelineInfoFragment(reader)
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }

      /**
       * Writes the PipelineInfoFragment fields straight into the enclosing pipelineInfo object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(pipelineInfoFragment.marshaller())
        }
      }
    }
  }

  /**
   * Field-level permission on a Deal's dealstage property.
   */
  data class Permission3(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("accessLevel", "accessLevel", null, false, null)
          )

      /**
       * Both fields are forced non-null.
       */
      operator fun invoke(reader: ResponseReader): Permission3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val accessLevel = readString(RESPONSE_FIELDS[1])!!
        Permission3(__typename, accessLevel)
      }

      fun Mapper(): ResponseFieldMapper<Permission3> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * Writes the fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Permission3.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Permission3.accessLevel)
      }
  }

  /**
   * The dealstage property of a Deal, holding only an optional permission.
   */
  data class Dealstage(
    val __typename: String = "PropertyValue",
    val permission: Permission3?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("permission", "permission", null, true, null)
          )

      /**
       * permission stays null when the field is null.
       */
      operator fun invoke(reader: ResponseReader): Dealstage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val permission = readObject<Permission3>(RESPONSE_FIELDS[1]) { reader ->
          Permission3(reader)
        }

        Dealstage(__typename, permission)
      }

      fun Mapper(): ResponseFieldMapper<Dealstage> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * A null permission is written as a JSON null field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Dealstage.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@Dealstage.permission?.marshaller())
      }
  }

  /**
   * Default properties of a Deal: only dealstage is selected, and it may be null.
   */
  data class DefaultProperties2(
    val __typename: String = "DefaultDealProperties",
    val dealstage: Dealstage?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("dealstage", "dealstage", null, true, null)
          )

      /**
       * dealstage is built only when the field holds an object.
       */
      operator fun invoke(reader: ResponseReader): DefaultProperties2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val dealstage = readObject<Dealstage>(RESPONSE_FIELDS[1]) { reader ->
          Dealstage(reader)
        }

        DefaultProperties2(__typename, dealstage)
      }

      fun Mapper(): ResponseFieldMapper<DefaultProperties2> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * Writes typename, then dealstage or JSON null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@DefaultProperties2.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@DefaultProperties2.dealstage?.marshaller())
      }
  }

  /**
   * Implemented by AsAssociatedObjectsCard3, the card view for Ticket records.
   */
  interface RecordCardCrmRecordCard3 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Association definition on an edge of a Ticket card.
   */
  data class AssociationDefinition3(
    val __typename: String = "AssociationDefinition",
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], toObjectTypeId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      /**
       * Only the typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val toObjectTypeId = reader.readString(RESPONSE_FIELDS[1])
        return AssociationDefinition3(__typename, toObjectTypeId)
      }

      fun Mapper(): ResponseFieldMapper<AssociationDefinition3> = ResponseFieldMapper { reader ->
        AssociationDefinition3.invoke(reader)
      }
    }
  }

  /**
   * Implemented by AsBasicCrmObject3, the node view inside Ticket cards.
   */
  interface NodeCrmObject3 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Deal view of the CRM object, filled only when __typename is "Deal". It shares the
   * crmObject-level fields and adds pipelineInfo and Deal default properties.
   */
  data class AsDeal(
    val __typename: String = "Deal",
    val allProperties: List<AllProperty3>?,
    val recordCards: List<RecordCard2>?,
    val objectTypeDefinition: ObjectTypeDefinition2,
    val id: Any,
    val pipelineInfo: PipelineInfo?,
    val defaultProperties: DefaultProperties2
  ) : CrmObjectCrmObject {
    /**
     * Writes seven fields in table order; pipelineInfo may be written as JSON null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[5], pipelineInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], defaultProperties.marshaller())
    }

    companion object {
      /**
       * Indexes 0 to 6 follow the constructor; recordCards carries cardLocation "CRM_PREVIEW".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList("recordCards", "recordCards", mapOf<String, Any>(
          "cardLocation" to "CRM_PREVIEW"
        ), true, null),
        ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("pipelineInfo", "pipelineInfo", null, true, null),
        ResponseField.forObject("defaultProperties", "defaultProperties", null, false, null)
      )

      /**
       * objectTypeDefinition, id and defaultProperties are forced non-null; allProperties,
       * recordCards and pipelineInfo may be null.
       */
      operator fun invoke(reader: ResponseReader): AsDeal {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val allProperties = reader.readList<AllProperty3>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AllProperty3> { reader -> AllProperty3(reader) }
        }?.map { it!! }
        val recordCards = reader.readList<RecordCard2>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<RecordCard2> { reader -> RecordCard2(reader) }
        }?.map { it!! }
        val objectTypeDefinition = reader.readObject<ObjectTypeDefinition2>(RESPONSE_FIELDS[3]) { reader ->
            ObjectTypeDefinition2(reader)
        }!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val pipelineInfo = reader.readObject<PipelineInfo>(RESPONSE_FIELDS[5]) { reader ->
            PipelineInfo(reader)
        }
        val defaultProperties = reader.readObject<DefaultProperties2>(RESPONSE_FIELDS[6]) { reader ->
            DefaultProperties2(reader)
        }!!
        // Positional construction follows the constructor order exactly.
        return AsDeal(__typename, allProperties, recordCards, objectTypeDefinition, id, pipelineInfo,
            defaultProperties)
      }

      fun Mapper(): ResponseFieldMapper<AsDeal> = ResponseFieldMapper { reader ->
        AsDeal.invoke(reader)
      }
    }
  }

  /**
   * Property pair in a Ticket record's allProperties list.
   */
  data class AllProperty4(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * name is required and value optional.
       */
      operator fun invoke(reader: ResponseReader): AllProperty4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])
        return AllProperty4(__typename, name, value)
      }

      fun Mapper(): ResponseFieldMapper<AllProperty4> = ResponseFieldMapper { reader ->
        AllProperty4.invoke(reader)
      }
    }
  }

  /**
   * Node on a Ticket card edge. It refers to AsBasicCrmObject3, declared further down, which
   * Kotlin allows inside the class body.
   */
  data class Node3(
    val __typename: String = "CrmObject",
    val id: Any,
    val asBasicCrmObject3: AsBasicCrmObject3?
  ) {
    /**
     * The fragment marshaller, or null, is computed first; writeFragment writes nothing for null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      val asBasicCrmObject = asBasicCrmObject3?.marshaller()
      writer.writeFragment(asBasicCrmObject)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null ),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))))
      )

      operator fun invoke(reader: ResponseReader): Node3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Returns null unless the node's __typename is "BasicCrmObject".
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

  /**
   * Connection object of a Ticket card.
   */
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

      /**
       * A null edge or a missing edges field throws through !!.
       */
      operator fun invoke(reader: ResponseReader): AssociatedObjects3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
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
   * Node view filled only for BasicCrmObject nodes in Ticket cards.
   */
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

      /**
       * Both the typename and the LONG id are forced non-null.
       */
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

  /**
   * Edge on a Ticket card connection.
   */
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

      /**
       * Reads typename, the required definitions list and the required node, in table order.
       */
      operator fun invoke(reader: ResponseReader): Edge3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val associationDefinitions = reader.readList<AssociationDefinition3>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AssociationDefinition3> { reader ->
              AssociationDefinition3.invoke(reader)
            }
        }!!.map { it!! }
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

  /**
   * AssociatedObjectsCard view of a Ticket record card.
   */
  data class AsAssociatedObjectsCard3(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects3?
  ) : RecordCardCrmRecordCard3 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], associatedObjects?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("associatedObjects", "associatedObjects", mapOf("first" to "50"),
            true, null)
      )

      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested reader runs only for a non-null field; it builds the connection from the item
        // reader passed as it.
        val associatedObjects = reader.readObject<AssociatedObjects3>(RESPONSE_FIELDS[1]) {
          AssociatedObjects3(it)
        }
        return AsAssociatedObjectsCard3(
          __typename = __typename,
          associatedObjects = associatedObjects
        )
      }
      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard3> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * A Ticket record card with an optional AssociatedObjectsCard view.
   */
  data class RecordCard3(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard3: AsAssociatedObjectsCard3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asAssociatedObjectsCard3?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard")))
        )
      )

      operator fun invoke(reader: ResponseReader): RecordCard3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment reader runs only when the card's __typename is "AssociatedObjectsCard".
        val asAssociatedObjectsCard3 = reader.readFragment<AsAssociatedObjectsCard3>(RESPONSE_FIELDS[1]) {
          AsAssociatedObjectsCard3(it)
        }
        return RecordCard3(
          __typename = __typename,
          asAssociatedObjectsCard3 = asAssociatedObjectsCard3
        )
      }
      fun Mapper(): ResponseFieldMapper<RecordCard3> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Display-label setup for a Ticket record.
   */
  data class ObjectTypeDefinition3(
    val __typename: String = "ObjectTypeDefinition",
    val primaryDisplayLabelPropertyName: String?,
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {
    /**
     * Writes each secondary name as a plain string item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], primaryDisplayLabelPropertyName)
      writer.writeList(RESPONSE_FIELDS[2], secondaryDisplayLabelPropertyNames) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName",
            null, true, null),
        ResponseField.forList("secondaryDisplayLabelPropertyNames",
            "secondaryDisplayLabelPropertyNames", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryDisplayLabelPropertyName = reader.readString(RESPONSE_FIELDS[1])
        // The list and every item in it are required to be non-null
        val secondaryDisplayLabelPropertyNames = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        return ObjectTypeDefinition3(
          __typename = __typename,
          primaryDisplayLabelPropertyName = primaryDisplayLabelPropertyName,
          secondaryDisplayLabelPropertyNames = secondaryDisplayLabelPropertyNames
        )
      }
      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition3> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Pipeline data of a Ticket, with the PipelineInfoFragment fields in the same object.
   */
  data class PipelineInfo1(
    val __typename: String = "PipelineInfo",
    val fragments: Fragments,
  ) {
    /**
     * Holds the PipelineInfoFragment spread of a Ticket's pipelineInfo.
     */
    data class Fragments(
      val pipelineInfoFragment: PipelineInfoFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(pipelineInfoFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The unconditioned fragment is always read, and !! makes a null result throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          pipelineInfoFragment = reader.readFragment<PipelineInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            PipelineInfoFragment(reader)
          }!!
        )

        /**
         * The mapper is written as an object expression; it builds Fragments from the reader.
         */
        @Suppress("USELESS_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = Fragments(reader)
        }
      }
    }

    /**
     * Writes __typename, then the fragment fields through the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename, then Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): PipelineInfo1 = PipelineInfo1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      @Suppress("USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<PipelineInfo1> = object : ResponseFieldMapper<PipelineInfo1> {
        override fun map(reader: ResponseReader): PipelineInfo1 = PipelineInfo1(reader)
      }
    }
  }

  /**
   * Field-level permission on a Ticket's hs_pipeline_stage property.
   */
  data class Permission4(
    val __typename: String = "FieldLevelPermission",
    val accessLevel: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer
      ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessLevel)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
      )

      /**
       * Both fields are forced non-null.
       */
      operator fun invoke(reader: ResponseReader): Permission4 = Permission4(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        accessLevel = reader.readString(RESPONSE_FIELDS[1])!!
      )

      @Suppress("USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<Permission4> = object : ResponseFieldMapper<Permission4> {
        override fun map(reader: ResponseReader): Permission4 = Permission4(reader)
      }
    }
  }

  /**
   * The hs_pipeline_stage property of a Ticket, holding only an optional permission.
   */
  data class Hs_pipeline_stage(
    val __typename: String = "PropertyValue",
    val permission: Permission4?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer
      ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], permission?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("permission", "permission", null, true, null)
      )

      /**
       * permission stays null when the field is null.
       */
      operator fun invoke(reader: ResponseReader): Hs_pipeline_stage = Hs_pipeline_stage(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        permission = reader.readObject<Permission4>(RESPONSE_FIELDS[1]) { reader ->
            Permission4(reader) }
      )

      @Suppress("USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<Hs_pipeline_stage> = object : ResponseFieldMapper<Hs_pipeline_stage> {
        override fun map(reader: ResponseReader): Hs_pipeline_stage = Hs_pipeline_stage(reader)
      }
    }
  }

  /**
   * Default properties of a Ticket: only hs_pipeline_stage is selected, and it may be null.
   */
  data class DefaultProperties3(
    val __typename: String = "DefaultTicketProperties",
    val hs_pipeline_stage: Hs_pipeline_stage?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer
      ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], hs_pipeline_stage?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("hs_pipeline_stage", "hs_pipeline_stage", null, true, null)
      )

      /**
       * hs_pipeline_stage is built only when the field holds an object.
       */
      operator fun invoke(reader: ResponseReader): DefaultProperties3 = DefaultProperties3(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        hs_pipeline_stage = reader.readObject<Hs_pipeline_stage>(RESPONSE_FIELDS[1]) { reader ->
            Hs_pipeline_stage(reader) }
      )

      @Suppress("USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<DefaultProperties3> = object : ResponseFieldMapper<DefaultProperties3> {
        override fun map(reader: ResponseReader): DefaultProperties3 = DefaultProperties3(reader)
      }
    }
  }

  /**
   * Ticket view of the CRM object, filled only when __typename is "Ticket". It mirrors AsDeal but
   * uses the Ticket-specific nested classes.
   */
  data class AsTicket(
    val __typename: String = "Ticket",
    val allProperties: List<AllProperty4>?,
    val recordCards: List<RecordCard3>?,
    /** Definition of a CRM Object */
    val objectTypeDefinition: ObjectTypeDefinition3,
    /** CRM Object ID */
    val id: Any,
    /** Pipeline Info for Ticket */
    val pipelineInfo: PipelineInfo1?,
    val defaultProperties: DefaultProperties3
  ) : CrmObjectCrmObject {
    /**
     * Writes seven fields in table order, with list items as nested objects.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[5], pipelineInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], defaultProperties.marshaller())
    }

    companion object {
      /**
       * Indexes 0 to 6 follow the constructor; recordCards carries cardLocation "CRM_PREVIEW".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList("recordCards",
                    "recordCards", 
                    mapOf<String, Any>("cardLocation" to "CRM_PREVIEW"), true, null),
        ResponseField.forObject("objectTypeDefinition",
                    "objectTypeDefinition", 
                    null, false, null),
        ResponseField.forCustomType("id",
                      "id", 
                      null, false, CustomType.LONG as ScalarType, null),
        ResponseField.forObject("pipelineInfo", "pipelineInfo", null, true, null),
        ResponseField.forObject("defaultProperties",
                    "defaultProperties", 
                    null, false, null)
      )

      /**
       * objectTypeDefinition, id and defaultProperties are forced non-null; the other three may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): AsTicket {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val allProperties = reader.readList<AllProperty4>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<AllProperty4> { reader ->
            AllProperty4.invoke(reader)
          }
        }?.map { it!! }
        val recordCards = reader.readList<RecordCard3>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<RecordCard3> { reader ->
            RecordCard3.invoke(reader)
          }
        }?.map { it!! }
        val objectTypeDefinition = reader.readObject<ObjectTypeDefinition3>(RESPONSE_FIELDS[3]) { reader ->
          ObjectTypeDefinition3.invoke(reader)
        }!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as
         ResponseField.CustomTypeField)!!
        val pipelineInfo = reader.readObject<PipelineInfo1>(RESPONSE_FIELDS[5]) { reader
          ->
          PipelineInfo1.invoke(reader)
        }
        val defaultProperties = reader.readObject<DefaultProperties3>(RESPONSE_FIELDS[6]) { reader ->
          DefaultProperties3.invoke(reader)
        }!!
        return AsTicket(__typename, allProperties, recordCards, objectTypeDefinition, id,
                pipelineInfo, defaultProperties)
      }

      /**
       * The return type is inferred from ResponseFieldMapper.invoke, as a mapper that produces
       * AsTicket.
       */
      fun Mapper() = ResponseFieldMapper.invoke { reader -> AsTicket.invoke(reader) }
    }
  }

  /**
   * Property pair in the crmObject-level allProperties list, read for every record type.
   */
  data class AllProperty5(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.name)
      writer.writeString(RESPONSE_FIELDS[2], this.value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * name is required and value optional.
       */
      operator fun invoke(reader: ResponseReader): AllProperty5 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])
        return AllProperty5(__typename, name, value)
      }

      /**
       * Mapper with an inferred return type that forwards to invoke.
       */
      fun Mapper() = ResponseFieldMapper.invoke { reader -> AllProperty5.invoke(reader) }
    }
  }

  /**
   * Implemented by AsAssociatedObjectsCard4, the card view used at crmObject level.
   */
  interface RecordCardCrmRecordCard4 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Association definition on an edge of a crmObject-level card.
   */
  data class AssociationDefinition4(
    val __typename: String = "AssociationDefinition",
    /** To Object Type ID */
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.toObjectTypeId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null)
      )

      /**
       * Only the typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): AssociationDefinition4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val toObjectTypeId = reader.readString(RESPONSE_FIELDS[1])
        return AssociationDefinition4(__typename, toObjectTypeId)
      }

      fun Mapper() = ResponseFieldMapper.invoke { reader ->
        AssociationDefinition4.invoke(reader)
      }
    }
  }

  /**
   * Implemented by AsBasicCrmObject4, the node view inside crmObject-level cards.
   */
  interface NodeCrmObject4 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Connection object of a crmObject-level AssociatedObjectsCard.
   */
  data class AssociatedObjects4(
      val __typename: String = "AssociatedObjectsConnection",
      val edges: List<Edge4>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AssociatedObjects4.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@AssociatedObjects4.edges) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null))

      /**
       * Positional construction: required typename, then edges that must be present with no null
       * entries.
       */
      operator fun invoke(reader: ResponseReader): AssociatedObjects4 = AssociatedObjects4(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Edge4>(RESPONSE_FIELDS[1]) { readItem0 -> readItem0.readObject<Edge4> { it -> Edge4.invoke(it) } }!!.map { it!! }
      )

      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<AssociatedObjects4> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Edge of a crmObject-level card connection.
   */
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
       * Reads typename, the required definitions list and the required node, in table order.
       */
      operator fun invoke(reader: ResponseReader): Edge4 = Edge4(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<AssociationDefinition4>(RESPONSE_FIELDS[1]) { readItem0 -> readItem0.readObject<AssociationDefinition4> { it -> AssociationDefinition4.invoke(it) } }!!.map { it!! },
          reader.readObject<Node4>(RESPONSE_FIELDS[2]) { Node4.invoke(it) }!!
      )

      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<Edge4> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Node on a crmObject-level card edge, with an optional BasicCrmObject view.
   */
  data class Node4(
      val __typename: String = "CrmObject",
      val id: Any,
      val asBasicCrmObject4: AsBasicCrmObject4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node4.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node4.id)
      writer.writeFragment(this@Node4.asBasicCrmObject4?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("BasicCrmObject"))
          )))

      /**
       * The fragment read returns null unless the node's __typename is "BasicCrmObject".
       */
      operator fun invoke(reader: ResponseReader): Node4 = Node4(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readFragment<AsBasicCrmObject4>(RESPONSE_FIELDS[2]) { AsBasicCrmObject4.invoke(it) }
      )

      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Node view filled only for BasicCrmObject nodes at crmObject level.
   */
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
       * Both fields are forced non-null; id goes through the LONG adapter.
       */
      operator fun invoke(reader: ResponseReader): AsBasicCrmObject4 = AsBasicCrmObject4(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") fun Mapper(): ResponseFieldMapper<AsBasicCrmObject4> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The AssociatedObjectsCard view of a card selected directly on crmObject, whatever its concrete
   * type.
   */
  data class AsAssociatedObjectsCard4(
    val __typename: String = "AssociatedObjectsCard",
    val associatedObjects: AssociatedObjects4?
  ) : RecordCardCrmRecordCard4 {
    /**
     * Writes typename, then associatedObjects or JSON null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], associatedObjects?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("associatedObjects", "associatedObjects", mapOf("first" to "50"),
            true, null)
      )

      operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes a reader object instead of a lambda; readObject gives null for a null field
        // without calling it.
        val associatedObjects = reader.readObject(RESPONSE_FIELDS[1],
            AsAssociatedObjectsCard4AssociatedObjects)
        return AsAssociatedObjectsCard4(
          __typename = __typename,
          associatedObjects = associatedObjects
        )
      }
      fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard4> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * A crmObject-level record card with an optional AssociatedObjectsCard view.
   */
  data class RecordCard4(
    val __typename: String = "CrmRecordCard",
    val asAssociatedObjectsCard4: AsAssociatedObjectsCard4?
  ) {
    /**
     * For other card types only __typename is written, since the fragment is null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asAssociatedObjectsCard4?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard")))
        )
      )

      operator fun invoke(reader: ResponseReader): RecordCard4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment reader is passed as an object; the type condition in the table decides
        // whether it runs.
        val asAssociatedObjectsCard4 = reader.readFragment(RESPONSE_FIELDS[1],
            AsAssociatedObjectsCard4Reader)
        return RecordCard4(
          __typename = __typename,
          asAssociatedObjectsCard4 = asAssociatedObjectsCard4
        )
      }
      fun Mapper(): ResponseFieldMapper<RecordCard4> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Display-label setup read at crmObject level for every record type.
   */
  data class ObjectTypeDefinition4(
    val __typename: String = "ObjectTypeDefinition",
    val primaryDisplayLabelPropertyName: String?,
    val secondaryDisplayLabelPropertyNames: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], primaryDisplayLabelPropertyName)
      // The secondary names list is written through a list-writer object instead of a lambda.
      writer.writeList(RESPONSE_FIELDS[2], secondaryDisplayLabelPropertyNames,
          ObjectTypeDefinition4SecondaryDisplayLabelsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName",
            null, true, null),
        ResponseField.forList("secondaryDisplayLabelPropertyNames",
            "secondaryDisplayLabelPropertyNames", null, false, null)
      )

      /**
       * The primary name may be null; the secondary list and each name in it must be present.
       */
      operator fun invoke(reader: ResponseReader): ObjectTypeDefinition4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryDisplayLabelPropertyName = reader.readString(RESPONSE_FIELDS[1])
        val secondaryDisplayLabelPropertyNames = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        return ObjectTypeDefinition4(
          __typename = __typename,
          primaryDisplayLabelPropertyName = primaryDisplayLabelPropertyName,
          secondaryDisplayLabelPropertyNames = secondaryDisplayLabelPropertyNames
        )
      }
      fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition4> =
          ObjectTypeDefinition4Mapper()
    }
  }

  /**
   * The requested CRM record. Shared fields and the UserPermissionsFragment come first, then four
   * conditional views; since __typename holds a single name and each condition lists one different
   * type, at most one of asContact, asCompany, asDeal and asTicket is non-null.
   */
  public data class CrmObject(
    public val __typename: String = "CrmObject",
    public val allProperties: List<AllProperty5>?,
    public val recordCards: List<RecordCard4>?,
    public val objectTypeDefinition: ObjectTypeDefinition4,
    public val fragments: Fragments,
    public val asContact: AsContact?,
    public val asCompany: AsCompany?,
    public val asDeal: AsDeal?,
    public val asTicket: AsTicket?
  ) {
    /**
     * Writes the shared fields in table order, then the permission fragment, then each type view.
     * Null views are skipped by writeFragment, so only the matching type's fields are added.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      // The permission fragment shares the writer, so its fields land in the crmObject object
      // itself.
      fragments.marshaller().marshal(writer)
      writer.writeFragment(asContact?.marshaller())
      writer.writeFragment(asCompany?.marshaller())
      writer.writeFragment(asDeal?.marshaller())
      writer.writeFragment(asTicket?.marshaller())
    }

    /**
     * Holds the UserPermissionsFragment spread that the document applies to every crmObject.
     */
    public data class Fragments(
      public val userPermissionsFragment: UserPermissionsFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userPermissionsFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment entry has no conditions, so UserPermissionsFragment is read for every
         * record type.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val userPermissionsFragment = reader.readFragment<UserPermissionsFragment>(RESPONSE_FIELDS[0]) {
              reader ->
            UserPermissionsFragment(reader)
          }

          // A null fragment result throws here, so every CrmObject carries permissions.
          return Fragments(userPermissionsFragment = userPermissionsFragment!!)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    public companion object {
      /**
       * Indexes 0 to 3 are the shared fields; indexes 5 to 8 are fragments gated on Contact,
       * Company, Deal and Ticket, which invoke reads by position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList(
          responseName = "recordCards",
          fieldName = "recordCards",
          arguments = mapOf(
            "cardLocation" to "CRM_PREVIEW"
          ),
          optional = true,
          conditions = null
        ),
        ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Contact"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Company"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Deal"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Ticket"))
          ))
      )

      /**
       * Reads shared fields first, then Fragments, then tries each type view in turn against the
       * same object.
       */
      public operator fun invoke(reader: ResponseReader): CrmObject {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list may be absent, but a present list cannot hold null entries.
        val allProperties = reader.readList<AllProperty5>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<AllProperty5> { reader ->
            AllProperty5(reader)
          }
        }?.map { it!! }
        val recordCards = reader.readList<RecordCard4>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<RecordCard4> { reader ->
            RecordCard4(reader)
          }
        }?.map { it!! }
        // objectTypeDefinition is required for every record type and forced with !!.
        val objectTypeDefinition = reader.readObject<ObjectTypeDefinition4>(RESPONSE_FIELDS[3]) {
            reader ->
          ObjectTypeDefinition4(reader)
        }!!
        // Fragments reads through its own table from the same reader, so the permission fields
        // come from this object.
        val fragments = CrmObject.Fragments(reader)

        // Example: for __typename "Deal", the Contact, Company and Ticket reads return null and
        // only asDeal is built; an unlisted type name leaves all four null without failing.
        val asContact = reader.readFragment<AsContact>(RESPONSE_FIELDS[5]) { reader ->
          AsContact(reader)
        }
        val asCompany = reader.readFragment<AsCompany>(RESPONSE_FIELDS[6]) { reader ->
          AsCompany(reader)
        }
        val asDeal = reader.readFragment<AsDeal>(RESPONSE_FIELDS[7]) { reader ->
          AsDeal(reader)
        }
        val asTicket = reader.readFragment<AsTicket>(RESPONSE_FIELDS[8]) { reader ->
          AsTicket(reader)
        }
        // Named arguments map each read value to its constructor slot.
        return CrmObject(__typename = __typename, allProperties = allProperties, recordCards =
            recordCards, objectTypeDefinition = objectTypeDefinition, fragments = fragments, asContact =
            asContact, asCompany = asCompany, asDeal = asDeal, asTicket = asTicket)
      }

      public fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper { reader ->
        CrmObject(reader)
      }
    }
  }

  /**
   * The home currency, whose currencyCode is required.
   */
  public data class HomeCurrency(
    public val __typename: String = "HomeCurrency",
    public val currencyCode: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], currencyCode)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("currencyCode", "currencyCode", null, false, null)
      )

      /**
       * Both fields are forced non-null.
       */
      public operator fun invoke(reader: ResponseReader): HomeCurrency {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currencyCode = reader.readString(RESPONSE_FIELDS[1])!!
        return HomeCurrency(__typename = __typename, currencyCode = currencyCode)
      }

      public fun Mapper(): ResponseFieldMapper<HomeCurrency> = ResponseFieldMapper { reader ->
        HomeCurrency(reader)
      }
    }
  }

  /**
   * Top of the parsed response: both crmObject and homeCurrency may be null, for example when no
   * record matches the id and type.
   */
  data class Data(
    val crmObject: CrmObject?,
    val homeCurrency: HomeCurrency?
  ) : Operation.Data {
    /**
     * Writes both root fields; a null value is written as a JSON null field.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[1], homeCurrency?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("crmObject", "crmObject", mapOf(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "objectId"
          ),
          "type" to mapOf(
            "kind" to "Variable",
            "variableName" to "objectTypeId"
          )
        ), true, null),
        ResponseField.forObject("homeCurrency", "homeCurrency", null, true, null)
      )

      /**
       * Each root object is built only when its field is non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          crmObject = reader.readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader -> CrmObject(reader) },
          homeCurrency = reader.readObject<HomeCurrency>(RESPONSE_FIELDS[1]) { reader -> HomeCurrency(reader) }
        )
      }

      /**
       * Mapper returned by responseFieldMapper's path into Data.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
      }
    }
  }

  /**
   * Holds the constants shared by every instance: operation id, document text and name.
   */
  companion object {
    /**
     * Fixed id string that operationId() returns; it is the same for every variable value.
     */
    const val OPERATION_ID: String =
        "01cbc98288dde2a784b4438b57018a9d55e9fae5458724dd116d4906c4d47cae"

    /**
     * trimMargin strips the leading pipes and ${'$'} yields a literal dollar sign, so the text
     * declares $objectTypeId and $objectId; the minifier then shortens the whitespace before
     * sending. The fragment definitions at the end are the spreads that the Fragments classes
     * read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query fetchCrmRecordData(${'$'}objectTypeId: String!, ${'$'}objectId: Long!) {
        |  crmObject(id: ${'$'}objectId, type: ${'$'}objectTypeId) {
        |    __typename
        |    ...UserPermissionsFragment
        |    allProperties {
        |      __typename
        |      name
        |      value
        |    }
        |    ... on Contact {
        |      id
        |      associations {
        |        __typename
        |        contactToCompany {
        |          __typename
        |          id
        |          allProperties {
        |            __typename
        |            name
        |            value
        |          }
        |        }
        |      }
        |      avatar {
        |        __typename
        |        ... AvatarFragment
        |      }
        |      defaultProperties {
        |        __typename
        |        phone {
        |          __typename
        |          permission {
        |            __typename
        |            accessLevel
        |          }
        |        }
        |        email {
        |          __typename
        |          permission {
        |            __typename
        |            accessLevel
        |          }
        |        }
        |      }
        |    }
        |    ... on Company {
        |      id
        |      avatar {
        |        __typename
        |        ... AvatarFragment
        |      }
        |      defaultProperties {
        |        __typename
        |        phone {
        |          __typename
        |          permission {
        |            __typename
        |            accessLevel
        |          }
        |        }
        |      }
        |    }
        |    ... on Deal {
        |      id
        |      pipelineInfo {
        |        __typename
        |        ... PipelineInfoFragment
        |      }
        |      defaultProperties {
        |        __typename
        |        dealstage {
        |          __typename
        |          permission {
        |            __typename
        |            accessLevel
        |          }
        |        }
        |      }
        |    }
        |    ... on Ticket {
        |      id
        |      pipelineInfo {
        |        __typename
        |        ... PipelineInfoFragment
        |      }
        |      defaultProperties {
        |        __typename
        |        hs_pipeline_stage {
        |          __typename
        |          permission {
        |            __typename
        |            accessLevel
        |          }
        |        }
        |      }
        |    }
        |    recordCards(cardLocation: CRM_PREVIEW) {
        |      __typename
        |      ... on AssociatedObjectsCard {
        |        associatedObjects(first: 50) {
        |          __typename
        |          edges {
        |            __typename
        |            associationDefinitions {
        |              __typename
        |              toObjectTypeId
        |            }
        |            node {
        |              __typename
        |              id
        |              ... on BasicCrmObject {
        |                id
        |              }
        |            }
        |          }
        |        }
        |      }
        |    }
        |    objectTypeDefinition {
        |      __typename
        |      primaryDisplayLabelPropertyName
        |      secondaryDisplayLabelPropertyNames
        |    }
        |  }
        |  homeCurrency {
        |    __typename
        |    currencyCode
        |  }
        |}
        |fragment UserPermissionsFragment on CrmObject {
        |  __typename
        |  userPermissions {
        |    __typename
        |    currentUserCanView
        |    currentUserCanEdit
        |    currentUserCanDelete
        |  }
        |}
        |fragment AvatarFragment on Avatar {
        |  __typename
        |  url
        |  fromDefault
        |}
        |fragment PipelineInfoFragment on PipelineInfo {
        |  __typename
        |  pipeline {
        |    __typename
        |    pipelineId
        |    stages {
        |      __typename
        |      ...PipelineStageFragment
        |    }
        |  }
        |  currentStage {
        |    __typename
        |    ...PipelineStageFragment
        |  }
        |}
        |fragment PipelineStageFragment on PipelineStage {
        |  __typename
        |  displayOrder
        |  label
        |  stageId
        |  isActive
        |  metadata
        |  propertyValueRequirements {
        |    __typename
        |    isValueRequired
        |    propertyName
        |  }
        |}
      """.trimMargin())

    /**
     * Name object returned by name(); it matches the operation name in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the operation name as written in the query document.
      override fun name(): String {
        return "fetchCrmRecordData"
      }
    }
  }

  /**
   * Mapper typed to Any that reads a single AllProperty item from the given reader.
   */
  class AllPropertyMapper : ResponseFieldMapper<Any> {
      override fun map(responseReader: ResponseReader): Any {
          return FetchCrmRecordDataQuery.AllProperty.invoke(responseReader)
      }
  }

  /**
   * Mapper class that reads a CrmObject through its invoke operator.
   */
  class CrmObjectMapper()  : ResponseFieldMapper<CrmObject> {
    override fun map(responseReader: ResponseReader): CrmObject = CrmObject.invoke(responseReader)
  }

  /**
   * Function-object form of the crmObject reader, usable where Apollo expects a function from
   * reader to object.
   */
  internal object DataCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.CrmObject> {
      override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.CrmObject =
          FetchCrmRecordDataQuery.CrmObject.invoke(p1)
  }

  /**
   * Function-object form of the homeCurrency reader.
   */
  internal object DataHomeCurrencyReader :
      Function1<ResponseReader, FetchCrmRecordDataQuery.HomeCurrency> {
      override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.HomeCurrency =
          FetchCrmRecordDataQuery.HomeCurrency.invoke(p1)
  }

  /**
   * Mapper class for the whole Data object; it does the same as Data.Mapper().
   */
  public class DataMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Data> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Data = FetchCrmRecordDataQuery.Data.invoke(responseReader)
  }

  /**
   * Mapper class that reads a HomeCurrency.
   */
  class HomeCurrencyMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.HomeCurrency> {
      override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.HomeCurrency {
          return FetchCrmRecordDataQuery.HomeCurrency.invoke(responseReader)
      }
  }

  /**
   * Mapper class for the Contact-side ObjectTypeDefinition.
   */
  class ObjectTypeDefinitionMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.ObjectTypeDefinition> {
      override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition {
          return FetchCrmRecordDataQuery.ObjectTypeDefinition.invoke(responseReader)
      }
  }

  /**
   * Stand-alone variables writer that takes the query it writes for as a constructor argument.
   */
  class VariablesMarshaller(
    private val `query`: FetchCrmRecordDataQuery,
  ) : InputFieldMarshaller {
    /**
     * Writes the same two variables as the built-in variables marshaller, with objectId going
     * through the LONG adapter.
     */
    public override fun marshal(writer: InputFieldWriter) {
      writer.writeString("objectTypeId", `query`.objectTypeId)
      writer.writeCustom("objectId", CustomType.LONG, `query`.objectId)
    }
  }
}
