/*
 * Defines an Apollo query that sends a deal id, a cursor and a list of property names, and turns
 * the JSON response into nested data classes: Data, CrmObject, AsDeal, DefaultAssociations,
 * ToLineItems, then PageInfo and Edge, Node, Property and its NamedPropertyValue fragment. Each
 * class keeps a RESPONSE_FIELDS array in its companion; invoke reads the fields in that order and
 * marshaller writes them back in the same order, so the array, both methods and QUERY_DOCUMENT
 * must change together. The small reader objects and Mapper classes near the end only forward to a
 * companion invoke, in the function shape or the ResponseFieldMapper shape that the Apollo reader
 * and writer calls expect. On the request side, the variables object and VariablesMarshaller
 * serialize the three constructor values. The parse and composeRequestBody overloads fall through
 * to ScalarTypeAdapters.DEFAULT when no adapters are given.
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.DefaultAssociations
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.AsDeal
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.CrmObject
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Data
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Edge
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Node
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Property
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.PageInfo
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Property.Fragments
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.ToLineItems
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Fetches the page of line items that follows the cursor "after" for the deal with the given id,
 * each line item carrying the requested property names. The first page comes with
 * FetchInitialDealAssociationsQuery, so a cursor is always required here.
 */
data class FetchDealLineItemsPageQuery(val id: Any, val after: String, val properties: List<String>) : Query<FetchDealLineItemsPageQuery.Data, FetchDealLineItemsPageQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips this field; the query's serialized
   * state is the three constructor values this object is built from, and data-class equality
   * ignores it as well.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $id, $after and $properties names in QUERY_DOCUMENT and the
    // variableName entries in the RESPONSE_FIELDS argument maps below, because those Variable
    // references are looked up by these names.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "id" to id,
      "after" to after,
      "properties" to properties
    )

    // Used when the request body is composed; it writes the same three values with typed writers
    // instead of this untyped map.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@FetchDealLineItemsPageQuery)
  }

  /**
   * Root of the response; crmObject is the only top-level field the query selects.
   */
  data class Data(
    val crmObject: CrmObject?
  ) : Operation.Data {
    /**
     * A null crmObject is passed on as a null object marshaller, so the response is written with
     * crmObject set to null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors crmObject(type: ..., id: $id) in the document; a nested map with
       * kind Variable marks id as a reference resolved from the variables, not a literal, and true
       * marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("crmObject", "crmObject", mapOf<String, Any?>(
            "type" to "0-3",
            "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ), true, null)
      )

      /**
       * When the response has crmObject null, readObject yields null and Data holds null instead
       * of throwing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        crmObject = reader.readObject(RESPONSE_FIELDS[0], DataCrmObjectReader)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataMapper()
    }
  }

  /**
   * asDeal is filled only when the returned object is a Deal; for any other __typename it stays
   * null while __typename is still kept.
   */
  data class CrmObject(
    val __typename: String = "CrmObject",
    val asDeal: AsDeal?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null asDeal makes writeFragment write nothing, so a non-Deal object is written with only
      // its __typename.
      it.writeFragment(asDeal?.marshaller())
    }

    companion object {
      /**
       * The second entry reuses the __typename key as a fragment field guarded by a type
       * condition, which makes the reader build AsDeal only when __typename equals Deal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Deal"))
          ))
      )

      /**
       * __typename is declared non-nullable and forced with !!, so a response object without it
       * fails with a NullPointerException here.
       */
      operator fun invoke(reader: ResponseReader): CrmObject = CrmObject(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asDeal = reader.readFragment(RESPONSE_FIELDS[1], CrmObjectAsDealReader)
      )

      fun Mapper(): ResponseFieldMapper<CrmObject> = CrmObjectMapper()
    }
  }

  /**
   * Implements CrmObjectCrmObject so CrmObject can write it through writeFragment without knowing
   * the concrete fragment type.
   */
  data class AsDeal(
    val __typename: String = "Deal",
    val id: Any,
    val defaultAssociations: DefaultAssociations
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast exposes the CustomType.LONG scalar on the field, which writeCustom needs to pick
      // the adapter from ScalarTypeAdapters.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeObject(RESPONSE_FIELDS[2], defaultAssociations.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("defaultAssociations", "defaultAssociations", null, false, null)
      )

      /**
       * id and defaultAssociations are both declared non-nullable; a null for either throws at the
       * !! instead of producing a partial AsDeal.
       */
      operator fun invoke(reader: ResponseReader): AsDeal = AsDeal(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        defaultAssociations = reader.readObject(RESPONSE_FIELDS[2], AsDealDefaultAssociationsReader)!!
      )

      fun Mapper(): ResponseFieldMapper<AsDeal> = AsDealMapper()
    }
  }

  /**
   * Holds the deal's association connections; only the line-item connection is selected.
   */
  data class DefaultAssociations(
    val __typename: String = "DefaultAssociations",
    val toLineItems: ToLineItems?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], toLineItems?.marshaller())
    }

    companion object {
      /**
       * toLineItems carries two arguments: first is fixed at 99, so each call asks for at most 99
       * line items, while after is resolved from the after variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("toLineItems", "toLineItems", mapOf<String, Any?>(
            "first" to "99",
            "after" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "after"
            )
          ), true, null)
      )

      /**
       * toLineItems is nullable, so a deal whose connection comes back null yields
       * DefaultAssociations with toLineItems null.
       */
      operator fun invoke(reader: ResponseReader): DefaultAssociations = DefaultAssociations(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        toLineItems = reader.readObject(RESPONSE_FIELDS[1], DefaultAssociationsToLineItemsReader)
      )

      fun Mapper(): ResponseFieldMapper<DefaultAssociations> = DefaultAssociationsMapper()
    }
  }

  /**
   * One page of the connection: pageInfo tells the caller whether and where to continue, and edges
   * carries the line items.
   */
  data class ToLineItems(
    val __typename: String = "LineItemConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
      // Edges are written as a list, each one through its own marshaller via
      // ToLineItemsEdgesWriter.
      it.writeList(RESPONSE_FIELDS[2], edges, ToLineItemsEdgesWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Both the list and each element are forced non-null: an empty edges array yields an empty
       * list, while [edge, null] throws on the second element.
       */
      operator fun invoke(reader: ResponseReader): ToLineItems = ToLineItems(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        pageInfo = reader.readObject(RESPONSE_FIELDS[1], ToLineItemsPageInfoReader)!!,
        edges = reader.readList(RESPONSE_FIELDS[2], ToLineItemsEdgesItemReader)!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<ToLineItems> = ToLineItemsMapper()
    }
  }

  /**
   * The next call's after value comes from endCursor; because after is a non-null String, a null
   * endCursor cannot start another page.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val endCursor: String?,
    val hasNextPage: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], endCursor)
      it.writeBoolean(RESPONSE_FIELDS[2], hasNextPage)
    }

    companion object {
      /**
       * endCursor is the only nullable field here; __typename and hasNextPage are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      /**
       * hasNextPage is forced with !!, so a missing or null flag throws instead of defaulting to
       * false.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        endCursor = reader.readString(RESPONSE_FIELDS[1]),
        hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = PageInfoMapper()
    }
  }

  data class Edge(
    val __typename: String = "LineItemEdge",
    val node: Node
  ) {
    /**
     * Edge only wraps one node; node is required.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * A null node throws at the !!, so every edge in the result carries a Node.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readObject(RESPONSE_FIELDS[1], EdgeNodeReader)!!
      )

      fun Mapper(): ResponseFieldMapper<Edge> = EdgeMapper()
    }
  }

  /**
   * properties is nullable and is fetched with names bound to the properties variable, so it
   * carries the requested property names.
   */
  data class Node(
    val __typename: String = "LineItem",
    val id: Any,
    val properties: List<Property>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // A null properties list reaches NodePropertiesWriter, which then writes no items.
      it.writeList(RESPONSE_FIELDS[2], properties, NodePropertiesWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forList("properties", "properties", mapOf<String, Any?>(
            "names" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "properties"
            )
          ), true, null)
      )

      /**
       * The ?.map keeps a null list as null, but any null element throws: null gives null, [p]
       * gives [p], [p, null] fails.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        properties = reader.readList(RESPONSE_FIELDS[2], NodePropertiesItemReader)?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Node> = NodeMapper()
    }
  }

  /**
   * Adds only __typename of its own; the property's data comes from the NamedPropertyValue
   * fragment held in fragments.
   */
  data class Property(
    val __typename: String = "PropertyValue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller runs on the same writer, so its fields are written at the
      // property's own level, not under a nested key.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val namedPropertyValue: NamedPropertyValue
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(namedPropertyValue.marshaller())
      }

      companion object {
        /**
         * A fragment field with no conditions, so the fragment is read for every property
         * regardless of __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is required; if the reader returns null for it, this throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          namedPropertyValue = reader.readFragment(RESPONSE_FIELDS[0], PropertyFragmentsNamedPropertyValueReader)!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = PropertyFragmentsMapper()
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) calls the companion invoke with this same reader, so the fragment reads
       * its fields from the same property object.
       */
      operator fun invoke(reader: ResponseReader): Property = Property(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Property> = PropertyMapper()
    }
  }

  /**
   * Common type for the fragments that CrmObject can hold; only AsDeal implements it in this
   * query.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Returned by operationId(); the request composer can identify the operation by this value
     * when persisted queries are turned on.
     */
    const val OPERATION_ID: String =
        "d4bb894ce8af2fce8bd45bdb17866873822d60b5367035ce054a57bb71bab262"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin drops the leading bars,
     * and the minifier collapses whitespace; the NamedPropertyValue fragment definition must stay
     * in the document because the selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchDealLineItemsPage(${'$'}id: Long!, ${'$'}after: String!, ${'$'}properties: [String!]!) {
      |  crmObject(type: "0-3", id: ${'$'}id) {
      |    __typename
      |    ... on Deal {
      |      id
      |      defaultAssociations {
      |        __typename
      |        toLineItems(first: 99, after: ${'$'}after) {
      |          __typename
      |          pageInfo {
      |            __typename
      |            endCursor
      |            hasNextPage
      |          }
      |          edges {
      |            __typename
      |            node {
      |              __typename
      |              id
      |              properties(names: ${'$'}properties) {
      |                __typename
      |                ...NamedPropertyValue
      |              }
      |            }
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment NamedPropertyValue on PropertyValue {
      |  __typename
      |  id
      |  name
      |  value
      |}
      """.trimMargin()
    )

    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchDealLineItemsPage"
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the operation data and the wrapped data type, so it is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * parse uses this mapper to build Data from the root of the response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  /**
   * SimpleOperationResponseParser reads the JSON and maps data through responseFieldMapper,
   * turning custom scalars such as the LONG ids with the given adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With automatic persisted queries off and the document included, this default body always
   * carries the full QUERY_DOCUMENT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Callers pick the persisted-query and document flags themselves here, for example
   * autoPersistQueries true with withQueryDocument false to send the operation id without the
   * document.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Singleton reader for places that take a function; delegates unchanged to
   * DefaultAssociations.invoke.
   */
  internal object AsDealDefaultAssociationsReader : Function1<ResponseReader,
      DefaultAssociations> {
    override fun invoke(reader: ResponseReader): DefaultAssociations =
        DefaultAssociations.invoke(reader)
  }

  /**
   * Lets Apollo use AsDeal.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class AsDealMapper : ResponseFieldMapper<AsDeal> {
    override fun map(responseReader: ResponseReader): AsDeal = AsDeal.invoke(responseReader)
  }

  /**
   * Singleton function-typed reader that only delegates to AsDeal.invoke for the nested object.
   */
  internal object CrmObjectAsDealReader : Function1<ResponseReader, AsDeal> {
    override fun invoke(reader: ResponseReader): AsDeal = AsDeal.invoke(reader)
  }

  /**
   * Lets Apollo use CrmObject.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class CrmObjectMapper : ResponseFieldMapper<CrmObject> {
    override fun map(responseReader: ResponseReader): CrmObject = CrmObject.invoke(responseReader)
  }

  /**
   * Singleton function-typed reader that only delegates to CrmObject.invoke for the nested object.
   */
  internal object DataCrmObjectReader : Function1<ResponseReader, CrmObject> {
    override fun invoke(reader: ResponseReader): CrmObject = CrmObject.invoke(reader)
  }

  /**
   * Lets Apollo use Data.invoke as the root ResponseFieldMapper; it adds no logic.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Lets Apollo use DefaultAssociations.invoke as a ResponseFieldMapper; it adds no logic and keeps
   * no state.
   */
  class DefaultAssociationsMapper : ResponseFieldMapper<DefaultAssociations> {
    override fun map(responseReader: ResponseReader): DefaultAssociations =
        DefaultAssociations.invoke(responseReader)
  }

  /**
   * Lets Apollo use Edge.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class EdgeMapper : ResponseFieldMapper<Edge> {
    override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
  }

  /**
   * Singleton function-typed reader that only delegates to Node.invoke for the nested object.
   */
  internal object EdgeNodeReader : Function1<ResponseReader, Node> {
    override fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
  }

  /**
   * Lets Apollo use Node.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class NodeMapper : ResponseFieldMapper<Node> {
    override fun map(responseReader: ResponseReader): Node = Node.invoke(responseReader)
  }

  internal object NodePropertiesWriter : Function2<List<Property>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Property>?, listItemWriter: ListItemWriter): Unit {
      // A null list writes no items; each Property is written by its own marshaller.
      list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * Singleton function-typed reader; NodePropertiesItemReader uses it for each list element.
   */
  internal object NodePropertyReader : Function1<ResponseReader, Property> {
    override fun invoke(reader: ResponseReader): Property = Property.invoke(reader)
  }

  /**
   * Lets Apollo use PageInfo.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class PageInfoMapper : ResponseFieldMapper<PageInfo> {
    override fun map(responseReader: ResponseReader): PageInfo = PageInfo.invoke(responseReader)
  }

  /**
   * Lets Apollo use Property.Fragments.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class PropertyFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
  }

  /**
   * Singleton function-typed reader that only delegates to NamedPropertyValue.invoke for the
   * fragment.
   */
  internal object PropertyFragmentsNamedPropertyValueReader : Function1<ResponseReader,
      NamedPropertyValue> {
    override fun invoke(reader: ResponseReader): NamedPropertyValue =
        NamedPropertyValue.invoke(reader)
  }

  /**
   * Lets Apollo use Property.invoke as a ResponseFieldMapper; it adds no parsing logic.
   */
  class PropertyMapper : ResponseFieldMapper<Property> {
    override fun map(responseReader: ResponseReader): Property = Property.invoke(responseReader)
  }

  /**
   * Singleton function-typed reader; ToLineItemsEdgesItemReader uses it for each list element.
   */
  internal object ToLineItemsEdgeReader : Function1<ResponseReader, Edge> {
    override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
  }

  internal object ToLineItemsEdgesWriter : Function2<List<Edge>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Edge>?, listItemWriter: ListItemWriter): Unit {
      // A null edges list writes no items; each Edge is written by its own marshaller.
      list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * Lets Apollo use ToLineItems.invoke as a ResponseFieldMapper; it adds no logic and keeps no
   * state.
   */
  class ToLineItemsMapper : ResponseFieldMapper<ToLineItems> {
    override fun map(responseReader: ResponseReader): ToLineItems = ToLineItems.invoke(responseReader)
  }

  /**
   * Singleton function-typed reader that only delegates to PageInfo.invoke for the nested object.
   */
  internal object ToLineItemsPageInfoReader : Function1<ResponseReader, PageInfo> {
    override fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
  }

  /**
   * Reads the query's constructor values directly instead of the valueMap, writing id, after and
   * properties in that order.
   */
  class VariablesMarshaller(private val query: FetchDealLineItemsPageQuery) : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
          // id is written through the LONG custom scalar, not as a plain number.
          writer.writeCustom("id", CustomType.LONG as ScalarType, query.id)
          // after is written as a plain string; it is non-null by its type, so the cursor is
          // always sent.
          writer.writeString("after", query.after)

          // Items are written by PropertiesListWriter, in query.properties order.
          writer.writeList("properties", PropertiesListWriter(query)) 
      }
  }
}
