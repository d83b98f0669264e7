package com.hubspot.common.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class FetchCrmRecordDataQuery : Query<FetchCrmRecordDataQuery.Data, FetchCrmRecordDataQuery.Data, Operation.Variables> {
  data class Data(
    val crmObject: CrmObject?,
    val homeCurrency: HomeCurrency?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // A null object is written as a null field, so invoke() reads it back as null.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], crmObject?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[1], homeCurrency?.marshaller())
      }
    }

    companion object {
      /**
       * Both marshaller() and invoke() look fields up by index, so changing this order breaks
       * both. crmObject's id and type arguments come from the objectId and objectTypeId operation
       * variables. Both fields are marked nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("crmObject", "crmObject", mapOf(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "objectId"
          ),
          "type" to mapOf(
            "kind" to "Variable",
            "variableName" to "objectTypeId"
          )
        ), true, null),
        ResponseField.forObject("homeCurrency", "homeCurrency", null, true, null)
      )

      /**
       * A null object in the response gives a null property rather than failing the read.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          crmObject = reader.readObject<CrmObject>(RESPONSE_FIELDS[0]) { reader -> CrmObject(reader) },
          homeCurrency = reader.readObject<HomeCurrency>(RESPONSE_FIELDS[1]) { reader -> HomeCurrency(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "fetchCrmRecordData"
      }
    }
  }
}
