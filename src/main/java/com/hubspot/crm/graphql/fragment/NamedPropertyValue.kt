/*
 * Converts a GraphQL PropertyValue selection (typename, ID, name and nullable value) to and from
 * an immutable data class. Reading goes through invoke(reader), which Mapper() wraps, and writing
 * goes through marshaller(). Both index the shared RESPONSE_FIELDS array, so each position there
 * must keep matching the fields used in reads and writes.
 */
package com.hubspot.crm.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.type.CustomType

data class NamedPropertyValue(
  val __typename: String = "PropertyValue",
  val id: String,
  val name: String,
  val value: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
    it.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The cast relies on entry 1 being built with forCustomType, so id is written as
    // CustomType.ID.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
    it.writeString(RESPONSE_FIELDS[2], this.name)
    it.writeString(RESPONSE_FIELDS[3], this.value)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = "fragment NamedPropertyValue on PropertyValue {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  value\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
        CustomType.ID, null), ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, true, null))

    operator fun invoke(reader: ResponseReader): NamedPropertyValue = reader.run {
      // The non-null assertions throw if a required field is missing. Only value, declared
      // nullable in entry 3, may come back null.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = readString(RESPONSE_FIELDS[2])!!
      val value = readString(RESPONSE_FIELDS[3])
      NamedPropertyValue(
          __typename = __typename,
          id = id,
          name = name,
          value = value
      )
    }

    /**
     * Wraps invoke so the fragment can be parsed wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<NamedPropertyValue> = ResponseFieldMapper.invoke {
      NamedPropertyValue(it)
    }
  }
}
