/*
 * Builds the data for a stage-change properties screen for one object. It combines a GraphQL
 * lookup of the stage's properties with the object type's schema properties and the home currency.
 * All of it runs on the io context from coroutineSchedulers. The GraphQL call, the schema read and
 * the currency read run one after another, and each is awaited before the next starts. Each stage
 * property is paired with its schema definition by name and keeps its required flag and current
 * value from the stage info.
 */
package com.hubspot.android.crm.properties.stagechange

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.view.ObjectCurrencyPropertyInfo
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.common.graphql.CrmObjectStagePropertyInfoGraphQlClient
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class LoadStageChangePropertiesViewUseCase @Inject constructor(
    private val crmObjectStagePropertyInfoGraphQlClient: CrmObjectStagePropertyInfoGraphQlClient,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val currencyRepository: MultiCurrencyRepository,
    private val coroutineSchedulers: CoroutineSchedulers,

    ) {

    data class StageChangePropertiesViewData (
        val stageName: String,
        val objectName: String,
        val objectCurrencyPropertyInfo: ObjectCurrencyPropertyInfo,
        val properties: List<StageProperty>,
    )

    /**
     * One row of the screen: the schema definition, whether the stage requires it, and the
     * object's current value, which may be null.
     */
    data class StageProperty (
        val property: CrmObjectProperty,
        val required: Boolean,
        val currentValue: String?,
    )

    suspend fun getStageChangePropertiesViewData(
        stage: String,
        crmObjectId: Long,
        crmObjectTypeId: String,
    ): StageChangePropertiesViewData {
        return withContext(coroutineSchedulers.io) {
            val objectStagePropertyInfo = crmObjectStagePropertyInfoGraphQlClient
                .getObjectStagePropertyInfo(
                    stageId = stage,
                    objectId = crmObjectId,
                    objectTypeId = crmObjectTypeId,
                )

            // awaitFirst takes only the first emission of the properties stream. If the stream
            // completes empty, it throws NoSuchElementException.
            val crmSchemaProperties = crmObjectPropertiesRepository
                .getCrmObjectProperties(crmObjectTypeId)
                .awaitFirst()

            StageChangePropertiesViewData(
                stageName = objectStagePropertyInfo.stageName,
                objectName = objectStagePropertyInfo.objectName,
                objectCurrencyPropertyInfo = ObjectCurrencyPropertyInfo(
                    objectCurrencyCode = objectStagePropertyInfo.currencyCode,
                    homeCurrencyCode = getHomeCurrency(),
                ),
                // Stage properties without a matching schema property are dropped
                properties = objectStagePropertyInfo.objectStageProperties
                    .mapNotNull {
                        // This is a linear search for each stage property, so the cost grows with
                        // the number of stage properties times the schema size. The first schema
                        // entry whose name matches wins.
                        crmSchemaProperties.find { schemaProperty ->
                            schemaProperty.name == it.property
                        }
                            ?.let { schemaProperty ->
                                StageProperty(
                                    property = schemaProperty,
                                    required = it.required,
                                    currentValue = it.currentValue,
                                )
                            }
                    }
            )
        }
    }

    private suspend fun getHomeCurrency(): String {
        // The repository result is turned into a Flowable with the LATEST strategy, then mapped to
        // the home currency code. The call suspends until the first code arrives.
        return currencyRepository.get()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.homeCurrency.currencyCode }
            .awaitFirst()
    }
}
