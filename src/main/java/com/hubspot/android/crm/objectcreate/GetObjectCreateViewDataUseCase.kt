/*
 * Gathers what an object-creation form needs for one CRM object type: the creatable properties
 * with a required flag on each, initial field values, and currency info. `execute` runs on the IO
 * dispatcher. It starts loading creation properties concurrently, reads the type definition and
 * user config meanwhile, then joins the results. Initial values merge pipeline and stage defaults,
 * the user's owner id and the caller's values. The home currency comes from the first value the
 * currency repository emits.
 */
package com.hubspot.android.crm.objectcreate

import com.hubspot.android.auth.integration.model.UserConfig
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.view.ObjectCurrencyPropertyInfo
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class GetObjectCreateViewDataUseCase @Inject constructor(
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val pipelinesRepository: PipelinesRepository,
    private val userConfigRepository: UserConfigRepository,
    private val currencyRepository: MultiCurrencyRepository,
    private val schedulers: CoroutineSchedulers
) {
    /**
     * Result of `execute`; `initialValues` maps property names to string values for prefilling the
     * form.
     */
    data class CreateObjectViewData(
        val properties: List<ObjectCreateProperty>,
        val initialValues: Map<String, String>,
        val objectCurrencyPropertyInfo: ObjectCurrencyPropertyInfo
    )

    /**
     * Pairs a creatable property with whether its requirement entry marks it required.
     */
    data class ObjectCreateProperty(
        val property: CrmObjectProperty,
        val isRequired: Boolean
    )

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun execute(
        crmObjectTypeId: String,
        prepopulatedPropertyValues: Map<String, String>
    ) = withContext(schedulers.io) {

        /**
         * Started with `async` so the property load overlaps the definition and user config
         * lookups below; `firstOrError` takes only the first emission and fails if the stream
         * completes without one.
         */
        val creationPropertiesAsync = async {
            crmObjectPropertiesRepository.getCreationPropertiesWithRequirements(crmObjectTypeId)
                .firstOrError()
                .await()
        }

        val crmObjectTypeDefinition =
            crmObjectTypeDefinitionsRepository.getObjectDefinition(crmObjectTypeId)
        val userConfig = userConfigRepository.getUserConfig()

        val creationProperty = creationPropertiesAsync.await()

        val properties = creationProperty.properties.map { property ->
            val requirement = creationProperty.requirements.firstOrNull { it.property == property.name }

            ObjectCreateProperty(
                property = property,
                isRequired = requirement != null && requirement.required
            )
        }

        val initialPropertyValues = getInitialPropertyValues(
            crmObjectTypeId,
            crmObjectTypeDefinition,
            prepopulatedPropertyValues,
            userConfig
        )

        val objectCurrencyPropertyInfo = ObjectCurrencyPropertyInfo(
            homeCurrencyCode = getHomeCurrency(),
            objectCurrencyCode = null
        )

        return@withContext CreateObjectViewData(
            properties,
            initialPropertyValues,
            objectCurrencyPropertyInfo
        )
    }

    private suspend fun getInitialPropertyValues(
        crmObjectTypeId: String,
        crmObjectTypeDefinition: CrmObjectTypeDefinition,
        initialPropertyValues: Map<String, String>,
        userConfig: UserConfig?
    ): Map<String, String> {
        // Map `+` lets the right side win on duplicate keys, so caller values override owner and
        // pipeline defaults. For example, a caller `hubspot_owner_id` of "7" beats a user owner id
        // of 3.
        return getInitialPipelineAndStageValues(crmObjectTypeId, crmObjectTypeDefinition) +
                getInitialOwnerValue(userConfig) +
                initialPropertyValues
    }

    private fun getInitialOwnerValue(userConfig: UserConfig?): Map<String, String> {
        // Any null along the config-to-owner chain yields no owner default instead of failing.
        val ownerId = userConfig
            ?.user
            ?.owner
            ?.id
            ?.toString()
            ?: return emptyMap()

        return mapOf("hubspot_owner_id" to ownerId)
    }

    private suspend fun getInitialPipelineAndStageValues(
        crmObjectTypeId: String,
        crmObjectTypeDefinition: CrmObjectTypeDefinition
    ): Map<String, String> {
        // Contacts and companies never get pipeline defaults, even when their definition reports
        // pipelines.
        if (!crmObjectTypeDefinition.hasPipelines
            || crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId
            || crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId) {
            return emptyMap()
        }

        val pipelineStagePropertyName = crmObjectTypeDefinition.pipelineStagePropertyName
            ?: return emptyMap()

        val pipelinePropertyName = crmObjectTypeDefinition.pipelinePropertyName
            ?: return emptyMap()

        // Without permission to view pipelines, no defaults are filled.
        if (!pipelinesRepository.getPipelineViewPermission(crmObjectTypeId)) {
            return emptyMap()
        }

        val userPipeline = pipelinesRepository.getUserPipeline(crmObjectTypeId)
        val allPipelines = pipelinesRepository.getPipelines(crmObjectTypeId)

        if (allPipelines.isEmpty()) {
            return emptyMap()
        }

        // Prefers the user's pipeline and falls back to the first one when no id matches. With
        // pipelines "a" and "b", a user pipeline of "b" picks "b", and "z" picks "a".
        val selectedPipeline = allPipelines.firstOrNull { it.id == userPipeline } ?: allPipelines.first()
        // Defaults to the pipeline's first stage; `first()` throws if the chosen pipeline has no
        // stages.
        val selectedStage = selectedPipeline.stages.first()

        return mapOf(
            pipelinePropertyName to selectedPipeline.id,
            pipelineStagePropertyName to selectedStage.id
        )
    }

    /**
     * Converts the repository's result to a Flowable that keeps only the latest item, then
     * suspends until the first emission and returns its home currency code.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private suspend fun getHomeCurrency(): String {
        return currencyRepository.get()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.homeCurrency.currencyCode }
            .awaitFirst()
    }
}
