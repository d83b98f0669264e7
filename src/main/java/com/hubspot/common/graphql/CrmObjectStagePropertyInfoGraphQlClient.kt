/*
 * Runs one GraphQL query through Apollo for a pipeline stage and a CRM object, then flattens the
 * result into a single value: the stage label, the object's display label, a deal currency code
 * and the stage's property requirements. The suspend method fails on any reported error and
 * returns an all-default value when no stage comes back.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import javax.inject.Inject

class CrmObjectStagePropertyInfoGraphQlClient @Inject constructor(
    private val apolloClient: ApolloClient
) {
    /**
     * These defaults are what the method returns when the response has no pipeline stage.
     */
    data class ObjectStagePropertyInfo(
        val stageName: String = "",
        val objectName: String = "",
        val currencyCode: String? = null,
        val objectStageProperties: List<ObjectStageProperty> = emptyList()
    )

    data class ObjectStageProperty(
        val property: String,
        val required: Boolean,
        val currentValue: String?
    )

    suspend fun getObjectStagePropertyInfo(
        stageId: String,
        objectId: Long,
        objectTypeId: String
    ): ObjectStagePropertyInfo {
        val query = GetCrmObjectStagePropertyInfoQuery(stageId, objectTypeId, objectId)

        val response = apolloClient.query(query).toDeferred().await()

        //verify no errors occured
        require(response.errors.isNullOrEmpty())

        // use safe call in order to handle a potential null response
        val stage = response.data?.pipelineStage ?: return ObjectStagePropertyInfo()

        val stageName = stage.label
        val objectName = response.data?.crmObject?.primaryDisplayLabel ?: ""
        /**
         * The currency is only found when the object resolves as a deal; otherwise it stays null.
         */
        val currency = response.data?.crmObject?.asDeal?.properties?.find {
            it.name == "deal_currency_code"
        }?.value

        /**
         * Each entry pairs the property with its current value, which is null when the object has
         * none; a missing list becomes empty.
         */
        val stageRequirements = stage.propertyValueRequirements?.map { stageReq ->
            ObjectStageProperty(stageReq.propertyName,
                stageReq.isValueRequired,
                stageReq.propertyValueForObject?.value)
        } ?: emptyList()

        return ObjectStagePropertyInfo(stageName, objectName, currency, stageRequirements)
    }
}
