package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.PipelineInfoFragment

/**
 * Response model for this query; every nested type pairs a reader constructor with a marshaller
 * that writes the same fields back.
 */
class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {

    /**
     * The __typename default only applies when built directly; reading always takes it from the
     * response.
     */
    data class PipelineInfo1(
        val __typename: String = "PipelineInfo",
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pipelineInfoFragment: PipelineInfoFragment,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeFragment(pipelineInfoFragment.marshaller())
            }

            companion object {
                /**
                 * The null condition list means the fragment is read for every __typename, not
                 * just matching ones.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes a fragment that reads as null fail the whole parse with an
                 * exception instead of yielding a null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    pipelineInfoFragment = reader.readFragment<PipelineInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                        PipelineInfoFragment(reader)
                    }!!
                )

                @Suppress("USELESS_CAST")
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(reader: ResponseReader): Fragments = Fragments(reader)
                }
            }
        }

        /**
         * Fields are written flat into one writer, so the fragment's fields land beside __typename
         * in the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Only index 0 is read or written here; the fragment's own field list comes from
             * Fragments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename and the fragment are read from the same reader, so fragment fields are
             * expected on this object itself.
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
     * Both fields are declared non-optional, so a null in either one fails the parse.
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
             * A missing accessLevel throws here rather than producing an empty string.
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

    data class Hs_pipeline_stage(
        val __typename: String = "PropertyValue",
        val permission: Permission4?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer
            ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null permission is written as an explicit null object.
            writer.writeObject(RESPONSE_FIELDS[1], permission?.marshaller())
        }

        companion object {
            /**
             * permission is optional, so a null here yields a null property instead of an error.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("permission", "permission", null, true, null)
            )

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
     * hs_pipeline_stage may be null; callers must handle a ticket that has no stage value.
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

}
