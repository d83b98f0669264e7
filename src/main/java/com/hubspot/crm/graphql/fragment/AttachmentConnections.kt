/*
 * Maps one GraphQL fragment on an attachment connection to nested Kotlin data classes and back.
 * Parsing starts at the root companion invoke, which reads edges and page info from a
 * ResponseReader. Each nested class's own invoke then reads its scalars and recurses into its
 * child objects: Edge to Node, then Node to Engagement and FileMetadata, and further down. Writing
 * runs the same tree the other way: each marshaller writes its scalars and hands child objects to
 * their own marshallers. Every class keeps a private RESPONSE_FIELDS array, and its reader and
 * writer both address fields by index into that array, so the two must stay in step with each
 * other and with FRAGMENT_DEFINITION.
 */
package com.hubspot.crm.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.crm.graphql.type.CustomType

/**
 * Root of the fragment: a page of attachment edges plus the paging state. Instances built by the
 * companion invoke carry whatever __typename the response held, so the default here only applies
 * when code constructs one by hand.
 */
data class AttachmentConnections(
  val __typename: String = "EngagementAttachmentConnection",
  val edges: List<Edge>,
  val pageInfo: PageInfo
) : GraphqlFragment {
  /**
   * Writes the three root fields in array order. Each edge goes out as a list item through Edge's
   * marshaller, and pageInfo is written as a nested object.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The lambda receives the list as nullable, hence the safe call. An empty edges list produces
    // zero list items.
    writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
      }
    writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
  }

  /**
   * One list entry, wrapping a single required attachment node.
   */
  data class Edge(
    val __typename: String = "EngagementAttachmentEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      /**
       * The fourth argument of each entry marks the field as optional; false here matches the !!
       * on both reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * Both fields are required. A null __typename or node makes the !! throw
       * NullPointerException, which aborts the whole parse instead of yielding a partial Edge.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!
        Edge(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * The attachment itself: the engagement it belongs to, the file id, and optional file details.
   */
  data class Node(
    val __typename: String = "EngagementAttachment",
    val engagement: Engagement,
    val fileId: Any,
    val fileMetadata: FileMetadata?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], engagement.marshaller())
      // The cast is needed because writeCustom takes a CustomTypeField. It holds only while index
      // 2 is the forCustomType entry; reordering the array would turn it into a
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, fileId)
      // fileMetadata is nullable, so a missing value is written as a null object through the same
      // field.
      writer.writeObject(RESPONSE_FIELDS[3], fileMetadata?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("engagement", "engagement", null, false, null),
        ResponseField.forCustomType("fileId", "fileId", null, false,
            CustomType.LONG, null),
        ResponseField.forObject("fileMetadata", "fileMetadata", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val engagement = readObject<Engagement>(RESPONSE_FIELDS[1]) { reader ->
          Engagement(reader)
        }!!
        // fileId is declared Any because its runtime type comes from the scalar adapter for
        // CustomType.LONG, so code that uses it must cast. The !! matches the non-optional flag in
        // the array.
        val fileId = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // There is no !! here because the field is flagged optional, so a null fileMetadata is
        // kept as null.
        val fileMetadata = readObject<FileMetadata>(RESPONSE_FIELDS[3]) { reader ->
          FileMetadata(reader)
        }
        Node(__typename, engagement, fileId, fileMetadata)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * The engagement that owns an attachment: a custom-scalar id and a required block of properties.
   */
  data class Engagement(
    val __typename: String = "Engagement",
    val id: Any,
    val defaultProperties: DefaultProperties
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], defaultProperties.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG,
            null),
        ResponseField.forObject("defaultProperties", "defaultProperties", null, false,
            null)
      )

      operator fun invoke(reader: ResponseReader): Engagement = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads __typename, then id, then defaultProperties. A null in any of the three throws,
        // since all three are flagged non-optional.
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val defaultProperties = readObject<DefaultProperties>(RESPONSE_FIELDS[2]) { reader ->
          DefaultProperties(reader)
        }!!
        Engagement(__typename, id, defaultProperties)
      }

      fun Mapper(): ResponseFieldMapper<Engagement> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * Holder for the engagement's optional type property.
   */
  data class DefaultProperties(
    val __typename: String = "DefaultEngagementProperties",
    val hs_engagement_type: Hs_engagement_type?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], hs_engagement_type?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("hs_engagement_type", "hs_engagement_type", null, true,
            null)
      )

      operator fun invoke(reader: ResponseReader): DefaultProperties = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // hs_engagement_type may be absent. A null is passed on unchanged, and the marshaller
        // writes it back as null.
        val hs_engagement_type = readObject<Hs_engagement_type>(RESPONSE_FIELDS[1]) { reader ->
          Hs_engagement_type(reader)
        }
        DefaultProperties(__typename, hs_engagement_type)
      }

      fun Mapper(): ResponseFieldMapper<DefaultProperties> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * Wraps one nullable string. A present object whose value is null differs from a missing object
   * at the DefaultProperties level: the first yields Hs_engagement_type(typename, null), the
   * second yields a null hs_engagement_type.
   */
  data class Hs_engagement_type(
    val __typename: String = "PropertyValue",
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Hs_engagement_type = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val value = readString(RESPONSE_FIELDS[1])
        Hs_engagement_type(__typename, value)
      }

      fun Mapper(): ResponseFieldMapper<Hs_engagement_type> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * Details of the stored file. id and size are required custom scalars, while name, extension,
   * createdAt and createdBy may each be null.
   */
  data class FileMetadata(
    val __typename: String = "FileMetadata",
    val id: Any,
    val name: String?,
    val extension: String?,
    val createdAt: Any?,
    val createdBy: CreatedBy?,
    val size: Any
  ) {
    /**
     * Seven writes, one per array entry. Indices 1, 4 and 6 are the custom-scalar entries and must
     * stay so for the casts to succeed.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], extension)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
      writer.writeObject(RESPONSE_FIELDS[5], createdBy?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, size)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.LONG,
            null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("extension", "extension", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true,
            CustomType.LONG, null),
        ResponseField.forObject("createdBy", "createdBy", null, true, null),
        ResponseField.forCustomType("size", "size", null, false, CustomType.LONG,
            null)
      )

      /**
       * Example: a response with id and size set but name, createdAt and createdBy null builds
       * FileMetadata(typename, id, null, extension, null, null, size). If size were null, its !!
       * would throw only after the earlier fields had been read.
       */
      operator fun invoke(reader: ResponseReader): FileMetadata = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])
        val extension = readString(RESPONSE_FIELDS[3])
        // createdAt uses the same custom scalar as id but is optional, so no !! is applied.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val createdBy = readObject<CreatedBy>(RESPONSE_FIELDS[5]) { reader ->
          CreatedBy(reader)
        }
        val size = readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        FileMetadata(__typename, id, name, extension, createdAt, createdBy, size)
      }

      fun Mapper(): ResponseFieldMapper<FileMetadata> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * The user who created the file. userId is a plain Int rather than a custom scalar, so it is
   * read and written directly.
   */
  data class CreatedBy(
    val __typename: String = "HubSpotUser",
    val userId: Int,
    val firstName: String?,
    val lastName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], userId)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], lastName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("userId", "userId", null, false, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreatedBy = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readInt returns a nullable Int. The !! both unwraps it to the constructor's non-null
        // type and rejects a null userId.
        val userId = readInt(RESPONSE_FIELDS[1])!!
        val firstName = readString(RESPONSE_FIELDS[2])
        val lastName = readString(RESPONSE_FIELDS[3])
        CreatedBy(__typename, userId, firstName, lastName)
      }

      fun Mapper(): ResponseFieldMapper<CreatedBy> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  /**
   * Paging state for the connection. endCursor may be null; hasNextPage may not.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val endCursor: String?,
    val hasNextPage: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], endCursor)
      writer.writeBoolean(RESPONSE_FIELDS[2], hasNextPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val endCursor = readString(RESPONSE_FIELDS[1])
        // readBoolean also returns a nullable Boolean, so a null hasNextPage throws here.
        val hasNextPage = readBoolean(RESPONSE_FIELDS[2])!!
        PageInfo(__typename, endCursor, hasNextPage)
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
    }
  }

  companion object {
    /**
     * Query text of the fragment. Its selection set must list the same fields, in the same
     * nesting, as the RESPONSE_FIELDS arrays, so adding a field means changing this string, the
     * matching array, the reader and the marshaller together.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment AttachmentConnections on EngagementAttachmentConnection {\n" +
            "  __typename\n" +
            "  edges {\n" +
            "    __typename\n" +
            "    node {\n" +
            "      __typename\n" +
            "      engagement {\n" +
            "        __typename\n" +
            "        id\n" +
            "        defaultProperties {\n" +
            "          __typename\n" +
            "          hs_engagement_type {\n" +
            "            __typename\n" +
            "            value\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "      fileId\n" +
            "      fileMetadata {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        extension\n" +
            "        createdAt\n" +
            "        createdBy {\n" +
            "          __typename\n" +
            "          userId\n" +
            "          firstName\n" +
            "          lastName\n" +
            "        }\n" +
            "        size\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  pageInfo {\n" +
            "    __typename\n" +
            "    endCursor\n" +
            "    hasNextPage\n" +
            "  }\n" +
            "}"

    /**
     * forList declares edges as a list without item types; how each item is read is supplied by
     * the lambda in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("edges", "edges", null, false, null),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
    )

    /**
     * Entry point for parsing: reads the root fields and, through each nested invoke, the whole
     * tree below them.
     */
    operator fun invoke(reader: ResponseReader): AttachmentConnections = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // readList yields a nullable list of nullable items. The first !! rejects a null edges list,
      // and map { it!! } rejects any null element. For example, edges [edge, null] throws on the
      // second item, while an empty list gives empty edges.
      val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }
      // pageInfo is required, so a null object throws here even after all the edges have parsed.
      val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo(reader)
        }!!
      AttachmentConnections(__typename, edges, pageInfo)
    }

    /**
     * Wraps invoke as a ResponseFieldMapper for code that expects that interface; each nested
     * class offers the same adapter.
     */
    fun Mapper(): ResponseFieldMapper<AttachmentConnections> = ResponseFieldMapper { responseReader -> invoke(responseReader)}
  }
}
