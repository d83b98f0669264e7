/*
 * Defines the GraphQL query that fetches every pipeline for one object type, together with the
 * typed model that its JSON response is read into and written back out from. Reading starts at
 * Data.invoke and descends through AllPipeline, Permission and Stage, and each Stage hands its
 * fragment fields to PipelineStageFragment. In every model, a companion RESPONSE_FIELDS array sets
 * the field order, and invoke and marshaller both index into that array, so reads and writes must
 * use the same positions. The outer class supplies the query text, the variables, the operation
 * name and id, and the parse and request-body entry points that the Apollo runtime calls.
 */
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
import com.hubspot.common.graphql.fragment.PipelineStageFragment
import com.hubspot.common.graphql.type.CrmObjectAccessLevel
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * objectTypeId is the only input, and it is sent as the $objectTypeId variable. Because this is a
 * data class, two queries with the same objectTypeId compare equal.
 */
data class GetAllPipelinesQuery(val objectTypeId: String) : Query<GetAllPipelinesQuery.Data, GetAllPipelinesQuery.Data, Operation.Variables> {
    data class Permission(
            val __typename: String = "CrmObjectAccessPermission",
            val accessLevel: com.hubspot.common.graphql.type.CrmObjectAccessLevel
    ) {
        /**
         * The enum is written as its rawValue string, the same form that invoke reads back through
         * readString.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], accessLevel.rawValue)
        }

        companion object {
            /**
             * The indices here are the ones used in marshaller and invoke. Adding or reordering an
             * entry means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("accessLevel", "accessLevel", null, false, null)
            )

            /**
             * Both fields are required, so a missing value fails at the !! with a
             * NullPointerException. The raw accessLevel string is turned into the enum through
             * CrmObjectAccessLevel.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): Permission = reader.run {
                Permission(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        accessLevel = readString(RESPONSE_FIELDS[1])!!.let { CrmObjectAccessLevel.safeValueOf(it) }
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Permission> = ResponseFieldMapper { reader ->
                Permission.invoke(reader)
            }
        }
    }

    /**
     * A stage carries only its __typename directly. All of its other data sits in the
     * PipelineStageFragment inside fragments.
     */
    data class Stage(
            val __typename: String = "PipelineStage",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into the same writer, so they sit beside
            // __typename in the same object and are not nested under a key.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke receives the same reader, so the fragment reads its fields from the
             * stage object itself.
             */
            operator fun invoke(reader: ResponseReader): Stage = reader.run {
                Stage(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(this)
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Stage> = ResponseFieldMapper { reader ->
                Stage.invoke(reader)
            }
        }

        data class Fragments(
                val pipelineStageFragment: PipelineStageFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                val pipelineStageFragment = pipelineStageFragment.marshaller()
                writer.writeFragment(pipelineStageFragment)
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A forFragment field makes the reader build the fragment from the current
                    // object. The !! makes a null result fail instead of producing a Stage with no
                    // fragment.
                    readFragment(RESPONSE_FIELDS[0]) {
                        PipelineStageFragment.invoke(it)
                    }!!.let {
                        Fragments(
                                pipelineStageFragment = it
                        )
                    }
                }

                @Suppress("UNCHECKED_CAST")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }
    }

    /**
     * One element of allPipelines. Every field except permission is non-null, which matches the
     * optional flags in RESPONSE_FIELDS below.
     */
    data class AllPipeline(
            val __typename: String = "Pipeline",
            val pipelineId: String,
            val displayOrder: Int,
            val label: String,
            val isActive: Boolean,
            val permission: Permission?,
            val stages: List<Stage>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], pipelineId)
            writer.writeInt(RESPONSE_FIELDS[2], displayOrder)
            writer.writeString(RESPONSE_FIELDS[3], label)
            writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
            // A null permission passes a null marshaller, so the field is written as null.
            writer.writeObject(RESPONSE_FIELDS[5], permission?.marshaller())
            // Each stage is written as a nested object through its own marshaller, in list order.
            writer.writeList(RESPONSE_FIELDS[6], stages) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("pipelineId", "pipelineId", null, false, null),
                    ResponseField.forInt("displayOrder", "displayOrder", null, false, null),
                    ResponseField.forString("label", "label", null, false, null),
                    ResponseField.forBoolean("isActive", "isActive", null, false, null),
                    ResponseField.forObject("permission", "permission", null, true, null),
                    ResponseField.forList("stages", "stages", null, false, null)
            )

            /**
             * Every required scalar is unwrapped with !!, so a null or absent value raises a
             * NullPointerException while parsing.
             */
            operator fun invoke(reader: ResponseReader): AllPipeline = reader.run {
                AllPipeline(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        pipelineId = readString(RESPONSE_FIELDS[1])!!,
                        displayOrder = readInt(RESPONSE_FIELDS[2])!!,
                        label = readString(RESPONSE_FIELDS[3])!!,
                        isActive = readBoolean(RESPONSE_FIELDS[4])!!,
                        permission = readObject<Permission>(RESPONSE_FIELDS[5]) { reader ->
                            Permission.invoke(reader)
                        },
                        stages = readList<Stage>(RESPONSE_FIELDS[6]) { reader ->
                            reader.readObject {
                                // The outer !! rejects a null stages list, and the map's !!
                                // rejects any null entry inside it. An empty list passes through
                                // as an empty list.
                                Stage.invoke(it)
                            }
                        }!!.map { it!! }
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<AllPipeline> = ResponseFieldMapper { reader ->
                AllPipeline.invoke(reader)
            }
        }
    }

    /**
     * allPipelines may be null, because its field is declared optional. A null list stays null,
     * but a null element inside a non-null list fails the parse.
     */
    data class Data(
            val allPipelines: List<AllPipeline>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], allPipelines) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("allPipelines", "allPipelines", mapOf("objectType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "objectTypeId"
                    )), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                        allPipelines = readList<AllPipeline>(RESPONSE_FIELDS[0]) { reader ->
                            reader.readObject {
                                AllPipeline.invoke(it)
                            }
                        }?.map { it!! }
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data.invoke(reader)
            }
        }
    }

    companion object {
        /**
         * operationId() returns this value, and the request composer receives it together with the
         * query.
         */
        const val OPERATION_ID: String = "b9b9b36b5859197aae16a6d066e9f9234495366c74d159f0783ac73fe30b24c4"

        /**
         * The string is minified once, when the companion object is initialized. trimMargin strips
         * everything up to each leading "|", and ${'$'} produces the literal $ that the GraphQL
         * variable syntax needs.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query getAllPipelines(${'$'}objectTypeId: String!) {
      |  allPipelines(objectType: ${'$'}objectTypeId) {
      |    __typename
      |    pipelineId
      |    displayOrder
      |    label
      |    isActive
      |    permission {
      |      __typename
      |      accessLevel
      |    }
      |    stages {
      |      __typename
      |      ...PipelineStageFragment
      |    }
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
    """.trimMargin()
        )

        /**
         * operationId() and OPERATION_NAME identify this query, and name() returns the name
         * object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getAllPipelines"
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * The variables are built once per instance. They are marked transient, so Java serialization
     * skips them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call returns a new mutable map, so changing the returned map does not affect the
        // query.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
                "objectTypeId" to objectTypeId
        )

        // objectTypeId is written as a string under the same key that valueMap uses.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("objectTypeId", objectTypeId)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This builds the same mapping as Data.Mapper(), and it is the root that the response parser
     * calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
    }

    /**
     * This overload does all the parsing. The other three parse overloads fill in a
     * ScalarTypeAdapters default or wrap their input and then land here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Suppress("UNCHECKED_CAST")
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These arguments mean automatic persisted queries are off and the full query document is
     * included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Callers can pick automatic persisted queries and whether to send the document. In that mode
     * the operation id is what identifies the query.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
    ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the response type and the wrapped data type, so the value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
}
