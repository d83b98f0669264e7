/*
 * Loads a CRM record and the editable property definitions for its type, and builds the
 * PropertyFetchData an edit screen uses. fetchProperties pairs the type's pipeline stage property
 * name with the record from the repository for that item type. For each such pair it then zips the
 * grouped properties, the favorite properties and the home currency, with both property lists
 * hydrated from the record's current stage value. fetchDealStages re-hydrates an existing
 * PropertyFetchData for a newly chosen stage. Two of the view-data methods pass through to
 * PropertyEditMapper with an extra boolean fixed to false, and deletion goes to CrmObjectEditor.
 */
package com.hubspot.android.crm.properties.edit

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.core.properties.PropertyFetchData
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.HubSpotCrmObject
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.crm.views.properties.PropertiesClickActionGenerator
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds no mutable state. Each call builds a fresh reactive chain from the injected repositories,
 * hydrater, mapper and editor.
 */
class PropertiesEditInteractor @Inject constructor(
        private val contactsRepository: ContactsRepository,
        private val companiesRepository: CompaniesRepository,
        private val dealsRepository: DealsRepository,
        private val ticketsRepository: TicketsRepository,
        private val crmObjectEditor: CrmObjectEditor,
        private val propertyEditMapper: PropertyEditMapper,
        private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
        private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
        private val multiCurrencyRepository: MultiCurrencyRepository
) {

    /**
     * combineLatest emits again whenever either the stage property name or the record emits.
     * switchMap then drops any zip still running for the previous pair, so only the latest record
     * and stage name produce data. A NotFound record turns into an IllegalAccessException error
     * that ends the stream.
     */
    fun fetchProperties(itemType: CrmItemType, crmObjectId: Long): Observable<PropertyFetchData> {
        return Observables.combineLatest(
                pipelineStagePropertyHydrater.getStagePropertyNameRx(itemType.crmObjectTypeId).toObservable(),
                getInitialProperties(itemType, crmObjectId)
        ).switchMap { (stageProperty, initialProperties) ->
            val crmObject: HubSpotCrmObject = when (initialProperties) {
                is OptionalRecord.Found -> initialProperties.value
                is OptionalRecord.NotFound -> return@switchMap Observable.error<PropertyFetchData>(IllegalAccessException("Invalid CrmObject for [Type:$itemType - ID:$crmObjectId]"))
            }
            // zip combines emissions by position. Its first result needs one emission from each of
            // the three sources, and later results need a new emission from all three. A second
            // emission from only the groups therefore waits until favorites and currency also
            // emit.
            Observables.zip(
                    getHydratedPropertyGroups(stageProperty, crmObject, itemType.crmObjectTypeId),
                    getHydratedFavoriteProperties(stageProperty, crmObject, itemType.crmObjectTypeId),
                    multiCurrencyRepository.get()
            ) { crmObjectPropertyGroups, favorites, currencyResponse ->
                val data= PropertyFetchData(
                        groupedProperties = crmObjectPropertyGroups,
                        allProperties = crmObjectPropertyGroups.values.flatten().associateBy { it.name },
                        favouriteProperties = favorites,
                        initialValues = (crmObject.properties?.mapValues {
                            // Reduces each property entry to its raw value. When the record has no
                            // properties map at all, an empty map is passed on instead of null.
                            it.value.value
                        } ?: mapOf()).run {
                            // Converts raw values into display form. It uses a name-keyed lookup
                            // rebuilt from the grouped properties and the home currency code from
                            // the same currency response stored below.
                            val transformInitialValuesForDisplay = propertyEditMapper.transformInitialValuesForDisplay(
                                    initialValues = this,
                                    allProperties = crmObjectPropertyGroups.values.flatten().associateBy { it.name },
                                    homeCurrencyCode = currencyResponse.homeCurrency.currencyCode
                            )
                            transformInitialValuesForDisplay

                        },
                        hubSpotCrmObject = crmObject,
                        currencyCode = currencyResponse.homeCurrency.currencyCode,
                        canEdit = true
                )

                // canEdit is always true on this path. Permission checks happen through the
                // hasEditPermission arguments of the view-data methods.
                data
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Applies the new stage label to both the grouped and the favorite properties. The result
     * emits once each hydration has produced a value, and again on each later emission of either.
     * copy keeps the record, initial values, currency code and lookup map unchanged. No schedulers
     * are set here, unlike fetchProperties.
     */
    fun fetchDealStages(newStageLabel: String, crmObjectTypeId: String, propertyFetchData: PropertyFetchData): Flowable<PropertyFetchData> =
            Flowables.combineLatest(
                    pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                            propertyFetchData.groupedProperties,
                            newStageLabel,
                            crmObjectTypeId
                    ),
                    pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                            propertyFetchData.favouriteProperties,
                            newStageLabel,
                            crmObjectTypeId
                    )
            ).map { (hydratedProperties, hydratedFavorites) ->
                propertyFetchData.copy(
                        groupedProperties = hydratedProperties,
                        favouriteProperties = hydratedFavorites
                )
            }

    /**
     * Deletion is subscribed on the io scheduler. No observeOn is applied, so callers choose the
     * thread that receives completion.
     */
    fun deleteObject(crmItemType: CrmItemType, crmObjectId: Long): Completable =
            crmObjectEditor.deleteObjectRx(crmObjectId = crmObjectId, crmObjectTypeId = crmItemType.crmObjectTypeId).subscribeOn(Schedulers.io())

    /**
     * Passes false as the mapper's fourth argument. The default propertyEditedAction does nothing,
     * so callers that need to know about edits must supply their own.
     */
    fun updateEditedPropertyViewData(crmItemData: PropertyEditMapper.CrmItemData,
                                     viewData: PropertyEditViewData,
                                     editedValue: String,
                                     hasEditPermission: Boolean,
                                     textClickActionMetaData: PropertiesClickActionGenerator.TextClickActionMetaData?,
                                     propertyEditedAction: (EditProperty) -> Unit = {
                                     }): PropertyEditViewData =
            propertyEditMapper.updateEditedPropertyViewData(
                    crmItemData,
                    viewData,
                    editedValue,
                    hasEditPermission,
                    false,
                    textClickActionMetaData,
                    propertyEditedAction
            )

    /**
     * previousValue and isRequired have defaults, so callers can pass only the property and the
     * edited value. The decision itself is made by the mapper.
     */
    fun requiresManualUpdateOfValue(property: CrmObjectProperty, previousValue: String = "", editedValue: String, isRequired: Boolean = false): Boolean =
            propertyEditMapper.requiresManualUpdateOfValue(property, previousValue, editedValue, isRequired)

    /**
     * Like updateEditedPropertyViewData, this fixes the mapper's fourth argument to false. It also
     * supplies an empty PropertyFieldActionsData when none is given.
     */
    fun generateViewDataFromProperty(crmItemData: PropertyEditMapper.CrmItemData,
                                     propertyValuesData: PropertyEditMapper.PropertyValuesData,
                                     hasEditPermission: Boolean,
                                     textClickActionMetaData: PropertiesClickActionGenerator.TextClickActionMetaData?,
                                     propertiesFieldActionsData: PropertyEditMapper.PropertyFieldActionsData = PropertyEditMapper.PropertyFieldActionsData(),
                                     displayMetadata: PropertyEditMapper.DisplayMetadata
    ): PropertyEditViewData =
            propertyEditMapper.generateViewDataFromProperty(
                    crmItemData,
                    propertyValuesData,
                    hasEditPermission,
                    false,
                    textClickActionMetaData,
                    propertiesFieldActionsData,
                    displayMetadata
            )

    /**
     * Because the when is an expression, it must cover every CrmItemType, so each type reaches its
     * own repository. The company branch calls getRx while the others call get. Each map passes
     * elements through unchanged.
     */
    private fun getInitialProperties(itemType: CrmItemType, crmObjectId: Long): Observable<OptionalRecord<HubSpotCrmObject>> =
            when (itemType) {
                CrmItemType.CONTACT -> contactsRepository.get(crmObjectId).toObservable().map { it }
                CrmItemType.COMPANY -> companiesRepository.getRx(crmObjectId).toObservable().map { it }
                CrmItemType.DEAL -> dealsRepository.get(crmObjectId).toObservable().map { it }
                CrmItemType.TICKET -> ticketsRepository.get(crmObjectId).toObservable().map { it }
            }

    /**
     * Only visible, writable properties are requested. The record's current stage value, or an
     * empty string when it has none, is used to hydrate the stage property. switchMap cancels any
     * hydration in progress when the grouped definitions emit again.
     */
    private fun getHydratedPropertyGroups(
            stageProperty: String,
            crmObject: HubSpotCrmObject,
            crmObjectTypeId: String
    ): Observable<Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>> = crmObjectPropertiesRepository.getCrmObjectPropertiesGrouped(
            crmObjectTypeId = crmObjectTypeId,
            excludeHidden = true,
            excludeReadOnly = true
    ).switchMap { propertyGroups ->
        pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                propertyGroups,
                crmObject.getPropertyValue(stageProperty).orEmpty(),
                crmObjectTypeId
        )
    }.toObservable()

    /**
     * Mirrors getHydratedPropertyGroups for the favorites list, with the same hidden and read-only
     * exclusions. Here the conversion to Observable happens inside switchMap, on each hydration
     * result.
     */
    private fun getHydratedFavoriteProperties(
            stageProperty: String,
            crmObject: HubSpotCrmObject,
            crmObjectTypeId: String
    ): Observable<List<CrmObjectProperty>> = crmObjectPropertiesRepository.getFavoriteProperties(
            crmObjectTypeId,
            excludeHidden = true,
            excludeReadOnly = true
    ).switchMap { propertyGroups ->
        pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                propertyGroups,
                crmObject.getPropertyValue(stageProperty).orEmpty(),
                crmObjectTypeId
        ).toObservable()
    }
}
