package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.UserPermissionsFragment

public data class FetchCrmRecordDataQuery(
  public val inputData: Any,
  public val fetchCrmObjectInput: Any,
  public val includeObjectCrmObject: Boolean
) : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public companion object {
    /**
     * The ${'$'} escape makes this a literal dollar sign, so the text in braces is sent exactly as
     * written and is never evaluated in Kotlin.
     */
    public val QUERY_DOCUMENT: String = "${'$'}{Utils.getFormattedDocument('fetchCrmRecordData')}"

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "fetchCrmRecordData"
    }
  }

  public data class CrmObject(
    public val __typename: String = "CrmObject",
    public val allProperties: List<AllProperty5>?,
    public val recordCards: List<RecordCard4>?,
    public val objectTypeDefinition: ObjectTypeDefinition4,
    public val fragments: Fragments,
    public val asContact: AsContact?,
    public val asCompany: AsCompany?,
    public val asDeal: AsDeal?,
    public val asTicket: AsTicket?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is passed through and the forEach is skipped. Each element writes its own
      // nested object.
      writer.writeList(RESPONSE_FIELDS[1], allProperties) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], recordCards) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[3], objectTypeDefinition.marshaller())
      fragments.marshaller().marshal(writer)
      // The as* members are written with writeFragment and no field, so their fields land on this
      // object. A null one writes nothing.
      writer.writeFragment(asContact?.marshaller())
      writer.writeFragment(asCompany?.marshaller())
      writer.writeFragment(asDeal?.marshaller())
      writer.writeFragment(asTicket?.marshaller())
    }

    public data class Fragments(
      public val userPermissionsFragment: UserPermissionsFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userPermissionsFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          val userPermissionsFragment = reader.readFragment<UserPermissionsFragment>(RESPONSE_FIELDS[0]) {
              reader ->
            UserPermissionsFragment(reader)
          }

          // An absent UserPermissionsFragment throws a NullPointerException here.
          return Fragments(userPermissionsFragment = userPermissionsFragment!!)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    public companion object {
      /**
       * invoke and marshaller look fields up by position, so any reordering here must be matched
       * at every index they use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allProperties", "allProperties", null, true, null),
        ResponseField.forList(
          responseName = "recordCards",
          fieldName = "recordCards",
          arguments = mapOf(
            "cardLocation" to "CRM_PREVIEW"
          ),
          optional = true,
          conditions = null
        ),
        ResponseField.forObject("objectTypeDefinition", "objectTypeDefinition", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Contact"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Company"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Deal"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Ticket"))
          ))
      )

      public operator fun invoke(reader: ResponseReader): CrmObject {
        // __typename is declared non-optional, so a missing value throws here instead of reaching
        // the constructor.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing list stays null because the field is optional. A null element inside the list
        // makes `!!` throw.
        val allProperties = reader.readList<AllProperty5>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<AllProperty5> { reader ->
            AllProperty5(reader)
          }
        }?.map { it!! }
        val recordCards = reader.readList<RecordCard4>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<RecordCard4> { reader ->
            RecordCard4(reader)
          }
        }?.map { it!! }
        // objectTypeDefinition is required, so its absence fails the whole CrmObject read.
        val objectTypeDefinition = reader.readObject<ObjectTypeDefinition4>(RESPONSE_FIELDS[3]) {
            reader ->
          ObjectTypeDefinition4(reader)
        }!!
        // The permissions fragment applies to every CrmObject. A missing one makes Fragments' `!!`
        // throw rather than leaving the field null.
        val fragments = CrmObject.Fragments(reader)

        // Each type-conditioned read returns null unless the object's __typename matches its
        // condition. A Contact, for example, fills only asContact.
        val asContact = reader.readFragment<AsContact>(RESPONSE_FIELDS[5]) { reader ->
          AsContact(reader)
        }
        val asCompany = reader.readFragment<AsCompany>(RESPONSE_FIELDS[6]) { reader ->
          AsCompany(reader)
        }
        val asDeal = reader.readFragment<AsDeal>(RESPONSE_FIELDS[7]) { reader ->
          AsDeal(reader)
        }
        val asTicket = reader.readFragment<AsTicket>(RESPONSE_FIELDS[8]) { reader ->
          AsTicket(reader)
        }
        return CrmObject(__typename = __typename, allProperties = allProperties, recordCards =
            recordCards, objectTypeDefinition = objectTypeDefinition, fragments = fragments, asContact =
            asContact, asCompany = asCompany, asDeal = asDeal, asTicket = asTicket)
      }

      public fun Mapper(): ResponseFieldMapper<CrmObject> = ResponseFieldMapper { reader ->
        CrmObject(reader)
      }
    }
  }

  public data class HomeCurrency(
    public val __typename: String = "HomeCurrency",
    public val currencyCode: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], currencyCode)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("currencyCode", "currencyCode", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): HomeCurrency {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // currencyCode is non-optional, so a missing code throws instead of producing an empty
        // HomeCurrency.
        val currencyCode = reader.readString(RESPONSE_FIELDS[1])!!
        return HomeCurrency(__typename = __typename, currencyCode = currencyCode)
      }

      public fun Mapper(): ResponseFieldMapper<HomeCurrency> = ResponseFieldMapper { reader ->
        HomeCurrency(reader)
      }
    }
  }
}
