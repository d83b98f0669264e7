package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested types for a CRM record card, its associated objects and an object type definition,
// with their readers and writers.
class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
    /**
     * This is the shared type for card variants; each variant writes itself through its own
     * marshaller.
     */
    interface RecordCardCrmRecordCard2 {
        fun marshaller(): ResponseFieldMarshaller
    }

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
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("associatedObjects", "associatedObjects", mapOf<String, Any>(
                    "first" to "50"
                ), true, null)
            )

            operator fun invoke(reader: ResponseReader): AsAssociatedObjectsCard2 {
                // __typename is declared non-null, so a response without it fails here with an
                // exception.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val associatedObjects: AssociatedObjects2? = reader.readObject<AssociatedObjects2>(RESPONSE_FIELDS[1]) { reader ->
                    AssociatedObjects2.invoke(reader)
                }
                return AsAssociatedObjectsCard2(
                    __typename = __typename,
                    associatedObjects = associatedObjects
                )
            }

            /**
             * This wraps invoke for callers that need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<AsAssociatedObjectsCard2> {
                return ResponseFieldMapper { reader -> AsAssociatedObjectsCard2.invoke(reader) }
            }
        }
    }

    data class RecordCard2(
        val __typename: String = "CrmRecordCard",
        val asAssociatedObjectsCard2: AsAssociatedObjectsCard2?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                val asAssociatedObjectsCard2 = this@RecordCard2.asAssociatedObjectsCard2
                // The fragment's fields go into this same object, not a nested one; a null card
                // writes nothing more.
                writer.writeFragment(asAssociatedObjectsCard2?.marshaller())
            }
        }

        companion object {
            /**
             * The indices used by the marshaller and by invoke point into this array, so
             * reordering it means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(ResponseField.Condition.typeCondition(arrayOf("AssociatedObjectsCard"))))
            )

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

    data class ObjectTypeDefinition2(
        val __typename: String = "ObjectTypeDefinition",
        val primaryDisplayLabelPropertyName: String?,
        val secondaryDisplayLabelPropertyNames: List<String>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // This field is nullable, so a null label is written as null rather than skipped.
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
                // Both the list and each item are declared non-null; a missing list or a null
                // entry throws instead of being dropped.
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
}
