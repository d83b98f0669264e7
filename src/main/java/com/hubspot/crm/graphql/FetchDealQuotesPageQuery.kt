/*
 * Defines one GraphQL query that loads a page of quotes linked to a deal, with each quote's
 * requested property values, its esignRequest and that request's signers. The query object carries
 * the variables: the deal id, an optional paging cursor and the property names. The variables
 * object hands them to the Apollo runtime, and QUERY_DOCUMENT holds the text sent to the server.
 * On a response, the parse overloads pass it to SimpleOperationResponseParser, which calls the
 * Data mapper. Each nested class's invoke then reads its own fields in RESPONSE_FIELDS order and
 * builds its children, down to Signer, and each marshaller writes the same tree back out in that
 * order.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.crm.graphql.fragment.NamedPropertyValue
import com.hubspot.crm.graphql.type.CustomType
import com.hubspot.crm.graphql.type.EsignStatus
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * id is written as a LONG custom scalar. after defaults to Input.absent(), which leaves the after
 * key out of the variables entirely. properties selects which property values each quote returns.
 * To read the next page, build a new query with after set to the previous PageInfo.endCursor,
 * since after flows straight into the toQuotes after argument.
 */
data class FetchDealQuotesPageQuery(val id: Any, val after: Input<String> = Input.absent(), val properties: List<String>) : Query<FetchDealQuotesPageQuery.Data, FetchDealQuotesPageQuery.Data, Operation.Variables> {
  /**
   * Marks the anonymous variables holder as excluded from Java serialization of the query; it only
   * reads the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()

      result["id"] = id
      // An absent cursor adds no key at all, while a defined one adds the key even when its value
      // is null, so "not given" and explicit null stay distinct.
      if (after.defined) {
        result["after"] = after.value
      }

      result["properties"] = properties

      return result
    }

    // Must mirror valueMap, with the same names and the same condition on after, because this is
    // what writes the JSON variables actually sent.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The id is encoded by the adapter registered for CustomType.LONG, matching $id: Long! in
        // the document.
        writer.writeCustom("id", CustomType.LONG, id)

        if (after.defined) {
          writer.writeString("after", after.value)
        }

        // Each name becomes one string element; an empty list still writes an empty array, which
        // satisfies the non-null [String!]! type.
        writer.writeList("properties") { listItemWriter ->
          properties.forEach { item ->
            listItemWriter.writeString(item)
          }
        }

      }
    }

  }

  /**
   * Root of the result. crmObject is nullable, so a null root field yields Data(null) rather than
   * a parse error.
   */
  data class Data(
    val crmObject: CrmObject?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors crmObject(type: "0-3", id: $id) in QUERY_DOCUMENT. The nested
       * kind/variableName map tells the runtime to substitute the id variable, and the true flag
       * marks the field optional.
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
       * The CrmObject lambda builds the child from a reader positioned on the crmObject value; a
       * null value leaves crmObject null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        crmObject = reader.readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader ->
          CrmObject(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * __typename is always present, while asDeal holds the selection that applies only to Deal
   * objects.
   */
  data class CrmObject(
    val __typename: String = "CrmObject",
    val asDeal: AsDeal?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A fragment is flattened, so the Deal fields are written into the same object as __typename
      // rather than nested under a key.
      it.writeFragment(asDeal?.marshaller())
    }

    companion object {
      /**
       * The fragment entry carries a type condition of Deal, so the inline fragment is read only
       * when __typename is Deal; for any other type asDeal stays null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Deal"))
          ))
      )

      operator fun invoke(reader: ResponseReader): CrmObject = CrmObject(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asDeal = reader.readFragment<AsDeal>(RESPONSE_FIELDS[1]) { reader ->
          AsDeal(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper { CrmObject(it) }
    }
  }

  /**
   * Implements CrmObjectCrmObject. id and defaultAssociations are required: invoke applies !!, so
   * a null for either in the response throws NullPointerException while parsing.
   */
  data class AsDeal(
    val __typename: String = "Deal",
    val id: Any,
    val defaultAssociations: DefaultAssociations
  ) : CrmObjectCrmObject {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built with
      // forCustomType; reordering the array would make this cast fail with ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeObject(RESPONSE_FIELDS[2], defaultAssociations.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forObject("defaultAssociations", "defaultAssociations", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsDeal = AsDeal(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        defaultAssociations = reader.readObject<DefaultAssociations>(RESPONSE_FIELDS[2]) { reader ->
          DefaultAssociations(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<AsDeal> = ResponseFieldMapper { AsDeal(it) }
    }
  }

  /**
   * toQuotes is nullable, so a null connection ends the tree here without an error.
   */
  data class DefaultAssociations(
    val __typename: String = "DefaultAssociations",
    val toQuotes: ToQuotes?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], toQuotes?.marshaller())
    }

    companion object {
      /**
       * first is kept as the string "99", while the document uses the literal 99, so pages hold up
       * to 99 edges. after points at the after variable, so an absent cursor leaves that argument
       * unset.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("toQuotes", "toQuotes", mapOf<String, Any?>(
            "first" to "99",
            "after" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "after"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): DefaultAssociations = DefaultAssociations(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        toQuotes = reader.readObject<ToQuotes>(RESPONSE_FIELDS[1]) { reader ->
          ToQuotes(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<DefaultAssociations> =
          ResponseFieldMapper { DefaultAssociations(it) }
    }
  }

  /**
   * pageInfo and edges are both required; a page with no quotes arrives as an empty edges list,
   * not null.
   */
  data class ToQuotes(
    val __typename: String = "QuoteConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
      // Each edge is written as its own object; the null check on value only guards the writer
      // callback, since edges itself is non-null.
      it.writeList(RESPONSE_FIELDS[2], edges) { `value`, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * readList yields nullable elements. The !! on the list and on each element makes a null
       * list or a null edge throw instead of giving a partial page. Example: edges [e1, null]
       * fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): ToQuotes = ToQuotes(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
          PageInfo(reader)
        }!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<ToQuotes> = ResponseFieldMapper { ToQuotes(it) }
    }
  }

  /**
   * endCursor may be null, and hasNextPage decides whether another query is needed. Example:
   * hasNextPage true with endCursor "c2" means the next query passes Input.fromNullable("c2") as
   * after.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        endCursor = reader.readString(RESPONSE_FIELDS[1]),
        hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { PageInfo(it) }
    }
  }

  /**
   * node is required; a null node throws during parsing because of the !! in invoke.
   */
  data class Edge(
    val __typename: String = "QuoteEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { Edge(it) }
    }
  }

  /**
   * The properties list is nullable but its elements are not: a null list stays null, while a null
   * element throws in invoke. esignRequest is null when the server returns none.
   */
  data class Node(
    val __typename: String = "Quote",
    val id: Any,
    val properties: List<Property>?,
    val esignRequest: EsignRequest?
  ) {
    /**
     * Writes fields in the same order as RESPONSE_FIELDS, because the casts and lookups rely on
     * those indexes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeList(RESPONSE_FIELDS[2], properties) { `value`, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // A null esignRequest writes the field as null.
      it.writeObject(RESPONSE_FIELDS[3], esignRequest?.marshaller())
    }

    companion object {
      /**
       * The properties entry carries names: $properties, so the list given to the query
       * constructor decides which values come back.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG, null),
        ResponseField.forList("properties", "properties", mapOf<String, Any?>(
            "names" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "properties"
            )
          ), true, null),
        ResponseField.forObject("esignRequest", "esignRequest", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        properties = reader.readList<Property>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Property> { reader ->
            Property(reader)
          }
        }?.map { it!! },
        esignRequest = reader.readObject<EsignRequest>(RESPONSE_FIELDS[3]) { reader ->
          EsignRequest(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { Node(it) }
    }
  }

  /**
   * Holds only __typename itself; the NamedPropertyValue fields live in fragments.
   */
  data class Property(
    val __typename: String = "PropertyValue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, it, so its fields land beside
      // __typename and not in a nested object.
      fragments.marshaller().marshal(it)
    }

    /**
     * Wraps the named fragment. Its field has no conditions, so it is always read, and the !!
     * makes a missing fragment throw.
     */
    data class Fragments(
      val namedPropertyValue: NamedPropertyValue
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(namedPropertyValue.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          namedPropertyValue = reader.readFragment<NamedPropertyValue>(RESPONSE_FIELDS[0]) { reader ->
            NamedPropertyValue(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) reads from the same reader after __typename, because the fragment's
       * fields sit on the same response object.
       */
      operator fun invoke(reader: ResponseReader): Property = Property(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Property> = ResponseFieldMapper { Property(it) }
    }
  }

  /**
   * status and signers are both required; a null for either throws during parsing.
   */
  data class EsignRequest(
    val __typename: String = "EsignRequest",
    val status: EsignStatus,
    val signers: List<Signer>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the enum back as rawValue, the string form that safeValueOf consumed on read.
      it.writeString(RESPONSE_FIELDS[1], status.rawValue)
      it.writeList(RESPONSE_FIELDS[2], signers) { `value`, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forList("signers", "signers", null, false, null)
      )

      /**
       * status is read as a plain string, guarded by !!, and then converted with
       * EsignStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): EsignRequest = EsignRequest(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = EsignStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        signers = reader.readList<Signer>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Signer> { reader ->
            Signer(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<EsignRequest> = ResponseFieldMapper { EsignRequest(it) }
    }
  }

  /**
   * email, firstName and lastName are required strings. signedAt is the only optional field: a
   * LONG custom scalar left null when the response has none.
   */
  data class Signer(
    val __typename: String = "Esigner",
    val email: String,
    val firstName: String,
    val lastName: String,
    val signedAt: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], email)
      it.writeString(RESPONSE_FIELDS[2], firstName)
      it.writeString(RESPONSE_FIELDS[3], lastName)
      // The cast relies on index 4 having been built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, signedAt)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("email", "email", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forCustomType("signedAt", "signedAt", null, true, CustomType.LONG, null)
      )

      operator fun invoke(reader: ResponseReader): Signer = Signer(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        email = reader.readString(RESPONSE_FIELDS[1])!!,
        firstName = reader.readString(RESPONSE_FIELDS[2])!!,
        lastName = reader.readString(RESPONSE_FIELDS[3])!!,
        signedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      )

      fun Mapper(): ResponseFieldMapper<Signer> = ResponseFieldMapper { Signer(it) }
    }
  }

  /**
   * Common type for CrmObject's inline fragment; AsDeal is its implementation in this query.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Returned by operationId().
     */
    const val OPERATION_ID: String =
        "b025932b5f99a8557059dea6671d6b69861ad26d86417da5cff4130ea751a78a"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, since a bare $ would start a
     * Kotlin template. trimMargin strips each line up to its '|'. Field names here must match
     * every RESPONSE_FIELDS array, because the readers look values up by those response names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchDealQuotesPage(${'$'}id: Long!, ${'$'}after: String, ${'$'}properties: [String!]!) {
      |  crmObject(type: "0-3", id: ${'$'}id) {
      |    __typename
      |    ... on Deal {
      |      id
      |      defaultAssociations {
      |        __typename
      |        toQuotes(first: 99, after: ${'$'}after) {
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
      |              esignRequest {
      |                __typename
      |                status
      |                signers {
      |                  __typename
      |                  email
      |                  firstName
      |                  lastName
      |                  signedAt
      |                }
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
     * This name must match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchDealQuotesPage"
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so wrapping returns it unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Builds the root mapper that the parser calls to turn the response data into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Every parse overload ends here; the parser reads the JSON and maps its data through
   * responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so id and signedAt are converted with the default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full document text and leaves persisted-query mode off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same request body as above, built with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through to OperationRequestBodyComposer unchanged, for callers that need
   * persisted-query mode or want to leave out the document text.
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
   * Function-object form of DefaultAssociations.invoke, usable wherever a (ResponseReader) ->
   * DefaultAssociations is expected.
   */
  internal object AsDealDefaultAssociationsReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.DefaultAssociations> {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.DefaultAssociations = FetchDealQuotesPageQuery.DefaultAssociations.invoke(reader)
  }

  /**
   * Adapts AsDeal.invoke to ResponseFieldMapper; every Mapper class below delegates to its type's
   * companion invoke in the same way.
   */
  class AsDealMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.AsDeal> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.AsDeal {
          return FetchDealQuotesPageQuery.AsDeal.invoke(responseReader)
      }

  }

  /**
   * Function-object form of AsDeal.invoke, for a reader positioned inside the Deal fragment.
   */
  internal object CrmObjectAsDealReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.AsDeal> {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.AsDeal = FetchDealQuotesPageQuery.AsDeal.invoke(reader)
  }

  /**
   * Mapper form of CrmObject.invoke.
   */
  class CrmObjectMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.CrmObject> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.CrmObject {
          return FetchDealQuotesPageQuery.CrmObject.invoke(responseReader)
      }

  }

  /**
   * Function-object form of CrmObject.invoke, for a reader on the crmObject value.
   */
  internal object DataCrmObjectReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.CrmObject> {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.CrmObject = FetchDealQuotesPageQuery.CrmObject.invoke(reader)
  }

  /**
   * Mapper form of Data.invoke; it builds the same result as responseFieldMapper().
   */
  class DataMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Data> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Data {
          return FetchDealQuotesPageQuery.Data.invoke(responseReader)
      }

  }

  /**
   * Mapper form of DefaultAssociations.invoke.
   */
  class DefaultAssociationsMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.DefaultAssociations> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.DefaultAssociations {
          return FetchDealQuotesPageQuery.DefaultAssociations.invoke(responseReader)
      }

  }

  /**
   * Mapper form of Edge.invoke.
   */
  class EdgeMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Edge> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Edge {
          return FetchDealQuotesPageQuery.Edge.invoke(responseReader)
      }

  }

  /**
   * Reads one Node from a reader positioned on an edge's node object.
   */
  internal object EdgeNodeReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.Node> {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.Node = FetchDealQuotesPageQuery.Node.invoke(reader)
  }

  /**
   * Mapper form of EsignRequest.invoke.
   */
  class EsignRequestMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.EsignRequest> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.EsignRequest {
          return FetchDealQuotesPageQuery.EsignRequest.invoke(responseReader)
      }

  }

  /**
   * Mapper form of Node.invoke.
   */
  class NodeMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Node> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Node {
          return FetchDealQuotesPageQuery.Node.invoke(responseReader)
      }

  }

  /**
   * Writes each Property as one list item; the callback iterates only a non-null list, matching
   * the nullable properties field.
   */
  internal object NodePropertiesWriter : kotlin.Function2<kotlin.collections.List<FetchDealQuotesPageQuery.Property>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, kotlin.Unit> {
    override fun invoke(list: kotlin.collections.List<FetchDealQuotesPageQuery.Property>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
              list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
            }
  }

  /**
   * Function-object form of Property.invoke, for one element of a node's properties list.
   */
  internal object NodePropertyReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.Property> {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.Property = FetchDealQuotesPageQuery.Property.invoke(reader)
  }

  /**
   * Mapper form of PageInfo.invoke.
   */
  class PageInfoMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.PageInfo> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.PageInfo {
          return FetchDealQuotesPageQuery.PageInfo.invoke(responseReader)
      }

  }

  /**
   * Maps the fragment holder from a reader positioned on a property object, the same reader
   * Property.invoke passes along.
   */
  class PropertyFragmentsMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Property.Fragments> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Property.Fragments {
          return FetchDealQuotesPageQuery.Property.Fragments.invoke(responseReader)
      }

  }

  /**
   * Function-object form of NamedPropertyValue.invoke.
   */
  internal object PropertyFragmentsNamedPropertyValueReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, NamedPropertyValue> {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): NamedPropertyValue = NamedPropertyValue.invoke(reader)
  }

  /**
   * Mapper form of Property.invoke.
   */
  class PropertyMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Property> {
      override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Property {
          return FetchDealQuotesPageQuery.Property.invoke(responseReader)
      }

  }
}
