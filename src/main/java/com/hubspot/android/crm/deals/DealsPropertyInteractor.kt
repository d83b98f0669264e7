/*
 * Builds the data needed to start creating a deal, along with its initial form values.
 * fetchDealCreateProperties pairs the user's pipeline with the creation properties and hydrates
 * the stage property for that pipeline. It then merges the result with all pipelines, the pipeline
 * id, the user's owner and currency information into one DealCreateFetchData.
 * toInitialEditProperties stands apart: the caller passes the sorted properties, owner, home
 * currency and pipeline, and gets back preset values keyed by property name.
 */
package com.hubspot.android.crm.deals

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.network.currency.MultiCurrencyInformationResponse
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class DealsPropertyInteractor @Inject constructor(
    private val pipelinesRepository: PipelinesRepository,
    private val ownersRepository: OwnersRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val multiCurrencyRepository: MultiCurrencyRepository,
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater
) {

    /**
     * Nothing is emitted until all five sources have emitted once; after that, any new value from
     * any source yields a fresh DealCreateFetchData built from the latest of each.
     */
    internal fun fetchDealCreateProperties(): Observable<DealCreateFetchData> {
        // zip pairs the nth pipeline id with the nth properties result, and switchMap drops an
        // unfinished hydration once a newer pair arrives.
        val propertiesFlowable = Flowables.zip(
            pipelinesRepository.getUserPipelineRx(CrmItemType.DEAL.crmObjectTypeId),
            crmObjectPropertiesRepository.getCreationPropertiesWithRequirements(CrmItemType.DEAL.crmObjectTypeId)
        ).switchMap(this::hydrateDealCreateProperties)

        return Observables.combineLatest(
            propertiesFlowable.toObservable(),
            pipelinesRepository.getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId).toObservable(),
            pipelinesRepository.getUserPipelineRx(CrmItemType.DEAL.crmObjectTypeId).toObservable(),
            ownersRepository.getUserOwnerSingle().toObservable(),
            multiCurrencyRepository.get()
        ) { propertyWithRequirements, dealsPipelines, currentPipelineId, userOwner, multiCurrencyResponse ->
            DealCreateFetchData(propertyWithRequirements, dealsPipelines, currentPipelineId, userOwner, multiCurrencyResponse)
        }
    }

    /**
     * Keeps every other field of the requirements object and replaces only its property list with
     * the hydrater's output for this pipeline id.
     */
    private fun hydrateDealCreateProperties(
        pipelineAndRequirements: Pair<String, CrmObjectPropertiesRepository.CrmObjectPropertiesWithRequirements>
    ): Flowable<CrmObjectPropertiesRepository.CrmObjectPropertiesWithRequirements> {
        return pipelineAndRequirements.let { (pipeline, requirements) ->
            pipelineStagePropertyHydrater
                .hydrateStagePropertyFromPipelineId(
                    requirements.properties,
                    pipeline,
                    CrmItemType.DEAL.crmObjectTypeId
                )
                .map { modifiedProperties -> requirements.copy(properties = modifiedProperties) }
        }
    }

    /**
     * A property is kept only if it has options and passes hasInitialValue. The map follows
     * sortedProperties order, and a repeated name keeps its last entry.
     */
    fun toInitialEditProperties(sortedProperties: List<CrmObjectProperty>, owner: Owner, homeCurrencyCode: String, currentPipeline: Pipeline?): Map<String, EditProperty> {
        val userOwnerId = owner.ownerId
        return sortedProperties
            .filter { it.options.isNotEmpty() && hasInitialValue(it.name) }
            .map {
                // Owner and currency take the option whose name equals the id or code, and a
                // missing match gives null. An ownerId of -1 falls to the first option, as does
                // dealstage when the pipeline is visible.
                val option = when {
                    it.name == "hubspot_owner_id" && userOwnerId != -1 ->
                        it.options.find { prop -> prop.name == userOwnerId.toString() }
                    // A missing or HIDDEN pipeline gives null here and for dealstage below, so
                    // both get empty values.
                    it.name == "pipeline" ->
                        if (currentPipeline == null || currentPipeline.accessLevel == CrmObjectAccessLevel.HIDDEN) null
                        else it.options.find { prop -> currentPipeline.id == prop.name }
                    it.name == "dealstage" &&
                            (currentPipeline == null || currentPipeline.accessLevel == CrmObjectAccessLevel.HIDDEN) -> null
                    it.name == "deal_currency_code" ->
                        it.options.find { prop -> prop.name == homeCurrencyCode }
                    else -> it.options.getOrNull(0)
                }

                // A null option becomes empty strings; for example, home currency "EUR" with no
                // "EUR" option gives "" in all three fields.
                it.name to EditProperty(
                    it.name,
                    option?.name ?: "",
                    option?.name ?: "",
                    option?.label ?: ""
                )
            }.toMap()
    }

    private fun hasInitialValue(propertyName: String): Boolean {
        return propertyName == "pipeline" ||
                propertyName == "dealstage" ||
                propertyName == "hubspot_owner_id" ||
                propertyName == "deal_currency_code"
    }

    /**
     * currentPipelineId comes from its own getUserPipelineRx subscription, separate from the one
     * zipped for hydration.
     */
    data class DealCreateFetchData(
        val propertyWithRequirements: CrmObjectPropertiesRepository.CrmObjectPropertiesWithRequirements,
        val dealsPipelines: List<Pipeline>,
        val currentPipelineId: String,
        val userOwner: Owner,
        val multiCurrencyResponse: MultiCurrencyInformationResponse
    )
}
