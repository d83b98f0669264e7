package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.type.CustomType

/**
 * Query root for one record fetched by its id. The selection set is in QUERY_DOCUMENT, and the
 * nested types below read and write parts of its response.
 */
class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data,
                                      FetchCrmRecordDataQuery.Data,
                                      Operation.Variables> {

    /**
     * Lets the enclosing record field hold whichever fragment type the response names in
     * __typename and still write it back without knowing the concrete class.
     */
    interface CrmObjectCrmObject {
        fun marshaller(): ResponseFieldMarshaller
    }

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
         * Writes fields in the same index order that invoke reads them, so a marshalled Ticket
         * reads back into an equal value.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // A null list writes null, and the forEach is skipped. An empty list writes an empty
            // list.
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
            // The cast is needed because writeCustom accepts only a CustomTypeField, and the array
            // is typed as plain ResponseField.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[5], pipelineInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], defaultProperties.marshaller())
        }

        companion object {
            /**
             * Every read and write below picks a field by its index in this array. Reordering
             * these entries without updating each RESPONSE_FIELDS[n] use would pair values with
             * the wrong field definitions.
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
             * Builds a Ticket from one response object. Each field marked not-nullable in
             * RESPONSE_FIELDS ends in !!, so a null from the server throws NullPointerException
             * instead of giving a partial object.
             */
            operator fun invoke(reader: ResponseReader): AsTicket {
                // __typename keeps what the server sent. The "Ticket" constructor default applies
                // only when a caller leaves it out.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A missing list stays null, but any null element inside a present list fails on
                // it!!.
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
                // Declared as the LONG custom type but kept as Any. Its runtime class depends on
                // the adapter registered for that scalar.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as
                 ResponseField.CustomTypeField)!!
                // Nullable on both sides, so no !! here. The marshaller then writes null for a
                // missing pipelineInfo.
                val pipelineInfo = reader.readObject<PipelineInfo1>(RESPONSE_FIELDS[5]) { reader
                    ->
                    PipelineInfo1.invoke(reader)
                }
                val defaultProperties = reader.readObject<DefaultProperties3>(RESPONSE_FIELDS[6]) { reader ->
                    DefaultProperties3.invoke(reader)
                }!!
                // Argument order must follow the constructor's parameters, not the RESPONSE_FIELDS
                // order. Both happen to match today.
                return AsTicket(__typename, allProperties, recordCards, objectTypeDefinition, id,
                                pipelineInfo, defaultProperties)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader -> AsTicket.invoke(reader) }
        }
    }

    /**
     * One name/value property pair. The name is required, and the value may be null.
     */
    data class AllProperty5(
        val __typename: String = "PropertyValue",
        val name: String,
        val value: String?
    ) {
        /**
         * Written in RESPONSE_FIELDS order: __typename, then name, then value.
         */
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
             * A null name throws on !!. A null value is kept as null.
             */
            operator fun invoke(reader: ResponseReader): AllProperty5 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                val value = reader.readString(RESPONSE_FIELDS[2])
                return AllProperty5(__typename, name, value)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader -> AllProperty5.invoke(reader) }
        }
    }

    /**
     * Common type for the record card variants (stats, property list, ordered related records) so
     * a list can hold them together.
     */
    interface RecordCardCrmRecordCard4 {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * One association entry of an object type definition. toObjectTypeId may be null.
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
             * Only __typename is required here. A missing toObjectTypeId stays null.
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
     * Common type for node objects, each of which supplies its own marshaller.
     */
    interface NodeCrmObject4 {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * ${'$'} produces a literal $ because a bare $ in a Kotlin raw string starts a template.
         * trimIndent strips the shared leading indentation, so the text sent to the server starts
         * at column zero. Only the Ticket records selection asks for objectId. Contact and the
         * generic record call recordCards without the cardLocation argument.
         */
        val QUERY_DOCUMENT: String = """
        query fetchCrmRecordData(${'$'}recordId: LongNumber!) {
          crmRecord: crmObject(objectId: ${'$'}recordId) {
            __typename
            ... on Contact {
              allProperties {
                __typename
                name
                value
              }
              recordCards {
                __typename
                ... on StatsCard {
                  title
                  value
                  renderStyle
                }
                ... on PropertyListCard {
                  properties
                }
                ... on OrderedRelatedRecordsCard {
                  properties
                  records {
                    __typename
                    name
                    totalAssociationCount
                  }
                }
              }
              objectTypeDefinition {
                ... on ObjectTypeDefinition {
                  associations {
                    toObjectTypeId
                  }
                }
              }
              id
              defaultProperties {
                lifecycleStage
              }
            }
            ... on Ticket {
              allProperties {
                __typename
                name
                value
              }
              recordCards(cardLocation: CRM_PREVIEW) {
                __typename
                ... on StatsCard {
                  title
                  value
                  renderStyle
                }
                ... on PropertyListCard {
                  properties
                }
                ... on OrderedRelatedRecordsCard {
                  properties
                  records {
                    __typename
                    name
                    objectId
                    totalAssociationCount
                  }
                }
              }
              objectTypeDefinition {
                ... on ObjectTypeDefinition {
                  associations {
                    toObjectTypeId
                  }
                }
              }
              id
              pipelineInfo {
                pipeline {
                  name
                }
                pipelineStage {
                  label
                  displayOrder
                }
              }
              defaultProperties {
                content
                createdAt
                hubspotTeamId
                ticketOwnerId
                subject
                hubspotOwnerId
              }
            }
            ... on Company {
              allProperties {
                __typename
                name
                value
              }
              recordCards(cardLocation: CRM_PREVIEW) {
                __typename
                ... on StatsCard {
                  title
                  value
                  renderStyle
                }
                ... on PropertyListCard {
                  properties
                }
                ... on OrderedRelatedRecordsCard {
                  properties
                  records {
                    __typename
                    name
                    totalAssociationCount
                  }
                }
              }
              objectTypeDefinition {
                ... on ObjectTypeDefinition {
                  associations {
                    toObjectTypeId
                  }
                }
              }
              id
              defaultProperties {
                companyType
              }
            }
            ... on GenericHubSpotRecord {
              allProperties {
                __typename
                name
                value
              }
              recordCards {
                __typename
                ... on StatsCard {
                  title
                  value
                  renderStyle
                }
                ... on PropertyListCard {
                  properties
                }
                ... on OrderedRelatedRecordsCard {
                  properties
                  records {
                    __typename
                    name
                    totalAssociationCount
                  }
                }
              }
              objectTypeDefinition {
                ... on ObjectTypeDefinition {
                  associations {
                    toObjectTypeId
                  }
                }
              }
              id
            }
            ... on Engagement {
              allProperties {
                __typename
                name
                value
              }
              recordCards(cardLocation: CRM_PREVIEW) {
                __typename
                ... on StatsCard {
                  title
                  value
                  renderStyle
                }
                ... on PropertyListCard {
                  properties
                }
                ... on OrderedRelatedRecordsCard {
                  properties
                  records {
                    __typename
                    name
                    totalAssociationCount
                  }
                }
              }
              objectTypeDefinition {
                ... on ObjectTypeDefinition {
                  associations {
                    toObjectTypeId
                  }
                }
              }
              id
              defaultProperties {
                currentState
              }
            }
          }
        }
        """.trimIndent()

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT, "fetchCrmRecordData".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchCrmRecordData"
        }
    }
}
