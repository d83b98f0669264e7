/*
 * Drives the deal creation form: it loads the create-form properties, holds the user's edits,
 * validates required fields and submits the new deal. On construction it fetches the form data on
 * an IO thread and publishes it on the main thread through `properties`, with the pipeline, owner
 * and home currency already filled in. Field edits come back through `handledEditedProperties`,
 * which merges them into `editedProperties`, pushes refreshed field views and rebuilds the form
 * when the pipeline changes. `createDeal` checks the required fields against the stored fetch data
 * and then reports success or failure through one-shot events, while `isLoading` tracks both the
 * initial fetch and the save.
 */
package com.hubspot.android.crm.deals.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.core.properties.getLocalizedLabel
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.deals.DealsPropertyInteractor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.network.company.CompanyPropertyUpdate
import com.hubspot.android.crm.network.deals.pipeline.getPipelineStages
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.logger.From
import com.hubspot.crm.views.properties.PropertiesCustomiseHintViewHolder
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.PropertyEditUpdater
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.Pair

class DealCreateViewModel @Inject constructor(
    private val dealsPropertyInteractor: DealsPropertyInteractor,
    private val dealsRepository: DealsRepository,
    private val sessionRepository: SessionRepository,
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    private val propertyEditMapper: PropertyEditMapper,
    private val propertyEditUpdater: PropertyEditUpdater,
    private val monitor: DealsMonitor
) : ViewModel() {
    /**
     * Set for the whole time a create request is in flight, so repeated taps on save cannot send
     * the same deal twice.
     */
    private var saving = false
    private val properties = MutableLiveData<PropertiesData>()
    /**
     * A hot subject: only subscribers attached when a list is emitted receive it, and nothing is
     * replayed to later ones.
     */
    private val propertyEditEvent = PublishSubject.create<List<PropertyEditViewData>>()
    private val isLoading = MutableLiveData<Boolean>()
    private val dealCreateErrorEvent = LiveEvent<Unit>()
    private val dealCreatedEvent = LiveEvent<Long>()

    /**
     * Current value of each form field, keyed by property name; the insertion order of the linked
     * map sets the order of the submitted updates.
     */
    private val editedProperties = linkedMapOf<String, EditProperty>()
    /**
     * Latest view data for each field, updated whenever the form is rebuilt and passed to the
     * updater so edits can refresh single fields.
     */
    private val propertyEditViewData = linkedMapOf<String, PropertyEditViewData>()
    /**
     * Required fields from the most recent form build; createDeal validates against this list.
     */
    private val requiredEditViewData = arrayListOf<PropertyEditViewData>()

    private val disposables = CompositeDisposable()

    init {
        monitor.trackCreateScreenLoadStart()
        fetchCreateDealProperties()
    }

    /**
     * Disposing stops any in-flight fetch, hydration or save, so no callback touches LiveData
     * after the screen is gone.
     */
    override fun onCleared() {
        monitor.trackCreateScreenLoadAbandon()
        monitor.trackCreatePublishAbandon()
        disposables.dispose()
        super.onCleared()
    }

    fun observeProperties(): LiveData<PropertiesData> = properties

    fun observePropertyEditEvents(): Observable<List<PropertyEditViewData>> = propertyEditEvent.hide()

    fun observeIsLoading(): LiveData<Boolean> = isLoading

    fun observeDealCreateErrorEvent(): LiveEvent<Unit> = dealCreateErrorEvent

    fun observeDealCreatedEvent(): LiveEvent<Long> = dealCreatedEvent

    private fun fetchCreateDealProperties() {
        disposables +=
            dealsPropertyInteractor.fetchDealCreateProperties()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .map {
                    // Stored before the subscriber runs, because findRequiredProperties,
                    // createDeal and changePipeline all read this lateinit field.
                    dealCreateFetchData = it
                    it
                }
                .doOnEach { isLoading.value = false }
                .subscribe({ (propertiesWithRequirements, pipelines, currentPipelineId, owner, multiCurrencyResponse) ->
                    val initialEditProperties = dealsPropertyInteractor.toInitialEditProperties(
                        propertiesWithRequirements.properties,
                        owner,
                        multiCurrencyResponse.homeCurrency.currencyCode,
                        pipelines.find { pipeline -> pipeline.id == currentPipelineId }
                    )

                    editedProperties.putAll(initialEditProperties)
                    monitor.trackCreateScreenLoadComplete()

                    val requiredProperties = findRequiredProperties()

                    // The form is one section with no header, and it asks for focus on its first
                    // field only on this first load.
                    properties.value = PropertiesData(
                        properties = propertiesWithRequirements.properties,
                        propertyFieldData = listOf(
                            null to generatePropertyFormFieldData(propertiesWithRequirements.properties, requiredProperties, true)
                        ),
                        requiredProperties = requiredProperties
                    )
                }, {
                    // On failure `properties` is never set, so no form is shown.
                    monitor.trackCreateScreenLoadFail(it)
                    monitor.logException(it, From.CRM, "error fetching deals")
                })

    }

    fun createDeal() {

        if (saving) {
            return
        } else if (editedProperties.isEmpty()) {
            return
        }

        val invalidFields =
            propertyEditUpdater.getInvalidRequiredFields(
                allProperties = dealCreateFetchData.propertyWithRequirements.properties,
                requiredViewData = requiredEditViewData,
                editedProperties = editedProperties
            )
        // Lists the required fields that are still missing; they are sent back to the view and the
        // save stops here.
        if (invalidFields.isNotEmpty()) {
            propertyEditEvent.onNext(invalidFields)
            return
        }

        val createProperties = editedProperties.map {
            CompanyPropertyUpdate(
                name = it.key,
                value = it.value.editedValue,
                sourceId = sessionRepository.getUser()?.email ?: ""
            )
        }

        disposables += dealsRepository.create(createProperties)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                saving = true
                isLoading.value = true
                monitor.trackCreatePublishStart()
            }
            .doOnEvent { _, _ ->
                saving = false
                isLoading.value = false
            }
            .subscribe(
                {
                    monitor.trackCreatePublishComplete()
                    // The created deal's id goes to the view, which can then navigate to it.
                    dealCreatedEvent.value = it.id
                },
                {
                    // The submitted property names are attached so failures can be diagnosed.
                    monitor.trackCreatePublishFail(it, it.message.orEmpty(), mapOf("createProperties" to createProperties.map { update -> update.name }.toString()))
                    monitor.logException(it, From.CRM, "error creating deal")
                    dealCreateErrorEvent.value = Unit
                }
            )
    }

    private fun changePipeline(newPipelineId: String) {
        // Nothing changes when the chosen pipeline has no stages.
        val pipelineStages = dealCreateFetchData.dealsPipelines.getPipelineStages(newPipelineId)
        val properties = properties.value?.properties.orEmpty()
        if (pipelineStages.isNotEmpty()) {

            // Read before the asynchronous hydration, so the rebuilt form keeps the same required
            // set.
            val selectedRequiredProperties = this.properties.value?.requiredProperties.orEmpty()
            disposables += pipelineStagePropertyHydrater.hydrateStagePropertyFromPipelineId(
                properties, newPipelineId, CrmItemType.DEAL.crmObjectTypeId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                        // Finds the hydrated property whose options include the first stage of the
                        // new pipeline and takes its first option, e.g. stages [s1, s2] choose the
                        // property that lists s1 and use that property's first option as the
                        // default stage.
                        val selectedPropertyOther =
                            it.find { hydratedProperty -> hydratedProperty.options.any { it.name == (pipelineStages[0].id) } }
                                ?.options?.get(0)

                        // Overwrites any stage picked earlier, because stages from the old
                        // pipeline are not valid in the new one.
                        this.editedProperties["dealstage"] = EditProperty(
                            name = "dealstage",
                            initialValue = selectedPropertyOther?.name.orEmpty(),
                            editedValue = selectedPropertyOther?.name.orEmpty(),
                            displayEditedValue = selectedPropertyOther?.label.orEmpty()
                        )

                        // Rebuilt without focus so the pipeline change does not move focus back to
                        // the first field.
                        this.properties.value = PropertiesData(
                            it, listOf(
                                null to generatePropertyFormFieldData(it, selectedRequiredProperties, false)
                            ), findRequiredProperties()
                        )
                    },
                    {
                        monitor.logException(it, From.CRM, "Error hydrating stage properties for deal creation")
                    }
                )
        }
    }

    /**
     * True only if some field holds a non-empty value that differs from its initial value; a field
     * cleared to empty does not count.
     */
    fun hasEditedProperties(): Boolean {
        return editedProperties.filterValues { it.editedValue.isNotEmpty() && it.editedValue != it.initialValue }
            .isNotEmpty()
    }

    private lateinit var dealCreateFetchData: DealsPropertyInteractor.DealCreateFetchData

    private fun generatePropertyFormFieldData(
        properties: List<CrmObjectProperty>,
        requiredProperties: List<String>,
        shouldFocusOnFirstField: Boolean
    ): List<PropertyFormFieldData> {

        // Maps each property to its field view data and records it in propertyEditViewData by name
        // as a side effect.
        val propertyFormFieldData = properties.mapTo(ArrayList<PropertyFormFieldData>()) { property ->
            val crmItemData = PropertyEditMapper.CrmItemData(-1, CrmItemType.DEAL, property)
            val displayMeta = PropertyEditMapper.DisplayMetadata(property.getLocalizedLabel(),
                                                                 if (shouldFocusOnFirstField) properties[0].name else null
            )
            val valuesData = PropertyEditMapper.PropertyValuesData(
                initialValues = editedProperties.mapValues { entry -> entry.value.displayEditedValue },
                editedValues = editedProperties,
                requiredProperties = requiredProperties
            )
            val actionsData =
                PropertyEditMapper.PropertyFieldActionsData(editedAction = { editProperty -> handledEditedProperties(listOf(editProperty)) })
            propertyEditMapper.generateViewDataFromProperty(
                crmItemData = crmItemData,
                propertyValuesData = valuesData,
                hasEditPermission = true,
                overrideFieldLevelPermissions = true,
                textClickActionMetaData = null,
                propertiesFieldActionsData = actionsData,
                displayMetadata = displayMeta
            )
                .also { propertyEditViewData[property.name] = it }
        }

        // The customise hint is always the last item, after all fields.
        propertyFormFieldData += PropertiesCustomiseHintViewHolder.PropertiesCustomiseHintViewData
        // Cleared first so fields that are no longer required after a rebuild drop out of
        // validation.
        requiredEditViewData.clear()
        requiredEditViewData.addAll(propertyFormFieldData.filterIsInstance<PropertyEditViewData>().filter { it.isRequired })

        return propertyFormFieldData
    }

    fun handledEditedProperties(editedProperties: List<EditProperty>) {
        // Computed from the edit map as it was before this batch is merged in; null when the form
        // has not loaded yet.
        val updatedViewData = (properties.value?.let {
            propertyEditUpdater.getUpdatedViewData(
                crmItemType = CrmItemType.DEAL,
                properties = it.properties,
                currentEditedProperties = this.editedProperties,
                editedProperties = editedProperties,
                editViewData = propertyEditViewData,
                forceUpdate = false
            )
        })

        // Must be read before the loop below overwrites the entry, or the two ids would always
        // match and the pipeline change would be missed.
        val previousPipelineId = this.editedProperties["pipeline"]?.editedValue
        val newPipelineId = editedProperties.find { it.name == ("pipeline") }?.editedValue

        for (property in editedProperties) {
            this.editedProperties[property.name] = property
        }

        // E.g. a switch from pipeline "a" to "b" triggers a rebuild; choosing "b" again, or an
        // edit with no pipeline field, does not.
        if (previousPipelineId != newPipelineId && newPipelineId != null) {
            changePipeline(newPipelineId)
        }

        if (!updatedViewData.isNullOrEmpty()) {
            propertyEditEvent.onNext(updatedViewData)
        }

    }

    /**
     * A property is required only if its requirement entry exists and says so; properties with no
     * entry count as optional. The result keeps the order of the fetched properties.
     */
    private fun findRequiredProperties(): List<String> {
        return dealCreateFetchData.propertyWithRequirements.let { propertyWithRequirements ->
            propertyWithRequirements.properties.filter {
                propertyWithRequirements.requirements.find { requirement -> requirement.property == it.name }?.required ?: false
            }
        }.map { it.name }
    }

    /**
     * Each pair in propertyFieldData is a section header, null here, plus that section's field
     * items.
     */
    data class PropertiesData(
        val properties: List<CrmObjectProperty>,
        val propertyFieldData: List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>>,
        val requiredProperties: List<String>
    )
}
