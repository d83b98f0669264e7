/*
 * Converts the PipelineInfo GraphQL fragment between Apollo response data and Kotlin data classes,
 * in both directions. Each class's companion invoke(reader) reads fields by index from its own
 * RESPONSE_FIELDS array, going from the root down into Pipeline, its Stage list, and CurrentStage.
 * Each marshaller() writes the same fields back in the same index order. Stage and CurrentStage
 * pass their reader or writer unchanged to a nested Fragments holder, which delegates to
 * PipelineStageFragment. Mapper() wraps invoke for callers that need a ResponseFieldMapper.
 */
package com.hubspot.common.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Root of the fragment tree; pipeline and currentStage are null when the response holds no object
 * for them.
 */
data class PipelineInfoFragment(
  val __typename: String = "PipelineInfo",
  val pipeline: Pipeline?,
  val currentStage: CurrentStage?
) : GraphqlFragment {
  /**
   * Writes fields 0 to 2 in the same order invoke reads them, so any change to RESPONSE_FIELDS
   * must be made on both sides.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null pipeline writes a null object, which the optional field declared at
      // RESPONSE_FIELDS[1] accepts.
      writer.writeObject(RESPONSE_FIELDS[1], pipeline?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], currentStage?.marshaller())
    }
  }

  /**
   * One element of Pipeline.stages; it has the same shape as CurrentStage, but the two classes are
   * kept separate.
   */
  data class Stage(
    val __typename: String = "PipelineStage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into this same writer, so its fields land on the stage object beside
        // __typename rather than in a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val pipelineStageFragment: PipelineStageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(pipelineStageFragment.marshaller())
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename; readFragment hands the current object to
         * PipelineStageFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws a NullPointerException if readFragment yields null, so every stage must
         * carry the fragment's data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              pipelineStageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> PipelineStageFragment(reader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
      /**
       * Fragments(reader) reads from the same reader, so the fragment's fields come from this
       * stage's object, not from a child.
       */
      operator fun invoke(reader: ResponseReader): Stage {
        return Stage(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Stage> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class Pipeline(
    val __typename: String = "Pipeline",
    val pipelineId: String,
    val stages: List<Stage>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], pipelineId)
        // Each Stage is written as one list item through its own marshaller; a null list skips the
        // loop.
        writer.writeList(RESPONSE_FIELDS[2], stages) { list, listItemWriter ->
          list?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("pipelineId", "pipelineId", null, false, null),
          ResponseField.forList("stages", "stages", null, false, null)
      )

      /**
       * Both !! checks are strict: a missing stages list throws, and so does a list such as
       * [stage, null, stage], because map { it!! } fails on its null element.
       */
      operator fun invoke(reader: ResponseReader): Pipeline {
        return Pipeline(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            pipelineId = reader.readString(RESPONSE_FIELDS[1])!!,
            stages = reader.readList<Stage>(RESPONSE_FIELDS[2]) { listItemReader ->listItemReader.readObject<Stage> { reader -> Stage(reader) }}!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Pipeline> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Mirrors Stage field for field; it is read from the optional currentStage object.
   */
  data class CurrentStage(
    val __typename: String = "PipelineStage",
    val fragments: Fragments
  ) {
    /**
     * Same write order as Stage: __typename first, then the fragment's fields merged into the same
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val pipelineStageFragment: PipelineStageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(pipelineStageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws on a null fragment, just as Stage.Fragments does.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              pipelineStageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> PipelineStageFragment(reader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentStage {
        return CurrentStage(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentStage> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Index 0 is required, while indices 1 and 2 are declared optional, so readObject may return
     * null for them.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pipeline", "pipeline", null, true, null),
        ResponseField.forObject("currentStage", "currentStage", null, true, null)
    )

    /**
     * trimMargin strips each line up to and including the leading "|", leaving the query text
     * indented as shown after the bar.
     */
    val FRAGMENT_DEFINITION: String = """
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
    """.trimMargin()

    /**
     * A missing __typename throws through !!, while an absent pipeline or currentStage simply
     * becomes null.
     */
    operator fun invoke(reader: ResponseReader): PipelineInfoFragment {
      return PipelineInfoFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pipeline = reader.readObject<Pipeline>(RESPONSE_FIELDS[1]) { reader -> Pipeline(reader) },
          currentStage = reader.readObject<CurrentStage>(RESPONSE_FIELDS[2]) { reader -> CurrentStage(reader) }
      )
    }

    /**
     * Builds a new mapper on each call; it reads only through invoke.
     */
    fun Mapper(): ResponseFieldMapper<PipelineInfoFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
