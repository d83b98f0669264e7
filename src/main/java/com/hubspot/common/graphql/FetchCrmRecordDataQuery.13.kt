package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.PipelineInfoFragment

/**
 * Query with no variables: the data type serves as both the parsed response and the result.
 */
class FetchCrmRecordDataQuery(

) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
	companion object {
		/**
		 * Each level asks for __typename because pipelines and defaultProperties are read through
		 * inline fragments, whose fields arrive only when the concrete type matches.
		 */
		const val OPERATION_DEFINITION: String = "query FetchCrmRecordData {\n  crm {\n    __typename\n    pipelines {\n      __typename\n      ... on PipelinesFieldResponseList {\n        total\n        results {\n          __typename\n          ..._PipelineInfo\n        }\n      }\n    }\n    defaultProperties {\n      __typename\n      ... on DefaultDealProperties {\n        dealstage {\n          __typename\n          permission {\n            __typename\n            accessLevel\n          }\n        }\n      }\n    }\n  }\n}"
		/**
		 * The operation spreads ..._PipelineInfo, so the fragment definition has to be sent in the
		 * same document or the server cannot resolve the spread.
		 */
		val QUERY_DOCUMENT: String = "$OPERATION_DEFINITION\n$PIPELINEINFO_FRAGMENT\n"
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "FetchCrmRecordData"
		}
	}

	data class PipelineInfo(
		val __typename: String = "PipelineInfo",
		val fragments: Fragments
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forString("__typename", "__typename", null, false, null),
			        ResponseField.forString("__typename", "__typename", null, false, null)
					)

			/**
			 * __typename is declared non-null, so a response without it throws here rather than
			 * producing an object.
			 */
			operator fun invoke(reader: ResponseReader): PipelineInfo = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// Fragment fields are read from the same reader as the enclosing object, so
				// PipelineInfoFragment sees this object's fields.
				val fragments = Fragments.invoke(this)
				PipelineInfo(__typename, fragments)
			}

			fun Mapper(): ResponseFieldMapper<PipelineInfo> = ResponseFieldMapper.invoke { reader ->
				invoke(reader)
			}
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@PipelineInfo.__typename)
				this@PipelineInfo.fragments.marshaller().marshal(writer)
			}

		data class Fragments(
			val pipelineInfoFragment: PipelineInfoFragment
		) {
			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
									ResponseField.forFragment("__typename", "__typename", null)
								)

				operator fun invoke(reader: ResponseReader): Fragments = reader.run {

					// A null fragment result throws, so every PipelineInfo must satisfy
					// PipelineInfoFragment.
					Fragments(readFragment<PipelineInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
						PipelineInfoFragment(reader)
					}!!)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
					invoke(reader)
				}
			}

			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller.invoke { writer ->
					writer.writeFragment(pipelineInfoFragment.marshaller())
				}
			}
		}
	}

	data class Permission3(
		val __typename: String = "FieldLevelPermission",
		val accessLevel: String
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forString("__typename", "__typename", null, false, null),
			        ResponseField.forString("accessLevel", "accessLevel", null, false, null)
					)

			/**
			 * Reads use the same indices as RESPONSE_FIELDS; reordering that array changes which
			 * field each value comes from.
			 */
			operator fun invoke(reader: ResponseReader): Permission3 = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val accessLevel = readString(RESPONSE_FIELDS[1])!!
				Permission3(__typename, accessLevel)
			}

			fun Mapper(): ResponseFieldMapper<Permission3> = ResponseFieldMapper.invoke { reader ->
				invoke(reader)
			}
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Permission3.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Permission3.accessLevel)
			}
	}

	data class Dealstage(
		val __typename: String = "PropertyValue",
		val permission: Permission3?
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forString("__typename", "__typename", null, false, null),
			        ResponseField.forObject("permission", "permission", null, true, null)
					)

			operator fun invoke(reader: ResponseReader): Dealstage = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// permission is declared optional, so a missing or null value yields a null
				// Permission3 instead of failing.
				val permission = readObject<Permission3>(RESPONSE_FIELDS[1]) { reader ->
					Permission3(reader)
				}

				Dealstage(__typename, permission)
			}

			fun Mapper(): ResponseFieldMapper<Dealstage> = ResponseFieldMapper.invoke { reader ->
				invoke(reader)
			}
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Dealstage.__typename)
		// A null permission is written as a null object, matching how it is read.
		writer.writeObject(RESPONSE_FIELDS[1], this@Dealstage.permission?.marshaller())
			}
	}

	data class DefaultProperties2(
		val __typename: String = "DefaultDealProperties",
		val dealstage: Dealstage?
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forString("__typename", "__typename", null, false, null),
			        ResponseField.forObject("dealstage", "dealstage", null, true, null)
					)

			operator fun invoke(reader: ResponseReader): DefaultProperties2 = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// dealstage is optional like permission; a null value is kept as null and is not
				// an error.
				val dealstage = readObject<Dealstage>(RESPONSE_FIELDS[1]) { reader ->
					Dealstage(reader)
				}

				DefaultProperties2(__typename, dealstage)
			}

			fun Mapper(): ResponseFieldMapper<DefaultProperties2> = ResponseFieldMapper.invoke { reader ->
				invoke(reader)
			}
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@DefaultProperties2.__typename)
		writer.writeObject(RESPONSE_FIELDS[1], this@DefaultProperties2.dealstage?.marshaller())
			}
	}
}
