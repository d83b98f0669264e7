/*
 * Describes one GraphQL query that fetches a single CRM record by id and type, the portal's home
 * currency, and every property group defined for that type, and converts the JSON response into
 * nested Kotlin data classes. The outer class gives Apollo the query text, operation name and the
 * id/type variables so it can compose a request body. When parsing, Apollo calls
 * responseFieldMapper, which builds Data, and Data builds each nested class through that class's
 * companion invoke. Each nested class keeps a private RESPONSE_FIELDS array. Its reader and its
 * marshaller address fields by position in that array, so the array order, both index sets and the
 * field names in QUERY_DOCUMENT must stay in step.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.hubspot.common.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllProperty
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.CrmObject
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.HomeCurrency
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.Data
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Equality, hashing and copy use only id and type. The id is sent through the CustomType.LONG
 * scalar, so its runtime value must be one that the LONG adapter in the ScalarTypeAdapters in use
 * can encode.
 */
data class FetchCustomObjectWithPropertiesQuery(val id: Any, val type: String) :
    Query<FetchCustomObjectWithPropertiesQuery.Data, FetchCustomObjectWithPropertiesQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified text that the companion builds once. composeRequestBody sends it
     * whenever withQueryDocument is true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new map is built on every call. The keys must match the $id and $type names
            // declared in QUERY_DOCUMENT and the variableName entries in Data's RESPONSE_FIELDS
            // arguments.
            val result = mutableMapOf<String, Any>()
            result["id"] = this@FetchCustomObjectWithPropertiesQuery.id
            result["type"] = this@FetchCustomObjectWithPropertiesQuery.type
            return result
        }

        // The id goes through writeCustom with CustomType.LONG so that the scalar adapter converts
        // it. The type is written as a plain string. VariablesMarshaller below writes the same two
        // fields in the same way.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("id", CustomType.LONG, this@FetchCustomObjectWithPropertiesQuery.id)
            writer.writeString("type", this@FetchCustomObjectWithPropertiesQuery.type)
        }
    }

    /**
     * Returns the same Variables instance every time instead of building a new one.
     */
    override fun variables(): Operation.Variables = this.variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query's data type and wrapped type are both Data, so parsed data passes through
     * unchanged and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point the response parser uses to turn the top-level "data" object into Data. It
     * delegates to Data's companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }

    /**
     * Every other parse overload ends here. For example, parse(bytes) calls parse(bytes, DEFAULT),
     * which wraps the bytes in a new Buffer and calls this overload, which hands the source and
     * this query to SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the ByteString into a fresh okio Buffer so that it can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which then decodes
     * custom scalars such as the record id.
     */
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query text and turns off automatic persisted queries. Only the
     * scalar adapters can vary.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same as the overload above, but ScalarTypeAdapters.DEFAULT encodes the id variable.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller choose both flags, for example withQueryDocument = false when
     * autoPersistQueries is true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * All of a property group's property definitions. Includes detailed information about each property, such as valid values and display labels.
     */
    data class AllPropertyGroup(
        val __typename: String = "PropertyGroup",
        val allPropertyDefinitions: List<AllPropertyDefinition>?
    ) {
        // Writes __typename first, then the definitions list, each item through its own
        // marshaller. A null list reaches writeList as null, and the forEach is skipped.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AllPropertyGroup.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@AllPropertyGroup.allPropertyDefinitions) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * The arguments to each ResponseField factory are the response name, field name,
             * arguments, optional flag and conditions. Here only index 1, the definitions list, is
             * optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "allPropertyDefinitions",
                    "allPropertyDefinitions",
                    null,
                    true,
                    null
                )
            )

            /**
             * A missing __typename throws on the !!. A null list stays null, but a null element
             * inside the list throws in map { it!! }. For example, [definition, null] fails the
             * whole parse.
             */
            operator fun invoke(reader: ResponseReader): AllPropertyGroup =
                AllPropertyGroup(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { reader -> AllPropertyDefinition(reader) }
                }?.map { it!! })

            /**
             * Builds a new mapper on each call that delegates to invoke, equivalent to the
             * standalone mapper classes at the end of the file.
             */
            fun Mapper(): ResponseFieldMapper<AllPropertyGroup> = ResponseFieldMapper.invoke { responseReader ->
                AllPropertyGroup(responseReader)
            }
        }
    }

    /**
     * Detailed information about a single custom object type.
     */
    data class ObjectTypeDefinition(
        val __typename: String = "ObjectTypeDefinition",
        val name: String,
        /**
         * Use `primaryDisplayLabelPropertyName` and `secondaryDisplayLabelPropertyNames`.
         */
        @Deprecated(message = "Use `primaryDisplayLabelPropertyName` and `secondaryDisplayLabelPropertyNames`.")
        val objectSummaryPropertyNames: List<String>
    ) {
        /**
         * Writes the deprecated summary-name list as plain strings in the order they are stored.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ObjectTypeDefinition.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ObjectTypeDefinition.name)
            writer.writeList(RESPONSE_FIELDS[2], this@ObjectTypeDefinition.objectSummaryPropertyNames) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeString(it) }
            }
        }

        companion object {
            /**
             * All three fields are non-optional, which matches the non-null constructor
             * parameters.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("objectSummaryPropertyNames", "objectSummaryPropertyNames", null, false, null)
            )

            /**
             * Unlike allPropertyDefinitions, this list is required. A null list throws on the !!
             * after readList, and any null name inside it throws in the map.
             */
            operator fun invoke(reader: ResponseReader): ObjectTypeDefinition =
                ObjectTypeDefinition(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readList(
                                RESPONSE_FIELDS[2]) { listItemReader ->
                            listItemReader.readString()
                        }!!.map { it!! })

            fun Mapper(): ResponseFieldMapper<ObjectTypeDefinition> = ResponseFieldMapper.invoke { responseReader ->
                ObjectTypeDefinition(responseReader)
            }
        }
    }

    data class AllProperty(
        val __typename: String = "PropertyValue",
        val name: String,
        val value: String?
    ) {
        /**
         * The value may be null and is then written as a null string field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AllProperty.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AllProperty.name)
            writer.writeString(RESPONSE_FIELDS[2], this@AllProperty.value)
        }

        companion object {
            /**
             * Only value, at index 2, is marked optional. That is why value is the only nullable
             * constructor parameter.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("value", "value", null, true, null)
            )

            /**
             * Named arguments bind each read value to its constructor parameter. A null value is
             * kept, while a null name or __typename throws.
             */
            operator fun invoke(reader: ResponseReader): AllProperty =
                AllProperty(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!,
                    value = reader.readString(RESPONSE_FIELDS[2]))

            fun Mapper(): ResponseFieldMapper<AllProperty> = ResponseFieldMapper.invoke { responseReader ->
                AllProperty(responseReader)
            }
        }
    }

    /**
     * Lists of valid options for enumerated property types.
     */
    data class Option(
        val __typename: String = "PropertyOption",
        val displayOrder: Int,
        val label: String,
        val value: String,
        val hidden: Boolean?
    ) {
        /**
         * Writes the five fields in index order. The hidden Boolean may be null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Option.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Option.displayOrder)
            writer.writeString(RESPONSE_FIELDS[2], this@Option.label)
            writer.writeString(RESPONSE_FIELDS[3], this@Option.value)
            writer.writeBoolean(RESPONSE_FIELDS[4], this@Option.hidden)
        }

        companion object {
            /**
             * Index 1 is an Int field and index 4 is the only optional one. The reader and the
             * marshaller both rely on these positions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null,
                        false,
                        null),
                ResponseField.forInt("displayOrder", "displayOrder", null,
                        false,
                        null),
                ResponseField.forString("label", "label", null,
                        false,
                        null),
                ResponseField.forString("value", "value", null,
                        false,
                        null),
                ResponseField.forBoolean("hidden", "hidden", null,
                        true,
                        null)
            )

            /**
             * The arguments are positional, so they must follow the constructor order: __typename,
             * displayOrder, label, value, hidden. A null hidden stays null, while a null
             * displayOrder, label or value throws.
             */
            operator fun invoke(reader: ResponseReader): Option {
                return Option(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readBoolean(RESPONSE_FIELDS[4]))
            }

            fun Mapper(): ResponseFieldMapper<Option> = ResponseFieldMapper.invoke { responseReader ->
                Option(responseReader)
            }
        }
    }

    /**
     * An object containing detailed information about a property, such as its type and its valid values.
     */
    data class AllPropertyDefinition(
        val __typename: String = "PropertyDefinition",
        /**
         * The property's internal name, which is used to uniquely identify the property.
         */
        val name: String,
        /**
         * The property's display label.
         */
        val label: String,
        /**
         * The property's data type.
         */
        val type: String,
        /**
         * The type of component used to display the property's value.
         */
        val fieldType: String,
        /**
         * Whether the property is hidden or not.
         */
        val hidden: Boolean,
        /**
         * Determines the order in which this property appears within its property group.
         */
        val displayOrder: Int,
        /**
         * If the property value is a number, this determines how it gets formatted.
         */
        val numberDisplayHint: String?,
        /**
         * A list of the valid options for this property.
         */
        val options: List<Option>
    ) {
        /**
         * Writes all nine fields in index order 0 to 8. Options are written as nested objects
         * through Option's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AllPropertyDefinition.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AllPropertyDefinition.name)
            writer.writeString(RESPONSE_FIELDS[2], this@AllPropertyDefinition.label)
            writer.writeString(RESPONSE_FIELDS[3], this@AllPropertyDefinition.type)
            writer.writeString(RESPONSE_FIELDS[4], this@AllPropertyDefinition.fieldType)
            writer.writeBoolean(RESPONSE_FIELDS[5], this@AllPropertyDefinition.hidden)
            writer.writeInt(RESPONSE_FIELDS[6], this@AllPropertyDefinition.displayOrder)
            writer.writeString(RESPONSE_FIELDS[7], this@AllPropertyDefinition.numberDisplayHint)
            writer.writeList(RESPONSE_FIELDS[8], this@AllPropertyDefinition.options) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * numberDisplayHint is the only optional field. The options list at index 8 must be
             * present even when it is empty.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null,
                        false, null),
                ResponseField.forString("name", "name", null,
                        false, null),
                ResponseField.forString("label", "label", null,
                        false, null),
                ResponseField.forString("type", "type", null,
                        false, null),
                ResponseField.forString("fieldType", "fieldType", null,
                        false, null),
                ResponseField.forBoolean("hidden", "hidden", null,
                        false, null),
                ResponseField.forInt("displayOrder", "displayOrder", null,
                        false, null),
                ResponseField.forString("numberDisplayHint", "numberDisplayHint", null,
                        true, null),
                ResponseField.forList("options", "options", null,
                        false, null)
            )

            /**
             * Positional construction in constructor order. Every field except numberDisplayHint
             * is unwrapped with !!, so a null in any of them aborts parsing of the whole response.
             */
            operator fun invoke(reader: ResponseReader): AllPropertyDefinition =
                    AllPropertyDefinition(reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
                            reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!,
                            reader.readBoolean(RESPONSE_FIELDS[5])!!, reader.readInt(RESPONSE_FIELDS[6])!!,
                            reader.readString(RESPONSE_FIELDS[7]),
                            reader.readList(RESPONSE_FIELDS[8]) {
                                // The inner lambda parameter named reader shadows the outer
                                // reader. It is the nested object's reader for one option, not the
                                // definition's reader. A null options list or a null option
                                // element throws.
                                listItemReader -> listItemReader.readObject { reader -> Option(reader) } }!!.map { it!! })

            fun Mapper(): ResponseFieldMapper<AllPropertyDefinition> = ResponseFieldMapper.invoke { responseReader ->
                AllPropertyDefinition(responseReader)
            }
        }
    }

    /**
     * A Custom Object record.
     */
    data class CrmObject(
        val __typename: String = "CrmObject",
        /**
         * A list containing each of a record's properties and their values.
         */
        val allProperties: List<AllProperty>?,
        /**
         * The object's unique ID.
         */
        val id: Any,
        /**
         * Detailed information about a single custom object type.
         */
        val objectTypeDefinition: ObjectTypeDefinition
    ) {
        /**
         * Writes __typename, the optional property list, the id as a custom scalar and the nested
         * type definition, in that order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CrmObject.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@CrmObject.allProperties) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            // The cast is needed because RESPONSE_FIELDS is typed as ResponseField. It holds only
            // while index 2 remains the custom-type field created by forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@CrmObject.id)
            writer.writeObject(RESPONSE_FIELDS[3], this@CrmObject.objectTypeDefinition.marshaller())
        }

        companion object {
            /**
             * The id field is bound to CustomType.LONG, the same scalar used for the id variable.
             * The parsed id is therefore whatever value the LONG adapter produces.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null,
                        false, null),
                ResponseField.forList("allProperties", "allProperties", null, true,
                        null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.LONG as ScalarType,
                    null
                ),
                ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition",
                        null,
                        false, null)
            )

            /**
             * allProperties may be null as a whole, but its items may not. The id and
             * objectTypeDefinition are required, and either being absent throws.
             */
            operator fun invoke(reader: ResponseReader): CrmObject {
                return CrmObject(reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject {
                                // This reader is the reader for one list item's object and shadows
                                // the CrmObject reader of the enclosing invoke.
                                reader -> AllProperty(reader)
                            }
                        }?.map { it!! },
                        reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        reader.readObject<ObjectTypeDefinition>(RESPONSE_FIELDS[3]) { reader -> ObjectTypeDefinition(reader) }!!)
            }

            fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper.invoke { responseReader ->
                CrmObject(responseReader)
            }
        }
    }

    data class HomeCurrency(
        val __typename: String = "HomeCurrency",
        /**
         * The portal's home currency code.
         */
        val currencyCode: String
    ) {
        /**
         * Writes the two required strings in index order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@HomeCurrency.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@HomeCurrency.currencyCode)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null,
                        false, null),
                ResponseField.forString("currencyCode", "currencyCode", null,
                        false, null)
            )

            /**
             * Both __typename and currencyCode are required, so a null for either throws.
             */
            operator fun invoke(reader: ResponseReader): HomeCurrency =
                    HomeCurrency(reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readString(RESPONSE_FIELDS[1])!!)

            fun Mapper(): ResponseFieldMapper<HomeCurrency> = ResponseFieldMapper.invoke { responseReader ->
                HomeCurrency(responseReader)
            }
        }
    }

    /**
     * All three top-level fields are nullable. A null crmObject, homeCurrency or allPropertyGroups
     * in the response becomes null here instead of failing the parse.
     */
    data class Data(
        /**
         * Detailed info about a single object.
         */
        val crmObject: CrmObject?,
        /**
         * The portal's home currency.
         */
        val homeCurrency: HomeCurrency?,
        /**
         * All property groups on an object type.
         */
        val allPropertyGroups: List<AllPropertyGroup>?
    ) : Operation.Data {
        /**
         * A null crmObject or homeCurrency passes a null marshaller to writeObject, and a null
         * group list skips the forEach.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.crmObject?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], this@Data.homeCurrency?.marshaller())
            writer.writeList(RESPONSE_FIELDS[2], this@Data.allPropertyGroups) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * The argument maps tie crmObject's id and type arguments, and allPropertyGroups' type
             * argument, to the query variables of the same names. homeCurrency takes no arguments.
             * Those names must match the keys in valueMap.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "crmObject", "crmObject", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "type" to mapOf("kind" to "Variable", "variableName" to "type")),
                    true,
                    null),
                ResponseField.forObject("homeCurrency", "homeCurrency", null,
                        true, null),
                ResponseField.forList("allPropertyGroups", "allPropertyGroups", mapOf("type" to mapOf("kind" to "Variable", "variableName" to "type")),
                        true, null)
            )

            /**
             * Each top-level object is read with its own nested reader. Within allPropertyGroups,
             * a null group element throws even though the list itself may be null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<CrmObject>(
                        RESPONSE_FIELDS[0]) { reader -> CrmObject(reader) },
                    reader.readObject<HomeCurrency>(RESPONSE_FIELDS[1]) { reader -> HomeCurrency(reader) },
                    reader.readList(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject { reader -> AllPropertyGroup(reader) } }?.map { it!! })

            /**
             * Same mapping as responseFieldMapper and DataMapper, each returning a new mapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
                Data(responseReader)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It is paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String =
            "f0a8f9d7009551e9394b2a68bbe144e445f892976e87d5c9d94c3268c9246873"

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
         * template. trimMargin strips everything up to each leading |, and the minifier then
         * compacts the text. The document is built once when the companion is initialized, and its
         * field names must match every RESPONSE_FIELDS entry.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query fetchCustomObjectWithProperties(${'$'}id: Long!, ${'$'}type: String!) {
          |  crmObject(id: ${'$'}id, type: ${'$'}type) {
          |    __typename
          |    allProperties {
          |      __typename
          |      name
          |      value
          |    }
          |    id
          |    objectTypeDefinition {
          |      __typename
          |      name
          |      objectSummaryPropertyNames
          |    }
          |  }
          |  homeCurrency {
          |    __typename
          |    currencyCode
          |  }
          |  allPropertyGroups(type: ${'$'}type) {
          |    __typename
          |    allPropertyDefinitions {
          |      __typename
          |      name
          |      label
          |      type
          |      fieldType
          |      hidden
          |      displayOrder
          |      numberDisplayHint
          |      options {
          |        __typename
          |        displayOrder
          |        label
          |        value
          |        hidden
          |      }
          |    }
          |  }
          |}
        """.trimMargin()
        )

        /**
         * Must match the operation name written after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchCustomObjectWithProperties"
        }
    }

    /**
     * Standalone mapper classes that give the same results as the companion Mapper() functions.
     * Each one delegates to its class's invoke.
     */
    class AllPropertyMapper : ResponseFieldMapper<AllProperty> {
        override fun map(responseReader: ResponseReader): AllProperty = AllProperty.invoke(responseReader)
    }

    class CrmObjectMapper : ResponseFieldMapper<CrmObject> {
        override fun map(responseReader: ResponseReader): CrmObject = CrmObject.invoke(responseReader)
    }

    /**
     * A Function1 object that can be passed where a (ResponseReader) -> CrmObject block is
     * expected, such as the block given to readObject. It delegates to CrmObject.invoke.
     */
    internal object DataCrmObjectReader : Function1<ResponseReader, CrmObject> {
        override fun invoke(reader: ResponseReader): CrmObject = CrmObject.invoke(reader)
    }

    /**
     * The same kind of reader object as above, for the homeCurrency field.
     */
    internal object DataHomeCurrencyReader : Function1<ResponseReader, HomeCurrency> {
        override fun invoke(reader: ResponseReader): HomeCurrency = HomeCurrency.invoke(reader)
    }

    /**
     * Maps a top-level reader to Data in the same way as responseFieldMapper.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    class HomeCurrencyMapper : ResponseFieldMapper<FetchCustomObjectWithPropertiesQuery.HomeCurrency> {
      override fun map(responseReader: ResponseReader): FetchCustomObjectWithPropertiesQuery.HomeCurrency = FetchCustomObjectWithPropertiesQuery.HomeCurrency.invoke(responseReader)
    }

    class ObjectTypeDefinitionMapper : ResponseFieldMapper<FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition> {
      override fun map(responseReader: ResponseReader): FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition = FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition.invoke(responseReader)
    }

    /**
     * Writes the same two variables, with the same scalar types, as the marshaller inside
     * variables. If a variable is added or renamed, both places must change together.
     */
    class VariablesMarshaller(private val query: FetchCustomObjectWithPropertiesQuery) : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.LONG, query.id)
        writer.writeString("type", query.type)
      }
    }
}
