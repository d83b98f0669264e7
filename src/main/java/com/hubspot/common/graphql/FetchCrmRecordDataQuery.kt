package com.hubspot.common.graphql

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two constructor values are the query's only variables. Two queries with the same
 * objectTypeId and objectId are equal as data-class instances.
 */
data class FetchCrmRecordDataQuery(
    val objectTypeId: String,
    val objectId: Any
) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  /**
   * The value is built only from the two constructor properties. It is marked transient, and as a
   * body property it is outside the data-class equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // The keys must match the variable names declared in QUERY_DOCUMENT. A new map is built on
    // every call.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["objectTypeId"] = objectTypeId
      result["objectId"] = objectId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = 
        InputFieldMarshaller.invoke {
        writer ->
          writer.writeString("objectTypeId", this@FetchCrmRecordDataQuery.objectTypeId)
          // objectId is typed Any but written with the LONG custom scalar, matching $objectId:
          // Long! in QUERY_DOCUMENT. The value must be one that the LONG adapter in the supplied
          // ScalarTypeAdapters can serialize.
          writer.writeCustom("objectId", CustomType.LONG, this@FetchCrmRecordDataQuery.objectId)
        }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
      FetchCrmRecordDataQuery.Data.invoke(responseReader)
    }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // The bytes are copied into an in-memory buffer so the source-based parser can be reused.
    val source = Buffer().write(byteString) as BufferedSource
    return parse(source, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used for both parsing and
    // composing. The LONG objectId is encoded through it.
    val defaultScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    return parse(source, defaultScalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the request carries the full query document and does not use automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString {
    val defaultScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    return composeRequestBody(defaultScalarTypeAdapters)
  }

  /**
   * This overload lets callers send only the operation id or turn on automatic persisted queries.
   * The server must then recognise OPERATION_ID.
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
   * Data serves as both the response data and the wrapped variant, so it is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * Each concrete crmObject type supplies its own marshaller. A response could hold any of
   * Contact, Company, Deal, Ticket or another CrmObject.
   */
  interface CrmObjectCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to the GraphQL type name, so instances built in code still marshal it.
   * invoke always passes the value read from the response.
   */
  data class AllProperty(
    val __typename: String = "PropertyValue",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AllProperty.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AllProperty.name)
        writer.writeString(RESPONSE_FIELDS[2], this@AllProperty.value)
      }
    }

    companion object {
      /**
       * The order matters because marshaller and invoke address fields by index: 0 is __typename,
       * 1 is name, 2 is value. The fourth argument marks a field as optional, so only value may be
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null))

      operator fun invoke(reader: ResponseReader): AllProperty {
        // The !! throws if the server sends null for a field declared non-optional in
        // RESPONSE_FIELDS.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])

        return AllProperty(__typename = __typename, name = name, value = value)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AllProperty> =
          ResponseFieldMapper.invoke {
          reader ->
        invoke(reader)
      }
    }
  }

  /**
   * recordCards is polymorphic. Only AssociatedObjectsCard selects fields beyond __typename, and
   * associatedObjects is capped at first: 50 edges.
   */
  interface RecordCardCrmRecordCard {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AssociationDefinition(
    val __typename: String = "AssociationDefinition",
    val toObjectTypeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AssociationDefinition.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AssociationDefinition.toObjectTypeId)
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is toObjectTypeId. Only toObjectTypeId is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("toObjectTypeId", "toObjectTypeId", null, true, null))

      operator fun invoke(reader: ResponseReader): AssociationDefinition {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null toObjectTypeId is passed through without a check, unlike __typename.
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

  interface NodeCrmObject {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    const val OPERATION_ID: String =
        "01cbc98288dde2a784b4438b57018a9d55e9fae5458724dd116d4906c4d47cae"

    /**
     * In the raw string, ${'$'} yields a literal $ for GraphQL variable syntax. trimMargin strips
     * everything up to and including each leading "|", and minify then collapses the whitespace.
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
     * This must equal the operation name in QUERY_DOCUMENT, "fetchCrmRecordData".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "fetchCrmRecordData"
      }
    }
  }
}
