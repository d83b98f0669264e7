/*
 * Turns the properties shown during a stage change into list cells, one per property and in the
 * same order. toPropertyListItems runs on the io scheduler. For each property it gets the value to
 * show from transformPropertyValue and builds a requirement status. It then picks an inline
 * text-edit cell or a value cell by the property's cell type. Value cells also get a tap action
 * chosen from the access level and cell type.
 */
package com.hubspot.android.crm.properties.stagechange

import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.view.ObjectCurrencyPropertyInfo
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import com.hubspot.crm.views.properties.list.PropertyRequirementStatus
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Keeps no state between calls beyond the injected scheduler and repository, so one instance can
 * map any number of lists.
 */
class StagePropertiesMapper @Inject constructor(
        private val schedulers: CoroutineSchedulers,
        private val pipelinesRepository: PipelinesRepository
) {

    /**
     * The missing-required flag is the same for every item, while isRequired comes from each
     * property, so only required properties can show an error.
     */
    suspend fun toPropertyListItems(
            crmObjectTypeId: String,
            stageChangePropertiesViewData: LoadStageChangePropertiesViewUseCase.StageChangePropertiesViewData,
            editedProperties: Map<String, String?>,
            showMissingRequiredPropertyErrors: Boolean
    ) = withContext(schedulers.io) {
        stageChangePropertiesViewData.properties.map {
            // The value is resolved before the cell kind is chosen, so both kinds of cell show the
            // same value for a property.
            val transformedPropertyValue = transformPropertyValue(
                    editedProperties,
                    it,
                    crmObjectTypeId,
                    stageChangePropertiesViewData
            )
            val requirementStatus = PropertyRequirementStatus(
                    isRequired = it.required,
                    showRequirementAsError = showMissingRequiredPropertyErrors
            )
            // TEXT, MULTILINE_TEXT and NUMBER properties are edited in place; every other cell
            // type gets a value cell that edits through an action.
            if (isTextEditProperty(it.property)) {
                getTextEditCell(
                        it.property,
                        transformedPropertyValue,
                        requirementStatus,
                        stageChangePropertiesViewData.objectCurrencyPropertyInfo
                )
            } else {
                getPropertyValueCell(
                        it.property,
                        transformedPropertyValue,
                        requirementStatus,
                        stageChangePropertiesViewData.objectCurrencyPropertyInfo
                )
            }
        }
    }

    /**
     * Resolves the value in a fixed order: a user edit first, then the closed-stage default for
     * "closedate", then the stored current value.
     */
    internal suspend fun transformPropertyValue(
            editedProperties: Map<String, String?>,
            propertyViewData: LoadStageChangePropertiesViewUseCase.StageProperty,
            crmObjectTypeId: String,
            stageChangePropertiesViewData: LoadStageChangePropertiesViewUseCase.StageChangePropertiesViewData
    ): String? {
        val isClosedDateProperty = propertyViewData.property.name == "closedate"
        return when {
            // Uses containsKey rather than a null check, so an edit that clears a value is kept:
            // with editedProperties = {"amount": null}, the result is null, not the current value.
            editedProperties.containsKey(propertyViewData.property.name) ->
                editedProperties[propertyViewData.property.name]
            // An unedited "closedate" gets the current time in epoch milliseconds when the target
            // stage is closed; otherwise the stored current value is shown.
            isClosedStage(
                    crmObjectTypeId,
                    stageChangePropertiesViewData.stageName
            ) && isClosedDateProperty -> DateTime.now().millis.toString()
            else -> propertyViewData.currentValue
        }
    }

    /**
     * canEdit is always true here; read-only access is handled through the action from
     * getPropertyAction instead.
     */
    internal fun getPropertyValueCell(
            crmObjectProperty: CrmObjectProperty,
            propertyValue: String?,
            requirementStatus: PropertyRequirementStatus,
            objectCurrencyPropertyInfo: ObjectCurrencyPropertyInfo

    ) = PropertiesV2ListItem.PropertyValueCell(
            crmObjectProperty = crmObjectProperty,
            action = getPropertyAction(crmObjectProperty, propertyValue),
            value = propertyValue,
            currencyCode = objectCurrencyPropertyInfo.getPropertyCurrencyCode(crmObjectProperty),
            canEdit = true,
            requirementStatus = requirementStatus
    )

    internal fun getTextEditCell(
            crmObjectProperty: CrmObjectProperty,
            propertyValue: String?,
            requirementStatus: PropertyRequirementStatus,
            objectCurrencyPropertyInfo: ObjectCurrencyPropertyInfo
    ) = PropertiesV2ListItem.TextEditPropertyCell(
            crmObjectProperty = crmObjectProperty,
            value = propertyValue,
            currencyCode = objectCurrencyPropertyInfo.getPropertyCurrencyCode(crmObjectProperty),
            requirementStatus = requirementStatus
    )

    /**
     * A READ_ONLY property gets the permission alert even when it is an enumeration or a date,
     * because that check comes first; it returns null when no branch matches.
     */
    private fun getPropertyAction(
            crmObjectProperty: CrmObjectProperty,
            value: String?
    ) = when {
        crmObjectProperty.accessLevel == FieldLevelPermissionAccessLevel.READ_ONLY -> PropertyAction.DisplayFieldLevelEditPermissionAlert
        // The action carries the property name, current value and field type, so the option picker
        // can open on the present selection.
        isOptionSelectProperty(crmObjectProperty) ->
            PropertyAction.OpenPropertyOptionSelect(
                    property = crmObjectProperty.name,
                    value = value,
                    fieldType = crmObjectProperty.fieldType
            )
        isDateTimeProperty(crmObjectProperty) ->
            PropertyAction.OpenDatePicker(
                    property = crmObjectProperty.name,
                    value = value
            )
        else -> null
    }

    /**
     * Single and multi enumerations share one picker action.
     */
    private fun isOptionSelectProperty(crmProperty: CrmObjectProperty): Boolean {
        return crmProperty.cellType == PropertyCellType.SINGLE_ENUMERATION
                || crmProperty.cellType == PropertyCellType.MULTI_ENUMERATION
    }

    internal fun isTextEditProperty(crmProperty: CrmObjectProperty): Boolean {
        return crmProperty.cellType == PropertyCellType.TEXT
                || crmProperty.cellType == PropertyCellType.MULTILINE_TEXT
                || crmProperty.cellType == PropertyCellType.NUMBER
    }

    /**
     * Plain DATE and DATE_TIME both open the same date picker.
     */
    private fun isDateTimeProperty(crmProperty: CrmObjectProperty): Boolean {
        return crmProperty.cellType == PropertyCellType.DATE
                || crmProperty.cellType == PropertyCellType.DATE_TIME
    }

    /**
     * Matches the stage name exactly against the closed stages for this object type, and asks the
     * repository on each call.
     */
    private suspend fun isClosedStage(crmObjectTypeId: String, stageName: String): Boolean {
        return pipelinesRepository.getClosedStages(crmObjectTypeId).contains(stageName)
    }
}
