package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

    /**
     * Implemented by per-type card fragments so each can write its own fields;
     * AsAssociatedObjectsCard is the implementation here.
     */
    interface RecordCardCrmRecordCard {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }

    data class ObjectTypeDefinition(
        val __typename: String = "ObjectTypeDefinition",
        val primaryDisplayLabelPropertyName: String?,
        val secondaryDisplayLabelPropertyNames: List<String>
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes fields in RESPONSE_FIELDS order so the written shape matches what
                    // invoke() reads back.
                    writer.writeString(ObjectTypeDefinition.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(ObjectTypeDefinition.RESPONSE_FIELDS[1], primaryDisplayLabelPropertyName)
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
            /**
             * Order matters: marshaller() and invoke() address these fields by index, so
             * reordering or inserting an entry must be mirrored in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("primaryDisplayLabelPropertyName", "primaryDisplayLabelPropertyName", null, true, null),
                ResponseField.forList("secondaryDisplayLabelPropertyNames", "secondaryDisplayLabelPropertyNames", null, false, null)
            )

            /**
             * The __typename read from the response replaces the constructor default, so a
             * typename other than the default is kept as received.
             */
            operator fun invoke(reader: ResponseReader): ObjectTypeDefinition {
                // Fails with a NullPointerException if the response carries a null list or a null
                // item; the field is declared non-nullable, so nulls are rejected rather than
                // dropped. The final map only narrows List<String?> to List<String>.
                return ObjectTypeDefinition(reader.readString(ObjectTypeDefinition.RESPONSE_FIELDS[0])!!, reader.readString(ObjectTypeDefinition.RESPONSE_FIELDS[1]), reader.readList<String>(ObjectTypeDefinition.RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()!!
                }!!.map { it!! })
            }

            /**
             * Delegates to invoke(); each call returns a new stateless mapper.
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

    data class AllProperty1(
        val __typename: String = "PropertyValue",
        val name: String,
        val value: String?
    ) {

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
            /**
             * Indexes 0 to 2 are used positionally by marshaller() and invoke(); keep this order
             * in step with them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("value", "value", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AllProperty1 {
                // name is required and throws if absent; only value may be null.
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

    data class AsAssociatedObjectsCard(
        val __typename: String = "AssociatedObjectsCard",
        val associatedObjects: AssociatedObjects?
    ) : RecordCardCrmRecordCard {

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
                // A null associatedObjects field yields null here without calling the lambda,
                // matching the nullable declaration.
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

    data class RecordCard(
        val __typename: String = "CrmRecordCard",
        val asAssociatedObjectsCard: AsAssociatedObjectsCard?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RecordCard.RESPONSE_FIELDS[0], __typename)
                    // When the card is not an AssociatedObjectsCard this receives null, and no
                    // fragment fields are written beside __typename.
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
                // Yields null for any other card type, so asAssociatedObjectsCard being null is
                // the normal case, not an error.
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
}
