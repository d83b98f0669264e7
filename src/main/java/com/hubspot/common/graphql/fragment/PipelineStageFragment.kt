/*
 * Converts a GraphQL pipeline stage fragment between Apollo response readers and writers and
 * Kotlin data classes. Each class pairs a private RESPONSE_FIELDS array with a reader-side invoke
 * and a writer-side marshaller. Both methods index that array by the same positions, so the array
 * order, constructor arguments and writes must stay aligned. Nested requirement objects are read
 * and written through their own class's invoke and marshaller. Mapper wraps invoke so Apollo can
 * build each object from a response.
 */
package com.hubspot.common.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.type.CustomType

/**
 * Every field except propertyValueRequirements is non-null, and invoke enforces this with !!,
 * which throws when a response leaves one of them null.
 */
data class PipelineStageFragment(
    val __typename: String = "PipelineStage",
    val displayOrder: Int,
    val label: String,
    val stageId: String,
    val isActive: Boolean,
    val metadata: Any,
    val propertyValueRequirements: List<PropertyValueRequirement>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], displayOrder)
      writer.writeString(RESPONSE_FIELDS[2], label)
      writer.writeString(RESPONSE_FIELDS[3], stageId)
      writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
      // metadata is declared as a JSON custom scalar in RESPONSE_FIELDS, and the cast is needed
      // because writeCustom takes a CustomTypeField; the value itself is passed on as Any.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, metadata)
      // A null list reaches the callback as null, so the safe call writes no items, and each
      // present item delegates to the nested marshaller.
      writer.writeList(
          RESPONSE_FIELDS[6], propertyValueRequirements
      ) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }
  data class PropertyValueRequirement(
      val __typename: String = "PropertyValueRequirement",
      val isValueRequired: Boolean,
      val propertyName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isValueRequired)
        writer.writeString(RESPONSE_FIELDS[2], propertyName)
      }
    }
    companion object {
      /**
       * Index 0 is __typename, 1 is isValueRequired and 2 is propertyName, matching the positions
       * used in marshaller and invoke; reordering one without the others would read or write the
       * wrong field.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename",
              "__typename", null, false,  null),
          ResponseField.forBoolean("isValueRequired",
              "isValueRequired", null, false,  null),
          ResponseField.forString("propertyName", "propertyName", null, false, null))
      operator fun invoke(reader: ResponseReader): PropertyValueRequirement {
        return PropertyValueRequirement(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readBoolean(RESPONSE_FIELDS[1])!!,
            reader.readString(RESPONSE_FIELDS[2])!!
        )
      }
      fun Mapper(): ResponseFieldMapper<PropertyValueRequirement> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }
  companion object {
    /**
     * Holds the query text for this fragment, whose selections match RESPONSE_FIELDS; trimMargin
     * strips each line up to and including its leading pipe.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment PipelineStageFragment on PipelineStage {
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
          |}""".trimMargin()
    private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename",
            "__typename", null, false,  null),
        ResponseField.forInt("displayOrder",
            "displayOrder", null, false,  null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forString("stageId", "stageId", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forCustomType("metadata", "metadata", null,
            false, CustomType.JSON as ScalarType,  null),
        ResponseField.forList("propertyValueRequirements",
            "propertyValueRequirements", null, true,  null))
    operator fun invoke(reader: ResponseReader): PipelineStageFragment {
      // Arguments are positional, so __typename comes from the response rather than the
      // constructor default.
      return PipelineStageFragment(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readBoolean(RESPONSE_FIELDS[4])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
          reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
            listItemReader.readObject<PropertyValueRequirement> { reader ->
              PropertyValueRequirement.invoke(reader)
            }
          }?.map { it!! }
      )
    }
    fun Mapper(): ResponseFieldMapper<PipelineStageFragment> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
